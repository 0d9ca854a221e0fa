/*
 * Models a response whose avatarPid key holds one nested AvatarPid of three text values, each
 * bound to its JSON key by Gson's @SerializedName.
 */
package com.skt.jumpvr.model.dataset.response;

import com.google.gson.annotations.SerializedName;

public class ApplicationAvatarPid {

    @SerializedName("avatarPid")
    public AvatarPid avatarPid;

    public class AvatarPid {

        @SerializedName("pidIdx")
        public String pidIdx;

        @SerializedName("pid")
        public String pid;

        @SerializedName("pidName")
        public String pidName;

        @Override
        public String toString() {
            return "AvatarPid{" +
                    "pidIdx='" + pidIdx + '\'' +
                    ", pid='" + pid + '\'' +
                    ", pidName='" + pidName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Concatenation prints avatarPid as null when the key was absent; otherwise it calls
        // AvatarPid.toString, so one call logs both levels.
        return "ApplicationAvatarPid{" +
                "avatarPid=" + avatarPid +
                '}';
    }
}
