package com.skt.jumpvr.dialog

import androidx.recyclerview.widget.DiffUtil

object LanguageDiffCallbackHolder {
    @JvmField
    val itemCallback: ItemDiffCallback =
        ItemDiffCallback()

    class ItemDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(
            oldItem: LanguageItem,
            newItem: LanguageItem
        ): Boolean {
            // Items count as the same when their language codes match, even if other fields
            // differ.
            return oldItem.landLang.langCd == newItem.landLang.langCd
        }

        override fun areContentsTheSame(
            oldItem: LanguageItem,
            newItem: LanguageItem
        ): Boolean {
            // Contents are compared with equals, so a changed field on the same language triggers
            // a rebind.
            return oldItem == newItem
        }
    }
}
