/*
 * Binds one reserved-song row: five setters store the view type, song, text, position and
 * callback, each setting its own dirty bit (1, 2, 4, 8 and 16, with 32 for a full refresh).
 * executeBindings works out from those inputs the singer's name and colour, the title text and
 * whether the action image shows. Taps on the frame reach onItemClick and taps on the image reach
 * onActionClick, both through onSourcedClick with the song read at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback2.SourcedClickListener;
import adapters.TextBindingAdapter;
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo;
import com.skt.jumpvr.util.ViewBindingUtils;
import effect.ReservedSongAdapter;

public class KaraokeItemReservedSongBindingImpl extends SongInfoBinding implements SourcedClickListener.ClickHandler {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener frameClickListener;
    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 32 so the first pass
     * binds everything.
     */
    public long dirtyFlags = -1L;

    public KaraokeItemReservedSongBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private KaraokeItemReservedSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.singer.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.imageClickListener = new SourcedClickListener(this, 2);
        this.frameClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCallback(ReservedSongAdapter.SongActionCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 16 appears in no mask of executeBindings, since the callback is only read when a
            // click arrives.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setPosition(int hostUserIndex) {
        this.mPosition = hostUserIndex;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }

    @Override
    public void setSong(SongBaseInfo song) {
        this.mSong = song;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(543);
        requestRebind();
    }

    @Override
    public void setText(String title) {
        this.mText = title;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(600);
        requestRebind();
    }

    @Override
    public void setViewType(int uid) {
        this.mViewType = uid;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(623);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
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
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_02 = false;
        // Source 1 belongs to the frame listener and 2 to the image listener, as created in the
        // constructor; any other id does nothing.
        switch (sourceId) {
            case 1: {
                SongBaseInfo song = this.mSong;
                ReservedSongAdapter.SongActionCallback callback = this.mCallback;
                if (callback != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    callback.onItemClick(song);
                }
                break;
            }
            case 2: {
                SongBaseInfo song = this.mSong;
                ReservedSongAdapter.SongActionCallback callback = this.mCallback;
                if (callback != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    callback.onActionClick(song);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int viewType;
        int position;
        String text;
        String userNickname;
        boolean isSinger;
        int singerColor;
        boolean showAction = true;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewType = this.mViewType;
        SongBaseInfo song = this.mSong;
        text = this.mText;
        position = this.mPosition;
        // Mask 0x2b covers view type, song, position and full refresh, the inputs of the action
        // image's visibility; isSinger compares the view type with the song's singerUserIdx, or
        // with 0 when the song is null.
        if ((dirtyFlags & 0x2bL) != 0L) {
            isSinger = viewType == (song != null ? song.singerUserIdx : 0);
            if ((dirtyFlags & 0x23L) != 0L) {
                // Bits 256 to 2048 record which branch isSinger took; bit 1024, set when it is
                // false, gates the host test below.
                dirtyFlags |= isSinger ? 512L : 256L;
            }
            if ((dirtyFlags & 0x2bL) != 0L) {
                dirtyFlags |= isSinger ? 2048L : 1024L;
            }
            // The colour is resolved only when the view type, the song or a full refresh is
            // pending; which resource is used depends on isSinger.
            singerColor = (dirtyFlags & 0x23L) != 0L
                    ? getColorFromResource(this.singer, isSinger ? 2131099794 : 2131099797)
                    : 0;
            // The nickname shown in the singer view comes only from the song, so it is refreshed
            // on song changes or a full refresh.
            userNickname = ((dirtyFlags & 0x22L) != 0L && song != null)
                    ? song.userNickname
                    : null;
        } else {
            singerColor = 0;
            isSinger = false;
            userNickname = null;
        }
        // The host comparison only counts when the user is not the singer.
        boolean isHost = (dirtyFlags & 1024L) != 0L && viewType == position;
        // Worked cases, with view type 7: singerUserIdx 7 shows the image; singerUserIdx 3 with
        // position 7 shows it through isHost; singerUserIdx 3 with position 5 hides it.
        long actionFlags = dirtyFlags & 0x2bL;
        if (actionFlags != 0L) {
            if (!isSinger) {
                showAction = isHost;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= showAction ? 128L : 64L;
            }
        } else {
            showAction = false;
        }

        // Click listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.frameLayout.setOnClickListener(this.frameClickListener);
            this.imageView.setOnClickListener(this.imageClickListener);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            ViewBindingUtils.setVisible(this.imageView, showAction);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setText(this.singer, userNickname);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.singer.setTextColor(singerColor);
        }
        // The title text depends only on the value given to setText (bit 4), not on the song.
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setText(this.title, text);
        }
    }
}
