/*
 * Lists mission buttons built from ButtonShowInfo items with data binding. Each row's binding
 * receives this adapter, the item, its description text and the click callback. It also gets an
 * action case picked from missionType, and Glide loads the icon with that case's icon as
 * placeholder. viewCallbackListener must be assigned before the first bind, and context is taken
 * from the parent when holders are created.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.skt.jumpvr.R
import com.skt.jumpvr.model.action.ButtonShowInfo
import app.databinding.ButtonShowBinding

class InfoListAdapter: ListAdapter<ButtonShowInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Passed to every row binding as its item callback; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewCallbackListener: OnButtonClickListener
    lateinit var context: Context

    companion object {
        /**
         * Both identity and content compare only missionType, so a new list whose items keep their
         * mission types but change text or icon URL does not rebind those rows.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ButtonShowInfo>() {
            override fun areItemsTheSame(oldItem: ButtonShowInfo, newItem: ButtonShowInfo): Boolean {
                return oldItem.missionType == newItem.missionType
            }

            override fun areContentsTheSame(oldItem: ButtonShowInfo, newItem: ButtonShowInfo): Boolean {
                return oldItem.missionType == newItem.missionType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ButtonShowBinding>(inflater,
            R.layout.button_show, parent, false)

        return ButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ButtonViewHolder

        var item: ButtonShowInfo = currentList[position]

        holder.binding.setListener(this)
        holder.binding.buttonInfo = item
        holder.binding.description = item.btnInfoText
        holder.binding.setItemCallback(viewCallbackListener)
        // Mission types other than the three below leave actionInfo as it was on this binding; on
        // a freshly created holder that is null, and the !! on the placeholder below then throws.
        when (item.missionType){

            "SPECIAL"
            -> holder.binding.actionInfo = MyActionInfoCase.SPECIAL
            "PARTNERSHIP"
            -> {
                holder.binding.actionInfo = MyActionInfoCase.PARTNERSHIP
            }
            "COUPON"
            -> {
                holder.binding.actionInfo = MyActionInfoCase.COUPON
            }
        }

        Glide.with(context).load(item.btnIconUrl)
            .placeholder(holder.binding.actionInfo!!.ivIconRes)
            .into(holder.binding.iconView)
        // Applies the bindings now rather than on the next frame, so the row is measured with this
        // item's values.
        holder.binding.executePendingBindings()
    }

    inner class ButtonViewHolder(val binding: ButtonShowBinding): RecyclerView.ViewHolder(binding.root)

    interface OnButtonClickListener{
     fun onButtonClick(info: ButtonShowInfo)
    }
}
