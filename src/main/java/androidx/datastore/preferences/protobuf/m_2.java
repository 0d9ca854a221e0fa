package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * Response callback of the FIDO client's background HTTP fetches (app.http.FacetFetchTask):
 * t0 reads the open connection and hands a 2xx response to p0, any other status to s0; a
 * failure to connect or read goes to q0.
 */
public abstract class m_2 {

    /** A 2xx response: status, headers and body. */
    public abstract void p0(int statusCode, Map<String, List<String>> headers, byte[] body);

    /** The request could not be made or read. */
    public abstract void q0(Throwable throwable);

    /** A response outside 2xx (redirects included): status, headers and body. */
    public abstract void s0(int statusCode, Map<String, List<String>> headers, byte[] body);

    /** Reads status, headers and body of the connection and passes them on. */
    public void t0(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        Map<String, List<String>> headers = connection.getHeaderFields();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] body = new byte[0];
        if (in != null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            } finally {
                in.close();
            }
        }
        if (status >= 200 && status < 300) {
            p0(status, headers, body);
        } else {
            s0(status, headers, body);
        }
    }
}
