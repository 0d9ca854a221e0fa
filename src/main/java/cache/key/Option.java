package cache.key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A keyed option with a default value and an updater that writes it into a cache key.
 *
 * @param <T> The type of the data required by this Option.
 */
public final class Option<T> {

  public final T defaultValue;
  public final String key;
  public final Updater<T> updater;
  /**
   * Filled lazily by Options and volatile, so a value written by one thread is visible to others.
   */
  public volatile byte[] keyBytes;

  /** Updates a MessageDigest with an option's key bytes and value. */
  public interface Updater<T> {
    /**
     * Update the given MessageDigest.
     */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }

  /**
   * One shared instance that ignores its arguments, so an option using it adds nothing to the
   * digest.
   */
  public static final Updater<Object> NO_OP_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(
        byte[] keyBytes,
        Object value,
        MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public Option(String key, T defaultValue, Updater<T> updater) {
    Preconditions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
    // A null updater throws NullPointerException with this message.
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }

  /**
   * Returns a new Option wrapping the key and defaultValue provided.
   */
  public static <T> Option<T> of(String key, T defaultValue) {
    return new Option<T>(key, defaultValue, Option.<T>NoOpUpdater());
  }

  @SuppressWarnings("unchecked")
  private static <T> Updater<T> NoOpUpdater() {
    // The unchecked cast holds because the shared updater never reads any argument.
    return (Updater<T>) NO_OP_UPDATER;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Only the key string counts. Options with the same key but different defaults or updaters
      // are equal and replace each other as map keys.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{key='" + key + '\'' + '}';
  }
}
