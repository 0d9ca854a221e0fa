/*
 * LiveData observer for a MeetupRoomFragment2 whose kind picks the reaction. Kind 0 forwards the
 * Integer value to the room view model's setRoomState, and any other kind treats the value as a
 * call state.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.util.LogUtil;

public final class SwitchObserver implements Observer
{
	public final int kind;
	public final MeetupRoomFragment2 target;

	public SwitchObserver(final MeetupRoomFragment2 target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(final Object o) {
		switch (this.kind) {
			case 0: {
				this.target.getRoomViewModel().setRoomState((Integer)o);
				break;
			}
			default: {
				final Integer callState = (Integer)o;
				LogUtil.logDebug(MeetupRoomFragment2.TAG, "callStateLiveData onChanged : callState = " + callState);
				// Any non-zero call state marks the adapter as calling, so 0 gives false and 2
				// gives true; the whole list is then redrawn.
				this.target.getAdapter().isCalling = callState.intValue() != 0;
				this.target.getAdapter().notifyDataSetChanged();
				break;
			}
		}
	}
}
