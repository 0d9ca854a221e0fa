// Stand-in for the Amplitude analytics SDK's entry point, which is not served: one shared client that
// keeps what it is given in memory and sends nothing.
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
