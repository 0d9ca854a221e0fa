/*
 * Major and minor version pair held in boxed Short fields, so either may be null; equals is not
 * overridden, so comparison is by identity.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.common;

public class Version {

    public Short major;

    public Short minor;

    public Version(Short major, Short minor)
    {
        this.major = major;
        this.minor = minor;
    }

    public Short getMajor() {
        return major;
    }

    public Short getMinor() {
        return minor;
    }

    public void setMajor(Short major) {
        this.major = major;
    }

    public void setMinor(Short minor) {
        this.minor = minor;
    }

    @Override
    public String toString() {
        // For example, new Version((short) 1, null) prints Version{major=1, minor=null}.
        final StringBuilder sb = new StringBuilder("Version{");
        sb.append("major=")
                .append(major);
        sb.append(", minor=")
                .append(minor);
        sb.append('}');
        return sb.toString();
    }
}
