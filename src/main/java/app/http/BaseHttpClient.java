/*
 * Holds a synchronized, insertion-ordered header map that each client starts with, seeded with a
 * default User-Agent that subclasses may overwrite.
 */
package app.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseHttpClient {
    public final Map<String, String> defaultHeaders;

    {
        defaultHeaders = Collections.synchronizedMap(new LinkedHashMap<String, String>());
        defaultHeaders.put("User-Agent", "Java-Async-Http");
    }

    public BaseHttpClient() {

    }

}
