/*
 * Holds a language item binding, so the adapter can reach its views and variables.
 */
package com.skt.jumpvr.dialog

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LandLanguageItemBinding

class BindingViewHolder(val binding: LandLanguageItemBinding) : RecyclerView.ViewHolder(
    binding.getRoot()
)
