package com.skt.treal.jumpvrm;

import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProfileBinding;
import app.databinding.NicknameEditBinding;
import app.databinding.RecyclerBinding;
import app.databinding.LikedUserListBinding2;
import app.databinding.MeetupRoomDonationSettingBinding2;
import app.databinding.LottieLoadingBinding2;
import app.databinding.ProfileFollowBinding3;
import app.databinding.LoadingViewBinding;
import app.databinding.DonationRankingBinding;
import app.databinding.DatePickerDialogBinding2;
import app.databinding.GuestGuideBinding;
import app.databinding.BounceListBinding2;
import app.databinding.MeetupRoomBinding2;
import app.databinding.SpaceInviteBinding;
import app.databinding.HomeBinding2;
import app.databinding.TabsBinding;
import app.databinding.ViewPagerIndicatorBinding;
import app.databinding.LottieBinding2;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.MeetupReportDialogBindingImpl;
import app.databinding.MeetupRoomImageSelectBindingImpl;
import app.databinding.UploadFileDialogBinding2;
import app.databinding.SpaceHotBinding;
import app.databinding.FragmentMeetupRoomBinding;
import app.databinding.MeetupRoomInfoBinding2;
import app.databinding.AnimationBinding;
import app.databinding.ImageDetailBindingImpl;
import app.databinding.MeetupRoomCameraBinding;
import app.databinding.MeetupRoomBinding4;
import app.databinding.ImageDataBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.ButtonCheckBinding;
import app.databinding.InputDialogBinding2;
import app.databinding.MeetupRoomChangeHostBinding;
import app.databinding.NetworkErrorListBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.MessageItemBinding2;
import app.databinding.CallClickBindingImpl;
import app.databinding.CommentReplyBindingImpl;
import app.databinding.KpopHotelHomeBindingImpl;
import app.databinding.ChatSettingBinding2;
import app.databinding.ProfileSnsBinding;
import app.databinding.PostDetailBinding;
import app.databinding.KpopHotelGuideBinding6;
import app.databinding.MeetupRoomDonationBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.AvatarMyRoomMenuItemBinding;
import app.databinding.SpaceListBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.MeetupRoomDonationRankingBinding2;

