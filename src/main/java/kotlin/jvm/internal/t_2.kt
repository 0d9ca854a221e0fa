/*
 * Gathers static helpers for RxJava error delivery, JSON parsing and Gson output, stream copying,
 * Material theme colours and blending, cause-chain walking and OkHttp bearer headers. Instances
 * serve as a Gson ObjectConstructor that builds ArrayDeques. The theme-colour lookups l, m and n
 * all turn the resolved TypedValue into a colour through w. v reads a whole stream by calling j
 * with the default buffer size. A decides which errors escape at once, so B and C call it before
 * handing an error to the observer.
 */
package kotlin.jvm.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.resources.MaterialAttributes
import com.google.gson.GsonBuilder
import com.google.gson.internal.ObjectConstructor

import io.sentry.ILogger
import io.sentry.SentryLevel

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

import rx.Observer
import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import rx.exceptions.OnErrorThrowable

open class t_2() : ObjectConstructor<Any> {

    constructor(intArg: Int, floatArg: Float, secondFloatArg: Float) : this()

    companion object {
        @JvmField
        val a: t_2 = t_2()

        @JvmField
        val b: t_2 = t_2()

        /** Scratch array per thread for [r]'s colour-to-XYZ conversion. */
        private val xyzScratch = ThreadLocal<DoubleArray>()

        // Rethrows the three RxJava callback-failure exceptions and VirtualMachineError,
        // ThreadDeath and LinkageError unchanged; any other throwable returns normally so the
        // caller can deliver it.
        @JvmStatic
        fun A(error: Throwable) {
            when (error) {
                is OnErrorNotImplementedException,
                is OnErrorFailedException,
                is OnCompletedFailedException -> throw error
            }

            when (error) {
                is VirtualMachineError -> throw error
                is ThreadDeath -> throw error
                is LinkageError -> throw error
            }
        }

        @JvmStatic
        fun <T> B(error: Throwable, observer: Observer<T>) {
            // A runs first, so the types it rethrows reach the caller and never get to onError.
            A(error)
            observer.onError(error)
        }

        @JvmStatic
        fun <T> C(error: Throwable, observer: Observer<T>, value: Any?) {
            A(error)
            // The value being processed is attached as the last cause before delivery.
            observer.onError(OnErrorThrowable.addValueAsLastCause(error, value))
        }

        /**
         * Serialises [value] to JSON; bit 0 of [mask] selects the default of no pretty printing.
         */
        @JvmStatic
        fun D(value: Any, pretty: Boolean, mask: Int): String {
            // For example, mask 1 with pretty true still gives compact output, while mask 0
            // follows pretty.
            val usePretty = if ((mask and 1) != 0) false else pretty
            val builder = GsonBuilder()
            if (usePretty) {
                builder.setPrettyPrinting()
            }
            return builder.create().toJson(value)
        }

        @JvmStatic
        fun G(request: Request, accessToken: String): Request {
            // Removing first leaves exactly one Authorization header, replacing any earlier value
            // rather than adding a second.
            return request.newBuilder().removeHeader("Authorization")
                .addHeader("Authorization", "Bearer " + accessToken).build()
        }

        @JvmStatic
        fun <T> d(parent: Job?, mask: Int): CompletableDeferred<T> {
            // With bit 0 set, the deferred is created with no parent job, whatever parent was
            // passed.
            return CompletableDeferred(if ((mask and 1) != 0) null else parent)
        }

        @JvmStatic
        fun e(json: JSONObject, key: String): String? {
            // When opt(key) equals JSONObject.NULL the result is an empty string, not the stored value.
            if (JSONObject.NULL != json.opt(key)) {
                // A missing key gives opt null, which passes the test above, so getString throws
                // JSONException; f turns that into an empty string.
                return json.getString(key)
            }
            return ""
        }

        @JvmStatic
        fun f(json: String?, key: String): String? {
            try {
                // Malformed text and a missing key both end in the catch below.
                return e(JSONObject(json), key)
            } catch (error: JSONException) {
                return ""
            }
        }

        @JvmStatic
        fun g(json: String?): Boolean {
            if (TextUtils.isEmpty(json)) {
                return false
            }
            try {
                // Only a JSON object counts; an array or other value makes the constructor throw,
                // giving false.
                JSONObject(json)
                return true
            } catch (error: JSONException) {
                return false
            }
        }

        @JvmStatic
        fun h(json: String?, key: String): Int {
            try {
                val parsed = JSONObject(json)
                if (JSONObject.NULL != parsed.opt(key)) {
                    // A missing key or a non-numeric value makes getInt throw, and the empty catch
                    // gives 0 as well.
                    return parsed.getInt(key)
                }
            } catch (error: JSONException) {
            }
            // Both a parse failure and a key matching JSONObject.NULL give 0.
            return 0
        }

        @JvmStatic
        fun i(color: Int, alpha: Int): Int {
            // Integer maths scales the existing alpha: alpha 128 with factor 128 gives 16384 / 255
            // = 64.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        /**
         * Copies [input] into [output]; bit 1 of [mask] selects the default buffer size.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun j(input: InputStream, output: OutputStream, bufferSize: Int, mask: Int): Long {
            val size = if ((mask and 2) != 0) 8192 else bufferSize
            val buffer = ByteArray(size)
            var read = input.read(buffer)
            var copied = 0L
            // Only a negative read ends the loop; copied sums each chunk, e.g. 8192 + 8192 + 100
            // gives 16484.
            while (read >= 0) {
                output.write(buffer, 0, read)
                copied += read.toLong()
                read = input.read(buffer)
            }
            return copied
        }

        @JvmStatic
        fun l(context: Context, attr: Int, defaultColor: Int): Int {
            // resolve gives null when the theme lacks the attribute, and defaultColor is returned
            // in that case.
            val value = MaterialAttributes.resolve(context, attr)
            if (value != null) {
                return w(context, value)
            }
            return defaultColor
        }

        @JvmStatic
        fun m(context: Context, attr: Int, errorComponent: String): Int {
            // Unlike l, an unresolved attribute throws, with errorComponent named in the message.
            return w(context, MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorComponent))
        }

        @JvmStatic
        fun n(view: View, attr: Int): Int {
            // The view's class name is the component named in the error when the attribute is
            // missing.
            return w(view.context, MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName))
        }

