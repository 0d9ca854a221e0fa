/*
 * Holds the look of one text sticker: a font, text, stroke, shadow and background colors as hex
 * strings, align and style numbers, and the text, which starts empty.
 */
package com.skt.jumpvr.model.shortformeditor;

import android.content.Context;
import android.graphics.Typeface;

import java.io.Serializable;

public class TextStickerInfo implements Serializable, Cloneable{

    /**
     * The Context argument is ignored, and all defaults come from the field initializers.
     */
    public TextStickerInfo(Context context) {
    }

    private Typeface font;

    private String color = "#FFFFFF";

    /**
     * The leading 00 is the alpha byte of the #AARRGGBB form, so these three colors start fully
     * transparent, while the text color is opaque white.
     */
    private String strokeColor = "#00FFFFFF";
    private String shadowColor = "#00FFFFFF";
    private String bgColor = "#00FFFFFF";

    private int alignState = 1;
    private int styleState = 0;

    private String text = "";

    public Typeface getFont() {
        return font;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getAlignState() {
        return alignState;
    }

    public void setAlignState(int alignState) {
        this.alignState = alignState;
    }

    public int getStyleState() {
        return styleState;
    }

    public void setStyleState(int styleState) {
        this.styleState = styleState;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
