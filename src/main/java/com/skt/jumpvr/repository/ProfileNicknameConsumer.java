/*
 * Forwards each emitted response, together with the nickname of the stored profile, to
 * ProfileRepository.updateNickname, passing true as its last argument.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.model.dataset.request.Profile;
import com.skt.jumpvr.network.RetrofitResponse;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class ProfileNicknameConsumer implements Consumer {

    public final ProfileRepository updater;
    public final Context context;
    public final Profile profile;

    public ProfileNicknameConsumer(ProfileRepository updater, Context context, Profile profile) {
        this.updater = updater;
        this.context = context;
        this.profile = profile;
    }

    @Override
    public final void accept(Object obj) {
        // Throws NullPointerException when the repository is null, before the profile is read.
        Objects.requireNonNull(updater);
        updater.updateNickname(context, (RetrofitResponse) obj, profile.getUserNickname(), true);
    }
}
