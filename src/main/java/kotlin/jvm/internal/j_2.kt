package kotlin.jvm.internal

/**
 * Something that is backed by a Java [Class]; implemented by [q_2].
 */
public interface j_2 : kotlin.reflect.KDeclarationContainer {
    /**
     * Returns the wrapped [Class] instance.
     */
    public fun g(): Class<*>
}
