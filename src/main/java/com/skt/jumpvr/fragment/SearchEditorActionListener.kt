/*
 * Handles keyboard actions for two meetup text fields, with mode choosing the host fragment. Mode
 * 0 submits a notice when the keyboard reports DONE. Other modes run a search on SEARCH: a
 * non-blank keyword is pushed into the land and nickname data source factories and their current
 * sources are invalidated so paging reloads, while blank input clears both result lists and
 * schedules a delayed task; the field then loses focus and the keyboard is hidden.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.repository.SearchListDataSource
import com.skt.jumpvr.util.DeviceUtil

@Suppress("UNCHECKED_CAST")
class SearchEditorActionListener(val fragment: Fragment, val mode: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // In mode 0, DONE returns false, leaving the action unconsumed, and any other action
        // returns true; other modes always return false.
        var consumed = true
        when (mode) {
            0 -> {
                val noticeFragment = fragment as MeetupNoticeFragment
                val parent = noticeFragment.parentFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    noticeFragment.submitNotice(parent)
                    consumed = false
                }
                return consumed
            }
            else -> {
                val parentFragment = fragment as MeetupParentFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !DeviceUtil.isDoubleClickDefault()) {
                    // Trimming drops every character up to the space code, so input of only spaces
                    // or control characters counts as blank.
                    if (parentFragment.binding.searchInput.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        val viewModel = parentFragment.viewModel
                        val searchWord = parentFragment.binding.searchInput.text.toString().trim { it <= ' ' }
                        val landFactory = viewModel.meetupDataSourceFactory
                        landFactory.keyword = searchWord
                        val landSource: DataSource<*, *>? =
                            landFactory.sourceLiveData.value as SearchListDataSource.SearchLandListDataSource?
                        landSource?.invalidate()
                        val nicknameFactory = viewModel.nicknameDataSourceFactory
                        nicknameFactory.keyword = searchWord
                        val nicknameSource: DataSource<*, *>? =
                            nicknameFactory.sourceLiveData.value as SearchListDataSource.SearchNicknameListDataSource?
                        nicknameSource?.invalidate()
                        ActivityDialogs.showLoadingProgressFile(parentFragment.requireContext(), "loading_ifland_2.json")
                    } else {
                        Handler(Looper.getMainLooper())
                            .postDelayed(TaskRunnable2(parentFragment, 8), 300)
                        val contentTab = parentFragment.contentTab
                        contentTab.binding.setIsLoading(true)
                        contentTab.binding.setHasMore(false)
                        // Submitting null empties both adapters, after their loading and no-more
                        // flags are set.
                        contentTab.friendAdapter.submitList(null)
                        val joinHelper = parentFragment.joinViewModelHelper
                        joinHelper.binding.setIsLoading(true)
                        joinHelper.binding.setHasMore(false)
                        joinHelper.adapter.submitList(null)
                    }
                    parentFragment.binding.searchInput.clearFocus()
                    DeviceUtil.hideKeyboard(parentFragment.requireContext(), parentFragment.binding.searchInput)
                }
                return false
            }
        }
    }
}
