/*
 * Registers HTTP handlers through CloudServer.on for accounts, sessions, verification codes,
 * profiles, password resets, mobile binding, QR sign-in, addresses and an OAuth-style token
 * endpoint, all reading and writing the one CloudStore that s() returns (users, passwords, tokens,
 * logins, codes, captchas, addresses). The common and open API handlers answer through
 * CloudServer's ok and fail helpers. The sign-in service handlers answer with plain JSON objects,
 * or with error replies that carry an HTTP status, an error code, a description and a user-facing
 * message. A session token from newToken also serves as the authorization code: /oauth/authorize
 * hands one out, and the authorization_code grant takes it back out of the tokens map. Handlers
 * wrapped in signedIn run only when the call's user id names a known user; any other call gets a
 * 401 invalid_token reply.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.obj;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.on;
import static standin.cloud.CloudServer.str;

/*
 * Stand-in of the app's cloud (see CloudServer): accounts, sessions and verification codes of the
 * common API (/security, /commonapp/users, /commonapp/uvcs), the open API v1/v2, and the sign-in
 * service that the sign-in SDK stand-in calls (/oauth/token, /v1, /v2, /api, /haier/v2, /uhome).
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    private static CloudStore s() {
        return CloudServer.store();
    }

    static void install() {
        // ---- common API
        on("POST", "/commonapp/users/register", c -> {
            JsonObject user = objOf(c.json(), "user");
            JsonObject base = objOf(user, "userBase");
            String id = s().register(str(base, "loginName"), str(base, "mobile"), str(base, "email"),
                    c.param("password"), base == null || base.get("accType") == null ? 0 : base.get("accType").getAsInt());
            if (id == null) {
                return fail("22803", "account exists");
            }
            s().base(id).addProperty("status", "0");
            merge(s().profile(id), objOf(user, "userProfile"));
            return ok();
        });
        on("POST", "/security/userlogin", c -> {
            String login = c.param("loginId");
            String id = s().find(login);
            if (c.param("thirdpartyAccessToken") != null) {
                if (id == null) {
                    id = s().register(login, null, null, null, intOf(c.param("accType")));
                }
            } else if (id == null) {
                return fail("22823", "account does not exist");
            } else if (!String.valueOf(c.param("password")).equals(s().passwords.get(id))) {
                return fail("22820", "wrong account or password");
            }
            String token = s().newToken(id);
            c.replyHeaders.put("accessToken", token);
            return ok("userId", id, "accessToken", token);
        });
        on("POST", "/security/userlogout", c -> {
            s().tokens.remove(c.header("accessToken"));
            return ok();
        });
        on("GET", "/commonapp/users/([^/]+)", c -> user(c.p(1), true));
        on("PUT", "/commonapp/users/([^/]+)/profile", c -> {
            if (!s().users.containsKey(c.p(1))) {
                return fail("22823", "account does not exist");
            }
            merge(s().profile(c.p(1)), objOf(c.json(), "userProfile"));
            return ok();
        });
        on("POST", "/commonapp/uvcs", c -> {
            String to = c.param("sendTo") != null && !c.param("sendTo").isEmpty() ? c.param("sendTo") : c.param("loginName");
            s().sendCode(to);
            String tx = s().next("tx");
            s().transactions.put(tx, to);
            return ok("transactionId", tx);
        });
        on("POST", "/commonapp/uvcs/([^/]+)/verify", c -> {
            String to = s().transactions.getOrDefault(c.param("transactionId"), c.param("loginName"));
            if (!s().useCode(to, c.p(1))) {
                return fail("22805", "verification code is wrong or expired");
            }
            String id = s().find(c.param("loginName"));
            if (id != null) {
                s().base(id).addProperty("status", "1");
            }
            return ok();
        });

        // ---- open API v1
        on("POST", "/openapi/v1/users/thirdpartLogin", c -> {
            String login = c.param("loginId");
            if (empty(login) || empty(c.param("thirdpartyAccessToken"))) {
                return fail("B00001-22001", "no third-party account");
            }
            String id = s().find(login);
            if (id == null) {
                id = s().register(login, null, null, null, intOf(c.param("accType")));
            }
            String token = s().newToken(id);
            c.replyHeaders.put("accessToken", token);
            return ok("userId", id, "accessToken", token);
        });
        on("GET", "/openapi/v1/users/([^/]+)/info", c -> user(c.p(1), true));
        on("PUT", "/openapi/v1/users/([^/]+)/profile", c -> {
            if (!s().users.containsKey(c.p(1))) {
                return fail("B00006-22823", "account does not exist");
            }
            merge(s().profile(c.p(1)), objOf(c.json(), "userProfile"));
            return ok();
        });
        on("POST", "/openapi/v1/users/validateToken", c -> {
            String token = c.param("accessToken");
            String id = s().userByToken(token);
            if (id == null || id.isEmpty()) {
                return fail("D00006", "session expired");
            }
            return ok("userId", id, "loginId", str(s().base(id), "loginName"), "accType", str(s().base(id), "accType"),
                    "clientId", c.header("clientId"), "accessToken", token);
        });

        // ---- open API v2: accounts, codes, sessions
        on("POST", "/openapi/v2/users/register", c -> {
            String login = String.valueOf(c.param("loginId"));
            String id = s().register(c.param("loginName"), login.contains("@") ? null : login,
                    login.contains("@") ? login : null, c.param("password"), 0);
            if (id == null) {
                return fail("B00002-22803", "account exists");
            }
            s().base(id).addProperty("status", "0");
            s().sendCode(login);
            return ok();
        });
        on("POST", "/openapi/v2/users/activate", c -> {
            String login = c.param("loginId");
            String id = s().find(login);
            if (id == null) {
                return fail("B00006-22823", "account does not exist");
            }
            if (empty(c.param("uvc"))) {
                s().sendCode(login);
                return ok();
            }
            if (!s().useCode(login, c.param("uvc"))) {
                return fail("B00007-22805", "verification code is wrong or expired");
            }
            s().base(id).addProperty("status", "1");
            return ok();
        });
        on("POST", "/openapi/v2/users/login", c -> {
            String id = s().find(c.param("loginId"));
            if (id == null) {
                return fail("B00006-22823", "account does not exist");
            }
            if (!String.valueOf(c.param("password")).equals(s().passwords.get(id))) {
                return fail("B22109-22820", "wrong account or password");
            }
            return session(c, id, "openId");
        });
        on("POST", "/openapi/v2/users/logout", c -> {
            s().tokens.remove(c.header("accessToken"));
            return ok();
        });
        on("POST", "/openapi/v2/users/get", c -> {
            String id = c.userId();
            return id == null || !s().users.containsKey(id) ? fail("D00006", "session expired") : ok("userBase", s().base(id));
        });
        on("POST", "/openapi/v2/users/applyReset", c -> {
            if (s().find(c.param("loginId")) == null) {
                return fail("B00006-22823", "account does not exist");
            }
            s().sendCode(c.param("loginId"));
            return ok();
        });
        on("POST", "/openapi/v2/users/resetPassword", c -> {
            String id = s().find(c.param("loginId"));
            if (id == null) {
                return fail("B00006-22823", "account does not exist");
            }
            if (!s().useCode(c.param("loginId"), c.param("uvc"))) {
                return fail("B00007-22805", "verification code is wrong or expired");
            }
            s().passwords.put(id, c.param("newPwd"));
            return ok();
        });
        on("POST", "/openapi/v2/users/sendBindMobileCode", c -> {
            if (s().find(c.param("mobile")) != null) {
                return fail("B00002-22803", "mobile is taken");
            }
            s().sendCode(c.param("mobile"));
            return ok();
        });
        on("POST", "/openapi/v2/users/bindMobile", c -> {
            String id = c.userId();
            String mobile = c.param("mobile");
            if (id == null || !s().users.containsKey(id)) {
                return fail("D00006", "session expired");
            }
            if (!s().useCode(mobile, c.param("uvc"))) {
                return fail("B00007-22805", "verification code is wrong or expired");
            }
            s().base(id).addProperty("mobile", mobile);
            s().profile(id).addProperty("mobile", mobile);
            s().logins.put(mobile, id);
            return ok();
        });
        on("POST", "/openapi/v2/users/applyLoginMsg", c -> {
            if (s().find(c.param("mobile")) == null) {
                return fail("B00006-22821", "mobile is not registered");
            }
            s().sendCode(c.param("mobile"));
            return ok();
        });
        on("POST", "/openapi/v2/users/loginByMsg", c -> {
            String id = s().find(c.param("mobile"));
            if (id == null) {
                return fail("B00006-22821", "mobile is not registered");
            }
            if (!s().useCode(c.param("mobile"), c.param("uvc"))) {
                return fail("B00007-22805", "verification code is wrong or expired");
            }
            return session(c, id, "userId");
        });
        on("POST", "/openapi/v2/users/applyActivationCode", c -> {
            String id = s().find(c.param("mobile"));
            if (id != null && "1".equals(str(s().base(id), "status"))) {
                return fail("B00002-22803", "mobile is taken");
            }
            s().sendCode(c.param("mobile"));
            return ok();
        });
        on("POST", "/openapi/v2/users/registerAndLogin", c -> {
            String mobile = c.param("mobile");
            if (s().find(mobile) != null) {
                return fail("B00002-22803", "mobile is taken");
            }
            if (empty(c.param("uvc"))) {
                // no code yet: the account waits for its activation, whose code goes to the mobile or e-mail
                String id = s().register(mobile, mobile.contains("@") ? null : mobile, mobile.contains("@") ? mobile : null,
                        c.param("password"), 0);
                s().base(id).addProperty("status", "0");
                s().sendCode(mobile);
                return ok();
            }
            if (!s().useCode(mobile, c.param("uvc"))) {
                return fail("B00007-22805", "verification code is wrong or expired");
            }
            return session(c, s().register(mobile, mobile, null, c.param("password"), 0), "openId");
        });

        // ---- sign-in service (the sign-in SDK stand-in's server side)
        on("POST", "/oauth/token", AccountRoutes::token);
        // the service card's sign-in (LoadingActivity): a code for the token's user, in the redirect's Location
        on("GET", "/oauth/authorize", c -> signedIn(c, id -> {
            c.replyHeaders.put("Location", c.param("redirect_uri") + "?code=" + s().newToken(id));
            return new CloudServer.Reply(302, obj());
        }));
        on("GET", "/v1/users/identifier-available", c -> obj("available", s().find(c.param("identifier")) == null));
        on("GET", "/(v1/captcha|api/user/captcha)", c -> captcha());
        on("POST", "/v2/sms-verification-code/send", c -> {
            String phone = c.param("phone_number");
            boolean known = s().find(phone) != null;
            if ("registration".equals(c.param("scenario")) && known) {
                return error(400, "phone_number_occupied", "phone number occupied");
            }
            if (!"registration".equals(c.param("scenario")) && !known) {
                return error(400, "username_not_found", "username not found");
            }
            s().sendCode(phone);
            return obj("phone_number", phone);
        });
        on("POST", "/v1/signup", c -> {
            String phone = c.param("phone_number");
            if (s().find(phone) != null) {
                return error(400, "phone_number_occupied", "phone number occupied");
            }
            if (!passwordFits(c.param("password"))) {
                return error(400, "invalid_password", "invalid password");
            }
            if (!s().useCode(phone, c.param("verification_code"))) {
                return error(400, "verification_code_not_match", "verification code not match");
            }
            return obj("user_id", s().register(phone, phone, null, c.param("password"), 0));
        });
        on("POST", "/(v2/users/getback-sms|api/user/reset-password/sms)", c -> {
            String phone = c.param("phone_number");
            String id = s().find(phone);
            String code = c.param("verification_code");
            String pwd = c.param("password");
            if (id == null) {
                return error(400, "username_not_found", "username not found");
            }
            if (pwd != null && !pwd.equals(c.param("require_password"))) {
                return error(400, "invalid_password", "passwords differ");
            }
            if (!passwordFits(pwd)) {
                return error(400, "invalid_password", "invalid password");
            }
            if (!s().useCode(phone, code)) {
                return error(400, "verification_code_not_match", "verification code not match");
            }
            s().passwords.put(id, pwd);
            return obj("user_id", id);
        });
        on("POST", "/api/sms-verification-code/send", c -> {
            String answer = s().captchas.remove(String.valueOf(c.param("captcha_token")));
            if (answer == null || !answer.equalsIgnoreCase(c.param("captcha_answer"))) {
                return error(400, "captcha_required", "captcha not match");
            }
            if (s().find(c.param("phone_number")) == null) {
                return error(400, "username_not_found", "username not found");
            }
            s().sendCode(c.param("phone_number"));
            return obj("phone_number", c.param("phone_number"));
        });
        on("GET", "/api/password/limit", c -> {
            JsonObject limit = objOf(s().catalogue, "passwordLimit");
            return limit != null ? limit : obj("lengthMin", 6, "lengthMax", 20, "hasNumber", false);
        });
        on("POST", "/v1/users/change-password", c -> signedIn(c, id -> {
            if (!String.valueOf(c.param("old_password")).equals(s().passwords.get(id))) {
                return error(400, "bad_credentials", "old password");
            }
            if (!passwordFits(c.param("new_password"))) {
                return error(400, "invalid_password", "invalid password");
            }
            s().passwords.put(id, c.param("new_password"));
            return obj("user_id", id);
        }));
        on("GET", "/(userinfo|v2/haier/userinfo)", c -> signedIn(c, AccountRoutes::standardInfo));
        on("POST", "/v2/haier/md/userinfo", c -> signedIn(c, id -> {
            merge(s().profile(id), c.json());
            return standardInfo(id);
        }));
        on("POST", "/v2/haier/mobile/bind", c -> signedIn(c, id -> {
            String mobile = c.param("mobile");
            if (s().find(mobile) != null) {
                return error(400, "phone_number_occupied", "phone number occupied");
            }
            if (!s().useCode(mobile, c.param("verification_code"))) {
                return error(400, "verification_code_not_match", "verification code not match");
            }
            s().base(id).addProperty("mobile", mobile);
            s().profile(id).addProperty("mobile", mobile);
            s().logins.put(mobile, id);
            return standardInfo(id);
        }));
        on("GET", "/v2/get-qrcode", c -> {
            String token = s().next("qr");
            s().codes.put(token, "");
            return obj("token", token, "width", c.param("width"), "height", c.param("height"));
        });
        on("POST", "/v2/qr-login/uhome/poll", c -> {
            String id = s().codes.get(String.valueOf(c.param("token")));
            if (id == null || id.isEmpty()) {
                return error(400, id == null ? "invalid_grant" : "authorization_pending", "not confirmed");
            }
            s().codes.remove(c.param("token"));
            return tokens(id);
        });
        on("POST", "/qrcode/login", c -> signedIn(c, id -> {
            String code = c.param("code");
            if (!"".equals(s().codes.get(code))) {
                return error(400, "invalid_grant", "unknown code");
            }
            s().codes.put(code, id);
            return obj("code", code);
        }));
        on("POST", "/haier/v2/token/exchange", c -> {
            String id = s().userByToken(c.param("uhome_token"));
            return id == null ? error(401, "invalid_token", "invalid token") : tokens(id);
        });
        on("*", "/haier/v2/userAddress", c -> signedIn(c, id -> address(c, id)));
        on("GET", "/haier/v2/userAddresses", c -> signedIn(c, id -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s().addresses.values()) {
                if (id.equals(str(a, "user_id"))) {
                    list.add(a);
                }
            }
            return list;
        }));
        on("POST", "/uhome/signout", c -> {
            String auth = c.header("Authorization");
            s().tokens.remove(auth == null ? null : auth.substring(auth.indexOf(' ') + 1));
            return obj("signout", true);
        });
    }

    /** A new cloud session: its token in the body and in the "accessToken" header. */
    private static JsonObject session(CloudServer.Call c, String id, String idField) {
        String token = s().newToken(id);
        c.replyHeaders.put("accessToken", token);
        return ok(idField, id, "accessToken", token);
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    // ---------------------------------------------------------------- the sign-in service's token endpoint

    private static Object token(CloudServer.Call c) {
        String grant = String.valueOf(c.param("grant_type"));
        String socialKey = c.param("social_open_id") == null ? null : c.param("social_type") + ":" + c.param("social_open_id");
        if ("client_credentials".equals(grant)) {
            return obj("access_token", s().newToken(""), "token_type", "bearer", "expires_in", 7200, "scope", "openid");
        }
        if ("refresh_token".equals(grant)) {
            String id = s().userByToken(c.param("refresh_token"));
            if (id == null && socialKey != null) {
                id = s().find(socialKey);
                if (id == null) {
                    return error(400, "social_connection_null", "no account bound to this social account");
                }
            }
            if (id == null || id.isEmpty()) {
                return error(400, "invalid_grant", "invalid refresh token");
            }
            if (socialKey != null) {
                s().logins.put(socialKey, id);
            }
            return tokens(id);
        }
        if ("authorization_code".equals(grant)) {
            String id = s().tokens.remove(String.valueOf(c.param("code")));
            return id == null ? error(400, "invalid_grant", "unknown or used authorization code") : tokens(id);
        }
        if (!"password".equals(grant)) {
            return error(400, "invalid_grant", "unknown or used authorization code");
        }
        String name = c.param("username");
        String id = s().find(name);
        String token = c.param("captcha_token");
        if (token != null && !token.isEmpty()) {
            String answer = s().captchas.remove(token);
            if (answer == null || !answer.equalsIgnoreCase(c.param("captcha_answer"))) {
                JsonObject e = captcha();
                e.addProperty("error", "captcha_required");
                e.addProperty("error_description", "captcha not match");
                e.addProperty("message", message("captcha_required", "captcha not match"));
                return new CloudServer.Reply(400, e);
            }
        }
        if ("sms".equals(c.param("connection"))) {
            if (!s().useCode(name, c.param("password"))) {
                return error(400, "bad_credentials", "sms_code_not_match");
            }
            if (id == null && socialKey == null) {
                return error(400, "username_not_found", "username not found");
            }
            if (id == null) {
                id = s().register(name, name, null, null, 0);
            }
        } else if (id == null) {
            return error(400, "username_not_found", "username not found");
        } else if (!String.valueOf(c.param("password")).equals(s().passwords.get(id))) {
            return error(400, "bad_credentials", "Bad credentials");
        } else if ("0".equals(str(s().base(id), "status")) && !empty(str(s().base(id), "email"))) {
            // an e-mail account signs in once the code of its activation mail activated it
            return error(400, "not_verified", "account not activated");
        }
        if (socialKey != null) {
            s().logins.put(socialKey, id);
        }
        return tokens(id);
    }

    /** The token answer: the sign-in service's token and the cloud's session (uhome) token. */
    static JsonObject tokens(String id) {
        return obj("access_token", s().newToken(id), "token_type", "bearer", "refresh_token", s().newToken(id),
                "expires_in", 7200, "scope", "openid", "uhome_access_token", s().newToken(id), "uhome_user_id", id);
    }

    /** The sign-in service's error: its code, its description and a message for the user. */
    static CloudServer.Reply error(int status, String error, String description) {
        return new CloudServer.Reply(status, obj("error", error, "error_description", description,
                "message", message(error, description)));
    }

    private static String message(String error, String description) {
        switch (error) {
            case "phone_number_occupied":
                return "手机号已被注册";
            case "username_not_found":
                return "账号不存在";
            case "invalid_password":
                return "passwords differ".equals(description) ? "两次输入的密码不一致" : "密码格式不正确";
            case "verification_code_not_match":
                return "短信验证码不正确";
            case "captcha_required":
                return "图形验证码不正确";
            case "bad_credentials":
                return "sms_code_not_match".equals(description) ? "短信验证码不正确"
                        : "old password".equals(description) ? "原密码不正确" : "账号或密码不正确";
            case "not_verified":
                return "账号未激活，请先激活";
            case "invalid_token":
                return "登录已失效，请重新登录";
            default:
                return "请求失败：" + description;
        }
    }

    private interface ForUser {
        Object handle(String userId) throws Exception;
    }

    private static Object signedIn(CloudServer.Call c, ForUser f) throws Exception {
        String id = c.userId();
        if (id == null || id.isEmpty() || !s().users.containsKey(id)) {
            return error(401, "invalid_token", "invalid token");
        }
        return f.handle(id);
    }

    private static JsonObject standardInfo(String id) {
        JsonObject info = s().profile(id).deepCopy();
        info.addProperty("userId", id);
        info.addProperty("loginName", str(s().base(id), "loginName"));
        info.addProperty("phone_number", str(s().base(id), "mobile"));
        info.addProperty("username", str(s().base(id), "loginName"));
        return info;
    }

    private static Object address(CloudServer.Call c, String userId) {
        String id = c.param("id");
        JsonObject a = id == null ? null : s().addresses.get(id);
        if (!"POST".equals(c.method) && (a == null || !userId.equals(str(a, "user_id")))) {
            return error(400, "invalid_request", "no such address");
        }
        switch (c.method) {
            case "GET":
                return a;
            case "DELETE":
                return s().addresses.remove(id);
            default:
                if (a == null) {
                    a = obj("id", s().next(""), "user_id", userId);
                    s().addresses.put(str(a, "id"), a);
                }
                for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
                    if (!"id".equals(e.getKey()) && !"user_id".equals(e.getKey())) {
                        a.add(e.getKey(), e.getValue());
                    }
                }
                return a;
        }
    }

    /** A captcha: its token and a PNG of its answer as a data URI. */
    private static JsonObject captcha() {
        String token = s().captcha();
        String image = "";
        try {
            BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 80, 30);
            g.setColor(Color.BLACK);
            g.drawString(s().captchas.get(token), 20, 20);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            image = Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Throwable e) {
            System.err.println("cloud stand-in: no captcha image: " + e);
        }
        return obj("captcha_token", token, "captcha_image", "data:image/png;base64," + image);
    }

    /** The password rule of the catalogue's "passwordLimit" (length and required kinds). */
    static boolean passwordFits(String pwd) {
        JsonObject l = objOf(s().catalogue, "passwordLimit");
        int min = l != null && l.has("lengthMin") ? l.get("lengthMin").getAsInt() : 6;
        int max = l != null && l.has("lengthMax") ? l.get("lengthMax").getAsInt() : 20;
        if (pwd == null || pwd.length() < min || pwd.length() > max) {
            return false;
        }
        return l == null || ((!l.has("hasNumber") || !l.get("hasNumber").getAsBoolean() || pwd.matches(".*[0-9].*"))
                && (!l.has("hasUpperCase") || !l.get("hasUpperCase").getAsBoolean() || pwd.matches(".*[A-Z].*"))
                && (!l.has("hasLowerCase") || !l.get("hasLowerCase").getAsBoolean() || pwd.matches(".*[a-z].*")));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject user(String id, boolean withProfile) {
        JsonObject u = s().users.get(id);
        if (u == null) {
            return fail("22823", "account does not exist");
        }
        JsonObject user = obj("userBase", u.get("userBase"));
        if (withProfile) {
            user.add("userProfile", u.get("userProfile"));
        }
        return ok("user", user);
    }

    static void merge(JsonObject into, JsonObject from) {
        if (into == null || from == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getValue().isJsonNull() && !"id".equals(e.getKey())) {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
