/*
 * Lists short-form themes. Every bind gives the holder the adapter's lifecycle owner, the UI-state
 * LiveData and the click callback before calling bindItem. The owner and the UI state are both
 * held through WeakDelegate. The UI state is null until updateSpaceTodayShortFormUiState or a
 * direct assignment sets it. Changing it does not notify the adapter, so holders that are already
 * bound keep the old value until they are bound again.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState
import com.skt.jumpvr.util.WeakDelegate

class TodayShortFormThemeAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: TodayShortFormThemeCallback?
) : ListAdapter<HomeSpaceTodayShortFormTheme, RecyclerView.ViewHolder>(ShortFormThemeDiffCallbacks.DIFF_CALLBACK) {
    interface TodayShortFormThemeCallback {
        fun onThemeClick(theme: HomeSpaceTodayShortFormTheme, position: Int)
    }

    /**
     * Read through the delegate on every bind, and compared with the owner already on the holder's
     * binding.
     */
    private val owner: LifecycleOwner? by WeakDelegate(lifecycleOwner)
    var spaceTodayShortFormUiState: LiveData<SpaceTodayShortFormUiState?>? by WeakDelegate(null)

    private val inflater = LayoutInflater.from(context)

    fun updateSpaceTodayShortFormUiState(ldSpaceTodayShortFormUiState: LiveData<SpaceTodayShortFormUiState?>?) {
        this.spaceTodayShortFormUiState = ldSpaceTodayShortFormUiState
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row is built from the ITEM entry.
        return HomeSpaceTodayShortFormThemeViewHolderEnum.ITEM.mkViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as TodayShortFormThemeViewHolder

        if (vh.binding?.lifecycleOwner != owner) {
            vh.binding?.lifecycleOwner = owner
        }
        // Assigns only when the holder holds a different LiveData, so repeat binds with the same
        // state are skipped.
        if (vh.spaceTodayShortFormUiState != spaceTodayShortFormUiState) {
            vh.spaceTodayShortFormUiState = spaceTodayShortFormUiState
        }
        if (vh.callback != callback) {
            vh.callback = callback
        }
        vh.bindItem(getItem(position))
    }
}
