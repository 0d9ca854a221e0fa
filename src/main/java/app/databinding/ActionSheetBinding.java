/*
 * Connects a voice-selection layout to its state through the data binding runtime. The constructor
 * maps thirteen views from the root, passes most of them to VoiceSettingBinding and marks
 * everything dirty. Each setter stores its value, sets one dirty bit, notifies a property id and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. The save button follows isMyVoiceSelected, and every click
 * listener forwards to one RecordClickListener through two cached wrappers.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.RecordSettingFragment;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.sktbslib.R;
import resources.ContextDrawables;

public class ActionSheetBinding extends VoiceSettingBinding {
    /**
     * Gives the two views that have an id the fixed slots 11 and 12 in the 13-slot array built by
     * mapBindings; the private constructor then casts that array by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.skt.sktbslib.R.id.top, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
    }

    /**
     * Dirty bits are 0x1 for isMyVoiceSelected, 0x2 for voiceSettingCallback and 0x4 for a full
     * refresh. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each wrapper is created on the first bind that has a non-null callback and is kept
     * afterwards, so a later callback change only swaps its callback field.
     */
    public PrimaryClickListener leftClickListener;
    public SecondaryClickListener rightClickListener;
    // views
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    public ActionSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Slots 0 and 3 hold the two layouts kept in this class; the other slots go to the parent
     * constructor, which is told there are 0 local observable fields.
     */
    private ActionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (FrameLayout) bindings[2]
                , (Button) bindings[7]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ScrollView) bindings[12]
                , (TextView) bindings[11]
        );

        this.btnAllVoice.setTag(null);
        this.btnBack.setTag(null);
        this.btnMyVoice.setTag(null);
        this.btnOtherVoice.setTag(null);
        this.btnSave.setTag(null);
        this.clAllVoice.setTag(null);
        this.clMyVoice.setTag(null);
        this.clOtherVoice.setTag(null);
        this.llSettingTitle.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[3];
        this.footerLayout.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings applies every expression.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone is enough: every block in
            // executeBindings tests a mask that contains it (0x5, 0x6 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setMyVoiceSelected(boolean MyVoiceSelected) {
        this.isMyVoiceSelected = MyVoiceSelected;
        synchronized (this) {
            // Bit 0x1 selects the save-button block; the number passed next is the property id
            // that observers receive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(286);
        requestRebind();
    }

    @Override
    public void setVoiceSettingCallback(RecordSettingFragment.RecordClickListener voiceSettingCallback) {
        this.voiceSettingCallback = voiceSettingCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a setter that runs while the
            // views are being updated marks its bits for the next pass, and those bits are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean myVoiceSelected = isMyVoiceSelected;
        RecordSettingFragment.RecordClickListener voiceSettingCallback = this.voiceSettingCallback;
        PrimaryClickListener callbackLeftAllpyTo = null;
        Drawable btnSaveBackground = null;
        SecondaryClickListener callbackRightAnddLeftAPrimaryClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (myVoiceSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // For example, after setMyVoiceSelected(true) the bits are 0x1, so 0x1 & 0x5 is
            // nonzero and the enabled share drawable is chosen; false chooses the disabled one.
            btnSaveBackground = myVoiceSelected ? ContextDrawables.getDrawable(btnSave.getContext(), R.drawable.btn_meetup_room_info_share) : ContextDrawables.getDrawable(btnSave.getContext(), R.drawable.btn_meetup_room_info_share_disable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null callback both wrappers stay null, so the next block removes the click
            // listener from every view.
            if (voiceSettingCallback != null) {
                callbackLeftAllpyTo = leftClickListener;
                if (callbackLeftAllpyTo == null) {
                    callbackLeftAllpyTo = new PrimaryClickListener();
                    leftClickListener = callbackLeftAllpyTo;
                }
                callbackLeftAllpyTo.callback = voiceSettingCallback;


                callbackRightAnddLeftAPrimaryClickListener = rightClickListener;
                if (callbackRightAnddLeftAPrimaryClickListener == null) {
                    callbackRightAnddLeftAPrimaryClickListener = new SecondaryClickListener();
                    rightClickListener = callbackRightAnddLeftAPrimaryClickListener;
                }
                callbackRightAnddLeftAPrimaryClickListener.callback = voiceSettingCallback;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The voice options and their containers call onSelect; the back and save buttons call
            // onClick.
            this.btnAllVoice.setOnClickListener(callbackLeftAllpyTo);
            this.btnBack.setOnClickListener(callbackRightAnddLeftAPrimaryClickListener);
            this.btnMyVoice.setOnClickListener(callbackLeftAllpyTo);
            this.btnOtherVoice.setOnClickListener(callbackLeftAllpyTo);
            this.btnSave.setOnClickListener(callbackRightAnddLeftAPrimaryClickListener);
            this.clAllVoice.setOnClickListener(callbackLeftAllpyTo);
            this.clMyVoice.setOnClickListener(callbackLeftAllpyTo);
            this.clOtherVoice.setOnClickListener(callbackLeftAllpyTo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSave.setBackground(btnSaveBackground);
            // Enabled follows the same flag, so the save button takes taps only while
            // isMyVoiceSelected is true.
            this.btnSave.setEnabled(myVoiceSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, because no variable feeds these values; the width comes
            // from a dimension resource.
            ViewBindingUtils.setRightPadding(llSettingTitle, 0.0F);
            ViewBindingUtils.setWidthWithInset(contentLayout,
                    contentLayout.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(footerLayout, 0.0F);
        }
    }

    public static class PrimaryClickListener implements android.view.View.OnClickListener {
        public RecordSettingFragment.RecordClickListener callback;

        @Override
        public void onClick(View p0) {
            // The callback is assigned before the wrapper is attached to any view, so it is
            // non-null when a click arrives.
            this.callback.onSelect(p0);
        }
    }

    public static class SecondaryClickListener implements android.view.View.OnClickListener {
        public RecordSettingFragment.RecordClickListener callback;

        @Override
        public void onClick(View p0) {
            this.callback.onClick(p0);
        }
    }
}
