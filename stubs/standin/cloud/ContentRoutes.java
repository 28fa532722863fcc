/*
 * Registers the handlers for messages, feedback and replies, uploaded resources, app version,
 * about text, weather and nearest city, all of which read and write the shared CloudStore; listing
 * messages or fetching feedback with its replies marks those items read, and weather, cities and
 * the version come only from the fixed catalogue.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.obj;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.on;
import static standin.cloud.CloudServer.str;

/*
 * Stand-in of the app's cloud (see CloudServer): messages (inbox, by id, unread count), feedback and
 * its replies, uploaded resources (apply an address, upload, read back), the latest app version, the
 * about text and weather/city look-ups (common API /commonapp/users/../messages, /commonapp/apps,
 * /commonapp/resources, /commonapp/appVersion; open API v1/v2).
 */
final class ContentRoutes {

    private ContentRoutes() {
    }

    private static CloudStore s() {
        return CloudServer.store();
    }

    static void install() {
        // ---- messages (the push platform fills the inbox: CloudServer.pushMessage)
        on("GET", "/commonapp/users/([^/]+)/messages/unreadCount", c -> {
            int n = 0;
            for (JsonObject m : inbox(c.p(1))) {
                n += m.get("read").getAsBoolean() ? 0 : 1;
            }
            return ok("count", n);
        });
        on("GET", "/commonapp/users/([^/]+)/messages", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : messages(c)) {
                list.add(obj("id", str(m, "id"), "type", "M", "source", "cloud", "sender", "cloud",
                        "timestamp", str(m, "time"), "body", obj("title", str(m, "title"), "contentType", "text",
                                "content", str(m, "content"), "category", "notice")));
            }
            return ok("messages", list);
        });
        on("GET", "/commonapp/users/([^/]+)/originalMessages", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : messages(c)) {
                list.add(obj("head", obj("messageId", str(m, "id"), "messageType", "M", "messageFrom", "cloud",
                        "messageDate", str(m, "time"), "messageAuthor", "cloud"),
                        "body", obj("messageContent", obj("title", obj("text", str(m, "title")),
                                "content", obj("text", str(m, "content"))))));
            }
            return ok("data", list);
        });

        // ---- feedback (customer service replies: CloudServer.replyFeedback)
        on("POST", "/commonapp/apps/([^/]+)/feedbacks", c -> {
            JsonObject f = objOf(c.json(), "feedback");
            if (f == null) {
                return fail("10002", "no feedback");
            }
            String user = c.userId() != null ? c.userId() : str(f, "creator");
            JsonObject saved = obj("id", s().next("fb"), "appId", c.p(1), "creator", user, "title", str(f, "title"),
                    "content", str(f, "content"), "createTime", CloudStore.now(),
                    "keywords", f.has("keywords") ? f.get("keywords") : new JsonArray(),
                    "pictures", f.has("pictures") ? f.get("pictures") : new JsonArray(), "replies", new JsonArray());
            s().feedbacks.add(saved);
            return ok("id", str(saved, "id"), "createTime", str(saved, "createTime"));
        });
        on("GET", "/commonapp/apps/([^/]+)/feedbacks/([^/]+)/unreadCount", c -> {
            int n = 0;
            for (JsonObject f : feedbacksOf(c.p(1), c.p(2))) {
                for (JsonElement r : f.getAsJsonArray("replies")) {
                    n += r.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
                }
            }
            return ok("count", n);
        });
        on("GET", "/commonapp/apps/([^/]+)/feedbacks/([^/]+)/info", c -> {
            List<JsonObject> all = feedbacksOf(c.p(1), c.p(2));
            int size = Math.max(1, AccountRoutes.intOf(c.param("pageSize")));
            int page = Math.max(1, AccountRoutes.intOf(c.param("pageIndex")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(info(all.get(i)));
            }
            return ok("pageNum", page, "pageSize", size, "totalCount", all.size(), "feedbacks", list);
        });
        on("GET", "/commonapp/apps/([^/]+)/feedbacks/([^/]+)/queryByTime", c -> {
            List<JsonObject> all = feedbacksOf(c.p(1), c.p(2));
            int start = -1;
            for (int i = 0; i < all.size(); i++) {
                start = str(all.get(i), "id").equals(c.param("startId")) ? i : start;
            }
            boolean older = "0".equals(c.param("towards"));
            int batch = Math.max(1, AccountRoutes.intOf(c.param("batchSize")));
            JsonArray list = new JsonArray();
            for (int i = older ? (start < 0 ? all.size() : start) - 1 : start + 1;
                 i >= 0 && i < all.size() && list.size() < batch; i += older ? -1 : 1) {
                list.add(info(all.get(i)));
            }
            return ok("feedbacks", list);
        });
        on("GET", "/commonapp/apps/([^/]+)/feedbacks/([^/]+)/queryFeedbackAndReply", c -> {
            String from = c.param("startTime") == null ? "" : c.param("startTime");
            String to = c.param("endTime") == null || c.param("endTime").isEmpty() ? "9999" : c.param("endTime");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : feedbacksOf(c.p(1), c.p(2))) {
                items.add(obj("id", str(f, "id"), "content", str(f, "content"), "creator", str(f, "creator"),
                        "createTime", str(f, "createTime"), "pictures", f.get("pictures"), "subjectFlag", true));
                for (JsonElement e : f.getAsJsonArray("replies")) {
                    JsonObject r = e.getAsJsonObject();
                    items.add(obj("id", str(r, "id"), "content", str(r, "content"), "creator", str(r, "replyer"),
                            "createTime", str(r, "replyDate"), "pictures", new JsonArray(), "subjectFlag", false));
                    r.addProperty("read", true);
                }
            }
            items.removeIf(i -> str(i, "createTime").compareTo(from) <= 0 || str(i, "createTime").compareTo(to) > 0);
            items.sort((a, b) -> str(a, "createTime").compareTo(str(b, "createTime")));
            if ("1".equals(c.param("order"))) {
                java.util.Collections.reverse(items);
            }
            int size = c.param("pageSize") == null ? items.size() : Math.max(1, AccountRoutes.intOf(c.param("pageSize")));
            int page = Math.max(1, AccountRoutes.intOf(c.param("pageNumber")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
                list.add(items.get(i));
            }
            return ok("feedbacks", list, "pageNum", page, "pageSize", size, "totalCount", items.size());
        });
        on("GET", "/commonapp/apps/([^/]+)/feedbacks/([^/]+)", c -> {
            for (JsonObject f : s().feedbacks) {
                if (str(f, "id").equals(c.p(2))) {
                    JsonObject one = info(f);
                    one.addProperty("id", str(f, "id"));
                    return ok("feedbacks", one);
                }
            }
            return fail("22701", "no such feedback");
        });

        // ---- resources: an address to upload to, the upload (201), its info and its bytes
        on("POST", "/(commonapp/resources(/[^/]+)?/assignUri|openapi/v2/resources/apply)", c -> {
            String id = s().next("res");
            String host = c.header("Host") != null ? c.header("Host") : "cloud.example:6000";
            String uri = (c.https() ? "https://" : "http://") + host + "/commonapp/resources/" + id;
            s().resources.put(id, obj("resId", id, "name", c.param("name"), "type", c.param("type"), "ext",
                    c.param("ext"), "description", c.param("description"), "uri", uri, "owner", c.userId()));
            return ok("resId", id, "uri", uri, "quota", 10 * 1024 * 1024);
        });
        on("PUT", "/commonapp/resources/([^/]+)", c -> {
            if (!s().resources.containsKey(c.p(1))) {
                return new CloudServer.Reply(404, fail("22601", "no such resource"));
            }
            s().files.put(c.p(1), c.raw);
            return new CloudServer.Reply(201, ok("resId", c.p(1)));
        });
        on("GET", "/commonapp/resources/([^/]+)/info", c -> {
            JsonObject r = s().resources.get(c.p(1));
            return r == null ? fail("22601", "no such resource")
                    : ok("resId", c.p(1), "uri", str(r, "uri"), "name", str(r, "name"),
                    "size", s().files.containsKey(c.p(1)) ? s().files.get(c.p(1)).length : 0);
        });
        on("GET", "/commonapp/resources/([^/]+)", c -> s().files.containsKey(c.p(1)) ? s().files.get(c.p(1))
                : new CloudServer.Reply(404, fail("22601", "no such resource")));

        // ---- app version, about, weather
        on("GET", "/commonapp/appVersion/([^/]+)/latest", c -> {
            JsonObject v = objOf(s().catalogue, "appVersion");
            return v == null ? fail("22501", "no version published") : withOk(v);
        });
        on("POST", "/openapi/v2/apps/latestVersion", c -> {
            JsonObject v = objOf(s().catalogue, "appVersion");
            return v == null ? fail("22501", "no version published") : ok("versionCode", str(v, "version"),
                    "versionName", str(v, "versionName"), "description", str(v, "description"),
                    "appUrl", str(v, "appUrl"), "force", v.has("force") && v.get("force").getAsBoolean());
        });
        on("GET", "/openapi/v1/weather/([^/]+)/current", c -> {
            for (JsonElement w : s().list("weather")) {
                if (c.p(1).equals(str(w.getAsJsonObject(), "cityCode"))) {
                    return ok("cityName", str(w.getAsJsonObject(), "cityName"), "weather", w.getAsJsonObject().get("weather"));
                }
            }
            return fail("50001", "no weather for this city");
        });
        on("POST", "/openapi/v2/cities/get", c -> {
            JsonObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (JsonElement e : s().list("cities")) {
                JsonObject city = e.getAsJsonObject();
                double dx = city.get("longitude").getAsDouble() - Double.parseDouble(c.param("longitude"));
                double dy = city.get("latitude").getAsDouble() - Double.parseDouble(c.param("latitude"));
                if (dx * dx + dy * dy < bestDistance) {
                    bestDistance = dx * dx + dy * dy;
                    best = city;
                }
            }
            return best == null ? fail("50002", "no city known") : ok("location", best);
        });
        on("GET", "/commonapp/apps/([^/]+)/about", c -> {
            JsonObject a = objOf(s().catalogue, "about");
            return a == null ? fail("22502", "no about text") : ok("about", a);
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject withOk(JsonObject fields) {
        JsonObject o = ok();
        for (java.util.Map.Entry<String, JsonElement> e : fields.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private static List<JsonObject> inbox(String userId) {
        return s().inbox.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's messages, or those the messageIds parameter names; they count as read. */
    private static List<JsonObject> messages(CloudServer.Call c) {
        String ids = c.param("messageIds");
        List<String> wanted = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split("\\s*,\\s*"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : inbox(c.p(1))) {
            if (wanted == null || wanted.contains(str(m, "id"))) {
                m.addProperty("read", true);
                out.add(m);
            }
        }
        return out;
    }

    private static List<JsonObject> feedbacksOf(String appId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s().feedbacks) {
            if (appId.equals(str(f, "appId")) && userId.equals(str(f, "creator"))) {
                out.add(f);
            }
        }
        return out;
    }

    private static JsonObject info(JsonObject f) {
        JsonArray replys = new JsonArray();
        for (JsonElement r : f.getAsJsonArray("replies")) {
            replys.add(str(r.getAsJsonObject(), "content"));
        }
        return obj("title", str(f, "title"), "content", str(f, "content"), "creator", str(f, "creator"),
                "createTime", str(f, "createTime"), "keywords", f.get("keywords"), "pictures", f.get("pictures"),
                "replys", replys);
    }
}
