/*
 * One NumberPicker listener shared by two fragments and chosen by type. Type 0 means the target is
 * a MeetupTimeDialogFragment, any other value a MeetupTimePickerFragment, and a target of the
 * wrong class makes the cast throw. For the dialog it records the hour index and refreshes the
 * minutes. For the picker fragment it records the date index. In launch mode 1 it also greys out
 * or re-enables the time pickers around date index 0, then refreshes AM/PM, hours and minutes.
 */
package com.skt.jumpvr.fragment;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final int type;
    public final Object target;

    public NumberPickerChangeListener(Fragment target, int   type) {
        this.type = type;
        this.target = target;
    }



    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        switch (type) {
            case 0:
                MeetupTimeDialogFragment fragment = (MeetupTimeDialogFragment)this.target;

                fragment.selectedHourIndex = newValue;

                // The index is stored first so it is in place when updateMinutePicker runs.
                fragment.updateMinutePicker(true);

                break;
            default:
                MeetupTimePickerFragment fragment2 = (MeetupTimePickerFragment)this.target;

                fragment2.dateIndex = newValue;

                if (fragment2.launchMode == 1) {

                    // The first date entry disables the time pickers
                    if (newValue == 0) {
                        fragment2.binding.amPmPicker.setEnabled(false);
                        fragment2.binding.hourPicker.setEnabled(false);
                        fragment2.binding.minutePicker.setEnabled(false);

                        int disabledColor = fragment2.requireContext().getColor(com.skt.jumpvr.R.color.timePickerDisableTextColor);

                        DataBindingAdapter2Kt.setNumberPickerTextColor(fragment2.binding.amPmPicker, disabledColor);
                        DataBindingAdapter2Kt.setNumberPickerTextColor(fragment2.binding.hourPicker, disabledColor);
                        DataBindingAdapter2Kt.setNumberPickerTextColor(fragment2.binding.minutePicker, disabledColor);

                        // The colon between hour and minute takes the same colour, so the whole
                        // time row matches.
                        fragment2.binding.hourColon.setTextColor(disabledColor);

                    } else if (oldValue == 0) {
                        fragment2.binding.amPmPicker.setEnabled(true);
                        fragment2.binding.hourPicker.setEnabled(true);
                        fragment2.binding.minutePicker.setEnabled(true);

                        int enableColor = fragment2.requireContext().getColor(com.skt.jumpvr.R.color.white);

                        DataBindingAdapter2Kt.setNumberPickerTextColor(fragment2.binding.amPmPicker, enableColor);
                        DataBindingAdapter2Kt.setNumberPickerTextColor(fragment2.binding.hourPicker, enableColor);
                        DataBindingAdapter2Kt.setNumberPickerTextColor(fragment2.binding.minutePicker, enableColor);

                        fragment2.binding.hourColon.setTextColor(enableColor);
                    }

                }

                // These refreshes run for every date change, in any launch mode, after dateIndex
                // is set.
                fragment2.updateAmPm(true);
                fragment2.updateHours(true);
                fragment2.updateMinutes(true);
        }

    }
}
