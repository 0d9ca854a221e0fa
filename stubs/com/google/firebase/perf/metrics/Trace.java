// Stand-in for Firebase Performance Monitoring's custom trace, which is not served: keeps its name,
// attributes and start/stop times in memory; nothing is uploaded.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startNanos < 0) startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos >= 0 && stopNanos < 0) stopNanos = System.nanoTime();
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public String getName() {
        return name;
    }
}
