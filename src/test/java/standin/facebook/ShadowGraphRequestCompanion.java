// The host's side of the served Facebook SDK's Graph requests. The SDK opens every request's connection in chunked
// streaming mode; Android's HttpURLConnection sends a GET without a body all the same, but the JVM's, which
// Robolectric hands out, then demands a body and refuses the GET. Under Robolectric this opens the connection as the
// SDK does (its user agent and language) without that mode, so a GET goes out as it does on a device.
package standin.facebook;

import com.facebook.FacebookSdk;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowGraphRequestCompanion {

    @Implementation
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion());
        connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
        return connection;
    }
}
