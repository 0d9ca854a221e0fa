/*
 * Interpolates an Int between a keyframe's start and end values, letting a set valueCallback
 * supply the result first.
 */
package ui.animation

import keyframe.Keyframe
import kotlin.jvm.internal.o_2
import utils.FloatUtils

class IntKeyframeInterpolator(keyframes: MutableList<out Keyframe<Int?>>?) :
    BaseKeyframeInterpolator<Int?>(keyframes) {

    fun interpolateInt(keyframe: Keyframe<Int?>, progress: Float): Int {
        val startValue = keyframe.startValue
        val endValue = keyframe.endValue
        // A null start or end throws IllegalStateException before any callback runs.
        checkNotNull(startValue) { "Missing values for keyframe." }
        checkNotNull(endValue) { "Missing values for keyframe." }

        // A non-null callback result wins and gets the raw progress; a null result falls through
        // to the default.
        if (valueCallback != null) {
            val value = valueCallback!!.a(
                keyframe.startFrame, keyframe.endFrame,
                startValue,
                endValue,
                progress,
                interpolatedProgress,
                cachedProgress
            ) as Int?
            if (value != null) {
                return value
            }
        }
        // Progress is clamped to 0..1 first, so 1.4 is passed as 1.0 and -0.2 as 0.0.
        return o_2.V(FloatUtils.clamp(progress, 0f, 1f), startValue, endValue)
    }

    override fun interpolate(keyframe: Keyframe<Int?>, progress: Float): Int {
        return interpolateInt(keyframe, progress)
    }
}
