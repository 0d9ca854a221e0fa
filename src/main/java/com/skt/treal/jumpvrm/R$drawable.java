/*
 * Defines drawable resource ID constants as public static final int fields, one per drawable name,
 * with no methods and no instance state. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it: if a value here changes, a class that reads it sees the
 * change only after that class is recompiled too. The values rise by exactly one from each field
 * to the next, in ascending order of the field names, so no two fields share a value.
 */
package com.skt.treal.jumpvrm;

// Drawable resource ID constants.
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f0802e7. Each following field is exactly one more than the field
   * before it, so the field k steps further down holds 0x7f0802e7 + k. For example,
   * bg_sorting_overlay_sel is five fields further down and holds 0x7f0802ec.
   */
  public static final int bg_sorting_overlay_mic_icon_selector = 0x7f0802e7;

  /**
   * Because these values are distinct compile-time constants, they can serve as case labels in one
   * switch statement without a duplicate-label error. Here 0x7f0802e8 is one more than the field
   * above it, as the order rule requires.
   */
  public static final int bg_sorting_overlay_nor = 0x7f0802e8;

  public static final int bg_sorting_overlay_offstage_icon_selector = 0x7f0802e9;

  public static final int bg_sorting_overlay_onstage_icon_selector = 0x7f0802ea;

  public static final int bg_sorting_overlay_pre = 0x7f0802eb;

  public static final int bg_sorting_overlay_sel = 0x7f0802ec;

  public static final int bg_sorting_overlay_selector = 0x7f0802ed;

  /**
   * Shows that the order follows the names: bg_special_land_category sorts after every
   * bg_sorting_overlay_ name, since "sp" comes after "so". It holds 0x7f0802ee, one past
   * bg_sorting_overlay_selector at 0x7f0802ed.
   */
  public static final int bg_special_land_category = 0x7f0802ee;

  public static final int bg_special_land_category_icon = 0x7f0802ef;

  public static final int bg_special_land_item = 0x7f0802f0;

  public static final int bg_special_land_item_thumbnail = 0x7f0802f1;

  public static final int bg_special_land_status_end = 0x7f0802f2;

  public static final int bg_special_land_status_ongoing = 0x7f0802f3;

  public static final int bg_special_land_status_planned = 0x7f0802f4;

  /**
   * bg_status_pill comes after every bg_special_land_ name because "st" sorts after "sp". Its
   * value, 0x7f0802f5, is again one more than the field above it.
   */
  public static final int bg_status_pill = 0x7f0802f5;

  public static final int bg_surprise_mission_reward = 0x7f0802f6;

  public static final int bg_talk_empty = 0x7f0802f7;

  public static final int bg_talk_input = 0x7f0802f8;

  public static final int bg_talk_item = 0x7f0802f9;

  public static final int bg_talk_item_delete = 0x7f0802fa;

  public static final int bg_talk_item_top = 0x7f0802fb;

  public static final int bg_talk_profile = 0x7f0802fc;

  public static final int bg_talk_toast = 0x7f0802fd;

  public static final int bg_talk_write_button = 0x7f0802fe;

  public static final int bg_talk_write_photo = 0x7f0802ff;

  /**
   * The first hex rollover in the sequence: bg_talk_write_photo holds 0x7f0802ff, and this field
   * holds 0x7f080300. The rule of adding one per field still holds across that carry.
   */
  public static final int bg_thumbnail_image_file_6dp = 0x7f080300;

  public static final int bg_tooltip_tail_pk = 0x7f080301;

  public static final int bg_tooltip_tail_pk_2 = 0x7f080302;

  public static final int bg_tooltip_tail_top_w = 0x7f080303;

  public static final int bg_upload_file_select = 0x7f080304;

  public static final int bg_upload_file_selected = 0x7f080305;

  public static final int bg_upload_file_selected_mark = 0x7f080306;

  public static final int bg_upload_file_type_nor = 0x7f080307;

  public static final int bg_upload_file_type_sel = 0x7f080308;

  public static final int bg_user_number_nor = 0x7f080309;

  public static final int bg_user_number_pre = 0x7f08030a;

  public static final int bg_user_number_selector = 0x7f08030b;

  public static final int bg_user_profile = 0x7f08030c;

  public static final int bg_volumetric_download_popup = 0x7f08030d;

  public static final int bg_vote_add_item_selector = 0x7f08030e;

  public static final int bg_well_decorated_ifhome_item = 0x7f08030f;

  /**
   * border_ names sort after every bg_ name, since 'o' comes after 'g', and before every btn_
   * name, since 'o' comes before 't'. That places these two fields between the two large groups,
   * at 0x7f080310 and 0x7f080311.
   */
  public static final int border_line_bottom = 0x7f080310;

  public static final int border_line_bottom_red = 0x7f080311;

  public static final int btn_add_moment = 0x7f080312;

  public static final int btn_add_moment_nor = 0x7f080313;

  public static final int btn_add_moment_pre = 0x7f080314;

  public static final int btn_add_moment_selector = 0x7f080315;

  public static final int btn_alarm_nor = 0x7f080316;

  public static final int btn_alarm_noti = 0x7f080317;

  public static final int btn_alarm_white_nor = 0x7f080318;

  public static final int btn_alarm_white_noti = 0x7f080319;

  public static final int btn_arrow_circle = 0x7f08031a;

  public static final int btn_arrow_left = 0x7f08031b;

  public static final int btn_arrow_left_nor = 0x7f08031c;

  public static final int btn_arrow_left_pre = 0x7f08031d;

  public static final int btn_arrow_left_selector = 0x7f08031e;

  public static final int btn_arrow_right_nor = 0x7f08031f;

  public static final int btn_arrow_right_pre = 0x7f080320;

  public static final int btn_arrow_right_selector = 0x7f080321;

  public static final int btn_avatar = 0x7f080322;

  public static final int btn_avatar_save_active = 0x7f080323;

  public static final int btn_avatar_save_off = 0x7f080324;

  public static final int btn_avatar_save_on = 0x7f080325;

  public static final int btn_avatar_toolbar = 0x7f080326;

  public static final int btn_bg_donation_input_amount_dis = 0x7f080327;

  public static final int btn_bg_donation_input_amount_nor = 0x7f080328;

  public static final int btn_bg_donation_input_amount_sel = 0x7f080329;

  public static final int btn_bg_donation_input_amount_selector = 0x7f08032a;

  /**
   * Names are used exactly as written, including the repeated btn_btn_ prefix. In name order, this
   * group falls after btn_bg_donation_ and before btn_calendar_, because "bt" sorts between "bg"
   * and "ca". The first value in the group is 0x7f08032b.
   */
  public static final int btn_btn_emo_clap_nor = 0x7f08032b;

  public static final int btn_btn_emo_hands_up_nor = 0x7f08032c;

  public static final int btn_btn_emo_like_nor = 0x7f08032d;

  public static final int btn_btn_emo_smile_nor = 0x7f08032e;

  public static final int btn_btn_emo_thumb_nor = 0x7f08032f;

  public static final int btn_btn_popup_close_nor = 0x7f080330;

  public static final int btn_calendar_nor = 0x7f080331;

  public static final int btn_calendar_noti = 0x7f080332;

  public static final int btn_calendar_selector = 0x7f080333;

  public static final int btn_checkbox_checked_mtrl = 0x7f080334;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080335;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080336;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080337;

  public static final int btn_close = 0x7f080338;

  /**
   * btn_close_28 sorts after btn_close because a shorter name that is a prefix of a longer one
   * comes first. This gives 0x7f080338 for btn_close and 0x7f080339 here.
   */
  public static final int btn_close_28 = 0x7f080339;

  public static final int btn_close_w_28 = 0x7f08033a;

  public static final int btn_close_w_30 = 0x7f08033b;

  public static final int btn_close_w_30_pre = 0x7f08033c;

  public static final int btn_close_w_32 = 0x7f08033d;

  public static final int btn_close_w_32_pre = 0x7f08033e;

  public static final int btn_co_profile_more_nor = 0x7f08033f;

  public static final int btn_co_profile_more_pre = 0x7f080340;

  public static final int btn_co_profile_popup_close_nor = 0x7f080341;

  public static final int btn_co_profile_popup_close_pre = 0x7f080342;

  public static final int btn_common_before = 0x7f080343;

  public static final int btn_common_before_28 = 0x7f080344;

  public static final int btn_common_before_28_dis = 0x7f080345;

  public static final int btn_common_before_w_28 = 0x7f080346;

  public static final int btn_common_more_28 = 0x7f080347;

  public static final int btn_common_more_28_selector = 0x7f080348;

  public static final int btn_common_more_nor = 0x7f080349;

  public static final int btn_common_more_sel = 0x7f08034a;

  /**
   * Underscore sorts before lowercase letters, so btn_common_more_sel_28 (0x7f08034b) lands
   * between btn_common_more_sel (0x7f08034a) and btn_common_more_selector (0x7f08034c). The
   * comparison turns on '_' against 'e' after the shared "sel".
   */
  public static final int btn_common_more_sel_28 = 0x7f08034b;

  public static final int btn_common_more_selector = 0x7f08034c;

  public static final int btn_common_settings = 0x7f08034d;

  public static final int btn_common_settings_white = 0x7f08034e;

  public static final int btn_create = 0x7f08034f;

  public static final int btn_dailymission_goto_chk = 0x7f080350;

  public static final int btn_dailymission_goto_nor = 0x7f080351;

  public static final int btn_dailymission_goto_sel = 0x7f080352;

  public static final int btn_data_before_selector = 0x7f080353;

  public static final int btn_data_end_selector = 0x7f080354;

  public static final int btn_data_next_selector = 0x7f080355;

  public static final int btn_data_play_selector = 0x7f080356;

  public static final int btn_data_start_selector = 0x7f080357;

  public static final int btn_data_stop_selector = 0x7f080358;

  public static final int btn_deco_close = 0x7f080359;

  public static final int btn_deco_close_nor = 0x7f08035a;

  public static final int btn_deco_close_pre = 0x7f08035b;

  public static final int btn_deco_close_selector = 0x7f08035c;

  public static final int btn_deco_store_nor = 0x7f08035d;

  public static final int btn_deco_store_pre = 0x7f08035e;

  public static final int btn_deco_store_selector = 0x7f08035f;

  public static final int btn_doc_del_selector = 0x7f080360;

  public static final int btn_doc_upload_selector = 0x7f080361;

  public static final int btn_enter_w_nor = 0x7f080362;

  public static final int btn_exit = 0x7f080363;

  public static final int btn_exit_nor_28 = 0x7f080364;

  public static final int btn_exit_pre = 0x7f080365;

  public static final int btn_floating_feed_nor = 0x7f080366;

  public static final int btn_floating_feed_pre = 0x7f080367;

  public static final int btn_floating_feed_selector = 0x7f080368;

  public static final int btn_floating_land_nor = 0x7f080369;

  public static final int btn_floating_land_pre = 0x7f08036a;

  public static final int btn_floating_land_selector = 0x7f08036b;

  public static final int btn_floating_short_nor = 0x7f08036c;

  public static final int btn_floating_short_pre = 0x7f08036d;

  public static final int btn_floating_short_selector = 0x7f08036e;

  /**
   * Three names that share one start: btn_follow at 0x7f08036f, btn_following at 0x7f080370 and
   * btn_following2 at 0x7f080371. Each longer name sorts after the shorter name it extends.
   */
  public static final int btn_follow = 0x7f08036f;

  public static final int btn_following = 0x7f080370;

  public static final int btn_following2 = 0x7f080371;

  public static final int btn_friend_list_nor = 0x7f080372;

  public static final int btn_friend_list_noti = 0x7f080373;

  public static final int btn_guide_popular_meet_selector = 0x7f080374;

  public static final int btn_home_nor = 0x7f080375;

  public static final int btn_home_posting_close_nor = 0x7f080376;

  public static final int btn_home_posting_close_pre = 0x7f080377;

  public static final int btn_hotel_nor_aos = 0x7f080378;

  public static final int btn_ic_btn_bg_effect_onoff_selector = 0x7f080379;

  /**
   * As a check of the offset rule, this field is 147 steps below the first field, and 0x7f0802e7 +
   * 147 = 0x7f08037a, which is the value it holds.
   */
  public static final int btn_ic_camera_nor = 0x7f08037a;

  public static final int btn_ic_camera_pre = 0x7f08037b;

  public static final int btn_ic_camera_sel = 0x7f08037c;

  public static final int btn_ic_camera_selector = 0x7f08037d;

  public static final int btn_ic_chat_nor = 0x7f08037e;

  public static final int btn_ic_chat_pre = 0x7f08037f;

  public static final int btn_ic_chat_sel = 0x7f080380;

  public static final int btn_ic_close = 0x7f080381;

  public static final int btn_ic_close_nor = 0x7f080382;

  public static final int btn_ic_close_pre = 0x7f080383;

  public static final int btn_ic_close_selector = 0x7f080384;

  public static final int btn_ic_control_nor = 0x7f080385;

  public static final int btn_ic_control_pre = 0x7f080386;

  public static final int btn_ic_control_selector = 0x7f080387;

  public static final int btn_ic_exit_nor = 0x7f080388;

  public static final int btn_ic_exit_pre = 0x7f080389;

  public static final int btn_ic_exit_selector = 0x7f08038a;

  public static final int btn_ic_expand_close_selector = 0x7f08038b;

  public static final int btn_ic_expand_nor = 0x7f08038c;

  public static final int btn_ic_expand_pre = 0x7f08038d;

  public static final int btn_ic_expand_selector = 0x7f08038e;

  /**
   * btn_ic_expend_ names follow every btn_ic_expand_ name because 'e' sorts after 'a' at the point
   * where the spellings differ. That puts btn_ic_expand_selector at 0x7f08038e and this field at
   * 0x7f08038f.
   */
  public static final int btn_ic_expend_close_nor = 0x7f08038f;

  public static final int btn_ic_expend_close_pre = 0x7f080390;

  public static final int btn_ic_info_nor = 0x7f080391;

  public static final int btn_ic_info_pre = 0x7f080392;

  public static final int btn_ic_info_sel = 0x7f080393;

  public static final int btn_ic_info_selector = 0x7f080394;

  public static final int btn_ic_invite_dis = 0x7f080395;

  public static final int btn_ic_invite_nor = 0x7f080396;

  public static final int btn_ic_invite_pre = 0x7f080397;

  public static final int btn_ic_invite_selector = 0x7f080398;

  public static final int btn_ic_item_nor = 0x7f080399;

  public static final int btn_ic_item_pre = 0x7f08039a;

  public static final int btn_ic_item_selector = 0x7f08039b;

  public static final int btn_ic_land_item_soundeffect = 0x7f08039c;

  public static final int btn_ic_land_karaoke_chat = 0x7f08039d;

  public static final int btn_ic_land_karaoke_close = 0x7f08039e;

  public static final int btn_ic_land_karaoke_effect = 0x7f08039f;

  public static final int btn_ic_land_karaoke_mic = 0x7f0803a0;

  public static final int btn_ic_land_karaoke_mic_off = 0x7f0803a1;

  public static final int btn_ic_land_karaoke_privercy = 0x7f0803a2;

  public static final int btn_ic_land_karaoke_privercy_sel = 0x7f0803a3;

  public static final int btn_ic_land_karaoke_rec = 0x7f0803a4;

  public static final int btn_ic_land_karaoke_remote = 0x7f0803a5;

  public static final int btn_ic_land_karaoke_set = 0x7f0803a6;

  public static final int btn_ic_mike_off = 0x7f0803a7;

  public static final int btn_ic_mike_off_dis = 0x7f0803a8;

  public static final int btn_ic_mike_on = 0x7f0803a9;

  public static final int btn_ic_myspace_deco_selector = 0x7f0803aa;

  public static final int btn_ic_myspace_myroom_selector = 0x7f0803ab;

  /**
   * Another check of the offset rule: this field is 197 steps below the first field, and
   * 0x7f0802e7 + 0xc5 = 0x7f0803ac.
   */
  public static final int btn_ic_search_nor = 0x7f0803ac;

  public static final int btn_ic_search_pre = 0x7f0803ad;

  public static final int btn_ic_search_selector = 0x7f0803ae;

  public static final int btn_ic_set_nor = 0x7f0803af;

  public static final int btn_ic_set_pre = 0x7f0803b0;

  public static final int btn_ic_set_selector = 0x7f0803b1;

  public static final int btn_ic_share_close_selector = 0x7f0803b2;

  public static final int btn_ic_zoom_close_nor = 0x7f0803b3;

  public static final int btn_ic_zoom_nor = 0x7f0803b4;

  public static final int btn_ic_zoom_pre = 0x7f0803b5;

  public static final int btn_icon_right_ic_karaoke_play = 0x7f0803b6;

  public static final int btn_icon_right_ic_karaoke_selection = 0x7f0803b7;

  public static final int btn_icon_right_ic_karaoke_stop = 0x7f0803b8;

  public static final int btn_icon_top_ic_karaoke_zoom_in = 0x7f0803b9;

  public static final int btn_icon_top_ic_karaoke_zoom_out = 0x7f0803ba;

  /**
   * The btn_karaoke_ fields run from 0x7f0803bb to 0x7f0803d2 in strict name order. Number
   * suffixes such as _1 and _2 are compared as characters, not as numbers.
   */
  public static final int btn_karaoke_clap_1 = 0x7f0803bb;

  public static final int btn_karaoke_clap_2 = 0x7f0803bc;

  public static final int btn_karaoke_close_nor = 0x7f0803bd;

  public static final int btn_karaoke_close_pre = 0x7f0803be;

  public static final int btn_karaoke_close_selector = 0x7f0803bf;

  public static final int btn_karaoke_confetti = 0x7f0803c0;

  public static final int btn_karaoke_flex = 0x7f0803c1;

  public static final int btn_karaoke_list_item_selector = 0x7f0803c2;

  public static final int btn_karaoke_noeffect = 0x7f0803c3;

  public static final int btn_karaoke_oh = 0x7f0803c4;

  public static final int btn_karaoke_record_photo_selector = 0x7f0803c5;

  public static final int btn_karaoke_record_video_pau_selector = 0x7f0803c6;

  public static final int btn_karaoke_record_video_selector = 0x7f0803c7;

  public static final int btn_karaoke_search_selector = 0x7f0803c8;

  public static final int btn_karaoke_setting_gender_left_selector = 0x7f0803c9;

  public static final int btn_karaoke_setting_gender_right_selector = 0x7f0803ca;

  public static final int btn_karaoke_setting_ifme_left_selector = 0x7f0803cb;

  public static final int btn_karaoke_setting_ifme_right_selector = 0x7f0803cc;

  public static final int btn_karaoke_setting_song_jump = 0x7f0803cd;

  public static final int btn_karaoke_smoke = 0x7f0803ce;

  public static final int btn_karaoke_spark_1 = 0x7f0803cf;

  public static final int btn_karaoke_tambourine = 0x7f0803d0;

  public static final int btn_karaoke_woohoo = 0x7f0803d1;

  public static final int btn_karaoke_yeah = 0x7f0803d2;

  public static final int btn_land_del = 0x7f0803d3;

  public static final int btn_land_del_28 = 0x7f0803d4;

  public static final int btn_land_gift_nor = 0x7f0803d5;

  public static final int btn_land_item_arrange_redo = 0x7f0803d6;

  public static final int btn_land_item_arrange_redo_dis = 0x7f0803d7;

  public static final int btn_land_item_arrange_undo = 0x7f0803d8;

  public static final int btn_land_item_arrange_undo_dis = 0x7f0803d9;

  public static final int btn_land_item_karaoke_left = 0x7f0803da;

  public static final int btn_land_item_karaoke_left_pre = 0x7f0803db;

  public static final int btn_land_item_karaoke_left_sel = 0x7f0803dc;

  public static final int btn_land_item_karaoke_right = 0x7f0803dd;

  public static final int btn_land_item_karaoke_right_pre = 0x7f0803de;

  public static final int btn_land_item_karaoke_right_sel = 0x7f0803df;

  public static final int btn_land_item_play = 0x7f0803e0;

  public static final int btn_land_item_play_nor = 0x7f0803e1;

  public static final int btn_land_karaoke_del = 0x7f0803e2;

  public static final int btn_land_karaoke_sponsor = 0x7f0803e3;

  /**
   * btn_land_kraoke_play_sel follows btn_land_karaoke_sponsor (0x7f0803e3) because "kr" sorts
   * after "ka". Its value is 0x7f0803e4.
   */
  public static final int btn_land_kraoke_play_sel = 0x7f0803e4;

  public static final int btn_land_setting_login_selector = 0x7f0803e5;

  public static final int btn_land_share_nor = 0x7f0803e6;

  public static final int btn_land_sponsor_dim = 0x7f0803e7;

  public static final int btn_login_btn_dim = 0x7f0803e8;

  public static final int btn_login_btn_nor = 0x7f0803e9;

  public static final int btn_login_btn_pre = 0x7f0803ea;

  public static final int btn_login_btn_selector = 0x7f0803eb;

  /**
   * btn_login_edge follows btn_login_btn_selector (0x7f0803eb) because "e" sorts after "b". It
   * holds 0x7f0803ec.
   */
  public static final int btn_login_edge = 0x7f0803ec;

  public static final int btn_login_facebook_selector = 0x7f0803ed;

  public static final int btn_login_kakao_selector = 0x7f0803ee;

  public static final int btn_login_selector = 0x7f0803ef;

  public static final int btn_login_tid_nor = 0x7f0803f0;

  public static final int btn_login_tid_pre = 0x7f0803f1;

  public static final int btn_login_tid_selector = 0x7f0803f2;

  public static final int btn_lounge_r12 = 0x7f0803f3;

  public static final int btn_made_land_nor = 0x7f0803f4;

  public static final int btn_made_land_pre = 0x7f0803f5;

  public static final int btn_made_land_selector = 0x7f0803f6;

  public static final int btn_main_layer = 0x7f0803f7;

  public static final int btn_meetup_radio_checked_selector = 0x7f0803f8;

  public static final int btn_meetup_radio_selector = 0x7f0803f9;

  public static final int btn_meetup_room_info_share = 0x7f0803fa;

  public static final int btn_meetup_room_info_share_disable = 0x7f0803fb;

  public static final int btn_meetup_room_info_share_nor = 0x7f0803fc;

  public static final int btn_meetup_room_info_share_pre = 0x7f0803fd;

  public static final int btn_meetup_room_oval_nor = 0x7f0803fe;

  public static final int btn_message_nor = 0x7f0803ff;

  public static final int btn_modal_close_nor = 0x7f080400;

  public static final int btn_myroom_nor = 0x7f080401;

  public static final int btn_myroom_refresh_dim = 0x7f080402;

  public static final int btn_myroom_return_dim = 0x7f080403;

  public static final int btn_myspace_deco_nor_aos = 0x7f080404;

  public static final int btn_myspace_deco_pre_aos = 0x7f080405;

  public static final int btn_myspace_deco_sel_aos = 0x7f080406;

  public static final int btn_myspace_ic_costume_dis = 0x7f080407;

  public static final int btn_myspace_ic_costume_nor = 0x7f080408;

  public static final int btn_myspace_ic_costume_pre = 0x7f080409;

  public static final int btn_myspace_ic_costume_sel = 0x7f08040a;

  public static final int btn_myspace_ic_deco_nor = 0x7f08040b;

  public static final int btn_myspace_ic_invite_nor = 0x7f08040c;

  public static final int btn_myspace_ic_myroom_nor = 0x7f08040d;

  public static final int btn_popup_before_nor = 0x7f08040e;

  public static final int btn_popup_close_nor = 0x7f08040f;

  /**
   * Offset check near the end: this field is 297 steps below the first field, and 0x7f0802e7 +
   * 0x129 = 0x7f080410.
   */
  public static final int btn_popup_close_nor_s = 0x7f080410;

  public static final int btn_popup_close_nor_w = 0x7f080411;

  public static final int btn_popup_edit_nor = 0x7f080412;

  public static final int btn_popup_more_nor = 0x7f080413;

  public static final int btn_profile_popup_close_selector = 0x7f080414;

  public static final int btn_profile_popup_more_selector = 0x7f080415;

  public static final int btn_radio_checked_24_selector = 0x7f080416;

  public static final int btn_radio_off_mtrl = 0x7f080417;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080418;

  public static final int btn_radio_on_mtrl = 0x7f080419;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08041a;

  public static final int btn_record_pause_nor = 0x7f08041b;

  public static final int btn_record_pause_pre = 0x7f08041c;

  public static final int btn_record_pause_selector = 0x7f08041d;

  public static final int btn_record_photo_nor = 0x7f08041e;

  public static final int btn_record_photo_pre = 0x7f08041f;

  public static final int btn_record_photo_selector = 0x7f080420;

  public static final int btn_record_play_nor = 0x7f080421;

  public static final int btn_record_play_pre = 0x7f080422;

  public static final int btn_record_play_selector = 0x7f080423;

  public static final int btn_record_vedio_nor = 0x7f080424;

  public static final int btn_record_vedio_pau = 0x7f080425;

  public static final int btn_record_vedio_pau_pre = 0x7f080426;

  public static final int btn_record_vedio_pau_selector = 0x7f080427;

  public static final int btn_record_vedio_pre = 0x7f080428;

  public static final int btn_record_vedio_selector = 0x7f080429;

  public static final int btn_search_nor = 0x7f08042a;

  /**
   * btn_search_white_nor (0x7f08042b) follows btn_search_nor (0x7f08042a) because "w" sorts after
   * "n".
   */
  public static final int btn_search_white_nor = 0x7f08042b;

  public static final int btn_share_nor = 0x7f08042c;

  public static final int btn_shortform_delete_foc = 0x7f08042d;

  public static final int btn_shortform_delete_nor = 0x7f08042e;

  public static final int btn_space_button = 0x7f08042f;

  public static final int btn_space_nor = 0x7f080430;

  public static final int btn_space_on = 0x7f080431;

  public static final int btn_space_recommend_off = 0x7f080432;

  public static final int btn_space_recommend_on = 0x7f080433;

  public static final int btn_space_special_friend = 0x7f080434;

  public static final int btn_specialland = 0x7f080435;

  public static final int btn_squareland_selector = 0x7f080436;

  public static final int btn_surprise_get_reward = 0x7f080437;

  public static final int btn_tag_select_background_nor = 0x7f080438;

  public static final int btn_tag_select_background_sel = 0x7f080439;

  public static final int btn_tag_select_background_selector = 0x7f08043a;

  /**
   * Highest value in the class. It is 340 above the first field's 0x7f0802e7, which gives
   * 0x7f08043b and matches the 341 fields declared here.
   */
  public static final int btn_tertiary_bg_round3 = 0x7f08043b;
}
