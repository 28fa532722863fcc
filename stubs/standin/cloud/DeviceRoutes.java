/*
 * Registers the washer handlers, which bind, unbind, list and rename washers through CloudStore's
 * devices and bindings, refuse a washer that another user already holds, and answer the gateway
 * address from the catalogue or a fixed default.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.obj;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.on;
import static standin.cloud.CloudServer.str;

/*
 * Stand-in of the app's cloud (see CloudServer): the user's washers — bind, unbind, list, rename,
 * device info, who shares a washer, after-sale records — and the gateway addresses for remote
 * control (common API /commonapp/users/../devices, /commonapp/devices, /pms, open API v2, UWS).
 */
final class DeviceRoutes {

    private DeviceRoutes() {
    }

    private static CloudStore s() {
        return CloudServer.store();
    }

    static void install() {
        on("GET", "/commonapp/users/([^/]+)/devices", c -> ok("devices", devices(c.p(1), true)));
        on("POST", "/commonapp/users/([^/]+)/devices", c -> {
            if (!s().users.containsKey(c.p(1))) {
                return fail("22823", "account does not exist");
            }
            return ok("failedIds", bind(c.p(1), c.json().getAsJsonArray("devices")));
        });
        on("DELETE", "/commonapp/users/([^/]+)/devices/([^/]+)", c -> {
            List<String> failed = new ArrayList<>();
            String others = c.param("userIds");
            for (String user : others == null || others.trim().isEmpty() ? new String[]{c.p(1)} : others.split("\\s*,\\s*")) {
                if (!s().devicesOf(user).remove(c.p(2))) {
                    failed.add(user);
                }
            }
            return ok("failedIds", failed);
        });
        on("PUT", "/commonapp/users/([^/]+)/devices/([^/]+)/name", c -> rename(c.p(1), c.p(2), c.param("name")));
        on("GET", "/commonapp/devices/([^/]+)/users", c -> ok("users", usersOf(c.p(1))));
        on("PUT", "/commonapp/devices/([^/]+)", c -> {
            JsonObject d = s().devices.get(c.p(1));
            if (d == null) {
                return fail("G20202", "no such device");
            }
            AccountRoutes.merge(d, objOf(c.json(), "device"));
            return ok();
        });
        on("GET", "/commonapp/aftersale/([^/]+)", c -> ok("afterSale", s().afterSales.getOrDefault(c.p(1), new JsonArray())));
        on("PUT", "/commonapp/aftersale/([^/]+)", c -> {
            JsonObject a = objOf(c.json(), "afterSale");
            if (a == null) {
                return fail("10002", "no after-sale record");
            }
            s().afterSales.computeIfAbsent(c.p(1), k -> new JsonArray()).add(obj("mac", str(a, "mac"),
                    "userId", c.userId(), "name", str(a, "afterSaleName"), "mobile", str(a, "afterSaleMobile"),
                    "address", str(a, "afterSaleAddress"), "productSN", str(a, "productSN")));
            return ok();
        });
        on("POST", "/(pms|commonapp)/(aas/[^/]+/assignAdapter|userag/assign)", c -> {
            String gateway = gateway();
            return ok("appId", c.header("appId"), "agAddr", gateway,
                    "appAdapter", obj("id", "ag1", "type", "gateway", "name", "gateway", "uri", gateway));
        });

        // ---- open API v2
        on("POST", "/openapi/v2/devices/(bind|unbind|list|users|modifyNickname|get)", c -> {
            String user = c.userId();
            if (user == null || !s().users.containsKey(user)) {
                return fail("D00006", "session expired");
            }
            String device = c.param("deviceId");
            switch (c.p(1)) {
                case "bind":
                    return ok("failedIds", bind(user, c.json().getAsJsonArray("devices")));
                case "unbind":
                    return s().devicesOf(user).remove(device) ? ok() : fail("G20202", "device not bound to this user");
                case "users":
                    return ok("users", usersOf(device));
                case "modifyNickname":
                    return rename(user, device, c.param("name"));
                case "get":
                    JsonObject d = s().devices.get(String.valueOf(device));
                    String typeId = str(objOf(d, "typeInfo"), "typeId");
                    for (JsonElement p : s().list("products")) {
                        if (typeId != null && typeId.equals(str(p.getAsJsonObject(), "typeId"))) {
                            return ok("emDeviceInfo", p);
                        }
                    }
                    return fail("G20202", "no product information for this device");
                default:
                    JsonArray list = new JsonArray();
                    String type = c.param("typeId");
                    for (JsonElement e : devices(user, false)) {
                        if (WashRoutes.empty(type) || type.equals(str(objOf(e.getAsJsonObject(), "typeInfo"), "typeId"))) {
                            list.add(e);
                        }
                    }
                    return ok("devices", list);
            }
        });
        on("POST", "/openapi/v2/users/assignAddress", c -> ok("agAddr", gateway()));

        // UWS: the bind of a washer that the washer SDK configured (its id, name and security key)
        on("POST", "/uds/v1/protected/bindDevice", c -> {
            String user = c.userId();
            if (user == null || !s().users.containsKey(user)) {
                return fail("D00006", "session expired");
            }
            String id = first(c, "deviceId", "id", "mac");
            if (id == null) {
                return fail("A00004", "no device id");
            }
            for (Map.Entry<String, java.util.Set<String>> b : s().bindings.entrySet()) {
                if (!b.getKey().equals(user) && b.getValue().contains(id)) {
                    return fail("G20904", "device already bound");
                }
            }
            s().bind(user, obj("id", id, "name", first(c, "name", "deviceName"), "securityKey", c.param("securityKey")));
            return ok();
        });
    }

