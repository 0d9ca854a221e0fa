// Stand-in for the Amplitude Experiment SDK's variant, which is not served: a flag's value and payload.
package com.amplitude.experiment;

public class Variant {
    public final String value;
    public final Object payload;

    public Variant(String value, Object payload) {
        this.value = value;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Variant(value=" + value + ", payload=" + payload + ")";
    }
}
