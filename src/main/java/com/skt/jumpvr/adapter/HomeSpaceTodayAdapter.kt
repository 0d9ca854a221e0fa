/*
 * Shows HomeSpaceTodaySpace entries in a RecyclerView, with ListAdapter diffing them through
 * HomeSpaceTodaySpaceDiff.CALLBACK. Every row is built from the ITEM entry of
 * HomeSpaceTodaySpaceViewHolderEnum, whatever the view type. Each bind hands the adapter's
 * lifecycle owner and SpaceCallback to the holder before the item is bound.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace

/**
 * 홈공간 앨범 목록 리스트 어댑터
 */
class HomeSpaceTodayAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: SpaceCallback
) :
    ListAdapter<HomeSpaceTodaySpace, RecyclerView.ViewHolder>(HomeSpaceTodaySpaceDiff.CALLBACK) {

    interface SpaceCallback {
        fun onSpaceClick(data: HomeSpaceTodaySpace, position: Int)
        fun onSpaceLongClick(data: HomeSpaceTodaySpace, position: Int)
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val enum = HomeSpaceTodaySpaceViewHolderEnum.ITEM
        val holder = enum.mkViewHolder(inflater, parent)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSpaceTodaySpaceListAdapter<*>).run {
            // The holder is cast to HomeSpaceTodaySpaceListAdapter, so mkViewHolder must return
            // that type or binding throws ClassCastException. The owner and callback are written
            // only when they differ from what the holder already has.
            if (binding?.lifecycleOwner != lifecycleOwner) {
                binding?.lifecycleOwner = lifecycleOwner
            }
            if (this.callback != this@HomeSpaceTodayAdapter.callback) {
                this.callback = this@HomeSpaceTodayAdapter.callback
            }

            bindItem(getItem(position))
        }
    }

}
