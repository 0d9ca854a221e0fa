/*
 * Header binding for the meetup room. Each setter stores its value, ORs its own dirty bit under
 * the lock, notifies its property id and requests a rebind. executeBindings then turns the stored
 * sort type, mute state, new flag, flag and view callback into listener, visibility, padding and
 * text changes. The bits are 0x1 sort type, 0x2 muted, 0x4 callback, 0x10 new, 0x20 flag and 0x40
 * full invalidation, which the constructor sets so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.lang.reflect.Field;

public class MeetupRoomHeaderBinding extends MeetupParticipantBinding  {

	// view ids mapped to their binding indexes
	public static final SparseIntArray sparseIndexes = new SparseIntArray();

	static {
		sparseIndexes.put(2131365117, 6);
		sparseIndexes.put(2131364287, 7);
		sparseIndexes.put(2131365124, 8);
	}

	/**
	 * Created on the first pass that has a callback and then reused, so later rebinds only swap
	 * its viewCallback instead of allocating a new listener.
	 */
	public ClickListenerHolder clickListenerHolder;

	public long dirtyFlags = -1L;

	/** Sorting option index shown on ovSorting (dirty bit 0x1); setSortType stores it. */
	public int mSortType;

	public final ConstraintLayout rootLayout;

	public MeetupRoomHeaderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sparseIndexes));
	}

	private MeetupRoomHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, 
			(LinearLayout) bindings[4], 
			(ConstraintLayout) bindings[0], 
			(CheckedTextView) bindings[3], 
			(LinearLayout) bindings[5], 
			(RelativeLayout) bindings[2], 
			(View) bindings[7], 
			(TextView) bindings[6], 
			(TextView) bindings[8]);
		this.btnMuteAll.setTag(null);
		this.clMiddle.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.ovSorting.setTag(null);
		this.rlMiddleMyspace.setTag(null);
		this.rlMiddleParticipant.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x40 falls inside every mask tested in executeBindings (0x53, 0x44, 0x41, 0x60), so
			// a full invalidation refreshes every view.
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		default:
			return false;
		}

	}

	@Override
	public void setIsMuted(boolean IsMaster) {
		this.mIsMuted = IsMaster;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(248);
		requestRebind();
	}
	@Override
	public void setHasNew(boolean IsMuteAll) {
		this.mHasNew = IsMuteAll;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(252);
		requestRebind();
	}
	@Override
	public void setFlag(Boolean IsVisitorList) {
		this.mFlag = IsVisitorList;
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(329);
		requestRebind();
	}
	@Override
	public void setSortType(int SortingOption) {
		this.mSortType = SortingOption;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(544);
		requestRebind();
	}
	@Override
	public void setGroup(MeetupRoomFragment2.ViewCallback ViewCallback) {
		this.mGroup = ViewCallback;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(648);
		requestRebind();
	}
	/** Store-only: no view of this header shows the count. */
	@Override
	public void setCount(int count) {
		this.mCount = count;
	}

	@Override
	public void setUser(MeetupRoomUser User) {
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		int count = this.mSortType;
		boolean isSelected = this.mIsMuted;
		MeetupRoomFragment2.ViewCallback participantGroup = this.mGroup;
		ClickListenerHolder clickListener = null;
		boolean isEmpty = this.mHasNew;
		Boolean sortingEnabled = this.mFlag;
		// masterFlags gathers the bits that affect mute-all visibility: sort type, mute state, new
		// flag and full invalidation.
		long masterFlags = dirtyFlags & 0x53L;

		// The 0x80, 0x100, 0x200, 0x400, 0x800 and 0x1000 bits are set only on this local copy, to
		// record which branch was taken; they never reach the field.
		if (masterFlags != 0L) {
			if (isSelected) {
				dirtyFlags |= 0x100L;
			} else {
				dirtyFlags |= 0x80L;
			}
		}
		// When the callback is null, clickListener stays null, and the setOnClickListener calls
		// below remove any earlier listener.
		if ((dirtyFlags & 0x44L) != 0L && participantGroup != null) {
			clickListener = clickListenerHolder;
			if (clickListener == null) {
				clickListener = new ClickListenerHolder();
				clickListenerHolder = clickListener;
			}
			clickListener.viewCallback = participantGroup;
		}
		boolean myspaceVisible;
		boolean participantVisible;
		if ((dirtyFlags & 0x60L) != 0L) {
			// safeUnbox turns a null flag into false, so with no flag the participant panel shows
			// and the myspace panel hides; the two panels always show opposite states.
			myspaceVisible = ViewDataBinding.safeUnbox(sortingEnabled);
			participantVisible = ViewDataBinding.safeUnbox(!myspaceVisible);
		} else {
			myspaceVisible = false;
			participantVisible = false;
		}
		boolean defaultSorting;
		if ((dirtyFlags & 0x100L) != 0L) {
			defaultSorting = count == 0;
			if (defaultSorting) {
				dirtyFlags |= 0x1000L;
			} else {
				dirtyFlags |= 0x800L;
			}
		} else {
			defaultSorting = false;
		}
		// the mute-all button is offered to the master for sorting options 0 and 3
		boolean muteAllAllowed = (dirtyFlags & 0x800L) != 0L && count == 3;
		if ((dirtyFlags & 0x100L) != 0L) {
			if (defaultSorting) {
				muteAllAllowed = true;
			}
		} else {
			muteAllAllowed = false;
		}
		if (masterFlags != 0L) {
			if (!isSelected) {
				muteAllAllowed = false;
			}
			if (muteAllAllowed) {
				dirtyFlags |= 0x400L;
			} else {
				dirtyFlags |= 0x200L;
			}
		} else {
			muteAllAllowed = false;
		}
		// Trace: with muted true, sort type 3 and hasNew false, bit 0x100 is set, then 0x800
		// because 3 is not 0, so muteAllAllowed becomes true, 0x400 follows and the button shows.
		// With hasNew true or sort type 1 the button hides, and with muted false it hides for any
		// sort type.
		boolean muteAllVisible = masterFlags != 0L && muteAllAllowed ? (dirtyFlags & 0x400L) != 0L ? !isEmpty : false : false;

		if ((dirtyFlags & 0x44L) != 0L) {
			btnMuteAll.setOnClickListener(clickListener);
			ovSorting.setOnClickListener(clickListener);
		}
		if (masterFlags != 0L) {
			ViewBindingUtils.setVisible(btnMuteAll, muteAllVisible);
		}
		if ((dirtyFlags & 0x40L) != 0L) {
			ViewBindingUtils.setLeftPadding(rootLayout, 0.0f);
		}
		if ((dirtyFlags & 0x41L) != 0L) {
			TextView view = ovSorting;
			Number number = count;
			String[] sortingOptions = ovSorting.getResources().getStringArray(R.array.array_7f03000a);
			Field cachedField = DataBindingAdapter2Kt.selectorWheelPaintField;
			if (view != null && sortingOptions != null && number != null) {
				int index = number.intValue();
				// An index outside the array, such as -1, leaves the previous text in place
				// instead of throwing.
				if (index >= 0 && index < sortingOptions.length) {
					view.setText(sortingOptions[index]);
				}
			}
		}
		if ((dirtyFlags & 0x60L) != 0L) {
			ViewBindingUtils.setVisible(rlMiddleMyspace, myspaceVisible);
			ViewBindingUtils.setVisible(rlMiddleParticipant, participantVisible);
		}
	}

	public static class ClickListenerHolder implements View.OnClickListener {
		public MeetupRoomFragment2.ViewCallback viewCallback;

		@Override
		public void onClick(View arg0) {
			((MeetupRoomFragment2.ViewCallbackImpl) this.viewCallback).onClick(arg0);
		}
	}
}
