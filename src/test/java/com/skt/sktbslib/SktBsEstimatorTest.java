package com.skt.sktbslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * H5: blend-shape recognition over the face-tracking library's stand-in, whose native tracker
 * can't load here: the estimator answers with no faces and "0" instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class SktBsEstimatorTest {

    @Test
    public void withoutTheNativeTrackerRecognitionFindsNoFaceAndReportsZero() throws Exception {
        SktBsEstimator estimator = new SktBsEstimator(RuntimeEnvironment.getApplication());

        assertTrue(estimator.recognizeImage(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)).isEmpty());
        // the image pointer comes in hex, width and height in decimal
        assertEquals("0", estimator.recognizeImageForCSharp("7f00", "640", "480"));
        assertTrue(estimator.recognizeImage("32512", "640", "480").isEmpty());
    }
}
