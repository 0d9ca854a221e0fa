/*
 * An Encoder of Resources whose EncodeStrategy may depend on the given Options.
 */
package cache.key;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

	EncodeStrategy getEncodeStrategy(Options options);
}
