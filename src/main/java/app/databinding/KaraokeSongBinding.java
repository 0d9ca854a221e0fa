/*
 * Abstract binding for a karaoke song row: it holds the title and singer TextViews and two
 * @Bindable values, the Song and a RecentlyUsedSongAdapter.SongCallback, whose setters a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.karaoke.Song;

import effect.RecentlyUsedSongAdapter;

public abstract class KaraokeSongBinding extends ViewDataBinding {
    
    @Bindable
    public Song song;

    @Bindable
    public RecentlyUsedSongAdapter.SongCallback callback;

    public final TextView tvSinger;
    public final TextView tvTitle;

    public abstract void setSong(@Nullable Song Song);

    public abstract void setCallback(@Nullable RecentlyUsedSongAdapter.SongCallback Callback);

    
    /**
     * The singer view comes before the title view in the argument list, the reverse of the field
     * declaration order.
     */
    public KaraokeSongBinding(Object _bindingComponent, View root, int localFieldCount,
                                   TextView singer,
                                    TextView title) {
        super(_bindingComponent, root, localFieldCount);
        this.tvSinger = singer;
        this.tvTitle = title;
    }

}
