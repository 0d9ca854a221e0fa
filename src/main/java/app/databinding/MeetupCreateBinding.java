/*
 * Abstract binding for a meetup-creation layout. The screen's views are handed in once through the
 * constructor and kept as final fields, and non-final fields hold the values the layout works
 * from: a click listener, a request, a response resource, partnership info, an enabled LiveData
 * and several Boolean flags. A concrete subclass supplies the abstract setters that receive those
 * values, so this class only fixes their names and types.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;
import com.skt.jumpvr.network.RetrofitResponse;

public abstract class MeetupCreateBinding
  extends ViewDataBinding
{
  /**
   * Non-final so a subclass's setListener can assign it after construction; like every object
   * field here it is null until something assigns it.
   */
  public RoomMeetupCreateActivity.ViewClickListener listener;
  public final ConstraintLayout btnMakeMoment;
  public final ImageView buttonBack;
  /**
   * A RadioGroup lets only one RadioButton among its direct children be checked at a time.
   */
  public final RadioGroup checkJoinArea;
  public final ConstraintLayout clMeetupTitleLayout;
  /**
   * These boxed Boolean fields start as null, so any reader must handle null as a third state next
   * to true and false; unboxing a null one throws NullPointerException.
   */
  public Boolean dateSet;
  public Boolean ifmeOn;
  public final ConstraintLayout clickableLayout;
  public Boolean loading;
  public Boolean isPublic;
  public final LinearLayout deepLinkLayout;
  public final TextView deeplinkText;
  public Boolean startNow;
  public Boolean timeSet;
  public Boolean topicSet;
  /** True where the global policy has sponsoring off; the sponsor settings are then hidden. */
  public Boolean isSponsorHidden;
  /**
   * A LiveData rather than a plain Boolean, so the value can change after it is handed over;
   * getValue() returns null until a value has been set or posted.
   */
  public LiveData<Boolean> enabled;
  public RequestPutRoomMeetup request;
  public final ImageView imgGuideMomentMeetup;
  /**
   * Not a View: this is the whole RoomMeetupSettingBinding of an included layout, so its views and
   * variables are reached through it.
   */
  public final RoomMeetupSettingBinding incSponsorSetting;
  public final ImageView ivClear;
  public final RadioButton joinAreaGlobal;
  public final RadioButton joinAreaKorea;
  public final TextView languageValues;
  public final FrameLayout layoutImageTouch;
  public final FrameLayout meetRoomCreateCreate;
  public final LinearLayout meetRoomCreateJoinAreaLayout;
  /**
   * An EmojiEditText from androidx.emoji, which draws emoji through EmojiCompat once that has been
   * initialized.
   */
  public final EmojiEditText meetRoomCreateMeetuptit;
  public RetrofitResponse<RoomMeetup> resource;
  public PtrshEnpInfo partnershipInfo;
  public final ImageView partnershipIcon;
  public final ConstraintLayout partnershipTitle;
  /**
   * A RecyclerView shows items only after an adapter and a layout manager are attached; this
   * binding only holds the reference.
   */
  public final RecyclerView roomBackgroundList;
  public final ConstraintLayout roomCreateCompleteLayout;
  public final EmojiTextView roomCreateHostName;
  public final NestedScrollView roomCreateLayout;
  public final LinearLayout roomCreateRoomConfirm;
  public final LinearLayout roomCreateRoomEnter;
  public final LinearLayout roomCreateRoomShare;
  public final TextView roomCreateTitle;
  public final FrameLayout roomDateEnd;
  public final TextView roomDateEndText;
  public final FrameLayout roomDateStart;
  public final TextView roomDateStartText;
  public final ImageView roomDeleteButton;
  public final LinearLayout roomIfmeArea;
  /**
   * Both toggles are plain Switch views, so reading or setting their checked state goes through
   * isChecked and setChecked on the fields.
   */
  public final Switch roomIfmeToggle;
  public final Switch roomPublicToggle;
  public final LinearLayout roomStartNowN;
  public final LinearLayout roomStartNowY;
  public final TextView roomTimeZone;
  public final RecyclerView roomTopicList;
  public final RecyclerView roomTypeList;
  public final ConstraintLayout rootLayout;
  public final LinearLayout selectDialogLanguage;
  public final TextView textGuideMoment;
  public final TextView titleGuideMomentMeetup;
  public final TextView tvRoomtypeTitle;
  
  /**
   * Views arrive by position, and many parameters share a type (ConstraintLayout, LinearLayout,
   * TextView, FrameLayout, ImageView), so a caller that swaps two of the same type still compiles
   * but wires the wrong view into a field.
   */
  public MeetupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnMakeMoment, ImageView buttonBack, RadioGroup checkJoinArea, ConstraintLayout clMeetupTitleLayout, ConstraintLayout clickableLayout, LinearLayout deepLinkLayout, TextView deeplinkText, ImageView imgGuideMomentMeetup, RoomMeetupSettingBinding incSponsorSetting, ImageView ivClear, RadioButton joinAreaGlobal, RadioButton joinAreaKorea, LinearLayout landChatLanguageLayout, TextView languageValues, RelativeLayout layoutGuideMakeMeetup, FrameLayout layoutImageTouch, FrameLayout meetRoomCreateCreate, LinearLayout meetRoomCreateJoinAreaLayout, EmojiEditText meetRoomCreateMeetuptit, LinearLayout meetRoomCreateMeetuptitLayout, ConstraintLayout meetRoomCreateRoomtypeLayout, ImageView partnershipIcon, ConstraintLayout partnershipTitle, RecyclerView roomBackgroundList, LinearLayout roomCreateCompleteInfo, ConstraintLayout roomCreateCompleteLayout, EmojiTextView roomCreateHostName, NestedScrollView roomCreateLayout, LinearLayout roomCreateRoomConfirm, LinearLayout roomCreateRoomEnter, LinearLayout roomCreateRoomShare, TextView roomCreateTitle, FrameLayout roomDateEnd, TextView roomDateEndText, FrameLayout roomDateStart, TextView roomDateStartText, ImageView roomDeleteButton, View roomDividerArea, LinearLayout roomIfmeArea, Switch roomIfmeToggle, LinearLayout roomPublicArea, Switch roomPublicToggle, LinearLayout roomStartNowN, LinearLayout roomStartNowY, LinearLayout roomTimeArea, TextView roomTimeZone, LinearLayout roomTopicArea, RecyclerView roomTopicList, RecyclerView roomTypeList, ConstraintLayout rootLayout, LinearLayout selectDialogLanguage, TextView textGuideMoment, FrameLayout titleArea, TextView titleGuideMomentMeetup, TextView tvRoomtypeTitle)
  {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observable
    // local fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field must be assigned exactly once in this constructor, or the class does
    // not compile.
    this.btnMakeMoment = btnMakeMoment;
    this.buttonBack = buttonBack;
    this.checkJoinArea = checkJoinArea;
    this.clMeetupTitleLayout = clMeetupTitleLayout;
    this.clickableLayout = clickableLayout;
    this.deepLinkLayout = deepLinkLayout;
    this.deeplinkText = deeplinkText;
    this.imgGuideMomentMeetup = imgGuideMomentMeetup;
    // The included binding is stored as it is; its own constructor has already wired its views
    // before it reaches here.
    this.incSponsorSetting = incSponsorSetting;
    this.ivClear = ivClear;
    this.joinAreaGlobal = joinAreaGlobal;
    this.joinAreaKorea = joinAreaKorea;
    this.languageValues = languageValues;
    this.layoutImageTouch = layoutImageTouch;
    this.meetRoomCreateCreate = meetRoomCreateCreate;
    this.meetRoomCreateJoinAreaLayout = meetRoomCreateJoinAreaLayout;
    this.meetRoomCreateMeetuptit = meetRoomCreateMeetuptit;
    this.partnershipIcon = partnershipIcon;
    this.partnershipTitle = partnershipTitle;
    this.roomBackgroundList = roomBackgroundList;
    this.roomCreateCompleteLayout = roomCreateCompleteLayout;
    this.roomCreateHostName = roomCreateHostName;
    this.roomCreateLayout = roomCreateLayout;
    this.roomCreateRoomConfirm = roomCreateRoomConfirm;
    this.roomCreateRoomEnter = roomCreateRoomEnter;
    this.roomCreateRoomShare = roomCreateRoomShare;
    this.roomCreateTitle = roomCreateTitle;
    this.roomDateEnd = roomDateEnd;
    this.roomDateEndText = roomDateEndText;
    this.roomDateStart = roomDateStart;
    this.roomDateStartText = roomDateStartText;
    this.roomDeleteButton = roomDeleteButton;
    this.roomIfmeArea = roomIfmeArea;
    this.roomIfmeToggle = roomIfmeToggle;
    this.roomPublicToggle = roomPublicToggle;
    this.roomStartNowN = roomStartNowN;
    this.roomStartNowY = roomStartNowY;
    this.roomTimeZone = roomTimeZone;
    this.roomTopicList = roomTopicList;
    this.roomTypeList = roomTypeList;
    this.rootLayout = rootLayout;
    this.selectDialogLanguage = selectDialogLanguage;
    this.textGuideMoment = textGuideMoment;
    this.titleGuideMomentMeetup = titleGuideMomentMeetup;
    this.tvRoomtypeTitle = tvRoomtypeTitle;
  }
  
  /**
   * Each setter is abstract, so how a value is stored and when the views refresh is decided by the
   * concrete subclass.
   */
  public abstract void setDateSet(Boolean paramBoolean);
  
  /**
   * Takes the LiveData itself rather than its current value, so later changes stay reachable
   * through the same object.
   */
  public abstract void setEnabled(LiveData<Boolean> paramLiveData);
  
  public abstract void setIfmeOn(Boolean paramBoolean);
  
  public abstract void setListener(RoomMeetupCreateActivity.ViewClickListener paramViewClickListener);
  
  public abstract void setLoading(Boolean paramBoolean);
  
  public abstract void setPartnershipInfo(PtrshEnpInfo paramPtrshEnpInfo);
  
  public abstract void setPublic(Boolean paramBoolean);
  
  public abstract void setRequest(RequestPutRoomMeetup paramRequestPutRoomMeetup);
  
  /**
   * The response wrapper is passed whole, so the subclass gets the RoomMeetup together with
   * whatever RetrofitResponse carries around it.
   */
  public abstract void setResource(RetrofitResponse<RoomMeetup> paramRetrofitResponse);
  
  public abstract void setStartNow(Boolean paramBoolean);
  
  public abstract void setTimeSet(Boolean paramBoolean);
  
  public abstract void setTopicSet(Boolean paramBoolean);
}
