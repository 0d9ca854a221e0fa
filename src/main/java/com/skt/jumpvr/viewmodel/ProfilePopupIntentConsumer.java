/*
 * Builds an Intent for ProfilePopupActivity from a received Profile, adding the user index and
 * launch-from-special-land flag captured at construction as extras. It hands the Intent to the
 * wrapped consumer rather than starting it, so the caller decides how it is launched.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;
import android.content.Intent;

import com.skt.jumpvr.activity.ProfilePopupActivity;
import com.skt.jumpvr.model.dataset.Profile;

import java.util.function.Consumer;

public final class ProfilePopupIntentConsumer implements Consumer {

    public final java.util.function.Consumer consumer;

    public final Context context;

    public final boolean launchFromSpecialLand;

    public final int userId;

    public ProfilePopupIntentConsumer(final Context context, final int userId, final boolean launchFromSpecialLand, final java.util.function.Consumer consumer) {
        this.context = context;
        this.userId = userId;
        this.launchFromSpecialLand = launchFromSpecialLand;
        this.consumer = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Context context = this.context;
        int userId = this.userId;
        boolean launchFromSpecialLand = this.launchFromSpecialLand;
        java.util.function.Consumer consumer = this.consumer;
        Profile profileOther = (Profile) obj;
        // Extras are keyed userIdx, PackProfileOther and isLaunchFromSpecialLand; putExtra accepts
        // the Profile only because it is Parcelable or Serializable.
        consumer.accept(new Intent(context, ProfilePopupActivity.class).putExtra("userIdx", userId).putExtra("PackProfileOther", profileOther).putExtra("isLaunchFromSpecialLand", launchFromSpecialLand));
    }
}
