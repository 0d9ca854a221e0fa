package app.kpop.property

import kotlin.reflect.KProperty

/**
 * Property delegate that throws when the property is read before a value was set.
 *
 * Unlike `lateinit`, it can also be used with primitive types such as Int.
 *
 * Usage:
 * ```
 * var myLateinitProp: String by LateinitDelegate()
 *
 * // initialize
 * myLateinitProp = "string"
 *
 * // use
 * val str = myLateinitProp
 * ```
 */
class LateinitDelegate<T : Any> : ReadWriteDelegate<Any?, T> {

    @JvmField
    var value: T? = null

    /**
     * A null value is the "unset" state, which is why T is bounded to Any: no set value can be
     * null.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            throw IllegalStateException("Property ${property.name} should be initialized before get.")
        }

        return value!!
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
