/*
 * Observes a menu-state and network-state pair and sets the binding's app bar expanded value to
 * the network error flag for the fragment's current menu. It ignores a null pair, a pair with
 * either half null, a pair for a different menu and any loading state. When a value is set,
 * pending bindings are executed at once.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory

class LandFragmentSubscribeUI2(private val landFragment: LandFragment) :
    (Pair<MeetUpRoomDataSourceFactory.MenuState?, MeetUpRoomDataSourceFactory.NetWorkState?>?) -> Unit {
    override fun invoke(pair: Pair<MeetUpRoomDataSourceFactory.MenuState?, MeetUpRoomDataSourceFactory.NetWorkState?>?) {
        if (pair == null || pair.first == null || pair.second == null) {
            return
        }

        if (landFragment.menuState != pair.first) {
            return
        }

        val second = pair.second ?: return
        if (second.loading) {
            return
        }

        val error = second.error
        if (landFragment.viewCreated) {
            val binding = landFragment.binding
            checkNotNull(binding)
            // The binding is touched only when the value differs, so repeated identical states
            // cause no rebinding.
            if (binding.isAppbarExpanded != error) {
                val binding1 = landFragment.binding
                checkNotNull(binding1)
                binding1.setAppBarExpanded(error)
                val binding2 = landFragment.binding
                checkNotNull(binding2)
                binding2.executePendingBindings()
            }
        }
    }
}
