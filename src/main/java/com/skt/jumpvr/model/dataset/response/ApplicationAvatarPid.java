package com.skt.jumpvr.model.dataset.response;

import json.FieldKey;

public class ApplicationAvatarPid {

    /**
     * Filled from the "avatarPid" JSON key through FieldKey and left null when that key is absent.
     */
    @FieldKey("avatarPid")
    public AvatarPid avatarPid;

    /**
     * An inner, non-static class, so each instance needs an enclosing ApplicationAvatarPid
     * instance.
     */
    public class AvatarPid {

        @FieldKey("pidIdx")
        public String pidIdx;

        @FieldKey("pid")
        public String pid;

        @FieldKey("pidName")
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
        return "ApplicationAvatarPid{" +
                "avatarPid=" + avatarPid +
                '}';
    }
}
