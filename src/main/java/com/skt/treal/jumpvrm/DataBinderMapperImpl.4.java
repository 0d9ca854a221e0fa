package com.skt.treal.jumpvrm;
import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ChatSettingsBinding;
import app.databinding.CommentInputBinding;
import app.databinding.FragmentMyActionBinding;
import app.databinding.FragmentMyRoomBinding;
import app.databinding.FragmentMySpaceColorPaletteBinding;
import app.databinding.FragmentMySpaceDecoSheetBinding;
import app.databinding.FragmentMySpaceFeedBinding;
import app.databinding.FragmentMySpaceFollowListBinding;
import app.databinding.FragmentMySpaceInfoEditBinding;
import app.databinding.FragmentMySpaceInfoImageEditBinding;
import app.databinding.FragmentMySpaceInfoMainBinding;
import app.databinding.FragmentMyspaceInviteBinding;
import app.databinding.FragmentPlayitemRankingBinding;
import app.databinding.FragmentPointshopFirstChargeEventDialogBinding;
import app.databinding.FragmentPostMediaContentsWriteBinding;
import app.databinding.FragmentPostMediaSelectBinding;
import app.databinding.FragmentPostProgressBinding;
import app.databinding.FragmentPostTextBinding;
import app.databinding.FragmentProfileDialogDmBinding;
import app.databinding.FragmentProfileFollowBinding;
import app.databinding.FragmentProfileFriendlistBinding;
import app.databinding.FragmentProfileImgSettingV2Binding;
import app.databinding.FragmentProfileModifyBinding;
import app.databinding.MeetupControlsBinding;
import app.databinding.MeetupNoticeBinding;
import app.databinding.MeetupRoomMicSettingBinding;
import app.databinding.MeetupRoomPasswordBinding;
import app.databinding.MeetupRoomPropBinding;
import app.databinding.MeetupRoomReportReasonBinding;
import app.databinding.MeetupRoomUserReportBinding;
import app.databinding.MomentHotMeetupPhotoDetailBinding;
import app.databinding.MomentHotMeetupSettingBinding;
import app.databinding.MomentNoticeSettingBinding;
import app.databinding.MomentReserveMeetupSettingBinding;
import app.databinding.MomentSettingBinding;
import app.databinding.MySpaceDecoShoppingBasketBinding;
import app.databinding.MySpaceFeedDetailReactBinding;
import app.databinding.MySpaceLandBinding;
import app.databinding.MySpaceNftDetailBinding;
import app.databinding.MySpaceSearchBinding;
import app.databinding.MySpaceSettingTraceBinding;
import app.databinding.MySpaceTraceBinding;
import app.databinding.MySpaceTraceReactBinding;
import app.databinding.NftImageListBinding;
import app.databinding.NoticeInputBinding;
import app.databinding.ProfileDialogBinding;
import app.databinding.RoomSearchBinding;
import app.databinding.RoomUserListBinding;
import app.databinding.ScreenShareBinding;
import app.databinding.ScreenSharingBinding;

