/*
 * Shows donation stone products, binding each row to its DonateProduct, the click listener and a
 * formatted amount. Products arrive through setItems, which replaces the list and rebinds every
 * row. Images come from STONE_IMAGE_IDS by row position, so rows past the third reuse the last
 * image.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.MeetupRoomDonationFragment
import com.skt.jumpvr.model.donation.DonateProduct
import com.skt.jumpvr.util.ViewUtil
import app.databinding.DonationItemBinding
import java.util.ArrayList

class StoneProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Indexed by the clamped row position in onBindViewHolder; the three entries serve
         * positions 0, 1 and 2.
         */
        private val STONE_IMAGE_IDS = arrayListOf(
            R.drawable.stone_1_ten_thousand,
            R.drawable.stone_3_ten_thousand,
            R.drawable.stone_5_ten_thousand
        )

        // Not referenced by this adapter
        private val ALTERNATE_IMAGE_IDS = arrayListOf(
            2131233067,
            2131233068,
            2131233069
        )
    }

    var products: ArrayList<DonateProduct>? = null
    var listener: MeetupRoomDonationFragment.OnStoneItemClickListener? = null

    /** Shows the given products; their selection flags are redrawn too. */
    fun setItems(items: ArrayList<DonateProduct>) {
        // Keeps the caller's list itself, so later changes to that list show up after the next
        // notify.
        products = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<DonationItemBinding>(inflater,
            R.layout.item_donate_product, parent, false)
        return DonateProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DonateProductViewHolder)

        val product = products?.get(position)
        // Clamps the position to the three image indexes, for example position 4 uses index 2.
        val pos = when {
            position < 0 -> 0
            position > 2 -> 2
            else -> position
        }

        holder.binding.listener = listener
        holder.binding.donateProduct = product
        // A missing amount sets the text to null, clearing it.
        holder.binding.tvDonateItemAmount.text = product?.dntAmt?.let {
            ViewUtil.formatWithPattern(it)
        }

        // With no product the image views are left alone and keep whatever a recycled row last
        // showed.
        if (product != null) {
            holder.binding.ivDonateItemImage.setImageResource(STONE_IMAGE_IDS[pos])
            holder.binding.ivDonateItemIcon.setImageResource(R.drawable.ic_heart_s)
        }
    }

    inner class DonateProductViewHolder(val binding: DonationItemBinding): RecyclerView.ViewHolder(binding.root)
}
