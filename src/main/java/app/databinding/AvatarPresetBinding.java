/*
 * Declares the data-binding base for an avatar preset screen. It keeps final references to eight
 * views handed to its constructor. It also holds public bindable variables for login and guest
 * state, the recommendation data and a preset callback. Those variables have abstract setters, so
 * how a new value reaches the views is decided by a concrete subclass. Callers read the views
 * straight from the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.AvatarPresetActivity;
import com.skt.jumpvr.model.dataset.AvatarRecommend;

public abstract class AvatarPresetBinding extends ViewDataBinding {
  public AvatarPresetActivity.PresetCallback presetHandler;

  public AvatarRecommend.RecommendAvatarList recommendAvatarList;

  public AvatarRecommend.RecommendInfo recommendInfo;

  public boolean guest;

  public boolean loggedIn;

  public final ImageView avatarImageView;

  public final RecyclerView avatarPresetList;

  public final RelativeLayout avatarRootLayout;

  public final RelativeLayout homeButton;

  public final RelativeLayout myroomButton;

  public final EmojiEditText nicknameInput;

  public final TextView nicknameLabel;

  public final TextView titleText;

  /**
   * The superclass receives the binding component, root view and local field count. Of the view
   * arguments, only the eight assigned below are kept.
   */
  public AvatarPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageBg, ImageView avatarImageView, RecyclerView avatarPresetList,
      RelativeLayout avatarRootLayout, TextView buttonFacebookText, RelativeLayout buttonHome,
      RelativeLayout buttonMyroom, TextView buttonTidText, EmojiEditText editTextId,
      EmojiEditText editTextNickname, TextView textViewId, TextView textViewNickname,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.avatarPresetList = avatarPresetList;
    this.avatarRootLayout = avatarRootLayout;
    this.homeButton = buttonHome;
    this.myroomButton = buttonMyroom;
    this.nicknameInput = editTextNickname;
    this.nicknameLabel = textViewNickname;
    this.titleText = textViewTitle;
  }

  /**
   * Returns the raw field value directly, without triggering any binding work.
   */
  public boolean isLoggedIn() {
      return loggedIn;
  }

  /**
   * These setters are the entry points for new values. They have no body here, so storing and
   * rebinding behaviour comes from the subclass.
   */
  public abstract void setGuest(boolean guest);

  public abstract void setRecommendInfo(AvatarRecommend.RecommendInfo recommendInfo);

  public abstract void setRecommendAvatarList(AvatarRecommend.RecommendAvatarList recommendAvatarList);

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setPresetHandler(AvatarPresetActivity.PresetCallback presetHandler);
}
