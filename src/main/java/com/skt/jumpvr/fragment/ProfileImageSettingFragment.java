/*
 * Lets the user pick a new profile image, checks its type and size, previews it and reports back
 * to the calling activity. The current image URL comes from the launching intent's Profile extra
 * in onViewCreated. A gallery result arrives in onActivityResult and replaces imageUrl and
 * selectedImagePath. updateImageVisibility compares imageUrl with the value it saw last time to
 * switch between the plain and active save buttons, and it runs in onViewCreated and on every
 * resume. Back presses call notifyProfileChanged, which sets the activity result and fires the
 * uploadCompleted LiveData. Status bar styling is changed while the view exists and restored in
 * onDestroyView.
 */
package com.skt.jumpvr.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProfileSettingBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.FileUtil;
import com.skt.jumpvr.viewmodel.ProfileImageViewModel;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;

import java.io.File;

@Deprecated
public class ProfileImageSettingFragment extends BaseMainFragment {

    public interface ProfileImageCallback {
    }

    public static final int DEFAULT_CODE = 0;

    public ProfileImageViewModel viewModel;
    public ProfileSettingBinding binding;

    /**
     * Second entry of the Profile extra's image list, or null when the extra or that entry is
     * missing.
     */
    public String profileImageUrl;
    public String userType = "USER";
    /**
     * Path of the newly picked file, null until a pick succeeds. notifyProfileChanged only sets
     * the refresh result while it is null.
     */
    public String selectedImagePath;
    /**
     * imageUrl and lastImageUrl start equal, so updateImageVisibility reports no change until
     * imageUrl is reassigned.
     */
    public String imageUrl = "sampleUrl";
    public String lastImageUrl = "sampleUrl";
    public Boolean isFirstResume = true;
    public Boolean needsRefresh = true;

