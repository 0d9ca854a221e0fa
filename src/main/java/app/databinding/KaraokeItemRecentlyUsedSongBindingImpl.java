/*
 * Binds one recently used karaoke song row: setSong and setCallback store their value, set a dirty
 * bit and request a rebind, and executeBindings then copies the song's title and singer name into
 * the two text views. Two SourcedClickListeners route taps back through onSourcedClick: the row
 * layout reports source 1 and the thumbnail source 2, which become onItemClick and onMenuClick on
 * the current callback. Bit 1 marks the song, 2 the callback and 4 a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.model.dataset.response.karaoke.Song;
import effect.RecentlyUsedSongAdapter;

public class KaraokeItemRecentlyUsedSongBindingImpl extends KaraokeSongBinding implements SourcedClickListener.ClickHandler {
    public final View.OnClickListener menuClickListener;
    public final View.OnClickListener rowClickListener;
    public final RelativeLayout rootLayout;
    public final ImageView thumbnailView;
    public long dirtyFlags;

    public KaraokeItemRecentlyUsedSongBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the five tagged views of the layout into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private KaraokeItemRecentlyUsedSongBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2]);
        // All bits start set, then invalidateAll at the end of the constructor replaces them with
        // the full-refresh bit 4, so the first executeBindings wires the click listeners and fills
        // the texts.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[4];
        this.thumbnailView = imageView;
        imageView.setTag(null);
        this.tvSinger.setTag(null);
        this.tvTitle.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.menuClickListener = new SourcedClickListener(this, 2);
        this.rowClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.KaraokeSongBinding
    public void setCallback(RecentlyUsedSongAdapter.SongCallback songCallback) {
        this.callback = songCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // app.databinding.KaraokeSongBinding
    public void setSong(Song song) {
        this.song = song;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(543);
        requestRebind();
    }

    @Override // app.callback2.SourcedClickListener.ClickHandler
    public final void onSourcedClick(int sourceId, View view) {
        // Both branches read song and callback at tap time, so the latest setter values are used;
        // a null song is still passed on, while a null callback drops the tap.
        if (sourceId == 1) {
            Song song = this.song;
            RecentlyUsedSongAdapter.SongCallback songCallback = this.callback;
            if (songCallback != null) {
                songCallback.onItemClick(song);
            }
        } else if (sourceId == 2) {
            Song song2 = this.song;
            RecentlyUsedSongAdapter.SongCallback songCallback2 = this.callback;
            if (songCallback2 != null) {
                songCallback2.onMenuClick(song2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        String songName;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Song song = this.song;
        String title = null;
        // Example: after setSong on a fresh binding the mask is 4 | 1 = 5, so this branch reads
        // the title and song name; with a null song both texts are set to null.
        if ((flag & 5) == 0 || song == null) {
            songName = null;
        } else {
            title = song.title;
            songName = song.song;
        }
        // Only a full refresh attaches the listeners; the callback bit 2 alone changes nothing on
        // screen.
        if ((flag & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
            this.thumbnailView.setOnClickListener(this.menuClickListener);
        }
        if ((flag & 5) != 0) {
            TextBindingAdapter.setText(this.tvSinger, songName);
            TextBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
