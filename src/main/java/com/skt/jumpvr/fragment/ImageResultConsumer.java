package com.skt.jumpvr.fragment;

import android.view.View;

import androidx.core.util.Consumer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ToastManager;

/**
 * Handles the answer of the image-delete confirmation: a false answer lets the next confirm send
 * the request again, and a true answer clears the image.
 */
public final class ImageResultConsumer implements Consumer {
    public final ConfirmDialogListener listener;

    public ImageResultConsumer(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object result) {
        ConfirmDialogListener listener = this.listener;
        Boolean confirmed = (Boolean) result;
        if (!confirmed) {
            listener.owner.needsRefresh = Boolean.TRUE;
        } else {
            // Clear the profile image and show the empty state
            ProfileImageSettingFragment fragment = listener.owner;
            // An empty path together with a null selection means no image is set; updateSaveButton
            // runs after both the path and the views change.
            fragment.imageUrl = "";
            fragment.binding.settingImage.setImageBitmap(null);
            listener.owner.binding.settingImage.setVisibility(View.GONE);
            listener.owner.binding.settingAddImage.setVisibility(View.VISIBLE);
            listener.owner.binding.profileDeleteButton.setVisibility(View.GONE);
            listener.owner.updateImageVisibility();
            ProfileImageSettingFragment current = listener.owner;
            current.selectedImagePath = null;
            ToastManager.getInstance(current.getContext()).showToastResource(R.string.profile_image_setting_delete);
        }
    }
}
