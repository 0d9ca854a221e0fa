/*
 * Stand-in for Facebook's sign-in page and its Graph API host (graph.facebook.com), which can't be had here.
 * loginResult plays the sign-in page: for the request the app's login started (FacebookActivity's intent) it hands back
 * the result a completed sign-in gives, with a new access token for the named person. The Graph host is reached as a
 * device reaches a server through its network's proxy: pointDevice makes this stand-in the JVM's https proxy and trusts
 * its certificate (server/graph.p12, made for graph.facebook.com); a CONNECT to another host goes on to the proxy set
 * before (e.g. PubNub's stand-in). Inside TLS, GET /{version}/me answers the id and name of the token's person; an
 * unknown token or any other request gets Graph's error.
 */
package server;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class FacebookGraphStandIn
{
    private static final char[] PASSWORD = "standin".toCharArray();

    private final ServerSocket socket;
    private final SSLContext tls;
    private static final Map<String, String[]> people = new ConcurrentHashMap<>(); // token -> {id, name}, as Facebook keeps them
    private String nextProxyHost;
    private int nextProxyPort;
    private SSLSocketFactory previousFactory;
    /** The paths of the "me" requests answered, in the order they came. */
    public final List<String> meRequests = new CopyOnWriteArrayList<>();

    private FacebookGraphStandIn() throws Exception
    {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = FacebookGraphStandIn.class.getResourceAsStream("graph.p12"))
        {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::acceptAll);
    }

    public static FacebookGraphStandIn start() throws Exception
    {
        return new FacebookGraphStandIn();
    }

    /** The result Facebook's sign-in page hands back to the login that started it, signed in as a new token of name's. */
    public Intent loginResult(Intent started, String name)
    {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        String id = String.valueOf(100000 + Math.abs(name.hashCode() % 900000));
        String token = "fb-" + id + "-" + (people.size() + 1);
        people.put(token, new String[] {id, name});
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), id, new ArrayList<>(request.getPermissions()),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        Bundle extras = new Bundle();
        extras.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
        return new Intent().putExtras(extras);
    }

    /** The id of the person a token was issued to, or null for a token Facebook never issued (Graph's /me, as a server asks it). */
    public static String tokenOwner(String token)
    {
        String[] person = people.get(token);
        return person == null ? null : person[0];
    }

    /** As on a device whose network proxy is this stand-in (ahead of the proxy it had) and which trusts its certificate. */
    public void pointDevice()
    {
        nextProxyHost = System.getProperty("https.proxyHost");
        nextProxyPort = Integer.parseInt(System.getProperty("https.proxyPort", "0"));
        System.setProperty("https.proxyHost", socket.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(socket.getLocalPort()));
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    public void stop() throws IOException
    {
        if (previousFactory != null)
        {
            HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
            if (nextProxyHost == null)
            {
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }
            else
            {
                System.setProperty("https.proxyHost", nextProxyHost);
                System.setProperty("https.proxyPort", String.valueOf(nextProxyPort));
            }
        }
        socket.close();
    }

    private static void daemon(Runnable run)
    {
        Thread thread = new Thread(run, "facebook-graph-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptAll()
    {
        while (!socket.isClosed())
        {
            try
            {
                Socket client = socket.accept();
                daemon(() -> serve(client));
            }
            catch (IOException closed)
            {
                return;
            }
        }
    }

    private void serve(Socket client)
    {
        try (Socket plain = client)
        {
            String connect = head(plain.getInputStream());
            if (!connect.startsWith("CONNECT graph.facebook.com:443 "))
            {
                forward(plain, connect);
                return;
            }
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            plain.getOutputStream().flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, plain.getPort(), true))
            {
                secure.setUseClientMode(false);
                String request = head(secure.getInputStream()).split("\r\n")[0];
                String path = request.split(" ")[1];
                String token = null;
                for (String pair : path.substring(path.indexOf('?') + 1).split("&"))
                {
                    if (pair.startsWith("access_token="))
                    {
                        token = URLDecoder.decode(pair.substring(13), StandardCharsets.UTF_8);
                    }
                }
                String[] person = token == null ? null : people.get(token);
                boolean me = request.startsWith("GET ") && path.matches("/v[0-9.]+/me(\\?.*)?");
                JsonObject reply = new JsonObject();
                if (me && person != null)
                {
                    meRequests.add(path);
                    reply.addProperty("id", person[0]);
                    reply.addProperty("name", person[1]);
                }
                else
                {
                    JsonObject error = new JsonObject();
                    error.addProperty("message", me ? "Invalid OAuth access token." : "Unknown path components: " + path);
                    error.addProperty("type", "OAuthException");
                    error.addProperty("code", me ? 190 : 2500);
                    reply.add("error", error);
                }
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                OutputStream out = secure.getOutputStream();
                out.write(("HTTP/1.1 " + (reply.has("error") ? "400 Bad Request" : "200 OK") + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            }
        }
        catch (IOException | RuntimeException dropped)
        {
            // the client went away
        }
    }

    /** Hands a CONNECT for another host on to the proxy set before this one, then copies bytes both ways. */
    private void forward(Socket plain, String connect) throws IOException
    {
        if (nextProxyHost == null)
        {
            plain.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        try (Socket next = new Socket(nextProxyHost, nextProxyPort))
        {
            next.getOutputStream().write(connect.getBytes(StandardCharsets.ISO_8859_1));
            daemon(() -> pump(next, plain));
            pump(plain, next);
        }
    }

    private static void pump(Socket from, Socket to)
    {
        try
        {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        }
        catch (IOException closed)
        {
            // either side closed
        }
    }

    /** The request line and headers, read up to the blank line and no further. */
    private static String head(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1)
        {
            bytes.write(c);
            if (bytes.size() >= 4 && new String(bytes.toByteArray(), bytes.size() - 4, 4, StandardCharsets.ISO_8859_1).equals("\r\n\r\n"))
            {
                break;
            }
        }
        return bytes.toString(StandardCharsets.ISO_8859_1);
    }
}
