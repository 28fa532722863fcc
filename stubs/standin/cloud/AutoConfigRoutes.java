/*
 * Registers, through CloudServer.on, the handlers for the auto-configuration and after-service
 * paths, which answer from the catalogue and share list of CloudServer.store(). Washer profiles,
 * washer details and first pages pass through changed, which keeps entries whose "updated" number
 * is above the client's stamp in the path and keeps every entry when the stamp is missing or not a
 * number, or when an entry has no "updated". Tip, product and corner lookups compare path groups
 * with string members of catalogue entries, and a miss answers fail with its retCode.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.obj;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.on;
import static standin.cloud.CloudServer.str;

/*
 * Stand-in of the app's cloud (see CloudServer): the auto-configuration service
 * (/wash-adapter-rest): supported washers and their settings (programmes, commands, alarms), tips,
 * first pages, the advert, products by type, QR code or product number, service-corner rights, and
 * shares; plus the after-service user update (/afterservice). Its data is the catalogue
 * (catalogue.json: "washers", "tips", "firstPages", "adPage", "products", "corners").
 */
final class AutoConfigRoutes {

    private AutoConfigRoutes() {
    }

    private static CloudStore s() {
        return CloudServer.store();
    }

    static void install() {
        on("GET", "/wash-adapter-rest/washingMachine/profiles/([^/]+)/([^/]*)", c -> {
            JsonArray bases = new JsonArray();
            for (JsonElement w : changed(s().list("washers"), c.p(2))) {
                bases.add(w.getAsJsonObject().get("baseSetting"));
            }
            return ok("baseSettings", bases, "lastModify", lastModify());
        });
        on("POST", "/wash-adapter-rest/washingMachine/detail/([^/]+)/([^/]*)", c -> {
            JsonArray settings = new JsonArray();
            JsonArray unsupported = new JsonArray();
            JsonElement ids = c.json().get("typeIds");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject w = washer(id.getAsString());
                if (w == null) {
                    unsupported.add(id);
                } else if (!changed(one(w), c.p(2)).isEmpty()) {
                    settings.add(w);
                }
            }
            return ok("settings", settings, "unSupportTypeIds", unsupported, "lastModify", lastModify());
        });
        on("GET", "/wash-adapter-rest/tip/([^/]+)/([^/]+)", c -> {
            for (JsonElement t : s().list("tips")) {
                JsonObject tip = t.getAsJsonObject();
                if (c.p(1).equals(str(tip, "brand")) && c.p(2).equals(str(tip, "type"))) {
                    return ok("tip", tip);
                }
            }
            return fail("40004", "no tip for this washer");
        });
        on("GET", "/wash-adapter-rest/firstPage/([^/]*)", c -> ok("firstPages", changed(s().list("firstPages"), c.p(1))));
        on("GET", "/wash-adapter-rest/ad", c -> {
            JsonObject ad = objOf(s().catalogue, "adPage");
            return ad == null ? fail("40004", "no advert") : ok("adPage", ad);
        });
        on("POST", "/wash-adapter-rest/share", c -> {
            JsonObject share = c.json().deepCopy();
            share.addProperty("time", CloudStore.now());
            s().shares.add(share);
            return ok();
        });
        on("GET", "/wash-adapter-rest/product/class2/([^/]+)", c -> {
            JsonArray found = new JsonArray();
            for (JsonObject p : products("class2Id", c.p(1))) {
                found.add(obj("id", str(p, "id"), "prodNo", str(p, "prodNo"), "model", str(p, "model")));
            }
            return ok("products", found);
        });
        on("GET", "/wash-adapter-rest/product/([^/]+)/(oid|prodNo)/([^/]+)", c -> {
            List<JsonObject> found = products("oid".equals(c.p(2)) ? "oid" : "prodNo", c.p(3));
            return found.isEmpty() ? fail("40001", "unknown product") : ok("product", found.get(0));
        });
        on("GET", "/wash-adapter-rest/cornerType/([^/]+)", c -> {
            boolean support = false;
            for (JsonElement corner : s().list("corners")) {
                support |= c.p(1).equals(str(corner.getAsJsonObject(), "tel"));
            }
            return ok("phone", obj("tel", c.p(1), "support", support));
        });
        on("GET", "/wash-adapter-rest/cornerType/([^/]+)/oid/([^/]+)", c -> {
            for (JsonElement corner : s().list("corners")) {
                JsonObject o = corner.getAsJsonObject();
                if (c.p(1).equals(str(o, "tel")) && c.p(2).equals(str(o, "oid"))) {
                    return ok("lastModify", String.valueOf(lastModify()), "cornerType", o.get("cornerType"));
                }
            }
            return fail("40002", "no corner information for this washer");
        });
        on("POST", "/afterservice/feedback/update/([^/]+)/([^/]+)", c -> {
            s().shares.add(obj("afterServiceUser", c.p(1), "type", c.p(2), "time", CloudStore.now()));
            return ok();
        });
    }

    private static JsonObject washer(String typeId) {
        for (JsonElement w : s().list("washers")) {
            if (typeId.equals(str(objOf(w.getAsJsonObject(), "baseSetting"), "typeId"))) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** Entries changed after the client's time stamp (entries carry "updated"; none: always). */
    private static JsonArray changed(JsonArray list, String since) {
        long t = 0;
        try {
            t = Long.parseLong(since);
        } catch (Exception e) {
            // no or bad time stamp: everything
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonElement u = e.getAsJsonObject().get("updated");
            if (u == null || u.getAsLong() > t) {
                out.add(e);
            }
        }
        return out;
    }

    private static long lastModify() {
        JsonElement l = s().catalogue.get("lastModify");
        return l == null ? 1 : l.getAsLong();
    }

    private static List<JsonObject> products(String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement p : s().list("products")) {
            if (value.equals(str(p.getAsJsonObject(), key))) {
                found.add(p.getAsJsonObject());
            }
        }
        return found;
    }
}
