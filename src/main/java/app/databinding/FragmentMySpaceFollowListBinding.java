/*
 * Keeps one reference, the follow list's RecyclerView, set once in the constructor; everything
 * else about the layout is left to the base ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that only exposes the follow list's RecyclerView.
 */
public abstract class FragmentMySpaceFollowListBinding extends ViewDataBinding {
  public final RecyclerView followList;

  public FragmentMySpaceFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followList = rvFollow;
  }
}
