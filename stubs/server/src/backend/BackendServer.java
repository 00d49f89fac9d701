// Stand-in for the app's backend server: HTTPS on 127.0.0.1:443 (JDK HttpsServer) answering the app's POST forms in its JSON envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Every call is a POST, form-urlencoded or multipart, routed by its path whatever the host (the
 * app names many hosts, all mapped here by stubs/hosts). The answer is
 * {"code":0,"msg":"...","obj":...}; a failure has another code and a msg; a login-only path
 * without a live api_token (param or header) gets HTTP 401 with code 401, on which the app goes
 * back to its login screen; an unknown path gets 404. The endpoints are in Endpoints.
 */
public final class BackendServer {

    /** Folder of server.jks and the seed files, from the project root (or -Dbackend.dir). */
    static final String DIR = System.getProperty("backend.dir", "stubs/server");
    /** Password of server.jks (store and key); its certificate is the app's src/main/assets/ssl.crt. */
    private static final char[] PASSWORD = "vendor-market".toCharArray();
    /**
     * System property holding the running server's accessor: Robolectric loads this class anew in
     * each sandbox, so statics of this class are not shared, while System's properties are.
     */
    private static final String HOOK = "backend.server";

    interface Handler {
        Object answer(State.Vendor vendor, Map<String, String> params, Map<String, State.Upload> files);
    }

    /** An error answer: code (1 unless said) and msg. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(String msg) {
            this(1, msg);
        }

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The path → handler table that Endpoints fills. */
    static final class Routes {
        final Map<String, Handler> handlers = new HashMap<>();
        final Set<String> open = new HashSet<>();

        /** A path that needs a logged-in vendor. */
        void vendor(String path, Handler h) {
            handlers.put(path, h);
        }

        /** A path that needs no login. */
        void open(String path, Handler h) {
            handlers.put(path, h);
            open.add(path);
        }

        /** Paths of another service (WeChat's sns calls): no login, and the handler's object is the whole answer. */
        final Set<String> plain = new HashSet<>();

        void service(String path, Handler h) {
            open(path, h);
            plain.add(path);
        }

        /** A part of a vendor's state that tests may read as JSON (BackendServer.state). */
        final Map<String, Function<State.Vendor, ?>> peeks = new HashMap<>();

        void peek(String name, Function<State.Vendor, ?> part) {
            peeks.put(name, part);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Routes routes = new Routes();
    private final State state;

    private BackendServer(State state) {
        this.state = state;
        Endpoints.register(routes, state);
    }

    /**
     * Starts the server once per JVM. If the port is taken (another JVM runs it), the server
     * already there is used and the accessors below give null.
     */
    public static synchronized void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(HOOK) != null) {
                return;
            }
            try {
                BackendServer b = new BackendServer(State.load(new File(DIR, "seed.json")));
                b.listen();
                BiFunction<String, String, String> hook = b::query;
                System.getProperties().put(HOOK, hook);
            } catch (BindException e) {
                // another JVM serves 127.0.0.1:443: the app's requests go there
            } catch (Exception e) {
                throw new IllegalStateException("backend server did not start", e);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[backend] listening on https://127.0.0.1:443 (clients: -Djdk.net.hosts.file=stubs/hosts)");
        Thread.currentThread().join();
    }

    /** The code last sent by /api/sendsms to this phone, or null. */
    public static String lastCode(String phone) {
        return peek("code", phone);
    }

    /** The vendor with this phone as JSON (the fields of State.Vendor), or null. */
    public static String vendor(String phone) {
        return peek("vendor", phone);
    }

    /** Logs the vendor with this phone in as /vendor/login does: its new api_token, or null. */
    public static String login(String phone) {
        return peek("login", phone);
    }

    /** A part of the vendor's state (a name an endpoint class registered with Routes.peek) as JSON, or null. */
    public static String state(String part, String phone) {
        return peek(part, phone);
    }

