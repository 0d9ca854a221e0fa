package com.skt.treal.jumpvrm;

import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LottieLoadingBinding;
import app.databinding.CommentItemBinding;
import app.databinding.DonationProductItemBinding;
import app.databinding.CircleColorItemBinding;
import app.databinding.LoadingLottieBinding;
import app.databinding.DonationMessageBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ListHeaderBinding;
import app.databinding.AvatarStoreItemBinding;
import app.databinding.DonationRankingItemBinding;
import app.databinding.FanBadgeBinding;
import app.databinding.AvatarMenuItemBinding;
import app.databinding.ItemCostumeItemBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.HomeIfSquareBinding;
import app.databinding.AvatarItemMenuBinding;
import app.databinding.AvatarStoreItemBinding2;
import app.databinding.EmptyViewBinding2;
import app.databinding.HomeTabBinding;
import app.databinding.MeetupUserInfoBinding;
import app.databinding.CouponMissionItemBinding;
import app.databinding.EmptyViewBinding3;
import app.databinding.TitleImageBindingImpl;
import app.databinding.MeetupRoomHeaderBinding;
import app.databinding.DailyMissionItemBinding2;
import app.databinding.IconTextItemBinding;
import app.databinding.FrameTextBinding;
import app.databinding.ProfileTabBinding;
import app.databinding.DateBinding;
import app.databinding.ImageTextBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ChatMessageBinding3;
import app.databinding.DmChannelItemBinding;
import app.databinding.EventThemeBinding;
import app.databinding.SpaceErrorBinding2;
import app.databinding.MeetupDonateChatBinding;
import app.databinding.DirectMessageItemBinding2;
import app.databinding.FastCommentBinding;
import app.databinding.ImageBinding;
import app.databinding.ChatItemBinding3;
import app.databinding.DirectMessageItemBinding4;
import app.databinding.FolderItemBinding;
import app.databinding.AlarmItemBinding;
import app.databinding.MeetupChatItemBinding;
import app.databinding.DonationChatItemBinding;
import app.databinding.ItemMeetupChatBinding;
import app.databinding.ItemDonationMessageBinding;
import app.databinding.ItemChatNoticeBinding;
import app.databinding.LottieAnimationBinding2;
import app.databinding.MeetupItemBinding;

