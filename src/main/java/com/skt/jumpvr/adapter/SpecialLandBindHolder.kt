/*
 * Binds a special land list row by storing the item and handing the row's binding the lifecycle
 * owner and the more-click listener. The item's own fields are not pushed into the binding here.
 */
package com.skt.jumpvr.adapter

import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import app.databinding.ItemSpecialLandListBinding

class SpecialLandBindHolder (
    binding: ItemSpecialLandListBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: SpecialLandMoreClickListener,
) : SpecialLandViewHolder<ItemSpecialLandListBinding>(binding) {

    override fun bindItem(item: SpecialLandListModel) {

        val specialLandListModel = item as SpecialLandListModel?
        this.item = specialLandListModel
        val binding = this.binding

        // Nothing is set on the view when the holder has no binding, though the item is still
        // stored.
        binding?.let { binding ->
            binding.setLifecycleOwner(lifecycleOwner)
            binding.setSpecialLandAdapter(listener)
        }
    }
}
