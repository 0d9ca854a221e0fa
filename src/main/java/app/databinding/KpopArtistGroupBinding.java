/*
 * Abstract data binding for one artist group entry: it keeps the group's list of artists, follow
 * button, thumbnail, star icon, divider and the text views for name, floor and activation index. A
 * concrete subclass implements the setters for position, ArtistGroup and KpopHotelGuideViewModel
 * and fills the views from them. Unlike the other bindings here, the variables are protected and
 * read back through public getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public abstract class KpopArtistGroupBinding extends ViewDataBinding {

  // views
  public final RecyclerView artistList;
  public final TextView followButton;
  public final ConstraintLayout rootLayout;
  public final View divider;
  public final ImageView starIcon;
  public final ImageView thumbnail;
  public final ConstraintLayout artistGroupLayout;
  public final TextView activationIndex;
  public final TextView groupFloor;
  public final TextView groupName;

  // variables
  protected Integer position;
  /**
   * Variables are protected, so only the subclass setters write them, and the public getters below
   * read them back.
   */
  protected ArtistGroup artistGroup;
  protected KpopHotelGuideViewModel viewModel;

  public static final int NO_VALUE = 0;

  public KpopArtistGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artistList, TextView btnArtistGroupFollow, ConstraintLayout clGroupInfo,
      ConstraintLayout clRoot, View dividerInfo, ImageView ivGroupStar,
      ImageView ivGroupThumbnail, ConstraintLayout layoutArtistGroup, TextView tvActivationIndex,
      TextView tvGroupFloor, TextView tvGroupName) {

    super(_bindingComponent, _root, _localFieldCount);

    this.artistList = artistList;
    this.followButton = btnArtistGroupFollow;
    this.rootLayout = clRoot;
    this.divider = dividerInfo;
    this.starIcon = ivGroupStar;
    this.thumbnail = ivGroupThumbnail;
    this.artistGroupLayout = layoutArtistGroup;
    this.activationIndex = tvActivationIndex;
    this.groupFloor = tvGroupFloor;
    this.groupName = tvGroupName;
  }

  public ArtistGroup getArtistGroup() {
      return artistGroup;
  }

  /**
   * Returns null until setPosition is called with a value, because the field is a boxed Integer
   * with no initial value.
   */
  public Integer getPosition() {
      return position;
  }

  public KpopHotelGuideViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Takes a boxed Integer, so callers may pass null to clear the position.
   */
  public abstract void setPosition(Integer position);

  public abstract void setArtistGroup(ArtistGroup artistGroup);

  public abstract void setViewModel(KpopHotelGuideViewModel viewModel);
}
