/*
 * Binds the friend list screen by holding its list view and its empty-state image and title, and
 * declares three bindable variables that are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FriendEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noFriendsImage;

  @NonNull
  public final TextView noFriendsTitle;

  @NonNull
  public final RecyclerView rvFriend;

  /**
   * These are ObservableBoolean holders whose value can change after they are set; mHasFriends, by
   * contrast, is a plain value that changes only when its setter runs.
   */
  @Bindable
  public ObservableBoolean mShowEmptyImage;

  @Bindable
  public ObservableBoolean mShowEmptyTitle;

  @Bindable
  public boolean mHasFriends;

  public FriendEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noFriendsImage, TextView noFriendsTitle, RecyclerView rvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFriendsImage = noFriendsImage;
    this.noFriendsTitle = noFriendsTitle;
    this.rvFriend = rvFriend;
  }

  public abstract void setShowEmptyImage(@Nullable ObservableBoolean showEmptyImage);

  public abstract void setShowEmptyTitle(@Nullable ObservableBoolean showEmptyTitle);

  public abstract void setHasFriends(boolean hasFriends);
}
