/*
 * Describes one video job: source and output paths, image and thumbnail paths, a trim window, a
 * target height, a GL filter, a volume, bitrate settings, a crop and metadata. Instances are made
 * through the nested Builder, whose build copies its fields into a new object. Afterwards most
 * fields have setters, but path and outPath can only be set through the Builder. The object only
 * stores values and checks nothing, so keeping start, end and duration consistent is up to
 * callers.
 */
package com.skt.jumpvr.model.shortformeditor;

import java.io.Serializable;

import com.skt.jumpvr.filter.egl.filter.GlFilter;

/**
 * Serializable, so the video filter, BitrateData, CropInfo and UCFVideoMetaData must also be
 * serializable, or writing an instance fails.
 */
public class FFmpegData implements Serializable {

    /**
     * These two suffixes are static and not final. Every instance shares them, serializing an
     * instance does not write them, and any assignment changes them for all users.
     */
    public static String EFFECT_NAME = "/effect.webm";
    public static String FRAME_NAME = "/frame.png";

    private String path;
    private String outPath;
    private String ImgPath;
    private String thumbnailPath;
    private String nodeInfo;

    private CropInfo cropInfo;
    private long duration;
    private long start;
    private long end;

    private int height;
    private GlFilter videoFilter;

    private float videoVolume;
    private BitrateData bitrateData;
    private UCFVideoMetaData metaData;

    public String getOutPath() {
        return outPath;
    }

    public String getPath() {
        return path;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) { this.thumbnailPath = thumbnailPath; }

    public void setStart(long start) {
        this.start = start;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getEnd() {
        return end;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getVideoVolume() {
        return videoVolume;
    }

    public void setVideoVolume(float videoVolume) {
        this.videoVolume = videoVolume;
    }

    public GlFilter getVideoFilter() {
        return videoFilter;
    }

    public void setVideoFilter(GlFilter videoFilter) {
        this.videoFilter = videoFilter;
    }

    public BitrateData getBitrateData() {
        return bitrateData;
    }

    public void setBitrateData(BitrateData bitrateData) {
        this.bitrateData = bitrateData;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    public void setMetaData(UCFVideoMetaData metaData){
        this.metaData = metaData;
    }

    public UCFVideoMetaData getMetaData(){
        return  this.metaData;
    }

    public void setCropInfo(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    /**
     * Each chained setter returns the same Builder. A Builder can be reused, and each build call
     * yields a separate FFmpegData holding the values set so far.
     */
    public static class Builder {
        private String path;
        private String outPath;
        private String ImgPath;
        private String thumbnailPath;

        private long duration;
        private long start;
        private long end;

        private int height;
        private GlFilter videoFilter;
        /**
         * Stays 0 when setVideoVolume is never called, so the built object then carries zero
         * volume.
         */
        private float videoVolume;
        private BitrateData bitrateData;
        private CropInfo cropInfo;
        private UCFVideoMetaData metaData;

        public Builder setCropInfo(CropInfo cropInfo) {
            this.cropInfo = cropInfo;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }


        public Builder setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
            return this;
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setImgPath(String imgPath) {
            ImgPath = imgPath;
            return this;
        }

        public Builder setOutPath(String outPath) {
            this.outPath = outPath;
            return this;
        }

        public Builder setVideoVolume(float videoVolume) {
            this.videoVolume = videoVolume;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setVideoFilter(GlFilter videoFilter) {
            this.videoFilter = videoFilter;
            return this;
        }

        public Builder setBitrateData(BitrateData bitrateData) {
            this.bitrateData = bitrateData;
            return this;
        }

        public Builder setMetaData(UCFVideoMetaData metaData) {
            this.metaData = metaData;
            return this;
        }

        /**
         * Copies each field as is, so the Builder and every FFmpegData it builds share the same
         * filter, bitrate, crop and metadata objects, and a change to one of them shows in all.
         * nodeInfo is not copied and stays null. Nothing checks the values: start may exceed end,
         * and duration need not equal end minus start.
         */
        public FFmpegData build() {
            FFmpegData data = new FFmpegData();

            data.path = this.path;
            data.outPath = this.outPath;
            data.ImgPath = this.ImgPath;
            data.start = this.start;
            data.end = this.end;
            data.duration = this.duration;
            data.height = this.height;
            data.videoFilter = this.videoFilter;
            data.videoVolume = this.videoVolume;
            data.bitrateData = this.bitrateData;
            data.thumbnailPath = this.thumbnailPath;
            data.cropInfo = this.cropInfo;
            data.metaData = this.metaData;

            return data;
        }
    }
}
