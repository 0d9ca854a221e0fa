/*
 * Creates one OkHttp event listener per call that logs the call's events through a freshly
 * prefixed PrefixLogger. Also acts as a Firebase component factory that delegates to the first
 * component of a new FirebaseSessionsRegistrar. Two shared instances sit in the companion beside
 * stateless static helpers for string building, logging, null checks, formatting and a few app
 * calls. The file-level suppression lets newObjectRef reach Result members that Kotlin normally
 * keeps internal to its standard library. Builders passed to the helpers are changed in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.exoplayer2.util.Log
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.pubnub.api.PubNubError
import com.skt.jumpvr.fragment.IfhomeFragment
import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.network.PrefixLogger
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ViewUtil
import io.sentry.ISpan
import analytics.AnalyticsParams
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.logging.LoggingEventListener

class NetworkEventListenerFactory : ComponentFactory<Any>, EventListener.Factory {
    /**
     * Every event of the call goes through the same logger, so the shared prefix ties interleaved
     * lines from concurrent calls back to one call. A fresh LoggingEventListener.Factory is built
     * around that logger each time.
     */
    override fun create(call: Call): EventListener {
        val defaultInstance = RetrofitClient.loggingInterceptor
        // Each call gets its own log prefix derived from the current time
        val logger: PrefixLogger = PrefixLogger(
            "${TimeUtil.run { System.nanoTime().toBase36() }}: "
        )
        return LoggingEventListener.Factory(logger).create(call)
    }

    /**
     * Builds a new registrar on every call and uses the factory of its first registered component,
     * so the result depends on that registrar's component order.
     */
    override fun create(container: ComponentContainer): Any {
        return FirebaseSessionsRegistrar().components[0].factory.create(container)
    }

    companion object {
        /**
         * Two separate instances; the class holds no state, so they behave the same.
         */
        @JvmField
        val primary =
            NetworkEventListenerFactory()
        @JvmField
        val secondary =
            NetworkEventListenerFactory()

        /**
         * Logs the builder after appending text, then builds AnalyticsParams from data, a separate
         * argument. UnityEventHandler.onResponse passes rtnData here, so the parsed value is not
         * the logged line.
         */
        @JvmStatic
        fun appendLogAndParse(builder: StringBuilder, text: String?, tag: String, data: String): AnalyticsParams {
            builder.append(text)
            LogUtil.d(tag, builder.toString())
            return AnalyticsParams(data)
        }

        /**
         * A null group throws NullPointerException naming paramName before the !! is reached; a
         * null context throws naming exprName.
         */
        @JvmStatic
        fun getCheckedContext(group: ViewGroup?, paramName: String, exprName: String): Context {
            Intrinsics.checkNotNullParameter(group, paramName)
            val context = group!!.context
            Intrinsics.checkNotNullExpressionValue(context, exprName)
            return context
        }

        @JvmStatic
        fun buildPubNubError(code: Int, message: String?): PubNubError {
            return PubNubError.builder().errorCode(code).message(message).build()
        }

        /**
         * offset counts back from the end and must lie in -size..-1: offset -1 returns the last
         * element, while 0 or anything below -size throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun getFromEnd(list: ArrayList<*>, offset: Int): Any? {
            return list[list.size + offset]
        }

        /**
         * Operation and description are appended with no separator between them.
         */
        @JvmStatic
        fun appendSentryInfo(item: ISpan, builder: StringBuilder): String {
            builder.append(item.operation)
            builder.append(item.description)
            return builder.toString()
        }

        /**
         * Null strings become "null": concatTwoInts("w=", 3, null, 4) gives "w=3null4".
         */
        @JvmStatic
        fun concatTwoInts(text: String?, first: Int, middle: String?, second: Int): String {
            return text + first + middle + second
        }

        @JvmStatic
        fun concatUri(text: String?, uri: Uri?): String {
            return text + uri
        }

        @JvmStatic
        fun appendThreeAndBuild(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        /**
         * Arrays.copyOf trims args to count or pads with nulls: args [1, 2, 3], count 2 and
         * "%d-%d" give "1-2". A larger count passes nulls that %s prints as "null", and a negative
         * count throws NegativeArraySizeException. Formatting uses the default locale.
         */
        @JvmStatic
        fun formatChecked(args: Array<Any?>, count: Int, format: String, exprName: String): String {
            val result = String.format(format, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(result, exprName)
            return result
        }

        @JvmStatic
        fun builderOfChar(value: Char): StringBuilder {
            return StringBuilder().append(value)
        }

        @JvmStatic
        fun newBuilderString(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun builderOfPair(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        /**
         * throwOnFailure rethrows when value is a Result failure and does nothing otherwise. The
         * returned ObjectRef is new, and its element starts out null because value is not put into
         * it.
         */
        @JvmStatic
        fun newObjectRef(value: Any?): Ref.ObjectRef<Any?> {
            Result<Any?>(value).throwOnFailure()
            return Ref.ObjectRef()
        }

        @JvmStatic
        fun setFormattedText(value: Long, pattern: String, flags: Int, view: TextView) {
            view.text = ViewUtil.formatWithPattern(value, pattern, flags)
        }

        /**
         * Uses ExoPlayer's Log wrapper at warning level, not android.util.Log or LogUtil.
         */
        @JvmStatic
        fun warnInt(text: String?, value: Int, tag: String) {
            Log.w(tag, text + value)
        }

        @JvmStatic
        fun warnString(text: String?, detail: String?, tag: String) {
            Log.w(tag, text + detail)
        }

        /**
         * Checks run in order and throw at the first null, naming it by the matching name
         * argument.
         */
        @JvmStatic
        fun checkThreeParams(
            first: String?, firstName: String,
            second: String?, secondName: String,
            third: String?, thirdName: String
        ) {
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }

        /**
         * Returns nothing, so the caller reads the builder afterwards.
         */
        @JvmStatic
        fun appendIntPair(builder: StringBuilder, first: Int, middle: String?, second: Int, suffix: String?) {
            builder.append(first)
            builder.append(middle)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendLongAndLog(builder: StringBuilder, value: Long, tag: String) {
            builder.append(value)
            LogUtil.d(tag, builder.toString())
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        /**
         * Serializes EndMeetupRoom(value) to JSON through JsonHelper and hands it to the manager
         * under the given method name.
         */
        @JvmStatic
        fun sendEndMeetupRoom(value: Boolean, manager: UnityManager, method: String) {
            manager.sendToUnity(method, JsonHelper.toJson(EndMeetupRoom(value)))
        }

        /**
         * requireContext throws IllegalStateException when the fragment is detached; that context
         * is given to the companion's getInstance to reach the repository.
         */
        @JvmStatic
        fun isUserLoggedIn(fragment: IfhomeFragment, exprName: String, repository: UserRepository.Companion): Boolean {
            val context = fragment.requireContext()
            Intrinsics.checkNotNullExpressionValue(context, exprName)
            return repository.getInstance(context).isLoggedIn()
        }

        /**
         * Like appendLongAndLog, but the line goes through LogUtil.logDebug instead of LogUtil.d.
         */
        @JvmStatic
        fun appendLongAndReport(builder: StringBuilder, value: Long, tag: String) {
            builder.append(value)
            LogUtil.logDebug(tag, builder.toString())
        }
    }
}
