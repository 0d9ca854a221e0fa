/*
 * Runs when a bottom sheet appears and configures it according to type. Type 0 treats the target
 * as a ProfileBottomSheet: it expands the sheet, binds the profile and its SNS links, and wires
 * the select, report and block buttons to send a result through the sheet's callback holder and
 * then dismiss. Any other type treats the target as a SpaceInviteDialog and only expands its
 * sheet.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.util.ClickBlockUtil
import com.skt.jumpvr.util.Constants
import com.skt.sktbslib.R

class DialogShowListener(private val target: BottomSheetDialogFragment, private val type: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val profileBottomSheet = target as ProfileBottomSheet
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // design_bottom_sheet is the Material library's container for the sheet content,
                // and setting it to EXPANDED shows the whole sheet instead of the peek height.
                BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
                profileBottomSheet.binding.setProfile(profileBottomSheet.profile)
                if (profileBottomSheet.profile.snsUrlList != null) {
                    // With one URL it becomes the link text; with two, the second is the SNS label
                    // and the first the link; other counts bind neither.
                    when (profileBottomSheet.profile.snsUrlList.size) {
                        1 -> {
                            profileBottomSheet.binding.setLinkText(profileBottomSheet.profile.snsUrlList[0])
                        }
                        2 -> {
                            profileBottomSheet.binding.setSnsLabel(profileBottomSheet.profile.snsUrlList[1])
                            profileBottomSheet.binding.setLinkText(profileBottomSheet.profile.snsUrlList[0])
                        }
                    }
                }

                profileBottomSheet.binding.btnSelect.setOnClickListener {
                    if (profileBottomSheet.callbackHolder != null) {
                        // The result goes through ClickBlockUtil.setSingleClickHandler instead of
                        // a direct call. The sheet is dismissed on every tap, whether or not a
                        // callback holder is set.
                        ClickBlockUtil.setSingleClickHandler {
                            profileBottomSheet.callbackHolder!!.callback.onResult(
                                profileBottomSheet.position
                            )
                        }
                    }
                    profileBottomSheet.dismiss()
                }
                profileBottomSheet.binding.btnReport.setOnClickListener {
                    // When a callback holder is set, the report button sends Constants.REPORT_USER
                    // instead of the profile position.
                    val position =
                        if (profileBottomSheet.callbackHolder == null) profileBottomSheet.position else Constants.REPORT_USER
                    if (profileBottomSheet.callbackHolder != null) {
                        ClickBlockUtil.setSingleClickHandler {
                            profileBottomSheet.callbackHolder!!.callback.onResult(
                                position
                            )
                        }
                    }
                    profileBottomSheet.dismiss()
                }
                profileBottomSheet.binding.btnBlock.setOnClickListener {
                    if (profileBottomSheet.callbackHolder != null) {
                        ClickBlockUtil.setSingleClickHandler {
                            profileBottomSheet.callbackHolder!!.callback.onResult(
                                Constants.BLOCK_USER
                            )
                        }
                    }
                    profileBottomSheet.dismiss()
                }
            }
            else -> {
                // This branch takes the dialog from the fragment rather than from the onShow
                // argument and expands its behavior directly.
                val sheetDialog = (target as SpaceInviteDialog).dialog as BottomSheetDialog
                sheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
