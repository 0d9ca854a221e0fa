/*
 * Declares the search-list screen binding: three views, two boolean variables with abstract
 * setters that subclasses must implement, and two alias setters that pass straight to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  public final ImageView ivAvt;

  public final RecyclerView rvList;

  public final TextView tvSearchInput;

  /**
   * Holds the value behind setHasMore for implementations to read when binding.
   */
  public boolean mHasMore;

  /**
   * Holds the value behind setIsLoading for implementations to read when binding.
   */
  public boolean mIsLoading;

  public FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, RecyclerView rvList, TextView tvSearchInput) {
    // The local field count goes to ViewDataBinding unchanged, and the three views are kept as
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.rvList = rvList;
    this.tvSearchInput = tvSearchInput;
  }

  public abstract void setHasMore(boolean hasMore);

  public abstract void setIsLoading(boolean isLoading);

  /** The name some callers give setHasMore (the implementation's isEmptySearchList flag). */
  public void setIsEmpty(boolean isEmpty) {
    setHasMore(isEmpty);
  }

  /** The name some callers give setIsLoading (the implementation's isEmptySearchInput flag). */
  public void setIsEmptyKeyword(boolean isEmptyKeyword) {
    setIsLoading(isEmptyKeyword);
  }
}
