/*
 * Binds a special space to its layout. It gives the binding the holder's callback, the space and
 * the current adapter position.
 */
package com.skt.jumpvr.adapter

import app.databinding.HomeSpaceSpecialBinding
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace

class SpecialSpaceViewHolder
    constructor(binding: HomeSpaceSpecialBinding) :
    SpecialSpaceBaseAdapter<HomeSpaceSpecialBinding>(binding) {

    companion object {}

    override fun bindItem(item: HomeSpaceSpecialSpace) {
        val item2 = item as HomeSpaceSpecialSpace
        this.item = item2

        val gn1 = binding
        if (gn1 != null) {
            val listener = callback
            // The binding's callback is only replaced with a non-null, different listener, so a
            // null callback leaves any earlier one in place.
            if (listener != null && gn1.callback != listener) {
                gn1.callback = listener
            }

            gn1.space = item2
            // Read at bind time, so the value goes stale if rows move without a rebind.
            gn1.position = absoluteAdapterPosition
        }
    }
}
