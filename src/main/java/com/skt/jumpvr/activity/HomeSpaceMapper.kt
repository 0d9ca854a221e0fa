/*
 * Reacts to a radio button check on one of three screens, picked by action, and reads the chosen
 * option from the button's tag. Action 0 sets the hot item filter and reapplies it to the current
 * category page. Action 1 stores a card color and sets the card's selected state. Any other value
 * records a report type and toggles the free-text input. `object` must be the matching activity,
 * or the cast throws.
 */
package com.skt.jumpvr.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class HomeSpaceMapper(
    val `object`: BaseActivity,
    val action: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int,
    ) {
        when (action) {
            0 ->
                run {
                    run {
                        val activity: HotItemActivity = `object` as HotItemActivity
                        // A checkedId of -1, as RadioGroup sends when cleared, finds no button and
                        // the !! throws.
                        val radioButton: RadioButton =
                            group.findViewById<RadioButton>(checkedId)!!
                        LogUtil.logDebug(
                            activity.tag,
                            "filter radioButton check  : " + radioButton.isChecked + ", checkedId = " + checkedId,
                        )
                        // The tag must be a String; it becomes the filter that tab selections also
                        // reapply later.
                        activity.filter = radioButton.getTag() as String
                        val currentPosition: Int =
                            activity.binding.categoryTabs.getSelectedTabPosition()
                        LogUtil.logDebug(
                            activity.tag,
                            "filter = " + activity.filter + ", category position = " + currentPosition,
                        )
                        // Without an adapter the filter is only stored, and it is applied when a
                        // tab is next selected.
                        if (activity.pagerAdapter != null) {
                            activity
                                .pagerAdapter!!
                                .applyFilter(currentPosition, activity.filter)
                        }
                        AnalyticsTracker
                            .getInstance(activity)
                            .trackEvent(
                                "TAP_DETAIL_ITEM_SUBCATE",
                                null,
                            )
                        return
                    }
                }

            1 -> {
                run {
                    val activity: IfmeCardActivity =
                        `object` as IfmeCardActivity
                    val radioButton: RadioButton =
                        group.findViewById<RadioButton>(checkedId)!!
                    LogUtil.logDebug(
                        "IfmeCardActivity",
                        "id :  " + radioButton.getTag(),
                    )
                    // The new color is stored before isCardColorChanged is read, so the selected
                    // flag reflects this choice; keep that order.
                    activity.ifmeCardViewModel.cardColorLiveData.value = radioButton.getTag() as String
                    LogUtil.logDebug(
                        "IfmeCardActivity",
                        "compare CardColor :  " + activity.ifmeCardViewModel.isCardColorChanged(),
                    )
                    activity.ifmeCardBinding.setSelected(activity.ifmeCardViewModel.isCardColorChanged())
                }
            }

            else ->
                run {
                    run {
                        val activity: ReportActivity = `object` as ReportActivity
                        // Looked up through the activity rather than the group, so checkedId must
                        // find this button in the whole layout.
                        val radioButton: RadioButton =
                            activity
                                .findViewById<RadioButton>(checkedId)!!
                        // The tag's text must parse as an integer, e.g. tag "3" gives reportType
                        // 3; any other text makes toInt throw NumberFormatException.
                        activity.reportType =
                            radioButton.getTag().toString().toInt()

                        // Only the option whose label equals the report_write string opens the
                        // free-text field; every other option grays it out and hides the keyboard.
                        if (radioButton.getText().equals(
                                activity.getResources().getString(R.string.report_write),
                            )
                        ) {
                            activity.binding.reportOthersTextLayout.setBackground(
                                ContextCompat.getDrawable(activity, R.drawable.shape_rectangle_bg_black),
                            )
                            activity.binding.reportOthersEdit.requestFocus()
                            // The keyboard is requested 100 ms later, after requestFocus, through
                            // the activity's input method service with no flags.
                            activity.binding.reportOthersEdit.postDelayed(
                                Runnable {
                                    val imm: InputMethodManager =
                                        activity.getSystemService(
                                            Context.INPUT_METHOD_SERVICE,
                                        ) as InputMethodManager
                                    imm.showSoftInput(
                                        activity.binding.reportOthersEdit,
                                        0,
                                    )
                                },
                                100,
                            )
                        } else {
                            activity.binding.reportOthersTextLayout.setBackground(
                                ContextCompat.getDrawable(activity, R.drawable.shape_rectangle_bg_gray),
                            )
                            activity.hideKeyboard()
                        }
                        return
                    }
                }
        }
    }
}
