/*
 * Holds the view references of an invite or message item, with two constructors for two layouts
 * that fill the same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

public abstract class InviteMessageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Typed Object because the first constructor stores an EmojiEditText here and the second an
   * ImageView.
   */
  public final Object secondaryImage;

  /**
   * Only the second constructor sets this field; with the first it stays null, as do contentLayout
   * and footerLayout.
   */
  public Object tertiaryImage;

  public Object contentLayout;

  public Object footerLayout;

  /**
   * The arrow image becomes iconImage and the edit text becomes secondaryImage; tvTotalCounts is
   * not stored. Final fields must be assigned here as in the other constructor.
   */
  public InviteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, EmojiEditText editText, ConstraintLayout clInviteItem,
      TextView tvTitle, TextView tvTotalCounts, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = ivArrow;
    this.secondaryImage = editText;
    this.rootLayout = clInviteItem;
    this.titleText = tvTitle;
    this.subtitleText = tvSubTitle;
  }

  public InviteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView editText, ImageView ivBackground, LinearLayout llSecondLayout,
      LinearLayout llThirdLayout, ConstraintLayout clItem, TextView tvText, TextView tvSubtitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = ivIcon;
    this.secondaryImage = editText;
    this.tertiaryImage = ivBackground;
    this.contentLayout = llSecondLayout;
    this.footerLayout = llThirdLayout;
    this.rootLayout = clItem;
    this.titleText = tvText;
    // subtitleText is bound to tvSubtitle here; tvTime is accepted but not kept.
    this.subtitleText = tvSubtitle;
  }
}
