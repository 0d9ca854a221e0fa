/*
 * Writes dialog input into the option at position, using defaultTitle for empty input, then
 * notifies the add-option listener and redraws only that row.
 */
package com.skt.jumpvr.adapter

import kotlin.jvm.internal.Lambda

class CallInputDialogLambda(
    val adapter: VoteOptionAdapter,
    val position: Int
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(inputString: String) {
        adapter.currentList[position].optionTitle = if (inputString.isEmpty()) {
            adapter.defaultTitle
        } else {
            inputString
        }

        adapter.onAddOptionListener?.invoke()

        // 아이템뷰 변경 라인
        adapter.notifyItemChanged(position)
    }
}
