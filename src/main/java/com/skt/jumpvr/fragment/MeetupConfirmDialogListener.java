/*
 * Handles the settings confirm dialog. Confirm dismisses it, turns off the settings fragment's
 * enabled state and hides the parent room fragment's edit view, then resets the edit state in the
 * view model. Cancel only dismisses the dialog.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.dialog.ConfirmDialog2;

public class MeetupConfirmDialogListener implements ConfirmDialog2.ConfirmDialogListener {
   public final MeetupSettingsFragment fragment;

   public MeetupConfirmDialogListener(MeetupSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onConfirm(DialogInterface dialog) {
      dialog.dismiss();
      MeetupSettingsFragment settingsFragment = this.fragment;
      String tag = MeetupSettingsFragment.TAG;
      settingsFragment.setEnabledState(false);
      Fragment parentFragment = settingsFragment.getParentFragment();
      // instanceof is false for a null parent, so a fragment that is not nested in a
      // MeetupRoomFragment just skips the hide step.
      if (parentFragment instanceof MeetupRoomFragment) {
         ((MeetupRoomFragment)parentFragment).hideEditSettingMeetupView(true);
      }

      settingsFragment.viewModel.resetEditMeetup();
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      dialog.dismiss();
   }
}
