/*
 * Gson target that wraps the "termList" array of TermList entries; the field is null if the key is
 * missing.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MemberSnsTerms {

    @SerializedName("termList")
    public ArrayList<TermList> termList;


    @Override
    public String toString() {
        return "MemberSnsTerms{" +
                "termsList=" + termList +
                '}';
    }
}
