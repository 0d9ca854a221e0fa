/*
 * Declares the binding for one song row with singer and title text views and five variables:
 * position, view type, free text, song info and an action callback. Each is set through an
 * abstract setter implemented by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo;

import effect.ReservedSongAdapter;

public abstract class SongInfoBinding extends ViewDataBinding {
    public final TextView singer;
    public final TextView title;
    /**
     * mPosition and mViewType are primitives, so they read 0 until assigned, while the object
     * variables read null.
     */
    public int mPosition;
    public ReservedSongAdapter.SongActionCallback mCallback;
    public int mViewType;
    public String mText;
    public SongBaseInfo mSong;

    public SongInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView singer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singer = singer;
        this.title = title;
    }

    public abstract void setCallback(ReservedSongAdapter.SongActionCallback callback);

    public abstract void setPosition(int position);

    public abstract void setSong(SongBaseInfo song);

    public abstract void setText(String text);

    public abstract void setViewType(int viewType);
}
