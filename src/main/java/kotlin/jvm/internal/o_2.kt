package kotlin.jvm.internal

import android.content.Context
import com.google.gson.Gson

/**
 * Helpers shared by the SSO library, the FIDO client and the error-log uploader: JSON text of an
 * object and the version name of an installed package.
 */
object o_2 {
    /** JSON text of the object, or null when it can't be written. */
    @JvmStatic
    fun o(obj: Any?): String? = try {
        Gson().toJson(obj)
    } catch (e: Exception) {
        null
    }

    /** JSON text of the object, for toString(). */
    @JvmStatic
    fun v(obj: Any?): String = Gson().toJson(obj)

    @JvmStatic
    fun j(obj: Any?): String = Gson().toJson(obj)

    /** The error-log segment name, as given. */
    @JvmStatic
    fun w(segment: String): String = segment

    /** versionName of the package, or "" when it is not installed or has none. */
    @JvmStatic
    fun h(context: Context?, packageName: String?): String = try {
        context!!.packageManager.getPackageInfo(packageName!!, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
