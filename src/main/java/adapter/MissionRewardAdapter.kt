/*
 * Shows the rewards of the view model's current mission info, one data-bound row per reward. Both
 * the count and each bind read missionInfo's current LiveData value, so the adapter must be
 * notified when the mission info changes or the rows can go stale.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.KpopHotelMissionDetailViewModel
import app.databinding.KpopRewardDetailBinding

class MissionRewardAdapter(context: Context,
                           private val viewModel: KpopHotelMissionDetailViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Null mission info or a null reward list both give zero rows.
        return viewModel.missionInfo.value?.rewardList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<KpopRewardDetailBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_kpop_hotel_present_list,
                parent, false
        )
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RewardViewHolder).run {
            binding.setViewModel(viewModel)
            binding.setPosition(position)
            // Each row gets both its index and the reward object at that index.
            binding.reward = viewModel.missionInfo.value?.rewardList?.get(position)
            binding.executePendingBindings()
        }
    }

    inner class RewardViewHolder(val binding: KpopRewardDetailBinding): RecyclerView.ViewHolder(binding.root)

}
