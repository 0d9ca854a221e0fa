/*
 * Computes the gradient between a keyframe's start and end at a given progress, writing stop
 * positions and colors into one GradientColor reused across calls, which is swapped for larger
 * arrays when a keyframe has more stops.
 */
package ui.animation

import keyframe.Keyframe
import kotlin.jvm.internal.o_2
import model.GradientColor
import utils.FloatUtils

class GradientKeyframeInterpolator(keyframes: MutableList<out Keyframe<GradientColor?>?>?) :
    BaseKeyframeInterpolator<GradientColor?>(keyframes) {
    @JvmField
    var gradientBuffer: GradientColor

    init {
        // The keyframe list must be non-null and non-empty, or the !! and [0] throw; a null first
        // start value gives a zero-stop buffer.
        val initialColors =
            if (keyframes!![0]!!.startValue != null) keyframes[0]!!.startValue!!
                .colors.size else 0
        gradientBuffer = GradientColor(FloatArray(initialColors), IntArray(initialColors))
    }

    override fun interpolate(keyframe: Keyframe<GradientColor?>, progress: Float): GradientColor {
        val stops = keyframe.startValue!!.colors.size
        if (gradientBuffer.colors.size < stops) gradientBuffer = GradientColor(FloatArray(stops), IntArray(stops))
        val buffer = gradientBuffer
        val startValue = keyframe.startValue!!
        val endValue = keyframe.endValue!!
        if (startValue.colors.size != endValue.colors.size) {
            // Checked after any resize, so 3 stops against 4 throws with "(3 vs 4)".
            throw IllegalArgumentException(
                "Cannot interpolate between gradients. Lengths vary (" +
                    startValue.colors.size + " vs " + endValue.colors.size + ")"
            )
        }
        // The loop writes into the shared buffer, which is grown above when a keyframe has more
        // stops than it holds.
        for (i in startValue.colors.indices) {
            buffer.positions[i] = FloatUtils.lerp(startValue.positions[i], endValue.positions[i], progress)
            buffer.colors[i] = o_2.V(progress, startValue.colors[i], endValue.colors[i])
        }
        // Returns the shared buffer itself, so each call overwrites earlier results; with fewer
        // stops than the buffer holds, the later entries keep old values.
        return gradientBuffer
    }
}
