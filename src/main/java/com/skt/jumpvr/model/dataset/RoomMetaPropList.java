package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

/**
 * Wraps the troPropList array of the response. The list is null when the key is absent.
 */
public class RoomMetaPropList {
    @FieldKey ("troPropList")
    public ArrayList<TroPropList> troPropList;

    @Override
    public String toString() {
        return "RoomMetaPropList{" +
                "troPropList=" + troPropList +
                '}';
    }

    /**
     * One prop record. All fields are strings except applicationType, which maps to a JSON
     * boolean.
     */
    public static class TroPropList {
        @FieldKey("idx")
        public String idx;
        @FieldKey("traPid")
        public String traPid;
        @FieldKey("propId")
        public String propId;
        @FieldKey("traName")
        public String traName;
        @FieldKey("traType")
        public String traType;
        /**
         * The key is all lowercase, unlike the camelCase keys around it, and must match the
         * response as written.
         */
        @FieldKey("recordbirth")
        public String recordbirth;
        @FieldKey("applicationType")
        public boolean applicationType;

        @Override
        public String toString() {
            return "TroPropList{" +
                    "idx='" + idx + '\'' +
                    ", traPid='" + traPid + '\'' +
                    ", propId='" + propId + '\'' +
                    ", traName='" + traName + '\'' +
                    ", traType='" + traType + '\'' +
                    ", recordbirth='" + recordbirth + '\'' +
                    ", applicationType=" + applicationType +
                    '}';
        }
    }


}
