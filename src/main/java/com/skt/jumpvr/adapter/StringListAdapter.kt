/*
 * Shows each string of a fixed list as one row of a RecyclerView, inflating a data-binding item
 * per holder and setting its text variable when a row is bound.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemMyspaceInviteRandomCountBinding

class StringListAdapter(val items: List<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StringViewHolder(ItemMyspaceInviteRandomCountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates StringViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StringViewHolder).binding.text = items[position]
    }

    override fun getItemCount(): Int = items.size

    inner class StringViewHolder(val binding: ItemMyspaceInviteRandomCountBinding): RecyclerView.ViewHolder(binding.root)
}
