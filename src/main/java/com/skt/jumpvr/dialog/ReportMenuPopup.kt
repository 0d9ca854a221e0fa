/*
 * Drop-down menu, anchored to a view, that offers block and report actions for another user in a
 * meetup. The init block inflates the menu, gets the ProfileOtherViewModel scoped to the fragment
 * and wires both buttons to companion functions. Blocking opens a ConfirmDialog2 whose
 * BlockConfirmListener requests the profile and then disables the block button once a result
 * arrives. Reporting opens FragmentMeetupReportDialog in the fragment's child fragment manager.
 * Each action dismisses the popup and passes a code to listener: 10 for report, 21 for cancel and
 * 22 for confirm. checkUser and setBlockEnabled return this, so calls can be chained after
 * construction.
 */
package com.skt.jumpvr.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.FragmentMeetupReportDialog
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel

class ReportMenuPopup(
    private val fragment: Fragment,
    val flagOption: Boolean,
    isMe: Boolean,
    private val userIdx: Int,
    private val meetupNo: Long,
) :
    PopupWindow(
        fragment.requireContext()
    ) {

    private lateinit var btnBlock: TextView

    private lateinit var profileOtherViewModel: ProfileOtherViewModel

    init {
        val context = fragment.requireContext()
        // The menu is inflated without a parent, so the root's layout params are ignored; the
        // WRAP_CONTENT width and height set below take their place.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_report_menu, null, false)
        // Because the provider is keyed on the fragment, it returns the same ProfileOtherViewModel
        // instance that the fragment gets for this class.
        profileOtherViewModel = ViewModelProvider(fragment)[ProfileOtherViewModel::class.java]
        btnBlock = contentView.findViewById<TextView>(R.id.btn_block)!!
        btnBlock.setOnClickListener { blockUser(this, context) }
        contentView.findViewById<TextView>(R.id.btn_report)!!.setOnClickListener { reportUser(this, it) }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and touchable outside, and having a background drawable, lets an outside
        // tap dismiss the popup.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    interface MenuActionListener {
        fun onActionSelected(action: Int)
    }

    /**
     * Each call starts a profile refresh and adds one more observer for the fragment's view
     * lifetime. When a result has no data, its error goes to RetrofitResponse.handleError.
     */
    fun checkUser(): ReportMenuPopup {
        LogUtil.logDebug(
            TAG,
            "checkUser : userIdx = $userIdx"
        )

        profileOtherViewModel.refreshProfile(fragment.requireContext(), userIdx)
        profileOtherViewModel.profileResult.observe(fragment.viewLifecycleOwner) { result ->
            if (result?.data == null) {
                // A null result, or a result with no error, is ignored.
                result?.error?.run {
                    RetrofitResponse.handleError(fragment.requireContext(), this)
                }
            }
        }

        return this
    }

    /**
     * Receives the outcome of the confirm dialog after blockUser has already dismissed the popup.
     * It can still read the popup's private fields because it is nested in the same class.
     */
    class BlockConfirmListener(
        private val popup: ReportMenuPopup,
        private val confirmDialog: ConfirmDialog2,
    ) : ConfirmDialog2.ConfirmDialogListener {
        override fun onConfirm(dialog: DialogInterface) {
            popup.listener?.onActionSelected(22)

            val userIdx = popup.userIdx
            LogUtil.logDebug(
                TAG,
                "blockUser : userIdx = $userIdx"
            )
            val data = popup.profileOtherViewModel.fetchProfile(popup.fragment.requireContext(), userIdx)
            // observeForever is not bound to any lifecycle, so setBlockEnabled(false) can run on
            // the dismissed popup once the fetch result arrives.
            data.observeForever(
                SingleShotObserver(data as LiveData<Any>) {
                    popup.setBlockEnabled(false)
                }
            )
            confirmDialog.dismiss()
        }

        override fun onCancel(dialog: DialogInterface) {
            popup.listener?.onActionSelected(21)
            confirmDialog.dismiss()
        }
    }

    fun setBlockEnabled(enabled: Boolean): ReportMenuPopup {
        btnBlock.isEnabled = enabled
        return this
    }

    var listener: MenuActionListener? = null

    fun showAtAnchor(anchor: View) {
        // Shifts the popup 68 dp left of the anchor's left edge, converted to pixels for the
        // screen density; a y offset of 0 places it directly below the anchor.
        showAsDropDown(anchor, -DisplayUtil.dpToPx(fragment.requireContext(), 68.0f), 0)
    }

    companion object {
        private val TAG = ReportMenuPopup::class.java.simpleName

        fun blockUser(popup: ReportMenuPopup, context: Context) {
            val confirmDialog = ConfirmDialog2(
                context,
                context.getString(R.string.label_block),
                context.getString(R.string.msg_blacklist_set_confirm),
                context.getString(R.string.label_cancel),
                context.getString(R.string.label_block_confirm)
            )
            confirmDialog.listener = BlockConfirmListener(popup, confirmDialog)
            confirmDialog.show()
            // The popup is dismissed as soon as the confirm dialog shows; the dialog's listener
            // still holds the popup to finish the block.
            popup.dismiss()
        }

        fun reportUser(popup: ReportMenuPopup, view: View) {
            popup.listener?.onActionSelected(10)

            val userIdx = popup.userIdx
            val meetupNo = popup.meetupNo

            LogUtil.logDebug(
                TAG,
                "reportUser : userIdx = $userIdx, meetupNo = $meetupNo"
            )

            val reportDialog = FragmentMeetupReportDialog.newInstance(userIdx, meetupNo)
            reportDialog.showReport(
                popup.fragment.childFragmentManager,
                popup.fragment.viewLifecycleOwner,
                resultAction = {
                    LogUtil.logDebug(TAG, "onReport")
                }
            )

            popup.dismiss()
        }
    }

}
