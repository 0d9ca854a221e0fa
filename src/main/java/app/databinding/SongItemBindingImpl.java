/*
 * Binds one song row: setSong and setListItem store their value, set a dirty bit and request a
 * rebind, and executeBindings fills the singer and title views from the song. The row's click goes
 * through SourcedClickListener to onSourcedClick, which hands the current song to the list-item
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.karaoke.Song;

import effect.KaraokeSongListAdapter;
import app.callback2.SourcedClickListener;
import adapters.TextBindingAdapter;

public class SongItemBindingImpl extends SongItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Bits: 0x1 song, 0x2 list item, 0x4 full rebind; invalidateAll in the constructor overwrites
     * this all-ones starting value.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout rootFrame;
    public final View.OnClickListener clickListener;

        @Override
        public void setListItem(KaraokeSongListAdapter.ListItem Callback) {
            // Only bit 0x2 is set, and no view update tests it; the listener is read at click
            // time.
            this.listItem = Callback;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        @Override
        public void setSong(Song Song) {
            this.song = Song;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(543);
            requestRebind();
        }

    public SongItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a null id table, all 3 views are found by their binding tags; slot 0 is the root
        // frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.singerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String songSinger = null;
        Song song = this.song;
        String songTitle = null;

        // Mask 0x5 means the song changed or a full rebind is pending; a null song leaves both
        // strings null, so null is passed to both text setters.
        if ((dirtyFlags & 0x5L) != 0) {
                if (song != null) {
                    songSinger = song.song;
                    songTitle = song.title;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the listener object never changes.
            this.rootFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.singerView, songSinger);
            TextBindingAdapter.setText(this.titleView, songTitle);
        }
    }

    // there is only one click source, so the source id is not checked
    @Override
    public final void onSourcedClick(int sourceId , View callbackArg_0) {
                // Read at click time; a null listener ignores the click, while a null song is
                // passed through as it is.
                Song song = this.song;
                KaraokeSongListAdapter.ListItem songListener = this.listItem;
                boolean songListenerJavaLangObjectNull = false;



                songListenerJavaLangObjectNull = (songListener) != (null);
                if (songListenerJavaLangObjectNull) {



                    songListener.onSongClick(song);
                }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 0x4, which both masks in executeBindings include, so
            // every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
}
