/*
 * Drives the file-upload dialog. Each setter stores its value, ORs in its dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits, works out visibility, text, colour,
 * background and listeners from the stored values, and writes only the views whose inputs changed.
 * cancelable, uploadEnabled and progressValue decide the outputs: 2 means a document, 3 selects
 * the image-type loading text, and any other value or null means media. One shared click listener,
 * re-pointed at the current button callback, sends taps from the cancel, OK, file image and title
 * views into the meetup room fragment, which then picks, deletes, uploads or hands off the file.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.dialog.UploadFileDialog;
import com.skt.jumpvr.fragment.MeetupRoomHelper;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.UploadCallbackImpl;
import com.skt.jumpvr.model.unity.RegisterPresentation;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.MySpacePresentationObserver;
import com.skt.jumpvr.repository.ErrorMessageHandler;
import com.skt.jumpvr.repository.RoomMeetupObserver;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.FileExtensionUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.PermissionUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import app.player.MRLisController;
import com.skt.jumpvr.util.ToastManager;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class DialogUploadFileBindingImpl extends UploadFileDialogBinding {

    /**
     * Only the upload container is located by id, mapped to slot 12 of the thirteen-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_file_container, 12);
    }

    // 0x1 upload, 0x2 buttonCallback, 0x4 uploadMp4, 0x8 percent, 0x10 uploadType, 0x20 selected, 0x40 all
    public long dirtyFlags = -1L;
    /**
     * Kept in this class rather than in the superclass; its visibility always follows the progress
     * panel's.
     */
    public final LinearLayout containerLayout;
    public DialogUploadFileBindingImpl.UploadClickListener clickListener;
    /**
     * Shows fileName; it is written only when bit 0x8 or 0x40 is dirty.
     */
    public final TextView titleText;

    public DialogUploadFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogUploadFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its index; a mismatch throws ClassCastException while
        // the binding is built.
        super(bindingComponent, root,
                0
                , (Button) bindings[10], (Button) bindings[11], (ConstraintLayout) bindings[12], (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1]
        );
        this.btnUploadFileCancel.setTag(null);
        this.btnUploadFileOk.setTag(null);
        this.clUploadFileProgress.setTag(null);
        this.clUploadFileSelect.setTag(null);
        this.imgUploadBeta.setTag(null);
        this.imgUploadFile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[8];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        this.txtUploadFile.setTag(null);
        this.txtUploadFileMsg.setTag(null);
        this.txtUploadFileTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 0x40, which every mask in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void setMp4Mode(boolean uploadMp4) {
        this.mp4Mode = uploadMp4;
        synchronized (this) {
            // ORing under the lock lets bits from several setters add up until executeBindings
            // takes them all and resets them to zero.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(626);
        requestRebind();
    }

    @Override
    public void setDialogCallback(UploadFileDialog.UploadDialogButtonCallback buttonCallback) {
        this.dialogCallback = buttonCallback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means a setter that runs during this pass marks its
            // bit again instead of being lost.
            this.dirtyFlags = 0;
        }
        boolean upload = this.cancelable;
        UploadFileDialog.UploadDialogButtonCallback buttonCallback = this.dialogCallback;
        boolean uploadMp4 = this.mp4Mode;
        String percent = this.fileName;
        // progressValue may be null; safeUnbox turns that into 0, which the type checks below
        // treat as media.
        Integer uploadType = this.progressValue;
        boolean selected = this.uploadEnabled;
        int uploadingVisibility = 0;
        int selectVisibility = 0;
        boolean notUploading = false;
        DialogUploadFileBindingImpl.UploadClickListener clickListenerValue = null;
        String uploadFileText = null;
        int uploadFileTextColor = 0;
        String uploadMessage = null;
        Drawable uploadFileBackground = null;

        // Runs when cancelable, progressValue or everything changed. 0x400000 marks uploading, so
        // the loading message is built in the 0x420000 block; 0x200000 marks idle, so the plain
        // message is used at the end.
        if ((dirtyFlags & 0x51L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (upload) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (upload) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // cancelable true shows the progress panel and hides the select panel; false does
                // the reverse.
                uploadingVisibility = upload ? View.VISIBLE : View.GONE;
                selectVisibility = upload ? View.GONE : View.VISIBLE;
                notUploading = !upload;
            }
        }
        // With a null callback, clickListenerValue stays null and the four views below lose their
        // listeners.
        if ((dirtyFlags & 0x42L) != 0 && buttonCallback != null) {
            if (this.clickListener == null) {
                this.clickListener = new DialogUploadFileBindingImpl.UploadClickListener();
            }
            clickListenerValue = this.clickListener;
            clickListenerValue.callback = buttonCallback;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A value of 2 picks the PDF wording; null or any other value picks the media wording.
            boolean isDocument = ViewDataBinding.safeUnbox(uploadType) == 2;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isDocument) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (isDocument) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            uploadFileText = this.txtUploadFile.getResources().getString(isDocument ? R.string.dialog_upload_file_pdf_message : R.string.dialog_upload_file_media_message);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // The text colour resource depends only on uploadEnabled.
                dirtyFlags |= selected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // 0x20000 marks nothing selected, which enables the type icon background in the
                // 0x420000 block.
                if (selected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                uploadFileTextColor = getColorFromResource(this.txtUploadFile, selected ? 2131099812 : 2131099764);
            }
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            int uploadTypeValue = ViewDataBinding.safeUnbox(uploadType);
            if ((dirtyFlags & 0x400000L) != 0) {
                // Example: cancelable true with progressValue 3 shows the image-type loading text;
                // with 2 or null it shows the general loading text.
                boolean isMp4 = uploadTypeValue == 3;
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= isMp4 ? 0x100000L : 0x80000L;
                }
                uploadMessage = this.txtUploadFileMsg.getResources().getString(isMp4 ? R.string.dialog_upload_file_loading_image_type : R.string.dialog_upload_file_loading);
            }
            // Only reached when uploadEnabled is false: a document gets the PDF icon, anything
            // else gets the media icon.
            if ((dirtyFlags & 0x20000L) != 0) {
                boolean isDocument = uploadTypeValue == 2;
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isDocument) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (isDocument) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                uploadFileBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUploadFile.getContext(), isDocument ? R.drawable.ic_upload_pdf_nor : R.drawable.ic_upload_media_nor);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // When a file is selected, the delete selector replaces the type icon; the else branch
            // only matters when bit 0x70 is clean, and then the background is not written.
            if (selected) {
                uploadFileBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUploadFile.getContext(), R.drawable.btn_doc_del_selector);
            }
        } else {
            uploadFileBackground = null;
        }
        // Example after invalidateAll with cancelable false, progressValue 2 and uploadEnabled
        // false: the message is the idle string, the text is the PDF wording, the icon is the PDF
        // drawable, the OK button and select panel show, and the progress panel hides.
        String uploadMessageText = (dirtyFlags & 0x51L) != 0
                ? (upload ? uploadMessage : this.txtUploadFileMsg.getResources().getString(R.string.dialog_upload_file_nor))
                : null;

        if ((dirtyFlags & 0x42L) != 0) {
            this.btnUploadFileCancel.setOnClickListener(clickListenerValue);
            this.btnUploadFileOk.setOnClickListener(clickListenerValue);
            this.imgUploadFile.setOnClickListener(clickListenerValue);
            this.txtUploadFileTitle.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The OK button shows only while nothing is uploading.
            ViewBindingUtils.setVisible(this.btnUploadFileOk, notUploading);
            this.clUploadFileProgress.setVisibility(uploadingVisibility);
            this.clUploadFileSelect.setVisibility(selectVisibility);
            this.containerLayout.setVisibility(uploadingVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The beta badge follows mp4Mode alone.
            ViewBindingUtils.setVisible(this.imgUploadBeta, uploadMp4);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.imgUploadFile.setBackground(uploadFileBackground);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, percent);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUploadFile, uploadFileText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.txtUploadFile.setTextColor(uploadFileTextColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUploadFileMsg, uploadMessageText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFileName(String percent) {
        this.fileName = percent;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(429);
        requestRebind();
    }

    @Override
    public void setUploadEnabled(boolean selected) {
        this.uploadEnabled = selected;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(479);
        requestRebind();
    }

    @Override
    public void setCancelable(boolean upload) {
        this.cancelable = upload;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(625);
        requestRebind();
    }

    /** Whether the upload finished; the dialog only ever resets it, nothing reads it yet. */
    public boolean uploadComplete;

    @Override
    public void setUploadComplete(boolean uploadComplete) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind, so no view
        // changes.
        this.uploadComplete = uploadComplete;
    }

    @Override
    public void setVisible(boolean visible) {
        // Only stores the value; executeBindings never reads it.
        this.visible = visible;
    }

    @Override
    public void setProgressValue(Integer uploadType) {
        this.progressValue = uploadType;
        synchronized (this) {
            // The same bit drives the file wording, the icon and the loading message, so all three
            // refresh together.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(627);
        requestRebind();
    }

    public static class UploadClickListener implements View.OnClickListener {
        public UploadFileDialog.UploadDialogButtonCallback callback;

        @Override
        public void onClick(View arg0) {
            // Reaches the enclosing fragment through this$0 of the fragment's
            // UploadDialogCallback; a callback of any other type throws ClassCastException here.
            MeetupRoomFragment.UploadDialogCallback callback = (MeetupRoomFragment.UploadDialogCallback) this.callback;
            LogUtil.d("MeetupRoomFragment", "UploadFileDialog.UploadDialogButtonCallback onClick");
            int id = arg0.getId();
            // The cancel id goes to the last branch and the OK id to the middle one; the numeric
            // id below opens the picker or deletes the file, and any other id does nothing.
            if (id != R.id.btn_upload_file_cancel) {
                if (id != R.id.btn_upload_file_ok) {
                    if (id == 2131362998) {
                        MeetupRoomFragment fragment = callback.this$0;
                        // uploadEnabled true means a file is already chosen, so this tap deletes
                        // it through resetUi instead of opening the picker.
                        if (fragment.getUploadDialog().binding.uploadEnabled) {
                            if (fragment.getMainViewModel() != null) {
                                MeetupRoomHelper.showMessage(callback.this$0, "TAP_ROOM_SCREEN_UPLOAD_FILE_DELETE");
                            }
                            callback.this$0.getUploadDialog().resetUi();
                        } else {
                            if (fragment.getMainViewModel() != null) {
                                MeetupRoomHelper.showMessage(callback.this$0, "TAP_ROOM_SCREEN_UPLOAD_FILE");
                            }
                            // The picker opens only when requestPermissions returns true for
                            // request code 102; otherwise the tap ends after the tap message.
                            if (PermissionUtil.requestPermissions(callback.this$0.getActivity(), 102)) {
                                LogUtil.d("MeetupRoomFragment", "showFilePicker");
                                callback.this$0.fileSelectionPending = true;
                                Intent intent;
                                // "mounted" is the value of Environment.MEDIA_MOUNTED.
                                if (Environment.getExternalStorageState().equals("mounted")) {
                                    intent = new Intent("android.intent.action.PICK",
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                } else {
                                    intent = new Intent("android.intent.action.PICK",
                                            MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                                }
                                intent.setAction("android.intent.action.GET_CONTENT");
                                intent.setType("*/*");
                                if (callback.this$0.getUploadDialog().uploadFileType == 2) {
                                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf"});
                                } else {
                                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"video/mp4"});
                                }
                                intent.putExtra("return-data", true);
                                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the picked
                                // content can be read.
                                intent.addFlags(1);
                                // The chosen file comes back to the fragment under request code
                                // 12345.
                                callback.this$0.startActivityForResult(intent, 12345);
                            }
                        }
                    }
                } else {
                    String uploadFilePath = callback.this$0.getUploadDialog().filePath;
                    androidx.activity.b_2.t("onUploadFileDialogOpen uploadFilePath ", uploadFilePath, "MeetupRoomFragment");
                    if (callback.this$0.getUploadDialog() != null && !TextUtils.isEmpty(uploadFilePath)) {
                        MeetupRoomFragment fragment = callback.this$0;
                        // The mime type is uppercased and compared with "MP4" and "PDF"; any other
                        // value skips both uploads and only shows the OK message.
                        fragment.uploadFileExtension = FileExtensionUtil.getMimeType(fragment.getUploadDialog().filePath).toUpperCase();
                        MeetupRoomFragment fragment1 = callback.this$0;
                        fragment1.setFilePath(fragment1.getUploadDialog().filePath);
                        String extension = fragment1.uploadFileExtension;
                        if (!extension.equals("MP4")) {
                            if (extension.equals("PDF")) {
                                LogUtil.d("MeetupRoomFragment",
                                        new StringBuilder("PDF UPLOAD meetupNo[").append(callback.this$0.getMainViewModel().meetupNo)
                                                .append("] filePath[").append(callback.this$0.getFilePath()).append("]").toString());
                                // The dialog closes and a loading indicator shows before the
                                // request is built.
                                callback.this$0.closeUploadFileDialog(false, false, false);
                                ActivityDialogs.showLoadingProgressWithKey(callback.this$0.getContext(), true, null);
                                // Creates the shared handler on first use and reuses it
                                // afterwards.
                                if (ErrorMessageHandler.instance == null) {
                                    ErrorMessageHandler.instance = new ErrorMessageHandler();
                                }
                                ErrorMessageHandler repository = ErrorMessageHandler.instance;
                                Context context = callback.this$0.getContext();
                                long meetupNo = callback.this$0.getMainViewModel().meetupNo;
                                MeetupRoomFragment fragment2 = callback.this$0;
                                String filePath = fragment2.getFilePath();
                                String fileType = fragment2.uploadFileExtension;
                                // The observers report the outcome through this callback, which
                                // wraps the fragment's upload state.
                                UploadCallbackImpl uploadCallback = new UploadCallbackImpl(new MeetupRoomFragment.MeetupRoomUploadState(callback.this$0));
                                File file = new File(filePath);
                                LogUtil.d("g1",
                                        new StringBuilder("file.exists(): ").append(file.exists()).toString());
                                LogUtil.d("g1", "file.getAbsolutePath(): " + file.getAbsolutePath());
                                // The multipart body has a part named file plus the form fields
                                // meetupNo and meetupAttchTypeCd, which carries the uppercase
                                // extension, here PDF.
                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                                        body);
                                RequestBody meetupNoBody = RequestBody.create(MediaType.parse("form-data"), String.valueOf(meetupNo));
                                RequestBody fileTypeBody = RequestBody.create(MediaType.parse("form-data"), fileType);
                                HashMap<String, RequestBody> map = new HashMap<>();
                                map.put("meetupNo", meetupNoBody);
                                map.put("meetupAttchTypeCd", fileTypeBody);
                                if (!TextUtils.isEmpty("")) {
                                    map.put("movieUrl", RequestBody.create(MediaType.parse("form-data"), ""));
                                }
                                RetrofitService service = RetrofitClient.getClientWithToken(context).create(RetrofitService.class);
                                RetrofitClient.setLogLevel(HttpLoggingInterceptor.Level.HEADERS);
                                // The main unity type picks the endpoint and observer: 3 uses the
                                // my-space presentation request, any other value uses the meetup
                                // room request.
                                if (AppPreferences.getMainUnityType() == 3) {
                                    // The request runs on the io scheduler, resubscribes up to
                                    // three times on error and delivers its result on the main
                                    // thread.
                                    service.requestMySpacePresentation(part, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retry(3L).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new MySpacePresentationObserver(repository, uploadCallback, context));
                                } else {
                                    service.requestRoomMeetupRoomInProceed(part, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retry(3L).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new RoomMeetupObserver(repository, uploadCallback, context));
                                }
                            }
                        } else {
                            // A non-zero call state blocks the MP4 share: the dialog closes, a
                            // toast shows, and the early return skips the OK message.
                            if (DeviceUtil.getCallState(callback.this$0.getContext()) != 0) {
                                callback.this$0.closeUploadFileDialog(false, false, false);
                                ToastManager.getInstance(callback.this$0.getContext()).showToastResource(R.string.meetup_noti_file_share_block2);
                                return;
                            }
                            LogUtil.d("MeetupRoomFragment",
                                    new StringBuilder("MP4 UPLOAD filePath[").append(callback.this$0.getFilePath()).append("]").toString());
                            // Any media already open in the player is stopped before the new file
                            // is handed off.
                            if (MRLisController.getInstance(callback.this$0.getContext()).isMediaOpened()) {
                                MRLisController.getInstance(callback.this$0.getContext()).stopMedia();
                            }
                            LogUtil.d("MeetupRoomFragment", new StringBuilder("onUploadFileDialogOpen set RegisterPresentation, filePath ")
                                    .append(callback.this$0.getFilePath()).append(", extension : ").append(callback.this$0.uploadFileExtension)
                                    .toString());
                            // The MP4 is not sent over HTTP here; instead the view model gets a
                            // RegisterPresentation and send-message state 10.
                            callback.this$0.getMainViewModel().savedData = new RegisterPresentation("MRLis", 2);
                            callback.this$0.getMainViewModel().setMeetupSendMessageState(10);
                            callback.this$0.closeUploadFileDialog(false, false, false);
                        }
                        // Runs after the MP4, PDF and unmatched-extension paths alike, but not
                        // after the blocked-call return.
                        if (callback.this$0.getMainViewModel() != null) {
                            MeetupRoomHelper.showMessage(callback.this$0, "TAP_ROOM_SCREEN_UPLOAD_FILE_OK");
                        }
                    } else {
                        LogUtil.d("MeetupRoomFragment",
                                "onUploadFileDialogOpen error_ uploadFileDialog == null || TextUtils.isEmpty(uploadFilePath)");
                    }
                }
            } else {
                // The cancel tap message is skipped while the dialog is loading, but the dialog
                // still closes; only this path passes true as the third close argument.
                if (callback.this$0.getMainViewModel() != null && !callback.this$0.getUploadDialog().isLoading()) {
                    MeetupRoomHelper.showMessage(callback.this$0, "TAP_ROOM_SCREEN_UPLOAD_FILE_CANCEL");
                }
                callback.this$0.closeUploadFileDialog(false, false, true);
            }
        }
    }
}
