/*
 * Stand-in for the SSO server (the host common/DefaultConstants.getHostUrl names), which can't be had here.
 * A plain HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver), answering the JSON calls
 * the SSO library makes through its HttpConnector:
 *   /auth/api/v1/keys.do      - its RSA public key (kid, n, e), made when the stand-in starts;
 *   /sso/api/v1/ssotoken.do   - the accounts signed in on a device (unified_device_id, the device digest): their
 *                               token sets in channel_data.sso_token_set_list, the tokens under the AES key the
 *                               client sent RSA-encrypted (session_key);
 *   /sso/api/v1/ssologin.do   - token login: a token it handed out for that session is replaced by a new one
 *                               (sso_token_set, channel_data); any other token gets error 5301 (token not valid).
 * Accounts come from addAccount, standing for a user who signed in through the web login on that device.
 * The library reaches it through its own host setting, DefaultConstants.hostUrl (see pointLibrary).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class SsoStandIn {

    /** One signed-in account and the token the stand-in last handed out for it. */
    public static final class Account {
        public final String loginId;
        public final String deviceDigest;
        public final String sessionId = UUID.randomUUID().toString();
        public String token = UUID.randomUUID().toString();
        public int logins;

        Account(String loginId, String deviceDigest) {
            this.loginId = loginId;
            this.deviceDigest = deviceDigest;
        }
    }

    private final HttpServer http;
    private final KeyPair rsa;
    private final String kid = UUID.randomUUID().toString();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<String> paths = new ArrayList<>();

    private SsoStandIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, new SecureRandom());
        rsa = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static SsoStandIn start() throws Exception {
        return new SsoStandIn();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points the SSO library's host setting at this stand-in. */
    public void pointLibrary() {
        tid.sktelecom.ssolib.common.DefaultConstants.hostUrl = url();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Account addAccount(String loginId, String deviceDigest) {
        Account account = new Account(loginId, deviceDigest);
        accounts.put(account.sessionId, account);
        return account;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply;
        try {
            JsonObject body = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            synchronized (this) {
                paths.add(path);
                if (path.endsWith("/keys.do")) {
                    reply = keys();
                } else if (path.endsWith("/ssotoken.do")) {
                    reply = tokenList(body);
                } else if (path.endsWith("/ssologin.do")) {
                    reply = tokenLogin(body);
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
            }
        } catch (Exception e) {
            reply = error("9999", String.valueOf(e.getMessage()));
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject keys() {
        RSAPublicKey key = (RSAPublicKey) rsa.getPublic();
        JsonObject reply = new JsonObject();
        reply.addProperty("kid", kid);
        reply.addProperty("n", encode(unsigned(key.getModulus())));
        reply.addProperty("e", encode(unsigned(key.getPublicExponent())));
        return reply;
    }

    private JsonObject tokenList(JsonObject request) throws Exception {
        JsonObject body = request.getAsJsonObject("body_data");
        byte[] aesKey = sessionKey(body);
        if (aesKey == null) {
            return error("4001", "unknown key id");
        }
        String digest = new String(aes(Cipher.DECRYPT_MODE, aesKey, decode(str(body, "unified_device_id"))), StandardCharsets.UTF_8);
        JsonArray list = new JsonArray();
        for (Account account : accounts.values()) {
            if (account.deviceDigest.equals(digest)) {
                list.add(tokenSet(account, aesKey));
            }
        }
        JsonObject channel = new JsonObject();
        channel.add("sso_token_set_list", list);
        JsonObject reply = new JsonObject();
        reply.add("channel_data", channel);
        return reply;
    }

    private JsonObject tokenLogin(JsonObject request) throws Exception {
        JsonObject body = request.getAsJsonObject("body_data");
        byte[] aesKey = sessionKey(body);
        if (aesKey == null) {
            return error("4001", "unknown key id");
        }
        Account account = accounts.get(str(body, "sso_session_id"));
        String token = str(body, "sso_token") == null ? null
                : new String(aes(Cipher.DECRYPT_MODE, aesKey, decode(str(body, "sso_token"))), StandardCharsets.UTF_8);
        if (account == null || !account.token.equals(token)) {
            return error("5301", "token not valid");
        }
        account.token = UUID.randomUUID().toString();
        account.logins++;
        JsonObject reply = new JsonObject();
        reply.add("sso_token_set", tokenSet(account, aesKey));
        JsonObject channel = new JsonObject();
        channel.addProperty("sso_login_id", account.loginId);
        // the OIDC id token the service asked for (response_type id_token), the same for the account at each login
        channel.addProperty("id_token", "tid-" + account.loginId);
        reply.add("channel_data", channel);
        return reply;
    }

    private JsonObject tokenSet(Account account, byte[] aesKey) throws Exception {
        JsonObject set = new JsonObject();
        set.addProperty("sso_login_id", account.loginId);
        set.addProperty("sso_session_id", account.sessionId);
        set.addProperty("sso_token", encode(aes(Cipher.ENCRYPT_MODE, aesKey, account.token.getBytes(StandardCharsets.UTF_8))));
        set.addProperty("sso_real_yn", "Y");
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        set.addProperty("sso_create_date", now);
        set.addProperty("create_date", now);
        set.addProperty("sso_refresh_yn", "Y");
        return set;
    }

    /** The AES key the client sent under this stand-in's RSA key, or null for another key id. */
    private byte[] sessionKey(JsonObject body) throws Exception {
        if (!kid.equals(str(body, "kid"))) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        String keyText = new String(cipher.doFinal(decode(str(body, "session_key"))), StandardCharsets.UTF_8);
        return decode(keyText);
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    private static JsonObject error(String code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", code);
        reply.addProperty("error_description", description);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    private static String encode(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static byte[] decode(String data) {
        return Base64.getUrlDecoder().decode(data.trim().replace('+', '-').replace('/', '_'));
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
