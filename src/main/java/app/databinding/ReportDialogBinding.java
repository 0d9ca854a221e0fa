/*
 * Concrete binding for a report screen with a radio group of reasons, an "others" text entry with
 * a counter, a header, and back and save buttons. Its one variable is a handler: setViewCallback
 * stores it and raises flag 0, and invalidateAll raises flag 1. On either flag, executeBindings
 * wraps the handler in a single reused click listener and sets that listener on the header, the
 * content layout, and the back and save buttons. inflate builds the binding from the report layout
 * without a parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiEditText;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.ReportActivity;
import com.skt.sktbslib.R;

public class ReportDialogBinding extends ReportBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Id-mapped views use slots 5 to 11. Slots 0 to 4 have no entry here, so mapBindings fills
        // them from views tagged for binding in the layout.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.radioGroup, 6);
        viewIdMap.put(2131362539, 7);
        viewIdMap.put(R.id.reportOthers, 8);
        viewIdMap.put(R.id.reportOthersText, 9);
        viewIdMap.put(R.id.reportOthersEdit, 10);
        viewIdMap.put(R.id.reportEditCount, 11);
    }

    /**
     * A lazily created adapter that is reused on every binding pass. Only its value field is
     * replaced when the handler changes.
     */
    public ReportClickListener clickListener;
    public long mDirtyFlags = -1L;

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root and four tagged views (0 to 4) plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: the handler is a plain variable, not an observed field.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[7]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RadioGroup) bindings[6]
                , (ImageView) bindings[2]
                , (CircularRevealFrameLayout) bindings[4]
                , (TextView) bindings[11]
                , (RadioButton) bindings[8]
                , (EmojiEditText) bindings[10]
                , (CircularRevealFrameLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (ScrollView) bindings[5]
        );
        // These are the tagged views from slots 0 to 4. Clearing their tags after mapping leaves
        // the views untagged.
        this.reportHeader.setTag(null);
        this.reportLinear.setTag(null);
        this.reportBackButton.setTag(null);
        this.reportSaveButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) marks a full rebind. Together with flag 0 it is covered by the 0x3 mask
            // in executeBindings.
            mDirtyFlags = 2;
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
    public void setViewCallback(ReportActivity.ReportBindingHandler ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // Flag 0 makes the next pass rewire the click listeners to the new handler.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the view callback property, id 354, changed.
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportActivity.ReportBindingHandler viewCallback = this.mViewCallback;
        ReportClickListener androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull = null;

        // 0x3 matches both a new handler (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // If the handler is null, the local listener stays null. The four views then get a
                // null listener, which removes any earlier one.
                if (viewCallback != null) {
                    // read viewCallback::onClick
                    androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull = ((clickListener == null) ? (clickListener = new ReportClickListener()) : clickListener);
                    androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull.value = viewCallback;
                }
        }
        // Uses the same 0x3 mask as the block above, so the listeners are set in exactly the
        // passes that computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reportHeader.setOnClickListener(androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull);
            this.reportLinear.setOnClickListener(androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull);
            this.reportBackButton.setOnClickListener(androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull);
            this.reportSaveButton.setOnClickListener(androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull);
        }
    }

    // Listener Stub Implementations
    public static class ReportClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that every click is forwarded to. It is set in executeBindings before the
         * adapter is attached to any view.
         */
        public ReportActivity.ReportBindingHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the handler can tell the header,
            // content and buttons apart.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCallback
        flag 1 (0x2L): null
    flag mapping end*/

    public static ReportDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates the report layout with no parent and without attaching it, using the default
        // binding component (null).
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.profile_other_report, null, false, null);
    }
}
