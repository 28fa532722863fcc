package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/*
 * Stand-in of the app's cloud, which is not part of this project: a plain local server on
 * 127.0.0.1, not a rebuild of it. It answers the paths that the cloud layer
 * (com.galdarix.uhome.upcloud) and the sign-in SDK send — accounts and sessions, washers and their
 * bindings, messages, feedback, resources, app version, wash-experience and youth-card services,
 * auto-configuration and the sign-in service — from what earlier requests stored in memory
 * (CloudStore). Host names reach it through tools/hosts (-Djdk.net.hosts.file).
 *
 * Start it with CloudServer.start() (idempotent, also across class loaders: a second start finds
 * the running one). The static helpers below (smsCode, pushMessage, replyFeedback, failNext) stand
 * for the parts of the cloud that no app request drives (the SMS gateway, the push platform,
 * customer service, a failing server); they talk to the server over HTTP on its /standin/ paths.
 */
public final class CloudServer {

    /** The plain-HTTP ports that the code's URLs name (PRODUCT environment and UrlConstants). */
    public static final int[] HTTP_PORTS = {80, 6000, 6080, 7410, 7610, 7620, 9080};
    /** The HTTPS ports that the code's URLs name. */
    public static final int[] HTTPS_PORTS = {443, 6003, 7260, 7613, 7623, 7643};

    static final String ADMIN = "http://127.0.0.1:6000/standin/";
    static final String PASS = "standin";

    private static final List<Object[]> ROUTES = new ArrayList<>();
    private static CloudStore store;
    private static boolean started;

    private CloudServer() {
    }

    /** A request handler: answers a JsonObject, a byte[] (raw body) or a Reply. */
    interface Route {
        Object handle(Call c) throws Exception;
    }

