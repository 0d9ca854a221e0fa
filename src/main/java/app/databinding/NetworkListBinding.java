/*
 * An abstract base that holds references to a list screen's views, including an included layout's
 * binding in topLayout, and declares setters for a click listener and a text. A concrete subclass
 * passes in the views it finds and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.skt.jumpvr.custom.NetworkErrorView;

public abstract class NetworkListBinding extends ViewDataBinding {

    public final LinearLayout contentNone;
    public final NetworkErrorView networkErrorView;
    public final RecyclerView newsList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AbstractCategoryDetailBinding topLayout;
    public View.OnClickListener mClickListener;
    public String mText;

    @SuppressWarnings({"unchecked", "deprecation"})
    public NetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    LinearLayout contentNone, NetworkErrorView networkErrorView, RecyclerView newsList, SwipeRefreshLayout swipeRefreshLayout, AbstractCategoryDetailBinding topLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track. The view arguments are stored as they are and become the public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNone = contentNone;
        this.networkErrorView = networkErrorView;
        this.newsList = newsList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topLayout = topLayout;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setText(@Nullable String Text);
}
