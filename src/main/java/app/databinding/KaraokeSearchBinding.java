/*
 * Abstract binding that holds a search layout's cancel text, search input, clear icon and nested
 * result binding. It also holds a bindable listener that a subclass receives through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.karaoke.KaraokeSongSearchFragment;

public abstract class KaraokeSearchBinding extends ViewDataBinding {
    @Bindable
    public KaraokeSongSearchFragment.SearchActionListener listener;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView searchInput;
    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final AbstractSearchResultBinding searchResultView;

    /**
     * The first three arguments go to ViewDataBinding, and each final view field is assigned
     * exactly once here.
     */
    public KaraokeSearchBinding(Object o, View view, int i, TextView cancelView1, ConstraintLayout root, TextView searchInput1, ImageView clearIcon1, ImageView searchIcon, AbstractSearchResultBinding searchResultView1) {
        super(o, view, i);
        cancelView = cancelView1;
        searchInput = searchInput1;
        clearIcon = clearIcon1;

        searchResultView = searchResultView1;
    }

    /**
     * The listener may be null, as its annotation allows.
     */
    public abstract void setListener(@Nullable KaraokeSongSearchFragment.SearchActionListener SearchActionListener);
}
