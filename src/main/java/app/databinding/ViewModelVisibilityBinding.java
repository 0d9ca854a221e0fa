/*
 * Concrete binding that shows or hides the root popup layout according to the view model's
 * notificationsOn LiveData. It also sets the label's letter spacing once from a dimension
 * resource. setViewModel and LiveData changes each set a dirty bit and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, re-registers the observed LiveData
 * and applies the visibility. The LiveData is observed in local field slot 0, which is why
 * onFieldChange routes slot 0 updates to the handler below.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.viewmodel.ProfileViewModel;

public class ViewModelVisibilityBinding extends PopupInfoMoreBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The id is mapped to slot 2, the ImageView handed to the superclass; slots 0 and 1 are
		// the root and the label.
		sViewsWithIds.put(2131362947, 2);
	}
	// views
	@NonNull
	public final TextView textLabel;
	// dirty flag
	public long dirtyFlags = -1;

	public ViewModelVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ViewModelVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the single observer slot that notificationsOn uses.
		super(bindingComponent, root, 1
			, (ImageView) bindings[2]
			, (ConstraintLayout) bindings[0]
			);
		this.layoutPopupInfoMore.setTag(null);
		this.textLabel = (TextView) bindings[1];
		this.textLabel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * The dirty bits are 0x1 for a changed notificationsOn value, 0x2 for a replaced view model
	 * and 0x4 for a full refresh. The field starts at -1, which keeps everything pending until the
	 * constructor calls this.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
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
	public void setViewModel(@Nullable ProfileViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(650);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelNotificationsOn(((MutableLiveData) object), fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelNotificationsOn(MutableLiveData viewModelNotificationsOn, int fieldId) {
		// field id 0 stands for a change of the whole value
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			// Returning true tells the base class that the change affects this binding, so it
			// schedules a rebind.
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// component data
		ProfileViewModel viewModel = this.mViewModel;
		// unbox(viewModel.notificationsOn.getValue()) ? 0 : 8
		int viewModelNotificationsOnGetValue1208 = 0;

		if ((dirtyFlags & 0x7L) != 0) {
			// viewModel.notificationsOn
			LiveData<java.lang.Boolean> viewModelNotificationsOn;
			if (viewModel != null) {
				viewModelNotificationsOn = viewModel.getNotificationsOn();
			}
			else {
				viewModelNotificationsOn = null;
			}
			// Registering on every pass moves the observer to the current view model's LiveData,
			// or drops it when that LiveData is null.
			updateLiveDataRegistration(0, viewModelNotificationsOn);

			// Example: a null view model or a null value unboxes to false, so the visibility
			// becomes 8 (View.GONE); true keeps 0 (View.VISIBLE).
			boolean viewModelNotificationsOnGetValue = ViewDataBinding.safeUnbox(viewModelNotificationsOn != null ? viewModelNotificationsOn.getValue() : null);
			if((dirtyFlags & 0x7L) != 0) {
				if(viewModelNotificationsOnGetValue) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
			if (!viewModelNotificationsOnGetValue) {
				viewModelNotificationsOnGetValue1208 = 8;
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.layoutPopupInfoMore.setVisibility(viewModelNotificationsOnGetValue1208);
		}
		// Letter spacing does not depend on any variable, so it is applied only on the full
		// refresh that the constructor starts.
		if ((dirtyFlags & 0x4L) != 0) {
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textLabel, this.textLabel.getResources().getDimension(2131165457));
		}
	}
}
