/*
 * Base class for stickers placed on a canvas. Subclasses supply the drawable, its intrinsic size
 * and the drawing code. This class holds the placement matrix and derives rotation, scale, mapped
 * corners, center and bounding minima from it. All geometry starts from the unmapped rect
 * (0,0)–(intrinsic width, height) and is mapped through the matrix. Several getters share the
 * matrixValues scratch array, so a value read from it is valid only until the next such call.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.model.shortformeditor.StickerInfo;
import com.skt.jumpvr.util.LogUtil;

/**
 * The sticker to show it in {@link com.skt.jumpvr.sticker.StickerView}
 */
public abstract class Sticker {
    /**
     * Scratch buffer for Matrix.getValues, overwritten by getRotation, computeScale and
     * getMatrixValue.
     */
    public final float[] matrixValues = new float[9];
    public final float[] boundPoints = new float[8];
    public final float[] pointBuffer = new float[2];
    public final float[] mappedPoints = new float[8];
    public final float[] tempPoints = new float[8];
    public final RectF rect = new RectF();
    public final Matrix matrix = new Matrix();
    public Matrix savedMatrix = null;
    public StickerInfo info = new StickerInfo();

    public abstract Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha);

    public abstract int getIntrinsicWidth();

    public abstract int getIntrinsicHeight();

    public abstract Drawable getDrawable();

    /**
     * Release any data in the Sticker.
     */
    public void release() {
    }

    public abstract void draw(@NonNull Canvas canvas);

    /**
     * Corners are stored as x,y pairs in the order top-left, top-right, bottom-left, bottom-right.
     * getScaledHeight and the min getters depend on this order.
     */
    public void  fillCornerPoints(final float[] points) {
        points[0] = 0;
        points[1] = 0;
        points[2] = getIntrinsicWidth();
        points[3] = 0;
        points[4] = 0;
        points[5] = getIntrinsicHeight() ;
        points[6] = getIntrinsicWidth();
        points[7] = getIntrinsicHeight();
    }



    public void  fillCenter(final PointF centerPoint) {
        centerPoint.set(getIntrinsicWidth()*1f/2f, getIntrinsicHeight()*1f/2f);
    }

    public float getRotation() {
        Matrix matrix = this.matrix;
        matrix.getValues(matrixValues);
        // Uses MSKEW_X (index 1) and MSCALE_X. For setRotate(30) these are −0.5 and 0.866, so
        // atan2 gives −30° and the negation returns 30.
        double tengent = -Math.atan2(matrixValues[1], matrixValues[0]);


        return (float) Math.toDegrees(tengent);
    }

    public float getScale() {
        return computeScale(matrix);
    }

    //Get distance between the mapped corners (0,0) and (0, height)
    public float getScaledHeight() {
        final float []corners = getMappedCorners();
        float x1 = corners[0];
        float y1 = corners[1];
        float x2 = corners[4];
        float y2 = corners[5];

        float height = (float) Math.sqrt((x2-x1)*(x2-x1) + (y2-y1)*(y2-y1));

        return height;
    }

    public float[] getMappedCorners() {
        // New arrays are allocated on each call, so the returned corners belong to the caller.
        float[] temporary = new float[8];
        float[] mappedPoints = new float[8];

        fillCornerPoints(temporary);

        matrix.mapPoints(mappedPoints, temporary);

        return mappedPoints;
    }

    public PointF getMappedCenter () {
        PointF center = new PointF();
        fillCenter(center);
        final float centerXY[] = new float[2];
        final float mappedXY[] = new float[2];
        // mapCenter overwrites center with the mapped point, so the returned PointF is already in
        // canvas coordinates.
        mapCenter(center, mappedXY, centerXY);

        return center;

    }

    public void mapCenter(final PointF center, final float mappedXY[], final float centerXY[]) {
        fillCenter(center);
        centerXY[0] = center.x;
        centerXY[1] = center.y;

        matrix.mapPoints(mappedXY, centerXY);
        center.set(mappedXY[0], mappedXY[1]);
    }

    /**
     * Scale is the length of the mapped x unit vector, sqrt(MSCALE_X² + MSKEW_Y²). For scale 2
     * with a 30° rotation these are 1.732 and 1, giving sqrt(3+1) = 2, so rotation does not change
     * the result.
     */
    public float computeScale(Matrix m) {
        m.getValues(matrixValues);
        double scaleX = Math.pow((double) matrixValues[Matrix.MSCALE_X], 2D);
        m.getValues(matrixValues);
        double skewY = Math.pow((double) matrixValues[Matrix.MSKEW_Y], 2D);
        return (float)Math.sqrt(scaleX + skewY);
    }

    public float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     * Returns the smallest x among the four mapped corners, which is the left edge of the rotated
     * sticker's axis-aligned box.
     */
    public float getMinX() {
        final float boundPoints[] = getMappedCorners();
        float minX = boundPoints[0];
        LogUtil.logDebug("KYC", "getPointX boundPoints = "+boundPoints.toString());
        if (minX > boundPoints[2]) {
            minX = boundPoints[2];
        }
        if (minX > boundPoints[4]) {
            minX = boundPoints[4];
        }
        if (minX > boundPoints[6]) {
            minX = boundPoints[6];
        }
        return minX;
    }

    public float getMinY() {
        final float boundPoints[] = getMappedCorners();
        float minY = boundPoints[1];
        LogUtil.logDebug("KYC", "getPointY boundPoints = "+boundPoints.toString());
        if (minY > boundPoints[3]) {
            minY = boundPoints[3];
        }
        if (minY > boundPoints[5]) {
            minY = boundPoints[5];
        }
        if (minY > boundPoints[7]) {
            minY = boundPoints[7];
        }
        return minY;
    }

    @NonNull
    public Sticker setMatrix(@Nullable Matrix matrix) {
        LogUtil.logDebug("KYC", "setMatrix");
        // Copies the values into this sticker's own matrix, so later changes to the argument have
        // no effect.
        this.matrix.set(matrix);
        return this;
    }

}
