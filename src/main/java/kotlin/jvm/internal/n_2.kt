/*
 * Extends kotlin.Function with a read-only integer arity that implementers must supply.
 */
package kotlin.jvm.internal

public interface n_2<R> : kotlin.Function<R> {
  public val arity: Int
}
