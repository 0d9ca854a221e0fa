package com.skt.jumpvr.adapter

import app.databinding.EmptyBinding

/**
 * Passes the empty binding on as the single header view.
 */
class HeaderBindingAdapter(binding: EmptyBinding) :
    HomeSpaceRankPlayItemListAdapter<EmptyBinding>(binding){

    companion object
}
