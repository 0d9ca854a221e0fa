package com.skt.jumpvr.adapter

import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import app.databinding.ItemSpecialLandListBinding

class SpecialLandBindHolder (
    binding: ItemSpecialLandListBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: ItemClickListener2,
) : SpecialLandViewHolder(binding) {

    override fun bind(item: Any?) {

        val specialLandListModel = item as SpecialLandListModel?
        item2 = specialLandListModel
        val binding = binding2 as ItemSpecialLandListBinding?

        binding?.let { binding ->
            binding.setLifecycleOwner(lifecycleOwner)
            // Only the lifecycle owner and listener are bound; the item is stored in item2 but is
            // not passed to the binding here.
            binding.setSpecialLandAdapter(listener)
        }
    }
}
