/*
 * Reports errors to a tracing endpoint as an HTTP GET whose query string is built from a parameter
 * map. getInstance lazily creates one shared instance. Callers chain setCode, setMessage and
 * setSegment on it and then call send, which adds a timestamp and fires the request. The map lives
 * as long as the instance, so values from an earlier report stay until they are overwritten.
 */
package app.tid;

import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.data.RpUrl;
import com.skplanet.fido.uaf.tidclient.network.ResultCallback;
import com.skplanet.fido.uaf.tidclient.network.ServerConnection;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ErrorReporter {

    public static ErrorReporter mErrorReporter;
    public ServerConnection connection;
    public HashMap<String,String> params = new HashMap<String, String>();

    public ErrorReporter() {
        connection = new ServerConnection();
        String packageName = RpClient.getPackageName();
        params.put("packageName", packageName);
    }

    public static ErrorReporter getInstance() {
        if(mErrorReporter == null)
            ErrorReporter.mErrorReporter = new ErrorReporter();

        return mErrorReporter;
    }

    public ErrorReporter setCode(String code) {
        params.put("code", code);
        return this;
    }

    /**
     * The message is URL-encoded as UTF-8 so spaces and reserved characters survive in the query.
     * If that charset were unsupported, the raw text is stored instead.
     */
    public ErrorReporter setMessage(String message) {
        try {
            params.put("message", URLEncoder.encode(message, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            params.put("message", message);
        }
        return this;
    }

    public ErrorReporter setSegment(String segment) {
        try {
            params.put("segment", URLEncoder.encode(segment, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            params.put("segment", segment);
        }
        return this;
    }

    public void send(boolean logCatOnly) {
        if(logCatOnly == false && TextUtils.equals("release", "debug")) {
            RpLogger.logDebug("release is No Send Error Log");
            return;
        }
        Date date = new Date();
        // The pattern gives a 14-digit year-to-second stamp, and each send replaces the previous
        // date entry.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        params.put("date", format.format(date));

        StringBuilder builder = new StringBuilder(RpUrl.HOST_NAME + "/trace/v10/sdk/error");
        builder.append("?");
        for(String key : params.keySet()) {
            builder.append(key).append("=").append(params.get(key)).append("&");
        }
        // Drops the trailing '&'. The map always holds at least packageName and date, so there is
        // always one to drop. For example, code E1 yields a query like
        // ?code=E1&date=...&packageName=..., with pairs in HashMap iteration order.
        String buildString = builder.substring(0, builder.length() - 1);

        // Both outcomes are ignored, so send reports nothing back to its caller.
        connection.get(buildString, null, null, new ResultCallback() {
            @Override
            public void onResponse(RpNetworkResponse result) {

            }

            @Override
            public void onFailure(RpNetworkError error) {

            }
        });
    }
}
