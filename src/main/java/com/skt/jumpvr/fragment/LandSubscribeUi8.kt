/*
 * Forwards each profile state, null included, to the fragment's updateProfile.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MainViewModel

class LandSubscribeUi8(private val fragment: LandFragment) : Function1<MainViewModel.ProfileState?, Unit> {
    override fun invoke(profile: MainViewModel.ProfileState?) = fragment.updateProfile(profile)

}
