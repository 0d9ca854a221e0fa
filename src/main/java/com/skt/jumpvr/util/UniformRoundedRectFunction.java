/*
 * Adds a center crop to a Glide request and rounds only the two top corners with the stored
 * radius, leaving the bottom corners square.
 */
package com.skt.jumpvr.util;

import android.graphics.drawable.Drawable;

import androidx.arch.core.util.Function;

import com.bumptech.glide.RequestBuilder;

public final class UniformRoundedRectFunction implements Function<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {

    public final int radius;

    public UniformRoundedRectFunction(int radius) {
        this.radius = radius;
    }

    @Override
    public final RequestBuilder<Drawable> apply(RequestBuilder<Drawable> o) {
        int radius = this.radius;
        // In GranularRoundedCorners order, radius sets top-left and top-right and the zeros set
        // bottom-right and bottom-left; for example, radius 20 gives 20 px top corners over a flat
        // bottom edge.
        return o.transform(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(
                        radius,
                        radius,
                        0f,
                        0f));
    }
}
