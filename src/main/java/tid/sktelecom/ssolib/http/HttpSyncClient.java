/*
 * Sends a single form-posted request and returns its outcome to the caller synchronously. Callers
 * set a URL, may merge JSON params, and then call send. send starts a RequestTask on the main
 * thread and waits on a shared lock until the task sets requestDone. The task fills the shared
 * HttpSyncResponse with "OK" and the body, "FAIL" or "SSL_VERIFY_FAIL", and then clears the
 * connection, params and URL, so each configured request is used for one send.
 */
package tid.sktelecom.ssolib.http;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.manager.SslTrustManager;
import tid.sktelecom.ssolib.model.HttpSyncResponse;

public class HttpSyncClient {
    private URLConnection connection = null;
    private Context context = null;
    private HttpSyncResponse response;
    private HashMap<String, Object> params = null;
    private String url;
    /**
     * lock and requestDone are the handshake between send and the task: the task sets requestDone
     * inside synchronized(lock) and wakes all waiters in the same block.
     */
    private Object lock = new Object();
    private boolean requestDone = false;

    public class RequestTask extends AsyncTask {

        private RequestTask() {
        }

        /**
         * Expects exactly two strings, the URL and the encoded body; any other count returns null
         * at once.
         */
        public String performRequest(String... strs) {
            int i = 2;
            String serverResponse = "";

            if (strs.length != i) {
                return null;
            }

            final String strUrl = strs[0];
            final String strParam = strs[1];
            try {
                URL url = new URL(strUrl);
                URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setConnectTimeout(DefaultConstants.timeoutMillis);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                urlConnection.setRequestProperty("User-Agent", buildUserAgent());
                urlConnection.setUseCaches(false);
                // The scheme decides the cast: https URLs get an HttpsURLConnection with a TLS
                // context built from SslTrustManager, and anything else is cast to
                // HttpURLConnection; both use POST.
                if (strUrl.startsWith("https://")) {
                    TrustManager[] tm = new TrustManager[]{new SslTrustManager()};
                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, tm, null);
                    HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
                    httpsUrlConnection.setSSLSocketFactory(sc.getSocketFactory());
                    httpsUrlConnection.setRequestMethod("POST");
                    connection = httpsUrlConnection;
                } else {
                    HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
                    httpUrlConnection.setRequestMethod("POST");
                    connection = httpUrlConnection;
                }
                if (connection != null) {
                    connection.setRequestProperty("Connection", "Close");
                    connection.setConnectTimeout(DefaultConstants.timeoutMillis);
                    OutputStream os;
                    BufferedReader br;
                    // A body switches the connection to output mode and is written as UTF-8; with
                    // no body, only input is enabled.
                    if (strParam != null) {
                        SsoLog.debug(strParam);
                        connection.setRequestProperty("Content-Length", String.valueOf(strParam.getBytes().length));
                        connection.setDoOutput(true);
                        os = new BufferedOutputStream(connection.getOutputStream());
                        os.write(strParam.getBytes("UTF-8"));
                        os.close();
                    } else {
                        SsoLog.debug("read prepare...setDoInput");
                        connection.setDoInput(true);
                    }
                    br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                    // Lines are joined with no separators, so a multi-line body arrives as one
                    // string.
                    while (true) {
                        String line = br.readLine();
                        if (line == null) {
                            break;
                        }
                        serverResponse = serverResponse + line;
                    }
                    br.close();

                    SsoLog.info("requestChatMessage strUrl=" + strUrl + ", serverResponse=" + serverResponse);

                    serverResponse = serverResponse.trim();
                    SsoLog.debug("API Result = " + serverResponse);
                    // Only a trimmed body that starts with "{" and ends with "}" counts as
                    // success; for example, "[1]" or an HTML error page gives "FAIL" and leaves
                    // result unset.
                    if (!serverResponse.startsWith("{") || !serverResponse.endsWith("}")) {
                        response.setResultCode("FAIL");

                    } else {
                        response.setResultCode("OK");
                        response.setResult(serverResponse);

                    }
                } else {
                    response.setResultCode("FAIL");

                }
            } catch (Exception e) {
                SsoLog.warn(e.toString());
                // Only an exception whose direct cause is exactly CertificateException, and not a
                // subclass of it, is reported as an SSL failure; every other exception becomes
                // "FAIL".
                if (e.getCause() != null && e.getCause().getClass().equals(CertificateException.class)) {
                    SsoLog.error("server ssl check fail");
                    response.setResultCode("SSL_VERIFY_FAIL");

                } else {
                    response.setResultCode("FAIL");

                }
            } finally {
                // Signalling in finally wakes send on success and on every exception path;
                // releaseResources runs after the waiter has been notified.
                synchronized (lock) {
                    requestDone = true;
                    lock.notifyAll();
                }
                releaseResources();
            }
            return serverResponse;
        }

        @Override
        public Object doInBackground(Object[] params) {
            return performRequest((String[]) params);
        }

        /**
         * Disconnects and drops the connection, then clears params and url. These are outer-class
         * fields, so a later send returns "FAIL" at once until setUrl is called again.
         */
        private synchronized void releaseResources() {
            try {
                if (connection != null) {
                    if (connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).disconnect();
                    } else {
                        ((HttpURLConnection) connection).disconnect();
                    }
                    connection = null;
                }
                if (params != null) {
                    params.clear();
                    params = null;
                }
                if (url != null) {
                    url = null;
                }
            } catch (Exception e) {
                SsoLog.debug("disconnect exception=" + e.toString());
            }
        }
    }

    public HttpSyncClient(Context context) {
        this.context = context;
    }

    private String buildUserAgent() {
        StringBuilder userAgent = new StringBuilder();
        SsoLog.debug("user-agent=" + userAgent.toString());
        return userAgent.toString();
    }

    /**
     * Values that start with "http" are used as given; any other value is treated as a path and
     * appended to the host URL, so "/login" becomes host + "/login".
     */
    public void setUrl(String url) {
        if (url.startsWith("http")) {
            this.url = url;
        } else {
            this.url = DefaultConstants.getHostUrl() + url;
        }
    }

    private String buildEncodedParams() {
        return JsonUtil.toJson(params);
    }

    /**
     * response starts as "FAIL", so a missing URL, or a task that sets no code, still returns a
     * failure.
     */
    public HttpSyncResponse send() {
        response = new HttpSyncResponse();
        response.setResultCode("FAIL");
        if (url == null) {
            return response;
        }
        requestDone = false;
        // The task is always started from the main thread: directly when the caller is already on
        // it, and otherwise through a post to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new RequestTask().execute(new String[]{url, buildEncodedParams()});
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new RequestTask().execute(new String[]{url, buildEncodedParams()});
                }
            });
        }
        // Block until the request task signals that the response is set.
        try {
            synchronized (lock) {
                // The loop guards against spurious wakeups; an interrupt ends the wait early and
                // returns whatever response holds at that moment.
                while (!requestDone) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            SsoLog.warn(e.toString());
        }
        return response;
    }

    /**
     * Merges the top-level keys of a JSON object into params, creating the map on first use; a
     * repeated key keeps the latest value.
     */
    public void addParamsJson(String jsonStr) {
        Map<String, Object> map = JsonUtil.fromJson(jsonStr, Map.class);
        Set<String> keys = map.keySet();
        if (params == null) {
            params = new HashMap();
        }
        for (String key : keys) {
            params.put(key, map.get(key));
        }
    }
}
