/*
 * Declares the views of a profile editing screen. These are emoji edit fields for nickname, id,
 * explanation, notice and two SNS entries, with their titles, empty and invalid messages, plus a
 * notice switch, a notice radio group and a tag list. The abstract setters for explanation length,
 * notice state, invalid flag, click listener and profile are implemented by a generated subclass.
 * The tag count and over-limit setters here only store their values. inflate creates the binding
 * from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.custom.CustomNestedScrollView;
import com.skt.jumpvr.model.dataset.Profile;

public abstract class ProfileModifyBinding extends ViewDataBinding {
   public final CircularRevealFrameLayout addEditTextBox;
   public final ImageView backButton;
   public final TextView saveButton;
   public final ImageView delText1Button;
   public final ImageView delText2Button;
   public final EmojiEditText explainEdit;
   public final TextView explainTitleText;
   public final EmojiEditText nicknameEdit;
   public final TextView nicknameTitleText;
   public final EmojiEditText idEdit;
   public final EmojiEditText noticeEdit;
   public final EmojiEditText snsEdit1;
   public final EmojiEditText snsEdit2;
   public final CircularRevealFrameLayout editTextBox2;
   public final LinearLayout meetupLayout;
   public final CircularRevealFrameLayout noticeLayout;
   public final RadioButton directRadio;
   public final RadioButton meetupRadio;
   public final RecyclerView tagList;
   public final RadioGroup noticeRadioGroup;
   public final CustomNestedScrollView scrollView;
   public final Switch noticeSwitch;
   public final TextView idText;
   public final TextView idEmptyText;
   public final TextView idInfoText;
   public final TextView idTitleText;
   public final TextView meText;
   public final TextView nameEmptyText;
   public final TextView nicknameText;
   public final TextView noticeText;
   public final TextView noticeEmptyText;
   public final TextView noticeTitleText;
   public final TextView snsFormatText;
   public final TextView snsInvalidText;
   public final TextView snsTitleText;
   /** The guide under the direct-notice choice (ProfileModifyNoticeListener hides it for meetup notices). */
   public final TextView directNoticeGuide;
   /**
    * These fields are null until something sets them; isNoticeOn is boxed, so any code reading it
    * must allow null as well as true and false.
    */
   public Boolean isNoticeOn;
   public Profile profile;
   public View.OnClickListener clickListener;

   /**
    * Each field takes its view only from the argument at its own position, so callers must pass
    * views in exactly this order.
    */
   public ProfileModifyBinding(Object var1, View var2, int var3, CircularRevealFrameLayout var4, LinearLayout var5, ImageView var6, TextView var7, ImageView var8, ImageView var9, EmojiEditText var10, TextView var11, EmojiEditText var12, TextView var13, EmojiEditText var14, EmojiEditText var15, EmojiEditText var16, EmojiEditText var17, CircularRevealFrameLayout var18, CircularRevealFrameLayout var19, TextView var20, TextView var21, LinearLayout var22, LinearLayout var23, CircularRevealFrameLayout var24, LinearLayout var25, RadioButton var26, RadioButton var27, RecyclerView var28, RadioGroup var29, CustomNestedScrollView var30, Switch var31, TextView var32, TextView var33, TextView var34, TextView var35, TextView var36, TextView var37, TextView var38, TextView var39, TextView var40, TextView var41, TextView var42, TextView var43, TextView var44) {
      super(var1, var2, var3);
      this.addEditTextBox = var4;
      this.backButton = var6;
      this.saveButton = var7;
      this.delText1Button = var8;
      this.delText2Button = var9;
      this.explainEdit = var10;
      this.explainTitleText = var11;
      this.nicknameEdit = var12;
      this.nicknameTitleText = var13;
      this.idEdit = var14;
      this.noticeEdit = var15;
      this.snsEdit1 = var16;
      this.snsEdit2 = var17;
      this.editTextBox2 = var19;
      this.meetupLayout = var23;
      this.noticeLayout = var24;
      this.directRadio = var26;
      this.meetupRadio = var27;
      this.tagList = var28;
      this.noticeRadioGroup = var29;
      this.scrollView = var30;
      this.noticeSwitch = var31;
      this.idText = var32;
      this.idEmptyText = var33;
      this.idInfoText = var34;
      this.idTitleText = var35;
      this.meText = var36;
      this.nameEmptyText = var37;
      this.nicknameText = var38;
      this.noticeText = var39;
      this.noticeEmptyText = var40;
      this.noticeTitleText = var41;
      this.snsFormatText = var42;
      this.snsInvalidText = var43;
      this.snsTitleText = var44;
      // Looked up by id in the root instead of being passed in; findViewById returns null when the
      // inflated layout has no such id, so any use must check for null.
      this.directNoticeGuide = var2.findViewById(com.skt.jumpvr.R.id.direct_notice_guide);
   }

   public abstract void setExplainLength(Integer var1);

   public abstract void setNoticeOn(Boolean var1);

   public abstract void setIsInvalid(Boolean var1);

   public abstract void setClickListener(View.OnClickListener var1);

   public abstract void setProfile(Profile var1);

   /** The number of selected interest tags and whether the last tap tried a fourth; set by the tag chips, no view here shows them yet. */
   public Integer mTagCount;
   public Boolean mTagOverLimit;

   /**
    * Plain assignment: nothing marks the binding dirty or requests a rebind, so no view refreshes
    * from this call alone.
    */
   public void setTagCount(Integer tagCount) {
      mTagCount = tagCount;
   }

   /**
    * Works the same way as setTagCount; the value is a Boolean, so null is a third state next to
    * true and false.
    */
   public void setTagOverLimit(Boolean tagOverLimit) {
      mTagOverLimit = tagOverLimit;
   }

    /**
     * attachToRoot decides whether the new view is added to root or only takes root's layout
     * params.
     */
    public static ProfileModifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_profile_modify, root, attachToRoot, null);
    }
}
