/*
 * Models one set of files: identifying strings, a list of format and url items, a local file path,
 * a selection flag and sound settings for volume, start, end and duration. equals and hashCode
 * cover the id, group, title, order and category fields, the item list and the flag. The DiffUtil
 * callback uses the id for identity and equals for content. Instances sort in ascending order of
 * id through compareTo.
 */
package com.skt.jumpvr.model.shortformeditor;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FileSet implements Serializable, Comparable<FileSet> {

    private String id;
    private String group;
    private String title;
    private String order;
    private String categoryCode;
    private String categoryName;
    private String desc;
    private boolean selected;
    private List<FileSetItem> fileList;
    private String filePath;

    /**
     * Starts at 1, while the other sound fields start at 0.
     */
    private float soundVolume = 1F;
    private long soundStart;
    private long soundEnd;
    private long soundDuration;

    /**
     * FileSetItem has no equals of its own, so two fileList values are equal only when they hold
     * the same item objects.
     */
    public static class FileSetItem implements Serializable {

        private String format;
        private String url;

        public String getFormat() {
            return format;
        }

        public String getUrl() {
            return url;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Reads six strings in the order id, group, title, order, categoryCode, categoryName, so the
     * Parcel must have been written in that same order. Every other field keeps its default.
     */
    public FileSet(Parcel p) {
        this.id = p.readString();
        this.group = p.readString();
        this.title = p.readString();
        this.order = p.readString();
        this.categoryCode = p.readString();
        this.categoryName = p.readString();
    }

    public FileSet() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        FileSet that = (FileSet) obj;
        // desc, filePath and the sound fields are left out, so two sets that differ only there are
        // equal. selected is included, so toggling it makes otherwise identical sets unequal.
        return this.selected == that.selected &&
                Objects.equals(this.id, that.id) &&
                Objects.equals(this.group, that.group) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.order, that.order) &&
                Objects.equals(this.categoryCode, that.categoryCode) &&
                Objects.equals(this.categoryName, that.categoryName) &&
                Objects.equals(this.fileList, that.fileList);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal sets give equal hashes.
        return Objects.hash(id, group, title, order, categoryCode, categoryName, fileList, selected);
    }

    public static final DiffUtil.ItemCallback<FileSet> FILESET_DIFF_CALLBACK = new DiffUtil.ItemCallback<FileSet>() {

        @Override
        public boolean areItemsTheSame(@NonNull FileSet oldItem, @NonNull FileSet newItem) {
            // Items count as the same whenever their ids match.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
        @Override
        public boolean areContentsTheSame(@NonNull FileSet oldItem, @NonNull FileSet newItem) {
            // Because equals includes selected, a change of selection alone counts as a content
            // change, and DiffUtil reports the item as changed.
            return oldItem.equals(newItem);
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<FileSetItem> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileSetItem> fileList) {
        this.fileList = fileList;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSoundVolume(float soundVolume) { this.soundVolume = soundVolume; }

    public float getSoundVolume() { return soundVolume; }

    public void setSoundStart(long soundStart) { this.soundStart = soundStart; }

    public long getSoundStart() { return soundStart; }

    public void setSoundEnd(long soundEnd) { this.soundEnd = soundEnd; }

    public long getSoundEnd() { return soundEnd; }

    public void setSoundDuration(long soundDuration) { this.soundDuration = soundDuration; }

    public long getSoundDuration() { return soundDuration; }

    @Override
    public int compareTo(FileSet fileSet) {
        // Negating the other id compared with this one gives the same sign as this id compared
        // with the other, so sorting is ascending by id. Example: this "a" against "b" gives 1
        // times -1, which is -1, so "a" comes first. A null id on either side throws
        // NullPointerException.
        return (fileSet.getId().compareTo(this.getId())*-1);
    }
}
