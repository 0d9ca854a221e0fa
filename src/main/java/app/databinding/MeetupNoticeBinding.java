/*
 * Binds a meetup-room notice editor's views to four inputs: a title string, a button callback, a
 * save-enabled flag and a notice object. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock, then updates only the views whose bit, or the full-refresh bit 0x10 set by invalidateAll,
 * is present. One reusable click listener forwards clicks from the back button, the save button
 * and the input area to the callback. An empty notice is shown as placeholder text in a different
 * color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MeetupRoomNoticeFragment;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MeetupNoticeBinding extends FragmentMeetupRoomNoticeBinding {

    /**
     * Maps a view id to its slot in the bindings array so mapBindings can find views that carry no
     * binding tag; here the title area lands in slot 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.skt.jumpvr.R.id.setting_title_layout, 8);
    }
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mboundView3;
    public final EmojiTextView noticeText;
    public final TextView tvNoticeLength;
    /**
     * Cached forwarding listener, created on the first bind that has a callback and reused
     * afterwards with its target updated.
     */
    public NoticeClickListener mCallbackBackBtnAndroidViewViewOnClickListener;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 9 views of the inflated layout into an array, which the private
     * constructor then spreads over the fields.
     */
    public MeetupNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Indices 2, 7, 4, 1 and 8 feed the superclass views, and 0, 3, 5 and 6 the local ones. Each
     * view's tag is cleared after mapping and root is tagged with this binding. invalidateAll
     * replaces the all-ones starting mask with the single full-refresh bit 0x10.
     */
    private MeetupNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                );
        this.btnBack.setTag(null);
        this.btnNoticeSave.setTag(null);
        this.clNoticeInputView.setTag(null);
        this.llSettingTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noticeText = (androidx.emoji.widget.EmojiTextView) bindings[5];
        this.noticeText.setTag(null);
        this.tvNoticeLength = (android.widget.TextView) bindings[6];
        this.tvNoticeLength.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks the callback as changed; executeBindings tests it together with 0x10 as mask
     * 0x12 to reattach the click listener.
     */
    @Override
    public void setCallback(MeetupRoomNoticeFragment.MeetupBindingListener ButtonCallback) {
        this.mCallback = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8, tested as 0x18, refreshes the notice text and its color.
     */
    @Override
    public void setNotice(ChangeNotice Data) {
        this.mNotice = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x4, tested as 0x14, swaps the save button's background and its enabled state.
     */
    @Override
    public void setSaveEnabled(boolean IsSaveEnable) {
        this.mSaveEnabled = IsSaveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    /**
     * Bit 0x1, tested as 0x11; the value becomes the text of tvNoticeLength.
     */
    @Override
    public void setTitle(String NoticeLength) {
        this.mTitle = NoticeLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        java.lang.String title = mTitle;
        com.skt.jumpvr.fragment.MeetupRoomNoticeFragment.MeetupBindingListener callback = mCallback;
        boolean saveEnabled = mSaveEnabled;
        com.skt.jumpvr.model.unity.ChangeNotice notice = mNotice;
        boolean androidDatabindingCollectionsEmptyStringNoticeGetMeetupNotice = false;
        android.graphics.drawable.Drawable viewExtensionsGetDrawableNoticeSaveEnabledAndroidDrawableBgMeetupNoticeInputOnAndroidDrawableBgMeetupNoticeInputOff = null;
        int noticeTextAndroidColorPrimaryLight2 = 0;
        java.lang.String noticeTextAndroidStringEmptyListStringNoticeGetMeetupNotice = null;
        java.lang.String noticeGetMeetupNotice = null;
        NoticeClickListener clickListener = null;

        if ((dirtyFlags & 0x11L) == 0) {
            title = null;
        }
        // the listener object is reused and only handed out while a callback is set
        if ((dirtyFlags & 0x12L) != 0 && callback != null) {
            // When the callback is null this local stays null, so the 0x12 block below clears the
            // listeners of all three views.
            clickListener = mCallbackBackBtnAndroidViewViewOnClickListener;
            if (clickListener == null) {
                clickListener = new NoticeClickListener();
                mCallbackBackBtnAndroidViewViewOnClickListener = clickListener;
            }
            // Retargeting the cached listener means views already holding it forward to the new
            // callback.
            clickListener.value = callback;
        }
        // Example: setSaveEnabled(true) sets 0x4, so 0x4 & 0x14 is nonzero and the save button
        // gets the enabled drawable; false picks the disabled one.
        if ((dirtyFlags & 0x14L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    if(saveEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewExtensionsGetDrawableNoticeSaveEnabledAndroidDrawableBgMeetupNoticeInputOnAndroidDrawableBgMeetupNoticeInputOff = saveEnabled ? AppCompatResources.getDrawable(this.btnNoticeSave.getContext(), R.drawable.btn_meetup_room_info_share) : AppCompatResources.getDrawable(this.btnNoticeSave.getContext(), R.drawable.btn_meetup_room_info_share_disable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null notice, or a notice whose text is null, leaves the empty flag false, so
                // the view gets null text in the non-empty color rather than the placeholder.
                if (notice != null) {
                    noticeGetMeetupNotice = notice.getMeetupNotice();
                }
                if (noticeGetMeetupNotice != null) {
                    androidDatabindingCollectionsEmptyStringNoticeGetMeetupNotice = noticeGetMeetupNotice.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidDatabindingCollectionsEmptyStringNoticeGetMeetupNotice) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: notice text "" makes the flag true, choosing the first color resource
                // and the placeholder; "Hi" keeps it false, giving the second color and the text
                // itself.
                noticeTextAndroidColorPrimaryLight2 = androidDatabindingCollectionsEmptyStringNoticeGetMeetupNotice ? getColorFromResource(this.noticeText, 2131099789) : getColorFromResource(this.noticeText, 2131099875);
                // an empty notice shows a placeholder text instead
                noticeTextAndroidStringEmptyListStringNoticeGetMeetupNotice = (androidDatabindingCollectionsEmptyStringNoticeGetMeetupNotice) ? (this.noticeText.getResources().getString(R.string.meetup_setting_notice_placeholder)) : noticeGetMeetupNotice;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All three views share one listener, so a click on any of them invokes onClickBack on
            // the callback.
            this.btnBack.setOnClickListener(clickListener);
            this.btnNoticeSave.setOnClickListener(clickListener);
            this.clNoticeInputView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnNoticeSave.setBackground(viewExtensionsGetDrawableNoticeSaveEnabledAndroidDrawableBgMeetupNoticeInputOnAndroidDrawableBgMeetupNoticeInputOff);
            this.btnNoticeSave.setEnabled(saveEnabled);
        }
        // Only the full-refresh bit reaches here, so this layout sizing runs once after
        // invalidateAll rather than on every setter.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewBindingUtils.setRightPadding(this.llSettingTitle, 0f);
                ViewBindingUtils.setWidthWithInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165323));
                ViewBindingUtils.setRightPadding(this.mboundView3, 0f);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.noticeText, noticeTextAndroidStringEmptyListStringNoticeGetMeetupNotice);
            this.noticeText.setTextColor(noticeTextAndroidColorPrimaryLight2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoticeLength, title);
        }
    }

    /**
     * True while a setter or invalidateAll has set a bit that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns false because this binding observes no fields; it was built with a local field count
     * of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class NoticeClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned right after the listener is created or reused, before the instance is handed to
         * any view.
         */
        public MeetupRoomNoticeFragment.MeetupBindingListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
}
