/*
 * Performs one HTTPS request on whatever thread runs it and reports to a callback. It builds the
 * URL, opens a Firebase Performance-instrumented connection over a TlsSocketFactory, copies the
 * client's default headers and connects. It then passes the connection to callback.t0, and any
 * exception along the way goes to callback.q0 instead. The connection is disconnected in the
 * finally block whatever the outcome.
 */
package app.http;

import androidx.datastore.preferences.protobuf.m_2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.http.HttpMethod;

import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class FacetFetchTask implements Runnable {

    public final BackgroundExecutor client;
    public final String url;
    public final m_2 callback;

    public FacetFetchTask(BackgroundExecutor client, String url, m_2 callback) {
        this.client = client;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        String requestUrl = this.url;
        HttpMethod method = HttpMethod.GET;
        QueryParams params = new QueryParams();
        // Methods without a request body carry their parameters in the query string
        if (method != HttpMethod.POST && method != HttpMethod.PUT && params.params.size() > 0) {
            requestUrl = requestUrl + "?" + params.toQueryString();
        }
        HttpsURLConnection connection = null;
        try {
            try {
                // instrument wraps the connection so Firebase Performance records the request; an
                // http URL makes the HttpsURLConnection cast throw, which ends up in q0.
                connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(requestUrl)
                        .openConnection());
                // The TlsSocketFactory constructor can throw as well, and that exception also goes
                // to q0.
                connection.setSSLSocketFactory(new TlsSocketFactory());
                // Ten-second limits for connecting and for each read, so a stalled server surfaces
                // as a timeout exception.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setUseCaches(false);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestMethod(method.toString());
                connection.setDoInput(true);
                // Headers go out in the map's insertion order, each key carrying the last value
                // put for it.
                for (Map.Entry<String, String> entry : client.defaultHeaders.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                connection.connect();
                if (method == HttpMethod.POST) {
                    connection.setDoOutput(true);
                    byte[] bytes = params.toQueryString().getBytes();
                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded;charset=" + params.charset.name());
                    connection.setRequestProperty("Content-Length", Long.toString(bytes.length));
                    connection.setFixedLengthStreamingMode(bytes.length);
                    try {
                        connection.getOutputStream().write(bytes);
                    } catch (Exception ignored) {
                    }
                }
                // The finally block disconnects right after this returns, so any use of the
                // response has to finish before t0 returns.
                callback.t0(connection);
            } catch (Exception e) {
                // Also receives exceptions thrown by t0 itself, since that call sits in the same
                // try.
                callback.q0(e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
