/*
 * Holds the views of the karaoke song-selection screen, which is a tabbed pager with exit and play
 * buttons, plus one bound click listener. The static inflate builds the layout through the base
 * binding. A subclass's setSong stores the listener, and getSong reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongFragment;

public abstract class KaraokeSelectSongBinding extends ViewDataBinding {
    public final ImageView btnExit;

    public final ConstraintLayout clParent;

    public final ImageView fabPlay;

    public final TabLayout tab;

    public final ViewPager viewPager;

    public KaraokeSelectSongFragment.ClickListener mSong;
    public KaraokeSelectSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnExit, ConstraintLayout clParent, ImageView fabPlay, RelativeLayout rlTitle,
            TabLayout tab, TextView txtSelectSong, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.clParent = clParent;
        this.fabPlay = fabPlay;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    /**
     * Returns null until a listener has been stored in mSong.
     */
    public KaraokeSelectSongFragment.ClickListener getSong() {
        return mSong;
    }

    public abstract void setSong(KaraokeSelectSongFragment.ClickListener song);

    /**
     * Inflates the song-selection layout with no binding component. When attachToRoot is true the
     * views are added to root; otherwise root only supplies layout parameters.
     */
    public static KaraokeSelectSongBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_select_song_layout, root, attachToRoot, null);
    }
}
