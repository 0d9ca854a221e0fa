/*
 * Models a response listing FAQ entries: faqList maps to FaqList items that each carry a number, a
 * title and a file URL, bound by Gson's @SerializedName keys. toString prints the whole list
 * through each item's own toString, and a missing faqList key leaves the list null.
 */
package com.skt.jumpvr.model.dataset.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationFag {

    @SerializedName("faqList")
    public ArrayList<FaqList> faqList;

    public class FaqList {

        @SerializedName("faqNo")
        public int faqNo;

        @SerializedName("faqTitle")
        public String faqTitle;

        @SerializedName("faqFileUrl")
        public String faqFileUrl;

        @Override
        public String toString() {
            return "FaqList{" +
                    "faqNo=" + faqNo +
                    ", faqTitle='" + faqTitle + '\'' +
                    ", faqFileUrl='" + faqFileUrl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ApplicationFag{" +
                "faqList=" + faqList +
                '}';
    }
}
