/*
 * Adds a center crop and then per-corner rounding to a Glide request and returns the same builder
 * chain.
 */
package com.skt.jumpvr.util;

import android.graphics.drawable.Drawable;

import androidx.arch.core.util.Function;

import com.bumptech.glide.RequestBuilder;

public final class RoundedRectFunction implements Function<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {
    public final float horizontalRadius;
    public final float verticalRadius;

    public RoundedRectFunction(float horizontalRadius, float verticalRadius) {
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
    }

    @Override
    public final RequestBuilder<Drawable> apply(RequestBuilder<Drawable> o) {
        float horizontalRadius = this.horizontalRadius;
        float verticalRadius = this.verticalRadius;
        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so
        // horizontalRadius rounds both top corners and verticalRadius both bottom ones. For
        // example, 12.6 and 0 give 13 px top corners and square bottom corners.
        return o.transform(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(
                        Math.round(horizontalRadius),
                        Math.round(horizontalRadius),
                        Math.round(verticalRadius),
                        Math.round(verticalRadius)));
    }
}
