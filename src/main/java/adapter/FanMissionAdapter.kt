/*
 * Binds the view model's fan mission list to data-bound mission rows. It reads the LiveData's
 * current value directly on every count and bind, so the adapter must be notified whenever that
 * list is replaced.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import app.databinding.ItemKpopMissionBinding

class FanMissionAdapter(
        context: Context,
        private val viewModel: KpopHotelHomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A list that has not been set yet gives zero rows instead of failing.
        return viewModel.fanMissionList.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FanMissionViewHolder).run {
            binding.viewModel = viewModel
            // The row index is what feeds progressValue.
            binding.progressValue = position
            val mission = viewModel.fanMissionList.value?.get(position)
            binding.fanMission = mission
            // Applied again once the progress view has been laid out.
            binding.viewTaskProgress.post { binding.fanMission = mission }
            // Flushes the two immediate assignments now, while the posted reassignment runs later
            // from the view's message queue.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemKpopMissionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_kpop_hotel_mission_list,
                parent, false
        )
        return FanMissionViewHolder(binding)
    }

    inner class FanMissionViewHolder(val binding: ItemKpopMissionBinding) : RecyclerView.ViewHolder(binding.root)
}
