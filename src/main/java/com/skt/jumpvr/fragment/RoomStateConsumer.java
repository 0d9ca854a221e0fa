/*
 * Consumer that sets the profile image setting fragment's needsRefresh flag when it receives
 * Boolean false. True leaves the flag unchanged, so this code only ever raises the flag and never
 * clears it.
 */
package com.skt.jumpvr.fragment;

import androidx.core.util.Consumer;

import java.util.Objects;

public final class RoomStateConsumer implements Consumer {
   public final ProfileImageSettingFragment fragment;

   public RoomStateConsumer(ProfileImageSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      ProfileImageSettingFragment settingFragment = this.fragment;
      Boolean result = (Boolean)value;
      int code = ProfileImageSettingFragment.DEFAULT_CODE;
      Objects.requireNonNull(settingFragment);
      // Unboxing a null value here throws NullPointerException.
      if (!result) {
         settingFragment.needsRefresh = true;
      }
   }
}
