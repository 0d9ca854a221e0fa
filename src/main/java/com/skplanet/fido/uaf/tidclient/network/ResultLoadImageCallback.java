/*
 * Receives loadUrlImage's result: success flag, code, bitmap and tag.
 */
package com.skplanet.fido.uaf.tidclient.network;

import android.graphics.Bitmap;

public interface ResultLoadImageCallback {
    void onResponse(boolean isSuccess, int code, Bitmap bitmap, Object tag);
}
