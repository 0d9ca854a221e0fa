package cache.key;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of resource this transformation transforms.
 */
public interface Transformation<T> extends Key {

  /**
   * Transforms the given resource.
   */
  Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
