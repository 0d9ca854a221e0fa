/*
 * Holds one detected face: fixed-size float arrays for 478 mesh points, 26 eye landmarks and 53
 * blend-shape coefficients, plus id, class, confidence, bounding box and yaw, pitch and roll. The
 * RawFaceData constructor copies only the arrays, and the bounding box can be read or set as a
 * RectF.
 */
package com.skt.sktbslib;

import android.graphics.RectF;

import ob.RawFaceData;

public class SktFaceBsData {
    /**
     * These counts are instance fields that set each array's size. NUM_OF_HEAD_POSE matches the
     * three angle fields and sizes no array.
     */
    public final int NUM_OF_FACE_MESH = 478;
    public final int NUM_OF_EYE_LANDMARK = 26;
    public final int NUM_OF_BLEND_SHAPE_COEFF = 53;
    public final int NUM_OF_HEAD_POSE = 3;
    public int id = 0;
    public int face_class = 0;
    public float confidence = 0.f;
    public float bbox_xmin = 0.f;
    public float bbox_ymin = 0.f;
    public float bbox_xmax = 0.f;
    public float bbox_ymax = 0.f;
    public float yaw = 0.f;
    public float pitch = 0.f;
    public float roll = 0.f;
    public float[] face_mesh_x;
    public float[] face_mesh_y;
    public float[] eye_lmk_x;
    public float[] eye_lmk_y;
    public float[] blend_shape_coeff;

    /**
     * An empty face: every array element and scalar is zero.
     */
    public SktFaceBsData() {
        face_mesh_x = new float[NUM_OF_FACE_MESH];
        face_mesh_y = new float[NUM_OF_FACE_MESH];
        eye_lmk_x = new float[NUM_OF_EYE_LANDMARK];
        eye_lmk_y = new float[NUM_OF_EYE_LANDMARK];
        blend_shape_coeff = new float[NUM_OF_BLEND_SHAPE_COEFF];
    }

    public float getConfidence() {
        return confidence;
    }

    /**
     * Returns the internal array itself, so a caller's edits change this object.
     */
    public float[] getEyeLmkX() {
        return eye_lmk_x;
    }

    public float[] getEyeLmkY() {
        return eye_lmk_y;
    }

    /**
     * Builds a new RectF on each call, so changing it does not touch the fields.
     */
    public RectF getLocation() {
        return  new RectF(bbox_xmin, bbox_ymin, bbox_xmax, bbox_ymax);
    }

    public void setLocation(RectF location) {
        bbox_xmin = location.left;
        bbox_ymin = location.top;
        bbox_xmax = location.right;
        bbox_ymax = location.bottom;
    }

    /**
     * Each copy uses the source array's length. A source of 468 mesh points leaves the last 10
     * slots at zero, one longer than 478 throws ArrayIndexOutOfBoundsException, and a null array
     * throws NullPointerException.
     */
    public SktFaceBsData(RawFaceData raw_data) {
        face_mesh_x = new float[NUM_OF_FACE_MESH];
        face_mesh_y = new float[NUM_OF_FACE_MESH];
        eye_lmk_x = new float[NUM_OF_EYE_LANDMARK];
        eye_lmk_y = new float[NUM_OF_EYE_LANDMARK];
        blend_shape_coeff = new float[NUM_OF_BLEND_SHAPE_COEFF];

        // Only the arrays come from raw_data; confidence, box and angles stay zero.
        id = 0;
        face_class = 0;
        confidence = 0.f;
        bbox_xmin = 0.f;
        bbox_ymin = 0.f;
        bbox_xmax = 0.f;
        bbox_ymax = 0.f;
        yaw = 0.f;
        pitch = 0.f;
        roll = 0.f;

        System.arraycopy(raw_data.faceMeshX, 0, face_mesh_x, 0, raw_data.faceMeshX.length);
        System.arraycopy(raw_data.faceMeshY, 0, face_mesh_y, 0, raw_data.faceMeshY.length);
        System.arraycopy(raw_data.eyeLmkX, 0, eye_lmk_x, 0, raw_data.eyeLmkX.length);
        System.arraycopy(raw_data.eyeLmkY, 0, eye_lmk_y, 0, raw_data.eyeLmkY.length);
        System.arraycopy(raw_data.blendShapeCoeff, 0, blend_shape_coeff, 0, raw_data.blendShapeCoeff.length);
    }
}
