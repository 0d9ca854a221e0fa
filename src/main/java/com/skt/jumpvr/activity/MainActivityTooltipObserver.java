/*
 * Drives the main screen's tooltip popup and attendance dialog from two LiveData streams, with the
 * constructor's mode picking which one. Mode 0 reads a tooltip list and shows only its first entry
 * on the main binding. Any other mode opens an AttendanceDialog for the received data and records
 * that the dialog is showing.
 */
package com.skt.jumpvr.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.databinding.MainActivityBinding;
import com.skt.jumpvr.dialog.AttendanceDialog;
import com.skt.jumpvr.model.action.AttendanceData;
import com.skt.jumpvr.model.tooltip.Tooltip;

import java.util.List;

public final class MainActivityTooltipObserver implements Observer {
    // 0: tooltip list, otherwise: attendance data
    public final int mode;
    public final MainActivity activity;

    public MainActivityTooltipObserver(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                List list = (List) obj;
                MainActivityBinding mainActivityBinding = mainActivity.mainBinding;
                // Without a binding the list is ignored entirely, including the empty-list reset.
                if (mainActivityBinding != null) {
                    if (list == null || list.isEmpty()) {
                        mainActivity.mainBinding.setPopupVisible(false);
                        mainActivity.mainBinding.setCurrentIndex(-1);
                        return;
                    }
                    Tooltip tooltip = (Tooltip) list.get(0);
                    // The popup is turned on only while subPostVisible is false; otherwise its
                    // visibility stays as it was, though the index and text still update.
                    if (!mainActivityBinding.subPostVisible) {
                        mainActivity.mainBinding.setPopupVisible(true);
                    }
                    // The index and text are set only when they differ from the binding's current
                    // values, so an unchanged tooltip causes no binding updates. TextUtils.equals
                    // also treats two nulls as equal.
                    if (mainActivity.mainBinding.currentIndex != tooltip.getIndex()) {
                        mainActivity.mainBinding.setCurrentIndex(tooltip.getIndex());
                    }
                    if (!TextUtils.equals(mainActivity.mainBinding.enterText, tooltip.getText())) {
                        mainActivity.mainBinding.setEnterText(tooltip.getText());
                        return;
                    }
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                AttendanceData attendanceData = (AttendanceData) obj;
                new AttendanceDialog(attendanceData).show(mainActivity2.getSupportFragmentManager(), AttendanceDialog.class.getSimpleName());
                mainActivity2.setAttendanceDialogShowing(true);
                return;
        }
    }
}
