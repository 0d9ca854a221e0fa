/*
 * Shows the hot-meetup photos of one Moment, binding each row with the shared view model and the
 * stored moment. Nothing is listed until setSelectedPosition receives a non-negative value; the
 * row count is then the size of hotMeetupList. setMoment only stores the moment without notifying,
 * and the list redraws when setSelectedPosition calls notifyDataSetChanged.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MomentHotPhotoBinding
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel

class MomentHotMeetupAdapter(val viewModel : MomentFragmentViewModel)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var moment: Moment? = null

    /**
     * -1 means nothing is selected, and getItemCount returns 0 while the value is negative.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        if(selectedPosition < 0){
            return 0
        }

        return moment?.hotMeetupList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotMeetupViewHolder).binding.run {
            setMomentViewModel(viewModel)
            // Width gets the row's own position while height gets the selected position, so every
            // row's height follows the current selection.
            setHotPhotoWidth(position)
            setHotPhotoHeight(selectedPosition)

            setMoment(this@MomentHotMeetupAdapter.moment)
            // Runs the pending bindings now rather than on the next frame, so a recycled row does
            // not briefly show its old values.
            executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : MomentHotPhotoBinding =
            MomentHotPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotMeetupViewHolder(binding)
    }

    fun setMoment(moment: Moment?) {
        this.moment = moment
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


    inner class HotMeetupViewHolder(val binding: MomentHotPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
