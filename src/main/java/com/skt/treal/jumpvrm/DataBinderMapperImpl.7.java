package com.skt.treal.jumpvrm;
import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;
import app.databinding.ItemSimpleBinding;
import app.databinding.HallDateBinding;
import app.databinding.ItemKpopHotelGuideTopBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.TabItemBinding2;
import app.databinding.TabItemBinding;
import app.databinding.FontTextBinding;
import app.databinding.KpopHotelNewsBinding;
import app.databinding.FriendItemBinding2;
import app.databinding.SpecialFriendItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.ItemKpopHotelNewsListTextTypeBinding;
import app.databinding.HomePostItemBinding;
import app.databinding.RankingItemBinding;
import app.databinding.KpopHotelHomeBinding3;
import app.databinding.SimpleTextBinding;
import app.databinding.UserRankingItemBinding;
import app.databinding.KpopRewardItemBinding;
import app.databinding.HomeSpaceHotItemBinding;
import app.databinding.ShortFormThemeBinding;
import app.databinding.KpopHotelHomeBinding5;
import app.databinding.LandLanguageItemBinding2;
import app.databinding.DividerGroupBinding;
import app.databinding.HomeSpaceTodayItemBinding;
import app.databinding.ArtistGroupItemBinding2;
import app.databinding.FollowBinding;
import app.databinding.HomeSpaceItemBinding;
import app.databinding.KpopHotelHomeBinding6;
import app.databinding.UserItemBinding;
import app.databinding.HallOfFameItemBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.KpopArtistItemBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.ArtistGroupItemBinding4;
import app.databinding.BlockItemBinding;
import app.databinding.KpopHotelGuideBinding3;
import app.databinding.HomeSpaceItemBinding2;
import app.databinding.ImageSelectItemBinding;
import app.databinding.ArtistGroupItemBinding5;
import app.databinding.HomePostItemBinding2;
import app.databinding.ItemImageSelectedBinding;
import app.databinding.InviteUserBinding;
import app.databinding.IconItemBinding;
import app.databinding.KpopFanMissionItemBinding;
import app.databinding.PostItemBinding2;
import app.databinding.SpecialSpaceBinding2;
import app.databinding.ItemHomeSpaceRankPlayItemListBinding;
import app.databinding.KpopHotelHomeBinding2;

