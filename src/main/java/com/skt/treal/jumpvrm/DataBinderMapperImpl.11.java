package com.skt.treal.jumpvrm;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import tid.sktelecom.ssolib.R;

/**
 * Holds two lookup tables as public static fields. Any code in the process can read or change
 * them, so their contents are shared application-wide.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The 567 is only an initial capacity; a SparseIntArray grows when more entries are added.
     * Nothing in this class puts entries into it, so it stays empty unless code elsewhere fills
     * it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(567);

    // Maps the data binding tag of each layout ("layout/<name>_0") to its layout resource id.
    public static class LayoutIdMap {
        /**
         * With the default load factor of 0.75, HashMap rounds the requested 567 up to a table of
         * 1024 buckets, which resizes only after 768 entries. populateLayouts adds 500 entries, so
         * filling the map never triggers a rehash.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(567);

        /**
         * The map starts empty and stays empty until this method runs, so it must be called before
         * any lookup. A call with a tag that is not listed, or made before population, gets null
         * back from the map. Unboxing that null into an int throws NullPointerException, so
         * callers must check for null first. Calling the method again is harmless, because each
         * put replaces an equal value under the same key. HashMap is not synchronized, though, so
         * this method must not run while another thread reads or writes the map.
         */
        public static void populateLayouts() {
            // Every key has the form "layout/" + layout name + "_0", and the lookup string must
            // match it exactly, including case and the "_0" suffix. For example,
            // "layout/activity_alert_list" without the suffix is not found. The puts are in
            // alphabetical order only for readability; a HashMap keeps no insertion order, so the
            // order of these lines has no effect on lookups. Each key appears once; if a key were
            // repeated, the later put would silently replace the earlier value.
            layoutNameToId.put("layout/activity_alert_list_0", 2131558428);
            layoutNameToId.put("layout/activity_apicheck_0", 2131558429);
            layoutNameToId.put("layout/activity_avatar_preset_0", 2131558430);
            layoutNameToId.put("layout/activity_block_management_0", 2131558431);
            layoutNameToId.put("layout/activity_category_detail_0", 2131558432);
            // The ids are not contiguous: this value skips one past the previous entry's. No code
            // may work out a layout id from its position in this list or from a neighbouring
            // entry; each value must be read from its own key.
            layoutNameToId.put("layout/activity_contents_end_0", 2131558434);
            layoutNameToId.put("layout/activity_contents_like_0", 2131558435);
            layoutNameToId.put("layout/activity_coupon_mission_0", 2131558436);
            layoutNameToId.put("layout/activity_direct_message_chat_0", 2131558437);
            layoutNameToId.put("layout/activity_direct_message_list_0", 2131558438);
            layoutNameToId.put("layout/activity_friend_news_0", 2131558439);
            layoutNameToId.put("layout/activity_friends_list_0", 2131558440);
            layoutNameToId.put("layout/activity_hot_item_0", 2131558441);
            layoutNameToId.put("layout/activity_ifland_menu_0", 2131558442);
            layoutNameToId.put("layout/activity_ifme_card_0", 2131558443);
            layoutNameToId.put("layout/activity_image_select_0", 2131558444);
            layoutNameToId.put("layout/activity_invite_reservation_0", 2131558446);
            layoutNameToId.put("layout/activity_karaoke_hall_list_0", 2131558447);
            layoutNameToId.put("layout/activity_login_select_0", 2131558448);
            // Unlike its neighbours, this entry takes its value from the R class of the imported
            // tid.sktelecom.ssolib package rather than a literal. The map therefore holds whatever
            // that field contains. If that R class and the layouts inflated under this tag come
            // from different resource tables, the id stored here will not match the layout
            // actually used.
            layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
            layoutNameToId.put("layout/activity_member_exit_0", 2131558450);
            layoutNameToId.put("layout/activity_moment_gallery_0", 2131558451);
            layoutNameToId.put("layout/activity_moment_gallery_multiple_select_0", 2131558452);
            layoutNameToId.put("layout/activity_nft_detail_0", 2131558453);
            layoutNameToId.put("layout/activity_nft_inventory_0", 2131558454);
            layoutNameToId.put("layout/activity_partnership_land_0", 2131558455);
            layoutNameToId.put("layout/activity_playitem_ranking_list_0", 2131558456);
            layoutNameToId.put("layout/activity_point_shop_0", 2131558457);
            layoutNameToId.put("layout/activity_post_0", 2131558458);
            layoutNameToId.put("layout/activity_post_media_detail_0", 2131558459);
            layoutNameToId.put("layout/activity_profile_setting_0", 2131558460);
            layoutNameToId.put("layout/activity_profile_talk_detail_0", 2131558461);
            // Gaps also appear here and at many later entries. Ranges of ids with no key simply
            // have no tag in this map, and a lookup for them returns null.
            layoutNameToId.put("layout/activity_profile_v2_0", 2131558463);
            layoutNameToId.put("layout/activity_room_meetup_create_0", 2131558465);
            layoutNameToId.put("layout/activity_room_meetup_password_input_0", 2131558466);
            layoutNameToId.put("layout/activity_search_0", 2131558467);
            layoutNameToId.put("layout/activity_service_info_0", 2131558468);
            layoutNameToId.put("layout/activity_setting_0", 2131558469);
            layoutNameToId.put("layout/activity_setting_personal_infomaion_choice_0", 2131558470);
            layoutNameToId.put("layout/activity_short_form_edit_0", 2131558471);
            layoutNameToId.put("layout/activity_special_land_0", 2131558472);
            layoutNameToId.put("layout/activity_special_space_0", 2131558473);
            layoutNameToId.put("layout/activity_terms_web_0", 2131558475);
            layoutNameToId.put("layout/activity_today_shortform_0", 2131558476);
            layoutNameToId.put("layout/activity_well_decorated_ifhome_0", 2131558477);
            // Keys are not limited to activity layouts. List items, dialogs, fragments and
            // included layouts are all looked up through the same map and follow the same "_0" tag
            // rule.
            layoutNameToId.put("layout/api_check_list_item_0", 2131558480);
            layoutNameToId.put("layout/avatar_myroom_fragment_0", 2131558481);
            layoutNameToId.put("layout/avatar_preset_list_item_0", 2131558482);
            layoutNameToId.put("layout/avatar_test_myroom_fragment_0", 2131558483);
            layoutNameToId.put("layout/closet_tab_0", 2131558486);
            layoutNameToId.put("layout/customer_service_0", 2131558499);
            layoutNameToId.put("layout/date_selected_layout_0", 2131558500);
            layoutNameToId.put("layout/decoration_layout_0", 2131558501);
            layoutNameToId.put("layout/decoration_new_sticker_page_0", 2131558502);
            layoutNameToId.put("layout/decoration_text_edit_color_item_0", 2131558504);
            layoutNameToId.put("layout/dialog_alert_common_0", 2131558521);
            layoutNameToId.put("layout/dialog_alert_detail_0", 2131558522);
            layoutNameToId.put("layout/dialog_app_finish_0", 2131558523);
            layoutNameToId.put("layout/dialog_attendance_0", 2131558524);
            layoutNameToId.put("layout/dialog_banner_event_0", 2131558525);
            layoutNameToId.put("layout/dialog_block_cancel_0", 2131558526);
            layoutNameToId.put("layout/dialog_charge_amount_0", 2131558527);
            layoutNameToId.put("layout/dialog_comment_reply_input_0", 2131558528);
            layoutNameToId.put("layout/dialog_common_0", 2131558529);
            layoutNameToId.put("layout/dialog_common_iap_0", 2131558530);
            layoutNameToId.put("layout/dialog_common_one_button_0", 2131558531);
            layoutNameToId.put("layout/dialog_costume_buy_0", 2131558532);
            layoutNameToId.put("layout/dialog_costume_filter_0", 2131558533);
            layoutNameToId.put("layout/dialog_date_selection_bottom_sheet_0", 2131558534);
            layoutNameToId.put("layout/dialog_direct_message_quit_0", 2131558535);
            layoutNameToId.put("layout/dialog_donate_message_0", 2131558536);
            layoutNameToId.put("layout/dialog_ifme_card_0", 2131558537);
            layoutNameToId.put("layout/dialog_karaoke_score_board_0", 2131558538);
            layoutNameToId.put("layout/dialog_kpop_hotel_event_0", 2131558539);
            layoutNameToId.put("layout/dialog_kpop_hotel_mission_detail_bottom_0", 2131558540);
            layoutNameToId.put("layout/dialog_land_language_select_bottom_0", 2131558541);
            layoutNameToId.put("layout/dialog_land_profile_friendlist_popup_0", 2131558542);
            layoutNameToId.put("layout/dialog_land_profile_popup_0", 2131558543);
            layoutNameToId.put("layout/dialog_main_bottom_0", 2131558544);
            layoutNameToId.put("layout/dialog_marketing_0", 2131558545);
            layoutNameToId.put("layout/dialog_meetup_room_photo_0", 2131558546);
            layoutNameToId.put("layout/dialog_meetup_room_video_0", 2131558547);
            layoutNameToId.put("layout/dialog_misstion_tip_bottom_0", 2131558548);
            layoutNameToId.put("layout/dialog_moment_bottom_0", 2131558549);
            layoutNameToId.put("layout/dialog_moment_like_react_0", 2131558550);
            layoutNameToId.put("layout/dialog_moment_reserved_meetup_bottom_0", 2131558551);
            layoutNameToId.put("layout/dialog_my_action_reward_0", 2131558552);
            layoutNameToId.put("layout/dialog_my_space_deco_guide_0", 2131558553);
            layoutNameToId.put("layout/dialog_my_space_feed_detail_0", 2131558554);
            layoutNameToId.put("layout/dialog_my_space_property_info_0", 2131558555);
            layoutNameToId.put("layout/dialog_my_space_restart_popup_0", 2131558556);
            layoutNameToId.put("layout/dialog_mypage_tip_bottom_0", 2131558557);
            layoutNameToId.put("layout/dialog_myspace_loading_0", 2131558558);
            layoutNameToId.put("layout/dialog_nft_buy_0", 2131558559);
            layoutNameToId.put("layout/dialog_nft_detail_bottom_0", 2131558560);
            layoutNameToId.put("layout/dialog_nft_progress_0", 2131558561);
            layoutNameToId.put("layout/dialog_nft_singing_0", 2131558562);
            layoutNameToId.put("layout/dialog_notification_setting_bottom_0", 2131558564);
            layoutNameToId.put("layout/dialog_permission_0", 2131558565);
            layoutNameToId.put("layout/dialog_photo_0", 2131558566);
            layoutNameToId.put("layout/dialog_playitem_test_0", 2131558567);
            layoutNameToId.put("layout/dialog_profile_bottom_0", 2131558568);
            layoutNameToId.put("layout/dialog_profile_photo_0", 2131558569);
            layoutNameToId.put("layout/dialog_profile_popup_0", 2131558570);
            layoutNameToId.put("layout/dialog_progress_0", 2131558571);
            layoutNameToId.put("layout/dialog_service_info_bottom_0", 2131558572);
            layoutNameToId.put("layout/dialog_space_invite_bottom_0", 2131558573);
            layoutNameToId.put("layout/dialog_talk_react_0", 2131558574);
            layoutNameToId.put("layout/dialog_upload_file_0", 2131558575);
            layoutNameToId.put("layout/dialog_upload_file_progress_0", 2131558576);
            layoutNameToId.put("layout/dialog_upload_type_select_0", 2131558577);
            layoutNameToId.put("layout/dialog_user_kick_0", 2131558578);
            layoutNameToId.put("layout/fragment_alert_contents_0", 2131558592);
            layoutNameToId.put("layout/fragment_comment_reply_bottom_sheet_0", 2131558593);
            layoutNameToId.put("layout/fragment_contents_end_0", 2131558594);
            layoutNameToId.put("layout/fragment_costume_0", 2131558595);
            layoutNameToId.put("layout/fragment_edit_nick_name_0", 2131558596);
            layoutNameToId.put("layout/fragment_emoticon_0", 2131558597);
            layoutNameToId.put("layout/fragment_follow_0", 2131558598);
            layoutNameToId.put("layout/fragment_friend_0", 2131558599);
            layoutNameToId.put("layout/fragment_guest_agreement_0", 2131558600);
            layoutNameToId.put("layout/fragment_home_0", 2131558601);
            layoutNameToId.put("layout/fragment_hot_item_list_0", 2131558602);
            layoutNameToId.put("layout/fragment_hot_item_tab_0", 2131558603);
            layoutNameToId.put("layout/fragment_image_select_detail_0", 2131558604);
            layoutNameToId.put("layout/fragment_image_select_list_0", 2131558605);
            layoutNameToId.put("layout/fragment_input_dialog_0", 2131558607);
            layoutNameToId.put("layout/fragment_karaoke_song_search_list_0", 2131558608);
            layoutNameToId.put("layout/fragment_kpop_hotel_0", 2131558609);
            layoutNameToId.put("layout/fragment_kpop_hotel_guide_dialog_0", 2131558610);
            layoutNameToId.put("layout/fragment_land_0", 2131558611);
            layoutNameToId.put("layout/fragment_liked_userlist_0", 2131558612);
            layoutNameToId.put("layout/fragment_loading_0", 2131558613);
            layoutNameToId.put("layout/fragment_main_tap_0", 2131558614);
            layoutNameToId.put("layout/fragment_meetup_follow_list_0", 2131558615);
            layoutNameToId.put("layout/fragment_meetup_report_dialog_0", 2131558616);
            layoutNameToId.put("layout/fragment_meetup_room_0", 2131558617);
            layoutNameToId.put("layout/fragment_meetup_room_camera_0", 2131558618);
            layoutNameToId.put("layout/fragment_meetup_room_camera_setting_0", 2131558619);
            layoutNameToId.put("layout/fragment_meetup_room_change_host_0", 2131558620);
            layoutNameToId.put("layout/fragment_meetup_room_chat_input_dialog_0", 2131558621);
            layoutNameToId.put("layout/fragment_meetup_room_chat_setting_0", 2131558622);
            layoutNameToId.put("layout/fragment_meetup_room_donation_0", 2131558623);
            layoutNameToId.put("layout/fragment_meetup_room_donation_ranking_0", 2131558624);
            layoutNameToId.put("layout/fragment_meetup_room_donation_setting_0", 2131558625);
            layoutNameToId.put("layout/fragment_meetup_room_donation_summary_0", 2131558626);
            layoutNameToId.put("layout/fragment_meetup_room_edit_setting_0", 2131558627);
            layoutNameToId.put("layout/fragment_meetup_room_ifme_cast_guide_0", 2131558628);
            layoutNameToId.put("layout/fragment_meetup_room_image_select_0", 2131558629);
            layoutNameToId.put("layout/fragment_meetup_room_info_0", 2131558630);
            layoutNameToId.put("layout/fragment_meetup_room_input_dialog_0", 2131558631);
            layoutNameToId.put("layout/fragment_meetup_room_input_notice_0", 2131558632);
            layoutNameToId.put("layout/fragment_meetup_room_join_mode_0", 2131558633);
            layoutNameToId.put("layout/fragment_meetup_room_mic_setting_0", 2131558634);
            layoutNameToId.put("layout/fragment_meetup_room_notice_0", 2131558635);
            layoutNameToId.put("layout/fragment_meetup_room_password_0", 2131558636);
            layoutNameToId.put("layout/fragment_meetup_room_prop_0", 2131558637);
            layoutNameToId.put("layout/fragment_meetup_room_screen_share_start_0", 2131558638);
            layoutNameToId.put("layout/fragment_meetup_room_screen_sharing_0", 2131558639);
            layoutNameToId.put("layout/fragment_meetup_room_search_0", 2131558640);
            layoutNameToId.put("layout/fragment_meetup_room_setting_0", 2131558641);
            layoutNameToId.put("layout/fragment_meetup_room_user_report_0", 2131558642);
            layoutNameToId.put("layout/fragment_meetup_user_list_0", 2131558643);
            layoutNameToId.put("layout/fragment_meeup_room_report_reason_0", 2131558644);
            layoutNameToId.put("layout/fragment_moment_hot_meetup_photo_detail_0", 2131558645);
            layoutNameToId.put("layout/fragment_moment_notice_setting_0", 2131558646);
            layoutNameToId.put("layout/fragment_moment_setting_0", 2131558647);
            layoutNameToId.put("layout/fragment_moment_setting_last_hot_meetup_0", 2131558648);
            layoutNameToId.put("layout/fragment_moment_setting_reserve_meetup_0", 2131558649);
            layoutNameToId.put("layout/fragment_my_action_0", 2131558650);
            layoutNameToId.put("layout/fragment_my_room_0", 2131558651);
            layoutNameToId.put("layout/fragment_my_space_color_palette_0", 2131558652);
            layoutNameToId.put("layout/fragment_my_space_deco_sheet_0", 2131558653);
            layoutNameToId.put("layout/fragment_my_space_feed_0", 2131558654);
            layoutNameToId.put("layout/fragment_my_space_follow_list_0", 2131558655);
            layoutNameToId.put("layout/fragment_my_space_info_edit_0", 2131558656);
            layoutNameToId.put("layout/fragment_my_space_info_image_edit_0", 2131558657);
            layoutNameToId.put("layout/fragment_my_space_info_main_0", 2131558658);
            layoutNameToId.put("layout/fragment_my_space_land_0", 2131558659);
            layoutNameToId.put("layout/fragment_my_space_trace_0", 2131558660);
            layoutNameToId.put("layout/fragment_my_space_trace_react_list_0", 2131558661);
            layoutNameToId.put("layout/fragment_myspace_deco_shopping_basket_dialog_0", 2131558662);
            layoutNameToId.put("layout/fragment_myspace_feed_detail_react_list_0", 2131558663);
            layoutNameToId.put("layout/fragment_myspace_invite_0", 2131558664);
            layoutNameToId.put("layout/fragment_myspace_nft_detail_0", 2131558665);
            layoutNameToId.put("layout/fragment_myspace_search_0", 2131558666);
            layoutNameToId.put("layout/fragment_myspace_setting_trace_0", 2131558667);
            // The value jumps by three here, leaving ids with no key in this map. Code that walks
            // ids in numeric order cannot assume every id it reaches has an entry.
            layoutNameToId.put("layout/fragment_nft_image_list_0", 2131558670);
            layoutNameToId.put("layout/fragment_playitem_ranking_0", 2131558671);
            layoutNameToId.put("layout/fragment_pointshop_first_charge_event_dialog_0", 2131558672);
            layoutNameToId.put("layout/fragment_post_media_contents_write_0", 2131558673);
            layoutNameToId.put("layout/fragment_post_media_select_0", 2131558674);
            layoutNameToId.put("layout/fragment_post_progress_0", 2131558675);
            layoutNameToId.put("layout/fragment_post_text_0", 2131558676);
            layoutNameToId.put("layout/fragment_profile_dialog_0", 2131558677);
            layoutNameToId.put("layout/fragment_profile_dialog_dm_0", 2131558678);
            layoutNameToId.put("layout/fragment_profile_follow_0", 2131558679);
            layoutNameToId.put("layout/fragment_profile_friendlist_0", 2131558680);
            layoutNameToId.put("layout/fragment_profile_img_setting_v2_0", 2131558681);
            layoutNameToId.put("layout/fragment_profile_modify_0", 2131558682);
            layoutNameToId.put("layout/fragment_profile_moment_0", 2131558683);
            layoutNameToId.put("layout/fragment_profile_report_0", 2131558684);
            layoutNameToId.put("layout/fragment_profile_report_etc_input_0", 2131558685);
            layoutNameToId.put("layout/fragment_profile_talk_0", 2131558686);
            layoutNameToId.put("layout/fragment_profile_talk_reply_write_0", 2131558687);
            layoutNameToId.put("layout/fragment_profile_talk_write_0", 2131558688);
            layoutNameToId.put("layout/fragment_profile_v2_0", 2131558689);
            layoutNameToId.put("layout/fragment_rank_play_item_tab_0", 2131558690);
            layoutNameToId.put("layout/fragment_recommend_space_0", 2131558691);
            layoutNameToId.put("layout/fragment_screen_mode_0", 2131558692);
            layoutNameToId.put("layout/fragment_screen_mode_decorate_0", 2131558693);
            layoutNameToId.put("layout/fragment_screen_mode_fishing_0", 2131558694);
            layoutNameToId.put("layout/fragment_screen_mode_if_four_shot_0", 2131558695);
            layoutNameToId.put("layout/fragment_screen_mode_karaoke_0", 2131558696);
            layoutNameToId.put("layout/fragment_screen_mode_play_0", 2131558697);
            layoutNameToId.put("layout/fragment_search_0", 2131558698);
            layoutNameToId.put("layout/fragment_search_list_0", 2131558699);
            layoutNameToId.put("layout/fragment_service_info_list_0", 2131558700);
            layoutNameToId.put("layout/fragment_setting_0", 2131558701);
            layoutNameToId.put("layout/fragment_short_form_edit_0", 2131558702);
            layoutNameToId.put("layout/fragment_short_form_edit_crop_0", 2131558703);
            layoutNameToId.put("layout/fragment_short_form_edit_cut_0", 2131558704);
            layoutNameToId.put("layout/fragment_short_form_edit_full_screen_0", 2131558705);
            layoutNameToId.put("layout/fragment_short_form_edit_progress_0", 2131558706);
            layoutNameToId.put("layout/fragment_short_form_post_write_0", 2131558707);
            layoutNameToId.put("layout/fragment_short_form_select_0", 2131558708);
            layoutNameToId.put("layout/fragment_short_form_thumbnail_change_0", 2131558709);
            layoutNameToId.put("layout/fragment_space_info_input_dialog_0", 2131558710);
            layoutNameToId.put("layout/fragment_special_land_0", 2131558711);
            layoutNameToId.put("layout/friendlist_tab_0", 2131558712);
            layoutNameToId.put("layout/guest_terms_agree_list_item_0", 2131558713);
            layoutNameToId.put("layout/home_item_banner_0", 2131558714);
            layoutNameToId.put("layout/home_item_ifsquare_banner_0", 2131558715);
            layoutNameToId.put("layout/home_item_karaoke_hall_of_fame_0", 2131558716);
            layoutNameToId.put("layout/home_item_kpop_hotel_0", 2131558717);
            layoutNameToId.put("layout/home_item_new_post_0", 2131558718);
            layoutNameToId.put("layout/home_item_play_item_rank_0", 2131558719);
            layoutNameToId.put("layout/home_item_popular_ifsquare_0", 2131558720);
            layoutNameToId.put("layout/home_item_popular_post_0", 2131558721);
            layoutNameToId.put("layout/home_item_schedule_banner_0", 2131558722);
            layoutNameToId.put("layout/home_item_space_on_0", 2131558723);
            layoutNameToId.put("layout/home_item_special_friend_0", 2131558724);
            layoutNameToId.put("layout/home_item_special_ifhome_0", 2131558725);
            layoutNameToId.put("layout/home_item_special_ifsquare_0", 2131558726);
            layoutNameToId.put("layout/home_item_today_short_form_0", 2131558727);
            layoutNameToId.put("layout/home_item_topic_ifsquare_0", 2131558728);
            layoutNameToId.put("layout/home_item_trending_ifhome_0", 2131558729);
            layoutNameToId.put("layout/home_item_trending_item_0", 2131558730);
            layoutNameToId.put("layout/home_item_well_decoreated_ifhome_0", 2131558731);
            layoutNameToId.put("layout/ifland_menu_list_item_0", 2131558732);
            layoutNameToId.put("layout/ifme_motion_guide_view_bottom_0", 2131558734);
            layoutNameToId.put("layout/ifme_motion_guide_view_top_0", 2131558735);
            // The "_1" and "_2" in these names belong to the layout names themselves. The tag
            // suffix is still the "_0" at the end, so the full keys are "layout/include_land_1_0"
            // and "layout/include_land_2_0".
            layoutNameToId.put("layout/include_land_1_0", 2131558739);
            layoutNameToId.put("layout/include_land_2_0", 2131558740);
            layoutNameToId.put("layout/include_screen_mode_status_pill_0", 2131558741);
            layoutNameToId.put("layout/include_space_banner_error_0", 2131558742);
            layoutNameToId.put("layout/include_space_empty_0", 2131558743);
            layoutNameToId.put("layout/include_space_error_0", 2131558744);
            layoutNameToId.put("layout/intro_view_0", 2131558746);
            layoutNameToId.put("layout/item_alert_list_0", 2131558747);
            layoutNameToId.put("layout/item_attend_info_text_0", 2131558748);
            layoutNameToId.put("layout/item_attendance_0", 2131558749);
            layoutNameToId.put("layout/item_attendance_last_0", 2131558750);
            layoutNameToId.put("layout/item_avatar_myroom_color_code_0", 2131558751);
            layoutNameToId.put("layout/item_avatar_myroom_marketing_0", 2131558752);
            layoutNameToId.put("layout/item_avatar_myroom_menu_0", 2131558753);
            layoutNameToId.put("layout/item_avatar_myroom_submenu_0", 2131558754);
            layoutNameToId.put("layout/item_base_room_user_list_bottomsheet_0", 2131558756);
            layoutNameToId.put("layout/item_base_room_user_list_middle_0", 2131558757);
            layoutNameToId.put("layout/item_base_room_user_list_title_0", 2131558758);
            layoutNameToId.put("layout/item_chat_message_0", 2131558759);
            layoutNameToId.put("layout/item_chat_message_donation_0", 2131558760);
            layoutNameToId.put("layout/item_chat_message_profile_0", 2131558761);
            layoutNameToId.put("layout/item_chat_message_thumb_0", 2131558762);
            layoutNameToId.put("layout/item_chat_message_vote_0", 2131558763);
            layoutNameToId.put("layout/item_comment_reply_0", 2131558764);
            layoutNameToId.put("layout/item_common_primary_button_0", 2131558765);
            layoutNameToId.put("layout/item_costume_buy_0", 2131558766);
            layoutNameToId.put("layout/item_costume_item_0", 2131558767);
            layoutNameToId.put("layout/item_costume_marketing_0", 2131558768);
            layoutNameToId.put("layout/item_coupon_mission_0", 2131558769);
            layoutNameToId.put("layout/item_daily_mission_list_0", 2131558770);
            layoutNameToId.put("layout/item_direct_message_date_notify_0", 2131558771);
            layoutNameToId.put("layout/item_direct_message_list_0", 2131558772);
            layoutNameToId.put("layout/item_direct_message_my_chat_0", 2131558773);
            layoutNameToId.put("layout/item_direct_message_other_chat_0", 2131558774);
            layoutNameToId.put("layout/item_donate_alert_0", 2131558775);
            layoutNameToId.put("layout/item_donate_chat_0", 2131558776);
            layoutNameToId.put("layout/item_donate_product_0", 2131558777);
            layoutNameToId.put("layout/item_donate_thankyou_chat_0", 2131558778);
            layoutNameToId.put("layout/item_donation_ranking_user_0", 2131558779);
            // These three keys differ only by a digit inside the layout name. A typo in a caller's
            // tag string would resolve to a different layout, or to null, with no error raised.
            layoutNameToId.put("layout/item_empty_view1_0", 2131558780);
            layoutNameToId.put("layout/item_empty_view2_0", 2131558781);
            layoutNameToId.put("layout/item_empty_view3_0", 2131558782);
            layoutNameToId.put("layout/item_error_meet_up_list_0", 2131558783);
            layoutNameToId.put("layout/item_error_special_land_list_0", 2131558784);
            layoutNameToId.put("layout/item_event_theme_0", 2131558785);
            layoutNameToId.put("layout/item_fast_comment_0", 2131558786);
            layoutNameToId.put("layout/item_folder_info_0", 2131558787);
            layoutNameToId.put("layout/item_follow_0", 2131558788);
            layoutNameToId.put("layout/item_follow_footer_0", 2131558789);
            layoutNameToId.put("layout/item_follow_header_0", 2131558790);
            layoutNameToId.put("layout/item_friend_news_0", 2131558791);
            layoutNameToId.put("layout/item_friends_0", 2131558792);
            layoutNameToId.put("layout/item_friends_footer_0", 2131558793);
            layoutNameToId.put("layout/item_friends_header_0", 2131558794);
            layoutNameToId.put("layout/item_home_space_hot_item_list_0", 2131558795);
            layoutNameToId.put("layout/item_home_space_hot_item_list_dummy_0", 2131558796);
            layoutNameToId.put("layout/item_home_space_hot_item_tab_0", 2131558797);
            layoutNameToId.put("layout/item_home_space_karaoke_hall_of_fame_list_0", 2131558798);
            layoutNameToId.put("layout/item_home_space_kpop_group_list_0", 2131558799);
            layoutNameToId.put("layout/item_home_space_on_list_0", 2131558800);
            layoutNameToId.put("layout/item_home_space_post_0", 2131558801);
            layoutNameToId.put("layout/item_home_space_rank_play_item_list_0", 2131558802);
            layoutNameToId.put("layout/item_home_space_rank_play_item_list_sep_0", 2131558803);
            layoutNameToId.put("layout/item_home_space_rank_play_item_tab_0", 2131558804);
            layoutNameToId.put("layout/item_home_space_short_form_tab_0", 2131558805);
            layoutNameToId.put("layout/item_home_space_special_friend_list_0", 2131558806);
            layoutNameToId.put("layout/item_home_space_special_space_list_0", 2131558807);
            layoutNameToId.put("layout/item_home_space_today_short_form_list_0", 2131558808);
            layoutNameToId.put("layout/item_home_space_today_short_form_theme_0", 2131558809);
            layoutNameToId.put("layout/item_home_space_today_space_list_0", 2131558810);
            layoutNameToId.put("layout/item_home_space_trending_ifhome_list_0", 2131558811);
            layoutNameToId.put("layout/item_home_space_trending_ifhome_sep_0", 2131558812);
            layoutNameToId.put("layout/item_ignore_list_0", 2131558813);
            layoutNameToId.put("layout/item_image_info_0", 2131558814);
            layoutNameToId.put("layout/item_image_selected_0", 2131558815);
            layoutNameToId.put("layout/item_invite_reservation_0", 2131558816);
            layoutNameToId.put("layout/item_karaoke_hall_date_title_0", 2131558817);
            layoutNameToId.put("layout/item_karaoke_hall_empty_margin_0", 2131558818);
            layoutNameToId.put("layout/item_karaoke_hall_text_date_title_0", 2131558819);
            layoutNameToId.put("layout/item_karaokehall_userinfo_0", 2131558820);
            layoutNameToId.put("layout/item_karaokehall_userinfo_fold_0", 2131558821);
            layoutNameToId.put("layout/item_kpop_hotel_add_lounge_following_list_0", 2131558822);
            layoutNameToId.put("layout/item_kpop_hotel_following_list_0", 2131558823);
            layoutNameToId.put("layout/item_kpop_hotel_following_section_0", 2131558824);
            layoutNameToId.put("layout/item_kpop_hotel_guide_artist_list_0", 2131558825);
            layoutNameToId.put("layout/item_kpop_hotel_guide_bottom_0", 2131558826);
            layoutNameToId.put("layout/item_kpop_hotel_guide_list_0", 2131558827);
            layoutNameToId.put("layout/item_kpop_hotel_guide_top_0", 2131558828);
            layoutNameToId.put("layout/item_kpop_hotel_mission_list_0", 2131558829);
            layoutNameToId.put("layout/item_kpop_hotel_mission_section_0", 2131558830);
            layoutNameToId.put("layout/item_kpop_hotel_news_list_content_type_0", 2131558831);
            layoutNameToId.put("layout/item_kpop_hotel_news_list_text_type_0", 2131558832);
            layoutNameToId.put("layout/item_kpop_hotel_news_section_0", 2131558833);
            layoutNameToId.put("layout/item_kpop_hotel_present_list_0", 2131558834);
            layoutNameToId.put("layout/item_land_language_select_bottom_0", 2131558835);
            layoutNameToId.put("layout/item_land_profile_no_follow_0", 2131558836);
            layoutNameToId.put("layout/item_like_user_0", 2131558837);
            layoutNameToId.put("layout/item_like_user_of_land_dialog_0", 2131558838);
            layoutNameToId.put("layout/item_like_user_of_land_right_menu_0", 2131558839);
            layoutNameToId.put("layout/item_main_banner_list_0", 2131558840);
            layoutNameToId.put("layout/item_main_top_hot_meetup_list_0", 2131558841);
            layoutNameToId.put("layout/item_main_top_star_meetup_last_0", 2131558842);
            layoutNameToId.put("layout/item_main_top_star_meetup_list_0", 2131558843);
            layoutNameToId.put("layout/item_mbti_0", 2131558844);
            layoutNameToId.put("layout/item_meetup_create_donate_setting_0", 2131558845);
            layoutNameToId.put("layout/item_meetup_event_message_0", 2131558846);
            layoutNameToId.put("layout/item_meetup_no_ended_vote_0", 2131558847);
            layoutNameToId.put("layout/item_meetup_no_voting_in_progress_0", 2131558848);
            layoutNameToId.put("layout/item_meetup_user_0", 2131558849);
            layoutNameToId.put("layout/item_meetup_user_header_0", 2131558850);
            layoutNameToId.put("layout/item_meetup_user_select_0", 2131558851);
            layoutNameToId.put("layout/item_meetup_vote_input_item_0", 2131558852);
            layoutNameToId.put("layout/item_meetup_vote_option_0", 2131558853);
            layoutNameToId.put("layout/item_meetup_voting_end_0", 2131558854);
            layoutNameToId.put("layout/item_meetup_voting_in_progress_0", 2131558855);
            layoutNameToId.put("layout/item_mission_popup_tip_0", 2131558856);
            layoutNameToId.put("layout/item_mission_popup_tip_footer_0", 2131558857);
            layoutNameToId.put("layout/item_moment_gallery_0", 2131558858);
            layoutNameToId.put("layout/item_moment_gallery_multipl_select_0", 2131558859);
            layoutNameToId.put("layout/item_motion_marketing_0", 2131558860);
            layoutNameToId.put("layout/item_my_action_button_info_0", 2131558861);
            layoutNameToId.put("layout/item_my_action_info_0", 2131558862);
            layoutNameToId.put("layout/item_my_action_surprise_mission_0", 2131558863);
            layoutNameToId.put("layout/item_my_action_surprise_mission_reward_0", 2131558864);
            layoutNameToId.put("layout/item_my_space_color_palette_0", 2131558865);
            layoutNameToId.put("layout/item_my_space_deco_in_shopping_basket_0", 2131558866);
            layoutNameToId.put("layout/item_my_space_deco_item_0", 2131558867);
            layoutNameToId.put("layout/item_my_space_deco_tag_0", 2131558868);
            layoutNameToId.put("layout/item_my_space_feed_0", 2131558869);
            layoutNameToId.put("layout/item_my_space_feed_detail_0", 2131558870);
            layoutNameToId.put("layout/item_my_space_profile_follow_0", 2131558871);
            layoutNameToId.put("layout/item_my_space_restart_0", 2131558872);
            layoutNameToId.put("layout/item_my_space_trace_0", 2131558873);
            layoutNameToId.put("layout/item_myspace_invite_follow_header_0", 2131558874);
            layoutNameToId.put("layout/item_myspace_invite_follow_list_0", 2131558875);
            layoutNameToId.put("layout/item_myspace_invite_random_count_0", 2131558876);
            layoutNameToId.put("layout/item_myspace_received_invitation_list_0", 2131558877);
            layoutNameToId.put("layout/item_myspace_search_emptyview_0", 2131558878);
            layoutNameToId.put("layout/item_myspace_search_keyword_0", 2131558879);
            layoutNameToId.put("layout/item_myspace_search_space_0", 2131558880);
            layoutNameToId.put("layout/item_myspace_user_visitor_0", 2131558881);
            layoutNameToId.put("layout/item_nft_buy_check_0", 2131558882);
            layoutNameToId.put("layout/item_nft_detail_guide_area_0", 2131558883);
            layoutNameToId.put("layout/item_nft_detail_image_area_0", 2131558884);
            layoutNameToId.put("layout/item_nft_detail_info_area_0", 2131558885);
            layoutNameToId.put("layout/item_nft_detail_name_area_0", 2131558886);
            layoutNameToId.put("layout/item_nft_detail_primary_button_0", 2131558887);
            layoutNameToId.put("layout/item_nft_guide_desc_0", 2131558888);
            layoutNameToId.put("layout/item_nft_image_list_0", 2131558889);
            layoutNameToId.put("layout/item_nft_inventory_0", 2131558890);
            layoutNameToId.put("layout/item_nft_product_info_0", 2131558891);
            layoutNameToId.put("layout/item_nft_product_info2_0", 2131558892);
            layoutNameToId.put("layout/item_no_follow_0", 2131558893);
            layoutNameToId.put("layout/item_no_friends_0", 2131558894);
            layoutNameToId.put("layout/item_no_more_meet_up_list_0", 2131558895);
            layoutNameToId.put("layout/item_partnership_header_0", 2131558896);
            layoutNameToId.put("layout/item_play_ranking_list_past_data_0", 2131558897);
            layoutNameToId.put("layout/item_pointshop_point_product_0", 2131558898);
            layoutNameToId.put("layout/item_pointshop_stone_charge_0", 2131558899);
            layoutNameToId.put("layout/item_pointshop_stone_product_0", 2131558900);
            layoutNameToId.put("layout/item_post_media_0", 2131558901);
            layoutNameToId.put("layout/item_post_media_detail_0", 2131558902);
            layoutNameToId.put("layout/item_post_media_folder_0", 2131558903);
            layoutNameToId.put("layout/item_post_text_background_0", 2131558904);
            layoutNameToId.put("layout/item_prev_karaokehall_list_0", 2131558905);
            layoutNameToId.put("layout/item_prev_karaokehall_userinfo_0", 2131558906);
            layoutNameToId.put("layout/item_prev_karaokehall_userinfo_fold_0", 2131558907);
            layoutNameToId.put("layout/item_prev_play_item_ranking_list_0", 2131558908);
            layoutNameToId.put("layout/item_profile_follow_0", 2131558909);
            layoutNameToId.put("layout/item_recommend_space_list_0", 2131558910);
            layoutNameToId.put("layout/item_search_room_no_item_0", 2131558911);
            layoutNameToId.put("layout/item_setting_0", 2131558912);
            layoutNameToId.put("layout/item_short_form_layer_background_0", 2131558913);
            layoutNameToId.put("layout/item_short_form_media_0", 2131558914);
            layoutNameToId.put("layout/item_short_form_sticker_0", 2131558915);
            layoutNameToId.put("layout/item_short_form_thumbnail_0", 2131558916);
            layoutNameToId.put("layout/item_short_form_time_0", 2131558917);
            layoutNameToId.put("layout/item_short_form_video_layer_0", 2131558918);
            layoutNameToId.put("layout/item_shortform_crop_ratio_0", 2131558919);
            layoutNameToId.put("layout/item_simple_image_info_0", 2131558920);
            layoutNameToId.put("layout/item_space_banner_view_pager_0", 2131558921);
            layoutNameToId.put("layout/item_space_banner_view_pager_empty_0", 2131558922);
            layoutNameToId.put("layout/item_special_land_category_0", 2131558923);
            layoutNameToId.put("layout/item_special_land_category_detail_0", 2131558924);
            layoutNameToId.put("layout/item_special_land_meetup_0", 2131558925);
            layoutNameToId.put("layout/item_special_space_0", 2131558926);
            layoutNameToId.put("layout/item_square_list_0", 2131558927);
            layoutNameToId.put("layout/item_talk_list_none_0", 2131558928);
            layoutNameToId.put("layout/item_talk_list_reply_0", 2131558929);
            layoutNameToId.put("layout/item_talk_list_reply_delete_0", 2131558930);
            layoutNameToId.put("layout/item_talk_list_talk_0", 2131558931);
            layoutNameToId.put("layout/item_talk_list_talk_delete_0", 2131558932);
            layoutNameToId.put("layout/item_talk_photo_0", 2131558933);
            layoutNameToId.put("layout/item_this_karaokehall_list_0", 2131558934);
            layoutNameToId.put("layout/item_today_shortform_0", 2131558935);
            layoutNameToId.put("layout/item_upload_select_slider_0", 2131558936);
            layoutNameToId.put("layout/item_vote_end_chat_0", 2131558937);
            layoutNameToId.put("layout/item_vote_start_chat_0", 2131558938);
            layoutNameToId.put("layout/item_well_decorated_ifhome_0", 2131558939);
            layoutNameToId.put("layout/karaoke_item_latest_song_0", 2131558940);
            layoutNameToId.put("layout/karaoke_item_popular_song_0", 2131558941);
            layoutNameToId.put("layout/karaoke_item_recently_used_song_0", 2131558942);
            layoutNameToId.put("layout/karaoke_item_reserved_song_0", 2131558943);
            layoutNameToId.put("layout/karaoke_item_song_0", 2131558944);
            layoutNameToId.put("layout/karaoke_item_sound_effect_0", 2131558945);
            layoutNameToId.put("layout/karaoke_item_visual_effect_0", 2131558946);
            layoutNameToId.put("layout/karaoke_latest_song_list_layout_0", 2131558947);
            layoutNameToId.put("layout/karaoke_mode_layout_0", 2131558948);
            layoutNameToId.put("layout/karaoke_popular_song_list_layout_0", 2131558949);
            layoutNameToId.put("layout/karaoke_recently_used_song_list_layout_0", 2131558950);
            layoutNameToId.put("layout/karaoke_record_layout_0", 2131558951);
            layoutNameToId.put("layout/karaoke_remote_control_layout_0", 2131558952);
            layoutNameToId.put("layout/karaoke_reserved_song_list_layout_0", 2131558953);
            layoutNameToId.put("layout/karaoke_search_song_layout_0", 2131558954);
            layoutNameToId.put("layout/karaoke_select_song_layout_0", 2131558955);
            layoutNameToId.put("layout/karaoke_select_song_reserve_tab_layout_0", 2131558956);
            layoutNameToId.put("layout/karaoke_select_song_song_tab_layout_0", 2131558957);
            layoutNameToId.put("layout/karaoke_setting_layout_0", 2131558958);
            layoutNameToId.put("layout/karaoke_setting_mic_layout_0", 2131558959);
            layoutNameToId.put("layout/karaoke_setting_reserve_permission_layout_0", 2131558960);
            layoutNameToId.put("layout/karaoke_song_list_layout_0", 2131558961);
            layoutNameToId.put("layout/karaoke_sound_effect_layout_0", 2131558962);
            layoutNameToId.put("layout/karaoke_visual_effect_layout_0", 2131558963);
            layoutNameToId.put("layout/layout_comment_reply_0", 2131558964);
            layoutNameToId.put("layout/layout_custom_shortform_cut_tab_0", 2131558965);
            layoutNameToId.put("layout/layout_custom_square_video_0", 2131558966);
            layoutNameToId.put("layout/layout_custom_text_16_tab_0", 2131558967);
            layoutNameToId.put("layout/layout_custom_text_tab_0", 2131558968);
            // Keys keep layout names exactly as spelled, including any unusual spelling. A caller
            // must use the same spelling, or the lookup returns null.
            layoutNameToId.put("layout/layout_custom_tooptip_0", 2131558969);
            layoutNameToId.put("layout/layout_home_depth_page_error_0", 2131558970);
            layoutNameToId.put("layout/layout_home_depth_page_etc_error_0", 2131558971);
            layoutNameToId.put("layout/layout_ifhome_mbti_list_0", 2131558972);
            layoutNameToId.put("layout/layout_invite_tab_follow_0", 2131558973);
            layoutNameToId.put("layout/layout_invite_tab_random_0", 2131558974);
            layoutNameToId.put("layout/layout_land_profile_follow_message_buttons_0", 2131558975);
            layoutNameToId.put("layout/layout_land_profile_user_info_0", 2131558976);
            layoutNameToId.put("layout/layout_my_action_daily_mission_0", 2131558977);
            layoutNameToId.put("layout/layout_myspace_deco_category_item_0", 2131558978);
            layoutNameToId.put("layout/layout_myspace_deco_menu_item_0", 2131558979);
            layoutNameToId.put("layout/layout_myspace_trace_more_menu_0", 2131558980);
            layoutNameToId.put("layout/layout_nft_inventory_more_menu_0", 2131558981);
            layoutNameToId.put("layout/layout_popup_land_profile_more_tooltip_0", 2131558982);
            layoutNameToId.put("layout/layout_popup_profile_more_tooltip_0", 2131558983);
            layoutNameToId.put("layout/layout_profile_follow_message_buttons_0", 2131558984);
            layoutNameToId.put("layout/layout_profile_info_error_0", 2131558985);
            layoutNameToId.put("layout/layout_profile_user_info_0", 2131558986);
            layoutNameToId.put("layout/layout_ranking_first_info_0", 2131558987);
            // This is the last of the 500 entries. A new layout added to the map needs a put of
            // its own here, with its exact tag and id; any layout without one gets null from every
            // lookup.
            layoutNameToId.put("layout/layout_ranking_my_info_0", 2131558988);
        }
    }
}
