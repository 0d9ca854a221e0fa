/*
 * A ListAdapter for the home space feed that draws each HomeSpaceOn either as a normal item or,
 * when it equals the empty placeholder from emptyHomeSpaceTrendingIfhome, as a separator. View
 * holders come from HomeSpaceTrendingIfhomeViewHolderEnum, and binding gives each one the
 * adapter's lifecycle owner and callback before bindItem runs.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.model.home.emptyHomeSpaceTrendingIfhome

class HomeSpaceAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: HomeSpaceCallback?,
    ) : ListAdapter<HomeSpaceOn, RecyclerView.ViewHolder>(HomeSpaceOnDiffUtil.DIFF_CALLBACK) {
    private val inflater = LayoutInflater.from(context)

    interface HomeSpaceCallback {
        fun onClick(feed: HomeSpaceOn, position: Int)
        fun onClickProfile(feed: HomeSpaceOn, position: Int)
        fun onClickGo(feed: HomeSpaceOn, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // The empty placeholder item is rendered as a separator
        return (if (getItem(position) == emptyHomeSpaceTrendingIfhome()) HomeSpaceTrendingIfhomeViewHolderEnum.SEP
        else HomeSpaceTrendingIfhomeViewHolderEnum.ITEM).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 builds an ITEM holder and any other value builds a SEP holder, so this
        // mapping depends on the view types the enum returns.
        return when (viewType) {
            0 -> {
                HomeSpaceTrendingIfhomeViewHolderEnum.ITEM.mkViewHolder(inflater, parent)
            }
            else -> {
                HomeSpaceTrendingIfhomeViewHolderEnum.SEP.mkViewHolder(inflater, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as HomeSpaceOnBindingViewHolder<*>) {
            // Lifecycle owner and callback are assigned only when they differ, so a recycled
            // holder that already has them is not written to again.
            if (binding?.lifecycleOwner != lifecycleOwner) binding?.lifecycleOwner = lifecycleOwner
            if (callback != listener) callback = listener
           bindItem(getItem(position))
        }
    }
}
