/*
 * Abstract data-binding class for one meetup chat row, built from nested include bindings: a
 * donation item, a thank-you donation, a profile block, and separate avatars for the local user
 * and for others. The constructor stores those nested bindings and two layouts. The abstract
 * setters declare the row's variables: donation data, donor name and message, a color index, a
 * count, selected, pending, liked and mine flags, and an avatar listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.model.chat.DonationMetadata;

public abstract class MeetupChatBinding extends ViewDataBinding {
  /**
   * Nested bindings are exposed so callers can reach the views inside each included layout through
   * them.
   */
  public final ItemDonateChatBinding incDonate;
  
  public final DonationBinding incDonateThankyou;
  
  public final ItemChatMessageProfileBinding incProfile;
  
  public final ChatAvatarBinding incThumbMe;
  
  public final ChatAvatarBinding incThumbOther;
  
  public final LinearLayout llIncProfile;
  
  public final ConstraintLayout mainLayout;
  
  public static final int DEFAULT_VALUE;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Slots matching the abstract setters; this class never writes them itself.
   */
  public DonationMetadata mThankYouDonation;
  
  public DonationMetadata donation;
  
  public int mCount;
  
  public MeetupChatAdapter.ChatAvatarListener mListener;
  
  public boolean mIsSelected;
  
  public boolean mIsPending;
  
  public String mDonorName;
  
  public int mColorIndex;
  
  public String mDonorMessage;
  
  public boolean mIsMine;
  
  public boolean mIsLiked;
  
  public MeetupChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemDonateChatBinding incDonate, DonationBinding incDonateThankyou, ItemChatMessageProfileBinding incProfile, ChatAvatarBinding incThumbMe, ChatAvatarBinding incThumbOther, LinearLayout llIncProfile, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDonate = incDonate;
    this.incDonateThankyou = incDonateThankyou;
    this.incProfile = incProfile;
    this.incThumbMe = incThumbMe;
    this.incThumbOther = incThumbOther;
    this.llIncProfile = llIncProfile;
    this.mainLayout = mainLayout;
  }
  
  /**
   * Each setter is abstract, so when and how a value is pushed into the nested bindings is left to
   * the concrete binding.
   */
  public abstract void setDonorMessage(String donorMessage);
  
  public abstract void setColorIndex(int colorIndex);
  
  public abstract void setIsMine(boolean isMine);
  
  public abstract void setIsLiked(boolean isLiked);
  
  public abstract void setThankYouDonation(DonationMetadata thankYouDonation);
  
  public abstract void setDonorName(String donorName);
  
  public abstract void setIsSelected(boolean isSelected);
  
  public abstract void setListener(MeetupChatAdapter.ChatAvatarListener listener);
  
  public abstract void setIsPending(boolean isPending);
  
  public abstract void setDonation(DonationMetadata donation);
  
  public abstract void setCount(int count);
}
