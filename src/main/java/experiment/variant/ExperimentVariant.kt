/*
 * Declares an experiment key paired with its assigned Variant.
 */
package experiment.variant

import com.amplitude.experiment.Variant

interface ExperimentVariant {
    val key: String
    val variant: Variant
}
