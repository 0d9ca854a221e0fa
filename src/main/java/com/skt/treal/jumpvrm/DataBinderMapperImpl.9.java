package com.skt.treal.jumpvrm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemNftImageListBindingImpl;
import databinding.ItemNftInventoryBindingImpl;
import databinding.ItemNftProductInfo2BindingImpl;
import databinding.ItemNftProductInfoBindingImpl;
import databinding.ItemNoFollowBindingImpl;
import databinding.ItemNoFriendsBindingImpl;
import databinding.ItemNoMoreMeetUpListBindingImpl;
import databinding.ItemPartnershipHeaderBindingImpl;
import databinding.ItemPlayRankingListPastDataBindingImpl;
import databinding.ItemPointshopPointProductBindingImpl;
import databinding.ItemPointshopStoneChargeBindingImpl;
import databinding.ItemPointshopStoneProductBindingImpl;
import databinding.ItemPostMediaBindingImpl;
import databinding.ItemPostMediaDetailBindingImpl;
import databinding.ItemPostMediaFolderBindingImpl;
import databinding.ItemPostTextBackgroundBindingImpl;
import databinding.ItemPrevKaraokehallListBindingImpl;
import databinding.ItemPrevKaraokehallUserinfoBindingImpl;
import databinding.ItemPrevKaraokehallUserinfoFoldBindingImpl;
import databinding.ItemPrevPlayItemRankingListBindingImpl;
import databinding.ItemProfileFollowBindingImpl;
import databinding.ItemRecommendSpaceListBindingImpl;
import databinding.ItemSearchRoomNoItemBindingImpl;
import databinding.ItemSettingBindingImpl;
import databinding.ItemShortFormLayerBackgroundBindingImpl;
import databinding.ItemShortFormMediaBindingImpl;
import databinding.ItemShortFormStickerBindingImpl;
import databinding.ItemShortFormThumbnailBindingImpl;
import databinding.ItemShortFormTimeBindingImpl;
import databinding.ItemShortFormVideoLayerBindingImpl;
import databinding.ItemShortformCropRatioBindingImpl;
import databinding.ItemSimpleImageInfoBindingImpl;
import databinding.ItemSpaceBannerViewPagerBindingImpl;
import databinding.ItemSpaceBannerViewPagerEmptyBindingImpl;
import databinding.ItemSpecialLandCategoryBindingImpl;
import databinding.ItemSpecialLandCategoryDetailBindingImpl;
import databinding.ItemSpecialLandMeetupBindingImpl;
import databinding.ItemSpecialSpaceBindingImpl;
import databinding.ItemSquareListBindingImpl;
import databinding.ItemTalkListNoneBindingImpl;
import databinding.ItemTalkListReplyBindingImpl;
import databinding.ItemTalkListReplyDeleteBindingImpl;
import databinding.ItemTalkListTalkBindingImpl;
import databinding.ItemTalkListTalkDeleteBindingImpl;
import databinding.ItemTalkPhotoBindingImpl;
import databinding.ItemThisKaraokehallListBindingImpl;
import databinding.ItemTodayShortformBindingImpl;
import databinding.ItemUploadSelectSliderBindingImpl;
import databinding.ItemVoteEndChatBindingImpl;
import databinding.ItemVoteStartChatBindingImpl;

