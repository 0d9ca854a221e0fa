/*
 * Wraps a Java Class as a declaration container without Kotlin reflection: equality and hashing
 * follow the wrapped class, members always throws KotlinReflectionNotSupportedError, and toString
 * notes that reflection is unavailable.
 */
package kotlin.jvm.internal

public class q_2(jClass: Class<*>, moduleName: String) : j_2 {
    @JvmField
    public val a: Class<*> = jClass

    override fun equals(other: Any?): Boolean {
        return other is q_2 && a == other.a
    }

    override fun g(): Class<*> {
        return a
    }

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return a.toString() + " (Kotlin reflection is not available)"
    }
}
