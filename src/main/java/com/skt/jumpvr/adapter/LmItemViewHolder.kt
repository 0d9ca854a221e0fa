/*
 * Hot-item holder for the product_item layout, with base-class binding behaviour.
 */
package com.skt.jumpvr.adapter

import app.databinding.ProductItemBinding

class LmItemViewHolder constructor(
    binding: ProductItemBinding
) : HomeSpaceHotBaseViewHolder<ProductItemBinding>(binding) {

    companion object {}
}
