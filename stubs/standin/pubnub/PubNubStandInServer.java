// Stand-in for PubNub's service, which can't be reached here: a small HTTP server on 127.0.0.1 that the
// served pubnub-gson client talks to when its origin setting names it (PNConfiguration.setOrigin(
// server.origin()), setSecure(false)). It keeps what is published to each channel (messages, signals,
// message actions), hands new ones to long-polling subscribers, and answers time, history (fetch
// messages, with actions), message actions (a user's second equal action on a message refused, 409), presence and
// push-removal calls.
// The app's client keeps PubNub's own origin (https://ps.pndsn.com) and reaches the stand-in as a device reaches a
// server through its network's proxy: pointDevice sets the JVM's https.proxyHost/Port to this stand-in and trusts its
// certificate (pndsn.p12, made for ps.pndsn.com); it answers the CONNECT for that host, then speaks TLS as it.
package standin.pubnub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class PubNubStandInServer {

    /** One published event: a message (type null), a signal (1) or a message action (3). */
    static final class Event {
        final String channel;
        final String publisher;
        final long timetoken;
        final Integer type;
        final JsonElement payload;

        Event(String channel, String publisher, long timetoken, Integer type, JsonElement payload) {
            this.channel = channel;
            this.publisher = publisher;
            this.timetoken = timetoken;
            this.type = type;
            this.payload = payload;
        }
    }

    /** A message action kept for history and action queries. */
    static final class Action {
        final String channel;
        final String type;
        final String value;
        final String uuid;
        final long messageTimetoken;
        final long actionTimetoken;

        Action(String channel, String type, String value, String uuid, long messageTimetoken, long actionTimetoken) {
            this.channel = channel;
            this.type = type;
            this.value = value;
            this.uuid = uuid;
            this.messageTimetoken = messageTimetoken;
            this.actionTimetoken = actionTimetoken;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("value", value);
            o.addProperty("uuid", uuid);
            o.addProperty("actionTimetoken", String.valueOf(actionTimetoken));
            o.addProperty("messageTimetoken", String.valueOf(messageTimetoken));
            return o;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    private long lastTimetoken;
    private final long pollMillis;
    private HttpServer server;
    private ExecutorService executor;
    private ServerSocket proxy;
    private static final char[] PASSWORD = "standin".toCharArray();

    public PubNubStandInServer() {
        this(2000);
    }

    /** @param pollMillis how long a subscribe call waits for news before answering empty */
    public PubNubStandInServer(long pollMillis) {
        this.pollMillis = pollMillis;
    }

    public synchronized PubNubStandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** As on a device whose network proxy is this stand-in and which trusts its certificate, made for ps.pndsn.com. */
    public void pointDevice() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = PubNubStandInServer.class.getResourceAsStream("pndsn.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor.execute(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    executor.execute(() -> tunnel(client, tls));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        File trust = File.createTempFile("pndsn", ".p12");
        trust.deleteOnExit();
        try (InputStream in = PubNubStandInServer.class.getResourceAsStream("pndsn.p12")) {
            Files.copy(in, trust.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("https.proxyHost", proxy.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    /** Answers a proxy CONNECT to PubNub's origin, then hands the request inside TLS to the HTTP server. */
    private void tunnel(Socket client, SSLContext tls) {
        try (Socket plain = client) {
            String head = "";
            int c;
            while (!head.endsWith("\r\n\r\n") && (c = plain.getInputStream().read()) != -1) head += (char) c;
            if (!head.startsWith("CONNECT ps.pndsn.com:443 ")) {
                plain.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, plain.getPort(), true);
                 Socket http = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                secure.setUseClientMode(false);
                executor.execute(() -> pump(http, secure));
                pump(secure, http);
            }
        } catch (IOException | RuntimeException dropped) {
            // the client went away
        }
    }

    /** Copies one side's bytes to the other until either closes, then closes the other. */
    private static void pump(Socket from, Socket to) {
        try (Socket closing = to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException | RuntimeException closed) {
            // either side closed
        }
    }

    public synchronized void stop() {
        if (proxy != null) {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStoreType");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            try {
                proxy.close();
            } catch (IOException ignored) {
                // already closed
            }
            proxy = null;
        }
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        notifyAll();
    }

    /** The value for PNConfiguration.setOrigin, e.g. "127.0.0.1:41234". */
    public String origin() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Messages kept for a channel (not signals or actions), oldest first. */
    public synchronized List<JsonElement> messages(String channel) {
        List<JsonElement> out = new ArrayList<>();
        for (Event e : events) {
            if (e.type == null && e.channel.equals(channel)) out.add(e.payload);
        }
        return out;
    }

    private synchronized long nextTimetoken() {
        long now = System.currentTimeMillis() * 10000L;
        lastTimetoken = Math.max(now, lastTimetoken + 1);
        return lastTimetoken;
    }

    private synchronized long publish(String channel, String publisher, Integer type, JsonElement payload) {
        long tt = nextTimetoken();
        events.add(new Event(channel, publisher, tt, type, payload));
        notifyAll();
        return tt;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String[] seg = path.replaceFirst("^/", "").split("/");
            String method = ex.getRequestMethod();
            String body = readBody(ex.getRequestBody());
            String uuid = query.getOrDefault("uuid", "");
            JsonElement answer;

            if (seg[0].equals("time")) {
                JsonArray a = new JsonArray();
                a.add(nextTimetoken());
                answer = a;
            } else if (seg[0].equals("publish") || seg[0].equals("signal")) {
                // publish/{pub}/{sub}/0/{channel}/0[/{message}]
                String channel = decode(seg[4]);
                String raw = seg.length > 6 ? decode(seg[6]) : body;
                // The publish options store, meta and ttl are not read from the query here, so
                // every message is kept for history. The service, by contrast, stores nothing for
                // a publish sent with store=0.
                long tt = publish(channel, uuid, seg[0].equals("signal") ? 1 : null, JsonParser.parseString(raw));
                JsonArray a = new JsonArray();
                a.add(1);
                a.add("Sent");
                a.add(String.valueOf(tt));
                answer = a;
            } else if (seg[0].equals("v2") && seg[1].equals("subscribe")) {
                // The channel-group query parameter is ignored, so subscribing through a channel
                // group gets no messages here. The service delivers the group's channels.
                answer = subscribe(Arrays.asList(decode(seg[3]).split(",")), query);
            } else if (seg[0].equals("v3") && (seg[1].equals("history") || seg[1].equals("history-with-actions"))) {
                answer = history(Arrays.asList(decode(seg[5]).split(",")), query);
            } else if (seg[0].equals("v1") && seg[1].equals("message-actions")) {
                answer = messageActions(method, seg, body, uuid, query);
            } else if (seg[0].equals("v1") && seg[1].equals("push")) {
                // Every push call, including one that lists a device's channels, gets this same
                // reply and nothing is recorded. The service keeps a device's push channels and
                // lists them on request.
                JsonArray a = new JsonArray();
                a.add(1);
                a.add("Modified Channels");
                answer = a;
            } else {
                // presence heartbeat / leave and anything else the client may send
                JsonObject o = new JsonObject();
                o.addProperty("status", 200);
                o.addProperty("message", "OK");
                o.addProperty("service", "Presence");
                answer = o;
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(answer.isJsonObject() && answer.getAsJsonObject().has("error") ? answer.getAsJsonObject().get("status").getAsInt() : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            byte[] out = ("{\"status\":400,\"error\":true,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(400, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject subscribe(List<String> channels, Map<String, String> query) throws InterruptedException {
        long since = Long.parseLong(query.getOrDefault("tt", "0"));
        List<Event> found = new ArrayList<>();
        long cursor;
        synchronized (this) {
            if (since == 0) {
                cursor = nextTimetoken();
            } else {
                // A subscribe waits at most pollMillis (2 seconds by default) before answering
                // empty, while the service holds a subscribe open for minutes.
                long deadline = System.currentTimeMillis() + pollMillis;
                while (true) {
                    for (Event e : events) {
                        // Channel names must match exactly, so a wildcard subscription such as
                        // "chat.*" receives nothing here, though the service delivers the matching
                        // channels' messages to it.
                        if (e.timetoken > since && channels.contains(e.channel)) found.add(e);
                    }
                    long left = deadline - System.currentTimeMillis();
                    if (!found.isEmpty() || left <= 0 || server == null) break;
                    wait(left);
                }
                cursor = since;
                for (Event e : found) cursor = Math.max(cursor, e.timetoken);
            }
        }
        JsonArray m = new JsonArray();
        for (Event e : found) {
            JsonObject o = new JsonObject();
            o.addProperty("a", "1");
            o.addProperty("f", 0);
            o.addProperty("i", e.publisher);
            o.addProperty("c", e.channel);
            o.add("d", e.payload);
            if (e.type != null) o.addProperty("e", e.type);
            JsonObject p = new JsonObject();
            p.addProperty("t", String.valueOf(e.timetoken));
            p.addProperty("r", 1);
            o.add("p", p);
            m.add(o);
        }
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(cursor));
        t.addProperty("r", 1);
        JsonObject env = new JsonObject();
        env.add("t", t);
        env.add("m", m);
        return env;
    }

    /** start is the exclusive newer bound, end the inclusive older bound; the newest max messages, oldest first. */
    private synchronized JsonObject history(List<String> channels, Map<String, String> query) {
        Long start = query.containsKey("start") ? Long.valueOf(query.get("start")) : null;
        Long end = query.containsKey("end") ? Long.valueOf(query.get("end")) : null;
        int max = Integer.parseInt(query.getOrDefault("max", "100"));
        JsonObject byChannel = new JsonObject();
        for (String channel : channels) {
            List<Event> picked = new ArrayList<>();
            for (Event e : events) {
                if (e.type != null || !e.channel.equals(channel)) continue;
                if (start != null && e.timetoken >= start) continue;
                if (end != null && e.timetoken < end) continue;
                picked.add(e);
            }
            if (picked.size() > max) picked = picked.subList(picked.size() - max, picked.size());
            JsonArray items = new JsonArray();
            for (Event e : picked) {
                JsonObject item = new JsonObject();
                item.add("message", e.payload);
                item.addProperty("timetoken", String.valueOf(e.timetoken));
                item.addProperty("uuid", e.publisher);
                // Always null here, because publish never keeps a message's meta. The service
                // returns the meta sent with the message.
                item.add("meta", JsonNull.INSTANCE);
                JsonObject acts = new JsonObject();
                for (Action a : actions) {
                    if (!a.channel.equals(channel) || a.messageTimetoken != e.timetoken) continue;
                    JsonObject byValue = acts.has(a.type) ? acts.getAsJsonObject(a.type) : new JsonObject();
                    JsonArray list = byValue.has(a.value) ? byValue.getAsJsonArray(a.value) : new JsonArray();
                    JsonObject who = new JsonObject();
                    who.addProperty("uuid", a.uuid);
                    who.addProperty("actionTimetoken", String.valueOf(a.actionTimetoken));
                    list.add(who);
                    byValue.add(a.value, list);
                    acts.add(a.type, byValue);
                }
                item.add("actions", acts);
                items.add(item);
            }
            // like the service, a channel with no messages in range is left out of the answer
            if (items.size() > 0) byChannel.add(channel, items);
        }
        JsonObject env = new JsonObject();
        env.addProperty("status", 200);
        env.addProperty("error", false);
        env.addProperty("error_message", "");
        env.add("channels", byChannel);
        return env;
    }

    private JsonObject messageActions(String method, String[] seg, String body, String uuid, Map<String, String> query) {
        // v1/message-actions/{sub}/channel/{channel}[/message/{mtt}[/action/{att}]]
        String channel = decode(seg[4]);
        JsonObject env = new JsonObject();
        env.addProperty("status", 200);
        if (method.equals("POST")) {
            JsonObject in = JsonParser.parseString(body).getAsJsonObject();
            long mtt = Long.parseLong(seg[6]);
            Action a;
            synchronized (this) {
                for (Action had : actions) {
                    // one user adds a given action (type and value) to a message once, as PubNub answers a second
                    if (had.channel.equals(channel) && had.messageTimetoken == mtt && had.uuid.equals(uuid)
                            && had.type.equals(in.get("type").getAsString()) && had.value.equals(in.get("value").getAsString())) {
                        JsonObject error = new JsonObject();
                        error.addProperty("source", "actions");
                        error.addProperty("message", "Action Already Added");
                        env.addProperty("status", 409);
                        env.add("error", error);
                        return env;
                    }
                }
                a = new Action(channel, in.get("type").getAsString(), in.get("value").getAsString(), uuid, mtt, nextTimetoken());
                actions.add(a);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("source", "actions");
            payload.addProperty("version", "1.0");
            payload.addProperty("event", "added");
            payload.add("data", a.toJson());
            publish(channel, uuid, 3, payload);
            env.add("data", a.toJson());
        } else if (method.equals("DELETE")) {
            long mtt = Long.parseLong(seg[6]);
            long att = Long.parseLong(seg[8]);
            Action removed = null;
            synchronized (this) {
                for (Action a : actions) {
                    if (a.channel.equals(channel) && a.messageTimetoken == mtt && a.actionTimetoken == att) removed = a;
                }
                actions.remove(removed);
            }
            if (removed != null) {
                JsonObject payload = new JsonObject();
                payload.addProperty("source", "actions");
                payload.addProperty("version", "1.0");
                payload.addProperty("event", "removed");
                payload.add("data", removed.toJson());
                publish(channel, uuid, 3, payload);
            }
            env.add("data", new JsonObject());
        } else {
            // actions older than start (exclusive), oldest first, at most limit
            Long start = query.containsKey("start") ? Long.valueOf(query.get("start")) : null;
            int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
            List<Action> picked = new ArrayList<>();
            synchronized (this) {
                for (Action a : actions) {
                    if (a.channel.equals(channel) && (start == null || a.actionTimetoken < start)) picked.add(a);
                }
            }
            if (picked.size() > limit) picked = picked.subList(picked.size() - limit, picked.size());
            JsonArray data = new JsonArray();
            for (Action a : picked) data.add(a.toJson());
            env.add("data", data);
        }
        return env;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) out.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return out;
    }

    /** Keeps the server running on a fixed port for a manual start: java standin.pubnub.PubNubStandInServer */
    public static void main(String[] args) throws Exception {
        PubNubStandInServer s = new PubNubStandInServer().start();
        System.out.println("PubNub stand-in at " + s.origin());
        Thread.currentThread().join();
    }
}
