/*
 * Base for error results built from a numeric code and a response body. The constructor logs both
 * and stores the code. When the body is JSON, it then fills error, error_description, state and
 * detail_code from it. A body that is not JSON becomes the description, with error set to
 * Error[code].
 */
package com.skplanet.fido.uaf.tidclient.data

import analytics.AnalyticsParams

import android.text.TextUtils

import app.tid.RpLogger

import com.skplanet.fido.uaf.tidclient.util.RpJson

import org.json.JSONException

abstract class ErrorResponse(code: Int, response: String?) {
    var code: Int = 0
    /**
     * The text fields start empty, so a null or empty response leaves them empty and sets only
     * code.
     */
    var error= ""
    var errorDescription: String? = ""
    var state = ""
    var detailCode = ""

    init {
        RpLogger.logError("ERROR : $code / response : $response")
        this.code = code
        if(!TextUtils.isEmpty(response)){
            // TextUtils.isEmpty has already ruled out null, so the !! here cannot throw.
            if(RpJson.isJson(response!!)){
                try {
                    val res = AnalyticsParams(response)
                    error = RpJson.getString(res, "error")
                    errorDescription = RpJson.getString(res,"error_description")
                    state = RpJson.getString(res, "state")
                    detailCode = RpJson.getString(res, "detail_code")
                } catch (e: JSONException) {
                    // A body that passes the JSON check but fails to parse gets the same fallback
                    // as plain text. For example, code 500 gives the error Error[500], with the
                    // raw body as the description.
                    error = "Error[" + code + "]"
                    errorDescription = response
                    RpLogger.logError("JSONException : " + e.message + " // message " + response)
                }
            }else{
                error = "Error[" + code + "]"
                errorDescription = response
                RpLogger.logError("Json Syntax Error : " + response)
            }
        }
    }

    override fun toString(): String {
        return "Code : $code[$detailCode]\nError : $error\nDescrition : $errorDescription\nstate : $state"
    }
}
