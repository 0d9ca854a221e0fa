/*
 * Handles event callback results by logging each response and by logging an error when the parsed
 * result lacks errorCode or has a non-empty one. Also acts as a Firebase component factory that
 * returns FirebaseSessions from a component container. Two shared instances live in the companion
 * beside stateless helpers for integer and time arithmetic, data-binding inflation, bundle reads
 * and debug logging through LogUtil. onResponse relies on helpers from ChunkedLogger and
 * NetworkEventListenerFactory to build its log line and to parse rtnData into AnalyticsParams.
 */
package app.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.sessions.FirebaseSessions
import com.skt.jumpvr.fragment.CostumeFragment
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager.EventCallback
import analytics.AnalyticsParams
import java.util.Calendar
import kotlin.jvm.internal.Intrinsics

class UnityEventHandler : ComponentFactory<Any>, EventCallback {

    /**
     * The log line gets eventName, rtnData and inputData appended in that order, such as "event
     * callback eventName:buy rtnData:{} inputData:x", under CostumeFragment.TAG. Only rtnData is
     * parsed into params.
     */
    override fun onResponse(eventName: String, rtnData: String, inputData: String) {
        val TAG = CostumeFragment.TAG
        val params: AnalyticsParams = NetworkEventListenerFactory.appendLogAndParse(
            ChunkedLogger.builderOfFive("event callback eventName:", eventName, " rtnData:", rtnData, " inputData:"),
            inputData, TAG, rtnData
        )
        androidx.activity.b_2.t("data=", rtnData, TAG)
        // Reported as an error unless an empty error code came back
        if (!params.values.containsKey("errorCode") || params.get("errorCode").toString().isNotEmpty()) {
            // With errorCode "E1" and errorMsg "bad", the logged line ends in "bad(E1) ", and an
            // errorCode of "" skips it. The closing parenthesis is passed as text, so
            // appendStringAndLog adds it before logging.
            appendStringAndLog(
                NetworkEventListenerFactory.newBuilderString("unity item select error ").append(params.get("errorMsg"))
                    .append('(').append(params.get("errorCode")),
                ") ", TAG
            )
        }
    }

    /**
     * Looks FirebaseSessions up in the container rather than constructing one.
     */
    override fun create(container: ComponentContainer): Any {
        return container.get(FirebaseSessions::class.java)
    }

    companion object {
        @JvmField
        val primary =
            UnityEventHandler()
        @JvmField
        val secondary =
            UnityEventHandler()

        /**
         * Multiplication comes before the integer division, which truncates toward zero:
         * mulDivAdd(7, 3, 2, 1) is 21 / 2 + 1 = 11. A divisor of 0 throws ArithmeticException, and
         * value * multiplier can overflow before the division.
         */
        @JvmStatic
        fun mulDivAdd(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
            return value * multiplier / divisor + offset
        }

        /**
         * Long.hashCode folds the two 32-bit halves with xor, so 5L hashes to 5 but -1L hashes to
         * 0; the result is then (hash + add) * factor.
         */
        @JvmStatic
        fun longHashCombine(value: Long, add: Int, factor: Int): Int {
            return (value.hashCode() + add) * factor
        }

        /**
         * The inflater comes from contextView's context, which need not be parent's. The binding
         * is returned without a null check.
         */
        @JvmStatic
        fun inflateBinding(contextView: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding? {
            return DataBindingUtil.inflate(LayoutInflater.from(contextView.context), layoutId, parent, attachToParent)
        }

        /**
         * A null bundle or value throws NullPointerException naming it. Value is only checked, and
         * a key absent from the bundle reads as null.
         */
        @JvmStatic
        fun getCheckedBundleValue(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String?): Any? {
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return bundle!!.get(key)
        }

        /**
         * capacity only sizes the initial buffer: longer text still fits, and a negative capacity
         * throws NegativeArraySizeException.
         */
        @JvmStatic
        fun joinIntWithCapacity(capacity: Int, text: String?, value: Int): String {
            return StringBuilder(capacity).append(text).append(value).toString()
        }

        @JvmStatic
        fun joinWithCapacity(capacity: Int, first: String?, second: String?): String {
            return StringBuilder(capacity).append(first).append(second).toString()
        }

        @JvmStatic
        fun concatInt(text: String?, value: Int): String {
            return text + value
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, text: String?, suffix: Char): String {
            builder.append(text)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringAndTwoChars(builder: StringBuilder, text: String?, first: Char, second: Char): String {
            builder.append(text)
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun builderOfLong(prefix: String?, value: Long, suffix: String?): StringBuilder {
            return StringBuilder().append(prefix).append(value).append(suffix)
        }

        /**
         * The millisecond time is value * multiplier + offset, so value 90 with multiplier 1000
         * and offset 0 sets 90000 ms; the product can overflow a Long silently.
         */
        @JvmStatic
        fun setCalendarTime(value: Long, multiplier: Long, offset: Long, calendar: Calendar) {
            calendar.timeInMillis = value * multiplier + offset
        }

        /**
         * The response is written through its own toString.
         */
        @JvmStatic
        fun appendResponseAndLog(response: RetrofitResponse<*>, builder: StringBuilder, tag: String) {
            builder.append(response.toString())
            LogUtil.d(tag, builder.toString())
        }

        @JvmStatic
        fun logInt(text: String?, value: Int, tag: String) {
            LogUtil.d(tag, text + value)
        }

        @JvmStatic
        fun logTwoInts(text: String?, first: Int, middle: String?, second: Int, tag: String) {
            LogUtil.d(tag, text + first + middle + second)
        }

        @JvmStatic
        fun logBoolean(text: String?, value: Boolean, tag: String) {
            LogUtil.d(tag, text + value)
        }

        @JvmStatic
        fun logBooleanWithSuffix(text: String?, value: Boolean, suffix: String?, tag: String) {
            LogUtil.d(tag, text + value + suffix)
        }

        @JvmStatic
        fun appendFloatAndLog(builder: StringBuilder, value: Float, tag: String) {
            builder.append(value)
            LogUtil.d(tag, builder.toString())
        }

        /**
         * Uses LogUtil.logDebug, unlike the LogUtil.d helpers around it.
         */
        @JvmStatic
        fun appendIntAndReport(builder: StringBuilder, value: Int, tag: String) {
            builder.append(value)
            LogUtil.logDebug(tag, builder.toString())
        }

        @JvmStatic
        fun appendObjectAndLog(builder: StringBuilder, value: Any?, tag: String) {
            builder.append(value)
            LogUtil.d(tag, builder.toString())
        }

        @JvmStatic
        fun appendStringAndLog(builder: StringBuilder, text: String?, tag: String) {
            builder.append(text)
            LogUtil.d(tag, builder.toString())
        }

        /**
         * The boolean is written as "true" or "false" followed by suffix, so false with ';' logs a
         * line ending in "false;".
         */
        @JvmStatic
        fun appendBooleanCharAndLog(builder: StringBuilder, value: Boolean, suffix: Char, tag: String) {
            builder.append(value)
            builder.append(suffix)
            LogUtil.d(tag, builder.toString())
        }
    }
}
