/*
 * Runs one HTTP request per instance on its own Looper thread and reports the outcome as a Message
 * to the caller's handler. start() may show a loading popup, then launches a LooperThread. That
 * thread prepares a Looper, assigns a sequence number, installs a ResponseHandler and posts what
 * 1001, and the handler then calls execute() on the same thread. execute() builds a query or JSON
 * body from params, opens the connection, reads the whole response and posts 2001, 2002 or 2003
 * back to that handler. The handler forwards the result to the CallbackWrapper and calls
 * release(), which closes the connection and quits the Looper. putParams and setShowLoading take
 * effect only if called before start().
 */
package tid.sktelecom.ssolib.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.LoadingView2;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.manager.SslTrustManager;

public class HttpConnector {

    /**
     * Shared by every instance, so incrementSeq() pre-increments it under the class lock; the
     * first connection gets 10001 and each later one a distinct larger number.
     */
    private static int seqCounter = 10000;

    private Context context = null;

    /**
     * Set by execute() to the opened connection and cleared by disconnect2(). disconnect2() runs
     * twice per request, from execute's finally and from release(), and the null check makes the
     * second call do nothing to it.
     */
    private URLConnection connection = null;
    /**
     * Non-null from start() until release(); while it is set, start() logs and launches nothing.
     */
    private Thread thread = null;
    /**
     * Both are set from LooperThread.run on the worker thread; the handler receives the 1001
     * trigger and the result codes alike.
     */
    private Looper looper = null;
    private Handler handler = null;
    /**
     * Filled by putParams before start(); disconnect2() clears and nulls it once the request is
     * done, so values do not carry over.
     */
    private HashMap<String, Object> params = new HashMap<String, Object>();
    /**
     * Read by ResponseHandler before each message it handles. execute() blocks inside the 1001
     * message, so setting this cannot cut short a response already being read; it only takes
     * effect at the next message.
     */
    private boolean stopRequest = false;
    private LoadingView2 loadingPopup = null;
    private boolean showLoading = false;
    /**
     * Copied from seqCounter on the worker thread and used only to tag log lines for this request.
     */
    private int connSeq = 0;


    public HttpConnector(Context context) {
        this.context = context;
    }

    private int incrementSeq() {
        synchronized (HttpConnector.class) {
            return ++seqCounter;
        }
    }

    public void start(String urlString, SendType sendType, CallbackWrapper callback) {

        if (!urlString.startsWith("http")) {

            urlString = DefaultConstants.getHostUrl() + urlString;
        }

        if (thread == null) {
            // The popup is tried only for an Activity context; if showing it throws, the error is
            // logged and the request still goes ahead.
            if (showLoading && context != null) {
                if (context instanceof Activity) {
                    try {
                        loadingPopup = new LoadingView2(context);
                        loadingPopup.show();
                    } catch (Exception ex) {
                        SsoLog.error(ex.getMessage());
                    }
                }
            }

            thread = new Thread(new LooperThread(this, urlString, sendType, callback));
            thread.setName("SSOTick");
            thread.start();

        } else {
            SsoLog.debug("SSO does not support REUSE.");
            // Tread 재사용 불가.
        }
    }

