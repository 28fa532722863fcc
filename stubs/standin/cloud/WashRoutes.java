package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.obj;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.on;
import static standin.cloud.CloudServer.str;

/*
 * Stand-in of the app's cloud (see CloudServer): the wash-experience services — level and rank,
 * water and power figures (as the washers report them, CloudStore.consume), detergents
 * (/smartwasher), scanned clothes and their programmes, makers (/highendwash) — and the youth mode:
 * stores, wash cards and their programmes, labels, topics, wash history, shares, lottery, user-made
 * cards, voice search (/youngwash-rest). Catalogue data comes from catalogue.json, the pictures it
 * names (garments', makers', detergents', cards', stores', topics', first pages') are a plain
 * placeholder; what users do is kept in CloudStore.
 */
final class WashRoutes {

    private WashRoutes() {
    }

    private static CloudStore s() {
        return CloudServer.store();
    }

    static void install() {
        // ---- /smartwasher
        on("POST", "/smartwasher/grade", c -> {
            String me = c.param("userId");
            int mine = washes(me);
            int rank = 1;
            for (String u : s().users.keySet()) {
                rank += washes(u) > mine ? 1 : 0;
            }
            return ok("grade", String.valueOf(1 + mine / 10), "ranking", String.valueOf(rank));
        });
        on("POST", "/smartwasher/consume", c -> {
            // The asked washer's use as it reported it (CloudStore.consume): in all, in its latest month
            // and in each asked month (amount of them, back from time, yyyyMM), 0 for a month without a record.
            java.util.TreeMap<String, String[]> use = CloudStore.consume(c.param("deviceId"));
            java.math.BigDecimal water = java.math.BigDecimal.ZERO;
            java.math.BigDecimal elec = java.math.BigDecimal.ZERO;
            for (String[] u : use.values()) {
                water = water.add(new java.math.BigDecimal(u[0]));
                elec = elec.add(new java.math.BigDecimal(u[1]));
            }
            Map.Entry<String, String[]> last = use.isEmpty() ? Map.entry(CloudStore.now(), new String[]{"0", "0"}) : use.lastEntry();
            JsonArray months = new JsonArray();
            java.time.format.DateTimeFormatter yyyyMM = java.time.format.DateTimeFormatter.ofPattern("yyyyMM");
            java.time.YearMonth m = java.time.YearMonth.parse(c.param("time"), yyyyMM);
            for (int i = 0; i < AccountRoutes.intOf(c.param("amount")); i++, m = m.minusMonths(1)) {
                String[] u = use.getOrDefault(m.format(yyyyMM), new String[]{"0", "0"});
                months.add(obj("time", m.format(yyyyMM), "useWater", u[0], "useElec", u[1]));
            }
            return ok("total", obj("time", CloudStore.now(), "useWater", water.toPlainString(), "useElec", elec.toPlainString()),
                    "latest", obj("time", last.getKey(), "useWater", last.getValue()[0], "useElec", last.getValue()[1]), "list", months);
        });
        on("POST", "/smartwasher/querydetergentStatus", c -> {
            int n = changedSince(s().list("detergents"), c.param("lastTime"));
            return ok("time", String.valueOf(System.currentTimeMillis()), "retNum", n, "aNum", n, "uNum", 0, "dNum", 0);
        });
        on("POST", "/smartwasher/querydetergentList", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s().list("detergents")) {
                JsonObject d = e.getAsJsonObject();
                if (matches(d, "detType", c.param("detType")) && matches(d, "detCom", c.param("detCom"))
                        && (empty(c.param("detName")) || String.valueOf(str(d, "detName")).contains(c.param("detName")))) {
                    found.add(d);
                }
            }
            JsonArray page = page(found, c.param("start"), c.param("limit"));
            return ok("time", String.valueOf(System.currentTimeMillis()), "retNum", String.valueOf(page.size()),
                    "detergents", page, "enumlist", s().list("detergentTypes"));
        });

        // ---- /highendwash (scanned clothes)
        on("POST", "/highendwash/queryColProgram", c -> {
            JsonObject cloth = cloth(c.param("cloNumber"));
            if (cloth == null) {
                return fail("30001", "unknown clothing number");
            }
            JsonArray programs = forType(cloth.getAsJsonArray("programInfos"), c.param("typeId"));
            String user = c.param("userId") != null ? c.param("userId") : c.header("userId");
            if (user != null) {
                List<JsonObject> mine = s().scans.computeIfAbsent(user, k -> new ArrayList<>());
                JsonObject scan = cloth.getAsJsonObject("cloInfo").deepCopy();
                mine.removeIf(x -> str(x, "cloId").equals(str(scan, "cloId")));
                scan.addProperty("scanTime", CloudStore.now());
                scan.addProperty("washNum", "0");
                scan.add("programInfos", programs);
                mine.add(0, scan);
            }
            // the auto-configuration API (/highendwash/adapter) reads them in the washer profiles' programme form
            boolean adapter = c.ex.getRequestURI().getRawPath().startsWith("/highendwash/adapter/");
            return ok("cloInfo", cloth.get("cloInfo"), "programInfos",
                    adapter ? forType(cloth.getAsJsonArray("programmes"), c.param("typeId")) : programs);
        });
        on("POST", "/highendwash/washNotice", c -> {
            for (JsonObject scan : s().scans.getOrDefault(c.param("userId"), new ArrayList<>())) {
                if (str(scan, "cloId").equals(c.param("cloId"))) {
                    scan.addProperty("washNum", String.valueOf(AccountRoutes.intOf(str(scan, "washNum")) + 1));
                    scan.addProperty("washTime", CloudStore.now());
                    return ok();
                }
            }
            return fail("30002", "clothing not scanned");
        });
        on("POST", "/highendwash/queryScanHistory", c -> ok("usercloinfos", CloudServer.json(
                s().scans.getOrDefault(c.param("userId"), new ArrayList<>()))));
        on("POST", "/highendwash/deleteRecord", c -> {
            JsonElement ids = c.json().get("cloId");
            List<String> gone = new ArrayList<>();
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                gone.add(id.getAsString());
            }
            s().scans.getOrDefault(c.param("userId"), new ArrayList<>()).removeIf(x -> gone.contains(str(x, "cloId")));
            return ok();
        });
        on("GET", "/highendwash/(.+)", c -> {
            for (JsonElement e : s().list("clothes")) {
                if (c.p(1).equals(str(objOf(e.getAsJsonObject(), "cloInfo"), "cloPicUrl"))) {
                    return placeholder();
                }
            }
            return names(c, c.p(1), "manufacturers", "manuPicUrl", "detergents", "detPicUrl") ? placeholder() : null;
        });
        on("POST", "/highendwash/queryManufacturerStatus", c -> {
            int n = changedSince(s().list("manufacturers"), c.param("lastTime"));
            return ok("time", String.valueOf(System.currentTimeMillis()), "retNum", n, "aNum", n, "uNum", 0, "dNum", 0);
        });
        on("POST", "/highendwash/queryManufacturerList", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s().list("manufacturers")) {
                all.add(e.getAsJsonObject());
            }
            JsonArray page = page(all, c.param("start"), c.param("limit"));
            return ok("time", String.valueOf(System.currentTimeMillis()), "retNum", String.valueOf(page.size()),
                    "manufacturerInfos", page);
        });

        // ---- /youngwash-rest (youth mode)
        on("GET", "/youngwash-rest/vancl", c -> ok("vancls", s().list("vancls")));
        on("POST", "/youngwash-rest/status", c -> {
            String user = str(objOf(c.json(), "userBase"), "id");
            if (user == null || !s().users.containsKey(user)) {
                return fail("20002", "unknown user");
            }
            if (vancl(c.param("vanclId")) == null) {
                return fail("20006", "unknown store");
            }
            s().vanclOf.put(user, c.param("vanclId"));
            s().since.putIfAbsent(user, System.currentTimeMillis());
            return ok();
        });
        on("GET", "/youngwash-rest/info/([^/]+)", c -> {
            String store = s().vanclOf.get(c.p(1));
            if (store == null) {
                return fail("20001", "user is bound to no store");
            }
            long days = (System.currentTimeMillis() - s().since.get(c.p(1))) / 86400000L;
            return ok("serviceDays", days, "washedCount", washes(c.p(1)), "vancl", vancl(store));
        });
        on("POST", "/youngwash-rest/card/([^/]+)", c -> cardList(c, c.p(1), c.param("userId"), c.param("typeId")));
        on("POST", "/youngwash-rest/voice/card", c -> cardList(c, "voice", c.param("userId"), c.param("typeId")));
        on("GET", "/youngwash-rest/card/([^/]+)/([^/]+)/user/([^/]+)", c -> {
            JsonObject card = s().cards.get(c.p(1));
            if (card == null) {
                return fail("20004", "no such card");
            }
            s().userCards.computeIfAbsent(c.p(3), k -> new java.util.LinkedHashSet<>()).add(c.p(1));
            card.addProperty("cardDownloadCount", card.has("cardDownloadCount") ? card.get("cardDownloadCount").getAsInt() + 1 : 1);
            JsonArray cards = new JsonArray();
            cards.add(view(card, c.p(3), c.p(2)));
            return ok("cards", cards);
        });
        on("DELETE", "/youngwash-rest/card/([^/]+)/user/([^/]+)", c -> {
            Set<String> mine = s().userCards.getOrDefault(c.p(2), new java.util.HashSet<>());
            for (String id : c.p(1).split("\\s*,\\s*")) {
                mine.remove(id);
            }
            return ok();
        });
        on("PUT", "/youngwash-rest/program/([^/]+)/user/([^/]+)", c -> {
            JsonObject program = objOf(c.json(), "program");
            if (program == null) {
                return fail("10002", "no programme");
            }
            program.addProperty("programId", AccountRoutes.intOf(c.p(1)));
            s().userPrograms.computeIfAbsent(c.p(2), k -> new HashMap<>()).put(c.p(1), program);
            return ok("programId", c.p(1));
        });
        on("POST", "/youngwash-rest/finished", c -> {
            String user = c.param("userId");
            JsonObject card = s().cards.get(String.valueOf(c.param("cardId")));
            if (card != null) {
                card.addProperty("cardWashingCount", card.has("cardWashingCount") ? card.get("cardWashingCount").getAsInt() + 1 : 1);
            }
            s().history.computeIfAbsent(user, k -> new ArrayList<>()).add(0, obj("cardId", c.param("cardId"),
                    "cardName", card == null ? null : str(card, "cardName"), "cardImage", card == null ? null : str(card, "cardImage"),
                    "washingTime", c.param("washingTime"), "washingDate", CloudStore.now(), "typeId", c.param("typeId")));
            return ok();
        });
        on("GET", "/youngwash-rest/history/([^/]+)", c -> {
            List<JsonObject> all = s().history.getOrDefault(c.p(1), new ArrayList<>());
            return ok("history", page(all, c.param("offset"), c.param("limit")), "total", all.size());
        });
        on("GET", "/youngwash-rest/label", c -> ok("labels", s().list("labels")));
        on("GET", "/youngwash-rest/topic", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s().list("topics")) {
                all.add(e.getAsJsonObject());
            }
            return ok("topics", page(all, c.param("offset"), c.param("limit")), "total", all.size());
        });
        on("POST", "/youngwash-rest/shared", c -> {
            s().shares.add(obj("userId", c.param("userId"), "platform", c.param("platform"), "cardId", c.param("cardId"),
                    "time", CloudStore.now()));
            return ok();
        });
        on("GET", "/youngwash-rest/lottery", c -> ok("lottery", s().list("lottery")));
        on("POST", "/youngwash-rest/geek/([^/]+)", c -> {
            Map<String, byte[]> parts = multipart(c);
            JsonObject card = parts.containsKey("card")
                    ? JsonParser.parseString(new String(parts.get("card"), StandardCharsets.UTF_8)).getAsJsonObject()
                    : objOf(c.json(), "card");
            if (card == null) {
                return fail("10002", "no card");
            }
            String id = s().next("geek");
            card.addProperty("cardId", id);
            card.addProperty("cardType", "geek");
            card.addProperty("owner", c.p(1));
            if (parts.containsKey("image")) {
                s().files.put("geek/" + id, parts.get("image"));
                card.addProperty("cardImage", "/geek/" + id);
            }
            s().cards.put(id, card);
            s().userCards.computeIfAbsent(c.p(1), k -> new java.util.LinkedHashSet<>()).add(id);
            return ok("cardId", id);
        });
        on("GET", "/youngwash-rest/image/(.+)", c -> {
            if (s().files.containsKey(c.p(1))) {
                return s().files.get(c.p(1));
            }
            for (JsonObject card : s().cards.values()) {
                if (("/" + c.p(1)).equals(str(card, "cardImage"))) {
                    return placeholder();
                }
            }
            return names(c, "/" + c.p(1), "vancls", "vanclImage", "topics", "topicImage", "firstPages", "image") ? placeholder()
                    : new CloudServer.Reply(404, fail("20005", "no such image"));
        });
        on("POST", "/youngwash-rest/voice/clothing", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject scan : s().scans.getOrDefault(c.param("userId"), new ArrayList<>())) {
                if (filtersMatch(scan, c.json().getAsJsonArray("filters"))) {
                    found.add(scan);
                }
            }
            return ok("clothings", page(found, c.param("offset"), c.param("limit")), "total", found.size());
        });
    }

    // ---------------------------------------------------------------- wash cards

    /** Cards of a list type: all (by labels), raking, topic, machine, user, geek, shop, voice (by filters). */
    private static JsonObject cardList(CloudServer.Call c, String type, String user, String typeId) {
        List<String> labels = new ArrayList<>();
        JsonElement ls = c.json().get("labels");
        for (JsonElement l : ls != null && ls.isJsonArray() ? ls.getAsJsonArray() : new JsonArray()) {
            labels.add(str(l.getAsJsonObject(), "labelId"));
        }
        Set<String> mine = s().userCards.getOrDefault(user, new java.util.HashSet<>());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : s().cards.values()) {
            String cardType = str(card, "cardType");
            boolean in;
            switch (type) {
                case "user":
                    in = mine.contains(str(card, "cardId"));
                    break;
                case "topic":
                    in = String.valueOf(c.param("topicId")).equals(str(card, "topicId"));
                    break;
                case "voice":
                    in = filtersMatch(card, c.json().getAsJsonArray("filters"));
                    break;
                case "all":
                    in = labels.isEmpty() || String.valueOf(card.get("labels")).matches(".*\\b(" + String.join("|", labels) + ")\\b.*");
                    break;
                case "raking":
                case "default":
                    in = !"geek".equals(cardType) || card.has("owner");
                    break;
                default:
                    in = type.equals(cardType);
            }
            if (in) {
                found.add(view(card, user, typeId));
            }
        }
        if ("raking".equals(type)) {
            found.sort((a, b) -> b.get("cardDownloadCount").getAsInt() - a.get("cardDownloadCount").getAsInt());
        }
        return ok("cards", page(found, c.param("offset"), c.param("limit")), "total", found.size());
    }

    /** A card as one user sees it: whether they have it, its programmes for the washer type (theirs if changed). */
    private static JsonObject view(JsonObject card, String user, String typeId) {
        JsonObject v = card.deepCopy();
        v.addProperty("cardExistForUser", s().userCards.getOrDefault(user, new java.util.HashSet<>()).contains(str(card, "cardId")));
        v.addProperty("cardDownloadCount", card.has("cardDownloadCount") ? card.get("cardDownloadCount").getAsInt() : 0);
        JsonArray programs = forType(card.getAsJsonArray("program"), typeId);
        Map<String, JsonObject> changed = s().userPrograms.getOrDefault(user, new HashMap<>());
        for (int i = 0; i < programs.size(); i++) {
            JsonObject own = changed.get(str(programs.get(i).getAsJsonObject(), "programId"));
            if (own != null) {
                programs.set(i, own);
            }
        }
        v.add("program", programs);
        v.remove("owner");
        return v;
    }

    private static boolean filtersMatch(JsonObject item, JsonArray filters) {
        for (JsonElement f : filters == null ? new JsonArray() : filters) {
            String key = str(f.getAsJsonObject(), "key");
            String value = str(f.getAsJsonObject(), "value");
            if (key != null && value != null && !String.valueOf(item.get(key)).contains(value)) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- helpers

    /** Whether an entry of a catalogue list names the picture in a field (list, field, ...): by its name under the route or by its URL. */
    private static boolean names(CloudServer.Call c, String picture, String... listsAndFields) {
        for (int i = 0; i < listsAndFields.length; i += 2) {
            for (JsonElement e : s().list(listsAndFields[i])) {
                String named = String.valueOf(str(e.getAsJsonObject(), listsAndFields[i + 1]));
                if (named.equals(picture) || named.endsWith(c.path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The picture that stands for each one the catalogue names (garments', makers', detergents', cards', stores', topics', first pages'): a plain grey 16x16 PNG. */
    private static byte[] placeholder() throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16 * 16; i++) {
            image.setRGB(i % 16, i / 16, 0xDDDDDD);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static int washes(String user) {
        return s().history.getOrDefault(user, new ArrayList<>()).size();
    }

    private static JsonObject vancl(String id) {
        for (JsonElement v : s().list("vancls")) {
            if (String.valueOf(id).equals(str(v.getAsJsonObject(), "vanclId"))) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject cloth(String cloNumber) {
        for (JsonElement e : s().list("clothes")) {
            if (String.valueOf(cloNumber).equals(str(objOf(e.getAsJsonObject(), "cloInfo"), "cloNumber"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The programmes for a washer type (all of them when the type is not given). */
    private static JsonArray forType(JsonArray programs, String typeId) {
        JsonArray out = new JsonArray();
        for (JsonElement p : programs == null ? new JsonArray() : programs) {
            String t = str(p.getAsJsonObject(), "typeId");
            if (empty(typeId) || t == null || t.equals(typeId)) {
                out.add(p.deepCopy());
            }
        }
        return out;
    }

    /** How many catalogue entries changed after the time (ms); entries carry "updated" (ms). */
    private static int changedSince(JsonArray list, String lastTime) {
        long since = lastTime == null || lastTime.isEmpty() ? 0 : Long.parseLong(lastTime.replaceAll("\\D", "0"));
        int n = 0;
        for (JsonElement e : list) {
            JsonElement u = e.getAsJsonObject().get("updated");
            n += u == null || u.getAsLong() > since ? 1 : 0;
        }
        return n;
    }

    private static boolean matches(JsonObject o, String key, String wanted) {
        return empty(wanted) || wanted.equals(str(o, key));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    static JsonArray page(List<JsonObject> all, String offset, String limit) {
        int from = Math.max(0, AccountRoutes.intOf(offset));
        int n = empty(limit) || AccountRoutes.intOf(limit) <= 0 ? all.size() : AccountRoutes.intOf(limit);
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && out.size() < n; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(CloudServer.Call c) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(c.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(b + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head) {
                String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }
}
