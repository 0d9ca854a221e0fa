package kotlin.jvm.internal

public interface n_2<R> : kotlin.d_2<R> {
  /**
   * Implementations report their parameter count through arity.
   */
  public val arity: Int
}
