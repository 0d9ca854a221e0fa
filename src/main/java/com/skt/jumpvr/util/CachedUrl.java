/*
 * Glide model URL that reports a caller-chosen cache key instead of the URL itself, so Glide
 * stores and finds the image by that key even when the URL text differs.
 */
package com.skt.jumpvr.util;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.Preconditions;

import java.util.Objects;

/**
 * String URL 별로 Cache 키 값을 지정할 수 있도록 구현된 GlideUrl 입니다.
 *
 */
public class CachedUrl extends GlideUrl {
    public String url;
    public String cacheKey;

    public CachedUrl(String url, String cacheKey) {
        super(url);
        // A null URL throws NullPointerException here, and an empty URL or an empty cache key
        // fails Glide's checkNotEmpty.
        Objects.requireNonNull(url, "Argument must not be null");
        Preconditions.checkNotEmpty(url);
        Preconditions.checkNotEmpty(cacheKey);
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public String toString() {
        return this.url;
    }
}
