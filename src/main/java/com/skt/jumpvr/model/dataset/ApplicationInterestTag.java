package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

public class ApplicationInterestTag
{
    /**
     * The list stays null when the key is absent, so callers should check for null before
     * iterating.
     */
    @FieldKey(value = "interestTagList") public ArrayList<String> interestTagList;

    @Override
    public String toString() {
        return "ApplicationInterestTag{" +
                "interestTagList=" + interestTagList +
                '}';
    }
}
