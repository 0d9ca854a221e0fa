/*
 * Binds the meetup report dialog layout. The constructor maps 16 views out of the root, gives the
 * report-type radio items fixed string tags and schedules a full rebind. setCallback stores a
 * ReportViewListener and marks dirty bit 0x1. executeBindings then wraps that callback in two
 * reusable stub listeners: one forwards clicks from eight views, the other forwards radio-group
 * checked changes. Only a full invalidation (bit 0x2) also applies letter spacing to three text
 * views. Dirty bits are read and cleared under the instance lock, so setters and rebinds may
 * interleave without losing a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.adapters.RadioGroupBindingAdapter;

public class MeetupReportDialogBindingImpl extends FragmentMeetupReportDialogBinding  {

    // views that have an id but no binding expression
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 13 to 15 in the bindings
        // array, so mapBindings can place them there.
        sViewsWithIds.put(R.id.reportHeaderLayout, 13);
        sViewsWithIds.put(R.id.reportTypeLayout, 14);
        sViewsWithIds.put(R.id.reportTextSave, 15);
    }
    // views
    public final android.widget.TextView mboundView2;
    // variables
    public app.databinding.MeetupReportDialogBindingImpl.ReportClickListener mCloseButtonAndroidViewViewOnClickListenerValue;
    /**
     * Cached checked-change stub: it is created the first time a non-null callback is bound, then
     * reused with only its value replaced.
     */
    public app.databinding.MeetupReportDialogBindingImpl.ReportCheckedChangeListener mReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged;

    public MeetupReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 16-slot array. Slot 0 is the root layout, slots 1
        // to 12 are the bound views, and slots 13 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private MeetupReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not index order (slot 12 is second,
        // slot 13 is fourth). Reordering them would hand the wrong view to a field, or fail the
        // cast. The leading 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.ScrollView) bindings[14]
            );
        // Clears the layout tags that mapBindings used to find these views; the report items below
        // get new tags instead.
        this.btnClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveLayout.setTag(null);
        // Each report-type item gets a distinct string tag: exposure "3", insult "2", obscenities
        // "1", others "0" and spam "4".
        this.exposureItem.setTag("3");
        this.insultItem.setTag("2");
        this.obscenitiesItem.setTag("1");
        this.othersItem.setTag("0");
        this.othersEdit.setTag(null);
        this.othersTextLayout.setTag(null);
        this.othersTextCount.setTag(null);
        this.spamItem.setTag("4");
        this.reportTypeGroup.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone passes both the 0x3 listener mask
                // and the 0x2 letter-spacing mask, so this single value refreshes everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline; several setter calls before it
        // runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is, from a setter or invalidateAll until
        // executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCallback(com.skt.jumpvr.fragment.FragmentMeetupReportDialog.ReportViewListener ButtonCallback) {
        // The callback is stored before its bit is set, so any pass that sees bit 0x1 also reads
        // the new callback.
        this.callback = ButtonCallback;
        synchronized(this) {
            // Bit 0x1 only reaches the listener block; the letter spacing is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers under this variable's id, then schedules a rebind.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared in one locked step. A setter that runs after this
        // point sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback is read once, so both stubs below receive the same instance even if
        // setCallback runs concurrently.
        com.skt.jumpvr.fragment.FragmentMeetupReportDialog.ReportViewListener reportCallback = this.callback;
        app.databinding.MeetupReportDialogBindingImpl.ReportClickListener reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged = null;
        app.databinding.MeetupReportDialogBindingImpl.ReportCheckedChangeListener reportCallbackCheckedChangeListener = null;

        // Mask 0x3: either the callback changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null callback, both listener locals stay null, and the apply block below
                // detaches the listeners from every view.
                if (reportCallback != null) {
                    // read reportCallback::onClick
                    reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged = mCloseButtonAndroidViewViewOnClickListenerValue;
                    // Reuses the cached click stub; only its value is swapped, so rebinding a new
                    // callback allocates nothing.
                    if (reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged == null) {
                        reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged = new ReportClickListener();
                        mCloseButtonAndroidViewViewOnClickListenerValue = reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged;
                    }
                    reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged.value = reportCallback;
                    // read reportCallback::onCheckedChanged
                    reportCallbackCheckedChangeListener = mReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged;
                    if (reportCallbackCheckedChangeListener == null) {
                        reportCallbackCheckedChangeListener = new ReportCheckedChangeListener();
                        mReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged = reportCallbackCheckedChangeListener;
                    }
                    reportCallbackCheckedChangeListener.value = reportCallback;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same click stub goes on all eight views; the callback's onClick receives the
            // clicked View to tell them apart.
            this.btnClose.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.saveLayout.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.exposureItem.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.insultItem.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.obscenitiesItem.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.othersItem.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.othersTextLayout.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            this.spamItem.setOnClickListener(reportCallbackJavaLangObjectNullCloseButtonAndroidViewViewOnClickListenerReportCallbackOnClickAndroidViewViewNullMReportCheckedChangeListenerOnCheckedChangeRadioGroupAndroidCheckedButtonAttrChanged);
            // Installs the checked-change stub on the radio group. The null third argument
            // registers no attribute-change listener, so there is no two-way binding of the
            // checked button.
            RadioGroupBindingAdapter.setListeners(this.reportTypeGroup, reportCallbackCheckedChangeListener, null);
        }
        // Letter spacing depends on no variable, so it runs only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // All three text views take their spacing from the same dimension resource, read from
            // each view's own resources.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView2, this.mboundView2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.othersEdit, this.othersEdit.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.othersTextCount, this.othersTextCount.getResources().getDimension(2131165457));
        }
    }
    // Listener Stub Implementations
    public static class ReportClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before this stub is attached to any view.
         */
        public com.skt.jumpvr.fragment.FragmentMeetupReportDialog.ReportViewListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view unchanged.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Checked-change counterpart of ReportClickListener; it forwards both the group and the
     * checked button id to the same callback.
     */
    public static class ReportCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener{
        public com.skt.jumpvr.fragment.FragmentMeetupReportDialog.ReportViewListener value;
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
