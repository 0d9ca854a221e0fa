package com.skt.treal.jumpvrm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AvatarMyRoomBinding3;
import app.databinding.AvatarPresetBindingImpl;
import app.databinding.AvatarPresetItemBinding;
import app.databinding.ActivityIflandMenuBinding;
import app.databinding.ActivityInviteReservationBinding;
import app.databinding.ActivityPostBinding;
import app.databinding.BlockManagementBinding2;
import app.databinding.ButtonDialogBinding2;
import app.databinding.ButtonTextBinding;
import app.databinding.CallbackPointBindingImpl;
import app.databinding.CategoryDetailBinding2;
import app.databinding.ChoiceDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmEditTextBinding;
import app.databinding.ConstraintContainerBinding;
import app.databinding.ContainerSubTopBindingImpl;
import app.databinding.CostumeFilterBinding2;
import app.databinding.CustomerServiceBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailLayoutBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogBinding2;
import app.databinding.DialogBinding3;
import app.databinding.DialogButtonBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.DialogStringBinding;
import app.databinding.DirectMessageChatBinding2;
import app.databinding.DirectMessageListBinding2;
import app.databinding.DismissDialogBinding;
import app.databinding.DualButtonBinding;
import app.databinding.EvtThemeBinding;
import app.databinding.FanMissionDetailBindingImpl;
import app.databinding.FragmentContainerBinding2;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding4;
import app.databinding.HomeBinding6;
import app.databinding.HomeContainerBinding;
import app.databinding.HomeContentBinding;
import app.databinding.HomeDepthPageBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageRecyclerBinding;
import app.databinding.IfmeCardBinding2;
import app.databinding.ItemBinding;
import app.databinding.ListItemBinding3;
import app.databinding.LandLanguageSelectBinding;
import app.databinding.LoginSelectBinding2;
import app.databinding.LottieLoadingBinding3;
import app.databinding.MainTabBinding;
import app.databinding.MeetupRoomBinding;
import app.databinding.MeetupVideoBinding;
import app.databinding.MemberExitBinding2;
import app.databinding.MissionRewardBinding;
import app.databinding.MissionTipSheetBinding;
import app.databinding.MomentGalleryBinding2;
import app.databinding.MomentGalleryBinding3;
import app.databinding.MomentShareBinding;
import app.databinding.MySpacePostBinding;
import app.databinding.MySpaceStructureBinding;
import app.databinding.NetworkErrorBinding;
import app.databinding.NftBuyDialogBinding2;
import app.databinding.NftDetailBinding6;
import app.databinding.NftDetailBindingImpl;
import app.databinding.NftInventoryBinding2;
import app.databinding.NumberPickerBinding2;
import app.databinding.NumberPickerBinding3;
import app.databinding.PagerLayoutBinding;
import app.databinding.PartnershipLandBinding2;
import app.databinding.PlayItemRankingBinding;
import app.databinding.PointShopBinding2;
import app.databinding.PointStoneBindingImpl;
import app.databinding.PopupInfoBinding;
import app.databinding.PostMediaDetailBinding2;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileGridBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProfileTalkDetailBinding2;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RoomControllerBinding;
import app.databinding.RoomMeetupCreateBinding;
import app.databinding.RoomMeetupPasswordBinding2;
import app.databinding.RoomPopupBinding;
import app.databinding.RoundedImageBinding;
import app.databinding.SearchBinding5;
import app.databinding.SelectedImageBinding;
import app.databinding.SettingConsentBinding;
import app.databinding.SettingItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShortFormEditBinding;
import app.databinding.ShortFormEditBinding2;
import app.databinding.SimpleFrameBinding;
import app.databinding.SplashBinding;
import app.databinding.TermsAgreeBinding;
import app.databinding.TextItemBinding3;
import app.databinding.ToolbarBinding;
import app.databinding.ViewHomeSubTopBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding5;

