/*
 * Builds a guide screen from the view model's artist group list, where each entry's type picks one
 * of three row kinds: 0 is a top banner, 1 is a group row with its own nested ArtistAdapter, and
 * anything else, including a missing entry, is a bottom row. getItemViewType and onBindViewHolder
 * both look up the entry through getArtistGroupData, so they must agree for the casts in
 * onBindViewHolder to hold. Each group row keeps one nested adapter for its whole life, and that
 * adapter is refilled with the current group's artists on every bind.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel
import app.databinding.KpopArtistGroupBinding
import app.databinding.ItemKpopHotelGuideBottomBinding
import app.databinding.KpopHotelGuideBinding5
import java.util.ArrayList

class GuideAdapter(
        private val context: Context,
        private val viewModel: KpopHotelGuideViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val artistGroupData = viewModel.getArtistGroupData(position)
        // A null entry maps to 2, which both onCreateViewHolder and onBindViewHolder treat as the
        // bottom row.
        return artistGroupData?.type ?: 2
    }

    override fun getItemCount(): Int {
        // Counts the raw list, so an unset list gives zero rows.
        return viewModel.artistGroupList.value?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<KpopHotelGuideBinding5>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_kpop_hotel_guide_top,
                        parent, false
                )
                BannerViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<KpopArtistGroupBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_kpop_hotel_guide_list,
                        parent, false
                )
                val artistAdapter = ArtistAdapter(context, viewModel)
                (binding.artistList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.artistList.adapter = artistAdapter
                ArtistListViewHolder(binding, artistAdapter)
            }
            else -> createGroupViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val artistGroupData = viewModel.getArtistGroupData(position)
        when (artistGroupData?.type) {
            0 -> {
                (holder as BannerViewHolder).binding.let {
                    it.setViewModel(viewModel)
                    it.setCount(position)
                    it.executePendingBindings()
                }
            }
            1 -> {
                (holder as ArtistListViewHolder).run {
                    val artistGroup = viewModel.artistGroupList.value?.get(position)?.artistGroup
                    binding.viewModel = viewModel
                    binding.artistGroup = artistGroup
                    binding.position = position
                    // Rows cycle through three background colours.
                    binding.rootLayout.setBackgroundResource(when ((position - 1) % 3) {
                        1 -> R.drawable.list_bg_pink
                        2 -> R.drawable.list_bg_blue
                        else -> R.drawable.list_bg_purple
                    })
                    artistAdapter.run {
                        artists = artistGroup?.artistList ?: ArrayList()
                        // The outer row index becomes the nested adapter's selectedPosition, which
                        // each artist row receives as followStatus.
                        selectedPosition = position
                        // A full refresh is needed because the artist list is swapped wholesale
                        // with no diff.
                        notifyDataSetChanged()
                    }
                    binding.executePendingBindings()
                }
            }
            else -> {
                (holder as GroupViewHolder).bind(position)
            }
        }
    }

    /**
     * Inflates the bottom row, which is used for every view type other than 0 and 1.
     */
    fun createGroupViewHolder(parent: ViewGroup): GroupViewHolder {
        val binding = DataBindingUtil.inflate<ItemKpopHotelGuideBottomBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_kpop_hotel_guide_bottom,
                parent, false
        )
        return GroupViewHolder(binding)
    }

    inner class BannerViewHolder(val binding: KpopHotelGuideBinding5) : RecyclerView.ViewHolder(binding.root)

    inner class ArtistListViewHolder(
            val binding: KpopArtistGroupBinding,
            val artistAdapter: ArtistAdapter) : RecyclerView.ViewHolder(binding.root)

    inner class GroupViewHolder(val binding: ItemKpopHotelGuideBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.let {
                it.setViewModel(viewModel)
                it.setPosition(position)
                it.executePendingBindings()
            }
        }
    }
}
