/*
 * Builds the separator row for the home space rank list. newInstance inflates the separator layout
 * through DataBindingUtil and wraps it in a HomeSpaceRankPlayItemListAdapter subclass.
 */
package com.skt.jumpvr.adapter

import app.databinding.EmptyBinding
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.view.LayoutInflater
import android.view.ViewGroup

class HeaderBindingAdapter(binding: EmptyBinding) :
    HomeSpaceRankPlayItemListAdapter<EmptyBinding>(binding){

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup) = HeaderBindingAdapter(
            DataBindingUtil.inflate(inflater, R.layout.item_home_space_rank_play_item_list_sep, parent, false))
    }
}
