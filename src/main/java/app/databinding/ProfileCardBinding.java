/*
 * Abstract binding for a profile card. The card image and its layout are kept as final fields,
 * while the ifmeCard, profile and profileCard variables are filled by a concrete subclass through
 * the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.IfmeCard;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileCard;

public abstract class ProfileCardBinding
  extends ViewDataBinding
{
  public final ImageView cardImage;
  public final LinearLayout cardLayout;
  /**
   * The three model fields are set independently, and each stays null until its setter's
   * implementation assigns it.
   */
  public IfmeCard ifmeCard;
  public Profile profile;
  public ProfileCard profileCard;
  
  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, ImageView cardImageGuid, LinearLayout cardLayout)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
  }
  
  public abstract void setIfmeCard(IfmeCard paramIfmeCard);
  
  public abstract void setProfile(Profile paramProfile);
  
  public abstract void setProfileCard(ProfileCard paramProfileCard);
}
