package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a karaoke song row. The subclass keeps the song and the listener in step with the
 * views.
 */
public abstract class SongItemBinding5 extends ViewDataBinding {

	// variables
	public com.skt.jumpvr.model.dataset.response.karaoke.Song song;
	public effect.KaraokeSongListAdapter.ListItem songListener;
	// views
	@NonNull
	public final android.widget.TextView singer;
	@NonNull
	public final android.widget.TextView title;

	public SongItemBinding5(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull android.widget.TextView tvSinger
		, @NonNull android.widget.TextView tvTitle
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.singer = tvSinger;
		this.title = tvTitle;
	}
	/**
	 * The setter is setListener but the field is songListener, so the name differs from the
	 * variable.
	 */
	public abstract void setListener(@Nullable effect.KaraokeSongListAdapter.ListItem Listener);
	public abstract void setSong(@Nullable com.skt.jumpvr.model.dataset.response.karaoke.Song Song);
}
