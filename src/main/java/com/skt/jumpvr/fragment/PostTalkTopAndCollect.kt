/*
 * Sends a request to pin or unpin a talk, then handles each status the returned flow emits on the
 * fragment's activity UI thread. A status other than 200 goes to the fragment's failure handler. A
 * 200 status opens a confirmation dialog whose message depends on setTop.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.util.ext.ConfirmDialog

suspend fun postTalkTopAndCollect(fragment:ProfileTalkBaseFragment, talk: TalkItemTalk, setTop: Boolean) {
        // With no talk view model, nothing is requested and the function returns at once.
        val viewModel = fragment.talkViewModel ?: return
        viewModel.requestPostTalkTop(talk.talkNo, setTop).collect { errorObject ->
            fragment.activity?.runOnUiThread {
                if (errorObject.status != 200) {
                    fragment.showFailPostResponseError(errorObject)
                } else {
                    fragment.activity?.runOnUiThread {
                        ConfirmDialog.create(
                            fragment.requireContext(),
                            if (setTop) fragment.requireContext()
                                .getString(R.string.toast_profile_talk_fixed)
                            else fragment.requireContext()
                                .getString(R.string.toast_profile_talk_unfix),
                            ""
                        ).setPositiveButton(R.string.com_confirm) { _, _ -> }.show()
                    }
                }
            }
        }
}
