package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.home.HomeSpaceTodaySpace
import app.databinding.HomeSpaceTodayBinding2

class TodaySpaceViewHolder(itemBinding: HomeSpaceTodayBinding2) : HomeSpaceTodaySpaceListAdapter(itemBinding) {

    override fun bindItem(space: HomeSpaceTodaySpace) {
        // The item is stored first so later holder code sees the space being bound.
        itemRef.setValue(this, propertyReferences[1], space)
        (binding as HomeSpaceTodayBinding2?)?.apply {
            val currentCallback = callbackDelegate.getValue(this@TodaySpaceViewHolder, callbackProperties[0])
            // The binding's callback is only replaced with a non-null, different one, so a
            // released weak callback leaves the last one in place.
            if (currentCallback != null && callback != currentCallback) setCallback(currentCallback)
            setSpace(space)
            setPosition(absoluteAdapterPosition)
        }
    }

    companion object {
    }
}
