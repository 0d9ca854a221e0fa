package com.skt.jumpvr.util;

import mapping.Mapper;
import transformation.CombinedTransformation;

/**
 * Ignores its input (cast to String). It returns the two bitmap transformations combined, with the
 * radius rounded to whole pixels.
 */
public final class CircleCropRoundFunction implements Mapper {
    public final float radius;

    public CircleCropRoundFunction(float radius) {
        this.radius = radius;
    }

    @Override
    public final Object apply(Object o) {
        float radius = this.radius;
        String currentConfig = (String) o;
        return new CombinedTransformation<>(
                new com.bumptech.glide.load.resource.bitmap.h_2(),
                new com.bumptech.glide.load.resource.bitmap.w_2(Math.round(radius)));
    }
}
