/*
 * Implements the popular-song row binding: the setters record which input changed in a bit mask,
 * executeBindings later copies the Song's position, title and singer into the views, and taps on
 * the root frame go back to the listener. Bit 1 marks the song, bit 2 the listener and bit 4 a
 * full refresh. Setters, invalidateAll and executeBindings touch the mask under the object's lock,
 * so a change made between reading and clearing it is not lost.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.model.dataset.response.karaoke.Song;
import com.skt.jumpvr.util.OutLineTextView;
import effect.PopularSongAdapter;

public class KaraokeItemPopularSongBindingImpl extends KaraokeItemPopularSongBinding implements SourcedClickListener.ClickHandler {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout flRoot;

    public KaraokeItemPopularSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the four tagged views into an array: index 0 the root frame, 1 the
        // position view, 3 the singer and 2 the title, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private KaraokeItemPopularSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (OutLineTextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.positionView.setTag(null);
        this.singerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only click source here, which is why onSourcedClick ignores sourceId.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener clickListener;

    @Override
    public void setListener(PopularSongAdapter.SongCallback callback) {
        this.listener = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setSong(Song song) {
        this.song = song;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(543);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {

        Song song = this.song;
        boolean listenerNotNull = false;
        PopularSongAdapter.SongCallback listener = this.listener;

        // The song is passed on even when it is null; with no listener the tap is dropped.
        listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onSongClick(song);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Song song = this.song;
        int songAdapterPos = 0;
        String songTitle = null;
        String songSong = null;
        // Mask 0x5 means the song changed or a full refresh is pending; a null song leaves
        // position 0 and both texts null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (song != null) {
                    // read song.adapterPos
                    songAdapterPos = song.adapterPos;
                    // read song.title
                    songTitle = song.title;
                    // read song.song
                    songSong = song.song;
                }
        }
        // The click listener needs wiring only once, so it is set on a full refresh; the listener
        // bit 2 updates no view because the callback is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setIntText(this.positionView, songAdapterPos);
            TextViewBindingAdapter.setText(this.singerView, songSong);
            TextViewBindingAdapter.setText(this.titleView, songTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
