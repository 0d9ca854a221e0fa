package com.skplanet.fido.uaf.tidclient.data

import analytics.AnalyticsParams

import org.json.JSONArray as JsonArray

import app.tid.RpLogger

import java.util.regex.Pattern

import kotlin.jvm.internal.t_2

import org.json.JSONException

/**
 * Parses the authorize JSON on construction. A null json leaves the defaults: empty op and amr,
 * and no authenticators.
 */
class FidoAuthorizeData(json: String?) {
    var op: String = ""
    var appId: String? = null
    var transactionId: String? = null
    var amrType: String = ""
    var authenticators: MutableList<Authenticator> = arrayListOf()
    private var pendingAmrs:ArrayList<String> = arrayListOf()

    /**
     * Removes and returns the first pending amr, or an empty string once none remain.
     */
    fun popArm() : String{
        if(pendingAmrs.size == 0){
            return ""
        }else{
            val nextarm = pendingAmrs[0]
            pendingAmrs.removeAt(0)
            return nextarm
        }
    }

    /**
     * Peeks at index i without consuming it; an out of range index gives an empty string.
     */
    fun getNextArm(i: Int): String{
        return if(pendingAmrs.size > i){
            pendingAmrs[i]
        } else {
            ""
        }
    }

    /**
     * Returns an empty string when there are no authenticators; otherwise the first
     * authenticator's name, which may be null.
     */
    fun getUserName() : String? {
        return if(authenticators == null || authenticators.size == 0){
            ""
        }else{
            authenticators[0].userName
        }
    }

    fun checkNextAmr(): Boolean{
        if(pendingAmrs.size > 0){
            return true
        }else
        {
            return false
        }
    }

    init {
        try {
            if (json != null) {
                val jsonObject = AnalyticsParams(json)
                this.op = t_2.e(jsonObject, "op")
                this.appId = t_2.e(jsonObject, "app_id")
                this.transactionId = t_2.e(jsonObject, "transaction_id")
                this.amrType = t_2.e(jsonObject, "amr")
                // The amr value is split on single spaces, so "a b" queues "a" then "b". An empty
                // amr still queues one empty entry, and doubled spaces give empty entries too.
                pendingAmrs.addAll(Pattern.compile(" ").split(amrType))
                // A missing authenticators key yields null here, and the !! below then throws a
                // NullPointerException, which the JSONException handler does not catch.
                val authenticatorsArray =  if(AnalyticsParams.c == jsonObject.q("authenticators")) {
                    null
                } else {
                    jsonObject.g("authenticators")
                }
                for(i in 0 until authenticatorsArray!!.i()){
                    val authenticatorParam =  authenticatorsArray.e(i)
                    val authenticator = Authenticator(t_2.e(authenticatorParam, "username"), t_2.e(authenticatorParam, "display"))
                    authenticators.add(authenticator)
                }
            }
        } catch (e: JSONException) {
            RpLogger.logError("Json Parsing error : " + e.message)
        }

    }

    /**
     * Builds JSON with the same keys the constructor reads. A JSONException is ignored, so the
     * output may lack later keys.
     */
    fun toJson() : String {
        val authorizeParamObj = AnalyticsParams()
        try {
            authorizeParamObj.B("op", this.op)
            authorizeParamObj.B("app_id", this.appId)
            authorizeParamObj.B("transaction_id", this.transactionId)
            authorizeParamObj.B("amr", this.amrType)
            if (this.authenticators != null) {
                val authenticatorsArray = JsonArray()
                for (i in 0 until this.authenticators.size) {
                    val authenticatorsParam = AnalyticsParams()
                    authenticatorsParam.B("username", this.authenticators[i].userName)
                    authenticatorsParam.B("display", this.authenticators[i].display)
                    authenticatorsArray.x(authenticatorsParam)
                }
                authorizeParamObj.B("authenticators", authenticatorsArray)
            }
        } catch (ignore: JSONException) {
        }

        return authorizeParamObj.toString()
    }


    override fun toString(): String {
        return "op : $op\nappId : $appId\ntransactionId : $transactionId\namrType : $amrType\nAuthenticator : $authenticators\n"
    }

    /**
     * This is an inner class, so each instance holds a reference to its FidoAuthorizeData.
     */
    inner class Authenticator(userName:String?, display:String?) {
        var userName : String? = null
        var display : String? = null

        init {
            this.userName = userName
            this.display = display
        }
    }
}
