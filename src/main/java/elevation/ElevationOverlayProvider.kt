/*
 * Tints surface-colored backgrounds to show elevation, using theme attributes that are read once
 * at construction. overlayWithElevation is the entry point. It blends only when the overlay
 * attribute is enabled and the color, taken as opaque, equals the theme surface color; any other
 * color is returned unchanged. compositeOverlay layers the overlay color over the input at a
 * fraction that grows logarithmically with elevation in dp. It then adds a faint accent wash and
 * restores the input's original alpha.
 */
package elevation

import android.content.Context
import android.graphics.Color
import com.google.android.material.R
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes

/**
 * This class is used to apply overlay on surface colors to indicate elevation when
 * [R.attr.elevationOverlayEnabled] is `true` and the given color is
 * [R.attr.colorSurface].
 */
open class ElevationOverlayProvider(context: Context) {
    val enabled: Boolean =
        MaterialAttributes.resolveBoolean(
            context,
            R.attr.elevationOverlayEnabled, false
        )
    val overlayColor: Int
    val accentColor: Int
    val surfaceColor: Int
    val density: Float
    open fun overlayWithElevation(i: Int, f: Float): Int {
        // Alpha is forced to 255 before comparing, so a translucent surface color still matches.
        if (enabled && ColorUtils.setAlphaComponent(i, 255) == surfaceColor) {
            return compositeOverlay(i, f)
        }
        return i
    }

    open fun compositeOverlay(i: Int, f: Float): Int {
        val calculateOverlayAlphaFraction = calculateOverlayAlphaFraction(f)
        val alpha = Color.alpha(i)
        var blendColor: Int =
            MaterialColors.layer(
                ColorUtils.setAlphaComponent(i, 255),
                this.overlayColor, calculateOverlayAlphaFraction
            )
        // The accent is skipped at zero fraction and when the theme defines no accent color, which
        // resolves to the default 0.
        if (calculateOverlayAlphaFraction > 0.0f && accentColor != 0) {
            blendColor =
                ColorUtils.compositeColors(
                    ColorUtils.setAlphaComponent(
                        accentColor,
                        ACCENT_ALPHA
                    ), blendColor
                )
        }
        return ColorUtils.setAlphaComponent(blendColor, alpha)
    }

    private fun calculateOverlayAlphaFraction(f: Float): Float {
        // Zero or negative elevation, or a non-positive density, gives no overlay. Otherwise f is
        // converted to dp. For example, f 8 at density 2 is 4 dp; ln(1+4) is about 1.609, times
        // 4.5 plus 2 gives 9.24, so the fraction is 0.0924, capped at 1.
        if (density <= 0.0f || f <= 0.0f) {
            return 0.0f
        }
        return Math.min(
            (Math.log1p((f / density).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f,
            1.0f
        )
    }

    init {
        overlayColor =
            MaterialColors.getColor(
                context,
                R.attr.elevationOverlayColor, 0
            )
        accentColor =
            MaterialColors.getColor(
                context,
                R.attr.elevationOverlayAccentColor, 0
            )
        surfaceColor =
            MaterialColors.getColor(
                context,
                R.attr.colorSurface, 0
            )
        density = context.resources.displayMetrics.density
    }

    companion object {
        /**
         * Math.round(5.1f) is 5, the accent's alpha out of 255.
         */
        val ACCENT_ALPHA = Math.round(5.1f)
    }
}
