package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingData
import androidx.viewbinding.ViewBindings
import com.google.gson.internal.Primitives
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small lookups shared by bindings, fragments and the chat layer: child views, the navigation
 * controller, boxed classes and PubNub time tokens.
 */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun of(fragment: Fragment): Navigator = Navigator(fragment)

    class Navigator(private val fragment: Fragment) {
        /** Pops the fragment's navigation back stack. */
        fun goBack(): Boolean = findNavController(fragment).popBackStack()
    }

    /** The boxed class for a primitive class (int to Integer); other classes as they are. */
    @JvmStatic
    fun <T> wrap(type: Class<T>): Class<T> = Primitives.wrap(type)

    @JvmStatic
    fun <T> wrapPrimitive(type: Class<T>): Class<T> = Primitives.wrap(type)

    @JvmStatic
    fun <T : Any> asPagingFlow(flow: Flow<PagingData<T>>): Flow<PagingData<T>> = flow

    /** A PubNub time token counts 100-nanosecond steps; this is the same instant as a date. */
    @JvmStatic
    fun convertToTime(timetoken: Long): Date = Date(timetoken / 10000L)

    @JvmStatic
    fun formatTime(timetoken: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(convertToTime(timetoken))

    @JvmStatic
    fun formatTimeToken(timetoken: Long): String = formatTime(timetoken)
}
