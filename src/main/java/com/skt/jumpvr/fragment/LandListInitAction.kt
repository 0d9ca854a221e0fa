/*
 * Rebuilds a LandFragment's land list screen, but only once its view exists and viewCreated is
 * set. It moves the paged list observer to a new LandListLoadCallback bound to the view lifecycle.
 * It then rebuilds the tab adapter, takes the menu state for the current tab position and passes
 * it to the view model. Finally it replaces the tab mediator and registers the page change
 * callback again.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.skt.JumpVrApplication
import com.skt.jumpvr.adapter.MainTabStateAdapter
import com.skt.jumpvr.util.LogUtil

internal class LandListInitAction(
    private val fragment: LandFragment
) : Function0<Unit> {

    override fun invoke() {
        LogUtil.logInfoFormat(LandFragment.TAG, "initLandListFragment:view null=%s", fragment.view == null)
        when {
            fragment.view != null && fragment.viewCreated -> Unit
            else -> {
                LogUtil.logError(LandFragment.TAG, "initLandListFragment:skip")
                return
            }
        }
        LogUtil.logInfoFormat(LandFragment.TAG,"initLandListFragment:%s:%s:%d",
            fragment, fragment.menuState, fragment.tabPosition)
        // Observers on the previous pagedList are removed first, so repeated calls don't leave
        // several load callbacks attached.
        fragment.userViewModel.pagedList?.removeObservers(fragment.viewLifecycleOwner)
        fragment.userViewModel.initMeetupList(JumpVrApplication.instance!!)
        fragment.userViewModel.pagedList!!.observe(fragment.viewLifecycleOwner, FunctionObserver(LandListLoadCallback(fragment)))
        fragment.tabAdapter = MainTabStateAdapter(fragment, fragment.popularListener, true).also {
            fragment.menuState = it.menuStates[fragment.tabPosition]
        }
        fragment.binding!!.mainViewPager.adapter = fragment.tabAdapter
        fragment.binding!!.mainViewPager.setCurrentItem(fragment.tabPosition, false)
        fragment.userViewModel.setMenuState(fragment.menuState!!)

        // The old mediator is detached before the new one is attached, so only one links the tab
        // layout and the pager.
        fragment.tabMediator?.detach()
        fragment.tabMediator = TabLayoutMediator(
            fragment.binding!!.includeLandTwo.mainTabLayout,
            fragment.binding!!.mainViewPager,
            FragmentCallbackAdapter2(fragment, 5)
        ).also { it.attach() }

        // Unregistering first keeps a repeated call from registering the same callback twice.
        fragment.binding!!.mainViewPager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
        fragment.binding!!.mainViewPager.registerOnPageChangeCallback(fragment.pageChangeCallback)
    }
}
