package com.skt.jumpvr.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

// memory leak 유발 가능성이 있는 값이 참조 되는 경우 해당 대상이 wrapping 된 경우에는 약한 참조라는 것 설정.
class WeakDelegate<T>(value:T){
    /**
     * Only a weak reference is held, so once the value is collected the getter returns null.
     */
    var ref = WeakReference(value)

    operator fun getValue(thisRef:Any?, property: KProperty<*>):T? {
        return ref.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value:T?) {
        ref = WeakReference(value)
    }
}
