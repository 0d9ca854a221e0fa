/*
 * Binds the recording controls. The fragment's recording-state LiveData chooses the record
 * button's background and whether the progress indicator shows, and three buttons forward clicks
 * to the ButtonClickListener given to setCallback. setFragment, setCallback and onFieldChange only
 * set dirty bits and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then updates only the affected views. The LiveData is re-registered as local field 0 on
 * each state pass, so a new fragment moves observation to its own LiveData. Click wrappers are
 * created once, cached in fields, and only retargeted afterwards.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import resources.ContextDrawables;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.karaoke.KaraokeRecordingFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class KaraokeRecordLayoutBindingImpl extends KaraokeRecordingBinding {

    /**
     * Lets mapBindings place the recording_bar view, which has no binding expression, in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recording_bar, 5);
    }

    // Dirty bits: 1 = recording state LiveData, 2 = fragment, 4 = layoutEventListener, 8 = initial binding
    public long mDirtyFlags = -1L;
    public SecondClickListener mOnClickListener;
    public ThirdClickListener mCallback1;
    public FirstClickListener mOnClickListener2;

    public KaraokeRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
        );
    }

    private KaraokeRecordLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 1 means only the recording-state LiveData is observed, as local
        // field 0.
        super(bindingComponent, root, 1,
                (Button) bindings[4], (Button) bindings[1], (Button) bindings[2],
                (CircularProgressIndicator) bindings[3], (View) bindings[5],
                (ConstraintLayout) bindings[0]
        );
        this.btnKaraokeClose.setTag(null);
        this.btnPicture.setTag(null);
        this.btnRecordIndi.setTag(null);
        this.progressIndicator.setTag(null);
        this.recordGroup.setTag(null);
        // Stores this binding on the root so that data-binding lookups from the root view return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(KaraokeRecordingFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setCallback(KaraokeRecordingFragment.ButtonClickListener layoutEventListener) {
        this.mCallback = layoutEventListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFragmentLocalRecordingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFragmentLocalRecordingState(androidx.lifecycle.MutableLiveData FragmentLocalRecordingState, int fieldId) {
        // Field id 0 means the LiveData's value itself changed. Returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long __dirtyFlags = 0;
        synchronized (this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KaraokeRecordingFragment fragment = this.mFragment;
        KaraokeRecordingFragment.ButtonClickListener layoutEventListener = this.mCallback;
        boolean progressVisible = false;
        FirstClickListener callbackJavaOnCloseClicked = null;
        Drawable recordBtnBackground;

        // 0xb covers the recording state, the fragment and the initial pass, so a setCallback call
        // alone skips this block.
        if ((__dirtyFlags & 0xbL) != 0) {
            LiveData fragmentLocalRecordingState;
            if (fragment != null) {
                fragmentLocalRecordingState = fragment.getLocalRecordingState();
            } else {
                fragmentLocalRecordingState = null;
            }
            // Re-registers slot 0 on every pass so observation follows the current fragment. A
            // null fragment registers null in its place.
            updateLiveDataRegistration(0, fragmentLocalRecordingState);
            // safeUnbox turns a null value into false. For example, true gives the pause selector
            // background and a visible indicator, while false or null gives the record selector
            // and hides the indicator.
            progressVisible = ViewDataBinding.safeUnbox(fragmentLocalRecordingState != null
                    ? (Boolean) fragmentLocalRecordingState.getValue() : null);
            if ((__dirtyFlags & 0xbL) != 0) {
                if (progressVisible) {
                    __dirtyFlags |= 0x20L;
                    __dirtyFlags |= 0x80L;
                } else {
                    __dirtyFlags |= 0x10L;
                    __dirtyFlags |= 0x40L;
                }
            }
            recordBtnBackground = ContextDrawables.getDrawable(btnRecordIndi.getContext(),
                    progressVisible ? R.drawable.btn_karaoke_record_video_pau_selector : R.drawable.btn_karaoke_record_video_selector);
        } else {
            recordBtnBackground = null;
        }

        SecondClickListener callbackJavaOnPictureBtnClicked;
        ThirdClickListener callbackJavaOnRecordBtnClickedCallbackNull;
        // 0xc covers setCallback and the initial pass. With a null listener all three locals stay
        // null, so the buttons lose their click handlers.
        if ((__dirtyFlags & 0xcL) != 0 && layoutEventListener != null) {
            // Wrappers are reused across passes and only their value is replaced, so setCallback
            // calls after the first allocate nothing.
            callbackJavaOnRecordBtnClickedCallbackNull = mCallback1;
            if (callbackJavaOnRecordBtnClickedCallbackNull == null) {
                callbackJavaOnRecordBtnClickedCallbackNull = new ThirdClickListener();
                mCallback1 = callbackJavaOnRecordBtnClickedCallbackNull;
            }
            callbackJavaOnRecordBtnClickedCallbackNull.value = layoutEventListener;
            callbackJavaOnCloseClicked = mOnClickListener2;
            if (callbackJavaOnCloseClicked == null) {
                callbackJavaOnCloseClicked = new FirstClickListener();
                mOnClickListener2 = callbackJavaOnCloseClicked;
            }
            callbackJavaOnCloseClicked.value = layoutEventListener;
            callbackJavaOnPictureBtnClicked = mOnClickListener;
            if (callbackJavaOnPictureBtnClicked == null) {
                callbackJavaOnPictureBtnClicked = new SecondClickListener();
                mOnClickListener = callbackJavaOnPictureBtnClicked;
            }
            callbackJavaOnPictureBtnClicked.value = layoutEventListener;
        } else {
            callbackJavaOnRecordBtnClickedCallbackNull = null;
            callbackJavaOnPictureBtnClicked = null;
        }
        // The wrappers are attached only after each one's value is set, since onClick dereferences
        // value with no null check.
        if ((__dirtyFlags & 0xcL) != 0) {
            this.btnKaraokeClose.setOnClickListener(callbackJavaOnCloseClicked);
            this.btnPicture.setOnClickListener(callbackJavaOnPictureBtnClicked);
            this.btnRecordIndi.setOnClickListener(callbackJavaOnRecordBtnClickedCallbackNull);
        }
        if ((__dirtyFlags & 0xbL) != 0) {
            this.btnRecordIndi.setBackground(recordBtnBackground);
            ViewBindingUtils.setVisible(this.progressIndicator, progressVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the initial-pass bit. Every mask in executeBindings
            // includes this bit, so the first bind sets all the views.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    /**
     * Forwards a click to onCloseClicked and is attached to btnKaraokeClose.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public KaraokeRecordingFragment.ButtonClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onCloseClicked(arg0);
        }
    }
    /**
     * Forwards a click to onPictureBtnClicked and is attached to btnPicture.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public KaraokeRecordingFragment.ButtonClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onPictureBtnClicked(arg0);
        }
    }
    /**
     * Forwards a click to onRecordBtnClicked and is attached to btnRecordIndi.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        public KaraokeRecordingFragment.ButtonClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onRecordBtnClicked(arg0);
        }
    }
}
