package cache.key;

import android.content.Context;

import com.bumptech.glide.load.engine.r_2;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of resource this transformation transforms.
 */
public interface Transformation<T> extends Key {

  /**
   * Transforms the given resource.
   */
  r_2<T> transform(Context context, r_2<T> resource, int outWidth, int outHeight);
}
