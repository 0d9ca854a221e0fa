/*
 * Groups stateless helpers that build strings through a caller's StringBuilder or by
 * concatenation, pass messages to LogUtil.log, fill analytics params, maps and sets, show toasts
 * and inflate data-binding layouts. Each helper does its work in one call and keeps no state
 * between calls, so they can be called in any order. The object also acts as a Bundleable.Creator
 * that rebuilds DefaultTrackSelector parameters from a Bundle.
 */
package androidx.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.fragment.ProfileMomentFragment
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.bindLetterSpacing

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import analytics.AnalyticsParams

/**
 * Shared helpers for string building, logging, toasts and view setup; also creates track selector
 * parameters from a bundle.
 */
object b_2 : Bundleable.Creator<Bundleable> {
    /**
     * Shifts f by f1, scales the result by f2 and adds f3; for example f=5, f1=1, f2=2, f3=3 gives
     * (5-1)*2+3 = 11.
     */
    @JvmStatic
    fun a(f: Float, f1: Float, f2: Float, f3: Float): Float {
        return (f - f1) * f2 + f3
    }

    /**
     * Int arithmetic wraps on overflow, so a large hash code can give a negative result; for
     * example hashCode 7, i=3, i1=2 gives 20.
     */
    @JvmStatic
    fun b(list: List<*>, i: Int, i1: Int): Int {
        return (list.hashCode() + i) * i1
    }

    @JvmStatic
    fun c(rect: Rect, s: String?, view: View, s1: String?, view1: RecyclerView, s2: String?,
          state: RecyclerView.State, s3: String?): ViewGroup.LayoutParams? {
        return view.layoutParams
    }

    /**
     * Uses an inflater from group's context to inflate layout i, with group1 as the parent and z
     * saying whether to attach to it.
     */
    @JvmStatic
    fun d(group: ViewGroup, i: Int, group1: ViewGroup?, z: Boolean, s: String?): ViewDataBinding {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(group.context), i, group1, z)
        return binding
    }

    /**
     * Takes the factory from the hosting activity, so requireActivity throws IllegalStateException
     * when the fragment is not attached.
     */
    @JvmStatic
    fun e(fragment: Fragment, s: String?): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * The caller's builder keeps the appended class name, and the returned string also holds any
     * text already in it.
     */
    @JvmStatic
    fun f(c: Class<*>, builder: StringBuilder): String {
        builder.append(c.name)
        return builder.toString()
    }

    /**
     * A null s or s1 is written as the text null; for example "id", 3, "x" gives "id3x".
     */
    @JvmStatic
    fun g(s: String?, i: Int, s1: String?): String {
        return s + i + s1
    }

    @JvmStatic
    fun h(s: String?, type: Type?): String {
        return s + type
    }

    /**
     * As in f, the caller's builder and the returned string both include the appended number and
     * character; "n=" with 4 and ';' gives "n=4;".
     */
    @JvmStatic
    fun i(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun j(b: StringBuilder, i: Int, s: String?): String {
        b.append(i)
        b.append(s)
        return b.toString()
    }

    @JvmStatic
    fun k(builder: StringBuilder, list: ArrayList<*>?, c: Char): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Finishes the current message by appending i and passes s and that text to LogUtil.log, then
     * starts the next message in a new builder that holds s1.
     */
    @JvmStatic
    fun l(builder: StringBuilder, i: Int, s: String?, s1: String?): StringBuilder {
        builder.append(i)
        LogUtil.log(s, builder.toString())
        return StringBuilder().append(s1)
    }

    /**
     * Each value comes before its key: s gets i and s1 gets i1.
     */
    @JvmStatic
    fun m(i: Int, params: AnalyticsParams, s: String?, i1: Int, s1: String?) {
        params.put(s, i)
        params.put(s1, i1)
    }

    /**
     * On equal keys the later put wins, so if s1 equals s the map keeps i1 for that key.
     */
    @JvmStatic
    fun n(i: Int, map: HashMap<String?, Int>, s: String?, i1: Int, s1: String?, i2: Int, s2: String?, i3: Int, s3: String?) {
        map[s] = i
        map[s1] = i1
        map[s2] = i2
        map[s3] = i3
    }

    /**
     * Reads dimension resource i through view's resources and applies it to view1 with
     * bindLetterSpacing; getDimension throws Resources.NotFoundException for an unknown id.
     */
    @JvmStatic
    fun o(view: TextView, i: Int, view1: TextView) {
        bindLetterSpacing(view1, view.resources.getDimension(i))
    }

    /**
     * The message text comes from activity, activity1 is the toast's context, and i1 is passed as
     * the toast duration.
     */
    @JvmStatic
    fun p(activity: PartnershipLandActivity, i: Int, activity1: PartnershipLandActivity, i1: Int) {
        Toast.makeText(activity1, activity.getString(i), i1).show()
    }

    @JvmStatic
    fun q(fragment: ProfileMomentFragment, i: Int, activity: FragmentActivity, i1: Int) {
        Toast.makeText(activity, fragment.getString(i), i1).show()
    }

    /**
     * Returns normally only for null; any other argument throws ClassCastException.
     */
    @JvmStatic
    fun r(o: Any?) {
        if (o != null) {
            throw ClassCastException()
        }
    }

    /**
     * s1 is the first argument to LogUtil.log and the concatenation of s and response the second;
     * t and u use the same order.
     */
    @JvmStatic
    fun s(s: String?, response: RetrofitResponse<*>?, s1: String?) {
        LogUtil.log(s1, s + response)
    }

    @JvmStatic
    fun t(s: String?, s1: String?, s2: String?) {
        LogUtil.log(s2, s + s1)
    }

    @JvmStatic
    fun u(s: String?, z: Boolean, s1: String?) {
        LogUtil.log(s1, s + z)
    }

    /**
     * Unlike l, this logs from the caller's builder and leaves it holding the appended number.
     */
    @JvmStatic
    fun v(builder: StringBuilder, i: Int, s: String?) {
        builder.append(i)
        LogUtil.log(s, builder.toString())
    }

    /**
     * The HashSet collapses duplicates, so between one and four entries are added.
     */
    @JvmStatic
    fun w(set: HashSet<String?>, s: String?, s1: String?, s2: String?, s3: String?) {
        set.add(s)
        set.add(s1)
        set.add(s2)
        set.add(s3)
    }

    /**
     * Delegates to DefaultTrackSelector.Parameters.CREATOR, so the result is that parameters
     * object typed as Bundleable.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle)
    }
}
