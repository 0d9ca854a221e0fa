// Stand-in for the SeeSo face-tracking device library's Estimator, which is not served and whose
// tracker is native code that can't be loaded here. It reports itself ready (a == true) and finds
// one face in a frame handed over as pixels: the box of the pixels that differ from the frame's
// top-left (background) pixel, with the face mesh on an ellipse filling that box, each eye's
// landmarks on a small ellipse in its upper half, and a neutral expression (all blend shapes 0).
// A frame with no such pixel has no face. The calls that take a native memory pointer throw
// UnsatisfiedLinkError, as a missing native library does.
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
        a = true;
        b = 1L;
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

    /** image holds the frame's RGBA pixels, row after row (a row may be longer than width pixels). */
    public ArrayList<RawFaceData> nativeGetFaceBlendShape(long handle, byte[] image, int width, int height) {
        ArrayList<RawFaceData> faces = new ArrayList<>();
        int rowBytes = image.length / height;
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int c = 0; c < 4; c++) {
                    if (image[y * rowBytes + x * 4 + c] != image[c]) {
                        minX = Math.min(minX, x);
                        maxX = Math.max(maxX, x);
                        minY = Math.min(minY, y);
                        maxY = Math.max(maxY, y);
                    }
                }
            }
        }
        if (maxX < 0) {
            return faces;
        }
        float centreX = (minX + maxX) / 2f, centreY = (minY + maxY) / 2f;
        float radiusX = (maxX - minX) / 2f, radiusY = (maxY - minY) / 2f;
        RawFaceData face = new RawFaceData();
        face.faceMeshX = new float[478];
        face.faceMeshY = new float[478];
        ellipse(face.faceMeshX, face.faceMeshY, 0, 478, centreX, centreY, radiusX, radiusY);
        face.eyeLmkX = new float[26];
        face.eyeLmkY = new float[26];
        ellipse(face.eyeLmkX, face.eyeLmkY, 0, 13, centreX - radiusX / 2, centreY - radiusY / 3, radiusX / 6, radiusY / 10);
        ellipse(face.eyeLmkX, face.eyeLmkY, 13, 13, centreX + radiusX / 2, centreY - radiusY / 3, radiusX / 6, radiusY / 10);
        face.blendShapeCoeff = new float[53];
        faces.add(face);
        return faces;
    }

    private static void ellipse(float[] xs, float[] ys, int from, int count, float centreX, float centreY, float radiusX, float radiusY) {
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            xs[from + i] = centreX + radiusX * (float) Math.cos(angle);
            ys[from + i] = centreY + radiusY * (float) Math.sin(angle);
        }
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
