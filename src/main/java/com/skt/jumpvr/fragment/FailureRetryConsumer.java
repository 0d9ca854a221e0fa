/*
 * Consumes a Boolean result. On false it posts a MeetupLeaveTask for the stored room id to the
 * owner fragment's root view, so the task runs later on the UI thread. On true it does nothing.
 */
package com.skt.jumpvr.fragment;

import java.util.function.Consumer;

public final class FailureRetryConsumer implements Consumer
{
	public final MeetupVoteCallbacks owner;
	public final long roomId;

	public FailureRetryConsumer(final MeetupVoteCallbacks owner, final long roomId) {
		this.owner = owner;
		this.roomId = roomId;
	}

	@Override
	public final void accept(final Object o) {
		final Boolean success = (Boolean)o;
		if (!success) {
			this.owner.fragment.getBinding().getRoot().post(new MeetupLeaveTask(this.owner, this.roomId));
		}
	}
}
