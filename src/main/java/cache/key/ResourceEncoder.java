package cache.key;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.r_2;

public interface ResourceEncoder<T> extends Encoder<r_2<T>> {

	/**
	 * The strategy can vary per request because it receives that request's Options.
	 */
	EncodeStrategy getEncodeStrategy(Options options);
}