    /** Starts the server once; later calls (from any class loader) find it running. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        if (ping()) {
            // Another process serves (maybe another copy of the project, with other keys): trust its key too.
            trustRunning();
            return;
        }
        try {
            store = new CloudStore();
            ROUTES.clear();
            AccountRoutes.install();
            DeviceRoutes.install();
            ContentRoutes.install();
            WashRoutes.install();
            AutoConfigRoutes.install();
            installAdmin();
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-cloud");
                t.setDaemon(true);
                return t;
            });
            SSLContext tls = tls();
            for (int port : HTTP_PORTS) {
                bind(HttpServer.create(), port, pool);
            }
            for (int port : HTTPS_PORTS) {
                HttpsServer s = HttpsServer.create();
                s.setHttpsConfigurator(new HttpsConfigurator(tls));
                bind(s, port, pool);
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("cloud stand-in did not start", e);
        }
    }

    private static void bind(HttpServer s, int port, ExecutorService pool) {
        try {
            s.bind(new InetSocketAddress("127.0.0.1", port), 50);
            s.createContext("/", CloudServer::serve);
            s.setExecutor(pool);
            s.start();
        } catch (Exception e) {
            // Ports below 1024 need root: the others still serve.
            System.err.println("cloud stand-in: port " + port + " not bound: " + e);
        }
    }

    /**
     * The server's key: a self-signed certificate for every name of the hosts file, made once with
     * the JDK's keytool. Its certificate also becomes the JVM's trust store (javax.net.ssl.trustStore),
     * unless one is set already, because the code's HTTPS clients use the platform's default trust.
     */
    private static SSLContext tls() throws Exception {
        File dir = new File(System.getProperty("standin.cloud.dir", "target/standin-cloud"));
        File keys = new File(dir, "server.p12");
        File trust = new File(dir, "trust.p12");
        if (!keys.isFile()) {
            dir.mkdirs();
            StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
            for (String host : hostNames()) {
                san.append(",dns:").append(host);
            }
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "cloud", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=cloud stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keys.getPath(), "-storepass", PASS, "-keypass", PASS)
                    .redirectErrorStream(true).start();
            String out = new String(read(p.getInputStream()), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + out);
            }
            trust.delete();
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASS.toCharArray());
        }
        if (!trust.isFile()) {
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("cloud", ks.getCertificate("cloud"));
            try (OutputStream out = new FileOutputStream(trust)) {
                ts.store(out, PASS.toCharArray());
            }
        }
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** The names of the hosts file that -Djdk.net.hosts.file names (else tools/hosts). */
    static Set<String> hostNames() throws Exception {
        Set<String> names = new LinkedHashSet<>();
        File f = new File(System.getProperty("jdk.net.hosts.file", "tools/hosts"));
        if (f.isFile()) {
            for (String line : Files.readAllLines(f.toPath())) {
                String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
                for (int i = 1; i < w.length; i++) {
                    names.add(w[i]);
                }
            }
        }
        names.add("localhost");
        return names;
    }

    static void on(String method, String pathRegex, Route route) {
        ROUTES.add(new Object[]{method, Pattern.compile(pathRegex), route});
    }

    private static void serve(HttpExchange ex) {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        Call c = null;
        try {
            c = new Call(ex);
            Object r;
            synchronized (store) {
                r = store.takeFault(c.path);
                if (r == null) {
                    r = route(c);
                }
            }
            if (r instanceof Reply) {
                status = ((Reply) r).status;
                r = ((Reply) r).body;
            }
            if (r == null) {
                status = 404;
                r = fail("404", "no such path: " + c.method + " " + c.path);
                System.err.println("cloud stand-in: " + r);
            }
            type = r instanceof byte[] ? "application/octet-stream" : type;
            out = r instanceof byte[] ? (byte[]) r : r.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = fail("500", "server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
            System.err.println("cloud stand-in: " + (c == null ? "" : c.method + " " + c.path + ": ") + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            if (c != null) {
                for (Map.Entry<String, String> h : c.replyHeaders.entrySet()) {
                    ex.getResponseHeaders().set(h.getKey(), h.getValue());
                }
            }
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                ex.getResponseBody().write(out);
            }
        } catch (Exception e) {
            System.err.println("cloud stand-in: reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    private static Object route(Call c) throws Exception {
        for (Object[] r : ROUTES) {
            if (!r[0].equals(c.method) && !"*".equals(r[0])) {
                continue;
            }
            Matcher m = ((Pattern) r[1]).matcher(c.path);
            if (m.matches()) {
                c.m = m;
                return ((Route) r[2]).handle(c);
            }
        }
        return null;
    }

    static CloudStore store() {
        return store;
    }

    // ---------------------------------------------------------------- replies

    /** A reply with its own HTTP status (the sign-in service answers errors with 400/401). */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A JsonObject of key/value pairs; values are strings, numbers, booleans or JsonElements. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Iterable) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (Object x : (Iterable<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Success of the cloud's JSON protocol: retCode "00000" with the given fields. */
    static JsonObject ok(Object... kv) {
        JsonObject o = obj("retCode", "00000", "retInfo", "成功");
        JsonObject more = obj(kv);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static JsonObject fail(String code, String info) {
        return obj("retCode", code, "retInfo", info);
    }

    // ---------------------------------------------------------------- requests

    /** One request: method, path (without the service's adapter/store segment), parameters, body. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> replyHeaders = new HashMap<>();
        final HttpExchange ex;
        final byte[] raw;
        Matcher m;
        private JsonObject json;

        Call(HttpExchange ex) throws Exception {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            p = URLDecoder.decode(p, "UTF-8");
            p = p.replaceAll("^/(highendwash|youngwash-rest|wash-adapter-rest)/(adapter|store)/", "/$1/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            parse(ex.getRequestURI().getRawQuery());
            raw = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(raw, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) throws Exception {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                params.merge(k, v, (a, b) -> a + "," + b);
            }
        }

        /** The n-th group of the path pattern. */
        String p(int n) {
            return m.group(n);
        }

        /** The JSON body ({} when there is none or it is no JSON object). */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (Exception e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** A parameter of the query, the form body or the JSON body's top level. */
        String param(String name) {
            String v = params.get(name);
            if (v == null) {
                v = str(json(), name);
            }
            return v;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        boolean https() {
            return ex instanceof com.sun.net.httpserver.HttpsExchange;
        }

        /** The signed-in user: by the cloud's accessToken header or the sign-in service's bearer token. */
        String userId() {
            String token = header("accessToken");
            String auth = header("Authorization");
            if ((token == null || token.isEmpty()) && auth != null) {
                token = auth.substring(auth.indexOf(' ') + 1);
            }
            return store.userByToken(token);
        }
    }

    /** A string member of a JSON object (null when missing or null). */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject objOf(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- the parts no app request drives

    /** The last verification code that the SMS/e-mail gateway "sent" to an address (null: none). */
    public static String smsCode(String to) {
        return admin("GET", "sms?to=" + enc(to), null);
    }

    /** The push platform: delivers a message to a user's inbox; answers the message id. */
    public static String pushMessage(String userId, String title, String content) {
        return admin("POST", "message?user=" + enc(userId), obj("title", title, "content", content).toString());
    }

    /** Customer service: replies to a feedback; answers the reply id. */
    public static String replyFeedback(String feedbackId, String content) {
        return admin("POST", "reply?feedback=" + enc(feedbackId), obj("content", content).toString());
    }

    /** A failing server: the next request whose path starts with the prefix gets this HTTP status. */
    public static void failNext(String pathPrefix, int status) {
        admin("POST", "fail?path=" + enc(pathPrefix) + "&status=" + status, null);
    }

    /** The app's publisher: makes this version (its package in the resources) the latest one; an empty package gives no download. */
    public static void publishVersion(String version, String description, boolean force, byte[] apk) {
        admin("POST", "version?version=" + enc(version) + "&description=" + enc(description) + "&force=" + force,
                new String(java.util.Base64.getEncoder().encode(apk), StandardCharsets.ISO_8859_1));
    }

    /** Adds the running server's certificate to this JVM's trust store (a private copy of it). */
    private static void trustRunning() {
        try {
            SSLContext any = SSLContext.getInstance("TLS", "SunJSSE");
            any.init(null, new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String type) {
                }

                public void checkServerTrusted(X509Certificate[] chain, String type) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            Certificate cert;
            try (SSLSocket socket = (SSLSocket) any.getSocketFactory().createSocket("127.0.0.1", HTTPS_PORTS[HTTPS_PORTS.length - 1])) {
                socket.startHandshake();
                cert = socket.getSession().getPeerCertificates()[0];
            }
            String path = System.getProperty("javax.net.ssl.trustStore");
            KeyStore ts = KeyStore.getInstance("PKCS12");
            if (path != null && new File(path).isFile()) {
                try (InputStream in = new FileInputStream(path)) {
                    ts.load(in, System.getProperty("javax.net.ssl.trustStorePassword", PASS).toCharArray());
                }
            } else {
                ts.load(null, null);
            }
            if (ts.getCertificateAlias(cert) != null) {
                return;
            }
            ts.setCertificateEntry("running" + ts.size(), cert);
            File copy = File.createTempFile("standin-trust", ".p12");
            copy.deleteOnExit();
            try (OutputStream out = new FileOutputStream(copy)) {
                ts.store(out, PASS.toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", copy.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            System.err.println("cloud stand-in: the running server's key is not trusted: " + e);
        }
    }

    private static boolean ping() {
        try {
            return "pong".equals(admin("GET", "ping", null));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String admin(String method, String path, String body) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(ADMIN + path).openConnection(java.net.Proxy.NO_PROXY);
            con.setRequestMethod(method);
            con.setConnectTimeout(2000);
            if (body != null) {
                con.setDoOutput(true);
                con.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (con.getResponseCode() != 200) {
                return null;
            }
            return new String(read(con.getInputStream()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("cloud stand-in not reachable: " + e, e);
        }
    }

    /** The paths behind the helpers above. */
    private static void installAdmin() {
        on("GET", "/standin/ping", c -> text("pong"));
        on("GET", "/standin/sms", c -> text(store.codes.get(c.param("to"))));
        on("POST", "/standin/message", c -> text(store.pushMessage(c.param("user"), c.param("title"), c.param("content"))));
        on("POST", "/standin/reply", c -> text(store.reply(c.param("feedback"), c.param("content"))));
        on("POST", "/standin/version", c -> {
            JsonObject v = obj("version", c.param("version"), "versionName", c.param("version"), "description",
                    c.param("description"), "resId", "", "appUrl", "", "status", 0, "force", Boolean.valueOf(c.param("force")));
            byte[] apk = java.util.Base64.getDecoder().decode(c.raw);
            if (apk.length > 0) {
                String id = store.next("res");
                store.files.put(id, apk);
                v.addProperty("resId", "http://cloud.example:6000/commonapp/resources/" + id);
                v.addProperty("appUrl", str(v, "resId"));
            }
            store.catalogue.add("appVersion", v);
            return text("ok");
        });
        on("POST", "/standin/fail", c -> {
            store.faults.put(c.param("path"), Integer.valueOf(c.param("status")));
            return text("ok");
        });
    }

    static Object text(String s) {
        return s == null ? new Reply(404, "none") : s.getBytes(StandardCharsets.UTF_8);
    }
}