    public final ProfileImageCallback clickHandler = new MultiCallbackHandler(this, 8);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isError = false;
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK (-1) is handled. data is then dereferenced, so it
        // must not be null.
        if (requestCode == 200 && resultCode == -1) {
            // Size is measured in whole megabytes by integer division: 15,728,639 bytes gives 14
            // and passes, while 15,728,640 gives 15 and fails. A null path is not treated as an
            // error, but then nothing below is shown.
            String str = FileUtil.getPath(getContext(), data.getData());
            // 지원하지 않는 파일이거나 15MB 이상이면 오류 팝업을 띄운다.
            if ((str == null) || ((AppUtils.isImageFile(str)) && (new File(str).length() / 1048576 < 15))) {
                isError = false;
            }
            else {
                isError = true;
            }
            if (isError) {
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(getContext(), getString(R.string.unsupported_file_format), null, getString(R.string.str_confirm));
                confirmDialog.listener = new ConfirmDialog2.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                };

                confirmDialog.show();
                return;
            }
            // Visibility values 8 and 0 are View.GONE and View.VISIBLE: the add placeholder is
            // hidden, and the preview and delete button are shown.
            this.selectedImagePath = str;
            if (this.selectedImagePath != null) {
                this.imageUrl = this.selectedImagePath;
                this.binding.settingAddImage.setVisibility(8);
                this.binding.settingImage.setVisibility(0);
                this.binding.profileDeleteButton.setVisibility(0);
                this.binding.settingImage.setClipToOutline(true);
                com.bumptech.glide.Glide.with(this).load(this.selectedImagePath).centerCrop().into(this.binding.settingImage);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // back 버튼 클릭시
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                notifyProfileChanged();
            }
        };
        // The callback is registered with this fragment as owner, so it is removed when the
        // fragment is destroyed. While it is registered, back presses run notifyProfileChanged
        // instead of the default back handling.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The window is restyled only when the status bar does not already use this color.
        // activity may be null if the fragment is detached.
        int statusBarColor = this.requireContext().getColor(2131099901);

        if (this.requireActivity().getWindow().getStatusBarColor() != statusBarColor) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // status bar 색상을 변경한다.
                activity.getWindow().setStatusBarColor(statusBarColor);

                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                activity.getWindow().getDecorView().requestApplyInsets();
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_img_setting_v2,
                container, false);



        // Clicks in the layout reach clickHandler, a MultiCallbackHandler created with selector 8.
        binding.setProfileCallback(clickHandler);
        // The view model comes from getLocalViewModelStoreOwner(), so its scope follows that owner and
        // may outlive this view.
        viewModel = new ViewModelProvider(this.getLocalViewModelStoreOwner()).get(ProfileImageViewModel.class);
        return this.binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        // Restores a different status bar color, the full-screen layout flag and ADJUST_NOTHING
        // input mode before the view is torn down. This happens only when the current color
        // differs from that one.
        int statusBarColor = this.requireContext().getColor(2131100700);

        if (this.requireActivity().getWindow().getStatusBarColor() != statusBarColor) {
            Activity activity = getActivity();
            if (activity != null) {
                // status bar 색상을 변경한다.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                activity.getWindow().setStatusBarColor(statusBarColor);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                activity.getWindow().getDecorView().requestApplyInsets();
            }
        }

        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();


        // Rechecks the save buttons after returning from the image picker, since onActivityResult
        // runs before onResume.
        updateImageVisibility();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any failure, such as a missing extra or a list with fewer than two entries, leaves
        // profileImageUrl null.
        try {
            Intent intent = requireActivity().getIntent();
            Profile profile = intent.getParcelableExtra("PROFILE_IMAGE_SETTING");

            this.profileImageUrl = profile.profileImageList.get(1);
        } catch (Exception ex) {
            this.profileImageUrl = null;
            ex.printStackTrace();
        }


        // An empty imageUrl lets updateImageVisibility show the plain save button when no profile
        // image exists.
        if(this.profileImageUrl == null )this.imageUrl = "";

        // This first call runs before onResume. It records lastImageUrl and clears isFirstResume
        // without switching to the active button.
        updateImageVisibility();

        if(this.profileImageUrl != null) {

            this.binding.settingImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this).load(this.profileImageUrl).centerCrop().into(binding.settingImage);
            this.binding.settingImage.setClipToOutline(true);
            this.binding.settingAddImage.setVisibility(View.GONE);
            this.binding.profileDeleteButton.setVisibility(View.VISIBLE);
        }

        this.binding.topTitle.setMovementMethod(new ScrollingMovementMethod());
        this.binding.topTitle.setVerticalScrollBarEnabled(true);

        // ResultObserver with selector 7 receives the true value that notifyProfileChanged posts.
        this.viewModel.getUploadCompleted().observe(this.getViewLifecycleOwner(), new ResultObserver(this, 7));

    }

    /**
     * When no new image was picked, sets RESULT_OK on the activity with NeedRefreshProfile and the
     * profileImageChange refresh type. In both cases it then posts true to uploadCompleted, which
     * synchronously triggers the observer registered in onViewCreated.
     */
    public final void notifyProfileChanged() {
        if(selectedImagePath == null){
            Intent profileIntent = new Intent();
            profileIntent.putExtra("NeedRefreshProfile", true);
            profileIntent.putExtra("NEED_REFRESH_PROFILE_TYPE", ProfileOtherViewModel.ProfileRefreshType.profileImageChange.name());

            requireActivity().setResult(Activity.RESULT_OK, profileIntent);
        }

        viewModel.getUploadCompleted().setValue(true);
    }
    /**
     * Trace: onViewCreated calls this first and sets lastImageUrl to imageUrl. After a pick sets
     * imageUrl to a new path, the next onResume sees the two differ and shows the active save
     * button. With no profile image and an empty imageUrl the plain button wins, because that
     * check runs last.
     */
    public final void updateImageVisibility() {
        if (!this.isFirstResume && !this.imageUrl.equals(this.lastImageUrl)) {
            this.binding.saveActiveButton.setVisibility(View.VISIBLE);
            this.binding.saveButton.setVisibility(View.GONE);
        }
        if (this.profileImageUrl == null && (this.imageUrl == null || this.imageUrl.length() == 0)) {
            this.binding.saveActiveButton.setVisibility(View.GONE);
            this.binding.saveButton.setVisibility(View.VISIBLE);
        }
        this.lastImageUrl = this.imageUrl;
        this.isFirstResume = false;
        // needsRefresh is set on every call, whatever the outcome.
        this.needsRefresh = true;
    }
}
