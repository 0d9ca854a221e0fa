package com.skt.jumpvr.shortformeditor.filter;

import com.skt.jumpvr.filter.egl.filter.GlFilter;
import com.skt.jumpvr.filter.egl.filter.GlToneCurveFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * The short-form colour filter: the default (no colour change) or one made from a curve (.acv) file.
 */
public enum FilterType {
    DEFAULT,
    NOT_DEFAULT;

    /** The tone-curve filter of the .acv file; the plain filter when there is no (readable) file. */
    public static GlFilter getCustomFilter(File acvFile) {
        if (acvFile == null) return new GlFilter();
        try {
            return new GlToneCurveFilter(new FileInputStream(acvFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new GlFilter();
        }
    }
}
