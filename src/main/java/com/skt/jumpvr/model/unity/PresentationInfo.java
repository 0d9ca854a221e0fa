/*
 * Describes a presentation item: a file path, a type code decoded by the is...Type checks, a
 * state, a current position with a maximum, and loop and mute flags.
 */
package com.skt.jumpvr.model.unity;

public class PresentationInfo {

    private String filePath;
    /**
     * The checks below decode type as -1 none, 0 PDF, 1 CMS, 2 Mrlis media, 3 Mrlis image and 4
     * Mrlis screen. Any other value makes every check false. An unset field is 0, so a fresh
     * instance counts as PDF.
     */
    private int type;
    private int state;
    /**
     * max and current are stored independently, with no range check between them.
     */
    private int max;
    private int current;
    private boolean loop;
    private boolean mute;

    public int getCurrent() {
        return current;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getMax() {
        return max;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public boolean isCMSType(){
        return type == 1;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isMrlisImageType(){
        return type == 3;
    }

    public boolean isMrlisMediaType(){
        return type == 2;
    }

    public boolean isMrlisScreenType(){
        return type == 4;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isNoneType(){
        return type == -1;
    }

    public boolean isPDFType(){
        return type == 0;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }


}
