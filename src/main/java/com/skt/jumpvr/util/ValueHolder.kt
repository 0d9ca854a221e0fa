/*
 * Open, mutable box pairing a value with a boolean flag that starts false.
 */
package com.skt.jumpvr.util

open class ValueHolder<T>(var value: T){

    var flag:Boolean = false
}
