package com.skt.jumpvr.fragment;

import android.view.View;

import androidx.core.util.Consumer;

import com.skt.jumpvr.util.ToastManager;

/**
 * Handles the answer of the image-delete confirmation: a false answer marks the deletion as
 * canceled, and a true answer clears the image.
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
            listener.fragment.isDeleteCanceled = Boolean.TRUE;
        } else {
            // Clear the profile image and show the empty state
            ProfileImageSettingFragment fragment = listener.fragment;
            // An empty path together with a null selection means no image is set; updateSaveButton
            // runs after both the path and the views change.
            fragment.imagePath = "";
            fragment.binding.settingImage.setImageBitmap(null);
            listener.fragment.binding.settingImage.setVisibility(View.GONE);
            listener.fragment.binding.settingAddImage.setVisibility(View.VISIBLE);
            listener.fragment.binding.profileDeleteButton.setVisibility(View.GONE);
            listener.fragment.updateSaveButton();
            ProfileImageSettingFragment current = listener.fragment;
            current.selectedImage = null;
            ToastManager.getInstance(current.getContext()).showToastResource(2132018839);
        }
    }
}
