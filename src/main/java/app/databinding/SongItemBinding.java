/*
 * Declares the binding for a song row: two final text views set by the constructor, plus song and
 * listItem fields. Subclasses implement the two setters, which supply these values to the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.karaoke.Song;

import effect.KaraokeSongListAdapter;

public abstract class SongItemBinding extends ViewDataBinding {

    public Song song;
    public final TextView singerView;
    public KaraokeSongListAdapter.ListItem listItem;
    public final TextView titleView;

    public SongItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView singer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singerView = singer;
        this.titleView = title;
    }

    public abstract void setListItem(KaraokeSongListAdapter.ListItem listItem);

    public abstract void setSong(Song song);
}
