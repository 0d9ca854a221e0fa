/*
 * Holds a map from Option to value that acts as a cache Key: each entry writes itself into the
 * digest through its option's updater, and lookups fall back to the option's default when the map
 * has no entry for it.
 */
package cache.key;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  public final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);

      // Key bytes are computed lazily and cached on the option.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CHARSET);
      }
      // Options made with Option.of use the no-op updater, so they add nothing to the digest yet
      // still count in equals.
      option.updater.update(option.keyBytes, value, messageDigest);
    }
  }

  /**
   * Get the current value, or the option's default value.
   */
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public <T> T get(Option<T> option) {
    // Checking the index first lets a stored null come back as null rather than being replaced by
    // the default.
    return (values.indexOfKey(option) >= 0)
        ? (T) values.getOrDefault(option, null)
        : option.defaultValue;
  }

  public void putAll(Options options) {
    values.putAll(options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

}
