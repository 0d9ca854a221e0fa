package com.skt.treal.jumpvrm;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.FeedItemBinding;
import app.databinding.DescriptionCheckBinding;
import app.databinding.ItemMainTopStarMeetupListBinding;
import app.databinding.ItemMissionPopupTipBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.NftGuideListBinding;
import app.databinding.RadioItemBinding;
import app.databinding.TipDialogBinding;
import app.databinding.FollowItemBinding;
import app.databinding.NftDetailBinding3;
import app.databinding.RoomMeetupSettingBinding2;
import app.databinding.MomentGalleryImageBinding;
import app.databinding.MySpaceItemBinding;
import app.databinding.NftDetailBinding4;
import app.databinding.EmojiItemBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.VisitItemBindingImpl;
import app.databinding.NftDetailItemBinding2;
import app.databinding.TitleItemBinding;
import app.databinding.SectionListBinding;
import app.databinding.MySpaceInviteBinding3;
import app.databinding.LoadingButtonBinding;
import app.databinding.VoteButtonsBinding;
import app.databinding.MyActionButtonBinding;
import app.databinding.MySpaceInviteItemBinding2;
import app.databinding.DescriptionTextBinding;
import app.databinding.MeetupRoomUserItemBinding2;
import app.databinding.ActionInfoBinding;
import app.databinding.RandomCountBinding;
import app.databinding.MeetupRoomUserBinding2;
import app.databinding.SurpriseRewardBinding;
import app.databinding.MySpaceInviteItemBinding3;
import app.databinding.MeetupRoomUserBinding3;
import app.databinding.SurpriseRewardBinding3;
import app.databinding.MySpaceSearchEmptyBinding;
import app.databinding.UserRowBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ColorItemBinding;
import app.databinding.MySpaceSearchBinding2;
import app.databinding.RoomBannerBinding;
import app.databinding.VoteSelectItemBinding2;
import app.databinding.DecoShoppingBasketItemBinding;
import app.databinding.MySpaceSearchItemBinding2;
import app.databinding.ItemMainTopHotMeetupListBinding;
import app.databinding.ItemMeetupVotingEndBinding;
import databinding.DecoItemBinding;
import app.databinding.ItemTextBinding;
import app.databinding.MySpaceUserItemBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.VoteItemBinding;