/**
 * Each case pairs one numeric id with exactly one expected tag string and exactly one binding
 * class; the id, the tag text and the class must be changed together, or a view will either be
 * rejected or bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps the layout tags of a range of item layouts to the binding objects created for them,
    // and rejects tags that do not match the expected layout.
    public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Only ids 251 through 300 are handled here; any other value, including one outside the
        // range, falls through to the default branch and yields null rather than an exception, so
        // callers must treat null as "not in this range".
        switch (internalId) {
            case 251:
                // The comparison is written with the literal first so that a null tag fails the
                // check and reaches the exception instead of causing a NullPointerException; every
                // case below follows the same order.
                if (!"layout/ifme_motion_guide_view_bottom_0".equals(tag)) {
                    // An id that matches but a tag that does not is treated as an inconsistency
                    // between the inflated view and the expected layout, and is reported
                    // immediately rather than returning null, so the mismatch cannot be mistaken
                    // for an unknown id.
                    throw new IllegalArgumentException(g_2.h("The tag for ifme_motion_guide_view_bottom is invalid. Received: ",
                            tag));
                }
                // The binding class name does not follow the layout name, so the pairing in each
                // case is the only record of which class serves which layout; renaming either side
                // needs a matching edit here.
                return new SingleTextBindingImpl(component, view);
            case 252:
                if (!"layout/ifme_motion_guide_view_top_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for ifme_motion_guide_view_top is invalid. Received: ",
                            tag));
                }
                // Ids are consecutive in this block, one per layout; inserting a layout in the
                // middle would shift every following id and break the pairing for all of them.
                return new FanBadgeBinding(component, view);
            case 253:
                // Tag strings are matched exactly, including the "layout/" prefix and the trailing
                // "_0"; a tag with any other suffix or prefix is rejected even if it names the
                // same layout.
                if (!"layout/include_land_1_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for include_land_1 is invalid. Received: ", tag));
                }
                return new HomeIfSquareBinding(component, view);
            case 254:
                if (!"layout/include_land_2_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for include_land_2 is invalid. Received: ", tag));
                }
                return new HomeTabBinding(component, view);
            case 255:
                if (!"layout/include_screen_mode_status_pill_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for include_screen_mode_status_pill is invalid. Received: ",
                            tag));
                }
                return new TitleImageBindingImpl(component, view);
            case 256:
                if (!"layout/include_space_banner_error_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for include_space_banner_error is invalid. Received: ",
                            tag));
                }
                return new FrameTextBinding(component, view);
            case 257:
                if (!"layout/include_space_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for include_space_empty is invalid. Received: ",
                            tag));
                }
                return new EmptyStateBinding(component, view);
            case 258:
                if (!"layout/include_space_error_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for include_space_error is invalid. Received: ",
                            tag));
                }
                return new SpaceErrorBinding2(component, view);
            case 259:
                if (!"layout/intro_view_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for intro_view is invalid. Received: ", tag));
                }
                return new ImageBinding(component, view);
            case 260:
                if (!"layout/item_alert_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_alert_list is invalid. Received: ", tag));
                }
                return new AlarmItemBinding(component, view);
            case 261:
                if (!"layout/item_attend_info_text_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_attend_info_text is invalid. Received: ",
                            tag));
                }
                // The layout named here and the binding class name differ in subject, so a search
                // by layout name alone will not find this class.
                return new ItemChatNoticeBinding(component, view);
            case 262:
                if (!"layout/item_attendance_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_attendance is invalid. Received: ", tag));
                }
                // Two neighbouring layouts, item_attendance and item_attendance_last, map to
                // different binding classes; they are not interchangeable even though their names
                // differ only by a suffix.
                return new LottieAnimationBinding2(component, view);
            case 263:
                if (!"layout/item_attendance_last_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_attendance_last is invalid. Received: ",
                            tag));
                }
                return new LottieLoadingBinding(component, view);
            case 264:
                if (!"layout/item_avatar_myroom_color_code_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_avatar_myroom_color_code is invalid. Received: ",
                            tag));
                }
                // The view passed in is handed straight to the binding constructor together with
                // the component; no check is made on the view itself, only on its tag.
                return new CircleColorItemBinding(component, view);
            case 265:
                if (!"layout/item_avatar_myroom_marketing_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_avatar_myroom_marketing is invalid. Received: ",
                            tag));
                }
                return new ListHeaderBinding(component, view);
            case 266:
                if (!"layout/item_avatar_myroom_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_avatar_myroom_menu is invalid. Received: ",
                            tag));
                }
                return new AvatarMenuItemBinding(component, view);
            case 267:
                if (!"layout/item_avatar_myroom_submenu_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_avatar_myroom_submenu is invalid. Received: ",
                            tag));
                }
                return new AvatarItemMenuBinding(component, view);
            case 268:
                if (!"layout/item_base_room_user_list_bottomsheet_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_base_room_user_list_bottomsheet is invalid. Received: ",
                            tag));
                }
                return new MeetupUserInfoBinding(component, view);
            case 269:
                if (!"layout/item_base_room_user_list_middle_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_base_room_user_list_middle is invalid. Received: ",
                            tag));
                }
                return new MeetupRoomHeaderBinding(component, view);
            case 270:
                if (!"layout/item_base_room_user_list_title_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_base_room_user_list_title is invalid. Received: ",
                            tag));
                }
                return new ProfileTabBinding(component, view);
            case 271:
                if (!"layout/item_chat_message_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_chat_message is invalid. Received: ",
                            tag));
                }
                return new ChatMessageBinding3(component, view);
            case 272:
                if (!"layout/item_chat_message_donation_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_chat_message_donation is invalid. Received: ",
                            tag));
                }
                return new MeetupDonateChatBinding(component, view);
            case 273:
                if (!"layout/item_chat_message_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_chat_message_profile is invalid. Received: ",
                            tag));
                }
                return new ChatItemBinding3(component, view);
            case 274:
                if (!"layout/item_chat_message_thumb_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_chat_message_thumb is invalid. Received: ",
                            tag));
                }
                return new MeetupChatItemBinding(component, view);
            case 275:
                if (!"layout/item_chat_message_vote_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_chat_message_vote is invalid. Received: ",
                            tag));
                }
                return new ItemMeetupChatBinding(component, view);
            case 276:
                if (!"layout/item_comment_reply_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_comment_reply is invalid. Received: ",
                            tag));
                }
                // Each successful branch constructs a new binding object on every call; nothing is
                // cached, so two calls with the same view produce two distinct bindings.
                return new CommentItemBinding(component, view);
            case 277:
                if (!"layout/item_common_primary_button_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_common_primary_button is invalid. Received: ",
                            tag));
                }
                return new LoadingLottieBinding(component, view);
            case 278:
                if (!"layout/item_costume_buy_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_costume_buy is invalid. Received: ", tag));
                }
                return new AvatarStoreItemBinding(component, view);
            case 279:
                if (!"layout/item_costume_item_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_costume_item is invalid. Received: ",
                            tag));
                }
                return new ItemCostumeItemBinding(component, view);
            case 280:
                if (!"layout/item_costume_marketing_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_costume_marketing is invalid. Received: ",
                            tag));
                }
                return new AvatarStoreItemBinding2(component, view);
            case 281:
                if (!"layout/item_coupon_mission_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_coupon_mission is invalid. Received: ",
                            tag));
                }
                return new CouponMissionItemBinding(component, view);
            case 282:
                if (!"layout/item_daily_mission_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_daily_mission_list is invalid. Received: ",
                            tag));
                }
                return new DailyMissionItemBinding2(component, view);
            case 283:
                if (!"layout/item_direct_message_date_notify_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_direct_message_date_notify is invalid. Received: ",
                            tag));
                }
                return new DateBinding(component, view);
            case 284:
                if (!"layout/item_direct_message_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_direct_message_list is invalid. Received: ",
                            tag));
                }
                return new DmChannelItemBinding(component, view);
            case 285:
                if (!"layout/item_direct_message_my_chat_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_direct_message_my_chat is invalid. Received: ",
                            tag));
                }
                return new DirectMessageItemBinding2(component, view);
            case 286:
                if (!"layout/item_direct_message_other_chat_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_direct_message_other_chat is invalid. Received: ",
                            tag));
                }
                return new DirectMessageItemBinding4(component, view);
            case 287:
                if (!"layout/item_donate_alert_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_donate_alert is invalid. Received: ",
                            tag));
                }
                return new DonationChatItemBinding(component, view);
            case 288:
                if (!"layout/item_donate_chat_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_donate_chat is invalid. Received: ", tag));
                }
                return new ItemDonationMessageBinding(component, view);
            case 289:
                if (!"layout/item_donate_product_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_donate_product is invalid. Received: ",
                            tag));
                }
                return new DonationProductItemBinding(component, view);
            case 290:
                if (!"layout/item_donate_thankyou_chat_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_donate_thankyou_chat is invalid. Received: ",
                            tag));
                }
                return new DonationMessageBinding(component, view);
            case 291:
                if (!"layout/item_donation_ranking_user_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_donation_ranking_user is invalid. Received: ",
                            tag));
                }
                return new DonationRankingItemBinding(component, view);
            case 292:
                if (!"layout/item_empty_view1_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_empty_view1 is invalid. Received: ", tag));
                }
                // The numbering in the layout name, the tag and the class name happens to line up
                // here, but the first empty view maps to the class without a number suffix.
                return new EmptyViewBinding(component, view);
            case 293:
                if (!"layout/item_empty_view2_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_empty_view2 is invalid. Received: ", tag));
                }
                return new EmptyViewBinding2(component, view);
            case 294:
                if (!"layout/item_empty_view3_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_empty_view3 is invalid. Received: ", tag));
                }
                return new EmptyViewBinding3(component, view);
            case 295:
                if (!"layout/item_error_meet_up_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_error_meet_up_list is invalid. Received: ",
                            tag));
                }
                // Error layouts for different lists use different binding classes, so a change to
                // one error layout does not affect the other.
                return new IconTextItemBinding(component, view);
            case 296:
                if (!"layout/item_error_special_land_list_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_error_special_land_list is invalid. Received: ",
                            tag));
                }
                return new ImageTextBinding(component, view);
            case 297:
                if (!"layout/item_event_theme_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_event_theme is invalid. Received: ", tag));
                }
                return new EventThemeBinding(component, view);
            case 298:
                if (!"layout/item_fast_comment_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_fast_comment is invalid. Received: ",
                            tag));
                }
                return new FastCommentBinding(component, view);
            case 299:
                if (!"layout/item_folder_info_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_folder_info is invalid. Received: ", tag));
                }
                return new FolderItemBinding(component, view);
            // This is the last id in the range; a layout added after it needs a new case and an id
            // beyond 300.
            case 300:
                if (!"layout/item_follow_0".equals(tag)) {
                    throw new IllegalArgumentException(g_2.h("The tag for item_follow is invalid. Received: ", tag));
                }
                // The layout item_follow is served by a class whose name refers to a different
                // subject; the pairing stands as written and should be checked against the layout
                // before any change.
                return new MeetupItemBinding(component, view);
            default:
                // Returning null here is the only non-throwing failure path: an id this method
                // does not know produces no binding and no error, so a caller that chains several
                // lookups can try the next one.
                return null;
        }
    }
}
