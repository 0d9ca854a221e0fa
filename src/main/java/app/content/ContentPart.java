package app.content;

import json.FieldKey;

public class ContentPart {

    @FieldKey("contentType")
    private String contentType;

    @FieldKey("content")
    private String content;

    @FieldKey("tcDisplayPNGCharacteristics")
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
