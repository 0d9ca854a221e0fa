package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

/**
 * Wraps the "termList" array of a terms response.
 */
public class MemberSnsTerms {

    @FieldKey("termList")
    public ArrayList<TermList> termList;


    @Override
    public String toString() {
        return "MemberSnsTerms{" +
                "termsList=" + termList +
                '}';
    }
}