    /**
     * Runs on the Looper thread inside the 1001 message and blocks it for the whole exchange; the
     * result message it posts is handled only after it returns. Each path posts one message: 2001
     * with the response text, 2002 with an ErrorResult, or 2003 when the failure's cause is a
     * CertificateException.
     */
    private void execute(String urlString, SendType sendType) {

        BufferedReader in = null;

        String result = "";

        try {

            String params = null;
            String method = "GET"; // default

            switch (sendType) {
                case SEND_TYPE_GET:
                    params = buildQuery(sendType);
                    break;

                case SEND_TYPE_POST:
                    method = "POST";
                    params = buildQuery(sendType);
                    break;


                case SEND_TYPE_PUT:
                    method = "PUT"; // RESTFul 지원
                    params = buildQuery(sendType);
                    break;

                case SEND_TYPE_DELETE:
                    method = "DELETE"; // RESTFul 지원
                    urlString = urlString + "?" + buildQuery(sendType);
                    params = null;
                    break;

                case SEND_TYPE_JSON:
                    method = "POST";
                    params = toJsonParams();
                    break;

                default:
                    urlString = urlString + "?" + buildQuery(sendType);
                    params = null;
            }


            // Send GET or POST or PUT
            URL url = new URL(urlString);

            // The casts below expect an HttpsURLConnection for https and an HttpURLConnection
            // otherwise. A URL with another scheme fails the cast and ends in the catch as 2002.
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            conn.setConnectTimeout(DefaultConstants.timeoutMillis);
            conn.setReadTimeout(DefaultConstants.timeoutMillis);

            conn.setRequestProperty("Accept", "application/json");

            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            conn.setRequestProperty("User-Agent", getUserAgent());

            conn.setUseCaches(false);

            // For https, the socket factory comes from a TLS SSLContext initialised with
            // SslTrustManager as its only trust manager. A handshake failure whose cause is a
            // CertificateException is reported by the catch as 2003.
            if (url.getProtocol() != null && url.getProtocol().equalsIgnoreCase("https")) {

                TrustManager[] trustManagers = new TrustManager[]{new SslTrustManager()};

                SSLContext sslContext = SSLContext.getInstance("TLS");

                sslContext.init(null, trustManagers, null);


                HttpsURLConnection https = (HttpsURLConnection) conn;

                https.setSSLSocketFactory(sslContext.getSocketFactory()); // SSL
                https.setHostnameVerifier(new HostnameVerifier() {

                    @Override
                    public boolean verify(String hostname, SSLSession session) {

                        if (DefaultConstants.testMode) return true;

                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });

                https.setRequestMethod(method);
                this.connection = https;
            } else {
                HttpURLConnection http = (HttpURLConnection) conn;
                http.setRequestMethod(method);
                this.connection = http;
            }


            if (connection != null) {

                connection.setRequestProperty("Connection", "Close");
                connection.setConnectTimeout(DefaultConstants.timeoutMillis);
                connection.setReadTimeout(DefaultConstants.timeoutMillis);

                // write
                if (params != null) {

                    SsoLog.debug(params);
                    connection.setRequestProperty("Content-Length", String.valueOf(params.getBytes().length));
                    connection.setDoOutput(true);
                    BufferedOutputStream out = new BufferedOutputStream(connection.getOutputStream(), 8192);

                    out.write(params.getBytes("UTF-8"));
                    out.close();

                } else {


                    SsoLog.debug("read prepare...setDoInput");

                    connection.setDoInput(true);
                }

                // read
                in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"), 8192);

                String tmp = null;
                while ((tmp = in.readLine()) != null) {
                    result += tmp;
                }
                in.close();

                SsoLog.info("requestChatMessage strUrl=" + urlString + ", result=" + result);

                // JSON 요청이면 return data 가 JSON Format 인지 확인
                Message message = null;
                // Only for SEND_TYPE_JSON, the trimmed text must start with "{" and end with "}".
                // A JSON array such as [1], or an HTML page, becomes 2002. Other send types pass
                // the raw text as 2001 unchecked.
                if (SendType.SEND_TYPE_JSON == sendType) {

                    result = result.trim();
                    SsoLog.debug("API Result = " + result);

                    if (result.startsWith("{") && result.endsWith("}")) {
                        message = handler.obtainMessage(2001, result);
                    } else {

                        HttpCallback.ErrorResult errorResult = new HttpCallback.ErrorResult(new Exception("Result is not JSON Format"), urlString);
                        message = handler.obtainMessage(2002, errorResult);
                    }

                } else {

                    message = handler.obtainMessage(2001, result);
                }
                handler.sendMessage(message);
            } else {

                HttpCallback.ErrorResult errorResult = new HttpCallback.ErrorResult(new Exception("Connection is null. 비정상 접속."), urlString);
                Message msg = handler.obtainMessage(2002, errorResult);
                handler.sendMessage(msg);
            }
        } catch (Exception ex) {

            SsoLog.warn("conn_seq[" + connSeq + "] execute exception=" + ex.toString());

            HttpCallback.ErrorResult errorResult = new HttpCallback.ErrorResult(ex, urlString);

            Message msg = null;
            // The cause class is compared with equals, so only a cause that is exactly
            // CertificateException gives 2003. A subclass such as CertificateExpiredException, or
            // a deeper-nested cause, gives 2002. HTTP error statuses make getInputStream() throw
            // an IOException, so they also end here as 2002.
            if (ex.getCause() != null && ex.getCause().getClass().equals(CertificateException.class)) {

                msg = handler.obtainMessage(2003, errorResult);
                handler.sendMessage(msg);
            } else {
                msg = handler.obtainMessage(2002, errorResult);
                handler.sendMessage(msg);
            }

        } finally {
            // This runs on every path, before the posted result is handled, so the connection and
            // popup are gone by the time the callback hears of it.
            disconnect2();
        }

    }

    /**
     * Disconnects whichever connection type is held, clears and nulls params, then hides and drops
     * the popup. Each part sits in its own try, so a failure while disconnecting still lets the
     * popup be hidden.
     */
    private synchronized void disconnect2(){

        try {
            if(this.connection != null) {

                if( this.connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection)connection).disconnect();
                } else {
                    ((HttpURLConnection)connection).disconnect();
                }
                this.connection = null;
            }

            if(this.params != null){
                this.params.clear();
                this.params = null;
            }

        } catch (Exception e) {
            SsoLog.debug("disconnect exception=" + e.toString());
        }

