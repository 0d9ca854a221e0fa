// Stand-in for the Amplitude Experiment SDK's variant source, which is not served: where a variant came from.
package com.amplitude.experiment;

public enum VariantSource {
    LOCAL_STORAGE,
    INITIAL_VARIANTS,
    SECONDARY_LOCAL_STORAGE,
    SECONDARY_INITIAL_VARIANTS,
    FALLBACK_INLINE,
    FALLBACK_CONFIG
}
