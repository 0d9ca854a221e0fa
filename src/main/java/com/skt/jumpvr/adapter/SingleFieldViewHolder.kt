/*
 * A HomeSpaceOnBindingViewHolder fixed to SingleFieldBindingBase, adding only an empty companion
 * object.
 */
package com.skt.jumpvr.adapter

import app.databinding.SingleFieldBindingBase

class SingleFieldViewHolder(binding: SingleFieldBindingBase)
    : HomeSpaceOnBindingViewHolder<SingleFieldBindingBase>(binding) {

    companion object
}
