/*
 * Holds one piece of content mapped by Gson: its type, its content text and optional PNG display
 * characteristics, each read from the JSON key named in its annotation.
 */
package app.content;

import com.google.gson.annotations.SerializedName;

import display.PngCharacteristics;

public class ContentPart {

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("content")
    private String content;

    @SerializedName("tcDisplayPNGCharacteristics")
    private PngCharacteristics pngCharacteristics;

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public PngCharacteristics getPngCharacteristics() {
        return pngCharacteristics;
    }
}
