/*
 * Observes the top space banners. Once the view exists, it copies the list and sets the binding's
 * refreshing flag when the copy is empty. It turns on rolling and fling only for more than one
 * banner. It then builds a new HomeSpaceBannerPagerAdapter that uses TopBannerClickListener, hides
 * the banner block when there are no banners, and attaches the adapter. A null list is only
 * logged.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.util.LogUtil

class LandFragmentSubscribeUI5(private val landFragment: LandFragment) :
    (List<HomeSpaceBanner>?) -> Unit {
    override fun invoke(list: List<HomeSpaceBanner>?) {
        if (landFragment.viewCreated) {
            checkNotNull(landFragment.binding)

            if (list == null) {
                LogUtil.logInfo("LandFragment", "receive topBanner:null")
                return
            }

            // The adapter gets this copy, not the observed list. For example, one banner gives
            // canRolling false and three give true.
            val copy = ArrayList(list)
            val canRolling = copy.size > 1

            val binding = landFragment.binding
            checkNotNull(binding)
            binding.setRefreshing(copy.isEmpty())
            val binding2 = landFragment.binding
            checkNotNull(binding2)
            binding2.includeLandOne.ifsquareBannerItem.topBanner.setEnableRolling(canRolling)
            val binding3 = landFragment.binding
            checkNotNull(binding3)
            binding3.includeLandOne.ifsquareBannerItem.topBanner.setFlingAble(canRolling)

            // Each emission replaces popularAdapter with a fresh adapter bound to the view
            // lifecycle owner.
            landFragment.popularAdapter = HomeSpaceBannerPagerAdapter(
                landFragment.requireContext(),
                landFragment.viewLifecycleOwner,
                copy,
                true,
                TopBannerClickListener(landFragment)
            )

            val binding4 = landFragment.binding
            checkNotNull(binding4)
            binding4.includeLandOne.ifsquareBannerItem.root.visibility =
                if (copy.isEmpty()) View.GONE else View.VISIBLE

            // runCatching swallows any exception from the null checks or setAdapter, so a failed
            // attach is silent.
            runCatching {
                val binding5 = landFragment.binding
                checkNotNull(binding5)
                val adapter = landFragment.popularAdapter
                checkNotNull(adapter)
                binding5.includeLandOne.ifsquareBannerItem.topBanner.setAdapter(adapter)
            }
        }
    }
}
