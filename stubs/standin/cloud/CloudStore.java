package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static standin.cloud.CloudServer.obj;
import static standin.cloud.CloudServer.str;

/*
 * Stand-in of the app's cloud (see CloudServer): what the requests stored, in memory. Nothing is
 * seeded but the catalogue that the cloud holds before any app request (catalogue.json beside this
 * file: app version, about text, youth cards, labels, topics, stores, lottery, detergents, makers,
 * clothes, washer profiles...), and the washers the device stand-in simulates (their type ids and the
 * water and electricity they used per month).
 */
final class CloudStore {

    final JsonObject catalogue;
    private final Random random = new Random();
    private int serial = 1000;

    // accounts and sessions
    final Map<String, JsonObject> users = new LinkedHashMap<>();      // id -> {userBase, userProfile}
    final Map<String, String> passwords = new HashMap<>();            // id -> password
    final Map<String, String> logins = new HashMap<>();               // login name, mobile, e-mail, social id -> id
    final Map<String, String> tokens = new HashMap<>();               // access or refresh token -> id
    final Map<String, String> codes = new HashMap<>();                // address -> last verification code sent
    final Map<String, String> transactions = new HashMap<>();         // transaction id -> address
    final Map<String, String> captchas = new HashMap<>();             // captcha token -> answer
    final Map<String, JsonObject> addresses = new LinkedHashMap<>();  // address id -> address (with its owner)

    // washers
    final Map<String, JsonObject> devices = new LinkedHashMap<>();    // device id -> device as bound
    final Map<String, Set<String>> bindings = new HashMap<>();        // user id -> device ids
    final Map<String, JsonArray> afterSales = new HashMap<>();        // device id -> after-sale records

    // messages, feedback, files
    final Map<String, List<JsonObject>> inbox = new HashMap<>();      // user id -> messages
    final List<JsonObject> feedbacks = new ArrayList<>();             // feedback and its replies
    final Map<String, JsonObject> resources = new HashMap<>();        // resource id -> info
    final Map<String, byte[]> files = new HashMap<>();                // resource id -> uploaded bytes

    // wash experience and youth mode
    final Map<String, JsonObject> cards = new LinkedHashMap<>();      // card id -> card (catalogue and uploads)
    final Map<String, Set<String>> userCards = new HashMap<>();        // user id -> downloaded card ids
    final Map<String, Map<String, JsonObject>> userPrograms = new HashMap<>(); // user id -> programme id -> as changed
    final Map<String, List<JsonObject>> history = new HashMap<>();    // user id -> washes
    final Map<String, List<JsonObject>> scans = new HashMap<>();      // user id -> scanned clothes
    final Map<String, String> vanclOf = new HashMap<>();              // user id -> store id
    final Map<String, Long> since = new HashMap<>();                  // user id -> first youth-service use
    final List<JsonObject> shares = new ArrayList<>();

    final Map<String, Integer> faults = new HashMap<>();              // path prefix -> HTTP status, once

    CloudStore() {
        catalogue = loadCatalogue();
        for (JsonElement c : list("cards")) {
            cards.put(str(c.getAsJsonObject(), "cardId"), c.getAsJsonObject());
        }
    }

    private static JsonObject loadCatalogue() {
        File f = new File(System.getProperty("standin.cloud.catalogue", "stubs/standin/cloud/catalogue.json"));
        try {
            return f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cloud stand-in: bad catalogue " + f, e);
        }
    }

