/*
 * Holds one sticker's file name, position, size, rotation angle, start and end times and an
 * attached TrimmerDraft, all reached through plain getters and setters.
 */
package com.skt.jumpvr.model.shortformeditor;

public class StickerInfo {

    private String fileName;
    private float pointX;
    private float pointY;
    private float width;
    private float height;
    private float angle;

    private double startTime;
    private double endTime;

    /**
     * Held by reference, so changes made to the draft elsewhere show through this object.
     */
    private TrimmerDraft trimmerDraft;

    /**
     * A startTime of -1 marks that no time has been set yet, and endTime starts at 0. Nothing here
     * checks that later values keep endTime after startTime.
     */
    public StickerInfo() {
        this.startTime = -1;    //미설정
        this.endTime = 0;
    }

    public TrimmerDraft getTrimmerDraft() {
        return trimmerDraft;
    }

    public void setTrimmerDraft(TrimmerDraft trimmerDraft) {
        this.trimmerDraft = trimmerDraft;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public double getStartTime() { return startTime; }

    public void setStartTime(double startTime) { this.startTime = startTime; }

    public double getEndTime() { return endTime; }

    public void setEndTime(double endTime) { this.endTime = endTime; }
}
