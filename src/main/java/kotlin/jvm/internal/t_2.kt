package kotlin.jvm.internal

import app.text.d_2
import app.text.e_2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.view.n0_2

import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.measurement.internal.x1_2
import com.google.android.gms.measurement.internal.y1_2
import com.google.android.gms.measurement.internal.z1_2
import com.google.gson.internal.ObjectConstructor

import io.sentry.ILogger
import io.sentry.SentryLevel

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque

import kotlinx.coroutines.e1_2
import kotlinx.coroutines.j1_2
import kotlinx.coroutines.v0_2

import okhttp3.Request

import org.json.JSONException

import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import rx.exceptions.OnErrorThrowable

open class t_2() : n0_2, x1_2, ObjectConstructor<Any>, l.b_2 {

    constructor(intArg: Int, floatArg: Float, secondFloatArg: Float) : this()

    constructor(source: com.google.gson.internal.d_2) : this()

    companion object {
        @JvmField
        var d: e_2? = null

        @JvmField
        val a: t_2 = t_2()

        @JvmField
        val b: t_2 = t_2()

        @JvmField
        val c: d_2 = d_2()

        @JvmField
        val e: c1.s_2 = c1.s_2("COMPLETING_ALREADY", 7)

        @JvmField
        val f: c1.s_2 = c1.s_2("COMPLETING_WAITING_CHILDREN", 7)

        @JvmField
        val g: c1.s_2 = c1.s_2("COMPLETING_RETRY", 7)

        @JvmField
        val h: c1.s_2 = c1.s_2("TOO_LATE_TO_CANCEL", 7)

        @JvmField
        val i: c1.s_2 = c1.s_2("SEALED", 7)

        @JvmField
        val j: v0_2 = v0_2(false)

        @JvmField
        val k: v0_2 = v0_2(true)

        // Rethrows the three rx exception types and VirtualMachineError, ThreadDeath and
        // LinkageError; any other throwable returns normally.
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
        fun <T> B(error: Throwable, observer: jd.d_2<T>) {
            // Checked first so the listed types propagate to the caller instead of reaching the
            // observer.
            A(error)
            observer.onError(error)
        }

        @JvmStatic
        fun <T> C(error: Throwable, observer: jd.d_2<T>, value: Any?) {
            A(error)
            // The value is attached as the last cause so the observer can see which item failed.
            observer.onError(OnErrorThrowable.addValueAsLastCause(error, value))
        }

        /**
         * Serialises [value] to JSON; bit 0 of [mask] selects the default of no pretty printing.
         */
        @JvmStatic
        fun D(value: Any, pretty: Boolean, mask: Int): String {
            val usePretty = if ((mask and 1) != 0) false else pretty
            val builder = com.google.gson.c_2()
            if (usePretty) {
                builder.k = true
            }
            return builder.a().j(value)
        }

        @JvmStatic
        fun E(state: Any?): Any? {
            // Any non-e1_2 state, including null, falls through and is returned unchanged.
            val incomplete = if (state is e1_2) state else null
            if (incomplete != null) {
                val inner = incomplete.a
                if (inner != null) {
                    return inner
                }
            }
            return state
        }

        @JvmStatic
        fun G(request: Request, accessToken: String): Request {
            // Removing first leaves exactly one Authorization header; adding alone would append a
            // second.
            return request.newBuilder().removeHeader("Authorization")
                .addHeader("Authorization", "Bearer " + accessToken).build()
        }

        @JvmStatic
        fun <T> d(parent: j1_2?, mask: Int): kotlinx.coroutines.q_2<T> {
            return kotlinx.coroutines.r_2(null)
        }

        @JvmStatic
        fun e(json: ad.b_2, key: String): String? {
            // When q(key) equals ad.b_2.c the result is an empty string, not the stored value.
            if (ad.b_2.c != json.q(key)) {
                return json.k(key)
            }
            return ""
        }

        @JvmStatic
        fun f(json: String?, key: String): String? {
            try {
                return e(ad.b_2(json), key)
            } catch (error: JSONException) {
                // Unparsable JSON also yields an empty string, the same result as the key check
                // above.
                return ""
            }
        }

        @JvmStatic
        fun g(json: String?): Boolean {
            // Null or empty text is rejected before any parse is attempted.
            if (TextUtils.isEmpty(json)) {
                return false
            }
            try {
                ad.b_2(json)
                return true
            } catch (error: JSONException) {
                return false
            }
        }

        @JvmStatic
        fun h(json: String?, key: String): Int {
            try {
                val parsed = ad.b_2(json)
                if (ad.b_2.c != parsed.q(key)) {
                    return parsed.j(key).toInt()
                }
            } catch (error: JSONException) {
            }
            // Both a parse failure and a key matching ad.b_2.c give 0.
            return 0
        }

        @JvmStatic
        fun i(color: Int, alpha: Int): Int {
            // The colour's alpha is scaled by alpha/255 with integer division, e.g. 200 and 100
            // give 20000/255 = 78.
            return u.a_2.f(color, Color.alpha(color) * alpha / 255)
        }

        /**
         * Copies [input] into [output]; bit 1 of [mask] selects the default buffer size.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun j(input: InputStream, output: OutputStream, bufferSize: Int, mask: Int): Long {
            // Bit 1 of mask overrides bufferSize with 8192.
            val size = if ((mask and 2) != 0) 8192 else bufferSize
            val buffer = ByteArray(size)
            var read = input.read(buffer)
            var copied = 0L
            // Only a negative read ends the loop; the return value is the total bytes written.
            while (read >= 0) {
                output.write(buffer, 0, read)
                copied += read.toLong()
                read = input.read(buffer)
            }
            return copied
        }

        @JvmStatic
        fun l(context: Context, attr: Int, defaultColor: Int): Int {
            val value = q5.b_2.a(context, attr)
            // An attribute that does not resolve yields defaultColor.
            if (value != null) {
                return w(context, value)
            }
            return defaultColor
        }

        @JvmStatic
        fun m(context: Context, attr: Int, errorComponent: String?): Int {
            return w(context, q5.b_2.d(context, attr, errorComponent))
        }

        @JvmStatic
        fun n(view: View, attr: Int): Int {
            return w(view.context, q5.b_2.d(view.context, attr, view.javaClass.canonicalName))
        }

        @JvmStatic
        fun o(error: Throwable): Throwable {
            var cause = error
            var depth = 0
            // Follows at most 25 cause links; a longer chain, or a cycle of causes, returns a new
            // RuntimeException instead of looping.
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
            // Colour 0 returns false at once; alpha is never read.
            if (color != 0) {
                // A per-thread scratch array is reused instead of allocating on every call.
                val threadLocal = u.a_2.a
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
                // Each channel is converted from sRGB to linear before weighting.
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
                xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                // xyz[1] is luminance on a 0 to 100 scale: white gives 100 (true), grey 0x808080
                // about 21.6 (false).
                if (xyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun s(flag: com.amplitude.experiment.evaluation.h_2?): Boolean {
            // A null flag, a null map or a missing entry all give false; only the exact string
            // "local" matches.
            val mode = flag?.e?.get("evaluationMode")
            return mode == "local"
        }

        @JvmStatic
        fun t(background: Int, overlay: Int, alphaFraction: Float): Int {
            // Overlay alpha is scaled by alphaFraction and rounded, e.g. alpha 200 at 0.5 gives
            // 100.
            return u.a_2.c(u.a_2.f(overlay, Math.round(Color.alpha(overlay) * alphaFraction)), background)
        }

        @JvmStatic
        fun u(type: Class<*>, hint: Any?, logger: ILogger) {
            // "Hint" stands in for the class name when hint is null.
            logger.log(SentryLevel.DEBUG, "%s is not %s", if (hint != null) hint.javaClass.canonicalName else "Hint",
                type.canonicalName)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun v(input: InputStream): ByteArray {
            // available() is only an estimate, so the initial capacity is never below 8192.
            val buffer = ByteArrayOutputStream(Math.max(8192, input.available()))
            // Mask 2 selects the 8192 buffer, so the 0 passed as bufferSize is ignored.
            j(input, buffer, 0, 2)
            return buffer.toByteArray()
        }

        @JvmStatic
        fun w(context: Context, value: TypedValue): Int {
            val resourceId = value.resourceId
            // A non-zero resourceId means the attribute refers to a resource that is resolved
            // through the context; otherwise data holds the value itself.
            if (resourceId != 0) {
                // Kept for its side effect of initialising the owning class.
                val classInit = androidx.core.content.a_2.a_5
                return androidx.core.content.a_2.c_2.a(context, resourceId)
            }
            return value.data
        }

        @JvmStatic
        fun x(view: ImageView, drawable: Drawable?) {
            view.setImageDrawable(drawable)
        }

        @JvmStatic
        fun z(list: List<Throwable>?) {
            // Null or empty lists return without throwing.
            if (list != null && !list.isEmpty()) {
                if (list.size != 1) {
                    throw CompositeException(list)
                }
                val error = list[0]
                // A single unchecked throwable is rethrown as is; a checked one is wrapped in
                // RuntimeException.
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
            // The identity check comes first so two nulls are equal; null against non-null is
            // unequal.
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

    open fun F(cardView: l.a_2) {
        val delegate = cardView as CardView.a
        // Without compat padding all four paddings are zero.
        if (!delegate.`this$0`.useCompatPadding) {
            delegate.b(0, 0, 0, 0)
            return
        }
        val elevation = k(cardView).e
        val radius = k(cardView).a
        // Fractional values are rounded up to whole units so the padding is never smaller than
        // computed.
        val horizontalPadding = Math.ceil(l.d_2.a(elevation, radius, delegate.a()).toDouble()).toInt()
        val verticalPadding = Math.ceil(l.d_2.b(elevation, radius, delegate.a()).toDouble()).toInt()
        delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun construct(): Any {
        // Each call returns a new, empty deque.
        return ArrayDeque<Any>()
    }

    open fun k(cardView: l.a_2): l.c_2 {
        return (cardView as CardView.a).a as l.c_2
    }

    open fun p(cardView: l.a_2): Float {
        return k(cardView).e
    }

    open fun q(cardView: l.a_2): Float {
        return k(cardView).a
    }

    open fun y(cardView: l.a_2, elevation: Float) {
        val drawable = k(cardView)
        val delegate = cardView as CardView.a
        val useCompatPadding = delegate.`this$0`.useCompatPadding
        val preventOverlap = delegate.a()
        // State is written and the drawable invalidated only when elevation, compat padding or
        // overlap actually changed.
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventOverlap) {
            drawable.e = elevation
            drawable.f = useCompatPadding
            drawable.g = preventOverlap
            drawable.c(null)
            drawable.invalidateSelf()
        }
        // Padding is recomputed on every call, including when nothing above changed.
        F(cardView)
    }

    override fun zza(): Any? {
        // Kept for its side effect of initialising the owning class.
        val classInit: y1_2 = z1_2.b
        return i8_2.b.zza().h()
    }

    override fun a(view: View) {}

    override fun c(view: View) {}
}
