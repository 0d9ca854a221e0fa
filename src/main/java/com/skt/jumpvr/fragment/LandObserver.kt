/*
 * Observes two kinds of LiveData for the land fragment. Kind 0 receives a pair of meetup number
 * and result code. It acts only when the number equals the fragment's pending shareMeetupNo, and
 * it clears that field so a repeated value is ignored. It then needs an attached mainBottomDialog.
 * Result 900 closes the dialog and reloads the paged list, and 200 updates the button, shows a
 * toast and resets the current tab's alert icon. Every other kind treats the value as a LandLang
 * and defers list setup until the activity resumes.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MainPagingListAdapter
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.util.LogUtil
import android.widget.Toast
import kotlin.Pair

class LandObserver(val fragment: LandFragment,
                   val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 ->
                (data as Pair<Long?, Int?>?).let{
            // A null pair or a pair with either part null is ignored without clearing
            // shareMeetupNo.
            if (it == null) return
            if (it.first == null || it.second == null) return

            // 요청한 밋업 번호가 아닌 경우에 return
            if (it.first != (fragment).shareMeetupNo) return
            (fragment).shareMeetupNo = null
            val result : Int? = it.second

            // The dialog must exist and still be added before its buttons are touched or it is
            // dismissed.
            if ((fragment).mainBottomDialog == null) return
            if (!(fragment).mainBottomDialog!!.isAdded) return
            if (result == null) return
            // Result codes other than 900 and 200 do nothing beyond the shareMeetupNo reset above.
            when (result) {
                900 -> {
                    (fragment).mainBottomDialog!!.dismiss()
                    val viewModel = (fragment).userViewModel
                    // Invalidating first and then observing again makes the main page load fresh
                    // data.
                    viewModel.invalidatePagedList()
                    viewModel.observeMainPage(JumpVrApplication.instance)
                }
                200 -> {
                    (fragment).mainBottomDialog!!
                        .setLeftBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_REGI)
                    Toast.makeText(
                        (fragment).activity,
                        (fragment).getString(R.string.meetup_share_requested),
                        Toast.LENGTH_SHORT
                    ).show()
                    // 알람 아이콘
                    if ((fragment).tabAdapter!!.fragments[(fragment).tabPosition] is MainTapFragment) {
                        // This local name shadows the outer fragment, so from here on fragment is
                        // the MainTapFragment at tabPosition.
                        val fragment: MainTapFragment =
                            (fragment).tabAdapter!!.fragments[(fragment).tabPosition] as MainTapFragment
                        val adapter: MainPagingListAdapter? = fragment.adapter
                        // Passing false changes the icon; nothing happens when the tab has no
                        // adapter.
                        adapter?.changeAlertIcon(false)
                    }
                }
            }
        }

            else -> {
                // A null LandLang is still logged, and list setup is scheduled anyway.
                val lang = data as LandLang?
                LogUtil.logInfoFormat("LandFragment", "initLandListFragment:landLang:%s", lang)
                (fragment).baseActivity?.ensureResumeAction(
                    null,
                    Runnable(LandListInitAction(fragment))
                )
            }
        }
    }
}
