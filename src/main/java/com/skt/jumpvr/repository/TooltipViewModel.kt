/*
 * Holds the list of tooltips still to show and records hidden ones per user in SharedPreferences.
 * TooltipObserver fills tooltipListLiveData after filtering out ids already stored in
 * getPreferences(); hideTooltip removes the front tooltip and stores its id with the hide time, so
 * later fetches skip it.
 */
package com.skt.jumpvr.repository

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.tooltip.Tooltip

class TooltipViewModel(application: Application) : AndroidViewModel(application) {
    @SuppressLint("StaticFieldLeak")
    val applicationContext: Context = application.applicationContext
    /**
     * Cache of one SharedPreferences object per user index, so repeated lookups reuse the same
     * object.
     */
    private val preferencesByUser: MutableMap<String, SharedPreferences> = LinkedHashMap()
    internal val tooltipListLiveData = MutableLiveData<List<Tooltip>>(listOf())
    val tooltipList: LiveData<List<Tooltip>> = tooltipListLiveData

    fun hideTooltip(index: Int) {
        // Only the first tooltip in the list can be hidden
        val tooltip = tooltipList.value?.firstOrNull()?.takeIf { it.index == index }
        if (tooltip != null) {
            // List minus element removes only the first entry equal to the tooltip.
            val list = tooltipList.value!! - tooltip
            // setValue must run on the main thread, unlike the postValue used by TooltipObserver.
            tooltipListLiveData.setValue(list)
            // Save hide tooltip event to SharedPreference
            val id = tooltip.id
            // commit = true writes synchronously, so the id is stored before this method returns.
            getPreferences().edit(commit = true) {
                putLong(id, System.currentTimeMillis())
            }
        }
    }

    fun getPreferences(): SharedPreferences {
        // Called only for its side effect before myUserIndex is read; the returned instance is
        // unused.
        UserRepository.getInstance(applicationContext)
        val myIdx = UserRepository.myUserIndex.toString()
        // Each user gets a separate file, for example index 7 uses "tooltip-7", so hidden tooltips
        // are tracked per user.
        return preferencesByUser[myIdx] ?: applicationContext.getSharedPreferences("tooltip-${myIdx}", Context.MODE_PRIVATE).also {
            preferencesByUser[myIdx] = it
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