/**
 * Maps a layout id and its root view tag to the binding class generated for that layout. This
 * class holds one range of ids; getDataBinder2 covers ids 351 to 400 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns the binding for the layout with this id, built over the given root view. The id
   * selects the case. The tag must then equal the expected "layout/<name>_0" string exactly, or
   * the call throws. Ids outside 351 to 400 fall through and return null, so a caller can try
   * another range or mapper.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the tag with the literal's equals, so a null tag never throws
    // NullPointerException. It fails the match and reaches the IllegalArgumentException instead,
    // whose message then ends in "null".
    switch (internalId) {
      // Every case has the same two steps: match the tag, then construct. The binding class name
      // need not match the layout name, as in this case where item_like_user_of_land_right_menu
      // maps to UserRowBinding. When a layout is renamed or its binding class changes, the tag
      // string, the class and the layout name in the error message must all change together.
      case 351: {
        // Only the "_0" form of this tag is accepted here. A view carrying any other variant of
        // the tag for this layout is rejected, not bound.
        if ("layout/item_like_user_of_land_right_menu_0".equals(tag)) {
          return new UserRowBinding(component, view);
        }
        // A wrong tag for a known id is a hard failure, not a null result. A null return here
        // would be read by the caller as "id not handled in this range", which would hide a
        // mismatch between the view and the layout id.
        throw new IllegalArgumentException("The tag for item_like_user_of_land_right_menu is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/item_main_banner_list_0".equals(tag)) {
          return new RoomBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_banner_list is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_main_top_hot_meetup_list_0".equals(tag)) {
          return new ItemMainTopHotMeetupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_hot_meetup_list is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/item_main_top_star_meetup_last_0".equals(tag)) {
          // item_main_top_star_meetup_last is bound with ClickableItemBinding, while
          // item_main_top_star_meetup_list in case 355 has its own binding class. The two layouts
          // must not be swapped.
          return new ClickableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_star_meetup_last is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_main_top_star_meetup_list_0".equals(tag)) {
          return new ItemMainTopStarMeetupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_star_meetup_list is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_mbti_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mbti is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_meetup_create_donate_setting_0".equals(tag)) {
          return new RoomMeetupSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_create_donate_setting is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_meetup_event_message_0".equals(tag)) {
          return new EmojiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_event_message is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_meetup_no_ended_vote_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_no_ended_vote is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_meetup_no_voting_in_progress_0".equals(tag)) {
          return new VoteButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_no_voting_in_progress is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_meetup_user_0".equals(tag)) {
          return new MeetupRoomUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_user is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_meetup_user_header_0".equals(tag)) {
          // Cases 362 and 363 both use MeetupRoomUserBinding classes, numbered 2 and 3. The suffix
          // is what tells the header layout and the select layout apart.
          return new MeetupRoomUserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_user_header is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_meetup_user_select_0".equals(tag)) {
          return new MeetupRoomUserBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_user_select is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_meetup_vote_input_item_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_vote_input_item is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_meetup_vote_option_0".equals(tag)) {
          return new VoteSelectItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_vote_option is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_meetup_voting_end_0".equals(tag)) {
          return new ItemMeetupVotingEndBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_voting_end is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_meetup_voting_in_progress_0".equals(tag)) {
          return new VoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_voting_in_progress is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_mission_popup_tip_0".equals(tag)) {
          return new ItemMissionPopupTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_popup_tip is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_mission_popup_tip_footer_0".equals(tag)) {
          return new TipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_popup_tip_footer is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_moment_gallery_0".equals(tag)) {
          return new MomentGalleryImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_gallery is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_moment_gallery_multipl_select_0".equals(tag)) {
          return new GalleryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_gallery_multipl_select is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_motion_marketing_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motion_marketing is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_my_action_button_info_0".equals(tag)) {
          return new MyActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_button_info is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_my_action_info_0".equals(tag)) {
          return new ActionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_info is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_my_action_surprise_mission_0".equals(tag)) {
          return new SurpriseRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_surprise_mission is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_my_action_surprise_mission_reward_0".equals(tag)) {
          return new SurpriseRewardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_surprise_mission_reward is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/item_my_space_color_palette_0".equals(tag)) {
          return new ColorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_color_palette is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/item_my_space_deco_in_shopping_basket_0".equals(tag)) {
          return new DecoShoppingBasketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_deco_in_shopping_basket is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/item_my_space_deco_item_0".equals(tag)) {
          // DecoItemBinding is the only binding in this range imported from the databinding
          // package rather than app.databinding. Moving either class changes which one this case
          // builds.
          return new DecoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_deco_item is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/item_my_space_deco_tag_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_deco_tag is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/item_my_space_feed_0".equals(tag)) {
          return new FeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_feed is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/item_my_space_feed_detail_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_feed_detail is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/item_my_space_profile_follow_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_profile_follow is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/item_my_space_restart_0".equals(tag)) {
          return new MySpaceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_restart is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_my_space_trace_0".equals(tag)) {
          // This case constructs VisitItemBindingImpl directly. Every other case names a binding
          // class without an Impl suffix.
          return new VisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_trace is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/item_myspace_invite_follow_header_0".equals(tag)) {
          return new MySpaceInviteBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_invite_follow_header is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/item_myspace_invite_follow_list_0".equals(tag)) {
          return new MySpaceInviteItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_invite_follow_list is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/item_myspace_invite_random_count_0".equals(tag)) {
          return new RandomCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_invite_random_count is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/item_myspace_received_invitation_list_0".equals(tag)) {
          return new MySpaceInviteItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_received_invitation_list is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/item_myspace_search_emptyview_0".equals(tag)) {
          return new MySpaceSearchEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_search_emptyview is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/item_myspace_search_keyword_0".equals(tag)) {
          return new MySpaceSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_search_keyword is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/item_myspace_search_space_0".equals(tag)) {
          return new MySpaceSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_search_space is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/item_myspace_user_visitor_0".equals(tag)) {
          return new MySpaceUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_user_visitor is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/item_nft_buy_check_0".equals(tag)) {
          return new DescriptionCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_buy_check is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/item_nft_detail_guide_area_0".equals(tag)) {
          return new NftGuideListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_guide_area is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/item_nft_detail_image_area_0".equals(tag)) {
          // Cases 396 and 397 both build NftDetailBinding classes, numbered 3 and 4. The image
          // area and the info area are told apart only by that suffix.
          return new NftDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_image_area is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/item_nft_detail_info_area_0".equals(tag)) {
          return new NftDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_info_area is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/item_nft_detail_name_area_0".equals(tag)) {
          return new NftDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_name_area is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/item_nft_detail_primary_button_0".equals(tag)) {
          return new LoadingButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_primary_button is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/item_nft_guide_desc_0".equals(tag)) {
          return new DescriptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_guide_desc is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351 to 400, because every case inside the range
    // either returns or throws. A null result therefore always means the id is not handled here,
    // never that the tag was bad.
    return null;
  }

}
