/*
 * Observer that shows the add-moment button for a true value only when the moment view model says
 * the current user is the owner; otherwise it hides the button.
 */
package com.skt.jumpvr.fragment

import android.view.View

class MySpaceLandSubscribeUi14(private val owner: MySpaceLandFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (owner.momentViewModel.isOwner.value == true) {
            owner.mBinding.addMomentButton.visibility = if (it) View.VISIBLE else View.GONE
        } else {
            owner.mBinding.addMomentButton.visibility = View.GONE
        }
    }
}
