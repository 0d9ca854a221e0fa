/*
 * Posted task for LandFragment. Type 0 scrolls the special-item list back to its first item, and
 * any other type reloads the main page, the paged list and the topic meetups.
 */
package com.skt.jumpvr.fragment

class LandFragmentRunnable(private val fragment: LandFragment, private val type: Int):
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                fragment.binding?.includeLandOne?.specialItem?.landList?.scrollToPosition(0)
            }

            else -> {
                val context = fragment.context
                // When the fragment has no context, the reload is skipped entirely.
                if (context != null) {
                    fragment.userViewModel.observeMainPage(context)
                    fragment.userViewModel.invalidatePagedList()
                    fragment.landViewModel.requestTopicMeetup(context)
                }
            }
        }
    }
}