        // Follows up to 25 cause links; a chain needing a 26th, including a cyclic one, returns a
        // new RuntimeException instead of looping.
        @JvmStatic
        fun o(error: Throwable): Throwable {
            var cause = error
            var depth = 0
            while (cause.cause != null) {
                val next = depth + 1
                if (depth >= 25) {
                    return RuntimeException("Stack too deep to get final cause")
                }
                cause = cause.cause!!
                depth = next
            }
            return cause
        }

        /**
         * Returns whether the colour's relative luminance is above one half.
         */
        @JvmStatic
        fun r(color: Int): Boolean {
            // Colour 0 skips the work and counts as not light.
            if (color != 0) {
                val threadLocal = xyzScratch
                // Each thread keeps its own three-slot array, so concurrent calls never write the
                // same one.
                var xyz = threadLocal.get()
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    threadLocal.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val scaledRed = red / 255.0
                // Undoes sRGB gamma; e.g. 128 / 255 ≈ 0.502 gives ((0.502 + 0.055) / 1.055)^2.4 ≈
                // 0.216.
                val linearRed = if (scaledRed < 0.04045) {
                    scaledRed / 12.92
                } else {
                    Math.pow((scaledRed + 0.055) / 1.055, 2.4)
                }
                val scaledGreen = green / 255.0
                val linearGreen = if (scaledGreen < 0.04045) scaledGreen / 12.92 else Math.pow((scaledGreen + 0.055) / 1.055, 2.4)
                val scaledBlue = blue / 255.0
                val linearBlue = if (scaledBlue < 0.04045) scaledBlue / 12.92 else Math.pow((scaledBlue + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                // Only this Y value decides the result: mid grey 128 gives about 21.6, so false,
                // while white gives 100, so true.
                xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                if (xyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun t(background: Int, overlay: Int, alphaFraction: Float): Int {
            // The overlay's alpha is scaled and rounded, then it is drawn over background; factor
            // 0.5 on an opaque overlay gives alpha 128.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alphaFraction)), background)
        }

        @JvmStatic
        fun u(type: Class<*>, hint: Any?, logger: ILogger) {
            // A null hint logs the word Hint instead of a class name.
            logger.log(SentryLevel.DEBUG, "%s is not %s", if (hint != null) hint.javaClass.canonicalName else "Hint",
                type.canonicalName)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun v(input: InputStream): ByteArray {
            // Mask 2 makes j ignore the 0 and use 8192 as its read buffer.
            val buffer = ByteArrayOutputStream(Math.max(8192, input.available()))
            j(input, buffer, 0, 2)
            return buffer.toByteArray()
        }

        @JvmStatic
        fun w(context: Context, value: TypedValue): Int {
            val resourceId = value.resourceId
            // A non-zero resourceId is looked up as a colour resource; otherwise data holds the
            // colour directly.
            if (resourceId != 0) {
                return ContextCompat.getColor(context, resourceId)
            }
            return value.data
        }

        @JvmStatic
        fun x(view: ImageView, drawable: Drawable?) {
            view.setImageDrawable(drawable)
        }

        @JvmStatic
        fun z(list: List<Throwable>?) {
            // A null or empty list returns without throwing.
            if (list != null && !list.isEmpty()) {
                // Two or more errors become one CompositeException; a single RuntimeException or
                // Error is rethrown as is, and any other throwable is wrapped in RuntimeException.
                if (list.size != 1) {
                    throw CompositeException(list)
                }
                val error = list[0]
                if (error is RuntimeException) {
                    throw error
                }
                if (error is Error) {
                    throw error
                }
                throw RuntimeException(error)
            }
        }

        @JvmStatic
        fun H(first: Any?, second: Any?): Boolean {
            // Identical references, including two nulls, are equal; otherwise a null first is
            // false and first.equals decides.
            if (first !== second) {
                if (first == null) {
                    return false
                }
                if (!first.equals(second)) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Each call returns a new, empty ArrayDeque for Gson to fill.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }
}
