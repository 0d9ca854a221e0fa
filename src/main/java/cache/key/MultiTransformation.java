/*
 * Combines several transformations into one that applies them in list order, each taking the
 * previous output. The cache key digests each member's key in that same order, and equality and
 * hash code follow the ordered list, so reordering the members makes a distinct transformation.
 */
package cache.key;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/** A transformation that applies multiple transformations in a defined order. */
public class MultiTransformation<T> implements Transformation<T> {

  public final Collection<? extends Transformation<T>> transformations;

  /**
   * @param transformations The transformations to apply in the order the should be applied.
   */
  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // An empty chain is rejected here, so transform always runs at least one transformation.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Recycles the previous step's output once it has been replaced, but never the caller's
      // input and not a resource the step returned unchanged; with A then B, A's result r1 is
      // recycled after B returns r2, unless B returned r1 itself.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
