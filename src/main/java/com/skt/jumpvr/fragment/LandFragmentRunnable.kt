package com.skt.jumpvr.fragment

class LandFragmentRunnable(private val fragment: LandFragment, private val type: Int):
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                fragment.scrollSpecialListToTop()
            }

            else -> {
                val context = fragment.context
                if (context != null) {
                    fragment.viewModel.loadList(context)
                    fragment.viewModel.clearList()
                    fragment.homeSpaceViewModel.loadSpaceList(context)
                }
            }
        }
    }
}