/**
 * Maps layout ids to generated binding classes; this part covers only ids 401 to 450, one binding
 * class per layout, each paired with one expected view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for layoutId when it falls in 401..450 and the tag matches that layout;
   * returns null for any other id so the caller can try another range. A matching id with the
   * wrong tag is an error and throws instead of returning null.
   */
  public final ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case number must stay in step with the layout id assigned to the layout named in its
    // tag string. If the numbering shifts, a view is handed to the wrong binding class and the tag
    // check fails for it.
    switch(layoutId) {
      // The pattern for every case: the tag must equal "layout/<name>_0" exactly; the "_0" suffix
      // is part of the tag string and must match character for character.
      case 401: {
        // The equals call is made on the literal string, so a null tag yields false and reaches
        // the throw below rather than causing a NullPointerException.
        if ("layout/item_nft_image_list_0".equals(tag)) {
          return new ItemNftImageListBindingImpl(component, view);
        }
        // The message includes the tag as received, so a null or mismatched tag shows up verbatim
        // in the report, for example "Received: null".
        throw new IllegalArgumentException("The tag for item_nft_image_list is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_nft_inventory_0".equals(tag)) {
          return new ItemNftInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_inventory is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_nft_product_info_0".equals(tag)) {
          return new ItemNftProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_product_info is invalid. Received: " + tag);
      }
      // Ids 403 and 404 are separate layouts with tags that differ only by the "2" before "_0";
      // each id accepts only its own tag.
      case 404: {
        if ("layout/item_nft_product_info2_0".equals(tag)) {
          return new ItemNftProductInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_product_info2 is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_no_follow_0".equals(tag)) {
          return new ItemNoFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_follow is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_no_friends_0".equals(tag)) {
          return new ItemNoFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_friends is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_no_more_meet_up_list_0".equals(tag)) {
          return new ItemNoMoreMeetUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_more_meet_up_list is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_partnership_header_0".equals(tag)) {
          return new ItemPartnershipHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partnership_header is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_play_ranking_list_past_data_0".equals(tag)) {
          return new ItemPlayRankingListPastDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_ranking_list_past_data is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_pointshop_point_product_0".equals(tag)) {
          return new ItemPointshopPointProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pointshop_point_product is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_pointshop_stone_charge_0".equals(tag)) {
          return new ItemPointshopStoneChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pointshop_stone_charge is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_pointshop_stone_product_0".equals(tag)) {
          return new ItemPointshopStoneProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pointshop_stone_product is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_post_media_0".equals(tag)) {
          return new ItemPostMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_post_media_detail_0".equals(tag)) {
          return new ItemPostMediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media_detail is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_post_media_folder_0".equals(tag)) {
          return new ItemPostMediaFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media_folder is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_post_text_background_0".equals(tag)) {
          return new ItemPostTextBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_text_background is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_prev_karaokehall_list_0".equals(tag)) {
          return new ItemPrevKaraokehallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_karaokehall_list is invalid. Received: " + tag);
      }
      // Ids 418 and 419 share the "item_prev_karaokehall_userinfo" prefix; the fold variant has
      // its own id and tag, and neither id accepts the other's tag.
      case 418: {
        if ("layout/item_prev_karaokehall_userinfo_0".equals(tag)) {
          return new ItemPrevKaraokehallUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_karaokehall_userinfo is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_prev_karaokehall_userinfo_fold_0".equals(tag)) {
          return new ItemPrevKaraokehallUserinfoFoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_karaokehall_userinfo_fold is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_prev_play_item_ranking_list_0".equals(tag)) {
          return new ItemPrevPlayItemRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_play_item_ranking_list is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_profile_follow_0".equals(tag)) {
          return new ItemProfileFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_follow is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_recommend_space_list_0".equals(tag)) {
          return new ItemRecommendSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_space_list is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_search_room_no_item_0".equals(tag)) {
          return new ItemSearchRoomNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room_no_item is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_short_form_layer_background_0".equals(tag)) {
          return new ItemShortFormLayerBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_layer_background is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_short_form_media_0".equals(tag)) {
          return new ItemShortFormMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_media is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_short_form_sticker_0".equals(tag)) {
          return new ItemShortFormStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_sticker is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_short_form_thumbnail_0".equals(tag)) {
          return new ItemShortFormThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_thumbnail is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_short_form_time_0".equals(tag)) {
          return new ItemShortFormTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_time is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_short_form_video_layer_0".equals(tag)) {
          return new ItemShortFormVideoLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_video_layer is invalid. Received: " + tag);
      }
      // Both "short_form" and "shortform" spellings occur in the layout names; the tag must use
      // the exact spelling shown, as they are distinct strings.
      case 431: {
        if ("layout/item_shortform_crop_ratio_0".equals(tag)) {
          return new ItemShortformCropRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortform_crop_ratio is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_simple_image_info_0".equals(tag)) {
          return new ItemSimpleImageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_image_info is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_space_banner_view_pager_0".equals(tag)) {
          return new ItemSpaceBannerViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_banner_view_pager is invalid. Received: " + tag);
      }
      // Ids 433 and 434 are a banner layout and its empty variant; each has its own binding class
      // and tag.
      case 434: {
        if ("layout/item_space_banner_view_pager_empty_0".equals(tag)) {
          return new ItemSpaceBannerViewPagerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_banner_view_pager_empty is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_special_land_category_0".equals(tag)) {
          return new ItemSpecialLandCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_land_category is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_special_land_category_detail_0".equals(tag)) {
          return new ItemSpecialLandCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_land_category_detail is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_special_land_meetup_0".equals(tag)) {
          return new ItemSpecialLandMeetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_land_meetup is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_special_space_0".equals(tag)) {
          return new ItemSpecialSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_space is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_square_list_0".equals(tag)) {
          return new ItemSquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_list is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_talk_list_none_0".equals(tag)) {
          return new ItemTalkListNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_none is invalid. Received: " + tag);
      }
      // Ids 441 to 444 cover reply and talk rows and their deleted variants, each a distinct
      // layout with its own id, tag and binding class.
      case 441: {
        if ("layout/item_talk_list_reply_0".equals(tag)) {
          return new ItemTalkListReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_reply is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_talk_list_reply_delete_0".equals(tag)) {
          return new ItemTalkListReplyDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_reply_delete is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_talk_list_talk_0".equals(tag)) {
          return new ItemTalkListTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_talk is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_talk_list_talk_delete_0".equals(tag)) {
          return new ItemTalkListTalkDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_talk_delete is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_talk_photo_0".equals(tag)) {
          return new ItemTalkPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_photo is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_this_karaokehall_list_0".equals(tag)) {
          return new ItemThisKaraokehallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_this_karaokehall_list is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_today_shortform_0".equals(tag)) {
          return new ItemTodayShortformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_shortform is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_upload_select_slider_0".equals(tag)) {
          return new ItemUploadSelectSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_select_slider is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_vote_end_chat_0".equals(tag)) {
          return new ItemVoteEndChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_end_chat is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/item_vote_start_chat_0".equals(tag)) {
          return new ItemVoteStartChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_start_chat is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 401..450. Null here means "not handled in this range",
    // not a failure; a bad tag for a known id never gets here because every case either returns or
    // throws.
    return null;
  }
}
