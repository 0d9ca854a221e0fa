package app.kpop.property

import kotlin.reflect.KProperty

/**
 * Enhanced delegate [PropertyDelegate]. Allows to use as read/write delegate.
 */
interface ReadWriteDelegate<T, V> : PropertyDelegate<T, V> {

    /**
     * The operator signatures let implementations be used with Kotlin's "by" property delegation.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
