// Stand-in for the SeeSo face-tracking device library's Estimator, which is not served. Its
// tracker is native code that can't be loaded here: the estimator reports itself not ready
// (a == false) and each native call throws UnsatisfiedLinkError, as a missing native library does.
package io.seeso.lib_cpp_wrapper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import ob.RawFaceData;

public class Estimator {
    /** true once the native tracker is loaded */
    public boolean a;
    /** native tracker handle */
    public long b;

    public Estimator(Context context, int fdInterval, int fps, int rotation, int flip, int predictionInterval) throws IOException {
        this(context, fdInterval, fps, rotation, flip, predictionInterval, null, null, null, null);
    }

    public Estimator(Context context, int fdInterval, int fps, int rotation, int flip, int predictionInterval,
                     String dataPath0, String dataPath1, String dataPath2, String dataPath3) throws IOException {
        a = false;
        b = 0L;
    }

    /** Saves an image to the app's files directory. */
    public void e(Context context, String name, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            out.write(bytes);
        }
    }

    private static UnsatisfiedLinkError missing() {
        return new UnsatisfiedLinkError("face-tracking native library is not available");
    }

    public ArrayList<RawFaceData> nativeGetFaceBlendShape(long handle, byte[] image, int width, int height) {
        throw missing();
    }

    public ArrayList<RawFaceData> nativeGetFaceBlendShape2(long handle, long image, long width, long height) {
        throw missing();
    }

    public byte[] nativeGetByteArrFromCSharpPointer(long handle, long image, long width, long height) {
        throw missing();
    }

    public long nativeGetFaceBlendShapeForCSharp(long handle, long image, long width, long height) {
        throw missing();
    }

    public long nativeGetFaceBlendShapeForCSharp2(long handle, long image, long result, long width, long height) {
        throw missing();
    }

    public long nativeGetFaceBlendShapeForCSharp3(long handle, long image, long result, long width, long height, long rotationMode, long flipMode) {
        throw missing();
    }
}
