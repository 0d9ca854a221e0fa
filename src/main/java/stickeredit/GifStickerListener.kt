package stickeredit

import android.graphics.drawable.Drawable
import app.shortform.edit.StickerEditor
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.skt.jumpvr.model.dataset.ShortformRsrc

/**
 * Receives a picked animated sticker: once loaded it is added to the editor and starts playing;
 * a failed load only ends the editor's loading state.
 */
class GifStickerListener(
    private val editor: StickerEditor,
    private val rsrc: ShortformRsrc
) : CustomTarget<GifDrawable>() {
    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        editor.addDrawableSticker(resource, rsrc, true)
        resource.start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        editor.isLoading = false
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