    // ---------------------------------------------------------------- shared with the open API v2

    /**
     * The user's washers as each API's list reads them, whichever API bound them: the common API's
     * (commonapi Device) with a "mac" and "status" {"online"}, the open API v2's with "status" a boolean.
     */
    static JsonArray devices(String userId, boolean common) {
        JsonArray list = new JsonArray();
        for (String id : s().devicesOf(userId)) {
            JsonObject d = s().devices.get(id).deepCopy();
            JsonObject status = objOf(d, "status");
            boolean online = "true".equals(status != null ? str(status, "online") : str(d, "status"));
            if (common) {
                d.add("status", obj("online", online));
                if (str(d, "mac") == null) {
                    d.addProperty("mac", id);
                }
            } else {
                d.addProperty("status", online);
            }
            list.add(d);
        }
        return list;
    }

    /** Binds each washer to the user; answers the ids that failed (bound to someone else). */
    static List<String> bind(String userId, JsonArray devices) {
        List<String> failed = new ArrayList<>();
        for (JsonElement e : devices == null ? new JsonArray() : devices) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            String id = str(d, "id") != null ? str(d, "id") : str(d, "mac");
            boolean taken = false;
            for (Map.Entry<String, java.util.Set<String>> b : s().bindings.entrySet()) {
                taken |= !b.getKey().equals(userId) && b.getValue().contains(id);
            }
            if (id == null || taken) {
                failed.add(id);
            } else {
                s().bind(userId, d);
            }
        }
        return failed;
    }

    static JsonObject rename(String userId, String deviceId, String name) {
        if (!s().devicesOf(userId).contains(deviceId)) {
            return fail("G20202", "device not bound to this user");
        }
        s().devices.get(deviceId).addProperty("name", name);
        return ok();
    }

    static JsonArray usersOf(String deviceId) {
        JsonArray users = new JsonArray();
        for (Map.Entry<String, java.util.Set<String>> b : s().bindings.entrySet()) {
            if (b.getValue().contains(deviceId) && s().users.containsKey(b.getKey())) {
                users.add(s().base(b.getKey()));
            }
        }
        return users;
    }

    /** The gateway that remote control reaches (the catalogue's "gateway", host:port). */
    static String gateway() {
        String g = str(s().catalogue, "gateway");
        return g != null ? g : "gateway.example:56811";
    }

    static String first(CloudServer.Call c, String... names) {
        for (String n : names) {
            if (c.param(n) != null && !c.param(n).isEmpty()) {
                return c.param(n);
            }
        }
        return null;
    }
}