    @SuppressWarnings("unchecked")
    private static String peek(String what, String phone) {
        BiFunction<String, String, String> hook = (BiFunction<String, String, String>) System.getProperties().get(HOOK);
        return hook == null ? null : hook.apply(what, phone);
    }

    private String query(String what, String phone) {
        synchronized (state) {
            State.Vendor v = state.vendor(phone);
            if ("code".equals(what)) {
                return state.lastCodes.get(phone);
            }
            if (v == null) {
                return null;
            }
            if (routes.peeks.containsKey(what)) {
                return gson.toJson(routes.peeks.get(what).apply(v));
            }
            return "vendor".equals(what) ? gson.toJson(v) : state.login(v);
        }
    }

    private void listen() throws Exception {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(new File(DIR, "server.jks"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, PASSWORD);
        // The JDK's own TLS, whatever provider the test host put first (Robolectric adds Conscrypt).
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        // The dispatcher thread takes the daemon flag of the thread that starts it: the server
        // must not keep a test JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    private void handle(HttpExchange x) throws IOException {
        // From the raw form: a path that starts with "//" would read as an authority.
        String path = x.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/{2,}", "/");
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            if ("GET".equals(x.getRequestMethod()) && path.startsWith("/uploads/")) {
                byte[] file;
                synchronized (state) {
                    file = state.uploads.get(path.substring("/uploads/".length()));
                }
                if (file != null) {
                    String type = URLConnection.guessContentTypeFromName(path);
                    x.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                    send(x, 200, file);
                    return;
                }
            }
            Map<String, String> params = new HashMap<>();
            Map<String, State.Upload> files = new HashMap<>();
            read(x, params, files);
            Handler h = routes.handlers.get(path);
            if (h == null) {
                status = 404;
                throw new Failure(404, "接口不存在：" + path);
            }
            synchronized (state) {
                String token = params.get("api_token");
                if (!state.sessions.containsKey(token)) {
                    token = x.getRequestHeaders().getFirst("api_token");
                }
                State.Vendor vendor = state.sessions.get(token);
                if (vendor == null && !routes.open.contains(path)) {
                    status = 401;
                    throw new Failure(401, "登录已过期，请重新登录");
                }
                if (vendor != null) {
                    params.put("api_token", token);
                }
                Object obj = h.answer(vendor, params, files);
                if (routes.plain.contains(path)) {
                    System.out.println("[backend] " + path + " → " + gson.toJson(obj));
                    x.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
                    send(x, 200, gson.toJson(obj).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "操作成功");
                answer.add("obj", gson.toJsonTree(obj));
            }
        } catch (Failure f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器错误：" + e);
        }
        System.out.println("[backend] " + path + " → " + answer.get("code") + " " + answer.get("msg").getAsString());
        x.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(x, status, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, byte[] body) throws IOException {
        x.sendResponseHeaders(status, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    /** The query's and the body's fields into params, file parts into files. */
    private static void read(HttpExchange x, Map<String, String> params, Map<String, State.Upload> files) throws IOException {
        if (x.getRequestURI().getRawQuery() != null) {
            form(x.getRequestURI().getRawQuery(), params);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        InputStream in = x.getRequestBody();
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String type = x.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            multipart(body, ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1), params, files);
        } else {
            form(new String(body, StandardCharsets.ISO_8859_1), params);
        }
    }

    private static void form(String encoded, Map<String, String> params) throws UnsupportedEncodingException {
        for (String pair : encoded.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Parts are "--boundary CRLF headers CRLF CRLF content CRLF", closed by "--boundary--". */
    private static void multipart(byte[] body, byte[] delimiter, Map<String, String> params, Map<String, State.Upload> files) {
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int content = indexOf(body, headEnd, start);
            if (next < 0 || content < 0 || content > next) {
                return;
            }
            String head = new String(body, start, content - start, StandardCharsets.UTF_8);
            byte[] bytes = Arrays.copyOfRange(body, content + headEnd.length, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.put(name, new State.Upload(fileName, bytes));
            } else if (name != null) {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
