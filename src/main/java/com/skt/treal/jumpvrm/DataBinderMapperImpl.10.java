package com.skt.treal.jumpvrm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

import databinding.CommentReplyBinding2;
import app.databinding.EffectItemBinding;
import app.databinding.EffectItemBinding2;
import app.databinding.FollowButtonBindingImpl;
import databinding.HomeDepthPageErrorBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextItemBinding;
import app.databinding.ItemBinding2;
import app.databinding.ItemRewardBinding;
import app.databinding.KaraokeControlBinding;
import app.databinding.KaraokeOptionsBinding;
import databinding.KaraokeRecentlyUsedSongListBinding;
import app.databinding.KaraokeRecordingBinding2;
import app.databinding.KaraokeRemoteControlBinding2;
import app.databinding.KaraokeSearchBinding2;
import app.databinding.KaraokeSelectSongBinding2;
import app.databinding.KaraokeSelectSongTabBinding2;
import app.databinding.KaraokeSettingBindingImpl;
import app.databinding.KaraokeSongItemBinding;
import app.databinding.KaraokeSongSearchBinding;
import app.databinding.KaraokeSongSearchBinding2;
import app.databinding.KaraokeSongSearchBinding3;
import app.databinding.KaraokeSoundEffectBinding2;
import app.databinding.KaraokeVisualEffectListBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.LoginSelectBindingImpl;
import app.databinding.MySpaceInfoEditBinding3;
import app.databinding.MySpaceInviteBinding5;
import app.databinding.PhotoItemBinding;
import app.databinding.ProfileActionBinding;
import app.databinding.ProfileFollowBinding2;
import app.databinding.ProfileFollowBinding4;
import databinding.ProfileFollowMessageButtonsBinding;
import app.databinding.ProfileMenuBinding;
import app.databinding.RankingDetailBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SimpleLinearBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SongItemBinding2;
import app.databinding.SongItemBinding3;
import app.databinding.SongItemBinding4;
import app.databinding.SongItemBinding6;
import databinding.SquareVideoBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.TailTooltipBinding;
import app.databinding.TextBackgroundBinding;
import app.databinding.TodaySpaceItemBinding;
import app.databinding.ViewModelVisibilityBinding;
import app.databinding.WalletLinkBinding;

