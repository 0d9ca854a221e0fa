/*
 * Provides one shared DiffUtil callback for language items. Two rows are the same item when their
 * language codes match, and unchanged when the objects are equal, so an item with the same code
 * but different data is rebound in place rather than moved.
 */
package com.skt.jumpvr.dialog

import androidx.recyclerview.widget.DiffUtil

object LanguageDiffCallbackHolder {
    @JvmField
    val itemCallback: ItemDiffCallback =
        ItemDiffCallback()

    class ItemDiffCallback : DiffUtil.ItemCallback<LandLanguageData>() {
        override fun areItemsTheSame(
            oldItem: LandLanguageData,
            newItem: LandLanguageData
        ): Boolean {
            return oldItem.landLang.langCd == newItem.landLang.langCd
        }

        override fun areContentsTheSame(
            oldItem: LandLanguageData,
            newItem: LandLanguageData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
