/*
 * Final step of the exit flow: on success it shows the trace recommend dialog with the host
 * nickname, otherwise it exits the space at once.
 */
package com.skt.jumpvr.fragment

internal class ExitPopupCallback(private val fragment: IfhomeFragment) :
    (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, hostNickName: String) {
        if (success) {
            val result = ExitConfirmCallback(fragment)
            MySpaceTraceRecommendDialog(hostNickName).also { dialog ->
                val fragmentManager = fragment.childFragmentManager
                val lifecycleOwner = fragment.viewLifecycleOwner
                val listener = MySpaceTraceRecommendHandler(result, fragment)
                // The result listener is registered on the child fragment manager before the
                // dialog is added, scoped to the view lifecycle, and forwards results to
                // MySpaceTraceRecommendHandler, which holds ExitConfirmCallback.
                fragmentManager.setFragmentResultListener(
                    "resultMySpaceTraceRecommendDialogFragment",
                    lifecycleOwner,
                    FragmentResultDispatcher(fragmentManager, listener, 2)
                )
                fragmentManager.beginTransaction().add(dialog, "FragmentMeetupReportDialog").commit()
            }
        } else {
            fragment.sendExitMySpace()
        }
    }
}
