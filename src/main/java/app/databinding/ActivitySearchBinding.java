/*
 * Declares the abstract binding for the search screen, keeping the root ConstraintLayout and the
 * binding of the included top layout as final fields. It holds three variables, a ViewFilter, a
 * click listener and a search listener, which a subclass sets through the abstract setters. The
 * constructor passes the binding component, the root view and the count of observed local fields
 * to ViewDataBinding before storing the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.skt.jumpvr.activity.SearchActivity;
import com.skt.jumpvr.util.ViewFilter;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final static int NO_FLAGS;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileRoot;
    @NonNull
    public final AbstractCategoryDetailBinding topLayout;
    public ViewFilter mHelper;
    public View.OnClickListener mClickListener;
    public SearchActivity.DummyClickListener mSearchListener;

    static {
        NO_FLAGS = 0;
    }

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView mainFragmentContainerView, androidx.constraintlayout.widget.ConstraintLayout profileRoot
            , FrameLayout subFragmentContainerView, FrameLayout subFrameArea, AbstractCategoryDetailBinding topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileRoot = profileRoot;
        this.topLayout = topLayout;
    }

    public abstract void setHelper(@Nullable ViewFilter helper);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSearchListener(@Nullable SearchActivity.DummyClickListener searchListener);
}
