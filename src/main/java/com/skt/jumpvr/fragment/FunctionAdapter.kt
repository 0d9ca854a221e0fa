/*
 * Adapts a target to a java.util.function.Function: type 0 takes the HomeSpaceHotItemTab at the
 * handler fragment's popularItemPageIndex from the input list, and any other type invokes the
 * target as a one-argument Kotlin function.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.home.HomeSpaceHotItemTab
import java.util.Optional
import java.util.function.Function

class FunctionAdapter(target: Any, type: Int) : Function<Any?, Any?> {
    val type: Int = type
    val target: Any = target

    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any?): Any? {
        when (type) {
            0 -> {
                val handler = target as HomeFragment.HotItemTabHandler
                return (obj as List<*>)[handler.fragment.popularItemPageIndex] as HomeSpaceHotItemTab
            }
            else -> return (target as Function1<Any?, Optional<*>>).invoke(obj)
        }
    }
}
