/*
 * Handles the result code of a costume-menu load for the owning fragment. Any code other than 200
 * shows a response dialog, passing a callback that steps the MainActivity history back. Whatever
 * the code, an attached activity has all its fragments removed and touch prevention turned on. The
 * menu list is then built.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.LogUtil

class CostumeFragmentMenuLoadHandler(private val owner: CostumeFragment) :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, status: String?) {
        if(code !=200) {
            LogUtil.logDebug(
                CostumeFragment.TAG,
                "== Myroom initAvatarCostumeMenuData on result not success $status"
            )
            ActivityDialogs.showRespDialog(
                owner.requireContext(),
                code,
                status,
                false,
                { dismissLoading(owner) },
                null
            )
        }
        owner.activity?.let {
            (owner.activity as MainActivity).removeAllFragments()
            owner.viewModel.preventTouch.setValue(true)
        }
        owner.setMenuList()
    }

    private fun dismissLoading(fragment: CostumeFragment) {
        fragment.activity?.let {
            (fragment.activity as MainActivity).historyBack()
        }
    }
}
