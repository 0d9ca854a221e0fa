/*
 * Wraps the JSON list that Gson reads under the key troPropList, one TroPropList per prop. Each
 * entry holds its ids, name, type and recordbirth as strings, plus one boolean. Both toString
 * methods print the contents, with each entry's output nested inside the outer one.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoomMetaPropList {
    @SerializedName ("troPropList")
    public ArrayList<TroPropList> troPropList;

    @Override
    public String toString() {
        return "RoomMetaPropList{" +
                "troPropList=" + troPropList +
                '}';
    }

    public static class TroPropList {
        /**
         * idx and the other id fields are strings, so compare them with equals rather than ==.
         */
        @SerializedName("idx")
        public String idx;
        @SerializedName("traPid")
        public String traPid;
        @SerializedName("propId")
        public String propId;
        @SerializedName("traName")
        public String traName;
        @SerializedName("traType")
        public String traType;
        @SerializedName("recordbirth")
        public String recordbirth;
        /**
         * The only field that is not a string. If the applicationType key is missing, it stays
         * false.
         */
        @SerializedName("applicationType")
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
