/*
 * Declares the binding type for the song-tab layout. It keeps the three tab buttons, the search
 * group, and a listener field that subclasses fill through setListener; inflate builds an instance
 * from the layout with a null binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongTapFragment;

/**
 * 노래방 > 노래선택 > 검색, 탭
 */
public abstract class KaraokeSelectSongTabBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setListener stores a value.
     */
    public KaraokeSelectSongTapFragment.SongTabClickListener listener;
    public final Button btnLatest;
    public final Button btnPopular;
    public final Button btnRecentlyUsed;
    public final RelativeLayout searchGroup;

    public KaraokeSelectSongTabBinding(Object obj, View view, int localFieldCount, Button latestButton, Button popularButton, Button recentlyUsedButton, FrameLayout categoryDetailLayout, HorizontalScrollView categoryLayout, View divider, ImageView searchImage, RelativeLayout searchGroupLayout, FrameLayout searchLayout) {
        super(obj, view, localFieldCount);
        this.btnLatest = latestButton;
        this.btnPopular = popularButton;
        this.btnRecentlyUsed = recentlyUsedButton;
        this.searchGroup = searchGroupLayout;
    }

    public abstract void setListener(KaraokeSelectSongTapFragment.SongTabClickListener songTabClickListener);

    public static KaraokeSelectSongTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through to the layout inflation, and root serves as the
        // parent for the new views.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_song_list_layout, root, attachToRoot, null);
    }
}
