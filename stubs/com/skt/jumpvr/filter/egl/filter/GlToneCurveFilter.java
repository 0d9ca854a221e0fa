// Stand-in for GlToneCurveFilter of the same library: a colour filter made from a Photoshop curve
// (.acv) file. It reads the curve file through; no GL runs here, so the picture is not changed.
package com.skt.jumpvr.filter.egl.filter;

import java.io.IOException;
import java.io.InputStream;

public class GlToneCurveFilter extends GlFilter {
    public GlToneCurveFilter(InputStream input) {
        try {
            while (input.read() != -1) { }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
