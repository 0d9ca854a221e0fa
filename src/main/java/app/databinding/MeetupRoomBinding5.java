/*
 * Binds a room password layout from three values: a click callback, a meetup entry and a view
 * model. Each setter stores its value, sets one dirty bit and requests a rebind, and
 * executeBindings later reads and clears those bits to update only the affected views. Click and
 * text events reach the callbacks through two small wrapper classes that are created once and then
 * retargeted. The constructor's invalidateAll marks everything dirty, so the first pass applies
 * all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.ChatInputFragment;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel;

public class MeetupRoomBinding5 extends RoomPasswordBinding
{
	/**
	 * Maps one layout view id to slot 4 of the array that mapBindings fills.
	 */
	public static final SparseIntArray idIndexMap = new SparseIntArray();

	static
	{
		idIndexMap.put(2131365238, 4);
	}
	
	/**
	 * Bit 0x1 is the listener, 0x2 the meetup entry, 0x4 the view model and 0x8 a full rebind; the
	 * constructor replaces the starting -1 with 0x8.
	 */
	public long dirtyFlags = -1;
	public ButtonClickListener clickListener;
	public ChatTextWatcher textListener;

	public MeetupRoomBinding5(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
	}

	private MeetupRoomBinding5(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		super(bindingComponent, root, 0, (Button) views[1], (ConstraintLayout) views[0], (EditText) views[3], (TextView) views[4], (TextView) views[2]);

		btnRoomPasswordClose.setTag(null);
		clRoomPassword.setTag(null);
		etRoomPasswordInput.setTag(null);
		txtRoomPasswordTitle.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setListener(ChatInputFragment.ClickListener buttonCallback)
	{
		this.listener = buttonCallback;

		synchronized(this)
		{
			this.dirtyFlags |= 0x1l;
		}

		notifyPropertyChanged(22);
		requestRebind();
	}

	@Override
	public void setMeetupList(RoomMeetupList.MeetupList meetup)
	{
		this.meetupList = meetup;

		synchronized(this)
		{
			this.dirtyFlags |= 0x2l;
		}

		notifyPropertyChanged(364);
		requestRebind();
	}

	@Override
	public void setViewModel(RoomMeetupJoinViewModel viewModel)
	{
		this.viewModel = viewModel;

		synchronized(this)
		{
			this.dirtyFlags |= 0x4l;
		}

		notifyPropertyChanged(650);
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if (dirtyFlags != 0) return true;
		}
		
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			this.dirtyFlags = 0x8l;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public void executeBindings()
	{
		long mask;
		String layoutTitle;
		
		synchronized(this)
		{
			mask = dirtyFlags;
			// Copying and clearing the flags under the lock means a setter called during this pass
			// sets a fresh bit and schedules another rebind, so its change is not lost.
			this.dirtyFlags = 0;
		}

		ChatInputFragment.ClickListener listener = this.listener;
		RoomMeetupList.MeetupList meetupList = this.meetupList;
		RoomMeetupJoinViewModel viewModel = this.viewModel;

		ChatTextWatcher textWatcher;
		ButtonClickListener click;
		
		// Each mask pairs a variable's bit with the full-rebind bit 0x8: 0x9 for the listener, 0xa
		// for the title and 0xc for the view model. For example, after only setMeetupList the mask
		// is 0x2, so the title is updated and both listeners are left as they are.
		if((mask & 0x9l) != 0 && listener != null)
		{
			// The wrapper is reused and only retargeted, so the views keep the same listener
			// object; a null listener gives null, which clears both click handlers below.
			click = (this.clickListener == null) ? (this.clickListener = new ButtonClickListener()) : this.clickListener;
			click.callback = listener;
		}
		else
		{
			click = null;
		}

		if((mask & 0xaL) != 0 && meetupList != null)
		{
			layoutTitle = meetupList.meetupTit;
		}
		else
		{
			layoutTitle = null;
		}

		if((mask & 0xcL) != 0 && viewModel != null)
		{
			textWatcher = (this.textListener == null) ? (this.textListener = new ChatTextWatcher()) : this.textListener;
			textWatcher.viewModel = viewModel;
		}
		else
		{
			textWatcher = null;
		}
		
		if((mask & 0x9L) != 0)
		{
			this.btnRoomPasswordClose.setOnClickListener(click);
			this.clRoomPassword.setOnClickListener(click);
		}

		if((mask & 0xcL) != 0)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomPasswordInput, null, textWatcher, null, null);
		}
		
		if((mask & 0xaL) != 0)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRoomPasswordTitle, layoutTitle);
		}
	}

	public static class ButtonClickListener implements View.OnClickListener
	{
		public ChatInputFragment.ClickListener callback;
		
		@Override
		public void onClick(View view)
		{
			callback.onClick(view);
		}
	}

	public static class ChatTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
	{
		public RoomMeetupJoinViewModel viewModel;
		
		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count)
		{
			// Each edit passes the whole current text, not just the changed range, to the view
			// model's message.
			viewModel.message.setValue(text.toString());
		}
	}
}