/**
 * Maps internal layout ids 151 to 200 to their generated binding classes. Each id accepts exactly
 * one layout tag, and a tag that doesn't match throws rather than building a binding for the wrong
 * view tree. Ids outside this range return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151 to 200 after checking the view's layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // The internal id selects the expected layout, and the tag on the root view must name that
    // same layout. The trailing "_0" in each expected tag refers to the single layout variant
    // accepted here; a view tagged with any other suffix for the same layout name fails the check.
    switch (internalId) {
      // Several binding class names differ from their layout names, for example
      // CommentInputBinding for fragment_meetup_room_input_dialog. When renaming a layout or
      // class, update the tag string, the message and the constructor together.
      case 151:
        // The literal goes on the left of equals, so a null tag compares as unequal and reaches
        // the exception instead of throwing a NullPointerException.
        if (!"layout/fragment_meetup_room_input_dialog_0".equals(tag)) {
          // The message passes the received tag through g_2.h, which puts the actual tag next to
          // the expected layout name and makes a mismatch between a view and its id visible.
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_input_dialog is invalid. Received: ",
              tag));
        }
        return new CommentInputBinding(component, view);
      case 152:
        if (!"layout/fragment_meetup_room_input_notice_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_input_notice is invalid. Received: ",
              tag));
        }
        return new NoticeInputBinding(component, view);
      case 153:
        if (!"layout/fragment_meetup_room_join_mode_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_join_mode is invalid. Received: ",
              tag));
        }
        return new ChatSettingsBinding(component, view);
      case 154:
        if (!"layout/fragment_meetup_room_mic_setting_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_mic_setting is invalid. Received: ",
              tag));
        }
        return new MeetupRoomMicSettingBinding(component, view);
      case 155:
        if (!"layout/fragment_meetup_room_notice_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_notice is invalid. Received: ",
              tag));
        }
        return new MeetupNoticeBinding(component, view);
      case 156:
        if (!"layout/fragment_meetup_room_password_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_password is invalid. Received: ",
              tag));
        }
        return new MeetupRoomPasswordBinding(component, view);
      case 157:
        if (!"layout/fragment_meetup_room_prop_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_prop is invalid. Received: ",
              tag));
        }
        return new MeetupRoomPropBinding(component, view);
      case 158:
        if (!"layout/fragment_meetup_room_screen_share_start_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_screen_share_start is invalid. Received: ",
              tag));
        }
        return new ScreenShareBinding(component, view);
      case 159:
        if (!"layout/fragment_meetup_room_screen_sharing_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_screen_sharing is invalid. Received: ",
              tag));
        }
        return new ScreenSharingBinding(component, view);
      case 160:
        if (!"layout/fragment_meetup_room_search_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_search is invalid. Received: ",
              tag));
        }
        return new RoomSearchBinding(component, view);
      case 161:
        if (!"layout/fragment_meetup_room_setting_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_setting is invalid. Received: ",
              tag));
        }
        // fragment_meetup_room_setting is bound by MeetupControlsBinding, not a class named after
        // the setting layout. Code that looks for a settings binding by name won't find this one.
        return new MeetupControlsBinding(component, view);
      case 162:
        if (!"layout/fragment_meetup_room_user_report_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_room_user_report is invalid. Received: ",
              tag));
        }
        return new MeetupRoomUserReportBinding(component, view);
      case 163:
        if (!"layout/fragment_meetup_user_list_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meetup_user_list is invalid. Received: ",
              tag));
        }
        return new RoomUserListBinding(component, view);
      // The tag below spells the layout "meeup" without the "t". It has to match the layout name
      // character for character, so correcting the spelling in one place only would make every
      // inflation of that layout throw.
      case 164:
        if (!"layout/fragment_meeup_room_report_reason_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_meeup_room_report_reason is invalid. Received: ",
              tag));
        }
        return new MeetupRoomReportReasonBinding(component, view);
      case 165:
        if (!"layout/fragment_moment_hot_meetup_photo_detail_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_moment_hot_meetup_photo_detail is invalid. Received: ",
              tag));
        }
        return new MomentHotMeetupPhotoDetailBinding(component, view);
      case 166:
        if (!"layout/fragment_moment_notice_setting_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_moment_notice_setting is invalid. Received: ",
              tag));
        }
        return new MomentNoticeSettingBinding(component, view);
      case 167:
        if (!"layout/fragment_moment_setting_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_moment_setting is invalid. Received: ",
              tag));
        }
        return new MomentSettingBinding(component, view);
      case 168:
        if (!"layout/fragment_moment_setting_last_hot_meetup_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_moment_setting_last_hot_meetup is invalid. Received: ",
              tag));
        }
        return new MomentHotMeetupSettingBinding(component, view);
      case 169:
        if (!"layout/fragment_moment_setting_reserve_meetup_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_moment_setting_reserve_meetup is invalid. Received: ",
              tag));
        }
        return new MomentReserveMeetupSettingBinding(component, view);
      // From id 170 onward, several bindings keep the Fragment prefix of the layout name, while
      // the earlier meetup and moment entries drop it. Either way, the class is whatever the case
      // constructs, not a name derived from the tag.
      case 170:
        if (!"layout/fragment_my_action_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_action is invalid. Received: ",
              tag));
        }
        return new FragmentMyActionBinding(component, view);
      case 171:
        if (!"layout/fragment_my_room_0".equals(tag)) {
          // This is the only case whose message fits on one line. It takes the same tag argument
          // as the other cases.
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_room is invalid. Received: ", tag));
        }
        return new FragmentMyRoomBinding(component, view);
      case 172:
        if (!"layout/fragment_my_space_color_palette_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_color_palette is invalid. Received: ",
              tag));
        }
        // fragment_profile_dialog builds ProfileDialogBinding, while fragment_profile_dialog_dm in
        // the next case builds FragmentProfileDialogDmBinding. The two similar layouts use
        // differently prefixed classes, so they can't be told apart by the class prefix alone.
        return new FragmentMySpaceColorPaletteBinding(component, view);
      case 173:
        if (!"layout/fragment_my_space_deco_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_deco_sheet is invalid. Received: ",
              tag));
        }
        return new FragmentMySpaceDecoSheetBinding(component, view);
      case 174:
        if (!"layout/fragment_my_space_feed_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_feed is invalid. Received: ",
              tag));
        }
        return new FragmentMySpaceFeedBinding(component, view);
      case 175:
        if (!"layout/fragment_my_space_follow_list_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_follow_list is invalid. Received: ",
              tag));
        }
        return new FragmentMySpaceFollowListBinding(component, view);
      case 176:
        if (!"layout/fragment_my_space_info_edit_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_info_edit is invalid. Received: ",
              tag));
        }
        return new FragmentMySpaceInfoEditBinding(component, view);
      case 177:
        if (!"layout/fragment_my_space_info_image_edit_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_info_image_edit is invalid. Received: ",
              tag));
        }
        return new FragmentMySpaceInfoImageEditBinding(component, view);
      case 178:
        if (!"layout/fragment_my_space_info_main_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_info_main is invalid. Received: ",
              tag));
        }
        return new FragmentMySpaceInfoMainBinding(component, view);
      case 179:
        if (!"layout/fragment_my_space_land_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_land is invalid. Received: ",
              tag));
        }
        return new MySpaceLandBinding(component, view);
      case 180:
        if (!"layout/fragment_my_space_trace_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_trace is invalid. Received: ",
              tag));
        }
        return new MySpaceTraceBinding(component, view);
      case 181:
        if (!"layout/fragment_my_space_trace_react_list_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_my_space_trace_react_list is invalid. Received: ",
              tag));
        }
        return new MySpaceTraceReactBinding(component, view);
      case 182:
        if (!"layout/fragment_myspace_deco_shopping_basket_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_myspace_deco_shopping_basket_dialog is invalid. Received: ",
              tag));
        }
        return new MySpaceDecoShoppingBasketBinding(component, view);
      case 183:
        if (!"layout/fragment_myspace_feed_detail_react_list_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_myspace_feed_detail_react_list is invalid. Received: ",
              tag));
        }
        return new MySpaceFeedDetailReactBinding(component, view);
      case 184:
        if (!"layout/fragment_myspace_invite_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_myspace_invite is invalid. Received: ",
              tag));
        }
        return new FragmentMyspaceInviteBinding(component, view);
      case 185:
        if (!"layout/fragment_myspace_nft_detail_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_myspace_nft_detail is invalid. Received: ",
              tag));
        }
        return new MySpaceNftDetailBinding(component, view);
      case 186:
        if (!"layout/fragment_myspace_search_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_myspace_search is invalid. Received: ",
              tag));
        }
        return new MySpaceSearchBinding(component, view);
      case 187:
        if (!"layout/fragment_myspace_setting_trace_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_myspace_setting_trace is invalid. Received: ",
              tag));
        }
        return new MySpaceSettingTraceBinding(component, view);
      case 188:
        if (!"layout/fragment_nft_image_list_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_nft_image_list is invalid. Received: ",
              tag));
        }
        return new NftImageListBinding(component, view);
      case 189:
        if (!"layout/fragment_playitem_ranking_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_playitem_ranking is invalid. Received: ",
              tag));
        }
        return new FragmentPlayitemRankingBinding(component, view);
      case 190:
        if (!"layout/fragment_pointshop_first_charge_event_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_pointshop_first_charge_event_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentPointshopFirstChargeEventDialogBinding(component, view);
      case 191:
        if (!"layout/fragment_post_media_contents_write_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_post_media_contents_write is invalid. Received: ",
              tag));
        }
        return new FragmentPostMediaContentsWriteBinding(component, view);
      case 192:
        if (!"layout/fragment_post_media_select_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_post_media_select is invalid. Received: ",
              tag));
        }
        return new FragmentPostMediaSelectBinding(component, view);
      case 193:
        if (!"layout/fragment_post_progress_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_post_progress is invalid. Received: ",
              tag));
        }
        return new FragmentPostProgressBinding(component, view);
      case 194:
        if (!"layout/fragment_post_text_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_post_text is invalid. Received: ",
              tag));
        }
        return new FragmentPostTextBinding(component, view);
      case 195:
        if (!"layout/fragment_profile_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_profile_dialog is invalid. Received: ",
              tag));
        }
        return new ProfileDialogBinding(component, view);
      case 196:
        if (!"layout/fragment_profile_dialog_dm_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_profile_dialog_dm is invalid. Received: ",
              tag));
        }
        return new FragmentProfileDialogDmBinding(component, view);
      case 197:
        if (!"layout/fragment_profile_follow_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_profile_follow is invalid. Received: ",
              tag));
        }
        return new FragmentProfileFollowBinding(component, view);
      case 198:
        if (!"layout/fragment_profile_friendlist_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_profile_friendlist is invalid. Received: ",
              tag));
        }
        return new FragmentProfileFriendlistBinding(component, view);
      case 199:
        if (!"layout/fragment_profile_img_setting_v2_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_profile_img_setting_v2 is invalid. Received: ",
              tag));
        }
        return new FragmentProfileImgSettingV2Binding(component, view);
      case 200:
        if (!"layout/fragment_profile_modify_0".equals(tag)) {
          throw new IllegalArgumentException(g_2.h("The tag for fragment_profile_modify is invalid. Received: ",
              tag));
        }
        return new FragmentProfileModifyBinding(component, view);
      // An id outside 151 to 200 is not an error here. Returning null lets the caller treat the id
      // as one this mapper doesn't handle, while an id inside the range with a wrong tag always
      // throws.
      default:
        return null;
    }
  }
}
