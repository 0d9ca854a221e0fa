package app.content;

import json.FieldKey;

public class VersionInfo2 {
    @FieldKey(value = "major")
    private Short major;

    @FieldKey(value = "minor")
    private Short minor;

    public VersionInfo2(Short major, Short minor) {
        this.major = major;
        this.minor = minor;
    }

}