// Maps layout resources to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to this class's internal id, from 1 up. SparseIntArray.get returns 0
   * for a key that was never put, so unknown layouts fall through to the null at the end. The 567
   * only sets the starting capacity and grows if more entries are added.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(567);

  /**
   * Internal ids are packed so that (id - 1) / 50 picks the dispatch group. 1 through 50 land in
   * group 0, and 51 through 100 in group 1. Renumbering a constant moves its layout to another
   * group's switch, so the constant and its case must stay in the same block of fifty.
   */
  private static final int LAYOUT_ACTIVITYALERTLIST = 1;

  private static final int LAYOUT_ACTIVITYAPICHECK = 2;

  private static final int LAYOUT_ACTIVITYAVATARPRESET = 3;

  private static final int LAYOUT_ACTIVITYBLOCKMANAGEMENT = 4;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONTENTSEND = 6;

  private static final int LAYOUT_ACTIVITYCONTENTSLIKE = 7;

  private static final int LAYOUT_ACTIVITYCOUPONMISSION = 8;

  private static final int LAYOUT_ACTIVITYDIRECTMESSAGECHAT = 9;

  private static final int LAYOUT_ACTIVITYDIRECTMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYFRIENDNEWS = 11;

  private static final int LAYOUT_ACTIVITYFRIENDSLIST = 12;

  private static final int LAYOUT_ACTIVITYHOTITEM = 13;

  private static final int LAYOUT_ACTIVITYIFLANDMENU = 14;

  private static final int LAYOUT_ACTIVITYIFMECARD = 15;

  private static final int LAYOUT_ACTIVITYIMAGESELECT = 16;

  private static final int LAYOUT_ACTIVITYINVITERESERVATION = 17;

  private static final int LAYOUT_ACTIVITYKARAOKEHALLLIST = 18;

  private static final int LAYOUT_ACTIVITYLOGINSELECT = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMEMBEREXIT = 21;

  private static final int LAYOUT_ACTIVITYMOMENTGALLERY = 22;

  private static final int LAYOUT_ACTIVITYMOMENTGALLERYMULTIPLESELECT = 23;

  private static final int LAYOUT_ACTIVITYNFTDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNFTINVENTORY = 25;

  private static final int LAYOUT_ACTIVITYPARTNERSHIPLAND = 26;

  private static final int LAYOUT_ACTIVITYPLAYITEMRANKINGLIST = 27;

  private static final int LAYOUT_ACTIVITYPOINTSHOP = 28;

  private static final int LAYOUT_ACTIVITYPOST = 29;

  private static final int LAYOUT_ACTIVITYPOSTMEDIADETAIL = 30;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 31;

  private static final int LAYOUT_ACTIVITYPROFILETALKDETAIL = 32;

  private static final int LAYOUT_ACTIVITYPROFILEV2 = 33;

  private static final int LAYOUT_ACTIVITYROOMMEETUPCREATE = 34;

  private static final int LAYOUT_ACTIVITYROOMMEETUPPASSWORDINPUT = 35;

  private static final int LAYOUT_ACTIVITYSEARCH = 36;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSETTINGPERSONALINFOMAIONCHOICE = 39;

  private static final int LAYOUT_ACTIVITYSHORTFORMEDIT = 40;

  private static final int LAYOUT_ACTIVITYSPECIALLAND = 41;

  private static final int LAYOUT_ACTIVITYSPECIALSPACE = 42;

  private static final int LAYOUT_ACTIVITYTERMSWEB = 43;

  private static final int LAYOUT_ACTIVITYTODAYSHORTFORM = 44;

  private static final int LAYOUT_ACTIVITYWELLDECORATEDIFHOME = 45;

  private static final int LAYOUT_APICHECKLISTITEM = 46;

  private static final int LAYOUT_AVATARMYROOMFRAGMENT = 47;

  private static final int LAYOUT_AVATARPRESETLISTITEM = 48;

  private static final int LAYOUT_AVATARTESTMYROOMFRAGMENT = 49;

  /**
   * 50 is the last id of group 0: (50 - 1) / 50 = 0. Anything added after this must start at 51,
   * in group 1.
   */
  private static final int LAYOUT_CLOSETTAB = 50;

  /**
   * 51 is the first id of group 1: (51 - 1) / 50 = 1. Its case therefore belongs in the second
   * inner switch, not the first.
   */
  private static final int LAYOUT_CUSTOMERSERVICE = 51;

  private static final int LAYOUT_DATESELECTEDLAYOUT = 52;

  private static final int LAYOUT_DECORATIONLAYOUT = 53;

  private static final int LAYOUT_DECORATIONNEWSTICKERPAGE = 54;

  private static final int LAYOUT_DECORATIONTEXTEDITCOLORITEM = 55;

  private static final int LAYOUT_DIALOGALERTCOMMON = 56;

  private static final int LAYOUT_DIALOGALERTDETAIL = 57;

  private static final int LAYOUT_DIALOGAPPFINISH = 58;

  private static final int LAYOUT_DIALOGATTENDANCE = 59;

  private static final int LAYOUT_DIALOGBANNEREVENT = 60;

  private static final int LAYOUT_DIALOGBLOCKCANCEL = 61;

  private static final int LAYOUT_DIALOGCHARGEAMOUNT = 62;

  private static final int LAYOUT_DIALOGCOMMENTREPLYINPUT = 63;

  private static final int LAYOUT_DIALOGCOMMON = 64;

  private static final int LAYOUT_DIALOGCOMMONIAP = 65;

  private static final int LAYOUT_DIALOGCOMMONONEBUTTON = 66;

  private static final int LAYOUT_DIALOGCOSTUMEBUY = 67;

  private static final int LAYOUT_DIALOGCOSTUMEFILTER = 68;

  private static final int LAYOUT_DIALOGDATESELECTIONBOTTOMSHEET = 69;

  private static final int LAYOUT_DIALOGDIRECTMESSAGEQUIT = 70;

  private static final int LAYOUT_DIALOGDONATEMESSAGE = 71;

  private static final int LAYOUT_DIALOGIFMECARD = 72;

  private static final int LAYOUT_DIALOGKARAOKESCOREBOARD = 73;

  private static final int LAYOUT_DIALOGKPOPHOTELEVENT = 74;

  private static final int LAYOUT_DIALOGKPOPHOTELMISSIONDETAILBOTTOM = 75;

  private static final int LAYOUT_DIALOGLANDLANGUAGESELECTBOTTOM = 76;

  private static final int LAYOUT_DIALOGLANDPROFILEFRIENDLISTPOPUP = 77;

  private static final int LAYOUT_DIALOGLANDPROFILEPOPUP = 78;

  private static final int LAYOUT_DIALOGMAINBOTTOM = 79;

  private static final int LAYOUT_DIALOGMARKETING = 80;

  private static final int LAYOUT_DIALOGMEETUPROOMPHOTO = 81;

  private static final int LAYOUT_DIALOGMEETUPROOMVIDEO = 82;

  private static final int LAYOUT_DIALOGMISSTIONTIPBOTTOM = 83;

  private static final int LAYOUT_DIALOGMOMENTBOTTOM = 84;

  private static final int LAYOUT_DIALOGMOMENTLIKEREACT = 85;

  private static final int LAYOUT_DIALOGMOMENTRESERVEDMEETUPBOTTOM = 86;

  private static final int LAYOUT_DIALOGMYACTIONREWARD = 87;

  private static final int LAYOUT_DIALOGMYSPACEDECOGUIDE = 88;

  private static final int LAYOUT_DIALOGMYSPACEFEEDDETAIL = 89;

  private static final int LAYOUT_DIALOGMYSPACEPROPERTYINFO = 90;

  private static final int LAYOUT_DIALOGMYSPACERESTARTPOPUP = 91;

  private static final int LAYOUT_DIALOGMYPAGETIPBOTTOM = 92;

  private static final int LAYOUT_DIALOGMYSPACELOADING = 93;

  private static final int LAYOUT_DIALOGNFTBUY = 94;

  private static final int LAYOUT_DIALOGNFTDETAILBOTTOM = 95;

  private static final int LAYOUT_DIALOGNFTPROGRESS = 96;

  private static final int LAYOUT_DIALOGNFTSINGING = 97;

  private static final int LAYOUT_DIALOGNOTIFICATIONSETTINGBOTTOM = 98;

  private static final int LAYOUT_DIALOGPERMISSION = 99;

  /**
   * 100 is the last id of group 1: (100 - 1) / 50 = 1. Id 101 would already go to group 2.
   */
  private static final int LAYOUT_DIALOGPHOTO = 100;

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not in
   * layoutIds. It also returns null when the internal id has no case in its group. A known layout
   * whose root view has no tag throws RuntimeException. A tag that is not the expected
   * "layout/<name>_0" string throws IllegalArgumentException that names the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An internal id of 0 or below means the layout is not mapped here. Only positive ids are
    // dispatched.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the dispatch. Every known layout needs a tag, even when no case
      // later matches its id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected outright rather than compared. Each case below relies on it being
        // non-null only for the error message, since equals on the literal is itself
        // null-tolerant.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids come in groups of fifty; the first two groups are resolved here.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers internal ids 1 through 50. Each case accepts exactly one tag string and
        // builds exactly one binding class.
        case 0: {
          // No default case. An id in 1 to 50 without a case leaves this switch and reaches the
          // break, then the null return.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYALERTLIST: {
              // The literal is compared with equals on the literal side. A tag of any other type,
              // such as a non-String object, simply fails the match and reaches the throw.
              if ("layout/activity_alert_list_0".equals(tag)) {
                return new HomeBinding(bindingComponent, view);
              }
              // Thrown rather than returning null. A mapped layout with a mismatched tag is
              // treated as an error, not as "no binding".
              throw new IllegalArgumentException("The tag for activity_alert_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPICHECK: {
              if ("layout/activity_apicheck_0".equals(tag)) {
                return new RecyclerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_apicheck is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAVATARPRESET: {
              if ("layout/activity_avatar_preset_0".equals(tag)) {
                return new AvatarPresetBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_avatar_preset is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBLOCKMANAGEMENT: {
              if ("layout/activity_block_management_0".equals(tag)) {
                return new BlockManagementBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_block_management is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
              if ("layout/activity_category_detail_0".equals(tag)) {
                return new CategoryDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTENTSEND: {
              if ("layout/activity_contents_end_0".equals(tag)) {
                return new PagerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contents_end is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTENTSLIKE: {
              if ("layout/activity_contents_like_0".equals(tag)) {
                return new ContainerSubTopBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contents_like is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUPONMISSION: {
              if ("layout/activity_coupon_mission_0".equals(tag)) {
                return new ListItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_coupon_mission is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIRECTMESSAGECHAT: {
              if ("layout/activity_direct_message_chat_0".equals(tag)) {
                return new DirectMessageChatBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_direct_message_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIRECTMESSAGELIST: {
              if ("layout/activity_direct_message_list_0".equals(tag)) {
                return new DirectMessageListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_direct_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFRIENDNEWS: {
              if ("layout/activity_friend_news_0".equals(tag)) {
                return new HomeBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_friend_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFRIENDSLIST: {
              if ("layout/activity_friends_list_0".equals(tag)) {
                return new ViewHomeSubTopBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOTITEM: {
              if ("layout/activity_hot_item_0".equals(tag)) {
                return new MainTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_hot_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIFLANDMENU: {
              if ("layout/activity_ifland_menu_0".equals(tag)) {
                return new ActivityIflandMenuBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_ifland_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIFMECARD: {
              if ("layout/activity_ifme_card_0".equals(tag)) {
                return new IfmeCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_ifme_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGESELECT: {
              if ("layout/activity_image_select_0".equals(tag)) {
                return new ConstraintContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITERESERVATION: {
              if ("layout/activity_invite_reservation_0".equals(tag)) {
                return new ActivityInviteReservationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invite_reservation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKARAOKEHALLLIST: {
              if ("layout/activity_karaoke_hall_list_0".equals(tag)) {
                return new HomeDepthPageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_karaoke_hall_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINSELECT: {
              if ("layout/activity_login_select_0".equals(tag)) {
                return new LoginSelectBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_login_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new HomeFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBEREXIT: {
              if ("layout/activity_member_exit_0".equals(tag)) {
                return new MemberExitBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_member_exit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMENTGALLERY: {
              if ("layout/activity_moment_gallery_0".equals(tag)) {
                return new MomentGalleryBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_moment_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMENTGALLERYMULTIPLESELECT: {
              if ("layout/activity_moment_gallery_multiple_select_0".equals(tag)) {
                return new MomentGalleryBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_moment_gallery_multiple_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFTDETAIL: {
              if ("layout/activity_nft_detail_0".equals(tag)) {
                return new NftDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_nft_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFTINVENTORY: {
              if ("layout/activity_nft_inventory_0".equals(tag)) {
                return new NftInventoryBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_nft_inventory is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARTNERSHIPLAND: {
              if ("layout/activity_partnership_land_0".equals(tag)) {
                return new PartnershipLandBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_partnership_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYITEMRANKINGLIST: {
              if ("layout/activity_playitem_ranking_list_0".equals(tag)) {
                return new PlayItemRankingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_playitem_ranking_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOINTSHOP: {
              if ("layout/activity_point_shop_0".equals(tag)) {
                return new PointShopBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_point_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOST: {
              if ("layout/activity_post_0".equals(tag)) {
                return new ActivityPostBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOSTMEDIADETAIL: {
              if ("layout/activity_post_media_detail_0".equals(tag)) {
                return new PostMediaDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_post_media_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILESETTING: {
              if ("layout/activity_profile_setting_0".equals(tag)) {
                return new ImageOverlayBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILETALKDETAIL: {
              if ("layout/activity_profile_talk_detail_0".equals(tag)) {
                return new ProfileTalkDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_talk_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILEV2: {
              if ("layout/activity_profile_v2_0".equals(tag)) {
                return new SimpleFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMEETUPCREATE: {
              if ("layout/activity_room_meetup_create_0".equals(tag)) {
                return new RoomMeetupCreateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_room_meetup_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMEETUPPASSWORDINPUT: {
              if ("layout/activity_room_meetup_password_input_0".equals(tag)) {
                return new RoomMeetupPasswordBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_room_meetup_password_input is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                return new SearchBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSERVICEINFO: {
              if ("layout/activity_service_info_0".equals(tag)) {
                return new TermsAgreeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new SettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGPERSONALINFOMAIONCHOICE: {
              if ("layout/activity_setting_personal_infomaion_choice_0".equals(tag)) {
                return new SettingConsentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_personal_infomaion_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHORTFORMEDIT: {
              if ("layout/activity_short_form_edit_0".equals(tag)) {
                return new ShortFormEditBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_short_form_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPECIALLAND: {
              if ("layout/activity_special_land_0".equals(tag)) {
                return new HomeContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_special_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPECIALSPACE: {
              if ("layout/activity_special_space_0".equals(tag)) {
                return new NetworkErrorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_special_space is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTERMSWEB: {
              if ("layout/activity_terms_web_0".equals(tag)) {
                return new WebViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_terms_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTODAYSHORTFORM: {
              if ("layout/activity_today_shortform_0".equals(tag)) {
                return new EvtThemeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_today_shortform is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELLDECORATEDIFHOME: {
              if ("layout/activity_well_decorated_ifhome_0".equals(tag)) {
                return new HomeBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_well_decorated_ifhome is invalid. Received: " + tag);
            }
            case  LAYOUT_APICHECKLISTITEM: {
              if ("layout/api_check_list_item_0".equals(tag)) {
                return new ItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for api_check_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AVATARMYROOMFRAGMENT: {
              if ("layout/avatar_myroom_fragment_0".equals(tag)) {
                return new AvatarMyRoomBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for avatar_myroom_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_AVATARPRESETLISTITEM: {
              if ("layout/avatar_preset_list_item_0".equals(tag)) {
                return new AvatarPresetItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for avatar_preset_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AVATARTESTMYROOMFRAGMENT: {
              if ("layout/avatar_test_myroom_fragment_0".equals(tag)) {
                return new RoomControllerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for avatar_test_myroom_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CLOSETTAB: {
              if ("layout/closet_tab_0".equals(tag)) {
                return new TextItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for closet_tab is invalid. Received: " + tag);
            }
          }
          // Reached only when the id falls in 1 to 50 but has no case. The method then returns
          // null.
          break;
        }
        // Group 1 covers internal ids 51 through 100, the same way group 0 covers 1 through 50.
        case 1: {
          switch(localizedLayoutId) {
            case  LAYOUT_CUSTOMERSERVICE: {
              if ("layout/customer_service_0".equals(tag)) {
                return new CustomerServiceBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for customer_service is invalid. Received: " + tag);
            }
            case  LAYOUT_DATESELECTEDLAYOUT: {
              if ("layout/date_selected_layout_0".equals(tag)) {
                return new NumberPickerBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for date_selected_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONLAYOUT: {
              if ("layout/decoration_layout_0".equals(tag)) {
                return new ShortFormEditBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for decoration_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONNEWSTICKERPAGE: {
              if ("layout/decoration_new_sticker_page_0".equals(tag)) {
                return new ImageRecyclerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for decoration_new_sticker_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONTEXTEDITCOLORITEM: {
              if ("layout/decoration_text_edit_color_item_0".equals(tag)) {
                return new SelectedImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for decoration_text_edit_color_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALERTCOMMON: {
              if ("layout/dialog_alert_common_0".equals(tag)) {
                return new ChoiceDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_alert_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALERTDETAIL: {
              if ("layout/dialog_alert_detail_0".equals(tag)) {
                return new ButtonTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_alert_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPFINISH: {
              if ("layout/dialog_app_finish_0".equals(tag)) {
                return new ToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_app_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGATTENDANCE: {
              if ("layout/dialog_attendance_0".equals(tag)) {
                return new HomeContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_attendance is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBANNEREVENT: {
              if ("layout/dialog_banner_event_0".equals(tag)) {
                return new DialogButtonsBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_banner_event is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLOCKCANCEL: {
              if ("layout/dialog_block_cancel_0".equals(tag)) {
                return new ButtonDialogBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_block_cancel is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHARGEAMOUNT: {
              if ("layout/dialog_charge_amount_0".equals(tag)) {
                return new PointStoneBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_charge_amount is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMENTREPLYINPUT: {
              if ("layout/dialog_comment_reply_input_0".equals(tag)) {
                return new ConfirmEditTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_comment_reply_input is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMON: {
              if ("layout/dialog_common_0".equals(tag)) {
                return new DialogStringBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONIAP: {
              if ("layout/dialog_common_iap_0".equals(tag)) {
                return new DialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_iap is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONONEBUTTON: {
              if ("layout/dialog_common_one_button_0".equals(tag)) {
                return new DialogBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_one_button is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOSTUMEBUY: {
              if ("layout/dialog_costume_buy_0".equals(tag)) {
                return new ConfirmDialogBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_costume_buy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOSTUMEFILTER: {
              if ("layout/dialog_costume_filter_0".equals(tag)) {
                return new CostumeFilterBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_costume_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDATESELECTIONBOTTOMSHEET: {
              if ("layout/dialog_date_selection_bottom_sheet_0".equals(tag)) {
                return new NumberPickerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_date_selection_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDIRECTMESSAGEQUIT: {
              if ("layout/dialog_direct_message_quit_0".equals(tag)) {
                return new DialogButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_direct_message_quit is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDONATEMESSAGE: {
              if ("layout/dialog_donate_message_0".equals(tag)) {
                return new DialogBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_donate_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGIFMECARD: {
              if ("layout/dialog_ifme_card_0".equals(tag)) {
                return new ProfileCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ifme_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGKARAOKESCOREBOARD: {
              if ("layout/dialog_karaoke_score_board_0".equals(tag)) {
                return new DualButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_karaoke_score_board is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGKPOPHOTELEVENT: {
              if ("layout/dialog_kpop_hotel_event_0".equals(tag)) {
                return new PopupInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_kpop_hotel_event is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGKPOPHOTELMISSIONDETAILBOTTOM: {
              if ("layout/dialog_kpop_hotel_mission_detail_bottom_0".equals(tag)) {
                return new FanMissionDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_kpop_hotel_mission_detail_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLANDLANGUAGESELECTBOTTOM: {
              if ("layout/dialog_land_language_select_bottom_0".equals(tag)) {
                return new LandLanguageSelectBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_land_language_select_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLANDPROFILEFRIENDLISTPOPUP: {
              if ("layout/dialog_land_profile_friendlist_popup_0".equals(tag)) {
                return new FragmentContainerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_land_profile_friendlist_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLANDPROFILEPOPUP: {
              if ("layout/dialog_land_profile_popup_0".equals(tag)) {
                return new ProfileInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_land_profile_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMAINBOTTOM: {
              if ("layout/dialog_main_bottom_0".equals(tag)) {
                return new MeetupRoomBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_main_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMARKETING: {
              if ("layout/dialog_marketing_0".equals(tag)) {
                return new SettingItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_marketing is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEETUPROOMPHOTO: {
              if ("layout/dialog_meetup_room_photo_0".equals(tag)) {
                return new DismissDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_meetup_room_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEETUPROOMVIDEO: {
              if ("layout/dialog_meetup_room_video_0".equals(tag)) {
                return new MeetupVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_meetup_room_video is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMISSTIONTIPBOTTOM: {
              if ("layout/dialog_misstion_tip_bottom_0".equals(tag)) {
                return new MissionTipSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_misstion_tip_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOMENTBOTTOM: {
              if ("layout/dialog_moment_bottom_0".equals(tag)) {
                return new DetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_moment_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOMENTLIKEREACT: {
              if ("layout/dialog_moment_like_react_0".equals(tag)) {
                return new SplashBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_moment_like_react is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOMENTRESERVEDMEETUPBOTTOM: {
              if ("layout/dialog_moment_reserved_meetup_bottom_0".equals(tag)) {
                return new MomentShareBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_moment_reserved_meetup_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYACTIONREWARD: {
              if ("layout/dialog_my_action_reward_0".equals(tag)) {
                return new MissionRewardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_action_reward is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACEDECOGUIDE: {
              if ("layout/dialog_my_space_deco_guide_0".equals(tag)) {
                return new CallbackPointBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_deco_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACEFEEDDETAIL: {
              if ("layout/dialog_my_space_feed_detail_0".equals(tag)) {
                return new MySpacePostBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_feed_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACEPROPERTYINFO: {
              if ("layout/dialog_my_space_property_info_0".equals(tag)) {
                return new RoomPopupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_property_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACERESTARTPOPUP: {
              if ("layout/dialog_my_space_restart_popup_0".equals(tag)) {
                return new MySpaceStructureBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_restart_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYPAGETIPBOTTOM: {
              if ("layout/dialog_mypage_tip_bottom_0".equals(tag)) {
                return new ProfileGridBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_mypage_tip_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACELOADING: {
              if ("layout/dialog_myspace_loading_0".equals(tag)) {
                return new LottieLoadingBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_myspace_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTBUY: {
              if ("layout/dialog_nft_buy_0".equals(tag)) {
                return new NftBuyDialogBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_buy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTDETAILBOTTOM: {
              if ("layout/dialog_nft_detail_bottom_0".equals(tag)) {
                return new NftDetailBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_detail_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTPROGRESS: {
              if ("layout/dialog_nft_progress_0".equals(tag)) {
                return new WebViewBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTSINGING: {
              if ("layout/dialog_nft_singing_0".equals(tag)) {
                return new WebViewBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_singing is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTIFICATIONSETTINGBOTTOM: {
              if ("layout/dialog_notification_setting_bottom_0".equals(tag)) {
                return new DialogButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_notification_setting_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSION: {
              if ("layout/dialog_permission_0".equals(tag)) {
                return new DetailLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPHOTO: {
              if ("layout/dialog_photo_0".equals(tag)) {
                return new RoundedImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
            }
          }
          // Reached only when the id falls in 51 to 100 but has no case. The method then returns
          // null.
          break;
        }
        // Internal ids 101 and up are handled group by group by the helper methods, with the same
        // tag already checked for null. Group 2 is ids 101 to 150; for example, id 120 gives (120
        // - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 11 is ids 551 to 600. An internal id above 600 gives a group with no case here and
        // returns null.
        case 11: {
          return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result for any layoutId not in layoutIds, whose view tag is then never read.
    return null;
  }

}