        try {
            if(loadingPopup != null) {
                SsoLog.debug("disconnect stop loadingPopup...");
                loadingPopup.hide();
                loadingPopup = null;
            }
        } catch(Exception e) {
            SsoLog.debug("disconnect stop loadingPopup exception=" + e.toString());
        }
    }


    // use json parsing

    public void putParams(String json) {
        // Merges the top-level keys of the JSON object into params, overwriting keys already
        // present, and can be called several times before start(). Values that come back as a Map
        // are flattened later by buildQuery.
        Map<String, Object> queryMap = JsonUtil.fromJson(json, Map.class);
        for (String key : queryMap.keySet()) {

            params.put(key, queryMap.get(key));
        }
    }


    /**
     * The whole params map is serialized as it stands, so nested maps stay nested here, unlike in
     * buildQuery.
     */
    private String toJsonParams() {
        String result = JsonUtil.toJson(params);

        return result;
    }

    private String getUserAgent() {

        String userAgent = "";
        SsoLog.debug("user-agent=" + userAgent);
        return userAgent;

    }


    /**
     * Joins entries as key=value pairs separated by "&", encoding each part as UTF-8 form data. A
     * Map value is flattened: its entries are added at the top level and its outer key is dropped.
     * For example, {a=1, m={b=x y}} gives a=1&b=x+y, in HashMap iteration order rather than
     * insertion order. The final "&" is cut off, and empty params give "".
     */
    private String buildQuery(SendType sendType) {

        Set<String> set = params.keySet();
        StringBuilder buf = new StringBuilder();

        for (String key : set) {

            Object obj = params.get(key);

            if (!(obj instanceof Map)) {

                buf.append((encode(key) + "=") + encode(obj) + "&");

            } else {
                Map<String, String> map = (Map<String, String>) params.get(key);
                Set<String> smap = map.keySet();
                for (String k : smap) {
                    buf.append((encode(k) + "=") + encode(map.get(k)) + "&");
                }
            }
        }

        if (buf.length() > 0) buf.setLength(buf.length() - 1);

        return buf.toString();
    }

    /**
     * String.valueOf turns null into the text "null", which is what a null parameter is sent as.
     * The fallback returns the text unencoded.
     */
    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    public enum SendType {
        SEND_TYPE_GET,
        SEND_TYPE_POST,
        SEND_TYPE_PUT,
        SEND_TYPE_DELETE,
        SEND_TYPE_JSON
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void requestStop() {
        stopRequest = true;
    }

    /**
     * These static methods let LooperThread and ResponseHandler read and set this connector's
     * private state; each setter returns the value it was given.
     */
    public static int nextSeq(HttpConnector thiz) {
        return thiz.incrementSeq();
    }

    public static int getConnSeq(HttpConnector thiz) {
        return thiz.connSeq;
    }

    public static boolean isStopRequested(HttpConnector thiz) {
        return thiz.stopRequest;
    }

    public static void stop(HttpConnector thiz) {
        thiz.release();
    }

    public static Handler getHandler(HttpConnector thiz) {
        return thiz.handler;
    }

    /**
     * Quitting the Looper ends Looper.loop() in LooperThread.run and so ends the thread. Nulling
     * thread lets start() launch again on this instance. If looper is null, only disconnect2()
     * runs.
     */
    private void release() {
        disconnect2();

        if (looper != null) {
            looper.quit();
            looper = null;
            thread = null;
        }
    }

    public static int setConnSeq(HttpConnector thiz, int connSeq) {
        thiz.connSeq = connSeq;
        return connSeq;
    }

    public static Handler setHandler(HttpConnector thiz, Handler handler) {
        thiz.handler = handler;
        return handler;
    }

    public static Looper setLooper(HttpConnector thiz, Looper looper) {
        thiz.looper = looper;
        return looper;
    }

    public static void request(HttpConnector thiz, String urlString, SendType sendType) {
        thiz.execute(urlString, sendType);
    }


}
