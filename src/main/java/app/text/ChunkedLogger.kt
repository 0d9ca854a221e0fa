/*
 * Breaks OkHttp log output into pieces of at most 1000 characters and hands each piece to the
 * OkHttp platform logger, so a long request or response body becomes several consecutive lines.
 * The companion holds one shared instance and stateless static helpers. These helpers append
 * values to a caller's StringBuilder, join strings, fill HashMaps, run Kotlin null checks, inflate
 * data bindings and show toasts. No helper keeps state between calls. A builder or map passed in
 * is changed in place, and where a String is returned it is the builder's whole content, including
 * anything the caller appended earlier.
 */
package app.text

import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.HomeFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import java.util.HashMap
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

// Writes HTTP log messages through the platform logger in chunks of at most 1000 characters
class ChunkedLogger : HttpLoggingInterceptor.Logger {
    /**
     * A message shorter than the chunk length is logged in one call, so an empty string still
     * produces one empty line. Longer messages are walked in steps of 1000: for a 2500-character
     * message the loop logs [0,1000), [1000,2000) and then [2000,2500). A message of exactly 1000
     * characters is not under the limit, so it goes through the loop and still comes out as one
     * piece.
     */
    override fun log(str: String) {
        val logInstance = RetrofitClient.loggingInterceptor
        val CHUNK_LENGTH = 1000
        val length: Int = str.length
        if (length < CHUNK_LENGTH) {
            Platform.get().log(str)
            return
        }
        var i = 0
        while (i < length) {
            // Clamps the last piece to length minus i so substring never runs past the end;
            // without it the final call would throw StringIndexOutOfBoundsException.
            val count: Int = if (i + CHUNK_LENGTH < length) CHUNK_LENGTH else length - i
            val substring = str.substring(i, i + count)
            Platform.get().log(substring)
            i += CHUNK_LENGTH
        }
    }

    companion object {
        /**
         * Shared logger; the class has no fields, so one instance can serve every caller.
         */
        @JvmField
        val instance: ChunkedLogger = ChunkedLogger()

        /**
         * Appends the throwable's message, which is the text "null" when there is none, logs the
         * builder through LogUtil.e, then prints the stack trace to standard error.
         */
        @JvmStatic
        fun logErrorMessage(e: Throwable, builder: StringBuilder, tag: String) {
            builder.append(e.message)
            LogUtil.e(tag, builder.toString())
            e.printStackTrace()
        }

        /**
         * Int.hashCode() is the value itself, so this is (value + add) * factor: value 3, add 31
         * and factor 17 give 578. Overflow wraps silently.
         */
        @JvmStatic
        fun intHashCombine(value: Int, add: Int, factor: Int): Int {
            return (value.hashCode() + add) * factor
        }

        /**
         * Kotlin's toString on a null String? yields "null", so a null text counts as 4:
         * lengthPlus(null, 2) returns 6.
         */
        @JvmStatic
        fun lengthPlus(text: String?, add: Int): Int {
            return text.toString().length + add
        }

        /**
         * A null view throws NullPointerException naming exprName, and missing layout params throw
         * one carrying message, so the returned value is never null.
         */
        @JvmStatic
        fun getLayoutParamsChecked(view: RecyclerView?, exprName: String, message: String): ViewGroup.LayoutParams {
            Intrinsics.checkNotNullExpressionValue(view, exprName)
            val layoutParams = view!!.layoutParams
            Objects.requireNonNull(layoutParams, message)
            return layoutParams
        }

        /**
         * The inflater is built from context; a null binding throws NullPointerException naming
         * exprName instead of being returned.
         */
        @JvmStatic
        fun inflateBindingChecked(
            context: Context, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, exprName: String
        ): ViewDataBinding {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, attachToParent)
            Intrinsics.checkNotNullExpressionValue(binding, exprName)
            return binding
        }

