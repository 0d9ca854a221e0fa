/*
 * Diff callback for talk photos, where an item carries a local imageFile, an imageInfo, or both.
 * When both items have a file, identity and content both match on the files' string forms.
 * Otherwise, items that both have imageInfo match on talkImageNo and compare contents with equals.
 */
package com.skt.jumpvr.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.talk.TalkPhotoItem

object TalkPhotoDiffUtil{
    /**
     * 사진 업로드, 표시 DiffUtil
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<TalkPhotoItem> = object: DiffUtil.ItemCallback<TalkPhotoItem>(){
        override fun areItemsTheSame(oldItem: TalkPhotoItem, newItem: TalkPhotoItem): Boolean {
            var oldItemFile = oldItem.imageFile;
                var newItemFile = newItem.imageFile
            // Example: an old item with only imageFile and a new one with only imageInfo reach
            // neither comparison and return false, so the row is removed and inserted rather than
            // updated.
            if (oldItemFile != null && newItemFile != null) {
                return TextUtils.equals(
                    oldItemFile.toString(),
                    newItemFile.toString()
                )
            } else {
                var oldItemInfo = oldItem.imageInfo
                var newItemInfo = newItem.imageInfo
                if (oldItemInfo != null && newItemInfo != null) {
                    return oldItemInfo.talkImageNo == newItemInfo.talkImageNo
                }
            }

            return false
        }

        override fun areContentsTheSame(oldItem: TalkPhotoItem, newItem: TalkPhotoItem): Boolean {
            var oldItemFile = oldItem.imageFile;
            var newItemFile = newItem.imageFile
            // For files, content uses the same test as identity, so a row matched by its file is
            // never rebound.
            if (oldItemFile != null && newItemFile != null) {
                return TextUtils.equals(
                    oldItemFile.toString(),
                    newItemFile.toString()
                )
            } else {
                var oldItemInfo = oldItem.imageInfo
                var newItemInfo = newItem.imageInfo
                if (oldItemInfo != null && newItemInfo != null) {
                    return oldItemInfo == newItemInfo
                }
            }

            return false
        }

    }
}
