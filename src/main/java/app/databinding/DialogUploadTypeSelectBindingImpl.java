/*
 * Concrete binding for the upload-type selection dialog. It maps the inflated tree into view
 * fields, records each setter's variable with a dirty bit, and in executeBindings turns pending
 * bits into visibility, enabled state, titles, letter spacing and click listeners for the
 * landscape views and their Port twins. Setters and invalidateAll only mark bits and call
 * requestRebind. The view work happens later in executeBindings, which snapshots and clears the
 * bits under the object lock. One shared ButtonClickListener sends taps from sixteen views to the
 * meetup room fragment behind the callback, which then shows a toast, hides the tooltip, or
 * dismisses the dialog and starts the chosen flow.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.text.ChunkedLogger;

import com.skt.jumpvr.dialog.LandTypeSelectDialog;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.MeetupRoomHelper;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import java.util.Objects;

import adapters.TextBindingAdapter;

public class DialogUploadTypeSelectBindingImpl extends DialogUploadTypeSelectBinding {

    // Binding indexes of the views that only carry an id.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indexes 28 to 33 follow the 28 slots filled from the layout's binding tags (0 to 27),
        // giving 34 slots in all. In the constructor they land in the clUploadFile pair, the
        // message text pair and the two tooltip-tail images.
        viewIdToIndex.put(2131362422, 28);
        viewIdToIndex.put(2131365263, 29);
        viewIdToIndex.put(2131364658, 30);
        viewIdToIndex.put(2131362423, 31);
        viewIdToIndex.put(2131365264, 32);
        viewIdToIndex.put(2131364659, 33);
    }

    /**
     * These views are held only here because only this class binds them: the five text views get
     * letter spacing, and the two frames follow the cast and presentation visibility.
     */
    public final TextView titleView;
    public final TextView titleCountView;
    public final FrameLayout ifmeCastLayout;
    public final FrameLayout presentationLayout;
    public final TextView uploadTitleView;
    public final TextView uploadSubtitleView;
    public final TextView uploadHintView;
    /**
     * Pending-change bits: 1 setFilePortVisible, 2 listener, 4 castSupported, 8 setTooltipVisible,
     * 16 setRootPortVisible, 32 setCastTooltipVisible, 64 setFileVisible, 128 full refresh. Bits
     * from 256 up are set only on the local copy inside executeBindings, where they record branch
     * outcomes.
     */
    public long dirtyFlags;
    /**
     * Reused across rebinds, so the same listener instance stays attached. It is created the first
     * time a non-null callback is bound.
     */
    public DialogUploadTypeSelectBindingImpl.ButtonClickListener clickListener;

    public DialogUploadTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count, matching indexes 0 to 33 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdToIndex));
    }

    private DialogUploadTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[15], (TextView) bindings[26], (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[17], (FrameLayout) bindings[13],
                (FrameLayout) bindings[24], (LinearLayout) bindings[16], (LinearLayout) bindings[27], (ImageView) bindings[30],
                (ImageView) bindings[33], (TextView) bindings[29], (TextView) bindings[32], (TextView) bindings[2], (TextView) bindings[18],
                (LinearLayout) bindings[11], (LinearLayout) bindings[23], (LinearLayout) bindings[9], (LinearLayout) bindings[22],
                (LinearLayout) bindings[7], (LinearLayout) bindings[21], (LinearLayout) bindings[5], (LinearLayout) bindings[20],
                (LinearLayout) bindings[3], (LinearLayout) bindings[19]);
        this.clickListener = null;
        // -1 marks every bit, but invalidateAll at the end replaces it with 128, so the first
        // executeBindings takes the full-refresh path.
        this.dirtyFlags = -1L;
        this.btnUploadCancel.setTag((Object) null);
        this.btnUploadCancelPort.setTag((Object) null);
        this.clUploadRoot.setTag((Object) null);
        this.clUploadRootPort.setTag((Object) null);
        this.flIfmeCastNotSupported.setTag((Object) null);
        this.flIfmeCastNotSupportedPort.setTag((Object) null);
        this.llIfmeCastDialogTooltip.setTag((Object) null);
        this.llIfmeCastDialogTooltipPort.setTag((Object) null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag((Object) null);
        this.titleCountView = (TextView) bindings[12];
        this.titleCountView.setTag((Object) null);
        this.ifmeCastLayout = (FrameLayout) bindings[14];
        this.ifmeCastLayout.setTag((Object) null);
        this.presentationLayout = (FrameLayout) bindings[25];
        this.presentationLayout.setTag((Object) null);
        this.uploadTitleView = (TextView) bindings[4];
        this.uploadTitleView.setTag((Object) null);
        this.uploadSubtitleView = (TextView) bindings[6];
        this.uploadSubtitleView.setTag((Object) null);
        this.uploadHintView = (TextView) bindings[8];
        this.uploadHintView.setTag((Object) null);
        this.txtUploadFileTitle.setTag((Object) null);
        this.txtUploadFileTitlePort.setTag((Object) null);
        this.uploadTypeIfmeCast.setTag((Object) null);
        this.uploadTypeIfmeCastPort.setTag((Object) null);
        this.uploadTypeImage.setTag((Object) null);
        this.uploadTypeImagePort.setTag((Object) null);
        this.uploadTypeMedia.setTag((Object) null);
        this.uploadTypeMediaPort.setTag((Object) null);
        this.uploadTypePdf.setTag((Object) null);
        this.uploadTypePdfPort.setTag((Object) null);
        this.uploadTypeScreenShare.setTag((Object) null);
        this.uploadTypeScreenSharePort.setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root is what lets the binding be
        // found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void setUploadListener(LandTypeSelectDialog.Callback buttonCallback) {
        // Only the field and bit 2 change here. The shared ButtonClickListener gets the new
        // callback in executeBindings, so a tap before that rebind still reaches the previous
        // callback.
        this.uploadListener = buttonCallback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    /** Root visibility as the base declares it; no view of this layout follows it, and no caller sets it yet. */
    public boolean rootVisible;

    /** Store-only: the root-visible slot (bit 1) is driven by setFilePortVisible here. */
    @Override
    public void setRootVisible(boolean rootVisible) {
        this.rootVisible = rootVisible;
    }

    @Override
    public void setFileVisible(boolean isFaceTrackingSupported) {
        // Despite its name, this writes isTooltipVisible (bit 64). That field drives the
        // not-supported overlays, which show when it is false, and the enabled state of both cast
        // options.
        this.isTooltipVisible = isFaceTrackingSupported;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(215);
        this.requestRebind();
    }

    @Override
    public void setCastSupported(Boolean isMySpace) {
        // Bit 4 makes the next pass re-evaluate the landscape tooltip, the cast frame and the
        // landscape cast option.
        this.castSupported = isMySpace;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(258);
        this.requestRebind();
    }

    @Override
    public void setFilePortVisible(boolean isShowIfmeCast) {
        // Writes isRootVisible (bit 1). True shows clUploadRootPort and hides clUploadRoot, and
        // the value also feeds the cast and presentation visibility formula.
        this.isRootVisible = isShowIfmeCast;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(297);
        this.requestRebind();
    }

    @Override
    public void setCastTooltipVisible(boolean isShowIfmeCastTooltip) {
        // Writes isFilePortVisible (bit 32). The Port tooltip shows exactly this value, while the
        // landscape tooltip shows it only when cast is unsupported.
        this.isFilePortVisible = isShowIfmeCastTooltip;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(298);
        this.requestRebind();
    }

    @Override
    public void setRootPortVisible(boolean isShowPresentation) {
        // Writes isRootPortVisible (bit 16). True makes the presentation frame and the Port cast
        // option visible regardless of isRootVisible.
        this.isRootPortVisible = isShowPresentation;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(307);
        this.requestRebind();
    }

    @Override
    public void setTooltipVisible(boolean titleChangeType) {
        // Writes isFileVisible (bit 8), which chooses between the change title and the plain
        // upload title on both title views.
        this.isFileVisible = titleChangeType;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(603);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed under the lock, so a setter running meanwhile leaves fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These locals are named for their role here, not for the fields they copy:
        // filePortVisible is isRootVisible, tooltipVisible is isFileVisible, castTooltipVisible is
        // isFilePortVisible, and fileVisible is isTooltipVisible.
        boolean filePortVisible = this.isRootVisible;
        LandTypeSelectDialog.Callback uploadListener = this.uploadListener;
        Boolean isCastSupported = this.castSupported;
        boolean tooltipVisible = this.isFileVisible;
        boolean rootPortVisible = this.isRootPortVisible;
        boolean castTooltipVisible = this.isFilePortVisible;
        boolean fileVisible = this.isTooltipVisible;

        boolean rootFilterVisible = false;
        // Mask 129 is bit 1 or the full-refresh bit 128. Each later mask likewise combines 128
        // with the bits of the variables its branch reads.
        if ((dirtyFlags & 129L) != 0L) {
            if ((dirtyFlags & 1024L) != 0L) {
                if (filePortVisible) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            rootFilterVisible = !filePortVisible;
        }

        ButtonClickListener clickListener = null;
        // A refresh of the listener happens on bit 2 or 128 only when a callback exists. Otherwise
        // the local stays null, and null is what gets passed to setOnClickListener below.
        if ((dirtyFlags & 130L) != 0L && uploadListener != null) {
            if (this.clickListener == null) {
                this.clickListener = new ButtonClickListener();
            }

            this.clickListener.buttonCallback = uploadListener;
            clickListener = this.clickListener;
        }

        boolean isSupported = false;
        // Mask 181 covers every variable the cast branches read; safeUnbox turns a null
        // castSupported into false.
        if ((dirtyFlags & 181L) != 0L) {
            isSupported = ViewDataBinding.safeUnbox(isCastSupported);
            if ((dirtyFlags & 149L) != 0L) {
                if (isSupported) {
                    dirtyFlags |= 512L;
                } else {
                    // Bit 256 records "cast unsupported", so the 401 masks below can still fire
                    // when only castSupported changed.
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 164L) != 0L) {
                if (isSupported) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        }

        String downloadTitle = null;
        String imageTitle = null;
        // Both titles follow the same rule, and each view's own resources are used. For example,
        // setTooltipVisible(true) puts the change title on txtUploadFileTitle and on
        // txtUploadFileTitlePort.
        if ((dirtyFlags & 136L) != 0L) {
            if ((dirtyFlags & 136L) != 0L) {
                if (tooltipVisible) {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 262144L;
                }
            }

            Resources downloadResources = this.txtUploadFileTitle.getResources();
            if (tooltipVisible) {
                downloadTitle = downloadResources.getString(R.string.dialog_upload_file_change_title);
            } else {
                downloadTitle = downloadResources.getString(R.string.dialog_upload_file_title);
            }

            Resources imageResources = this.txtUploadFileTitlePort.getResources();
            if (tooltipVisible) {
                imageTitle = imageResources.getString(R.string.dialog_upload_file_change_title);
            } else {
                imageTitle = imageResources.getString(R.string.dialog_upload_file_title);
            }
        }

        // Bit 1024 records that isRootPortVisible is false, which is what allows isVisibleCasting
        // to be computed below. Bit 2048 records the true case.
        if ((dirtyFlags & 145L) != 0L && (dirtyFlags & 401L) != 0L) {
            if (rootPortVisible) {
                dirtyFlags |= 2048L;
            } else {
                dirtyFlags |= 1024L;
            }
        }

        boolean fileVisibleNot = false;
        if ((dirtyFlags & 192L) != 0L) {
            fileVisibleNot = !fileVisible;
        }

        // The same flagging for the case where only castSupported changed and came out false, so
        // the presentation formula is still evaluated.
        if ((dirtyFlags & 256L) != 0L && (dirtyFlags & 401L) != 0L) {
            if (rootPortVisible) {
                dirtyFlags |= 2048L;
            } else {
                dirtyFlags |= 1024L;
            }
        }

        // The landscape tooltip is true only when castSupported is false and isFilePortVisible is
        // true. The value is only used when mask 164 is dirty.
        boolean tooltipShown = ((dirtyFlags & 164L) != 0L && !isSupported) ? castTooltipVisible : false;

        boolean isVisibleCasting = false;
        long castingFlags = dirtyFlags & 1024L;
        if (castingFlags != 0L) {
            if (castingFlags != 0L) {
                if (filePortVisible) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            isVisibleCasting = !filePortVisible;
        }

        boolean rootFilterVisibility = false;
        if ((dirtyFlags & 401L) != 0L) {
            // This works out to isRootPortVisible || !isRootVisible. With isRootPortVisible false
            // and isRootVisible true, it is false, which hides the presentation frame and the Port
            // cast option. With isRootVisible false, it is true.
            rootFilterVisibility = rootPortVisible ? true : isVisibleCasting;
        }

        long castItemFlags = dirtyFlags & 149L;
        boolean visibleCasting = false;
        // The cast frame and the landscape cast option show only when cast is unsupported and the
        // formula above is true. For example, castSupported false, isRootPortVisible false and
        // isRootVisible false shows them, while castSupported true hides them whatever the other
        // flags are.
        if (castItemFlags != 0L && !isSupported) {
            visibleCasting = rootFilterVisibility;
        }

        if ((dirtyFlags & 130L) != 0L) {
            // The same listener instance, or null, goes to all sixteen views, so any tap is routed
            // by view id in onClick.
            this.btnUploadCancel.setOnClickListener(clickListener);
            this.btnUploadCancelPort.setOnClickListener(clickListener);
            this.flIfmeCastNotSupported.setOnClickListener(clickListener);
            this.flIfmeCastNotSupportedPort.setOnClickListener(clickListener);
            this.llIfmeCastDialogTooltip.setOnClickListener(clickListener);
            this.llIfmeCastDialogTooltipPort.setOnClickListener(clickListener);
            this.uploadTypeIfmeCast.setOnClickListener(clickListener);
            this.uploadTypeIfmeCastPort.setOnClickListener(clickListener);
            this.uploadTypeImage.setOnClickListener(clickListener);
            this.uploadTypeImagePort.setOnClickListener(clickListener);
            this.uploadTypeMedia.setOnClickListener(clickListener);
            this.uploadTypeMediaPort.setOnClickListener(clickListener);
            this.uploadTypePdf.setOnClickListener(clickListener);
            this.uploadTypePdfPort.setOnClickListener(clickListener);
            this.uploadTypeScreenShare.setOnClickListener(clickListener);
            this.uploadTypeScreenSharePort.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 129L) != 0L) {
            // The two roots always take opposite visibility from isRootVisible, so exactly one of
            // them is shown.
            ViewBindingUtils.setVisible(this.clUploadRoot, rootFilterVisible);
            ViewBindingUtils.setVisible(this.clUploadRootPort, filePortVisible);
        }

        if ((dirtyFlags & 192L) != 0L) {
            // The overlays show when isTooltipVisible is false, and in that same case both cast
            // options are disabled.
            ViewBindingUtils.setVisible(this.flIfmeCastNotSupported, fileVisibleNot);
            ViewBindingUtils.setVisible(this.flIfmeCastNotSupportedPort, fileVisibleNot);
            this.uploadTypeIfmeCast.setEnabled(fileVisible);
            this.uploadTypeIfmeCastPort.setEnabled(fileVisible);
        }

        if ((dirtyFlags & 164L) != 0L) {
            ViewBindingUtils.setVisible(this.llIfmeCastDialogTooltip, tooltipShown);
        }

        if ((dirtyFlags & 160L) != 0L) {
            ViewBindingUtils.setVisible(this.llIfmeCastDialogTooltipPort, castTooltipVisible);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // This runs only on a full refresh: letter spacing depends on no variable, so it is
            // applied once per invalidateAll, using the same dimension for all five text views.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleView, this.titleView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleCountView, this.titleCountView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.uploadTitleView, this.uploadTitleView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.uploadSubtitleView, this.uploadSubtitleView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.uploadHintView, this.uploadHintView.getResources().getDimension(2131165457));
        }

        if (castItemFlags != 0L) {
            // The frame and the landscape cast option share one value, so they appear and
            // disappear together.
            ViewBindingUtils.setVisible(this.ifmeCastLayout, visibleCasting);
            ViewBindingUtils.setVisible(this.uploadTypeIfmeCast, visibleCasting);
        }

        if ((dirtyFlags & 145L) != 0L) {
            // The Port counterpart of the cast visibility, except that it ignores castSupported.
            ViewBindingUtils.setVisible(this.presentationLayout, rootFilterVisibility);
            ViewBindingUtils.setVisible(this.uploadTypeIfmeCastPort, rootFilterVisibility);
        }

        if ((dirtyFlags & 136L) != 0L) {
            TextBindingAdapter.setText(this.txtUploadFileTitle, downloadTitle);
            TextBindingAdapter.setText(this.txtUploadFileTitlePort, imageTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including right after construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any setter bits with 128. Every mask
            // includes 128, so nothing those bits would have refreshed is skipped.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    /**
     * A single instance per binding holds the current callback and decides the action by the
     * tapped view's id.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public LandTypeSelectDialog.Callback buttonCallback;

        @Override
        public void onClick(View view) {
            // The callback must be a MeetupRoomFragment.UploadPopupCallback. Any other Callback
            // type fails this cast, and a null one fails requireNonNull, before the tap is
            // filtered.
            MeetupRoomFragment.UploadPopupCallback callback = (MeetupRoomFragment.UploadPopupCallback) this.buttonCallback;
            Objects.requireNonNull(callback);
            MeetupRoomFragment fragment = callback.this$0;

            // A tap that DeviceUtil reports as a double click is dropped before any id check.
            if (DeviceUtil.isDoubleClickDefault()) {
                return;
            }

            // The first id pair only turns off the cast tooltip and leaves the dialog open.
            if (view.getId() == 2131363504 || view.getId() == 2131363505) {
                fragment.disableIfmeCastDialogTooltip();

            } else {
                // The second id pair only shows the not-supported toast, leaving the dialog and
                // alertDialog as they are. Every other id closes the dialog.
                if (!(view.getId() == 2131362747) &&
                        !(view.getId() == 2131362748)) {

                    // The tooltip is turned off and the dialog dismissed before the action, so the
                    // chosen flow starts with the dialog gone.
                    if (fragment.alertDialog != null) {
                        fragment.disableIfmeCastDialogTooltip();
                        fragment.alertDialog.dismiss();
                    }

                    // Cases come in id pairs, one landscape view and one Port view, sharing the
                    // same action. Any id not listed falls to default.
                    switch (view.getId()) {
                        case 2131365281:
                        case 2131365282: {

                            // Each case first passes its tag string to
                            // MeetupRoomHelper.showMessage, then decides what to do from the room
                            // state.
                            if (fragment.getMeetupRoomViewModel() != null) {
                                MeetupRoomHelper.showMessage(fragment, "TAP_ROOM_SCREEN_UPLOADPOPUP_IFMECAST");
                            }

                            // When a presentation type exists, message state 11 is stored. The
                            // cast start is skipped whenever the room is in the special state.
                            if (fragment.getMeetupRoomViewModel().hasPresentationType()) {
                                MeetupRoomViewModel viewModel = fragment.getMeetupRoomViewModel();
                                fragment.getMeetupRoomViewModel();
                                viewModel.setMeetupSendMessageState(11);
                            }

                            if (!fragment.getMeetupRoomViewModel().isSpecialRoomState()) {
                                fragment.startIfmeCast();
                            }
                            break;
                        }

                        case 2131365283:
                        case 2131365284: {

                            if (fragment.getMeetupRoomViewModel() != null) {
                                MeetupRoomHelper.showMessage(fragment, "TAP_ROOM_SCREEN_UPLOADPOPUP_IMAGE");
                            }

                            // Image, movie and PDF proceed when the room is not in the special
                            // state or when a presentation type exists. Otherwise the view model
                            // gets state 3, 2 or 0 respectively, and the cast is stopped with
                            // false.
                            if (!fragment.getMeetupRoomViewModel().isSpecialRoomState() || fragment.getMeetupRoomViewModel().hasPresentationType()) {
                                fragment.showImageSelectWithNotch();
                            } else {
                                fragment.getMeetupRoomViewModel().setState(3);
                                fragment.stopIfmeCast(false);
                            }
                            break;
                        }
                        case 2131365285:
                        case 2131365286: {

                            if (fragment.getMeetupRoomViewModel() != null) {
                                MeetupRoomHelper.showMessage(fragment, "TAP_ROOM_SCREEN_UPLOADPOPUP_MOVIE");
                            }

                            if (!fragment.getMeetupRoomViewModel().isSpecialRoomState() || fragment.getMeetupRoomViewModel().hasPresentationType()) {
                                // openUploadFileDialog gets 1 here for the movie option and 2 for
                                // the PDF option.
                                fragment.openUploadFileDialog(1);
                            } else {
                                fragment.getMeetupRoomViewModel().setState(2);
                                fragment.stopIfmeCast(false);
                            }
                            break;
                        }
                        case 2131365287:
                        case 2131365288: {

                            if (fragment.getMeetupRoomViewModel() != null) {
                                MeetupRoomHelper.showMessage(fragment, "TAP_ROOM_SCREEN_UPLOADPOPUP_PDF");
                            }

                            if (!fragment.getMeetupRoomViewModel().isSpecialRoomState() || fragment.getMeetupRoomViewModel().hasPresentationType()) {
                                fragment.openUploadFileDialog(2);
                            } else {
                                fragment.getMeetupRoomViewModel().setState(0);
                                fragment.stopIfmeCast(false);
                            }
                            break;
                        }
                        case 2131365289:
                        case 2131365290: {

                            if (fragment.getMeetupRoomViewModel() != null) {
                                MeetupRoomHelper.showMessage(fragment, "TAP_ROOM_SCREENSHARE");
                            }

                            // Screen share ignores the presentation type: only the special state
                            // decides, and in that state it stores state 4 and stops the cast.
                            if (!fragment.getMeetupRoomViewModel().isSpecialRoomState()) {
                                fragment.showScreenShareStartView();
                            } else {
                                fragment.getMeetupRoomViewModel().setState(4);
                                fragment.stopIfmeCast(false);
                            }
                            break;
                        }

                        default: {

                            // Any unlisted id only passes the cancel tag; the dialog was already
                            // dismissed above if it existed.
                            if (fragment.getMeetupRoomViewModel() != null) {
                                MeetupRoomHelper.showMessage(fragment, "TAP_ROOM_SCREEN_UPLOADPOPUP_CANCEL");
                            }
                            break;
                        }
                    }

                    // Cleared after every option handled by the switch, so a later tap finds no
                    // dialog to dismiss.
                    fragment.alertDialog = null;

                } else {
                    ChunkedLogger.showManagedToast(fragment, R.string.meetup_noti_ifme_cast_not_support_device);
                }
            }
        }
    }
}
