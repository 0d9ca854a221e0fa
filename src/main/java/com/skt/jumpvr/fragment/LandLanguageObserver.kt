/*
 * Watches a LiveData that carries a flag and a language list, and reacts once to the first signal
 * whose flag is true. On that signal it stops observing and picks the first language in the list,
 * or LandLang.allLang when the list is empty. If that choice differs from the language this
 * observer was built with, it stores the choice in the fragment's user view model and invalidates
 * the paged list.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.util.LogUtil

class LandLanguageObserver(private val liveData: LiveData<Pair<Boolean, List<LandLang>>?>,
                                    private val lang: LandLang,
                                    private val fragment: LandFragment
) : Observer<Pair<Boolean, List<LandLang>>?> {
    override fun onChanged(signal: Pair<Boolean, List<LandLang>>?) {
        LogUtil.logInfo(LandFragment.TAG, "::language onChanged")
        when {
            signal == null -> return
            signal.first == null -> return
            signal.first.not() -> return
            signal.second == null -> return
            else -> Unit
        }
        // The observer is removed before anything else is handled, so later emissions never reach
        // it, while null or false signals leave it subscribed.
        liveData.removeObserver(this)
        val landLangs = signal.second
        val currentLang: LandLang = when {
            landLangs.isEmpty() -> {
                LogUtil.logInfo(LandFragment.TAG, "::language:all")
                LandLang.allLang
            }
            else -> {
                val none = landLangs[0]
                LogUtil.logInfo(LandFragment.TAG, "::language:$none")
                none
            }
        }
        if (lang != currentLang) {
            LogUtil.logInfo(LandFragment.TAG, "::language:next")
            fragment.userViewModel.landLang.value = currentLang
            fragment.userViewModel.invalidatePagedList()
        } else {
            LogUtil.logInfo(LandFragment.TAG, "::language:ignore")
        }
    }
}
