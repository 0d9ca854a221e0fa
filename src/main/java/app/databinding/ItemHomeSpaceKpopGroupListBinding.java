/*
 * Declares an artist-group list row's two views and four variables: the group, a callback, the
 * position and a selected flag. The constructor fixes the views. The variables are read through
 * getters and written through abstract setters, so the concrete subclass decides how changes are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ArtistGroupAdapter;
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;

public abstract class ItemHomeSpaceKpopGroupListBinding extends ViewDataBinding {
  public final ImageView thumbnailView;
  
  public final TextView nameView;
  
  /**
   * Protected so the subclass setters can assign it; getArtistGroup returns whatever was last
   * stored.
   */
  protected ArtistGroup artistGroup;
  
  protected ArtistGroupAdapter.ArtistGroupCallback listener;
  
  protected int position;
  
  protected boolean isSelected;
  
  public ItemHomeSpaceKpopGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGroupThumbnail, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = ivGroupThumbnail;
    this.nameView = tvGroupName;
  }
  
  public ArtistGroup getArtistGroup() {
    return artistGroup;
  }

  public int getPosition() {
    return position;
  }

  public boolean getIsSelected() {
    return isSelected;
  }

  public ArtistGroupAdapter.ArtistGroupCallback getListener() {
    return listener;
  }

  public abstract void setArtistGroup(ArtistGroup artistItem);
  
  public abstract void setPosition(int position);
  
  public abstract void setIsSelected(boolean isSelected);
  
  public abstract void setListener(ArtistGroupAdapter.ArtistGroupCallback listener);
}
