/*
 * Declares the base binding for a list screen. It keeps a recycler view, an included top-bar
 * binding and a notice text view handed in by the subclass constructor, and holds a view model
 * whose setter each subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.KaraokeHallViewModel;

public abstract class ActivityKaraokeHallListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvKaraokeHallList;
    @NonNull
    public final ViewHomeSub2TopBinding topLayout;
    @NonNull
    public final TextView tvKaraokeNotice;
    /**
     * Returned as stored by getViewModel, and null until a subclass setter stores a value.
     */
    @Bindable
    public KaraokeHallViewModel mViewModel;

    @SuppressWarnings({"unchecked", "deprecation"})
    public ActivityKaraokeHallListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvKaraokeHallList
        , ViewHomeSub2TopBinding topLayout
        , TextView tvKaraokeNotice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvKaraokeHallList = rvKaraokeHallList;
        this.topLayout = topLayout;
        this.tvKaraokeNotice = tvKaraokeNotice;
    }

    public KaraokeHallViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable KaraokeHallViewModel ViewModel);

}