        /**
         * Only inflater is null-checked, under paramName; the binding is inflated with
         * layoutInflater, and a null result throws naming exprName.
         */
        @JvmStatic
        fun inflateBindingWithCheck(
            inflater: LayoutInflater?, paramName: String, layoutInflater: LayoutInflater, layoutId: Int,
            parent: ViewGroup?, attachToParent: Boolean, exprName: String
        ): ViewDataBinding {
            Intrinsics.checkNotNullParameter(inflater, paramName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, parent, attachToParent)
            Intrinsics.checkNotNullExpressionValue(binding, exprName)
            return binding
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached. The
         * store belongs to the host activity, so view models taken from it are shared by every
         * fragment of that activity.
         */
        @JvmStatic
        fun getActivityViewModelStore(fragment: Fragment, exprName: String): ViewModelStore {
            val viewModelStore = fragment.requireActivity().viewModelStore
            Intrinsics.checkNotNullExpressionValue(viewModelStore, exprName)
            return viewModelStore
        }

        /**
         * Appends a space, the view's own string, then its labelled adapter, layout manager and
         * context; a missing adapter or layout manager shows as "null".
         */
        @JvmStatic
        fun appendRecyclerViewInfo(view: RecyclerView, builder: StringBuilder): String {
            builder.append(" ").append(view.toString()).append(", adapter:").append(view.adapter)
                .append(", layout:").append(view.layoutManager).append(", context:").append(view.context)
            return builder.toString()
        }

        /**
         * Uses Class.getName, so a nested class shows with a dollar separator; a null suffix
         * appends "null".
         */
        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
            builder.append(type.name)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * The simple name lands on both sides of middle: type String, middle " to " and suffix "."
         * add "String to String.".
         */
        @JvmStatic
        fun appendSimpleNameTwice(type: Class<*>, builder: StringBuilder, middle: String?, suffix: String?): String {
            builder.append(type.simpleName)
            builder.append(middle)
            builder.append(type.simpleName)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * String concatenation turns a null text into "null", so concatLong(null, 5) returns
         * "null5".
         */
        @JvmStatic
        fun concatLong(text: String?, value: Long): String {
            return text + value
        }

        /**
         * The class is written through its toString, which gives "class java.lang.String" rather
         * than a simple name.
         */
        @JvmStatic
        fun concatClassAndInt(text: String?, type: Class<*>?, middle: String?, value: Int): String {
            return text + type + middle + value
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            return first + second
        }

        @JvmStatic
        fun appendLongAndSuffix(builder: StringBuilder, value: Long, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Returns the builder instead of a String so callers can keep appending; the item appears
         * through its own toString between open and close.
         */
        @JvmStatic
        fun builderOfTalkItem(text: String?, value: Int, open: Char, item: TalkListItem?, close: Char): StringBuilder {
            return StringBuilder().append(text).append(value).append(open).append(item).append(close)
        }

        @JvmStatic
        fun builderOfInt(text: String?, value: Int, suffix: String?): StringBuilder {
            return StringBuilder().append(text).append(value).append(suffix)
        }

        @JvmStatic
        fun builderOfTwoInts(text: String?, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
            return StringBuilder().append(text).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun builderOfIntAndStrings(text: String?, value: Int, first: String?, second: String?, third: String?): StringBuilder {
            return StringBuilder().append(text).append(value).append(first).append(second).append(third)
        }

        @JvmStatic
        fun builderOfThree(first: String?, second: String?, third: String?): StringBuilder {
            return StringBuilder().append(first).append(second).append(third)
        }

        @JvmStatic
        fun builderOfFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
            return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
        }

        /**
         * HashMap accepts a null key, so a null key is stored as such.
         */
        @JvmStatic
        fun mapOfPair(key: String?, value: String?): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>()
            map.put(key, value)
            return map
        }

        /**
         * Entries go in argument order, so when keys repeat the later value wins: firstKey equal
         * to secondKey leaves second. Each Int is boxed to Integer.
         */
        @JvmStatic
        fun putFourInts(
            first: Int, map: HashMap<Any?, Any?>, firstKey: String?, second: Int, secondKey: String?,
            third: Int, thirdKey: String?, fourth: Int, fourthKey: String?
        ) {
            map.put(firstKey, first)
            map.put(secondKey, second)
            map.put(thirdKey, third)
            map.put(fourthKey, fourth)
        }

        /**
         * The text comes from the fragment's resources, which throws IllegalStateException when
         * the fragment is detached, while the toast itself uses the given activity as its context.
         */
        @JvmStatic
        fun showToast(fragment: HomeFragment, resId: Int, activity: FragmentActivity?, duration: Int) {
            Toast.makeText(activity, fragment.getString(resId), duration).show()
        }

        @JvmStatic
        fun showManagedToast(fragment: MeetupRoomFragment, resId: Int) {
            ToastManager.getInstance(fragment.context).showToastResource(resId)
        }

        /**
         * Goes through android.util.Log at debug level rather than LogUtil.
         */
        @JvmStatic
        fun debugInt(text: String?, value: Int, tag: String?) {
            Log.d(tag, text + value)
        }

        @JvmStatic
        fun postPair(first: String?, second: String?, viewModel: MeetupRoomViewModel) {
            viewModel.productUnityCallbackMessage(Pair(first, second))
        }
    }
}
