/*
 * A View predicate that redeclares test with a non-null View parameter.
 */
package com.skt.jumpvr.util

import android.view.View
import java.util.function.Predicate

interface ViewFilter : Predicate<View> {

    override fun test(view: View): Boolean
}
