/*
 * Stand-in for the SSO library's error-log server (the statlog* hosts that TidAppEvents.Environment names), which
 * can't be had here. Those hosts are fixed https URLs, so the library reaches it as a device reaches a server through
 * its network's proxy: pointDevice sets the JVM's own proxy settings (https.proxyHost, https.proxyPort) to this
 * stand-in on this machine at a free port, and trusts its certificate (server/statlog.p12, made for the three statlog
 * hosts). It answers the proxy's CONNECT, then speaks TLS as the log host: a POST to /sdk/api/v10/sdk-error-log is
 * gunzipped, kept in uploads and answered {"success":true}; any other request gets 404.
 */
package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class LogServerStandIn
{
    private static final char[] PASSWORD = "standin".toCharArray();

    private final ServerSocket socket;
    private final SSLContext tls;
    private SSLSocketFactory previousFactory;
    /** The uploaded error logs (their JSON), in the order they came. */
    public final List<String> uploads = new CopyOnWriteArrayList<>();

    private LogServerStandIn() throws Exception
    {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = LogServerStandIn.class.getResourceAsStream("statlog.p12"))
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

    public static LogServerStandIn start() throws Exception
    {
        return new LogServerStandIn();
    }

    /** As on a device whose network proxy is this stand-in and which trusts its certificate. */
    public void pointDevice()
    {
        System.setProperty("https.proxyHost", socket.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(socket.getLocalPort()));
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    public void stop() throws IOException
    {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        if (previousFactory != null)
        {
            HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        }
        socket.close();
    }

    private static void daemon(Runnable run)
    {
        Thread thread = new Thread(run, "log-server-stand-in");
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
            if (!head(plain.getInputStream()).get(0).startsWith("CONNECT "))
            {
                return;
            }
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            plain.getOutputStream().flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, plain.getPort(), true))
            {
                secure.setUseClientMode(false);
                InputStream in = secure.getInputStream();
                List<String> request = head(in);
                int length = 0;
                boolean gzip = false;
                for (String line : request)
                {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-length:"))
                    {
                        length = Integer.parseInt(lower.substring(15).trim());
                    }
                    gzip |= lower.startsWith("content-encoding:") && lower.contains("gzip");
                }
                byte[] body = in.readNBytes(length);
                boolean upload = request.get(0).startsWith("POST /sdk/api/v10/sdk-error-log ");
                if (upload)
                {
                    uploads.add(new String(gzip ? new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes() : body, StandardCharsets.UTF_8));
                }
                byte[] reply = (upload ? "{\"success\":true}" : "{}").getBytes(StandardCharsets.UTF_8);
                OutputStream out = secure.getOutputStream();
                out.write(("HTTP/1.1 " + (upload ? "200 OK" : "404 Not Found") + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + reply.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(reply);
                out.flush();
            }
        }
        catch (IOException | RuntimeException dropped)
        {
            // the client went away
        }
    }

    /** The request line and headers, read up to the blank line and no further. */
    private static List<String> head(InputStream in) throws IOException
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
        return Arrays.asList(bytes.toString(StandardCharsets.ISO_8859_1).split("\r\n"));
    }
}
