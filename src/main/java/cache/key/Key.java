package cache.key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface for uniquely identifying an object.
 */
public interface Key {
  /**
   * Implementations must override equals and hashCode consistently with the bytes they write to
   * the digest.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Update the given messageDigest with bytes that uniquely identify this object (its attributes).
   * @param messageDigest original MessageDigest which is going to be updated
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
