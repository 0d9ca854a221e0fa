/*
 * Shows LandLanguageData items in a RecyclerView through a ListAdapter, which diffs new lists
 * using LanguageDiffCallbackHolder's shared callback. The lifecycle owner, the ViewFilter and the
 * listener are the same for every row, so they are set once when a holder is created. Each bind
 * then sets only the row's own item.
 */
package com.skt.jumpvr.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.skt.jumpvr.R
import com.skt.jumpvr.util.ViewFilter
import app.databinding.LandLanguageItemBinding

class LanguageAdapter(
    private val lifecycleOwner: LifecycleOwner?,
    private val predicate: ViewFilter,
    private val listener: LandLanguageSelectBottomDialog.LanguageSelectListener
) : ListAdapter<LandLanguageData, BindingViewHolder>(
    LanguageDiffCallbackHolder.itemCallback
) {

    /**
     * Only the item variable changes on rebinding, so a recycled holder keeps the shared variables
     * it was given in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val language = getItem(position)
        holder.binding.setLanguageCallback(language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: LandLanguageItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_land_language_select_bottom,
            parent,
            false
        )
        // The lifecycle owner lets LiveData used in the row layout update the row; with null,
        // those expressions do not observe.
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setSelectionState(predicate)
        binding.setLanguage(listener)
        return BindingViewHolder(binding)
    }
}
