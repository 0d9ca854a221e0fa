/*
 * Holds one selectable effect: a resource id, a name, an effect id, a duration in milliseconds and
 * a selected flag that starts false.
 */
package com.skt.jumpvr.model.karaoke;

public class EffectInfo {
    public int resourceId;
    public String name;
    public String effectId;
    public int durationMS;

    public String id;

    public EffectInfo(int imageUrl, String name, String effectId, int durationMS ) {
        this.resourceId =  imageUrl;
        this.name = name;
        this.effectId = effectId;
        this.durationMS = durationMS;
    }
    public boolean selected=false;

    @Override
    public String toString() {
        return "EffectInfo{" +
                "imageUrl=" + resourceId +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                '}';
    }
}
