/*
 * Lists the view model's artist group data as a mix of two row kinds: entries of type 0 become a
 * header row and all other types become an artist group row. The row kind is chosen from the
 * entry's type when the holder is created, while binding dispatches on the holder's class, so a
 * header holder is never bound as a group row. Every bind reads the LiveData value directly, so
 * the adapter needs a notify call after that list changes.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import app.databinding.ArtistGroupItemBinding
import app.databinding.ItemKpopHotelAddLoungeFollowingListBinding

class HomeAdapter(
        private val viewModel: KpopHotelHomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // A missing list or a null entry is treated as type 0, the header layout.
        return viewModel.artistGroupDataList.value?.get(position)?.type ?: 0
    }

    override fun getItemCount(): Int {
        return viewModel.artistGroupDataList.value?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ItemKpopHotelAddLoungeFollowingListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_kpop_hotel_add_lounge_following_list,
                    parent, false
            )
            HomeHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ArtistGroupItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_kpop_hotel_following_list,
                    parent, false
            )
            ArtistGroupViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArtistGroupViewHolder) {
            holder.binding.let {
                it.viewModel = viewModel
                // The adapter position itself is bound as floor, and header rows are included in
                // that count.
                it.floor = position
                it.artistGroup = viewModel.artistGroupDataList.value?.get(position)?.artistGroup
                it.executePendingBindings()
            }
        } else if (holder is HomeHeaderViewHolder) {
            holder.binding.let {
                it.viewModel = viewModel
                // Headers get only their position, and no artist group is bound to them.
                it.setIndex(position)
                it.executePendingBindings()
            }
        }
    }

    inner class ArtistGroupViewHolder(val binding: ArtistGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomeHeaderViewHolder(val binding: ItemKpopHotelAddLoungeFollowingListBinding) : RecyclerView.ViewHolder(binding.root)
}
