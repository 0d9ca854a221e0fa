/*
 * Stand-in for the FIDO server (the host data/RpUrl names), which can't be had here. A plain HTTP server on
 * 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver), answering the calls RpClient makes:
 *   GET  /public/channel/v10/metadata/clients/{clientId}/{path} - the authenticator apps registered for the
 *        client (added with addAuthenticator), with enable_fido_duplication "false";
 *   POST /uaf/v10/fido/getUafRequest - a UAF request for the asked operation (Reg, Auth, Dereg) in the shape of
 *        the UAF protocol: header (upv 1.0, op, serverData; no appID, so the client's own facet is the app), a fresh
 *        challenge, for Reg a policy accepting the app's two authenticators (CD01#07D1, CD01#07D2), for Auth one
 *        accepting the keys the user has registered, and for Dereg those keys (added with addRegistration or by an
 *        accepted Reg response);
 *   POST /uaf/v10/fido/sendUafResponse - accepts a response whose serverData it handed out (status 1200): a Reg
 *        response's UAFV1TLV assertions are kept as the user's keys (their AAID and key id), an Auth response must
 *        name a key the user registered; anything else gets 1491 (request invalid).
 * The client reaches it through its own host setting, RpClient.setHost (see url()).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import tlv.TlvReader;

public final class FidoStandIn {

    private final HttpServer http;
    private final JsonArray authenticators = new JsonArray();
    /** userName -> registered {aaid, keyID} */
    private final Map<String, List<JsonObject>> registrations = new HashMap<>();
    /** serverData -> {op, userName} of requests handed out and not answered yet */
    private final Map<String, String[]> pending = new HashMap<>();
    public final List<String> paths = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private FidoStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static FidoStandIn start() throws IOException {
        return new FidoStandIn();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** An authenticator app registered for the client on the server. */
    public synchronized void addAuthenticator(String appId, String serviceName, String uriType, String applicationType) {
        JsonObject authenticator = new JsonObject();
        authenticator.addProperty("app_id", appId);
        authenticator.addProperty("service_name", serviceName);
        authenticator.addProperty("uri_type", uriType);
        authenticator.addProperty("application_type", applicationType);
        authenticators.add(authenticator);
    }

    /** A key the user registered earlier. */
    public synchronized void addRegistration(String userName, String aaid, String keyId) {
        JsonObject key = new JsonObject();
        key.addProperty("aaid", aaid);
        key.addProperty("keyID", keyId);
        registrations.computeIfAbsent(userName, k -> new ArrayList<>()).add(key);
    }

    public synchronized List<JsonObject> registrationsOf(String userName) {
        return new ArrayList<>(registrations.getOrDefault(userName, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement reply;
        synchronized (this) {
            paths.add(path);
            String body = read(exchange.getRequestBody());
            if (path.startsWith("/public/channel/v10/metadata/clients/")) {
                JsonObject list = new JsonObject();
                list.add("authenticators", authenticators.deepCopy());
                list.add("device_amrs", new JsonArray());
                list.addProperty("enable_fido_duplication", "false");
                reply = list;
            } else if (path.equals("/uaf/v10/fido/getUafRequest")) {
                reply = uafRequest(JsonParser.parseString(body).getAsJsonObject());
            } else if (path.equals("/uaf/v10/fido/sendUafResponse")) {
                reply = uafResponse(JsonParser.parseString(body).getAsJsonObject());
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject uafRequest(JsonObject getUafRequest) {
        String op = getUafRequest.get("op").getAsString();
        JsonObject context = JsonParser.parseString(getUafRequest.get("context").getAsString()).getAsJsonObject();
        String userName = context.has("userName") ? context.get("userName").getAsString() : null;
        String serverData = UUID.randomUUID().toString();
        JsonObject header = new JsonObject();
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 0);
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("serverData", serverData);
        JsonObject request = new JsonObject();
        request.add("header", header);
        if ("Dereg".equals(op)) {
            JsonArray keys = new JsonArray();
            for (JsonObject key : registrations.getOrDefault(userName, new ArrayList<>())) {
                keys.add(key);
            }
            request.add("authenticators", keys);
            registrations.remove(userName);
        } else {
            byte[] challenge = new byte[32];
            random.nextBytes(challenge);
            request.addProperty("challenge", Base64.getUrlEncoder().withoutPadding().encodeToString(challenge));
            if ("Reg".equals(op)) {
                request.addProperty("username", userName);
            }
            JsonArray accepted = new JsonArray();
            if ("Reg".equals(op)) {
                accepted.add(JsonParser.parseString("[{\"aaid\":[\"CD01#07D1\"]}]"));
                accepted.add(JsonParser.parseString("[{\"aaid\":[\"CD01#07D2\"]}]"));
            }
            for (JsonObject key : "Auth".equals(op) ? registrations.getOrDefault(userName, new ArrayList<>()) : new ArrayList<JsonObject>()) {
                JsonObject criteria = new JsonObject();
                criteria.add("aaid", JsonParser.parseString("[\"" + key.get("aaid").getAsString() + "\"]"));
                criteria.add("keyIDs", JsonParser.parseString("[\"" + key.get("keyID").getAsString() + "\"]"));
                JsonArray set = new JsonArray();
                set.add(criteria);
                accepted.add(set);
            }
            JsonObject policy = new JsonObject();
            policy.add("accepted", accepted);
            request.add("policy", policy);
            pending.put(serverData, new String[]{op, userName});
        }
        JsonArray uafRequest = new JsonArray();
        uafRequest.add(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 1200);
        reply.addProperty("uafRequest", uafRequest.toString());
        reply.addProperty("op", op);
        reply.addProperty("lifetimeMillis", 60000);
        return reply;
    }

    private JsonObject uafResponse(JsonObject sendUafResponse) {
        JsonObject reply = new JsonObject();
        String[] request = null;
        JsonArray responses = null;
        try {
            JsonElement message = JsonParser.parseString(sendUafResponse.get("uafResponse").getAsString());
            if (message.isJsonObject() && message.getAsJsonObject().has("uafProtocolMessage")) {
                message = JsonParser.parseString(message.getAsJsonObject().get("uafProtocolMessage").getAsString());
            }
            responses = message.getAsJsonArray();
            String serverData = responses.get(0).getAsJsonObject().getAsJsonObject("header").get("serverData").getAsString();
            request = pending.remove(serverData);
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null) {
            reply.addProperty("statusCode", 1491);
            reply.addProperty("description", "REQUEST_INVALID");
            return reply;
        }
        List<JsonObject> keys = new ArrayList<>();
        JsonObject response = responses.get(0).getAsJsonObject();
        for (JsonElement assertion : response.has("assertions") ? response.getAsJsonArray("assertions") : new JsonArray()) {
            JsonObject key = new JsonObject();
            for (TlvReader.Entry entry : new TlvReader().parse(4096, Base64.getUrlDecoder().decode(assertion.getAsJsonObject().get("assertion").getAsString()))) {
                if (entry.tag == 0x2E0B) {
                    key.addProperty("aaid", new String(entry.data, StandardCharsets.US_ASCII));
                } else if (entry.tag == 0x2E09) {
                    key.addProperty("keyID", Base64.getUrlEncoder().withoutPadding().encodeToString(entry.data));
                }
            }
            keys.add(key);
        }
        if ("Reg".equals(request[0])) {
            registrations.computeIfAbsent(request[1], k -> new ArrayList<>()).addAll(keys);
        } else if ("Auth".equals(request[0]) && !registrations.getOrDefault(request[1], new ArrayList<>()).containsAll(keys)) {
            reply.addProperty("statusCode", 1491);
            reply.addProperty("description", "REQUEST_INVALID");
            return reply;
        }
        reply.addProperty("statusCode", 1200);
        reply.addProperty("description", "OK");
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
