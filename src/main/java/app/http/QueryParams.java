/*
 * Collects name-value pairs and encodes them as an ampersand-joined, URL-encoded string in a
 * chosen charset, UTF-8 by default.
 */
package app.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QueryParams {

    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    /**
     * ConcurrentHashMap rejects null keys and values, and its iteration order is unspecified, so
     * pairs may come out in any order.
     */
    public ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();

    public Charset charset = DEFAULT_CHARSET;

    public String toQueryString() {
        try {
            StringBuilder builder = new StringBuilder();
            for(Map.Entry<String, String> entry : params.entrySet()) {
                // The separator goes before every pair but the first, and an empty map yields an
                // empty string; for example {"a b": "x&y"} becomes a+b=x%26y.
                if(builder.length() > 0) builder.append("&");
                builder.append(URLEncoder.encode(entry.getKey(), charset.name()));
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), charset.name()));
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name lands here and turns the whole result into an empty string.
            e.printStackTrace();
            return "";
        }
    }

}
