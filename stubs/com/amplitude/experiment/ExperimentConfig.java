// Stand-in for the Amplitude Experiment SDK's client settings, which is not served: no setting is read
// by the app's code, so it holds none.
package com.amplitude.experiment;

public class ExperimentConfig {
}
