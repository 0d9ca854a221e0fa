/*
 * Abstract binding for a card editing screen. It holds the card preview, the message editor, the
 * pose and background radio groups, the title bar's nested binding and the save, share, QR and
 * download controls, plus five bound variables. Subclasses implement the setters, and the getters
 * here only return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.activity.IfmeCardActivity;
import com.skt.jumpvr.model.dataset.IfmeCard;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileCard;

public abstract class IfmeCardBinding extends ViewDataBinding {
  public final RadioGroup backgroundRadiogroup;

  public final LinearLayout btnDownloadImage;

  public final LinearLayout btnQrcode;

  public final ImageView btnRefresh;

  public final TextView btnSave;

  public final LinearLayout btnShare;

  public final ImageView cardImage;

  public final CardView cardLayout;

  public final EmojiEditText cardMessage;

  public final TextView linkText;

  public final RadioGroup poseRadiogroup;

  /**
   * Nested binding of the included title bar layout, not a plain view.
   */
  public final TitleBarBinding titleLayout;

  public final TextView tvQr;

  public final TextView tvSave;

  public final TextView tvShare;

  /**
   * Has no getter here; it is read through the field or by subclasses.
   */
  public IfmeCardActivity.ViewClickListener mListener;

  public IfmeCard mIfmeCard;

  /**
   * Boxed Boolean, so it can be null until it is assigned, and code reading it must not unbox it
   * without a null check.
   */
  public Boolean mSelected;

  public Profile mProfile;

  public ProfileCard mProfileCard;

  /**
   * Only the views assigned below become fields; the other arguments stay reachable only through
   * the root view hierarchy.
   */
  public IfmeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup backgroundRadiogroup, LinearLayout btnDownloadImage, LinearLayout btnQrcode,
      ImageView btnRefresh, TextView btnSave, LinearLayout btnShare, ImageView cardImage,
      ImageView cardImageGuid, CardView cardLayout, EmojiEditText cardMessage,
      LinearLayout colorContainerLayout, TextView linkText, LinearLayout poseContainerLayout,
      RadioGroup poseRadiogroup, TitleBarBinding titleLayout, TextView tvQr, TextView tvSave,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRadiogroup = backgroundRadiogroup;
    this.btnDownloadImage = btnDownloadImage;
    this.btnQrcode = btnQrcode;
    this.btnRefresh = btnRefresh;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardMessage = cardMessage;
    this.linkText = linkText;
    this.poseRadiogroup = poseRadiogroup;
    this.titleLayout = titleLayout;
    this.tvQr = tvQr;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  /**
   * Returns the field as it is; it stays null until an implementation of setIfmeCard assigns it.
   */
  public IfmeCard getIfmeCard() {
      return mIfmeCard;
  }

  public Profile getProfile() {
      return mProfile;
  }

  public ProfileCard getProfileCard() {
      return mProfileCard;
  }

  public abstract void setListener(IfmeCardActivity.ViewClickListener listener);

  public abstract void setIfmeCard(IfmeCard ifmeCard);

  public abstract void setSelected(Boolean selected);

  public abstract void setProfile(Profile profile);

  public abstract void setProfileCard(ProfileCard profileCard);
}