    /** A list of the catalogue (empty when it has none). */
    JsonArray list(String name) {
        JsonElement e = catalogue.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    String next(String prefix) {
        return prefix + (++serial);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    Object takeFault(String path) {
        for (Map.Entry<String, Integer> f : faults.entrySet()) {
            if (path.startsWith(f.getKey())) {
                faults.remove(f.getKey());
                return new CloudServer.Reply(f.getValue(), CloudServer.fail(String.valueOf(f.getValue()), "server error"));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts

    /** A new account; null when one of its names is taken. */
    String register(String loginName, String mobile, String email, String password, int accType) {
        for (String name : new String[]{loginName, mobile, email}) {
            if (name != null && !name.isEmpty() && logins.containsKey(name)) {
                return null;
            }
        }
        String id = next("");
        String login = loginName != null && !loginName.isEmpty() ? loginName : mobile != null && !mobile.isEmpty() ? mobile : email;
        users.put(id, obj("userBase", obj("id", id, "loginName", login, "mobile", mobile, "email", email,
                "status", "1", "accType", accType),
                "userProfile", obj("id", id, "mobile", mobile, "email", email, "userName", login, "nickName", login)));
        passwords.put(id, password);
        for (String name : new String[]{login, mobile, email}) {
            if (name != null && !name.isEmpty()) {
                logins.put(name, id);
            }
        }
        return id;
    }

    /** The account of a login name, mobile or e-mail (null: none). */
    String find(String name) {
        return name == null ? null : logins.get(name);
    }

    JsonObject base(String id) {
        return users.get(id).getAsJsonObject("userBase");
    }

    JsonObject profile(String id) {
        return users.get(id).getAsJsonObject("userProfile");
    }

    String newToken(String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    String userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The SMS / e-mail gateway: a new code for the address, kept until it is used. */
    String sendCode(String to) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, code);
        // The code is only printed on standard output and never delivered by SMS or e-mail as a
        // real gateway would do.
        System.out.println("cloud stand-in: verification code for " + to + ": " + code);
        return code;
    }

    /** Whether the code is the one last sent to the address; a matching code is used up. */
    boolean useCode(String to, String code) {
        if (to == null || code == null || !code.equals(codes.get(to))) {
            return false;
        }
        codes.remove(to);
        return true;
    }

    String captcha() {
        String token = next("cap");
        captchas.put(token, String.format("%04d", random.nextInt(10000)));
        return token;
    }

    // ---------------------------------------------------------------- washers

    Set<String> devicesOf(String userId) {
        return bindings.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** A washer as the cloud lists it: what the bind stored, typed from the washer registry. */
    JsonObject bind(String userId, JsonObject device) {
        String id = str(device, "id");
        if (id == null) {
            id = str(device, "mac");
        }
        JsonObject old = devices.get(id);
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : device.entrySet()) {
                old.add(e.getKey(), e.getValue());
            }
            device = old;
        }
        device.addProperty("id", id);
        String[] known = registry().get(id);
        if (known != null) {
            if (CloudServer.objOf(device, "typeInfo") == null) {
                device.add("typeInfo", obj("mainType", "5", "deviceType", known[1], "typeId", known[0]));
            }
            if (CloudServer.objOf(device, "type") == null) {
                device.add("type", obj("type", "5", "typeIdentifier", known[0]));
            }
            if (CloudServer.objOf(device, "attrs") == null) {
                device.add("attrs", obj("brand", "", "model", known[1]));
            }
        }
        devices.put(id, device);
        devicesOf(userId).add(id);
        return device;
    }

    /**
     * The washers that exist (mac -> type id, model): the device stand-in's setting, the properties
     * file that -Dusdk.devices.file names and its "usdk.devices*" lists of "mac,typeId,model,...".
     */
    static Map<String, String[]> registry() {
        Map<String, String[]> known = new HashMap<>();
        Properties p = washerSetting();
        for (String key : p.stringPropertyNames()) {
            if (key.startsWith("usdk.devices") && !key.equals("usdk.devices.file")) {
                for (String entry : p.getProperty(key).split(";")) {
                    String[] w = entry.trim().split("\\s*,\\s*");
                    if (w.length >= 2) {
                        known.put(w[0], new String[]{w[1], w.length > 2 ? w[2] : ""});
                    }
                }
            }
        }
        return known;
    }

    /**
     * A washer's water (L) and electricity (kWh) use per month, as the washer reports it: the setting
     * "usdk.device.MAC.consume" (yyyyMM=water/elec,...), by month; empty when it has none.
     */
    static TreeMap<String, String[]> consume(String mac) {
        TreeMap<String, String[]> months = new TreeMap<>();
        for (String m : washerSetting().getProperty("usdk.device." + mac + ".consume", "").split(",")) {
            String[] w = m.trim().split("[=/]");
            if (w.length == 3) {
                months.put(w[0], new String[]{w[1], w[2]});
            }
        }
        return months;
    }

    /** The device stand-in's setting: the file that -Dusdk.devices.file names, then the system properties. */
    private static Properties washerSetting() {
        Properties p = new Properties();
        File f = new File(System.getProperty("usdk.devices.file", "stubs/com/galdarix/uhome/usdk/usdk-devices.properties"));
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (Exception e) {
                System.err.println("cloud stand-in: cannot read " + f + ": " + e);
            }
        }
        p.putAll(System.getProperties());
        return p;
    }

    // ---------------------------------------------------------------- messages and feedback

    String pushMessage(String userId, String title, String content) {
        String id = next("msg");
        inbox.computeIfAbsent(userId, k -> new ArrayList<>()).add(obj("id", id, "title", title,
                "content", content, "time", now(), "read", false));
        return id;
    }

    String reply(String feedbackId, String content) {
        for (JsonObject f : feedbacks) {
            if (feedbackId.equals(str(f, "id"))) {
                String id = next("re");
                f.getAsJsonArray("replies").add(obj("id", id, "feedbackId", feedbackId, "content", content,
                        "replyer", "service", "replyDate", now(), "read", false));
                return id;
            }
        }
        return null;
    }
}
