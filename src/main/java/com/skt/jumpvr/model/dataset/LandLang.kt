/*
 * Gson-mapped language option with a nullable code and name, plus two shared fallback values.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName
import com.skt.JumpVrApplication
import com.skt.jumpvr.R

data class LandLang(
    @SerializedName("langCd") val langCd: String? = null,
    @SerializedName("langName") val langName: String? = null
) {
    companion object {
        /**
         * All-languages entry with an empty code; its name comes from the app's string resource,
         * or "ALL" when no application instance exists.
         */
        @JvmStatic
        val allLang = LandLang(
                langCd = "",
                langName = JumpVrApplication.instance?.getString(R.string.landing_lang_all) ?: "ALL")

        /**
         * Fixed list that holds only the Korean ("ko") entry.
         */
        @JvmStatic
        val errorList: List<LandLang> = listOf(
                LandLang(langCd = "ko", langName = "한국어(ko)"))
    }
}
