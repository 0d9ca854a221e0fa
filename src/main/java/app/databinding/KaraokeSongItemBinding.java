/*
 * Binds one karaoke song row. setSong and setListItem store a value, set a dirty bit and request a
 * rebind. executeBindings then copies the song's title and song fields into the two text views. A
 * click on the container reaches onSourcedClick through a SourcedClickListener; it reads the
 * current song and list item at click time and passes the song to onSongClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.model.dataset.response.karaoke.Song;

import effect.KaraokeSongListAdapter;

public class KaraokeSongItemBinding extends SongItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Dirty bits: 1 is the song, 2 the list item and 4 a full rebind. The starting value of -1
     * marks every bit until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout container;
    public final View.OnClickListener mClickListener;

    public KaraokeSongItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's four views into an array by index, with no included layouts and no
        // extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private KaraokeSongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag((Object) null);
        this.singerView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as sourceId, which this handler ignores because the row has one
        // clickable view.
        this.mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListItem(KaraokeSongListAdapter.ListItem Callback) {
        this.listItem = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setSong(Song Song) {
        this.song = Song;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(543);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        Song song = this.song;
        KaraokeSongListAdapter.ListItem listItem = this.listItem;
        // A null list item makes the click do nothing; a null song is still passed on as is.
        boolean flag = (listItem != null ? true : false);
        if (flag) {
            listItem.onSongClick(song);
        }
    }

    @Override
    public void executeBindings() {
        long locationFlag;
        Song song_val;
        synchronized (this) {
            locationFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        song_val = this.song;
        String target = null;
        String title_val = null;
        // Mask 5 matches on a song change or a full rebind. A null song leaves both strings null,
        // and null is what both views are given.
        if ((locationFlag & 5) != 0) {
            if (song_val != null) {
                title_val = song_val.title;
                target = song_val.song;
            }
        }
        // The listener is attached only on a full rebind, because bit 4 is set only by
        // invalidateAll.
        if ((locationFlag & 4) != 0) {
            this.container.setOnClickListener(this.mClickListener);
        }
        if ((locationFlag & 5) != 0) {
            TextBindingAdapter.setText(this.singerView, target);
            TextBindingAdapter.setText(this.titleView, title_val);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
