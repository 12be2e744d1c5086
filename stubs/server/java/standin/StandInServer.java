// Backend stand-in, core: a plain HTTP server on 127.0.0.1 that answers the app's requests by path from seed.json and an in-memory store.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * The server the app talks to, played locally. Each area of endpoints is a class that registers its
 * paths through {@link #on}; {@link #AREAS} lists them, one line each. Paths are the app's, without
 * the leading slash (as in ApiService): "app/login". A path the code names as an absolute URL on
 * another host is answered here under its path alone.
 */
public class StandInServer {

    /** One area of endpoints (account, question bank, ...). */
    public interface Area {
        void register(StandInServer server);
    }

    /** Answers one path: returns the reply object (written as JSON) or a {@link Raw} reply. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A reply that is not JSON: a status, a content type and the bytes. */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** The endpoint areas. A new area adds its class here, one line each. */
    private static final Area[] AREAS = {
            new AccountEndpoints(),
            new MyEndpoints(),
            new TikuEndpoints(),
            new MainEndpoints(),
            new MessageEndpoints(),
            new PointEndpoints(),
            new HomeEndpoints(),
            new CourseEndpoints(),
            new LiveEndpoints(),
            new PayEndpoints(),
    };

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Handler> lookups = new CopyOnWriteArrayList<>();
    private final PublicKey publicKey;
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer() throws Exception {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        store = new Store(seed);
        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key("public.key"))));
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    /** Registers the handler of a path, e.g. on("app/login", this::login). */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * Registers a handler asked, at request time, for a path that no route names: the files of the
     * store's rows (invoices, documents, playlists, ...). It returns null for a path that is not its.
     */
    public void onLookup(Handler handler) {
        lookups.add(handler);
    }

    /** Starts on 127.0.0.1 at the given port, or a free one for 0. */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The address to put in app.server, e.g. http://127.0.0.1:8090. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The stand-in's private key (PKCS#8, Base64), the one RSACryptography.privateKeyString takes. */
    public static String privateKey() throws IOException {
        return key("private.key");
    }

    /** Encrypts with the stand-in's public key in the format RSACryptography.decryptBySplit reads. */
    public String encryptBySplit(String text) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i += 16) {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] segment = text.substring(i, Math.min(i + 16, text.length())).getBytes(StandardCharsets.UTF_8);
            out.append(Base64.getEncoder().encodeToString(cipher.doFinal(segment))).append("#-%-#");
        }
        return out.toString();
    }

    /** The user that a login token names, or null. */
    public JsonObject userByToken(String token) {
        String id = token == null ? null : store.values("tokens").get(token);
        return id == null ? null : store.find("users", "id", id);
    }

    /** The usual reply of beans with success/message. */
    public static JsonObject reply(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    public static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.parse(exchange, readAll(exchange.getRequestBody()));
            Handler handler = routes.get(request.path);
            Object result = null;
            synchronized (store) {
                store.received.add(request);
                if (handler != null) {
                    result = handler.handle(request);
                }
                for (int i = 0; handler == null && result == null && i < lookups.size(); i++) {
                    result = lookups.get(i).handle(request);
                }
            }
            if (handler == null && result == null) {
                log("no endpoint for " + request.method + " /" + request.path);
                result = new Raw(HttpURLConnection.HTTP_NOT_FOUND, "application/json", GSON.toJson(reply(false, "stand-in: no endpoint for /" + request.path)).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = result instanceof Raw ? (Raw) result
                    : new Raw(HttpURLConnection.HTTP_OK, "application/json;charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            send(exchange, raw);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, new Raw(HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static void send(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A file of stubs/server, put on the test class path under standin/ by pom.xml. */
    static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name);
        if (in == null) {
            throw new IOException("stand-in: " + name + " is not on the class path (run through Maven's test class path)");
        }
        return in;
    }

    /** A key file: a comment line, then the Base64 text. */
    private static String key(String name) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line : new String(readAll(resource(name)), StandardCharsets.UTF_8).split("\n")) {
            if (!line.startsWith("#")) {
                text.append(line.trim());
            }
        }
        return text.toString();
    }

    /** Starts the stand-in: the port is the first argument, or a free one. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("backend stand-in at " + server.address() + " (run the app with -Dapp.server=" + server.address() + ")");
        Thread.currentThread().join();
    }
}
