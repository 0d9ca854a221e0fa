/*
 * Runs one of several deferred UI actions, chosen by `kind`. `target` is cast to the type that
 * belongs to that kind, so a mismatched pair throws `ClassCastException` when the runnable
 * executes. Any kind other than 0 through 12 falls to the final branch, which expects a
 * `SpecialLandFragment`.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.text.Selection
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.jvm.functions.Function0 as ResultCallback2
import com.google.android.exoplayer2.ExoPlayer
import com.skt.jumpvr.util.LogUtil

class ResumeActionWrapper(val target : Any, val kind : Int) : Runnable {

    override fun run() {
        when(kind) {
            0->{
                val fragment = target as RecommendSpaceDialogFragment
                // Makes the list re-measure and redraw its item decorations.
                fragment.binding.spaceRecommendList.invalidateItemDecorations()
            }
            1->{
                val fragment = target as AvatarMyRoomFragment
                val vpClosetHeight = fragment.binding.myroomContents.vpCloset.height
                val tlClosetHeight = fragment.binding.myroomContents.tlCloset.height
                LogUtil.logDebug(
                    AvatarMyRoomFragment.TAG, "Height : vpCloset = "
                            + vpClosetHeight + ", tlCloset = " + tlClosetHeight)
                // The sum of the two closet view heights is published to `itemCountLive`. For
                // example, heights 600 and 48 post 648. Nothing is posted when `viewModel` is
                // null.
                fragment.viewModel?.itemCountLive?.setValue(vpClosetHeight + tlClosetHeight)
            }
            2->{
                val callback = target as ResultCallback2<*>
                // Kind 2 just invokes a no-argument function, whatever it returns.
                callback.invoke()
            }
            3->{
                val fragment = target as CostumeFragment
                val colorSelectedId = fragment.colorListAdapter.selectedCategoryKey
                // The scroll happens only when both a selected key and the color list are present.
                if (colorSelectedId != null) {
                    val items = fragment.colorListAdapter.colorCodes
                    if (items != null) {
                        CostumeFragment.scrollToColor(fragment, colorSelectedId, items)
                    }
                }
            }
            4->{
                val fragment = target as HomeFragment
                fragment.mainViewModel2?.observeMainPage(fragment.context)
            }
            5->{
                val fragment = target as HotItemListFragment
                fragment.binding.recyclerView.scrollToPosition(0)
                fragment.dataLoaded = false
            }
            6->{
                val fragment = target as IfhomeFragment
                // The hint becomes visible only when the fragment is attached, no child fragment
                // is attached and the top menu is showing. In every other case it is left
                // unchanged.
                if (fragment.isAdded && fragment.binding != null) {
                    if (fragment.childFragment == null || !fragment.childFragment!!.isAdded()) {
                        if (fragment.binding.topMenuLayout.visibility == View.VISIBLE) {
                            fragment.binding.menuHint.visibility = View.VISIBLE
                        }
                    }
                }
            }
            7->{
                val fragment = target as LandFragment
                // Clears the flag so a new share can start.
                fragment.shareInProgress = false
            }
            8->{
                val fragment = target as MeetupRoomCameraFragment
                // Resets the progress bar to empty.
                fragment.binding.progressIndicator.progress = 0
            }
            9->{
                val fragment = target as MeetupRoomDonationFragment
                fragment.binding.llDonateEffectPreviewRoot.visibility = View.INVISIBLE
            }
            10->{
                val fragment = target as MeetupNoticeFragment
                val content = fragment.binding.etNoticeInput.text
                // Moves the cursor to the end of the notice text.
                Selection.setSelection(content, content.length)
            }
            11->{
                val fragment = target as ProfileReportEtcInputFragment
                LogUtil.logDebug(SpaceInfoInputDialogFragment.TAG, "showKeyboard")
                val editText: EditText = fragment._binding!!.editReportInput
                // Clearing focus before requesting it again makes the focus request take effect
                // even if the field already held focus.
                editText.clearFocus()
                editText.requestFocus()
                val context: Context? = editText.context
                if (context != null) {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(editText, 0)
                }
            }
            12->{
                val player = target as ExoPlayer
                // Kind 12 only prepares the player and does not start playback.
                player.prepare()
            }
            else->{
                val fragment = target as SpecialLandFragment
                fragment.ignoreClick = false
            }
        }
    }
}
