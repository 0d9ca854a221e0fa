/*
 * Handles the short-form crop prompt: confirming only closes it, while cancelling wipes the
 * stickers and edit data, closes the prompt and ends the crop step.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.TextDialog2

class ShortFormCropDialogListener(
    private val fragment: ShortFormEditFragment
) : TextDialog2.ActionListener {
    override fun onConfirm() {
        fragment.cropDialog.dismiss()
    }

    override fun onCancel() {
        // Clears every sticker, releases the selected one and redraws, so the view shows none.
        fragment.binding.decorationInclude.stickerView.also {
            it.stickers.clear()
            it.currentSticker?.let { selected ->
                selected.release()
                it.currentSticker = null
            }
            it.invalidate()
        }
        fragment.cropDialog.dismiss()
        fragment.editViewModel.clearEditData()
        // The same sticker reset runs again after clearEditData, so the view is empty once the
        // edit data is cleared.
        fragment.binding.decorationInclude.stickerView.also {
            it.stickers.clear()
            it.currentSticker?.let { selected ->
                selected.release()
                it.currentSticker = null
            }
            it.invalidate()
        }
        // onCropFinished runs last, after the stickers, the dialog and the edit data are cleared.
        fragment.onCropFinished()
    }

}
