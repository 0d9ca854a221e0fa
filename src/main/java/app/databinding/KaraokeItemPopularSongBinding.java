/*
 * Declares the binding for one row of a popular-song list: three final text views filled from a
 * Song, plus bindable listener and song fields whose abstract setters a subclass implements to
 * mark them dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.karaoke.Song;
import com.skt.jumpvr.util.OutLineTextView;

import effect.PopularSongAdapter;

public abstract class KaraokeItemPopularSongBinding extends ViewDataBinding {
    @Bindable
    public PopularSongAdapter.SongCallback listener;
    @Bindable
    public Song song;
    @NonNull
    public final OutLineTextView positionView;
    @NonNull
    public final TextView singerView;
    @NonNull
    public final TextView titleView;

    /**
     * The views arrive already located by the subclass, which maps them out of the row layout
     * before calling this constructor.
     */
    public KaraokeItemPopularSongBinding(Object o, View view, int i, OutLineTextView positionView1, TextView singerView1, TextView titleView1) {
        super(o, view, i);
        positionView = positionView1;
        singerView = singerView1;
        titleView = titleView1;
    }


    public abstract void setListener(@Nullable PopularSongAdapter.SongCallback popularSongAdapter);

    public abstract void setSong(@Nullable Song song);
}
