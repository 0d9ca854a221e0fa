/*
 * Binds the trace recommend dialog: a message built from a pending name, and one shared click
 * listener for the exit text, the quick trace layout and the write trace layout. The setters store
 * a value, set a dirty bit (1 pending text, 2 dialog callback; 4 is the full bind), notify the
 * property and request a rebind. executeBindings reads and clears the bits, formats the message as
 * HTML and reuses one CallbackClickListener that forwards clicks to the current callback. It
 * applies letter spacing only on a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceTraceRecommendDialog;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MySpaceTraceRecommendDialogBinding extends MySpaceTraceDialogBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362568, 7);
		sViewsWithIds.put(R.id.buttonLayout, 8);
		sViewsWithIds.put(R.id.quickTraceImage, 9);
		sViewsWithIds.put(2131365414, 10);
	}

	public long mDirtyFlags = -1L;

	@Nullable
	public CallbackClickListener mClickListener;

	public MySpaceTraceRecommendDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Eleven slots: 0 is the root, 1 to 6 are the bound views, and 7 to 10 are the id-only
		// views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}

	private MySpaceTraceRecommendDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The parent constructor's argument order decides which slot becomes which field, so these
		// indices and the ones in sViewsWithIds must stay in step.
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (ImageView) bindings[9], (TextView) bindings[3], (ImageView) bindings[10], (TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
		this.exitSpaceText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.messageText.setTag(null);
		this.quickTraceLayout.setTag(null);
		this.quickTraceText.setTag(null);
		this.writeGuestbookText.setTag(null);
		this.writeTraceLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 4 falls inside masks 4, 5 and 6, so a full invalidation rebinds the message, the
			// three click listeners and the letter spacing.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setPendingText(@Nullable final String Name) {
		this.pendingText = Name;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(391);
		requestRebind();
	}

	@Override
	public void setDialogCallback(@Nullable final MySpaceTraceRecommendDialog.ButtonCallback ButtonCallback) {
		this.dialogCallback = ButtonCallback;
		synchronized(this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(22);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		final long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final String pendingText = this.pendingText;
		final MySpaceTraceRecommendDialog.ButtonCallback dialogCallback = this.dialogCallback;
		// Mask 5 is the pending text bit 1 or the full-bind bit 4. The string resource is
		// formatted with pendingText even when it is null.
		final String messageTextMessage = (dirtyFlags & 5L) != 0 ? this.messageText.getResources().getString(R.string.myspace_trace_recommend_message, pendingText) : null;
		CallbackClickListener clickListenerCallback = null;
		// With a null callback, clickListenerCallback stays null and the three views lose their
		// listeners below.
		if ((dirtyFlags & 6L) != 0 && dialogCallback != null) {
			CallbackClickListener clickListener = mClickListener;
			if (clickListener == null) {
				clickListener = new CallbackClickListener();
				mClickListener = clickListener;
			}
			clickListenerCallback = clickListener;
			// The callback is swapped on the shared instance, so views already holding this
			// listener forward to the new callback straight away.
			clickListenerCallback.callback = dialogCallback;
		}
		if ((dirtyFlags & 6L) != 0) {
			this.exitSpaceText.setOnClickListener(clickListenerCallback);
			this.quickTraceLayout.setOnClickListener(clickListenerCallback);
			this.writeTraceLayout.setOnClickListener(clickListenerCallback);
		}
		// Only bit 4, set by invalidateAll, reaches this block, so setters never reapply the
		// spacing.
		if ((dirtyFlags & 4L) != 0) {
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(exitSpaceText, exitSpaceText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(messageText, messageText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(quickTraceText, quickTraceText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(writeGuestbookText, writeGuestbookText.getResources().getDimension(2131165457));
		}
		if ((dirtyFlags & 5L) != 0) {
			// The message goes through setHtmlText, so markup inside the formatted resource string
			// is rendered rather than shown as text.
			ViewBindingUtils.setHtmlText(this.messageText, messageTextMessage);
		}
	}

	public static class CallbackClickListener implements View.OnClickListener {

		@Nullable
		public MySpaceTraceRecommendDialog.ButtonCallback callback;

		@Override
		public void onClick(final View arg0) {
			// Passes the tapped view along, so one callback serves all three clickable views.
			this.callback.onClick(arg0);
		}
	}
}
