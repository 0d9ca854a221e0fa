package com.skt.sktbslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * H5: blend-shape recognition as Unity calls it, over the face-tracking library's stand-in, which
 * finds a face where the frame's pixels differ from its background.
 */
@RunWith(RobolectricTestRunner.class)
public class SktBsEstimatorTest {

    @Test
    public void aFaceInTheFrameComesBackConvertedAndABlankFrameHasNone() throws Exception {
        SktBsEstimator estimator = new SktBsEstimator(RuntimeEnvironment.getApplication());
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        assertTrue(estimator.recognizeImage(frame).isEmpty());

        for (int x = 10; x < 30; x++) {
            for (int y = 8; y < 38; y++) {
                frame.setPixel(x, y, Color.WHITE);
            }
        }
        ArrayList<SktFaceBsData> faces = estimator.recognizeImage(frame);

        assertEquals(1, faces.size());
        SktFaceBsData face = faces.get(0);
        assertEquals(29f, face.face_mesh_x[0], 0.01f);
        assertEquals(22.5f, face.face_mesh_y[0], 0.01f);
        assertEquals(53, face.blend_shape_coeff.length);
        // the left eye's landmarks lie left of the face's centre, the right eye's right of it
        assertTrue(face.getEyeLmkX()[0] < 19.5f && face.getEyeLmkX()[13] > 19.5f);
        // a frame handed over by a native pointer can't be read here
        assertEquals("0", estimator.recognizeImageForCSharp("7f00", "640", "480"));
    }
}
