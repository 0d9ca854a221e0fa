package stickeredit

import android.graphics.drawable.Drawable
import app.shortform.edit.StickerEditor
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.skt.jumpvr.model.dataset.ShortformRsrc

/**
 * Receives a picked still sticker: once loaded it is added to the editor; a failed load only ends
 * the editor's loading state.
 */
class ImageStickerListener(
    private val editor: StickerEditor,
    private val rsrc: ShortformRsrc
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        editor.addDrawableSticker(resource, rsrc, false)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        editor.isLoading = false
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
