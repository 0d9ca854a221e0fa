/*
 * Models a response whose categoryList carries pairs of a category key and an item key, each pair
 * a CategoryList bound by Gson's @SerializedName. toString prints the list through each pair's own
 * toString.
 */
package com.skt.jumpvr.model.dataset.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvatarItemPurchaseList {

    @SerializedName("categoryList")
    public ArrayList<CategoryList> categoryList;

    public class CategoryList {

        @SerializedName("categoryKey")
        public String categoryKey;

        @SerializedName("itemKey")
        public String itemKey;

        @Override
        public String toString() {
            return "CategoryList{" +
                    "categoryKey='" + categoryKey + '\'' +
                    ", itemKey='" + itemKey + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "RequestAvatarItemWearMy{" +
                "categoryList=" + categoryList +
                '}';
    }
}