/**
 * Maps a numeric layout id plus the root view's tag to the generated binding class for that
 * layout. Each id covers exactly one layout, and each layout accepts exactly one tag, so the id
 * and the tag must agree or binding fails loudly rather than silently using the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the view when the id is one of 301 to 350 and the tag matches.
   * Returns null for any other id, so callers must check the result instead of assuming a binding.
   * A known id with the wrong tag, or a null tag, throws IllegalArgumentException instead.
   */
  public final ViewDataBinding bindLayoutByTag(final DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    // The cases run in one unbroken range, 301 to 350, one per layout in alphabetical order of
    // layout name. Adding or renaming a layout means the id, the tag string and the binding class
    // must all be changed together here.
    switch(layoutId) {
      // Every case follows the same shape: compare the tag, build the binding on a match, and
      // otherwise throw with the received tag in the message. No case falls through to the next
      // one.
      case 301: {
        // The literal goes on the left of equals, so a null tag yields false and reaches the throw
        // below instead of causing a NullPointerException. The "_0" suffix is part of the tag
        // itself, so "layout/item_follow_footer" without it is rejected.
        if ("layout/item_follow_footer_0".equals(tag)) {
          // The binding class name does not follow from the layout name, so the pairing has to be
          // read from this line rather than inferred. Several unrelated layouts, such as the
          // separators, map to short generic class names.
          return new ItemSimpleBinding(component, view);
        }
        // The message names the layout rather than the numeric id, and it appends whatever tag
        // arrived, including null, which makes a mismatched id and tag easier to trace.
        throw new IllegalArgumentException(g_2.h("The tag for item_follow_footer is invalid. Received: ", tag));
      }
      case 302: {
        if ("layout/item_follow_header_0".equals(tag)) {
          return new HallDateBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_follow_header is invalid. Received: ", tag));
      }
      case 303: {
        if ("layout/item_friend_news_0".equals(tag)) {
          return new PostItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_friend_news is invalid. Received: ", tag));
      }
      case 304: {
        if ("layout/item_friends_0".equals(tag)) {
          return new FriendItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_friends is invalid. Received: ", tag));
      }
      case 305: {
        if ("layout/item_friends_footer_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_friends_footer is invalid. Received: ", tag));
      }
      case 306: {
        if ("layout/item_friends_header_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_friends_header is invalid. Received: ", tag));
      }
      case 307: {
        if ("layout/item_home_space_hot_item_list_0".equals(tag)) {
          return new HomeSpaceHotItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_hot_item_list is invalid. Received: ", tag));
      }
      case 308: {
        // This placeholder list layout gets its own id and tag check like any real row; it is not
        // folded into case 307.
        if ("layout/item_home_space_hot_item_list_dummy_0".equals(tag)) {
          return new DividerGroupBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_hot_item_list_dummy is invalid. Received: ", tag));
      }
      case 309: {
        if ("layout/item_home_space_hot_item_tab_0".equals(tag)) {
          return new TabItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_hot_item_tab is invalid. Received: ", tag));
      }
      case 310: {
        if ("layout/item_home_space_karaoke_hall_of_fame_list_0".equals(tag)) {
          return new HallOfFameItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_karaoke_hall_of_fame_list is invalid. Received: ", tag));
      }
      case 311: {
        if ("layout/item_home_space_kpop_group_list_0".equals(tag)) {
          return new ArtistGroupItemBinding4(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_kpop_group_list is invalid. Received: ", tag));
      }
      case 312: {
        if ("layout/item_home_space_on_list_0".equals(tag)) {
          return new HomeSpaceItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_on_list is invalid. Received: ", tag));
      }
      case 313: {
        if ("layout/item_home_space_post_0".equals(tag)) {
          return new HomePostItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_post is invalid. Received: ", tag));
      }
      case 314: {
        if ("layout/item_home_space_rank_play_item_list_0".equals(tag)) {
          return new ItemHomeSpaceRankPlayItemListBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_rank_play_item_list is invalid. Received: ", tag));
      }
      case 315: {
        // Separator layouts such as this one and case 324 get their own ids. A separator view
        // cannot be bound through the id of the list it sits in, because its tag will not match
        // that case.
        if ("layout/item_home_space_rank_play_item_list_sep_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_rank_play_item_list_sep is invalid. Received: ", tag));
      }
      case 316: {
        if ("layout/item_home_space_rank_play_item_tab_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_rank_play_item_tab is invalid. Received: ", tag));
      }
      case 317: {
        // The tab layouts at 309, 316 and 317 each map to a different binding class, so a tab view
        // must be bound under its own id and cannot share one with the other tabs.
        if ("layout/item_home_space_short_form_tab_0".equals(tag)) {
          return new FontTextBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_short_form_tab is invalid. Received: ", tag));
      }
      case 318: {
        if ("layout/item_home_space_special_friend_list_0".equals(tag)) {
          return new SpecialFriendItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_special_friend_list is invalid. Received: ", tag));
      }
      case 319: {
        if ("layout/item_home_space_special_space_list_0".equals(tag)) {
          return new SpecialSpaceBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_special_space_list is invalid. Received: ", tag));
      }
      case 320: {
        if ("layout/item_home_space_today_short_form_list_0".equals(tag)) {
          return new HomePostItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_today_short_form_list is invalid. Received: ", tag));
      }
      case 321: {
        if ("layout/item_home_space_today_short_form_theme_0".equals(tag)) {
          return new ShortFormThemeBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_today_short_form_theme is invalid. Received: ", tag));
      }
      case 322: {
        if ("layout/item_home_space_today_space_list_0".equals(tag)) {
          return new HomeSpaceTodayItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_today_space_list is invalid. Received: ", tag));
      }
      case 323: {
        if ("layout/item_home_space_trending_ifhome_list_0".equals(tag)) {
          return new HomeSpaceItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_trending_ifhome_list is invalid. Received: ", tag));
      }
      case 324: {
        if ("layout/item_home_space_trending_ifhome_sep_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_home_space_trending_ifhome_sep is invalid. Received: ", tag));
      }
      case 325: {
        if ("layout/item_ignore_list_0".equals(tag)) {
          return new BlockItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_ignore_list is invalid. Received: ", tag));
      }
      case 326: {
        if ("layout/item_image_info_0".equals(tag)) {
          return new ImageSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_image_info is invalid. Received: ", tag));
      }
      case 327: {
        if ("layout/item_image_selected_0".equals(tag)) {
          return new ItemImageSelectedBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_image_selected is invalid. Received: ", tag));
      }
      case 328: {
        if ("layout/item_invite_reservation_0".equals(tag)) {
          return new InviteUserBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_invite_reservation is invalid. Received: ", tag));
      }
      case 329: {
        if ("layout/item_karaoke_hall_date_title_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_karaoke_hall_date_title is invalid. Received: ", tag));
      }
      case 330: {
        if ("layout/item_karaoke_hall_empty_margin_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_karaoke_hall_empty_margin is invalid. Received: ", tag));
      }
      case 331: {
        if ("layout/item_karaoke_hall_text_date_title_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_karaoke_hall_text_date_title is invalid. Received: ", tag));
      }
      case 332: {
        if ("layout/item_karaokehall_userinfo_0".equals(tag)) {
          return new RankingItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_karaokehall_userinfo is invalid. Received: ", tag));
      }
      case 333: {
        if ("layout/item_karaokehall_userinfo_fold_0".equals(tag)) {
          return new UserRankingItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_karaokehall_userinfo_fold is invalid. Received: ", tag));
      }
      case 334: {
        if ("layout/item_kpop_hotel_add_lounge_following_list_0".equals(tag)) {
          return new KpopHotelHomeBinding5(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_add_lounge_following_list is invalid. Received: ", tag));
      }
      case 335: {
        if ("layout/item_kpop_hotel_following_list_0".equals(tag)) {
          return new ArtistGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_following_list is invalid. Received: ", tag));
      }
      case 336: {
        if ("layout/item_kpop_hotel_following_section_0".equals(tag)) {
          return new KpopHotelHomeBinding6(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_following_section is invalid. Received: ", tag));
      }
      case 337: {
        if ("layout/item_kpop_hotel_guide_artist_list_0".equals(tag)) {
          return new KpopArtistItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_guide_artist_list is invalid. Received: ", tag));
      }
      case 338: {
        if ("layout/item_kpop_hotel_guide_bottom_0".equals(tag)) {
          return new KpopHotelGuideBinding3(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_guide_bottom is invalid. Received: ", tag));
      }
      case 339: {
        if ("layout/item_kpop_hotel_guide_list_0".equals(tag)) {
          return new ArtistGroupItemBinding5(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_guide_list is invalid. Received: ", tag));
      }
      case 340: {
        if ("layout/item_kpop_hotel_guide_top_0".equals(tag)) {
          return new ItemKpopHotelGuideTopBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_guide_top is invalid. Received: ", tag));
      }
      case 341: {
        if ("layout/item_kpop_hotel_mission_list_0".equals(tag)) {
          return new KpopFanMissionItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_mission_list is invalid. Received: ", tag));
      }
      case 342: {
        if ("layout/item_kpop_hotel_mission_section_0".equals(tag)) {
          return new KpopHotelHomeBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_mission_section is invalid. Received: ", tag));
      }
      case 343: {
        // The news list has two row layouts, one for content type and one for text type at 344. A
        // row's tag picks which of the two ids applies, and a mix-up throws instead of binding the
        // wrong fields.
        if ("layout/item_kpop_hotel_news_list_content_type_0".equals(tag)) {
          return new KpopHotelNewsBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_news_list_content_type is invalid. Received: ", tag));
      }
      case 344: {
        if ("layout/item_kpop_hotel_news_list_text_type_0".equals(tag)) {
          return new ItemKpopHotelNewsListTextTypeBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_news_list_text_type is invalid. Received: ", tag));
      }
      case 345: {
        if ("layout/item_kpop_hotel_news_section_0".equals(tag)) {
          return new KpopHotelHomeBinding3(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_news_section is invalid. Received: ", tag));
      }
      case 346: {
        if ("layout/item_kpop_hotel_present_list_0".equals(tag)) {
          return new KpopRewardItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_kpop_hotel_present_list is invalid. Received: ", tag));
      }
      case 347: {
        if ("layout/item_land_language_select_bottom_0".equals(tag)) {
          return new LandLanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_land_language_select_bottom is invalid. Received: ", tag));
      }
      case 348: {
        if ("layout/item_land_profile_no_follow_0".equals(tag)) {
          return new FollowBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_land_profile_no_follow is invalid. Received: ", tag));
      }
      case 349: {
        if ("layout/item_like_user_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_like_user is invalid. Received: ", tag));
      }
      case 350: {
        if ("layout/item_like_user_of_land_dialog_0".equals(tag)) {
          return new FeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.h("The tag for item_like_user_of_land_dialog is invalid. Received: ", tag));
      }
    }
    // Reached only when the id is outside 301 to 350; a recognised id never gets here, because
    // each of its cases either returns or throws.
    return null;
  }
}
