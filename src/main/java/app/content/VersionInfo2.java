/*
 * Gson-mapped major and minor version pair, set only through the constructor and written under the
 * keys major and minor.
 */
package app.content;

import com.google.gson.annotations.SerializedName;

public class VersionInfo2 {
    @SerializedName(value = "major")
    private Short major;

    @SerializedName(value = "minor")
    private Short minor;

    public VersionInfo2(Short major, Short minor) {
        this.major = major;
        this.minor = minor;
    }

}
