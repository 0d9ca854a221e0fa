/*
 * Shows a list of strings handed in at construction, one data-bound
 * item_myspace_invite_random_count row per entry.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyspaceInviteRandomCountBinding
import com.skt.jumpvr.R

/**
 * The invite count labels of the random tab ("1".."30"), one item_myspace_invite_random_count row each.
 */
class MySpaceInviteRandomCountAdapter(private val countList: List<String>) :
    RecyclerView.Adapter<MySpaceInviteRandomCountAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemMyspaceInviteRandomCountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_myspace_invite_random_count,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.setText(countList[position])
        /**
         * Bindings run at once rather than at the next frame, so the row is measured with its text
         * already set.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * This adapter never edits the list or sends a notify, so the count only follows the list it
     * was given; an empty list shows no rows.
     */
    override fun getItemCount(): Int = countList.size
}
