/*
 * Renders a list of artists as one data-bound row each, and every row shares the same view model.
 * The outer GuideAdapter fills artists and selectedPosition and then calls notifyDataSetChanged,
 * so both fields must be set before that refresh for the rows to show the new group.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.kpop.Artist
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel
import app.databinding.KpopHotelGuideBinding
import java.util.ArrayList

class ArtistAdapter(
        context: Context,
        private val viewModel: KpopHotelGuideViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged to every row as followStatus. GuideAdapter sets it to the index of its own
     * row that holds this list, not to an index into artists.
     */
    var selectedPosition: Int = 0
    var artists: List<Artist> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<KpopHotelGuideBinding>(
                LayoutInflater.from(parent.context),
                R.layout.kpop_hotel_guide,
                parent, false
        )
        return ArtistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArtistViewHolder).binding.let {
            it.viewModel = viewModel
            it.position = position
            it.artist = artists[position]
            it.followStatus = selectedPosition
            it.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    inner class ArtistViewHolder(val binding: KpopHotelGuideBinding) : RecyclerView.ViewHolder(binding.root)
}