/**
 * Maps layout ids 101 to 150 to binding classes, and checks that the inflated root view carries
 * the tag its layout expects before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a switch label, so every value must stay unique. Two equal values would stop
   * the switch from compiling.
   */
  private static final int LAYOUT_DIALOGPLAYITEMTEST = 101;

  private static final int LAYOUT_DIALOGPROFILEBOTTOM = 102;

  private static final int LAYOUT_DIALOGPROFILEPHOTO = 103;

  private static final int LAYOUT_DIALOGPROFILEPOPUP = 104;

  private static final int LAYOUT_DIALOGPROGRESS = 105;

  private static final int LAYOUT_DIALOGSERVICEINFOBOTTOM = 106;

  private static final int LAYOUT_DIALOGSPACEINVITEBOTTOM = 107;

  private static final int LAYOUT_DIALOGTALKREACT = 108;

  private static final int LAYOUT_DIALOGUPLOADFILE = 109;

  private static final int LAYOUT_DIALOGUPLOADFILEPROGRESS = 110;

  private static final int LAYOUT_DIALOGUPLOADTYPESELECT = 111;

  private static final int LAYOUT_DIALOGUSERKICK = 112;

  private static final int LAYOUT_FRAGMENTALERTCONTENTS = 113;

  private static final int LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET = 114;

  private static final int LAYOUT_FRAGMENTCONTENTSEND = 115;

  private static final int LAYOUT_FRAGMENTCOSTUME = 116;

  private static final int LAYOUT_FRAGMENTEDITNICKNAME = 117;

  private static final int LAYOUT_FRAGMENTEMOTICON = 118;

  private static final int LAYOUT_FRAGMENTFOLLOW = 119;

  private static final int LAYOUT_FRAGMENTFRIEND = 120;

  private static final int LAYOUT_FRAGMENTGUESTAGREEMENT = 121;

  private static final int LAYOUT_FRAGMENTHOME = 122;

  private static final int LAYOUT_FRAGMENTHOTITEMLIST = 123;

  private static final int LAYOUT_FRAGMENTHOTITEMTAB = 124;

  private static final int LAYOUT_FRAGMENTIMAGESELECTDETAIL = 125;

  private static final int LAYOUT_FRAGMENTIMAGESELECTLIST = 126;

  private static final int LAYOUT_FRAGMENTINPUTDIALOG = 127;

  private static final int LAYOUT_FRAGMENTKARAOKESONGSEARCHLIST = 128;

  private static final int LAYOUT_FRAGMENTKPOPHOTEL = 129;

  private static final int LAYOUT_FRAGMENTKPOPHOTELGUIDEDIALOG = 130;

  private static final int LAYOUT_FRAGMENTLAND = 131;

  private static final int LAYOUT_FRAGMENTLIKEDUSERLIST = 132;

  private static final int LAYOUT_FRAGMENTLOADING = 133;

  private static final int LAYOUT_FRAGMENTMAINTAP = 134;

  private static final int LAYOUT_FRAGMENTMEETUPFOLLOWLIST = 135;

  private static final int LAYOUT_FRAGMENTMEETUPREPORTDIALOG = 136;

  private static final int LAYOUT_FRAGMENTMEETUPROOM = 137;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCAMERA = 138;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCAMERASETTING = 139;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCHANGEHOST = 140;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCHATINPUTDIALOG = 141;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCHATSETTING = 142;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATION = 143;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATIONRANKING = 144;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATIONSETTING = 145;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATIONSUMMARY = 146;

  private static final int LAYOUT_FRAGMENTMEETUPROOMEDITSETTING = 147;

  private static final int LAYOUT_FRAGMENTMEETUPROOMIFMECASTGUIDE = 148;

  private static final int LAYOUT_FRAGMENTMEETUPROOMIMAGESELECT = 149;

  /**
   * This is the highest id handled. A new layout needs a new unused value here and a matching case
   * in createBinding, or its id falls through to null.
   */
  private static final int LAYOUT_FRAGMENTMEETUPROOMINFO = 150;

  // Creates the binding for layout ids 101 to 150 after checking the view's tag; other ids give null.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The switch keys on the int id alone. The tag check inside each case is what ties the id to
    // the view that was actually inflated.
    switch(layoutId) {
      case  LAYOUT_DIALOGPLAYITEMTEST: {
        // The literal is the receiver of equals, so a null tag gives false instead of throwing
        // NullPointerException. A view with no tag still reaches the throw below.
        if ("layout/dialog_playitem_test_0".equals(tag)) {
          // The class built here is whatever the case names, whatever its own name suggests.
          // Changing a layout means changing this line to the binding class for that layout.
          return new CallClickBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong or missing tag fails loudly instead of returning null. Returning
        // null would look the same as an unknown id.
        throw new IllegalArgumentException(g_2.h("The tag for dialog_playitem_test is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGPROFILEBOTTOM: {
        if ("layout/dialog_profile_bottom_0".equals(tag)) {
          // Each tag is "layout/" plus the layout name plus "_0". A tag that differs only by that
          // suffix, for example "_1", is rejected too.
          return new ProfileSnsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_profile_bottom is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGPROFILEPHOTO: {
        if ("layout/dialog_profile_photo_0".equals(tag)) {
          return new ImageButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_profile_photo is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGPROFILEPOPUP: {
        if ("layout/dialog_profile_popup_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_profile_popup is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new LottieLoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_progress is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGSERVICEINFOBOTTOM: {
        if ("layout/dialog_service_info_bottom_0".equals(tag)) {
          return new DatePickerDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_service_info_bottom is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGSPACEINVITEBOTTOM: {
        if ("layout/dialog_space_invite_bottom_0".equals(tag)) {
          return new SpaceInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_space_invite_bottom is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGTALKREACT: {
        if ("layout/dialog_talk_react_0".equals(tag)) {
          return new LottieBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_talk_react is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGUPLOADFILE: {
        if ("layout/dialog_upload_file_0".equals(tag)) {
          return new UploadFileDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_upload_file is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGUPLOADFILEPROGRESS: {
        if ("layout/dialog_upload_file_progress_0".equals(tag)) {
          return new AnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_upload_file_progress is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGUPLOADTYPESELECT: {
        if ("layout/dialog_upload_type_select_0".equals(tag)) {
          return new MeetupRoomBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_upload_type_select is invalid. Received: ",  tag));
      }
      case  LAYOUT_DIALOGUSERKICK: {
        if ("layout/dialog_user_kick_0".equals(tag)) {
          return new ButtonCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for dialog_user_kick is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTALERTCONTENTS: {
        if ("layout/fragment_alert_contents_0".equals(tag)) {
          return new NetworkErrorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_alert_contents is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET: {
        if ("layout/fragment_comment_reply_bottom_sheet_0".equals(tag)) {
          // The tag text and the text in the exception must be edited together. The message quotes
          // the layout name so the failing layout can be told apart in a crash report.
          return new CommentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_comment_reply_bottom_sheet is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTCONTENTSEND: {
        if ("layout/fragment_contents_end_0".equals(tag)) {
          return new PostDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_contents_end is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTCOSTUME: {
        if ("layout/fragment_costume_0".equals(tag)) {
          return new AvatarMyRoomMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_costume is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTEDITNICKNAME: {
        // The tag spells the layout as "edit_nick_name", which is not how the constant name reads.
        // The string is what gets compared, so keep it as it stands.
        if ("layout/fragment_edit_nick_name_0".equals(tag)) {
          return new NicknameEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_edit_nick_name is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTEMOTICON: {
        if ("layout/fragment_emoticon_0".equals(tag)) {
          return new SpaceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_emoticon is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_follow is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new ProfileFollowBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_friend is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTGUESTAGREEMENT: {
        if ("layout/fragment_guest_agreement_0".equals(tag)) {
          return new GuestGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_guest_agreement is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_home is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTHOTITEMLIST: {
        if ("layout/fragment_hot_item_list_0".equals(tag)) {
          return new EmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_hot_item_list is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTHOTITEMTAB: {
        if ("layout/fragment_hot_item_tab_0".equals(tag)) {
          return new SpaceHotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_hot_item_tab is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTIMAGESELECTDETAIL: {
        if ("layout/fragment_image_select_detail_0".equals(tag)) {
          return new ImageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_image_select_detail is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTIMAGESELECTLIST: {
        if ("layout/fragment_image_select_list_0".equals(tag)) {
          return new ImageDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_image_select_list is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTINPUTDIALOG: {
        if ("layout/fragment_input_dialog_0".equals(tag)) {
          return new InputDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_input_dialog is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTKARAOKESONGSEARCHLIST: {
        if ("layout/fragment_karaoke_song_search_list_0".equals(tag)) {
          return new SearchResultBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_karaoke_song_search_list is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTKPOPHOTEL: {
        if ("layout/fragment_kpop_hotel_0".equals(tag)) {
          return new KpopHotelHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_kpop_hotel is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTKPOPHOTELGUIDEDIALOG: {
        if ("layout/fragment_kpop_hotel_guide_dialog_0".equals(tag)) {
          return new KpopHotelGuideBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_kpop_hotel_guide_dialog is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTLAND: {
        if ("layout/fragment_land_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_land is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTLIKEDUSERLIST: {
        // The tag uses "userlist" as one word, which is not how the constant name reads. The
        // comparison is exact and case-sensitive.
        if ("layout/fragment_liked_userlist_0".equals(tag)) {
          return new LikedUserListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_liked_userlist is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new LoadingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_loading is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMAINTAP: {
        if ("layout/fragment_main_tap_0".equals(tag)) {
          return new BounceListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_main_tap is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPFOLLOWLIST: {
        if ("layout/fragment_meetup_follow_list_0".equals(tag)) {
          return new TabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_follow_list is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPREPORTDIALOG: {
        if ("layout/fragment_meetup_report_dialog_0".equals(tag)) {
          return new MeetupReportDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_report_dialog is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOM: {
        if ("layout/fragment_meetup_room_0".equals(tag)) {
          // Binding constructors receive the same component and view that were passed in. Nothing
          // is cached, so each call builds a new binding object.
          return new FragmentMeetupRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCAMERA: {
        if ("layout/fragment_meetup_room_camera_0".equals(tag)) {
          return new MeetupRoomCameraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_camera is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCAMERASETTING: {
        if ("layout/fragment_meetup_room_camera_setting_0".equals(tag)) {
          return new ActionSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_camera_setting is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCHANGEHOST: {
        if ("layout/fragment_meetup_room_change_host_0".equals(tag)) {
          return new MeetupRoomChangeHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_change_host is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCHATINPUTDIALOG: {
        if ("layout/fragment_meetup_room_chat_input_dialog_0".equals(tag)) {
          return new MessageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_chat_input_dialog is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCHATSETTING: {
        if ("layout/fragment_meetup_room_chat_setting_0".equals(tag)) {
          return new ChatSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_chat_setting is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATION: {
        if ("layout/fragment_meetup_room_donation_0".equals(tag)) {
          return new MeetupRoomDonationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_donation is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATIONRANKING: {
        if ("layout/fragment_meetup_room_donation_ranking_0".equals(tag)) {
          return new MeetupRoomDonationRankingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_donation_ranking is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATIONSETTING: {
        if ("layout/fragment_meetup_room_donation_setting_0".equals(tag)) {
          return new MeetupRoomDonationSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_donation_setting is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATIONSUMMARY: {
        if ("layout/fragment_meetup_room_donation_summary_0".equals(tag)) {
          return new DonationRankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_donation_summary is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMEDITSETTING: {
        if ("layout/fragment_meetup_room_edit_setting_0".equals(tag)) {
          return new MeetupRoomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_edit_setting is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMIFMECASTGUIDE: {
        // The tag keeps "ifme" exactly as written. Any change to the layout file name must be
        // copied here character for character.
        if ("layout/fragment_meetup_room_ifme_cast_guide_0".equals(tag)) {
          return new ViewPagerIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_ifme_cast_guide is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMIMAGESELECT: {
        if ("layout/fragment_meetup_room_image_select_0".equals(tag)) {
          return new MeetupRoomImageSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_image_select is invalid. Received: ",  tag));
      }
      case  LAYOUT_FRAGMENTMEETUPROOMINFO: {
        if ("layout/fragment_meetup_room_info_0".equals(tag)) {
          return new MeetupRoomInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_info is invalid. Received: ",  tag));
      }
      // Ids outside 101 to 150 land here and drop through to the null return. The tag is never
      // examined for them.
      default:
      {
      }
    }
    // Null means this mapper has no binding for the id. That is different from the exceptions
    // above, which mean the id was known but the view did not match.
    return null;
  }

}
