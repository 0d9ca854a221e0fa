package com.skt.jumpvr.util;

import mapping.Mapper;

/**
 * Same as RoundedRectFunction, but the first two corner arguments get radius and the last two get
 * 0.
 */
public final class UniformRoundedRectFunction implements Mapper {

    public final int radius;

    public UniformRoundedRectFunction(int radius) {
        this.radius = radius;
    }

    @Override
    public final Object apply(Object o) {
        int radius = this.radius;
        return ((com.bumptech.glide.f_2) o).y(
                new com.bumptech.glide.load.resource.bitmap.h_2(),
                new com.bumptech.glide.load.resource.bitmap.p_2(
                        radius,
                        radius,
                        0f,
                        0f));
    }
}
