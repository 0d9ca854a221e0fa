/*
 * Parses a JSON string into op, an app id, a transaction id, an amr string and a list of
 * username/display pairs, and toJson writes the same keys back out. The amr string is split on
 * single spaces into a queue of pending entries. Callers consume the queue with popArm, and peek
 * at it with getNextArm and checkNextAmr. Parse errors are only logged, so an object may end up
 * partly filled.
 */
package com.skplanet.fido.uaf.tidclient.data

import analytics.AnalyticsParams

import org.json.JSONArray
import org.json.JSONObject

import app.tid.RpLogger

import java.util.regex.Pattern

import com.skplanet.fido.uaf.tidclient.util.RpJson

import org.json.JSONException

class FidoAuthorizeData(json: String?) {
    var op: String = ""
    var appId: String? = null
    var transactionId: String? = null
    var amrType: String = ""
    var authenticators: MutableList<Authenticator> = arrayListOf()
    /**
     * Filled once in init. popArm removes from the front; the other methods only read.
     */
    private var pendingAmrs:ArrayList<String> = arrayListOf()

    /**
     * Removes and returns the first pending entry, or an empty string when none remain. For
     * example, amr "a b" yields "a", then "b", then "".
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
     * Peeks at position i without removing it; an index at or past the end gives an empty string.
     * A negative i passes the size check and then throws on the list access.
     */
    fun getNextArm(i: Int): String{
        return if(pendingAmrs.size > i){
            pendingAmrs[i]
        } else {
            ""
        }
    }

    /**
     * Returns the first authenticator's userName, which can itself be null, or an empty string
     * when the list is empty.
     */
    fun getUserName() : String? {
        return if(authenticators == null || authenticators.size == 0){
            ""
        }else{
            authenticators[0].userName
        }
    }

    /**
     * True while any pending entry remains, including empty ones produced by the split.
     */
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
            // A null json keeps every default: empty op and amr, null ids, no authenticators and
            // no pending entries.
            if (json != null) {
                val jsonObject = AnalyticsParams(json)
                this.op = RpJson.getString(jsonObject, "op")
                this.appId = RpJson.getString(jsonObject, "app_id")
                this.transactionId = RpJson.getString(jsonObject, "transaction_id")
                this.amrType = RpJson.getString(jsonObject, "amr")
                // Splitting an empty amr still yields one empty entry, so checkNextAmr reports
                // true until that entry is popped. Doubled spaces also produce empty entries
                // between words, while trailing empties are dropped.
                pendingAmrs.addAll(Pattern.compile(" ").split(amrType))
                // A missing authenticators key yields null here, and the loop below is then
                // skipped, leaving no authenticators.
                val authenticatorsArray =  if(JSONObject.NULL == jsonObject.opt("authenticators")) {
                    null
                } else {
                    // An explicit JSON null also takes the null branch above. A value that is not
                    // an array makes getJSONArray throw, which the catch below logs.
                    jsonObject.getJSONArray("authenticators")
                }
                if (authenticatorsArray != null) for(i in 0 until authenticatorsArray.length()){
                    val authenticatorParam =  authenticatorsArray.getJSONObject(i)
                    // Each array element must be an object; its username and display keys become
                    // one Authenticator.
                    val authenticator = Authenticator(RpJson.getString(authenticatorParam, "username"), RpJson.getString(authenticatorParam, "display"))
                    authenticators.add(authenticator)
                }
            }
        } catch (e: JSONException) {
            // Values parsed before the failure are kept. For example, a malformed third
            // authenticator leaves the first two in the list.
            RpLogger.logError("Json Parsing error : " + e.message)
        }

    }

    /**
     * Writes the same keys that init reads. The pending queue itself is not written, only the
     * original amr string, so entries already popped would reappear if the output were parsed
     * again.
     */
    fun toJson() : String {
        val authorizeParamObj = AnalyticsParams()
        try {
            authorizeParamObj.put("op", this.op)
            authorizeParamObj.put("app_id", this.appId)
            authorizeParamObj.put("transaction_id", this.transactionId)
            authorizeParamObj.put("amr", this.amrType)
            if (this.authenticators != null) {
                val authenticatorsArray = JSONArray()
                for (i in 0 until this.authenticators.size) {
                    val authenticatorsParam = AnalyticsParams()
                    authenticatorsParam.put("username", this.authenticators[i].userName)
                    authenticatorsParam.put("display", this.authenticators[i].display)
                    authenticatorsArray.put(authenticatorsParam)
                }
                authorizeParamObj.put("authenticators", authenticatorsArray)
            }
        } catch (ignore: JSONException) {
        }

        // If a put throws, the exception is swallowed and the keys added before it are still
        // returned.
        return authorizeParamObj.toString()
    }


    override fun toString(): String {
        return "op : $op\nappId : $appId\ntransactionId : $transactionId\namrType : $amrType\nAuthenticator : $authenticators\n"
    }

    /**
     * Being inner, each instance keeps a reference to its enclosing FidoAuthorizeData. It has no
     * toString of its own, so the outer toString lists authenticators as default object text.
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
