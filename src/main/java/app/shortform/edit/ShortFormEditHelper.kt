/*
 * Converts clip times to timeline pixel widths and adds sticker layers through a shared view
 * model. Widths scale at 54dp per second: millisecondsToPx does the conversion, and durationToPx
 * clamps a width between one second and the clip length or 60 seconds. Both lateinit references
 * are assigned from outside. viewModel must be set before addStickerLayer or durationToPx runs, or
 * the lateinit access throws.
 */
package app.shortform.edit

import android.content.Context
import androidx.core.math.MathUtils as MathUtil
import app.sticker.Sticker
import com.skt.jumpvr.fragment.ShortFormEditCutFragment
import com.skt.jumpvr.model.dataset.ShortformRsrc
import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

object ShortFormEditHelper {
    lateinit var fragment: ShortFormEditCutFragment
    lateinit var viewModel: ShortFormEditViewModel

    fun addStickerLayer(item: ShortformRsrc, sticker: Sticker) {
        // The layer spans 0 to the first selected media's duration, or 0 to 0 when nothing is
        // selected.
        val layerData = VideoLayerData(ShortFormEditViewModel.ShortFormLayerType.STICKER, 0L, viewModel.selectedMedia.value?.get(0)?.duration ?: 0L,
                shortformRsrc = item, sticker = sticker)
        // The layer is registered in the view model first, and only then is the edit marked dirty.
        ShortFormEditViewModel.addLayer(viewModel, null, layerData, 0)
        viewModel.isDirty.value = true
    }

    fun millisecondsToPx(context: Context, milliSeconds: Long): Int {
        val _55dp = DisplayUtil.dpToPx(context, 54f)
        // For example, 1500 ms gives 1.5 times the 54dp pixel value, and toInt truncates the
        // fraction.
        val x = (milliSeconds / 1000.0) * _55dp
        LogUtil.logDebug("a", "getMilliSecondToPx : $x")
        return x.toInt()
    }

    // Limits the width to between one second and the clip length, capped at 60 seconds
    fun durationToPx(duration: Int, context: Context): Int {
        viewModel.selectedMedia.value?.get(0)?.duration?.let {
            return if (it > 60000L) {
                MathUtil.clamp(duration, (DisplayUtil.dpToPx(context, 54f)), millisecondsToPx(context, 60000L))
            } else {
                MathUtil.clamp(duration, DisplayUtil.dpToPx(context, 54f), millisecondsToPx(context, it))
            }
        } ?: return MathUtil.clamp(duration, DisplayUtil.dpToPx(context, 54f), millisecondsToPx(context, 60000L))
    }

}
