/*
 * Bridges byte payloads between a native library, loaded at class initialization, and the media
 * core. sendDataStream passes bytes to native code, while the static SendDataStream forwards them
 * through the shared instance to MRLisCore.sendDataStream and drops them before any instance
 * exists.
 */
package com.skt.mr.mrlis.datastream;

import com.skt.mr.mrlis.core.MRLisCore;

import media.MRLisApi;

public class UCFDataStream {
    public static final String TAG = "[Ifmecast]";

    private static final int MAX_PACKET_SIZE = 1024;

    private static UCFDataStream sInstance = null;

    private MRLisApi mMedia = null;

    static {
        System.loadLibrary("apm-plugin-raw-data");
    }
    private native void nativeInit();
    private native boolean sendDataStreamToUCF(byte[] data);

    public UCFDataStream(MRLisApi p_api) {
        mMedia = p_api;
        nativeInit();
        // Only the first instance becomes the shared target; later ones still run nativeInit.
        if(sInstance == null)
        {
            sInstance = this;
        }
    }

    public static void SendDataStream(byte[] data) {
        if (sInstance == null) {
            return;
        }

        sInstance.sendIfmecastDataToAgroa(data);
    }
    public void sendDataStream(byte[] data) {
        sendDataStreamToUCF(data);
    }
    public void sendIfmecastDataToAgroa(byte[] data) {
        ((MRLisCore)mMedia).sendDataStream(data);
    }
}
