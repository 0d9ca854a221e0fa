/*
 * DiffUtil callback for special spaces. Items match on userIdx, and contents match on equals.
 */
package com.skt.jumpvr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace

val SpecialSpaceDiffCallback = object: DiffUtil.ItemCallback<HomeSpaceSpecialSpace>() {
    // Rows with the same userIdx are updated in place rather than removed and reinserted.
    override fun areItemsTheSame(
        oldItem: HomeSpaceSpecialSpace,
        newItem: HomeSpaceSpecialSpace
    ): Boolean =
        oldItem.userIdx == newItem.userIdx

    override fun areContentsTheSame(
        oldItem: HomeSpaceSpecialSpace,
        newItem: HomeSpaceSpecialSpace
    ): Boolean =
        oldItem == newItem
}
