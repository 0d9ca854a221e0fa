/*
 * Hands a post's space user index and a prepared Bundle to a LandLink's enterSpaceWithBundle, with
 * false as the first argument and an empty string for the third. The kind only picks the callback
 * constant: 0 uses CALL_SPACE_WITH_BUNDLE and any other value CALL_SPACE_WITH_BUNDLE_DEFAULT. The
 * consumed object must be a LandLink, since accept casts it unchecked.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;

import com.skt.jumpvr.custom.LandLink;
import com.skt.jumpvr.model.home.HomeSpacePost;

import java.util.function.Consumer;

public final class LandLinkConsumer2 implements Consumer {
    public final int kind;
    public final HomeSpacePost post;
    public final Bundle bundle;

    public LandLinkConsumer2(HomeSpacePost post, Bundle bundle, int i) {
        this.kind = i;
        this.post = post;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LandLink) obj).enterSpaceWithBundle(false, this.post.getSpaceUserIdx(), "", this.bundle, HomeResultCallback.CALL_SPACE_WITH_BUNDLE);
                return;
            default:
                ((LandLink) obj).enterSpaceWithBundle(false, this.post.getSpaceUserIdx(), "", this.bundle, HomeResultCallback.CALL_SPACE_WITH_BUNDLE_DEFAULT);
                return;
        }
    }
}
