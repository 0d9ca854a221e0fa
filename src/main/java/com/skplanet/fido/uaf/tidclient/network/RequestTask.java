/*
 * Performs one HTTP exchange on a worker thread and reports the outcome back on the main thread.
 * ServerConnection queues an instance on its pool, and run then logs the request, parses the URL,
 * opens an instrumented connection, applies the shared user agent and the per-request headers,
 * writes any body and reads the reply. Every outcome is posted to the main looper as a Runnable:
 * MalformedUrlFailure for a bad URL, IoFailure for any I/O error, and otherwise ResponseDelivery,
 * which chooses between the callback's success and failure methods.
 */
package com.skplanet.fido.uaf.tidclient.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tid.RpLogger;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 실제 네트워크 작업 수행 클래스
 */
public class RequestTask implements Runnable {
	// ServerConnection Instance
	public final ServerConnection server;
	
    /**
     * All fields are fixed at construction, and the posted result runnables read the callback
     * (and, in IoFailure and ResponseDelivery, the tag) back from this task after run has
     * finished.
     */
    public final String url;
    public final String method;
    public final HashMap headers;
    public final String body;
    public final ResultCallback callback;
    public final Object tag;

    public RequestTask(ServerConnection server, String url, String method, HashMap headers, String body, ResultCallback callback, Object tag) {
        this.server = server;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {

        StringBuilder builder = new StringBuilder();
        String logUrl = url;
        // The decoded URL is used only for the log; if decoding throws the unsupported-encoding
        // error, the raw URL is logged on both lines.
        try {
            logUrl = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e1) {

        }

        builder.append("method").append(" : ").append(method).append("\n").append("url").append(" : ").append(url)
                .append("\n").append("url(Decode)").append(" : ").append(logUrl)
                .append("\n").append("header").append(" : ").append((headers != null) ? headers.toString() : "")
                .append("\n").append("Body").append(" : ").append(body);

        RpLogger.logLongDebug(ServerConnection.TAG, builder.toString());

        URL url;

        try {
            url = new URL(this.url);
        } catch (MalformedURLException e) {
            RpLogger.logError(e.getLocalizedMessage());
            new Handler(Looper.getMainLooper()).post(new MalformedUrlFailure(this, e));
            return;
        }

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            connection.setRequestMethod(method);
            // Connect and read each time out after 10000 ms, and a timeout surfaces as an
            // IOException that ends in IoFailure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            // Redirects are not followed, so a 302 comes back to this code and its Location can be
            // handed to the caller.
            connection.setInstanceFollowRedirects(false);

            // A null or empty user agent leaves the connection's default in place.
            if(!TextUtils.isEmpty(server.userAgent))
                connection.setRequestProperty("User-Agent", server.userAgent);

            if (headers != null) {
                // Keys and values are cast to String, so the map must hold only Strings;
                // addRequestProperty appends rather than replaces, so a User-Agent entry here is
                // sent alongside the one set above.
                for (Object key : headers.keySet()) {
                    String keyStr = (String) key;
                    String valueStr = (String) headers.get(keyStr);

                    RpLogger.logDebug(keyStr + " " + valueStr);
                    connection.addRequestProperty(keyStr, valueStr);
                }
            }

            if (body != null) {
                // Android's connection accepts a POST body without this; the JVM's requires it.
                connection.setDoOutput(true);
                OutputStream os = connection.getOutputStream();
                try {
                    // getBytes encodes the body with the platform default charset.
                    os.write(body.getBytes());
                    os.flush();
                } finally {
                    os.close();
                }
            }

            int responseCode = connection.getResponseCode();
            Map<String, List<String>> responseHeaderMap = connection.getHeaderFields();

            String result = "";
            // 302 응답은 본문 대신 Location 헤더를 결과로 전달
            if (responseCode == 302) {
                // If the server sends no Location header, result becomes null.
                String location = connection.getHeaderField("Location");
                result = location;
            } else {
                StringBuilder processedJson = new StringBuilder();
                // getErrorStream is null unless the server returned an error status, so a success
                // body is read from the input stream instead.
                InputStream errorStream = connection.getErrorStream();
                if (errorStream == null) {
                    errorStream = connection.getInputStream();
                }

                String reply;
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));

                try {
                    // readLine drops line endings, so a reply of "a" and "b" on two lines is
                    // delivered as "ab".
                    while ((reply = reader.readLine()) != null) {
                        processedJson.append(reply);
                    }
                } finally {
                    reader.close();
                }
                result = processedJson.toString();
            }

            connection.disconnect();

            RpLogger.logDebug("Code : " + responseCode + " [ " +connection.getRequestMethod() + "] ");
            RpLogger.logDebug("Response : " + result );

            // The status, header map and body are captured before posting, so the main-thread
            // runnable never touches the connection.
            new Handler(Looper.getMainLooper()).post(new ResponseDelivery(this, responseCode, responseHeaderMap, result));

        } catch (IOException e) {
            RpLogger.logException(e.getMessage(), e);
            new Handler(Looper.getMainLooper()).post(new IoFailure(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
