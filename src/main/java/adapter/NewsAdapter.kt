/*
 * Shows paged hotel news through Paging's PagingDataAdapter, using one of two layouts per item
 * chosen by the view model's isNewsVisible check. Visible items use an image layout whose height
 * is set in code, and the others use a plain item layout. Both getItemViewType and
 * onBindViewHolder assert that getItem returns non-null, so placeholders are not expected. Diffing
 * between loads relies entirely on HotelNews equality.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.kpop.HotelNews
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import app.databinding.HotelNewsBinding
import app.databinding.HotelNewsItemBinding

class NewsAdapter(
        private val context: Context,
        private val viewModel: KpopHotelHomeViewModel
) : PagingDataAdapter<HotelNews, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // getItem also tells the paging source which index was accessed, which can trigger loading
        // the next page.
        val hotelNews = getItem(position)!!
        return if (viewModel.isNewsVisible(hotelNews)) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<HotelNewsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.hotel_news,
                    parent, false
            )
            NewsImageViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<HotelNewsItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.hotel_news_item,
                    parent, false
            )
            NewsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            holder.binding.let {
                it.viewModel = viewModel
                it.setPosition(position)
                it.hotelNews = getItem(position)
                it.executePendingBindings()
            }
        } else {
            (holder as NewsImageViewHolder).binding.let {
                it.viewModel = viewModel
                it.setPosition(position)
                val news = getItem(position)
                // Only width and height carry over from the current params because they are passed
                // as plain LayoutParams. All margins start at zero, and the start, end and bottom
                // margins are set below.
                val layoutParams = MarginLayoutParams(it.root.layoutParams)
                // A blank or missing description collapses the row to zero height with no gap
                // under it. Otherwise the row is 131 dp tall with 32 dp below it, both converted
                // to pixels for this screen's density.
                if (news!!.postInfo.postDescription.isNullOrBlank()) {
                    layoutParams.height = 0
                    layoutParams.bottomMargin = 0
                } else {
                    layoutParams.height = DisplayUtil.dpToPx(context, 131)
                    layoutParams.bottomMargin = DisplayUtil.dpToPx(context, 32)
                }
                layoutParams.marginStart = DisplayUtil.dpToPx(context, 16)
                layoutParams.marginEnd = DisplayUtil.dpToPx(context, 16)
                // Assigning a fresh params object is what makes the view request a new layout with
                // these sizes.
                it.root.layoutParams = layoutParams
                it.news = news
                it.executePendingBindings()
            }
        }
    }

    inner class NewsViewHolder(val binding: HotelNewsItemBinding): RecyclerView.ViewHolder(binding.root)

    inner class NewsImageViewHolder(val binding: HotelNewsBinding): RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<HotelNews> = object : DiffUtil.ItemCallback<HotelNews>() {
            override fun areItemsTheSame(oldItem: HotelNews, newItem: HotelNews): Boolean {
                // Items count as the same only when they are fully equal, so an item whose fields
                // change is removed and inserted rather than updated in place.
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HotelNews, newItem: HotelNews): Boolean {
                return oldItem == newItem
            }
        }
    }
}
