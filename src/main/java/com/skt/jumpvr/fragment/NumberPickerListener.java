/*
 * Picker listener that stores the picker's new value in the owner's amPmIndex, then calls
 * updateHours and updateMinutes, both with true. The index is written before the two calls, and
 * oldVal is not read.
 */
package com.skt.jumpvr.fragment;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener
{
	public final MeetupTimePickerFragment owner;

	public NumberPickerListener(final MeetupTimePickerFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onValueChange(final NumberPicker numberPicker, final int oldVal, final int newVal) {
		final MeetupTimePickerFragment owner = this.owner;
		owner.amPmIndex = newVal;
		owner.updateHours(true);
		owner.updateMinutes(true);
	}
}
