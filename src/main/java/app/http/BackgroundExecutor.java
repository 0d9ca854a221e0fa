/*
 * Adds fixed request headers to the base client's map and owns a cached thread pool that creates
 * threads on demand.
 */
package app.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor extends BaseHttpClient {
    public final ExecutorService executor;
    {
        // Runs after BaseHttpClient's initializer, so this User-Agent replaces the one set there
        // while keeping its first place in the map.
        defaultHeaders.put("Accept", "application/fido.trusted-apps+json");
        defaultHeaders.put("User-Agent", "SKP-FIDO-CLIENT");
        defaultHeaders.put("Cache-Control", "no-cache");
        defaultHeaders.put("Pragma", "no-cache");
    }

    public BackgroundExecutor() {
        super();
        executor = Executors.newCachedThreadPool();
    }
}
