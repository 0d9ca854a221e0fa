/*
 * Base data-binding holder type for SpecialLandListModel rows, adding no members of its own.
 */
package com.skt.jumpvr.adapter

import androidx.databinding.ViewDataBinding
import com.skt.jumpvr.model.specialland.SpecialLandListModel

abstract class SpecialLandViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<SpecialLandListModel, B>(binding) {
}
