/*
 * Binds HomeSpaceSpecialFriend items into BaseHomeSpaceAdapter holders and diffs submitted lists
 * with SpecialFriendDiffUtil.diffCallback. Each bind first gives the holder this adapter's
 * lifecycle owner and listener, then passes the item to bindItem.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend

public class HomeSpaceSpecialFriendAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: HomeSpaceSpecialFriendListener?
) : ListAdapter<HomeSpaceSpecialFriend, BaseHomeSpaceAdapter<*>>(SpecialFriendDiffUtil.diffCallback)
{
    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: BaseHomeSpaceAdapter<*>, position: Int)
    {
        // The owner is reassigned only when it differs, so a recycled holder is not reset on every
        // bind. A holder with a null binding skips this step.
        if(holder.binding?.lifecycleOwner != lifecycleOwner)
        {
            holder.binding?.lifecycleOwner = lifecycleOwner
        }

        // After this step the holder's callback always equals this adapter's listener, even when
        // that listener is null.
        if (holder.callback != listener)
        {
            holder.callback = listener
        }

        val item = getItem(position)
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHomeSpaceAdapter<*>
    {
        // viewType is ignored, and every row comes from the single ITEM entry.
        return HomeSpaceSpecialFriendViewHolderEnum.ITEM.mkViewHolder(inflater, parent)
    }

    interface HomeSpaceSpecialFriendListener
    {
        fun onPrimaryAction(item: HomeSpaceSpecialFriend, position: Int)
        fun onSecondaryAction(item: HomeSpaceSpecialFriend, position: Int)
        fun onTertiaryAction(item: HomeSpaceSpecialFriend, position: Int)
        fun onQuaternaryAction(item: HomeSpaceSpecialFriend, position: Int)
    }
}