/**
 * Maps a layout to its ViewDataBinding subclass in two steps: the layout's name or tag gives an
 * internal index, and the index selects the binding constructor. The name table, the index table
 * and the switch cases must agree entry for entry, or a layout binds to the wrong class or fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The initial capacity of 567 matches the capacity of layoutNameToId. That suggests one
     * internal index per data-bound layout, so the two tables should grow together.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(567);

    /**
     * Lookup table from a layout tag string to its R.layout resource id. It is filled once, when
     * the class is first loaded, and only read after that.
     */
    public static class LayoutIdMap {
        /**
         * Keys have the form "layout/<name>_0", the same string a bound view carries as its tag.
         * The trailing "_0" marks the first root of the layout. A name missing from this map
         * yields no resource id when looking up by tag.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(567);

        static {
            // The entries for the layouts sorted before these are added first
            putLeadingLayoutIds();
            // The entries below continue the alphabetical run started in putLeadingLayoutIds, so
            // new layouts must be inserted in name order. Each key must match its R.layout field
            // exactly. A typo here still compiles but breaks the lookup at runtime.
            layoutNameToId.put("layout/layout_ranking_user_info_0", R.layout.layout_ranking_user_info);
            layoutNameToId.put("layout/layout_received_invitation_tab_0", R.layout.layout_received_invitation_tab);
            layoutNameToId.put("layout/layout_short_form_edit_cut_control_0", R.layout.layout_short_form_edit_cut_control);
            layoutNameToId.put("layout/layout_short_form_edit_cut_timeline_0", R.layout.layout_short_form_edit_cut_timeline);
            layoutNameToId.put("layout/layout_short_form_menu_0", R.layout.layout_short_form_menu);
            layoutNameToId.put("layout/layout_space_info_error_0", R.layout.layout_space_info_error);
            layoutNameToId.put("layout/layout_space_info_follow_message_buttons_0", R.layout.layout_space_info_follow_message_buttons);
            layoutNameToId.put("layout/layout_space_info_more_tooltip_0", R.layout.layout_space_info_more_tooltip);
            layoutNameToId.put("layout/layout_space_info_user_info_0", R.layout.layout_space_info_user_info);
            layoutNameToId.put("layout/layout_task_progress_bar_0", R.layout.layout_task_progress_bar);
            layoutNameToId.put("layout/list_item_view_0", R.layout.list_item_view);
            layoutNameToId.put("layout/main_tap_icon_0", R.layout.main_tap_icon);
            layoutNameToId.put("layout/main_title_0", R.layout.main_title);
            layoutNameToId.put("layout/my_space_trace_recommend_dialog_0", R.layout.my_space_trace_recommend_dialog);
            layoutNameToId.put("layout/myroom_port_0", R.layout.myroom_port);
            layoutNameToId.put("layout/noti_list_day_item_0", R.layout.noti_list_day_item);
            layoutNameToId.put("layout/noti_mission_0", R.layout.noti_mission);
            layoutNameToId.put("layout/noti_tab_menu_item_0", R.layout.noti_tab_menu_item);
            layoutNameToId.put("layout/overlay_sorting_layout_0", R.layout.overlay_sorting_layout);
            layoutNameToId.put("layout/post_category_layout_0", R.layout.post_category_layout);
            layoutNameToId.put("layout/post_media_folder_layout_0", R.layout.post_media_folder_layout);
            layoutNameToId.put("layout/profile_img_setting_select_0", R.layout.profile_img_setting_select);
            layoutNameToId.put("layout/profile_info_0", R.layout.profile_info);
            layoutNameToId.put("layout/profile_moment_add_guide_item_0", R.layout.profile_moment_add_guide_item);
            layoutNameToId.put("layout/profile_moment_detail_0", R.layout.profile_moment_detail);
            layoutNameToId.put("layout/profile_moment_img_item_0", R.layout.profile_moment_img_item);
            layoutNameToId.put("layout/profile_moment_last_hot_room_item_0", R.layout.profile_moment_last_hot_room_item);
            layoutNameToId.put("layout/profile_moment_list_item_0", R.layout.profile_moment_list_item);
            layoutNameToId.put("layout/profile_moment_memorial_item_add_0", R.layout.profile_moment_memorial_item_add);
            layoutNameToId.put("layout/profile_moment_memorial_item_empty_0", R.layout.profile_moment_memorial_item_empty);
            layoutNameToId.put("layout/profile_moment_reserve_meetup_item_0", R.layout.profile_moment_reserve_meetup_item);
            layoutNameToId.put("layout/profile_moment_select_0", R.layout.profile_moment_select);
            layoutNameToId.put("layout/profile_moment_setting_hot_meetup_item_0", R.layout.profile_moment_setting_hot_meetup_item);
            layoutNameToId.put("layout/profile_moment_setting_reserve_meetup_item_0", R.layout.profile_moment_setting_reserve_meetup_item);
            layoutNameToId.put("layout/profile_moment_tab_item_0", R.layout.profile_moment_tab_item);
            layoutNameToId.put("layout/profile_moment_tab_item_memorial_0", R.layout.profile_moment_tab_item_memorial);
            layoutNameToId.put("layout/profile_moment_tab_layout_0", R.layout.profile_moment_tab_layout);
            layoutNameToId.put("layout/profile_nickname_setting_0", R.layout.profile_nickname_setting);
            layoutNameToId.put("layout/profile_other_dual_0", R.layout.profile_other_dual);
            layoutNameToId.put("layout/profile_other_layout_0", R.layout.profile_other_layout);
            layoutNameToId.put("layout/profile_other_report_0", R.layout.profile_other_report);
            layoutNameToId.put("layout/profile_popup_0", R.layout.profile_popup);
            layoutNameToId.put("layout/profile_setting_moment_header_item_0", R.layout.profile_setting_moment_header_item);
            layoutNameToId.put("layout/profile_setting_moment_item_0", R.layout.profile_setting_moment_item);
            layoutNameToId.put("layout/profile_tag_list_item_0", R.layout.profile_tag_list_item);
            layoutNameToId.put("layout/profile_tag_sel_list_item_0", R.layout.profile_tag_sel_list_item);
            layoutNameToId.put("layout/profile_tag_user_item_0", R.layout.profile_tag_user_item);
            layoutNameToId.put("layout/profile_talk_detail_item_0", R.layout.profile_talk_detail_item);
            layoutNameToId.put("layout/prop_list_item_0", R.layout.prop_list_item);
            layoutNameToId.put("layout/room_background_list_item_0", R.layout.room_background_list_item);
            layoutNameToId.put("layout/room_change_close_0", R.layout.room_change_close);
            layoutNameToId.put("layout/room_change_host_0", R.layout.room_change_host);
            layoutNameToId.put("layout/room_change_popup_0", R.layout.room_change_popup);
            layoutNameToId.put("layout/room_end_time_select_layout_0", R.layout.room_end_time_select_layout);
            layoutNameToId.put("layout/room_topic_list_item_0", R.layout.room_topic_list_item);
            layoutNameToId.put("layout/room_type_list_item_0", R.layout.room_type_list_item);
            layoutNameToId.put("layout/shortform_filter_page_0", R.layout.shortform_filter_page);
            layoutNameToId.put("layout/special_land_category_list_0", R.layout.special_land_category_list);
            layoutNameToId.put("layout/tag_selected_layout_0", R.layout.tag_selected_layout);
            layoutNameToId.put("layout/view_donation_coachmark_0", R.layout.view_donation_coachmark);
            // The three coachmark item layouts are separate resources, each with its own entry.
            // Removing one layout file means removing its entry too, or the R.layout reference
            // stops compiling.
            layoutNameToId.put("layout/view_donation_coachmark_item1_0", R.layout.view_donation_coachmark_item1);
            layoutNameToId.put("layout/view_donation_coachmark_item2_0", R.layout.view_donation_coachmark_item2);
            layoutNameToId.put("layout/view_donation_coachmark_item3_0", R.layout.view_donation_coachmark_item3);
            layoutNameToId.put("layout/view_home_sub2_top_0", R.layout.view_home_sub2_top);
            layoutNameToId.put("layout/view_home_sub_top_0", R.layout.view_home_sub_top);
            layoutNameToId.put("layout/view_input_vote_layout_0", R.layout.view_input_vote_layout);
            layoutNameToId.put("layout/view_report_menu_0", R.layout.view_report_menu);
        }
    }

    /**
     * Handles internal indexes 451 to 500; any other index falls through to null. The tag must be
     * the exact "layout/<name>_0" string, which confirms that the view was inflated from the
     * layout the index claims. A null tag fails the equals check and throws, with "null" in the
     * message.
     */
    public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // internalId is the binder's own index for the layout, not the layout resource id; unknown ones yield null
        switch(internalId) {
                        // Each case checks the tag before constructing, so a view is never bound
                        // by a class generated for a different layout. A mismatch throws
                        // IllegalArgumentException instead of returning null, which tells a stale
                        // or corrupted tag apart from an index this method does not handle.
                        case  451: {
                    if ("layout/item_well_decorated_ifhome_0".equals(tag)) {
                        // The binding class names do not follow the layout names. For example,
                        // item_well_decorated_ifhome binds to TodaySpaceItemBinding. Always take
                        // the class from the case, not from the layout name.
                        return new TodaySpaceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_well_decorated_ifhome is invalid. Received: " + tag);
                }
                        case  452: {
                    if ("layout/karaoke_item_latest_song_0".equals(tag)) {
                        return new KaraokeSongItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_latest_song is invalid. Received: " + tag);
                }
                        case  453: {
                    if ("layout/karaoke_item_popular_song_0".equals(tag)) {
                        // Several song-item layouts use distinct, numbered binding classes:
                        // SongItemBinding2, 3, 4 and 6. Their generated fields differ per layout,
                        // so they cannot be swapped between cases.
                        return new SongItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_popular_song is invalid. Received: " + tag);
                }
                        case  454: {
                    if ("layout/karaoke_item_recently_used_song_0".equals(tag)) {
                        return new SongItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_recently_used_song is invalid. Received: " + tag);
                }
                        case  455: {
                    if ("layout/karaoke_item_reserved_song_0".equals(tag)) {
                        return new SongItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_reserved_song is invalid. Received: " + tag);
                }
                        case  456: {
                    if ("layout/karaoke_item_song_0".equals(tag)) {
                        return new SongItemBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_song is invalid. Received: " + tag);
                }
                        case  457: {
                    if ("layout/karaoke_item_sound_effect_0".equals(tag)) {
                        return new EffectItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_sound_effect is invalid. Received: " + tag);
                }
                        case  458: {
                    if ("layout/karaoke_item_visual_effect_0".equals(tag)) {
                        return new EffectItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_visual_effect is invalid. Received: " + tag);
                }
                        case  459: {
                    if ("layout/karaoke_latest_song_list_layout_0".equals(tag)) {
                        // karaoke_latest_song_list_layout, karaoke_popular_song_list_layout and
                        // karaoke_reserved_song_list_layout use three different
                        // KaraokeSongSearchBinding variants. Moving a case to another variant
                        // would bind the wrong view ids.
                        return new KaraokeSongSearchBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_latest_song_list_layout is invalid. Received: " + tag);
                }
                        case  460: {
                    if ("layout/karaoke_mode_layout_0".equals(tag)) {
                        return new KaraokeControlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_mode_layout is invalid. Received: " + tag);
                }
                        case  461: {
                    if ("layout/karaoke_popular_song_list_layout_0".equals(tag)) {
                        return new KaraokeSongSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_popular_song_list_layout is invalid. Received: " + tag);
                }
                        case  462: {
                    if ("layout/karaoke_recently_used_song_list_layout_0".equals(tag)) {
                        return new KaraokeRecentlyUsedSongListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_recently_used_song_list_layout is invalid. Received: " + tag);
                }
                        case  463: {
                    if ("layout/karaoke_record_layout_0".equals(tag)) {
                        return new KaraokeRecordingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_record_layout is invalid. Received: " + tag);
                }
                        case  464: {
                    if ("layout/karaoke_remote_control_layout_0".equals(tag)) {
                        return new KaraokeRemoteControlBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_remote_control_layout is invalid. Received: " + tag);
                }
                        case  465: {
                    if ("layout/karaoke_reserved_song_list_layout_0".equals(tag)) {
                        return new KaraokeSongSearchBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_reserved_song_list_layout is invalid. Received: " + tag);
                }
                        case  466: {
                    if ("layout/karaoke_search_song_layout_0".equals(tag)) {
                        return new KaraokeSearchBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_search_song_layout is invalid. Received: " + tag);
                }
                        case  467: {
                    if ("layout/karaoke_select_song_layout_0".equals(tag)) {
                        return new KaraokeSelectSongBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_select_song_layout is invalid. Received: " + tag);
                }
                        case  468: {
                    if ("layout/karaoke_select_song_reserve_tab_layout_0".equals(tag)) {
                        // Classes such as LinearLayoutBinding and SimpleLinearBinding serve one
                        // specific layout each here. Reusing one of them for another layout would
                        // need its own case with that layout's tag.
                        return new LinearLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_select_song_reserve_tab_layout is invalid. Received: " + tag);
                }
                        case  469: {
                    if ("layout/karaoke_select_song_song_tab_layout_0".equals(tag)) {
                        return new SimpleLinearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_select_song_song_tab_layout is invalid. Received: " + tag);
                }
                        case  470: {
                    if ("layout/karaoke_setting_layout_0".equals(tag)) {
                        return new KaraokeSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_setting_layout is invalid. Received: " + tag);
                }
                        case  471: {
                    if ("layout/karaoke_setting_mic_layout_0".equals(tag)) {
                        return new KaraokeOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_setting_mic_layout is invalid. Received: " + tag);
                }
                        case  472: {
                    if ("layout/karaoke_setting_reserve_permission_layout_0".equals(tag)) {
                        return new SettingsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_setting_reserve_permission_layout is invalid. Received: " + tag);
                }
                        case  473: {
                    if ("layout/karaoke_song_list_layout_0".equals(tag)) {
                        return new KaraokeSelectSongTabBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_song_list_layout is invalid. Received: " + tag);
                }
                        case  474: {
                    if ("layout/karaoke_sound_effect_layout_0".equals(tag)) {
                        return new KaraokeSoundEffectBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_sound_effect_layout is invalid. Received: " + tag);
                }
                        case  475: {
                    if ("layout/karaoke_visual_effect_layout_0".equals(tag)) {
                        return new KaraokeVisualEffectListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_visual_effect_layout is invalid. Received: " + tag);
                }
                        case  476: {
                    if ("layout/layout_comment_reply_0".equals(tag)) {
                        // The imports show that some binding classes, including this one, come
                        // from the databinding package rather than app.databinding. A class moved
                        // between those packages needs its import updated to match.
                        return new CommentReplyBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_comment_reply is invalid. Received: " + tag);
                }
                        case  477: {
                    if ("layout/layout_custom_shortform_cut_tab_0".equals(tag)) {
                        return new ImageTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_shortform_cut_tab is invalid. Received: " + tag);
                }
                        case  478: {
                    if ("layout/layout_custom_square_video_0".equals(tag)) {
                        return new SquareVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_square_video is invalid. Received: " + tag);
                }
                        case  479: {
                    if ("layout/layout_custom_text_16_tab_0".equals(tag)) {
                        return new SimpleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_text_16_tab is invalid. Received: " + tag);
                }
                        case  480: {
                    if ("layout/layout_custom_text_tab_0".equals(tag)) {
                        return new TextBackgroundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_text_tab is invalid. Received: " + tag);
                }
                        case  481: {
                    if ("layout/layout_custom_tooptip_0".equals(tag)) {
                        return new TailTooltipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_tooptip is invalid. Received: " + tag);
                }
                        case  482: {
                    if ("layout/layout_home_depth_page_error_0".equals(tag)) {
                        return new HomeDepthPageErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_depth_page_error is invalid. Received: " + tag);
                }
                        case  483: {
                    if ("layout/layout_home_depth_page_etc_error_0".equals(tag)) {
                        return new ImageTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_depth_page_etc_error is invalid. Received: " + tag);
                }
                        case  484: {
                    if ("layout/layout_ifhome_mbti_list_0".equals(tag)) {
                        // The layout and class names do not correspond here either:
                        // layout_ifhome_mbti_list is backed by MySpaceInfoEditBinding3.
                        return new MySpaceInfoEditBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ifhome_mbti_list is invalid. Received: " + tag);
                }
                        case  485: {
                    if ("layout/layout_invite_tab_follow_0".equals(tag)) {
                        return new SwipeRefreshListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invite_tab_follow is invalid. Received: " + tag);
                }
                        case  486: {
                    if ("layout/layout_invite_tab_random_0".equals(tag)) {
                        return new MySpaceInviteBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invite_tab_random is invalid. Received: " + tag);
                }
                        case  487: {
                    if ("layout/layout_land_profile_follow_message_buttons_0".equals(tag)) {
                        return new ProfileFollowMessageButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_land_profile_follow_message_buttons is invalid. Received: " + tag);
                }
                        case  488: {
                    if ("layout/layout_land_profile_user_info_0".equals(tag)) {
                        return new ProfileFollowBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_land_profile_user_info is invalid. Received: " + tag);
                }
                        case  489: {
                    if ("layout/layout_my_action_daily_mission_0".equals(tag)) {
                        return new ItemRewardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_my_action_daily_mission is invalid. Received: " + tag);
                }
                        case  490: {
                    if ("layout/layout_myspace_deco_category_item_0".equals(tag)) {
                        return new PhotoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_myspace_deco_category_item is invalid. Received: " + tag);
                }
                        case  491: {
                    if ("layout/layout_myspace_deco_menu_item_0".equals(tag)) {
                        return new ImageOnlyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_myspace_deco_menu_item is invalid. Received: " + tag);
                }
                        case  492: {
                    if ("layout/layout_myspace_trace_more_menu_0".equals(tag)) {
                        // layout_myspace_trace_more_menu is bound by LoginSelectBindingImpl, the
                        // class whose constructor this case calls.
                        return new LoginSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_myspace_trace_more_menu is invalid. Received: " + tag);
                }
                        case  493: {
                    if ("layout/layout_nft_inventory_more_menu_0".equals(tag)) {
                        // layout_nft_inventory_more_menu is bound by WalletLinkBinding, the class
                        // whose constructor this case calls.
                        return new WalletLinkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_nft_inventory_more_menu is invalid. Received: " + tag);
                }
                        case  494: {
                    if ("layout/layout_popup_land_profile_more_tooltip_0".equals(tag)) {
                        return new ProfileActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_popup_land_profile_more_tooltip is invalid. Received: " + tag);
                }
                        case  495: {
                    if ("layout/layout_popup_profile_more_tooltip_0".equals(tag)) {
                        return new ProfileMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_popup_profile_more_tooltip is invalid. Received: " + tag);
                }
                        case  496: {
                    if ("layout/layout_profile_follow_message_buttons_0".equals(tag)) {
                        return new FollowButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_profile_follow_message_buttons is invalid. Received: " + tag);
                }
                        case  497: {
                    if ("layout/layout_profile_info_error_0".equals(tag)) {
                        return new ViewModelVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_profile_info_error is invalid. Received: " + tag);
                }
                        case  498: {
                    if ("layout/layout_profile_user_info_0".equals(tag)) {
                        return new ProfileFollowBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_profile_user_info is invalid. Received: " + tag);
                }
                        case  499: {
                    if ("layout/layout_ranking_first_info_0".equals(tag)) {
                        return new RankingDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ranking_first_info is invalid. Received: " + tag);
                }
                        // Case 500 is the highest index handled here. A new layout that takes the
                        // next internal index needs a case in whichever method covers that range,
                        // not just an entry in the two tables.
                        case  500: {
                    if ("layout/layout_ranking_my_info_0".equals(tag)) {
                        return new ItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ranking_my_info is invalid. Received: " + tag);
                }
        }
        // Returning null means this method does not own the index. Callers can then try other
        // index ranges. They must not treat null as a tag mismatch, since a mismatch has already
        // thrown.
        return null;
    }

}
