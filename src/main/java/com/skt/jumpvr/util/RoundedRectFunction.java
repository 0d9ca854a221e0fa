package com.skt.jumpvr.util;

import mapping.Mapper;

/**
 * Casts the input to the Glide request type and applies the two transformations. The first two
 * corner arguments use horizontalRadius and the last two use verticalRadius, each rounded.
 */
public final class RoundedRectFunction implements Mapper {
    public final float horizontalRadius;
    public final float verticalRadius;

    public RoundedRectFunction(float horizontalRadius, float verticalRadius) {
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
    }

    @Override
    public final Object apply(Object o) {
        float horizontalRadius = this.horizontalRadius;
        float verticalRadius = this.verticalRadius;
        return ((com.bumptech.glide.f_2) o).y(
                new com.bumptech.glide.load.resource.bitmap.h_2(),
                new com.bumptech.glide.load.resource.bitmap.p_2(
                        Math.round(horizontalRadius),
                        Math.round(horizontalRadius),
                        Math.round(verticalRadius),
                        Math.round(verticalRadius)));
    }
}
