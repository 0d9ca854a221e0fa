/*
 * Wraps an experiment key and variant and computes two fixed maps at construction: event
 * properties holding key, variant value and source, and one user property named "[Experiment] "
 * plus the key.
 */
package experiment.variant

import com.amplitude.experiment.Variant
import com.amplitude.experiment.VariantSource
import com.amplitude.experiment.ExperimentConfig

class ExperimentVariantImpl(
    config: ExperimentConfig,
    override val key: String,
    override val variant: Variant,
    source: VariantSource
) : ExperimentVariant {
    val eventProperties: Map<String, String> = mapOf(
        "key" to key,
        "variant" to variant.value,
        "source" to source.toString()
    )

    val userProperties: Map<String, Any> = mapOf(
        "[Experiment] $key" to variant.value,
    )
}
