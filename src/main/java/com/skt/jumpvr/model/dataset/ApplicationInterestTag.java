/*
 * Gson wrapper for a list of interest tag strings read from interestTagList; the list stays null
 * when the key is absent.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationInterestTag
{
    @SerializedName(value = "interestTagList") public ArrayList<String> interestTagList;

    @Override
    public String toString() {
        return "ApplicationInterestTag{" +
                "interestTagList=" + interestTagList +
                '}';
    }
}
