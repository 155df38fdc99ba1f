// Stand-in for the app's backend: the API hosts of every environment, the upload host, the CDN, the
// update server, the H5 pages of shareBaseUrl and WeChat's OAuth sign-in. It runs in-process on a
// free loopback port and is also the JVM's HTTP proxy, so the app's own host names reach it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    static final Gson GSON = new Gson();
    private static HttpServer server;
    private static volatile Backend backend;
    private static volatile boolean reachable = true;
    private static final List<Req> served = new CopyOnWriteArrayList<>();

    private BackendStandIn() {
    }

    /** Starts the stand-in once per JVM and (on every call) points the JVM's HTTP proxy at it; returns its port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", BackendStandIn::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                backend = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server.getAddress().getPort();
    }

    /** Drops all per-user state (users, coins, likes, uploads...) and reloads the catalogue. */
    public static synchronized void reset() {
        backend = new Backend();
        reachable = true;
        served.clear();
    }

    /** Takes the backend off the network (every connection is closed unanswered) or brings it back. */
    public static void setReachable(boolean on) {
        reachable = on;
    }

    /** The query parameters of each request for a path since the last reset, in the order they came. */
    public static List<Map<String, String>> requestsTo(String path) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Req r : served) {
            if (r.path.equals(path)) {
                list.add(r.query);
            }
        }
        return list;
    }

    /** Sets audit mode, which /hlplay/common/x reports (off by default). */
    public static void setAuditMode(boolean on) {
        backend.auditMode = on;
    }

    /** Publishes an app release: /hlplay/appversion/appAndroidUpGrade offers it to older version codes. */
    public static void publishVersion(int versionCode, String appVersion) {
        backend.config.getAsJsonObject("version").addProperty("versionCode", versionCode);
        backend.config.getAsJsonObject("version").addProperty("appVersion", appVersion);
    }

    /** The platform's audit of a published work: the state (AuditStatus) it gives the work of that code. */
    public static void audit(String workCode, int state) {
        synchronized (backend) {
            backend.byLogin.values().forEach(u -> u.works.stream().filter(w -> workCode.equals(Backend.str(w, "code")))
                    .forEach(w -> w.addProperty("auditStatus", String.valueOf(state))));
        }
    }

    /** The last SMS code sent to a phone number, as the phone's owner would read it. */
    public static String smsSentTo(String mobile) {
        return backend.sms.get(mobile);
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (!reachable) {
            ex.close();
            return;
        }
        Reply reply;
        try {
            Req req = new Req(ex);
            served.add(req);
            reply = backend.serve(req);
        } catch (Fail f) {
            reply = Reply.json(envelope(f.errCode, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static JsonObject envelope(String errCode, String errMsg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", errCode);
        o.addProperty("errCode", errCode);
        o.addProperty("errMsg", errMsg);
        o.addProperty("errCodeDetail", errCode);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject load(String name) {
        InputStream in = BackendStandIn.class.getResourceAsStream("/server/" + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** An error answer in the errCode/errMsg form the app reads. */
    static final class Fail extends RuntimeException {
        final String errCode;

        Fail(String errCode, String errMsg) {
            super(errMsg);
            this.errCode = errCode;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Req {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String h = ex.getRequestURI().getHost();
            host = h != null ? h : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            String p = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(p.startsWith("/") ? p : "/" + p, "UTF-8");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    }
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            body = buf.toByteArray();
        }

        /** The first non-empty query parameter of the names given, or null. */
        String q(String... names) {
            for (String n : names) {
                String v = query.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        int num(String name, int def) {
            String v = q(name);
            return v == null ? def : Integer.parseInt(v);
        }

        String header(String name) {
            return headers.get(name);
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        /** The parts of a multipart/form-data body: name to bytes, and name + ":filename". */
        Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new HashMap<>();
            String type = header("content-type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String s = new String(body, StandardCharsets.ISO_8859_1);
            int at = s.indexOf(boundary);
            while (at >= 0) {
                int head = at + boundary.length() + 2;
                int next = s.indexOf(boundary, head);
                int split = s.indexOf("\r\n\r\n", head);
                if (next < 0 || split < 0 || split > next) {
                    break;
                }
                String headers = s.substring(head, split);
                String name = attr(headers, "name");
                byte[] value = new byte[next - 2 - (split + 4)];
                System.arraycopy(body, split + 4, value, 0, value.length);
                parts.put(name, value);
                String file = attr(headers, "filename");
                if (file != null) {
                    parts.put(name + ":filename", file.getBytes(StandardCharsets.UTF_8));
                }
                at = next;
            }
            return parts;
        }

        private static String attr(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }
    }
}
