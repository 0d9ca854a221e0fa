/*
 * Holds a g1_2 measurement instance in a public final field that is set once at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g1_2;

public class MeasurementWrapper {

    public final g1_2 measurement;

    public MeasurementWrapper(g1_2 measurement) {
        this.measurement = measurement;
    }

}
