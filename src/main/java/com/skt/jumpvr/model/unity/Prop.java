/*
 * Describes a placeable prop: identity fields (number, name, pid), placement and instance types,
 * an instance id, active and all-prop flags, and display fields (description, thumbnail URL,
 * count) that only setters fill. The three constructors fill growing subsets of the same fields.
 * Every field stays mutable through setters, so an instance built by the shortest constructor can
 * be completed later.
 */
package com.skt.jumpvr.model.unity;

public class Prop {

    private String description;
    private String instanceType;
    private String name;
    private String pid;
    private String placeType;
    private String thumbnailURL;
    private int instanceId;
    /**
     * No constructor sets propCount, description or thumbnailURL; they stay 0 or null until their
     * setters run.
     */
    private int propCount;

    /**
     * Both flags default to false when a constructor does not take them.
     */
    private boolean isActive;
    private boolean isAllProp;

    private int propNo;

    /**
     * Sets the five identity and type fields; instanceId stays 0 and both flags stay false.
     */
    public Prop(int propNo, String name, String pid, String placeType, String instanceType) {
        this.propNo = propNo;
        this.name = name;
        this.pid = pid;
        this.placeType = placeType;
        this.instanceType = instanceType;
    }

    /**
     * Adds instanceId and isAllProp; isActive stays false.
     */
    public Prop(int propNo, String name, String pid, String placeType, String instanceType, int instanceId, boolean isAllProp) {
        this.propNo = propNo;
        this.name = name;
        this.pid = pid;
        this.placeType = placeType;
        this.instanceType = instanceType;
        this.instanceId = instanceId;
        this.isAllProp = isAllProp;
    }

    /**
     * Sets every field a constructor can set, including isActive.
     */
    public Prop(int propNo, String name, String pid, String placeType, String instanceType, int instanceId, boolean isActive, boolean isAllProp) {
        this.propNo = propNo;
        this.name = name;
        this.pid = pid;
        this.placeType = placeType;
        this.instanceType = instanceType;
        this.instanceId = instanceId;
        this.isActive = isActive;
        this.isAllProp = isAllProp;
    }


    public String getDescription() {
        return description;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public int getPropCount() {
        return propCount;
    }
    public int getPropNo() {
        return propNo;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAllProp() {
        return isAllProp;
    }

    /**
     * The setter names drop the is prefix: setActive writes isActive and setAllProp writes
     * isAllProp.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAllProp(boolean allProp) {
        isAllProp = allProp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setPropCount(int propCount) {
        this.propCount = propCount;
    }

    public void setPropNo(int propNo) {
        this.propNo = propNo;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    @Override
    public String toString() {
        // Prints every field except isAllProp, with string fields in single quotes, e.g.
        // name='chair'.
        return "Prop{" +
                "propNo=" + propNo +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", placeType='" + placeType + '\'' +
                ", instanceType='" + instanceType + '\'' +
                ", thumbnailURL='" + thumbnailURL + '\'' +
                ", instanceId=" + instanceId +
                ", propCount=" + propCount +
                ", isActive=" + isActive +
                ", description='" + description + '\'' +
                '}';
    }
}
