/*
 * Maps string resource names to int identifiers, so Android code can ask the platform's resource
 * tables for the text instead of holding the text itself. Every member is a public static final
 * int set from a literal, which makes each one a compile-time constant that javac copies into the
 * classes that read it. A value changed here therefore reaches those classes only when they are
 * recompiled. The class has no methods and no instance state; callers pass a field to calls such
 * as Context.getString or Resources.getString, which return the matching entry for the current
 * configuration.
 */
package com.skt.treal.jumpvrm;

/**
 * The class is final and declares only static fields. It cannot be subclassed, and an instance
 * made through the implicit public constructor carries no state. All use is a static field read.
 * The dollar sign is part of the declared type name, so any source that names this type must write
 * R$string literally.
 */
public final class R$string {
  /**
   * Under the platform's resource ID layout, this value splits into package byte 0x7f, type byte
   * 0x14 and a 16-bit entry of 0, which is 2132017152 in decimal. Every field in this class has
   * the same 0x7f14 prefix, so only the low 16 bits tell them apart. That prefix also keeps each
   * value positive and nonzero, so an int of 0 can never match a field here.
   */
  public static final int FreeformWindowOrientation_landscape = 0x7f140000;
  
  /**
   * Entry 1, decimal 2132017153. Values rise by one per field in name order, which puts both
   * orientation entries ahead of the three size entries. Callers should still name the field
   * rather than the number, because a number means something only against this exact table.
   */
  public static final int FreeformWindowOrientation_portrait = 0x7f140001;
  
  /**
   * The size entries take entries 2 to 4, decimal 2132017154 to 2132017156. Nothing in the class
   * links a size to its text other than the field name, so a caller that turns a size choice into
   * text has to pick the field itself, for example with a switch.
   */
  public static final int FreeformWindowSize_maximize = 0x7f140002;
  
  public static final int FreeformWindowSize_phone = 0x7f140003;
  
  public static final int FreeformWindowSize_tablet = 0x7f140004;
  
  /**
   * The abc_ run starts here at entry 5 and ends with abc_toolbar_collapse_description at entry
   * 31, which makes 27 adjacent values. The prefix is used as it stands; this class only pairs
   * each name with a number.
   */
  public static final int abc_action_bar_home_description = 0x7f140005;
  
  public static final int abc_action_bar_up_description = 0x7f140006;
  
  public static final int abc_action_menu_overflow_description = 0x7f140007;
  
  public static final int abc_action_mode_done = 0x7f140008;
  
  public static final int abc_activity_chooser_view_see_all = 0x7f140009;
  
  public static final int abc_activitychooserview_choose_application = 0x7f14000a;
  
  /**
   * Entries 11 and 12, decimal 2132017163 and 2132017164. The off field comes first only because
   * 'f' sorts before 'n', so the numbers say nothing about state. A toggle has to choose by its
   * own flag, for example flag ? abc_capital_on : abc_capital_off.
   */
  public static final int abc_capital_off = 0x7f14000b;
  
  public static final int abc_capital_on = 0x7f14000c;
  
  /**
   * The shortcut labels run from entry 13 here to abc_menu_sym_shortcut_label at entry 21: nine
   * adjacent values ordered by the key word in the name (alt, ctrl, delete, enter, function, meta,
   * shift, space, sym). Each is a constant expression, so it can be a case label in a switch over
   * a resource id.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f14000d;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7f14000e;
  
  public static final int abc_menu_delete_shortcut_label = 0x7f14000f;
  
  public static final int abc_menu_enter_shortcut_label = 0x7f140010;
  
  public static final int abc_menu_function_shortcut_label = 0x7f140011;
  
  public static final int abc_menu_meta_shortcut_label = 0x7f140012;
  
  public static final int abc_menu_shift_shortcut_label = 0x7f140013;
  
  public static final int abc_menu_space_shortcut_label = 0x7f140014;
  
  public static final int abc_menu_sym_shortcut_label = 0x7f140015;
  
  /**
   * Entry 22, decimal 2132017174. Every abc_menu name sorts before abc_prepend because 'm' comes
   * before 'p', so this field follows the sym label directly instead of sitting among them.
   */
  public static final int abc_prepend_shortcut_label = 0x7f140016;
  
  /**
   * The search-related abc_ entries fill 23 to 28. abc_search_hint is a prefix of the
   * abc_searchview_ names and ends first, so it takes 23. The five searchview descriptions then
   * follow as 24 to 28 in the order clear, query, search, submit, voice.
   */
  public static final int abc_search_hint = 0x7f140017;
  
  public static final int abc_searchview_description_clear = 0x7f140018;
  
  public static final int abc_searchview_description_query = 0x7f140019;
  
  public static final int abc_searchview_description_search = 0x7f14001a;
  
  public static final int abc_searchview_description_submit = 0x7f14001b;
  
  public static final int abc_searchview_description_voice = 0x7f14001c;
  
  /**
   * The two share-provider entries are 29 and 30. share_with is a prefix of
   * share_with_application, so it sorts first. A name that is a prefix of another always gets the
   * lower value in this table.
   */
  public static final int abc_shareactionprovider_share_with = 0x7f14001d;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7f14001e;
  
  public static final int abc_toolbar_collapse_description = 0x7f14001f;
  
  /**
   * The action_ names begin at entry 32, decimal 2132017184, and end with
   * action_today_surprise_title at 77. A mission field and its _description field are adjacent
   * only when no other name sorts between them, as here with 32 and 33.
   */
  public static final int action_attend_mission = 0x7f140020;
  
  public static final int action_attend_mission_description = 0x7f140021;
  
  public static final int action_coupon_mission = 0x7f140022;
  
  public static final int action_coupon_mission_description = 0x7f140023;
  
  public static final int action_daily_mission_default_tip = 0x7f140024;
  
  public static final int action_daily_mission_tip_title = 0x7f140025;
  
  public static final int action_event_mission = 0x7f140026;
  
  /**
   * Entries 39 and 40 hold the attend count and the attend text. Under name order "count" comes
   * before "text". A caller that needs both must read both fields; neither number is derived from
   * the other.
   */
  public static final int action_info_attend_count = 0x7f140027;
  
  public static final int action_info_attend_text = 0x7f140028;
  
  /**
   * The dailymission entries fill 41 to 55. all_complete at 41 comes before its _ready form at 42
   * because the shorter name is a prefix of the longer one. The same rule gives
   * congratulations_desc a lower number than desc2 and desc3.
   */
  public static final int action_info_dailymission_all_complete = 0x7f140029;
  
  public static final int action_info_dailymission_all_complete_ready = 0x7f14002a;
  
  public static final int action_info_dailymission_congratulations_desc = 0x7f14002b;
  
  /**
   * desc, desc2 and desc3 are 43, 44 and 45 only because of how their suffixes sort. Adding 0 to 2
   * to congratulations_desc would reach all three in this table, but that depends on the adjacency
   * and on nothing the class promises.
   */
  public static final int action_info_dailymission_congratulations_desc2 = 0x7f14002c;
  
  public static final int action_info_dailymission_congratulations_desc3 = 0x7f14002d;
  
  public static final int action_info_dailymission_congratulations_title = 0x7f14002e;
  
  public static final int action_info_dailymission_go = 0x7f14002f;
  
  public static final int action_info_dailymission_left_time = 0x7f140030;
  
  public static final int action_info_dailymission_not_complete = 0x7f140031;
  
  public static final int action_info_dailymission_receive_reward = 0x7f140032;
  
  public static final int action_info_dailymission_reward_value = 0x7f140033;
  
  /**
   * sub_title1 to sub_title3 are 52 to 54. With one digit each, text order and number order agree
   * here. They sit directly before the dailymission title at 55, which sorts after them because
   * 's' comes before 't'.
   */
  public static final int action_info_dailymission_sub_title1 = 0x7f140034;
  
  public static final int action_info_dailymission_sub_title2 = 0x7f140035;
  
  public static final int action_info_dailymission_sub_title3 = 0x7f140036;
  
  public static final int action_info_dailymission_title = 0x7f140037;
  
  /**
   * The three error entries take 56 to 58. Their order comes from the words after
   * action_info_error_ (already, mission, reward) and not from any severity, so code that reports
   * a failure must map each failure case to its field explicitly.
   */
  public static final int action_info_error_already_mission_reward_complete = 0x7f140038;
  
  public static final int action_info_error_mission_reward_expired = 0x7f140039;
  
  public static final int action_info_error_reward_system_error = 0x7f14003a;
  
  public static final int action_info_mission_description = 0x7f14003b;
  
  public static final int action_info_remain_reward_text = 0x7f14003c;
  
  public static final int action_info_today_reward_nick_name_head = 0x7f14003d;
  
  public static final int action_info_today_reward_value = 0x7f14003e;
  
  public static final int action_ongoing_event = 0x7f14003f;
  
  public static final int action_partnership_mission = 0x7f140040;
  
  public static final int action_refresh_toast_text = 0x7f140041;
  
  public static final int action_settings = 0x7f140042;
  
  public static final int action_special_mission = 0x7f140043;
  
  public static final int action_special_mission_description = 0x7f140044;
  
  /**
   * The action_surprise_ names cover 69 to 75. no_reward_case_01 and _02 are 72 and 73. Because
   * the case numbers are zero-padded, text order and numeric order match for them.
   */
  public static final int action_surprise_ifp_amt_string = 0x7f140045;
  
  public static final int action_surprise_mission_default_tip = 0x7f140046;
  
  public static final int action_surprise_mission_tip_title = 0x7f140047;
  
  public static final int action_surprise_no_reward_case_01 = 0x7f140048;
  
  public static final int action_surprise_no_reward_case_02 = 0x7f140049;
  
  public static final int action_surprise_reward_button = 0x7f14004a;
  
  public static final int action_surprise_reward_target = 0x7f14004b;
  
  /**
   * Entry 76. "action_title" sorts after every "action_surprise_" name because 't' follows 's',
   * and before "action_today_surprise_title" at 77 because "ti" comes before "to".
   */
  public static final int action_title = 0x7f14004c;
  
  public static final int action_today_surprise_title = 0x7f14004d;
  
  /**
   * Entry 78. This field and has_lab_menu at 586 are far apart because the sort uses the whole
   * name. Code that treats the two as a pair has to name both fields; no offset between them can
   * be relied on.
   */
  public static final int added_lab_menu = 0x7f14004e;
  
  /**
   * Entry 79, decimal 2132017231. The int names a resource entry, not the configured value. The
   * text behind it is available only after a resource lookup that uses this number.
   */
  public static final int agora_app_id = 0x7f14004f;
  
  /**
   * The sixteen alarm_ entries fill 80 to 95, from alarm_ifsquare to alarm_yesterday. Unlike names
   * that differ only in a trailing digit, these differ in whole words, so the values give no
   * meaningful order beyond the alphabet.
   */
  public static final int alarm_ifsquare = 0x7f140050;
  
  public static final int alarm_invite = 0x7f140051;
  
  /**
   * The alarm_list_ entries day, hour, just, min and week take 82 to 86. That is alphabetical
   * order, not the order of time units, so stepping through the values would go day, hour, just,
   * min, week. Picking a label from an elapsed time needs explicit branching.
   */
  public static final int alarm_list_day = 0x7f140052;
  
  public static final int alarm_list_hour = 0x7f140053;
  
  public static final int alarm_list_just = 0x7f140054;
  
  public static final int alarm_list_min = 0x7f140055;
  
  public static final int alarm_list_week = 0x7f140056;
  
  public static final int alarm_pre_activity = 0x7f140057;
  
  public static final int alarm_remain = 0x7f140058;
  
  public static final int alarm_space_go_to_play = 0x7f140059;
  
  public static final int alarm_space_invite = 0x7f14005a;
  
  public static final int alarm_space_next_time = 0x7f14005b;
  
  public static final int alarm_this_week = 0x7f14005c;
  
  public static final int alarm_title = 0x7f14005d;
  
  public static final int alarm_today = 0x7f14005e;
  
  public static final int alarm_yesterday = 0x7f14005f;
  
  /**
   * Entry 96. "alm" sorts after "alarm" because the third letter is 'm' against 'a', and before
   * "already_meetup_set" at 97 because 'm' comes before 'r'.
   */
  public static final int alm_meetup_modify_error = 0x7f140060;
  
  public static final int already_meetup_set = 0x7f140061;
  
  /**
   * The amp_label_ entries take 98 to 103, in the order copied, copy, device_id, not_avail,
   * user_id, user_info. "copied" comes before "copy" because 'i' sorts before 'y'.
   */
  public static final int amp_label_copied = 0x7f140062;
  
  public static final int amp_label_copy = 0x7f140063;
  
  public static final int amp_label_device_id = 0x7f140064;
  
  public static final int amp_label_not_avail = 0x7f140065;
  
  public static final int amp_label_user_id = 0x7f140066;
  
  public static final int amp_label_user_info = 0x7f140067;
  
  /**
   * Entry 104, decimal 2132017256. Its name differs in kind from the other entries, yet the
   * ordering treats it the same way, between amp_label_user_info and
   * app_finish_popup_header_title.
   */
  public static final int androidx_startup = 0x7f140068;
  
  /**
   * The four app_finish_popup_ entries take 105 to 108: header_title, left_button, right_button,
   * sub_title. The two buttons are separate fields, so a dialog that shows both must fetch each
   * one.
   */
  public static final int app_finish_popup_header_title = 0x7f140069;
  
  public static final int app_finish_popup_left_button = 0x7f14006a;
  
  public static final int app_finish_popup_right_button = 0x7f14006b;
  
  public static final int app_finish_popup_sub_title = 0x7f14006c;
  
  /**
   * Entry 109, decimal 2132017261, for app_name. As with every field here, resolving this int
   * gives the text for the current locale and configuration, not a value stored in this class.
   */
  public static final int app_name = 0x7f14006d;
  
  /**
   * Entry 110. Every app_ name sorts before appbar_ because the underscore is 0x5F in ASCII and
   * 'b' is 0x62. That is why this field comes after app_name and not before the app_finish_popup_
   * group.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f14006e;
  
  public static final int asterisk = 0x7f14006f;
  
  /**
   * Entry 112. Written as it stands, "attendace" sorts ahead of "attendance" because the eighth
   * letter is 'c' against 'n'. So this field comes before attendance_attend_day at 113 instead of
   * after attendance_description_1.
   */
  public static final int attendace_description_2 = 0x7f140070;
  
  /**
   * The attendance_ entries run from 113 to 119. The three titles at 117 to 119 are in suffix
   * order 1, 2, 3. description_1 sits at 116, and attendance_point at 117 comes between it and the
   * titles, so description and title numbers are not offset by a fixed gap.
   */
  public static final int attendance_attend_day = 0x7f140071;
  
  public static final int attendance_day = 0x7f140072;
  
  public static final int attendance_description_1 = 0x7f140073;
  
  public static final int attendance_point = 0x7f140074;
  
  public static final int attendance_title_1 = 0x7f140075;
  
  public static final int attendance_title_2 = 0x7f140076;
  
  public static final int attendance_title_3 = 0x7f140077;
  
  /**
   * The avatar_ entries take 120 to 130: a capture-loading title, then avatar_preset_ names from
   * edit_nickname_alert to title. The alerts are not grouped together; space_nickname_alert at 129
   * sits just before title at 130.
   */
  public static final int avatar_capture_loading_title = 0x7f140078;
  
  public static final int avatar_preset_edit_nickname_alert = 0x7f140079;
  
  public static final int avatar_preset_empty_id_alert = 0x7f14007a;
  
  public static final int avatar_preset_empty_nickname_alert = 0x7f14007b;
  
  public static final int avatar_preset_home_btn = 0x7f14007c;
  
  public static final int avatar_preset_id = 0x7f14007d;
  
  public static final int avatar_preset_myroom_btn = 0x7f14007e;
  
  public static final int avatar_preset_nickname = 0x7f14007f;
  
  public static final int avatar_preset_prohibition_nickname_alert = 0x7f140080;
  
  public static final int avatar_preset_space_nickname_alert = 0x7f140081;
  
  public static final int avatar_preset_title = 0x7f140082;
  
  /**
   * The three banner_event_ entries are 131 to 133 (alert, enter, no_show). A caller showing a
   * banner dialog has to fetch each string it needs separately; the numbers do not bundle them.
   */
  public static final int banner_event_alert = 0x7f140083;
  
  public static final int banner_event_enter = 0x7f140084;
  
  public static final int banner_event_no_show = 0x7f140085;
  
  /**
   * The block_ entries are 134 to 137. block_word and block_word2 are 136 and 137, adjacent
   * because one name is a prefix of the other.
   */
  public static final int block_ask_message = 0x7f140086;
  
  public static final int block_save = 0x7f140087;
  
  public static final int block_word = 0x7f140088;
  
  public static final int block_word2 = 0x7f140089;
  
  /**
   * Entry 138. bottom_sheet_ comes before every bottomsheet_ name (139 to 143) because the
   * underscore sorts before 's'. Two names that differ only by an underscore can therefore land in
   * different places in the table.
   */
  public static final int bottom_sheet_behavior = 0x7f14008a;
  
  public static final int bottomsheet_action_collapse = 0x7f14008b;
  
  public static final int bottomsheet_action_expand = 0x7f14008c;
  
  public static final int bottomsheet_action_expand_halfway = 0x7f14008d;
  
  public static final int bottomsheet_drag_handle_clicked = 0x7f14008e;
  
  public static final int bottomsheet_drag_handle_content_description = 0x7f14008f;
  
  /**
   * Entry 144. This field is far from the donate_ group that starts at 388, because ordering goes
   * by the whole name and "btn_" sorts among the b names.
   */
  public static final int btn_donate = 0x7f140090;
  
  /**
   * buy_change_price_retry is 145 and buy_fail_message is 146. They are followed by the calendar
   * entries, 147 for am and 148 for pm.
   */
  public static final int buy_change_price_retry = 0x7f140091;
  
  public static final int buy_fail_message = 0x7f140092;
  
  public static final int calendar_am = 0x7f140093;
  
  public static final int calendar_pm = 0x7f140094;
  
  /**
   * The call_notification_ entries take 149 to 155, seven values: four actions (answer,
   * answer_video, decline, hang_up) and three texts (incoming, ongoing, screening). A notification
   * built from them has to fetch each string itself.
   */
  public static final int call_notification_answer_action = 0x7f140095;
  
  public static final int call_notification_answer_video_action = 0x7f140096;
  
  public static final int call_notification_decline_action = 0x7f140097;
  
  public static final int call_notification_hang_up_action = 0x7f140098;
  
  public static final int call_notification_incoming_text = 0x7f140099;
  
  public static final int call_notification_ongoing_text = 0x7f14009a;
  
  public static final int call_notification_screening_text = 0x7f14009b;
  
  /**
   * can_not_enter_this_ifsquare is 156 and can_not_enter_this_space is 157. Nothing but the name
   * shows which place each refers to; choosing between them is the caller's job.
   */
  public static final int can_not_enter_this_ifsquare = 0x7f14009c;
  
  public static final int can_not_enter_this_space = 0x7f14009d;
  
  /**
   * The character_counter_ entries are 158 to 160: content_description,
   * overflowed_content_description and pattern. "content" comes before "overflowed", and "pattern"
   * comes last.
   */
  public static final int character_counter_content_description = 0x7f14009e;
  
  public static final int character_counter_overflowed_content_description = 0x7f14009f;
  
  public static final int character_counter_pattern = 0x7f1400a0;
  
  /**
   * The charge_ and charging_ entries cover 161 to 170: charge_amount_dialog_ at 161 to 164,
   * charging_event_ at 165 to 168, then charging_point_title at 169 and charging_stone_title at
   * 170. "charge_" sorts before "charging_" because 'e' comes before 'i'.
   */
  public static final int charge_amount_dialog_charging = 0x7f1400a1;
  
  public static final int charge_amount_dialog_insufficient_amount_message = 0x7f1400a2;
  
  public static final int charge_amount_dialog_message = 0x7f1400a3;
  
  public static final int charge_amount_dialog_title = 0x7f1400a4;
  
  public static final int charging_event_card_title = 0x7f1400a5;
  
  public static final int charging_event_card_warning = 0x7f1400a6;
  
  public static final int charging_event_check_button = 0x7f1400a7;
  
  public static final int charging_event_description = 0x7f1400a8;
  
  public static final int charging_point_title = 0x7f1400a9;
  
  public static final int charging_stone_title = 0x7f1400aa;
  
  /**
   * The chat_ entries are 171 to 173: direct_cancel, direct_join and send.
   * clear_text_end_icon_content_description follows at 174 because "cl" comes after "ch".
   */
  public static final int chat_direct_cancel = 0x7f1400ab;
  
  public static final int chat_direct_join = 0x7f1400ac;
  
  public static final int chat_send = 0x7f1400ad;
  
  public static final int clear_text_end_icon_content_description = 0x7f1400ae;
  
  /**
   * The closet_ entries fill 175 to 184, from closet_buy_change_price to closet_tab_my. The three
   * tab names costume, motion and my take 182, 183 and 184 in alphabetical order.
   */
  public static final int closet_buy_change_price = 0x7f1400af;
  
  public static final int closet_buy_limit_count = 0x7f1400b0;
  
  public static final int closet_common_empty = 0x7f1400b1;
  
  public static final int closet_item_empty_my = 0x7f1400b2;
  
  public static final int closet_motion_empty = 0x7f1400b3;
  
  public static final int closet_my_empty = 0x7f1400b4;
  
  public static final int closet_nft_loading_toast = 0x7f1400b5;
  
  public static final int closet_tab_costume = 0x7f1400b6;
  
  public static final int closet_tab_motion = 0x7f1400b7;
  
  public static final int closet_tab_my = 0x7f1400b8;
  
  /**
   * Entry 186. The com_facebook_ names start here rather than at 185, which is already taken by
   * the mapping-file field declared further down.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1400ba;
  
  public static final int com_facebook_image_download_unknown_error = 0x7f1400bb;
  
  public static final int com_facebook_internet_permission_error_message = 0x7f1400bc;
  
  public static final int com_facebook_internet_permission_error_title = 0x7f1400bd;
  
  public static final int com_facebook_like_button_liked = 0x7f1400be;
  
  public static final int com_facebook_like_button_not_liked = 0x7f1400bf;
  
  public static final int com_facebook_loading = 0x7f1400c0;
  
  /**
   * The com_facebook_loginview_ entries fill 193 to 200. The four log_in_button variants come
   * before the log_out pair, and logged_in_as comes after log_out_button because "logg" sorts
   * after "log_".
   */
  public static final int com_facebook_loginview_cancel_action = 0x7f1400c1;
  
  public static final int com_facebook_loginview_log_in_button = 0x7f1400c2;
  
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1400c3;
  
  public static final int com_facebook_loginview_log_in_button_long = 0x7f1400c4;
  
  public static final int com_facebook_loginview_log_out_action = 0x7f1400c5;
  
  public static final int com_facebook_loginview_log_out_button = 0x7f1400c6;
  
  public static final int com_facebook_loginview_logged_in_as = 0x7f1400c7;
  
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1400c8;
  
  public static final int com_facebook_send_button_text = 0x7f1400c9;
  
  public static final int com_facebook_share_button_text = 0x7f1400ca;
  
  public static final int com_facebook_smart_device_instructions = 0x7f1400cb;
  
  public static final int com_facebook_smart_device_instructions_or = 0x7f1400cc;
  
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1400cd;
  
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1400ce;
  
  public static final int com_facebook_smart_login_confirmation_title = 0x7f1400cf;
  
  public static final int com_facebook_tooltip_default = 0x7f1400d0;
  
  /**
   * Entry 185, decimal 2132017337. It fills the gap between closet_tab_my at 184 and
   * com_facebook_device_auth_instructions at 186, so here declaration order and value order
   * differ. Anything that lists these fields and expects rising numbers, for example through
   * reflection, has to sort by value.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400b9;
  
  /**
   * Entry 209. It follows com_facebook_tooltip_default at 208 because "com_k" sorts after "com_g"
   * and "com_f". The numbering skips 185 only for the mapping-file field.
   */
  public static final int com_kakao_talk_chooser_text = 0x7f1400d1;
  
  public static final int coming_soon = 0x7f1400d2;
  
  public static final int comment_reply_title = 0x7f1400d3;
  
  public static final int common_deeplink_ifhome_toast = 0x7f1400d4;
  
  /**
   * The common_google_play_services_ entries take 213 to 227, fifteen values. Each button, text
   * and title variant is its own field, so an enable, install or update prompt has to fetch each
   * piece separately.
   */
  public static final int common_google_play_services_enable_button = 0x7f1400d5;
  
  public static final int common_google_play_services_enable_text = 0x7f1400d6;
  
  public static final int common_google_play_services_enable_title = 0x7f1400d7;
  
  public static final int common_google_play_services_install_button = 0x7f1400d8;
  
  public static final int common_google_play_services_install_text = 0x7f1400d9;
  
  public static final int common_google_play_services_install_title = 0x7f1400da;
  
  public static final int common_google_play_services_notification_channel_name = 0x7f1400db;
  
  public static final int common_google_play_services_notification_ticker = 0x7f1400dc;
  
  public static final int common_google_play_services_unknown_issue = 0x7f1400dd;
  
  public static final int common_google_play_services_unsupported_text = 0x7f1400de;
  
  public static final int common_google_play_services_update_button = 0x7f1400df;
  
  public static final int common_google_play_services_update_text = 0x7f1400e0;
  
  public static final int common_google_play_services_update_title = 0x7f1400e1;
  
  public static final int common_google_play_services_updating_text = 0x7f1400e2;
  
  public static final int common_google_play_services_wear_update_text = 0x7f1400e3;
  
  /**
   * common_open_on_phone is 228 and the two common_signin_button_text forms are 229 and 230. The
   * _long form comes second because the shorter name is its prefix.
   */
  public static final int common_open_on_phone = 0x7f1400e4;
  
  public static final int common_signin_button_text = 0x7f1400e5;
  
  public static final int common_signin_button_text_long = 0x7f1400e6;
  
  /**
   * copy is 231 and copy_toast_msg is 232. The bare word comes first, since it is a prefix of the
   * longer name.
   */
  public static final int copy = 0x7f1400e7;
  
  public static final int copy_toast_msg = 0x7f1400e8;
  
  /**
   * The costume_ entries cover 233 to 250. The market dialog and motion-fail toast entries at 249
   * and 250 close the group because "market" sorts after "filter".
   */
  public static final int costume_buy_button = 0x7f1400e9;
  
  public static final int costume_buy_not_enough_both = 0x7f1400ea;
  
  public static final int costume_buy_not_enough_point = 0x7f1400eb;
  
  public static final int costume_buy_not_enough_stone = 0x7f1400ec;
  
  public static final int costume_buy_title = 0x7f1400ed;
  
  public static final int costume_buy_total = 0x7f1400ee;
  
  public static final int costume_filter_button_apply = 0x7f1400ef;
  
  /**
   * The four costume_filter_order_ entries are 240 to 243 in the order high, low, new, popular. A
   * sort menu built in that order would come out alphabetical, not in any ranking sense.
   */
  public static final int costume_filter_order_high = 0x7f1400f0;
  
  public static final int costume_filter_order_low = 0x7f1400f1;
  
  public static final int costume_filter_order_new = 0x7f1400f2;
  
  public static final int costume_filter_order_popular = 0x7f1400f3;
  
  public static final int costume_filter_title = 0x7f1400f4;
  
  /**
   * The costume_filter_type_ entries are 244 to 247: all, default, free, zem. The suffixes are
   * used as they stand; only their alphabetical order fixes the numbers.
   */
  public static final int costume_filter_type_all = 0x7f1400f5;
  
  public static final int costume_filter_type_default = 0x7f1400f6;
  
  public static final int costume_filter_type_free = 0x7f1400f7;
  
  public static final int costume_filter_type_zem = 0x7f1400f8;
  
  public static final int costume_market_dialog_cancle = 0x7f1400f9;
  
  public static final int costume_market_toast_motion_fail = 0x7f1400fa;
  
  public static final int create_myspace_button = 0x7f1400fb;
  
  /**
   * The csr_text_ entries cover 252 to 256, decimal 2132017404 to 2132017408. last_refresh comes
   * before the state_ names because 'l' sorts before 's'.
   */
  public static final int csr_text_last_refresh = 0x7f1400fc;
  
  public static final int csr_text_state_complete = 0x7f1400fd;
  
  public static final int csr_text_state_normal = 0x7f1400fe;
  
  public static final int csr_text_state_ready = 0x7f1400ff;
  
  /**
   * Entry 256, decimal 2132017408, is the first value whose entry needs a third hex digit. The
   * type byte stays 0x14 because the entry field is 16 bits wide. Going past 65535 would be needed
   * to touch it.
   */
  public static final int csr_text_state_refresh = 0x7f140100;
  
  /**
   * The customer_service_ entries take 257 to 269. body and body_upgrade come first; contact, at
   * 265, sorts after all the call_ names because "co" follows "ca".
   */
  public static final int customer_service_body = 0x7f140101;
  
  public static final int customer_service_body_upgrade = 0x7f140102;
  
  /**
   * call_number, call_number_114 and call_number_or are 259, 260 and 261. The bare name is a
   * prefix of the other two, and '1' (0x31) sorts before 'o' (0x6F). The digits in the name are
   * text and do not affect the value.
   */
  public static final int customer_service_call_number = 0x7f140103;
  
  public static final int customer_service_call_number_114 = 0x7f140104;
  
  public static final int customer_service_call_number_or = 0x7f140105;
  
  public static final int customer_service_call_other_customer = 0x7f140106;
  
  public static final int customer_service_call_request = 0x7f140107;
  
  public static final int customer_service_call_sk_customer = 0x7f140108;
  
  public static final int customer_service_contact = 0x7f140109;
  
  public static final int customer_service_mail_request = 0x7f14010a;
  
  public static final int customer_service_mail_request_add = 0x7f14010b;
  
  public static final int customer_service_mail_request_add_global = 0x7f14010c;
  
  public static final int customer_service_title = 0x7f14010d;
  
  /**
   * The date_ entries fill 270 to 287, from date_format to date_today. The field names hint at
   * formatting patterns, but this class holds only their identifiers; the pattern text comes from
   * the resource lookup.
   */
  public static final int date_format = 0x7f14010e;
  
  public static final int date_none = 0x7f14010f;
  
  public static final int date_of_birth_hint = 0x7f140110;
  
  public static final int date_simple_format_korean = 0x7f140111;
  
  public static final int date_simple_format_yyyymmdd_korean = 0x7f140112;
  
  public static final int date_time_detail_dayofweekless_format_korean = 0x7f140113;
  
  public static final int date_time_detail_format_korean = 0x7f140114;
  
  public static final int date_time_detail_yearless_format_korean = 0x7f140115;
  
  /**
   * The date_time_format_ names take 278 to 285: aahhmm, hhmm, yymmdd_hhmmss and then the yyyymmdd
   * forms. "yy" followed by 'm' sorts before "yyyy", so yymmdd_hhmmss at 280 comes before yyyymmdd
   * at 281.
   */
  public static final int date_time_format_aahhmm = 0x7f140116;
  
  public static final int date_time_format_hhmm = 0x7f140117;
  
  public static final int date_time_format_yymmdd_hhmmss = 0x7f140118;
  
  public static final int date_time_format_yyyymmdd = 0x7f140119;
  
  public static final int date_time_format_yyyymmdd_2 = 0x7f14011a;
  
  public static final int date_time_format_yyyymmdd_hhmm = 0x7f14011b;
  
  public static final int date_time_format_yyyymmdd_hhmmss = 0x7f14011c;
  
  public static final int date_time_format_yyyymmdd_t_hhmmss = 0x7f14011d;
  
  public static final int date_time_simple_format_korean = 0x7f14011e;
  
  public static final int date_today = 0x7f14011f;
  
  /**
   * deco_guide_popup_button is 288 and deco_guide_popup_main is 289, adjacent because of their
   * shared prefix. The deep-link names follow from 290.
   */
  public static final int deco_guide_popup_button = 0x7f140120;
  
  public static final int deco_guide_popup_main = 0x7f140121;
  
  /**
   * deep_link_error and deep_link_url_error are 290 and 291. deeplink_meetup_room_toast and
   * deeplink_my_room_toast follow at 292 and 293, because "deep_" sorts before "deepl".
   */
  public static final int deep_link_error = 0x7f140122;
  
  public static final int deep_link_url_error = 0x7f140123;
  
  public static final int deeplink_meetup_room_toast = 0x7f140124;
  
  public static final int deeplink_my_room_toast = 0x7f140125;
  
  public static final int default_nickname = 0x7f140126;
  
  /**
   * Entry 295 is an identifier for a resource entry. The value configured for it is not in this
   * class and is reached only through a resource lookup with this number.
   */
  public static final int default_web_client_id = 0x7f140127;
  
  public static final int default_welcom_message = 0x7f140128;
  
  /**
   * The dialog_ entries fill 297 to 344, forty-eight values. Their order follows the second word
   * (download, land, notification, tro, tutorial, upload, user), so related dialogs are adjacent
   * only when their names share that word.
   */
  public static final int dialog_download_resources = 0x7f140129;
  
  public static final int dialog_land_language_max_select_toast = 0x7f14012a;
  
  public static final int dialog_land_language_search_message = 0x7f14012b;
  
  public static final int dialog_land_language_select_button = 0x7f14012c;
  
  public static final int dialog_land_language_select_message = 0x7f14012d;
  
  public static final int dialog_land_language_select_title = 0x7f14012e;
  
  public static final int dialog_notification_setting_descriptoin = 0x7f14012f;
  
  public static final int dialog_notification_setting_title = 0x7f140130;
  
  public static final int dialog_tro_download_resources = 0x7f140131;
  
  public static final int dialog_tutorial_button_text = 0x7f140132;
  
  public static final int dialog_tutorial_sub_text = 0x7f140133;
  
  public static final int dialog_tutorial_title = 0x7f140134;
  
  /**
   * The dialog_upload_ names take 309 to 344, thirty-six values. Within them, the file_ names come
   * before ifme_cast_tooltip, image_select, not_support, select_done and the type_ names, again by
   * plain alphabetical order.
   */
  public static final int dialog_upload_all_folder_name = 0x7f140135;
  
  public static final int dialog_upload_file_change_title = 0x7f140136;
  
  public static final int dialog_upload_file_complete = 0x7f140137;
  
  public static final int dialog_upload_file_double = 0x7f140138;
  
  public static final int dialog_upload_file_emptyfile = 0x7f140139;
  
  public static final int dialog_upload_file_endmeetup = 0x7f14013a;
  
  public static final int dialog_upload_file_error_media = 0x7f14013b;
  
  public static final int dialog_upload_file_error_pdf = 0x7f14013c;
  
  public static final int dialog_upload_file_fail = 0x7f14013d;
  
  public static final int dialog_upload_file_loading = 0x7f14013e;
  
  public static final int dialog_upload_file_loading_image_type = 0x7f14013f;
  
  public static final int dialog_upload_file_maxpdfpage = 0x7f140140;
  
  public static final int dialog_upload_file_maxpdfsize = 0x7f140141;
  
  public static final int dialog_upload_file_media_message = 0x7f140142;
  
  public static final int dialog_upload_file_message = 0x7f140143;
  
  public static final int dialog_upload_file_nomeetup = 0x7f140144;
  
  public static final int dialog_upload_file_nor = 0x7f140145;
  
  public static final int dialog_upload_file_notopenmeetup = 0x7f140146;
  
  public static final int dialog_upload_file_pdf_file_check_message = 0x7f140147;
  
  public static final int dialog_upload_file_pdf_message = 0x7f140148;
  
  public static final int dialog_upload_file_pdffalse = 0x7f140149;
  
  public static final int dialog_upload_file_title = 0x7f14014a;
  
  public static final int dialog_upload_file_videofalse = 0x7f14014b;
  
  public static final int dialog_upload_file_videofalse_other = 0x7f14014c;
  
  public static final int dialog_upload_ifme_cast_tooltip = 0x7f14014d;
  
  public static final int dialog_upload_image_select_max_count_message = 0x7f14014e;
  
  public static final int dialog_upload_not_support_image_message = 0x7f14014f;
  
  public static final int dialog_upload_select_done = 0x7f140150;
  
  public static final int dialog_upload_type_ifme_cast = 0x7f140151;
  
  public static final int dialog_upload_type_ifme_cast_port = 0x7f140152;
  
  public static final int dialog_upload_type_image = 0x7f140153;
  
  public static final int dialog_upload_type_media = 0x7f140154;
  
  public static final int dialog_upload_type_pdf = 0x7f140155;
  
  public static final int dialog_upload_type_screen_share = 0x7f140156;
  
  public static final int dialog_upload_type_screen_share_port = 0x7f140157;
  
  public static final int dialog_upload_type_select_message = 0x7f140158;
  
  /**
   * The dialog_user_kick_ entries are 345 to 348: desc, desc_ifhome, title, title_line. In each
   * pair the suffixed form follows its base name.
   */
  public static final int dialog_user_kick_desc = 0x7f140159;
  
  public static final int dialog_user_kick_desc_ifhome = 0x7f14015a;
  
  public static final int dialog_user_kick_title = 0x7f14015b;
  
  public static final int dialog_user_kick_title_line = 0x7f14015c;
  
  /**
   * The dm_ entries cover 349 to 387. They begin with the chat_input_ hints and end with
   * dm_push_msg, with dm_profile_message at 386 just before it.
   */
  public static final int dm_chat_input_hint = 0x7f14015d;
  
  public static final int dm_chat_input_hint_disable = 0x7f14015e;
  
  public static final int dm_chat_input_to = 0x7f14015f;
  
  public static final int dm_chat_input_to_reply = 0x7f140160;
  
  public static final int dm_chat_network_error = 0x7f140161;
  
  public static final int dm_chat_quit_description = 0x7f140162;
  
  public static final int dm_chat_quit_title = 0x7f140163;
  
  public static final int dm_chat_send_error = 0x7f140164;
  
  public static final int dm_chat_to = 0x7f140165;
  
  public static final int dm_chat_to_reply = 0x7f140166;
  
  public static final int dm_delete_account_user = 0x7f140167;
  
  public static final int dm_disable_other_receive = 0x7f140168;
  
  public static final int dm_disable_send_blocked_other = 0x7f140169;
  
  public static final int dm_disable_send_sanctioned_other = 0x7f14016a;
  
  public static final int dm_disable_to_send_guest = 0x7f14016b;
  
  /**
   * Each dm_list_ time word comes as a set: the bare form, then _receive, then _send, for example
   * 364, 365 and 366 for day. The unsuffixed form comes first because it is a prefix of the other
   * two, and "receive" sorts before "send".
   */
  public static final int dm_list_day = 0x7f14016c;
  
  public static final int dm_list_day_receive = 0x7f14016d;
  
  public static final int dm_list_day_send = 0x7f14016e;
  
  public static final int dm_list_empty = 0x7f14016f;
  
  public static final int dm_list_hour = 0x7f140170;
  
  public static final int dm_list_hour_receive = 0x7f140171;
  
  public static final int dm_list_hour_send = 0x7f140172;
  
  public static final int dm_list_just = 0x7f140173;
  
  public static final int dm_list_just_receive = 0x7f140174;
  
  public static final int dm_list_just_send = 0x7f140175;
  
  public static final int dm_list_min = 0x7f140176;
  
  public static final int dm_list_min_receive = 0x7f140177;
  
  public static final int dm_list_min_send = 0x7f140178;
  
  public static final int dm_list_new_msg = 0x7f140179;
  
  public static final int dm_list_week = 0x7f14017a;
  
  public static final int dm_list_week_receive = 0x7f14017b;
  
  public static final int dm_list_week_send = 0x7f14017c;
  
  public static final int dm_max_count_string = 0x7f14017d;
  
  public static final int dm_message_notify = 0x7f14017e;
  
  public static final int dm_noti_firebase_channel = 0x7f14017f;
  
  public static final int dm_noti_firebase_desc = 0x7f140180;
  
  public static final int dm_noti_firebase_title = 0x7f140181;
  
  public static final int dm_profile_message = 0x7f140182;
  
  public static final int dm_push_msg = 0x7f140183;
  
  /**
   * The donate_ entries fill 388 to 428. donate_ sorts before donation_ because the sixth letter
   * is 'e' against 'i', so every donate_ value is lower than every donation_ value.
   */
  public static final int donate_chat_from = 0x7f140184;
  
  public static final int donate_chat_to = 0x7f140185;
  
  public static final int donate_coachmark_close = 0x7f140186;
  
  public static final int donate_coachmark_next = 0x7f140187;
  
  public static final int donate_coachmark_prev = 0x7f140188;
  
  public static final int donate_host_change = 0x7f140189;
  
  public static final int donate_host_global = 0x7f14018a;
  
  public static final int donate_host_not_exist = 0x7f14018b;
  
  public static final int donate_host_not_exist_myspace = 0x7f14018c;
  
  public static final int donate_ifp_message_popup_text = 0x7f14018d;
  
  public static final int donate_ifp_tooltip_description = 0x7f14018e;
  
  public static final int donate_ifp_tooltip_top_text = 0x7f14018f;
  
  public static final int donate_invalid_message_error = 0x7f140190;
  
  public static final int donate_max_donation_amount_error = 0x7f140191;
  
  public static final int donate_message_hint = 0x7f140192;
  
  public static final int donate_network_error = 0x7f140193;
  
  public static final int donate_no_user_land_toast = 0x7f140194;
  
  public static final int donate_no_user_square_toast = 0x7f140195;
  
  public static final int donate_not_enough_point = 0x7f140196;
  
  public static final int donate_noti_message = 0x7f140197;
  
  public static final int donate_noti_message_no_message = 0x7f140198;
  
  public static final int donate_noti_title = 0x7f140199;
  
  public static final int donate_preview_description_1_desc = 0x7f14019a;
  
  public static final int donate_preview_description_1_top = 0x7f14019b;
  
  public static final int donate_preview_description_2_desc = 0x7f14019c;
  
  public static final int donate_preview_description_2_top = 0x7f14019d;
  
  public static final int donate_preview_description_3_desc = 0x7f14019e;
  
  public static final int donate_preview_description_3_top = 0x7f14019f;
  
  public static final int donate_preview_to = 0x7f1401a0;
  
  public static final int donate_product_error = 0x7f1401a1;
  
  public static final int donate_sending = 0x7f1401a2;
  
  public static final int donate_summary_ifp = 0x7f1401a3;
  
  public static final int donate_summary_zem = 0x7f1401a4;
  
  public static final int donate_summary_zem_ifp = 0x7f1401a5;
  
  /**
   * donate_target_name_postfix_1 to _3 are 422 to 424. Single-digit suffixes keep text order and
   * numeric order the same, so the postfix number matches its position in the group.
   */
  public static final int donate_target_name_postfix_1 = 0x7f1401a6;
  
  public static final int donate_target_name_postfix_2 = 0x7f1401a7;
  
  public static final int donate_target_name_postfix_3 = 0x7f1401a8;
  
  public static final int donate_user_not_exist = 0x7f1401a9;
  
  public static final int donate_zem_charge = 0x7f1401aa;
  
  public static final int donate_zem_message_popup_text = 0x7f1401ab;
  
  public static final int donate_zem_not_enough = 0x7f1401ac;
  
  /**
   * The donation_ entries fill 429 to 450. The coachmark descriptions 1 to 3 take 429 to 431 and
   * the ranking names 435 to 445; the summary names close the group at 446 to 450.
   */
  public static final int donation_coachmark_1_desc = 0x7f1401ad;
  
  public static final int donation_coachmark_2_desc = 0x7f1401ae;
  
  public static final int donation_coachmark_3_desc = 0x7f1401af;
  
  public static final int donation_message_amount = 0x7f1401b0;
  
  public static final int donation_message_default = 0x7f1401b1;
  
  public static final int donation_message_input_hint = 0x7f1401b2;
  
  public static final int donation_product_title_ifp = 0x7f1401b3;
  
  public static final int donation_product_title_zem = 0x7f1401b4;
  
  public static final int donation_ranking_header_title = 0x7f1401b5;
  
  public static final int donation_ranking_info_tooltip = 0x7f1401b6;
  
  public static final int donation_ranking_land = 0x7f1401b7;
  
  public static final int donation_ranking_me = 0x7f1401b8;
  
  public static final int donation_ranking_no_list = 0x7f1401b9;
  
  public static final int donation_ranking_send_heart_error = 0x7f1401ba;
  
  public static final int donation_ranking_server_error = 0x7f1401bb;
  
  public static final int donation_ranking_title = 0x7f1401bc;
  
  public static final int donation_ranking_user_not_exist = 0x7f1401bd;
  
  public static final int donation_summary_error = 0x7f1401be;
  
  public static final int donation_summary_follow = 0x7f1401bf;
  
  public static final int donation_summary_go_home = 0x7f1401c0;
  
  public static final int donation_summary_top_text = 0x7f1401c1;
  
  public static final int donation_summary_unfollow = 0x7f1401c2;
  
  /**
   * duplicated_id_alert is 451. edit_only_follower_toast follows at 452, then the three empty_
   * names at 453 to 455, end_meetup_room at 456 and enter at 457.
   */
  public static final int duplicated_id_alert = 0x7f1401c3;
  
  public static final int edit_only_follower_toast = 0x7f1401c4;
  
  public static final int empty_moment_image = 0x7f1401c5;
  
  public static final int empty_string = 0x7f1401c6;
  
  public static final int empty_token_error_popup = 0x7f1401c7;
  
  public static final int end_meetup_room = 0x7f1401c8;
  
  public static final int enter = 0x7f1401c9;
  
  /**
   * The error_ entries take 458 to 472. error_a11y_label and the error_iap_ names come first, and
   * the four error_message_ names with numeric suffixes close the group.
   */
  public static final int error_a11y_label = 0x7f1401ca;
  
  public static final int error_iap_billing_cancel = 0x7f1401cb;
  
  public static final int error_iap_billing_not_completed_normally = 0x7f1401cc;
  
  public static final int error_iap_billing_restriction = 0x7f1401cd;
  
  public static final int error_iap_billing_try = 0x7f1401ce;
  
  public static final int error_iap_exceeding_holing_stone = 0x7f1401cf;
  
  public static final int error_iap_one_day_charge_over = 0x7f1401d0;
  
  public static final int error_iap_one_month_charge_over = 0x7f1401d1;
  
  public static final int error_iap_unknown = 0x7f1401d2;
  
  public static final int error_icon_content_description = 0x7f1401d3;
  
  public static final int error_invalid_access_activity = 0x7f1401d4;
  
  /**
   * error_message_209, _420, _710 and _715 are 469 to 472. The digits in these names are compared
   * as text, so they happen to ascend. The values do not encode those digits; each field is one
   * step above the previous one.
   */
  public static final int error_message_209 = 0x7f1401d5;
  
  public static final int error_message_420 = 0x7f1401d6;
  
  public static final int error_message_710 = 0x7f1401d7;
  
  public static final int error_message_715 = 0x7f1401d8;
  
  public static final int error_over_pass_code_input_content = 0x7f1401d9;
  
  public static final int error_over_pass_code_input_title = 0x7f1401da;
  
  /**
   * exceed_number_of_invitations is 475 and exceeding_the_number_of_rooms is 476. "exceed_" sorts
   * before "exceedi" because the underscore is below 'i'. exchange_button_title follows at 477.
   */
  public static final int exceed_number_of_invitations = 0x7f1401db;
  
  public static final int exceeding_the_number_of_rooms = 0x7f1401dc;
  
  public static final int exchange_button_title = 0x7f1401dd;
  
  /**
   * The exo_download_ entries cover 478 to 486. The three paused forms are 483 to 485, with the
   * bare paused first, then for_network, then for_wifi.
   */
  public static final int exo_download_completed = 0x7f1401de;
  
  public static final int exo_download_description = 0x7f1401df;
  
  public static final int exo_download_downloading = 0x7f1401e0;
  
  public static final int exo_download_failed = 0x7f1401e1;
  
  public static final int exo_download_notification_channel_name = 0x7f1401e2;
  
  public static final int exo_download_paused = 0x7f1401e3;
  
  public static final int exo_download_paused_for_network = 0x7f1401e4;
  
  public static final int exo_download_paused_for_wifi = 0x7f1401e5;
  
  public static final int exo_download_removing = 0x7f1401e6;
  
  /**
   * expand_button_title is 487, expire_token_error_popup 488, the three explain_ names 489 to 491
   * and exposed_dropdown_menu_content_description 492. They are ordered letter by letter after
   * "exp".
   */
  public static final int expand_button_title = 0x7f1401e7;
  
  public static final int expire_token_error_popup = 0x7f1401e8;
  
  public static final int explain_hint = 0x7f1401e9;
  
  public static final int explain_info = 0x7f1401ea;
  
  public static final int explain_title = 0x7f1401eb;
  
  public static final int exposed_dropdown_menu_content_description = 0x7f1401ec;
  
  public static final int fab_transformation_scrim_behavior = 0x7f1401ed;
  
  public static final int fab_transformation_sheet_behavior = 0x7f1401ee;
  
  /**
   * Entry 495, decimal 2132017647. This field and facebook_client_token at 496 are identifiers of
   * resource entries; the configured text is fetched by lookup and is not in this class.
   */
  public static final int facebook_app_id = 0x7f1401ef;
  
  public static final int facebook_client_token = 0x7f1401f0;
  
  public static final int fail_follow = 0x7f1401f1;
  
  public static final int fallback_menu_item_copy_link = 0x7f1401f2;
  
  public static final int fallback_menu_item_open_in_browser = 0x7f1401f3;
  
  public static final int fallback_menu_item_share_link = 0x7f1401f4;
  
  /**
   * fb_login_protocol_scheme is 501 and fcm_fallback_notification_channel_label is 502. "fb" sorts
   * before "fc", and both come after the fallback_menu_ names at 498 to 500 because "fa" sorts
   * before "fb".
   */
  public static final int fb_login_protocol_scheme = 0x7f1401f5;
  
  public static final int fcm_fallback_notification_channel_label = 0x7f1401f6;
  
  /**
   * The feed_ entries fill 503 to 518. feed_title at 516 and feed_title_picker_mode at 517 are
   * adjacent because of the prefix rule. feed_write_ignore closes the group at 518.
   */
  public static final int feed_cancel_frame = 0x7f1401f7;
  
  public static final int feed_comment_empty = 0x7f1401f8;
  
  public static final int feed_comment_reply_hint = 0x7f1401f9;
  
  public static final int feed_delete = 0x7f1401fa;
  
  public static final int feed_deleted_be_admin = 0x7f1401fb;
  
  public static final int feed_empty = 0x7f1401fc;
  
  public static final int feed_empty_description = 0x7f1401fd;
  
  public static final int feed_empty_visitor = 0x7f1401fe;
  
  public static final int feed_in_frame = 0x7f1401ff;
  
  public static final int feed_in_process = 0x7f140200;
  
  public static final int feed_load_more_reply = 0x7f140201;
  
  public static final int feed_read_ignore = 0x7f140202;
  
  public static final int feed_restricted_by_admin = 0x7f140203;
  
  public static final int feed_title = 0x7f140204;
  
  public static final int feed_title_picker_mode = 0x7f140205;
  
  public static final int feed_write_ignore = 0x7f140206;
  
  /**
   * The fido_combo_ entries take 519 to 539, twenty-one values. Fingerprint messages are at 530 to
   * 534 in the order description, description_error, hint, not_recognized, success.
   */
  public static final int fido_combo_action_settings = 0x7f140207;
  
  public static final int fido_combo_app_name = 0x7f140208;
  
  public static final int fido_combo_authenticator_app_name = 0x7f140209;
  
  public static final int fido_combo_authenticator_description = 0x7f14020a;
  
  public static final int fido_combo_authenticator_selector_dialog_title = 0x7f14020b;
  
  public static final int fido_combo_authenticator_title = 0x7f14020c;
  
  public static final int fido_combo_cancel = 0x7f14020d;
  
  public static final int fido_combo_client_app_name = 0x7f14020e;
  
  public static final int fido_combo_client_description = 0x7f14020f;
  
  public static final int fido_combo_client_version = 0x7f140210;
  
  public static final int fido_combo_confirm = 0x7f140211;
  
  public static final int fido_combo_fingerprint_description = 0x7f140212;
  
  public static final int fido_combo_fingerprint_description_error = 0x7f140213;
  
  public static final int fido_combo_fingerprint_hint = 0x7f140214;
  
  public static final int fido_combo_fingerprint_not_recognized = 0x7f140215;
  
  public static final int fido_combo_fingerprint_success = 0x7f140216;
  
  public static final int fido_combo_list_header = 0x7f140217;
  
  public static final int fido_combo_make_selection = 0x7f140218;
  
  public static final int fido_combo_ok = 0x7f140219;
  
  public static final int fido_combo_time_out = 0x7f14021a;
  
  public static final int fido_combo_title_activity_authenticator = 0x7f14021b;
  
  /**
   * Entry 540, decimal 2132017692. Like the other identifier-style names, it points to a resource
   * entry whose text is reached only by lookup.
   */
  public static final int firebase_database_url = 0x7f14021c;
  
  public static final int first_charging_event = 0x7f14021d;
  
  /**
   * follow is 542 and the follow_ variants fill 543 to 547. follower is 548 and following is 550.
   * The underscore sorts before both 'e' and 'i', so every follow_ name comes before follower.
   */
  public static final int follow = 0x7f14021e;
  
  public static final int follow_cancel = 0x7f14021f;
  
  public static final int follow_cancel_setting = 0x7f140220;
  
  public static final int follow_cancel_unregister = 0x7f140221;
  
  public static final int follow_fail_message = 0x7f140222;
  
  public static final int follow_max_count = 0x7f140223;
  
  public static final int follower = 0x7f140224;
  
  public static final int follower_count = 0x7f140225;
  
  public static final int following = 0x7f140226;
  
  /**
   * friend_list is 551 and game_view_content_description 552. gcm_defaultSenderId follows at 553;
   * its mixed-case name sorts by character code like every other name.
   */
  public static final int friend_list = 0x7f140227;
  
  public static final int game_view_content_description = 0x7f140228;
  
  public static final int gcm_defaultSenderId = 0x7f140229;
  
  /**
   * The get_date_format_ family takes 554 to 559, from get_date_format to
   * get_end_date_format_moment. get_perental_consent at 560 sits here, far from parental_consent
   * at 1578, because the leading word "get" decides its place.
   */
  public static final int get_date_format = 0x7f14022a;
  
  public static final int get_date_format_moment = 0x7f14022b;
  
  public static final int get_date_format_moment_memorial = 0x7f14022c;
  
  public static final int get_date_format_month_day = 0x7f14022d;
  
  public static final int get_date_format_month_day_time = 0x7f14022e;
  
  public static final int get_end_date_format_moment = 0x7f14022f;
  
  public static final int get_perental_consent = 0x7f140230;
  
  public static final int gift_box = 0x7f140231;
  
  public static final int go_kpop_artist_lounge_follow = 0x7f140232;
  
  public static final int go_myspace_button = 0x7f140233;
  
  /**
   * The four google_ entries are 564 to 567: api_key, app_id, crash_reporting_api_key,
   * storage_bucket. Each is a resource identifier whose configured text must be looked up before
   * use.
   */
  public static final int google_api_key = 0x7f140234;
  
  public static final int google_app_id = 0x7f140235;
  
  public static final int google_crash_reporting_api_key = 0x7f140236;
  
  public static final int google_storage_bucket = 0x7f140237;
  
  /**
   * The guest_ entries cover 568 to 585. The guest_login_ names sit in the middle at 570 to 576,
   * and guest_type closes the group at 585.
   */
  public static final int guest_dialog_deeplink = 0x7f140238;
  
  public static final int guest_loading_description = 0x7f140239;
  
  public static final int guest_login_button = 0x7f14023a;
  
  /**
   * guest_login_land_type, normal_type, normal_type2, normal_type_title and room_type are 571 to
   * 575. normal_type2 comes before normal_type_title because '2' (0x32) sorts below the underscore
   * (0x5F).
   */
  public static final int guest_login_land_type = 0x7f14023b;
  
  public static final int guest_login_normal_type = 0x7f14023c;
  
  public static final int guest_login_normal_type2 = 0x7f14023d;
  
  public static final int guest_login_normal_type_title = 0x7f14023e;
  
  public static final int guest_login_room_type = 0x7f14023f;
  
  public static final int guest_login_tooltip_message = 0x7f140240;
  
  public static final int guest_no_donate_message = 0x7f140241;
  
  public static final int guest_not_support_partnership_ifsquare = 0x7f140242;
  
  public static final int guest_participant = 0x7f140243;
  
  public static final int guest_profile_popup_dialog = 0x7f140244;
  
  public static final int guest_purchase_message = 0x7f140245;
  
  public static final int guest_purchase_title = 0x7f140246;
  
  public static final int guest_request_login_toast = 0x7f140247;
  
  public static final int guest_signup_button = 0x7f140248;
  
  public static final int guest_type = 0x7f140249;
  
  /**
   * has_lab_menu is 586, hashTag 587 and hashTagString 588. "has_" sorts before "hash" because the
   * underscore is below 'h'. hide_bottom_view_on_scroll_behavior follows at 589 because 'a' sorts
   * before 'i'.
   */
  public static final int has_lab_menu = 0x7f14024a;
  
  public static final int hashTag = 0x7f14024b;
  
  public static final int hashTagString = 0x7f14024c;
  
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f14024d;
  
  /**
   * The home_ entries fill 590 to 633. The home_space_ names take most of the range, 604 to 631,
   * and home_tab_land and home_tab_space close it at 632 and 633.
   */
  public static final int home_enter_my_activity_button = 0x7f14024e;
  
  public static final int home_enter_my_activity_text = 0x7f14024f;
  
  public static final int home_enter_space = 0x7f140250;
  
  public static final int home_enter_space_tooltip = 0x7f140251;
  
  public static final int home_item_kpop_hotel_floor = 0x7f140252;
  
  public static final int home_item_kpop_hotel_title = 0x7f140253;
  
  public static final int home_item_topic_ifsquare_title = 0x7f140254;
  
  public static final int home_land_lounge_button = 0x7f140255;
  
  public static final int home_land_lounge_desc = 0x7f140256;
  
  public static final int home_land_lounge_title = 0x7f140257;
  
  public static final int home_land_my_invite_title = 0x7f140258;
  
  public static final int home_land_my_invite_type_follow = 0x7f140259;
  
  public static final int home_land_my_invite_type_random = 0x7f14025a;
  
  public static final int home_land_my_invite_user_list = 0x7f14025b;
  
  /**
   * Within home_space_, each section has an _empty field just before its _title field. For example
   * karaoke_hall_of_fame_empty is 610 and its title 611, because "empty" sorts before "title". The
   * pairing comes from the names only.
   */
  public static final int home_space_hot_item_category_popular = 0x7f14025c;
  
  public static final int home_space_hot_item_category_recent = 0x7f14025d;
  
  public static final int home_space_hot_item_category_recommend = 0x7f14025e;
  
  public static final int home_space_hot_item_category_theme = 0x7f14025f;
  
  public static final int home_space_hot_item_empty = 0x7f140260;
  
  public static final int home_space_hot_item_title = 0x7f140261;
  
  public static final int home_space_karaoke_hall_of_fame_empty = 0x7f140262;
  
  public static final int home_space_karaoke_hall_of_fame_title = 0x7f140263;
  
  public static final int home_space_news_post_empty = 0x7f140264;
  
  public static final int home_space_news_post_title = 0x7f140265;
  
  public static final int home_space_rank_play_item_empty = 0x7f140266;
  
  public static final int home_space_rank_play_item_title = 0x7f140267;
  
  public static final int home_space_space_on_empty = 0x7f140268;
  
  public static final int home_space_space_on_title = 0x7f140269;
  
  public static final int home_space_special_friend_empty = 0x7f14026a;
  
  public static final int home_space_special_friend_title = 0x7f14026b;
  
  public static final int home_space_special_space_empty = 0x7f14026c;
  
  public static final int home_space_special_space_title = 0x7f14026d;
  
  public static final int home_space_special_space_today = 0x7f14026e;
  
  public static final int home_space_special_space_total = 0x7f14026f;
  
  public static final int home_space_star_post_empty = 0x7f140270;
  
  public static final int home_space_star_post_title = 0x7f140271;
  
  public static final int home_space_today_short_form_empty = 0x7f140272;
  
  public static final int home_space_today_short_form_title = 0x7f140273;
  
  public static final int home_space_today_space_empty = 0x7f140274;
  
  public static final int home_space_today_space_title = 0x7f140275;
  
  public static final int home_space_trending_ifhome_empty = 0x7f140276;
  
  public static final int home_space_trending_ifhome_title = 0x7f140277;
  
  public static final int home_tab_land = 0x7f140278;
  
  public static final int home_tab_space = 0x7f140279;
  
  /**
   * host is 634. The four hot_item_filter_ names take 635 to 638 (all, clothes, ifhome, motion),
   * then hot_land_empty is 639 and hot_news 640.
   */
  public static final int host = 0x7f14027a;
  
  public static final int hot_item_filter_all = 0x7f14027b;
  
  public static final int hot_item_filter_clothes = 0x7f14027c;
  
  public static final int hot_item_filter_ifhome = 0x7f14027d;
  
  public static final int hot_item_filter_motion = 0x7f14027e;
  
  public static final int hot_land_empty = 0x7f14027f;
  
  public static final int hot_news = 0x7f140280;
  
  /**
   * i_make_video_too is 641 and i_sing_too 642. Both come before the iap_ names that start at 643,
   * because the underscore sorts below 'a'.
   */
  public static final int i_make_video_too = 0x7f140281;
  
  public static final int i_sing_too = 0x7f140282;
  
  /**
   * The iap_purchase_ entries fill 643 to 651. in_progress_desc1 to desc3 are 645 to 647, and
   * in_progress_title comes right after at 648 because "desc" sorts before "title".
   */
  public static final int iap_purchase_aborted_during_payment_desc = 0x7f140283;
  
  public static final int iap_purchase_aborted_during_payment_title = 0x7f140284;
  
  public static final int iap_purchase_in_progress_desc1 = 0x7f140285;
  
  public static final int iap_purchase_in_progress_desc2 = 0x7f140286;
  
  public static final int iap_purchase_in_progress_desc3 = 0x7f140287;
  
  public static final int iap_purchase_in_progress_title = 0x7f140288;
  
  public static final int iap_purchase_onestore_install_continue = 0x7f140289;
  
  public static final int iap_purchase_pending_other_account_desc = 0x7f14028a;
  
  public static final int iap_purchase_pending_other_account_title = 0x7f14028b;
  
  public static final int ic_meetup_recommend_text = 0x7f14028c;
  
  public static final int icon_content_description = 0x7f14028d;
  
  /**
   * The ifhome_ entries take 654 to 676. The edit_mbti hint and title at 654 and 655 come before
   * the bare ifhome_info_mbti at 656, because "edit" sorts before "mbti".
   */
  public static final int ifhome_info_edit_mbti_hint = 0x7f14028e;
  
  public static final int ifhome_info_edit_mbti_title = 0x7f14028f;
  
  public static final int ifhome_info_mbti = 0x7f140290;
  
  /**
   * The sixteen ifhome_info_mbti_ suffixed fields are 657 to 672 in alphabetical order of their
   * four-letter suffixes, from enfj to istp. A lookup keyed by those suffixes has to map each
   * suffix to its field; the table gives no offset rule beyond this order.
   */
  public static final int ifhome_info_mbti_enfj = 0x7f140291;
  
  public static final int ifhome_info_mbti_enfp = 0x7f140292;
  
  public static final int ifhome_info_mbti_entj = 0x7f140293;
  
  public static final int ifhome_info_mbti_entp = 0x7f140294;
  
  public static final int ifhome_info_mbti_esfj = 0x7f140295;
  
  public static final int ifhome_info_mbti_esfp = 0x7f140296;
  
  public static final int ifhome_info_mbti_estj = 0x7f140297;
  
  public static final int ifhome_info_mbti_estp = 0x7f140298;
  
  public static final int ifhome_info_mbti_infj = 0x7f140299;
  
  public static final int ifhome_info_mbti_infp = 0x7f14029a;
  
  public static final int ifhome_info_mbti_intj = 0x7f14029b;
  
  public static final int ifhome_info_mbti_intp = 0x7f14029c;
  
  public static final int ifhome_info_mbti_isfj = 0x7f14029d;
  
  public static final int ifhome_info_mbti_isfp = 0x7f14029e;
  
  public static final int ifhome_info_mbti_istj = 0x7f14029f;
  
  public static final int ifhome_info_mbti_istp = 0x7f1402a0;
  
  public static final int ifhome_item_error_using_prop = 0x7f1402a1;
  
  public static final int ifhome_none = 0x7f1402a2;
  
  public static final int ifhome_today = 0x7f1402a3;
  
  public static final int ifhome_total = 0x7f1402a4;
  
  /**
   * The ifme_card_ entries are 677 to 687. qrcode at 682 and qrcode_text at 683 are adjacent by
   * the prefix rule; the two toasts close the group at 686 and 687.
   */
  public static final int ifme_card_backgroud = 0x7f1402a5;
  
  public static final int ifme_card_default_message = 0x7f1402a6;
  
  public static final int ifme_card_downlaod_image = 0x7f1402a7;
  
  public static final int ifme_card_message = 0x7f1402a8;
  
  public static final int ifme_card_pose = 0x7f1402a9;
  
  public static final int ifme_card_qrcode = 0x7f1402aa;
  
  public static final int ifme_card_qrcode_text = 0x7f1402ab;
  
  public static final int ifme_card_save = 0x7f1402ac;
  
  public static final int ifme_card_share = 0x7f1402ad;
  
  public static final int ifme_card_toast_dowloaded = 0x7f1402ae;
  
  public static final int ifme_card_toast_saved = 0x7f1402af;
  
  /**
   * The ifme_cast_ entries fill 688 to 698. guide_text_01 to _04 are 695 to 698, and the
   * zero-padded numbers keep text order equal to numeric order.
   */
  public static final int ifme_cast_emotion_effect_off = 0x7f1402b0;
  
  public static final int ifme_cast_emotion_effect_on = 0x7f1402b1;
  
  public static final int ifme_cast_exit_popup = 0x7f1402b2;
  
  public static final int ifme_cast_exit_popup_left_btn = 0x7f1402b3;
  
  public static final int ifme_cast_exit_popup_right_btn = 0x7f1402b4;
  
  public static final int ifme_cast_guide_finish_btn = 0x7f1402b5;
  
  public static final int ifme_cast_guide_next_btn = 0x7f1402b6;
  
  public static final int ifme_cast_guide_text_01 = 0x7f1402b7;
  
  public static final int ifme_cast_guide_text_02 = 0x7f1402b8;
  
  public static final int ifme_cast_guide_text_03 = 0x7f1402b9;
  
  public static final int ifme_cast_guide_text_04 = 0x7f1402ba;
  
  /**
   * Entry 699. Every ifme_ name sorts before ifmecard because the underscore is below 'c', so this
   * field comes after the whole ifme_cast_ group and not next to the ifme_card_ names.
   */
  public static final int ifmecard_modify_no_save = 0x7f1402bb;
  
  /**
   * The ifsquare_ entries are 700 to 705. The three create_ fields come before create_topic_ pair
   * only partly: make_button_title 700, room_meta_title 701, title 702, then topic_description 703
   * and topic_title 704.
   */
  public static final int ifsquare_create_make_button_title = 0x7f1402bc;
  
  public static final int ifsquare_create_room_meta_title = 0x7f1402bd;
  
  public static final int ifsquare_create_title = 0x7f1402be;
  
  public static final int ifsquare_create_topic_description = 0x7f1402bf;
  
  public static final int ifsquare_create_topic_title = 0x7f1402c0;
  
  public static final int ifsquare_exit_default = 0x7f1402c1;
  
  /**
   * ignore_meetup_join is 706 and ignore_space_join 707. The img_ names follow at 708 to 712, then
   * include_optional at 713.
   */
  public static final int ignore_meetup_join = 0x7f1402c2;
  
  public static final int ignore_space_join = 0x7f1402c3;
  
  public static final int img_delete_btn = 0x7f1402c4;
  
  public static final int img_me_text = 0x7f1402c5;
  
  public static final int img_setting = 0x7f1402c6;
  
  public static final int img_setting_btn = 0x7f1402c7;
  
  public static final int img_setting_moment = 0x7f1402c8;
  
  public static final int include_optional = 0x7f1402c9;
  
  public static final int info_mutual_list_1 = 0x7f1402ca;
  
  public static final int info_mutual_list_2 = 0x7f1402cb;
  
  public static final int info_mutual_list_3 = 0x7f1402cc;
  
  public static final int input_pass_code_guide = 0x7f1402cd;
  
  /**
   * The invalid_ entries take 718 to 725: emoji, max_donation_amount_home_land, max_line, sns_url,
   * string, text, token_error_popup, uri. Each validation failure has its own field.
   */
  public static final int invalid_emoji = 0x7f1402ce;
  
  public static final int invalid_max_donation_amount_home_land = 0x7f1402cf;
  
  public static final int invalid_max_line = 0x7f1402d0;
  
  public static final int invalid_sns_url = 0x7f1402d1;
  
  public static final int invalid_string = 0x7f1402d2;
  
  public static final int invalid_text = 0x7f1402d3;
  
  public static final int invalid_token_error_popup = 0x7f1402d4;
  
  public static final int invalid_uri = 0x7f1402d5;
  
  /**
   * invitation_reminder is 726 and the invite_ names fill 727 to 739. "invitation" sorts before
   * "invite_" because 'a' is below 'e' at the sixth letter.
   */
  public static final int invitation_reminder = 0x7f1402d6;
  
  public static final int invite_d_day = 0x7f1402d7;
  
  public static final int invite_date_format = 0x7f1402d8;
  
  public static final int invite_delete = 0x7f1402d9;
  
  public static final int invite_delete_message = 0x7f1402da;
  
  public static final int invite_end = 0x7f1402db;
  
  public static final int invite_modify = 0x7f1402dc;
  
  public static final int invite_modify_text = 0x7f1402dd;
  
  public static final int invite_noti = 0x7f1402de;
  
  public static final int invite_people_count = 0x7f1402df;
  
  public static final int invite_reservation = 0x7f1402e0;
  
  public static final int invite_send_confirm = 0x7f1402e1;
  
  public static final int invite_spcace_title = 0x7f1402e2;
  
  public static final int invite_time = 0x7f1402e3;
  
  /**
   * item_view_role_description is 740. The five join_message_ entries follow at 741 to 745,
   * ordered global_land, kpop_hotel, land, lounge, space.
   */
  public static final int item_view_role_description = 0x7f1402e4;
  
  public static final int join_message_global_land = 0x7f1402e5;
  
  public static final int join_message_kpop_hotel = 0x7f1402e6;
  
  public static final int join_message_land = 0x7f1402e7;
  
  public static final int join_message_lounge = 0x7f1402e8;
  
  public static final int join_message_space = 0x7f1402e9;
  
  /**
   * jumpMoment is 746 and jumpMomentTitle 747. Mixed-case names follow the same rule as the rest:
   * the shorter name is a prefix of the longer one, so it comes first.
   */
  public static final int jumpMoment = 0x7f1402ea;
  
  public static final int jumpMomentTitle = 0x7f1402eb;
  
  /**
   * Entry 748. It is an identifier only; the configured text behind it has to be fetched through a
   * resource lookup.
   */
  public static final int kakao_app_id = 0x7f1402ec;
  
  /**
   * The karaoke_ entries fill 749 to 823, decimal 2132017901 to 2132017975, seventy-five values.
   * That is the largest run so far that shares one leading word.
   */
  public static final int karaoke_already_in_recording = 0x7f1402ed;
  
  public static final int karaoke_camera_permission = 0x7f1402ee;
  
  public static final int karaoke_effect = 0x7f1402ef;
  
  public static final int karaoke_effect_no_effect = 0x7f1402f0;
  
  public static final int karaoke_effect_sound = 0x7f1402f1;
  
  /**
   * karaoke_effect_sound_1 to _6 are 754 to 759 and karaoke_effect_visual_1 to _5 are 760 to 764.
   * Within each run a suffix n maps to the first value plus n minus 1, for example sound_4 = 754 +
   * 3 = 757. That holds only for this table.
   */
  public static final int karaoke_effect_sound_1 = 0x7f1402f2;
  
  public static final int karaoke_effect_sound_2 = 0x7f1402f3;
  
  public static final int karaoke_effect_sound_3 = 0x7f1402f4;
  
  public static final int karaoke_effect_sound_4 = 0x7f1402f5;
  
  public static final int karaoke_effect_sound_5 = 0x7f1402f6;
  
  public static final int karaoke_effect_sound_6 = 0x7f1402f7;
  
  public static final int karaoke_effect_visual_1 = 0x7f1402f8;
  
  public static final int karaoke_effect_visual_2 = 0x7f1402f9;
  
  public static final int karaoke_effect_visual_3 = 0x7f1402fa;
  
  public static final int karaoke_effect_visual_4 = 0x7f1402fb;
  
  public static final int karaoke_effect_visual_5 = 0x7f1402fc;
  
  public static final int karaoke_error_cannot_play = 0x7f1402fd;
  
  /**
   * The four karaoke_error_reserve_ fields are 766 to 769: common, duplicated, not_allowed,
   * overflowed. A reservation error handler has to map its own failure cases to these fields.
   */
  public static final int karaoke_error_reserve_common = 0x7f1402fe;
  
  public static final int karaoke_error_reserve_duplicated = 0x7f1402ff;
  
  public static final int karaoke_error_reserve_not_allowed = 0x7f140300;
  
  public static final int karaoke_error_reserve_overflowed = 0x7f140301;
  
  public static final int karaoke_exit_record_dialog_title = 0x7f140302;
  
  public static final int karaoke_force_stop = 0x7f140303;
  
  public static final int karaoke_hall_list_more = 0x7f140304;
  
  public static final int karaoke_hall_list_this_week_ranking = 0x7f140305;
  
  public static final int karaoke_hall_list_title = 0x7f140306;
  
  public static final int karaoke_ifme_off = 0x7f140307;
  
  public static final int karaoke_ifme_on = 0x7f140308;
  
  public static final int karaoke_mic_off_tooltip = 0x7f140309;
  
  public static final int karaoke_mic_permission = 0x7f14030a;
  
  public static final int karaoke_mic_state_off = 0x7f14030b;
  
  public static final int karaoke_no_reserved_song = 0x7f14030c;
  
  public static final int karaoke_privatemode_tooltip = 0x7f14030d;
  
  public static final int karaoke_record_alert_cancel = 0x7f14030e;
  
  public static final int karaoke_record_alert_message = 0x7f14030f;
  
  public static final int karaoke_record_alert_ok = 0x7f140310;
  
  public static final int karaoke_record_dialog_desc = 0x7f140311;
  
  public static final int karaoke_record_dialog_left = 0x7f140312;
  
  public static final int karaoke_record_dialog_right = 0x7f140313;
  
  public static final int karaoke_record_disable_picture = 0x7f140314;
  
  public static final int karaoke_recording_dialog_desc = 0x7f140315;
  
  public static final int karaoke_recording_dialog_title = 0x7f140316;
  
  public static final int karaoke_recording_result = 0x7f140317;
  
  public static final int karaoke_remote_control_ifme = 0x7f140318;
  
  public static final int karaoke_remote_control_jump_song = 0x7f140319;
  
  public static final int karaoke_remote_control_key = 0x7f14031a;
  
  public static final int karaoke_remote_control_tempo = 0x7f14031b;
  
  /**
   * karaoke_remote_control_ covers 792 to 799. The three unable_change_ names (gender, key, tempo)
   * sit at 797 to 799, after title at 796, because "title" sorts before "unable".
   */
  public static final int karaoke_remote_control_title = 0x7f14031c;
  
  public static final int karaoke_remote_control_unable_change_gender = 0x7f14031d;
  
  public static final int karaoke_remote_control_unable_change_key = 0x7f14031e;
  
  public static final int karaoke_remote_control_unable_change_tempo = 0x7f14031f;
  
  public static final int karaoke_reservation_done = 0x7f140320;
  
  public static final int karaoke_reserved_song_cnt = 0x7f140321;
  
  public static final int karaoke_save_score = 0x7f140322;
  
  public static final int karaoke_search_default_text = 0x7f140323;
  
  public static final int karaoke_search_hint = 0x7f140324;
  
  public static final int karaoke_search_latest = 0x7f140325;
  
  public static final int karaoke_search_my = 0x7f140326;
  
  public static final int karaoke_search_popular = 0x7f140327;
  
  /**
   * karaoke_setting is 808 and its suffixed forms fill 809 to 814. privatemode_disabled, enabled
   * and failed_other_user_exist come in that order, 810 to 812.
   */
  public static final int karaoke_setting = 0x7f140328;
  
  public static final int karaoke_setting_autoplay = 0x7f140329;
  
  public static final int karaoke_setting_privatemode_disabled = 0x7f14032a;
  
  public static final int karaoke_setting_privatemode_enabled = 0x7f14032b;
  
  public static final int karaoke_setting_privatemode_failed_other_user_exist = 0x7f14032c;
  
  public static final int karaoke_setting_reserve_permission = 0x7f14032d;
  
  public static final int karaoke_setting_soundeffect = 0x7f14032e;
  
  public static final int karaoke_song_jump = 0x7f14032f;
  
  public static final int karaoke_song_jump_no_exist = 0x7f140330;
  
  public static final int karaoke_song_reserve_title = 0x7f140331;
  
  public static final int karaoke_song_select = 0x7f140332;
  
  public static final int karaoke_song_select_title = 0x7f140333;
  
  public static final int karaoke_song_setting = 0x7f140334;
  
  public static final int karaoke_stopsong_dialog_title = 0x7f140335;
  
  public static final int karaoke_stopsong_dialog_title_stop = 0x7f140336;
  
  public static final int karaoke_unlocked_mic_permission_host_only_mode = 0x7f140337;
  
  /**
   * kick is 824. The kpop_ entries follow at 825 to 854, led by kpop_artist_lounge_follow and
   * ending with kpop_onboarding_popup_text3.
   */
  public static final int kick = 0x7f140338;
  
  public static final int kpop_artist_lounge_follow = 0x7f140339;
  
  public static final int kpop_guide_have_not_check_in_yet = 0x7f14033a;
  
  public static final int kpop_hotel_add_artist_lounge = 0x7f14033b;
  
  /**
   * The kpop_hotel_fan_mission_ fields take 828 to 841. The four status_ names are 838 to 841 in
   * the order accomplished, finished, in_progress, scheduled, which is alphabetical and not the
   * order a mission moves through.
   */
  public static final int kpop_hotel_fan_mission_button_string_accomplished = 0x7f14033c;
  
  public static final int kpop_hotel_fan_mission_button_string_join = 0x7f14033d;
  
  public static final int kpop_hotel_fan_mission_button_string_join_completed = 0x7f14033e;
  
  public static final int kpop_hotel_fan_mission_comming_soon = 0x7f14033f;
  
  public static final int kpop_hotel_fan_mission_event_guide_desc1 = 0x7f140340;
  
  public static final int kpop_hotel_fan_mission_event_guide_desc2 = 0x7f140341;
  
  public static final int kpop_hotel_fan_mission_event_guide_desc3 = 0x7f140342;
  
  public static final int kpop_hotel_fan_mission_event_guide_desc4 = 0x7f140343;
  
  public static final int kpop_hotel_fan_mission_event_guide_desc5 = 0x7f140344;
  
  public static final int kpop_hotel_fan_mission_event_guide_title = 0x7f140345;
  
  public static final int kpop_hotel_fan_mission_status_accomplished = 0x7f140346;
  
  public static final int kpop_hotel_fan_mission_status_finished = 0x7f140347;
  
  public static final int kpop_hotel_fan_mission_status_in_progress = 0x7f140348;
  
  public static final int kpop_hotel_fan_mission_status_scheduled = 0x7f140349;
  
  public static final int kpop_hotel_home_title_fan_mission = 0x7f14034a;
  
  public static final int kpop_hotel_home_title_hotel_news = 0x7f14034b;
  
  public static final int kpop_hotel_mission_detail_title_award = 0x7f14034c;
  
  public static final int kpop_hotel_mission_detail_title_event_guide = 0x7f14034d;
  
  public static final int kpop_hotel_mission_detail_title_progress_status = 0x7f14034e;
  
  public static final int kpop_hotel_news_title = 0x7f14034f;
  
  public static final int kpop_mission_coming_soon = 0x7f140350;
  
  public static final int kpop_mission_join_already = 0x7f140351;
  
  public static final int kpop_mission_join_scheduled = 0x7f140352;
  
  public static final int kpop_onboarding_popup_text = 0x7f140353;
  
  public static final int kpop_onboarding_popup_text1 = 0x7f140354;
  
  public static final int kpop_onboarding_popup_text2 = 0x7f140355;
  
  public static final int kpop_onboarding_popup_text3 = 0x7f140356;
  
  /**
   * The land_screen_record_ entries are 855 to 864. The setting_ names (all_voice, my_voice,
   * other_voice, title) take 860 to 863, and use_recording closes the group at 864.
   */
  public static final int land_screen_record_movie = 0x7f140357;
  
  public static final int land_screen_record_photo = 0x7f140358;
  
  public static final int land_screen_record_remaining_capacity = 0x7f140359;
  
  public static final int land_screen_record_remove = 0x7f14035a;
  
  public static final int land_screen_record_save_complete = 0x7f14035b;
  
  public static final int land_screen_record_setting_all_voice = 0x7f14035c;
  
  public static final int land_screen_record_setting_my_voice = 0x7f14035d;
  
  public static final int land_screen_record_setting_other_voice = 0x7f14035e;
  
  public static final int land_screen_record_setting_title = 0x7f14035f;
  
  public static final int land_screen_record_use_recording = 0x7f140360;
  
  /**
   * last_connect_day, _hour and _minute are 865 to 867. The unit order follows the alphabet, which
   * here also runs from the largest unit to the smallest.
   */
  public static final int last_connect_day = 0x7f140361;
  
  public static final int last_connect_hour = 0x7f140362;
  
  public static final int last_connect_minute = 0x7f140363;
  
  /**
   * The login_ entries fill 868 to 879. The social login buttons (apple, facebook, google, kakao,
   * tid) are not adjacent; divider_text and the failed_ names sit between them.
   */
  public static final int login_apple_btn = 0x7f140364;
  
  public static final int login_divider_text = 0x7f140365;
  
  public static final int login_facebook_btn = 0x7f140366;
  
  public static final int login_failed = 0x7f140367;
  
  public static final int login_failed_forever_block = 0x7f140368;
  
  public static final int login_failed_login_block = 0x7f140369;
  
  public static final int login_google_btn = 0x7f14036a;
  
  public static final int login_kakao_btn = 0x7f14036b;
  
  public static final int login_tid_btn = 0x7f14036c;
  
  public static final int login_title_guest = 0x7f14036d;
  
  public static final int login_title_sns = 0x7f14036e;
  
  public static final int login_tooltip = 0x7f14036f;
  
  public static final int lounge_diff_ifhome_exit_default = 0x7f140370;
  
  /**
   * The m3_ entries take 881 to 896. The prefix is used as it stands; this class holds only the
   * identifiers, and the easing and typeface text comes from the resource lookup.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f140371;
  
  public static final int m3_ref_typeface_brand_medium = 0x7f140372;
  
  public static final int m3_ref_typeface_brand_regular = 0x7f140373;
  
  public static final int m3_ref_typeface_plain_medium = 0x7f140374;
  
  public static final int m3_ref_typeface_plain_regular = 0x7f140375;
  
  /**
   * The m3_sys_motion_easing_ names are 886 to 896. emphasized at 886 comes before its accelerate,
   * decelerate and path_data forms by the prefix rule, and legacy, linear and standard follow.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f140376;
  
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f140377;
  
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f140378;
  
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f140379;
  
  public static final int m3_sys_motion_easing_legacy = 0x7f14037a;
  
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f14037b;
  
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f14037c;
  
  public static final int m3_sys_motion_easing_linear = 0x7f14037d;
  
  public static final int m3_sys_motion_easing_standard = 0x7f14037e;
  
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f14037f;
  
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140380;
  
  /**
   * The main_ entries fill 897 to 916, from main_bottom_sheet_remain_time_left to
   * main_top_special_land_title.
   */
  public static final int main_bottom_sheet_remain_time_left = 0x7f140381;
  
  public static final int main_fab_txt_ifsquare = 0x7f140382;
  
  public static final int main_fab_txt_post = 0x7f140383;
  
  public static final int main_fab_txt_short_form = 0x7f140384;
  
  public static final int main_lounge_enter_error = 0x7f140385;
  
  /**
   * The main_tap_ names take 902 to 909. my is 906, my_country 907 and myland 908, because the
   * underscore sorts below 'l'.
   */
  public static final int main_tap_all = 0x7f140386;
  
  public static final int main_tap_all_language = 0x7f140387;
  
  public static final int main_tap_global = 0x7f140388;
  
  public static final int main_tap_korea = 0x7f140389;
  
  public static final int main_tap_my = 0x7f14038a;
  
  public static final int main_tap_my_country = 0x7f14038b;
  
  public static final int main_tap_myland = 0x7f14038c;
  
  public static final int main_tap_open = 0x7f14038d;
  
  public static final int main_tooltip_coin = 0x7f14038e;
  
  public static final int main_tooltip_profile = 0x7f14038f;
  
  public static final int main_top_all_land_title = 0x7f140390;
  
  public static final int main_top_error_message = 0x7f140391;
  
  public static final int main_top_hot_land_title = 0x7f140392;
  
  public static final int main_top_special_land_more = 0x7f140393;
  
  public static final int main_top_special_land_title = 0x7f140394;
  
  public static final int mandatory = 0x7f140395;
  
  /**
   * The material_ entries cover 918 to 939. The timepicker names close the group at 933 to 939,
   * with am at 933 and pm at 937, separated by the clock_mode, hour and minute fields.
   */
  public static final int material_clock_display_divider = 0x7f140396;
  
  public static final int material_clock_toggle_content_description = 0x7f140397;
  
  public static final int material_hour_24h_suffix = 0x7f140398;
  
  public static final int material_hour_selection = 0x7f140399;
  
  public static final int material_hour_suffix = 0x7f14039a;
  
  public static final int material_minute_selection = 0x7f14039b;
  
  public static final int material_minute_suffix = 0x7f14039c;
  
  public static final int material_motion_easing_accelerated = 0x7f14039d;
  
  public static final int material_motion_easing_decelerated = 0x7f14039e;
  
  public static final int material_motion_easing_emphasized = 0x7f14039f;
  
  public static final int material_motion_easing_linear = 0x7f1403a0;
  
  public static final int material_motion_easing_standard = 0x7f1403a1;
  
  public static final int material_slider_range_end = 0x7f1403a2;
  
  public static final int material_slider_range_start = 0x7f1403a3;
  
  public static final int material_slider_value = 0x7f1403a4;
  
  public static final int material_timepicker_am = 0x7f1403a5;
  
  public static final int material_timepicker_clock_mode_description = 0x7f1403a6;
  
  public static final int material_timepicker_hour = 0x7f1403a7;
  
  public static final int material_timepicker_minute = 0x7f1403a8;
  
  public static final int material_timepicker_pm = 0x7f1403a9;
  
  public static final int material_timepicker_select_time = 0x7f1403aa;
  
  public static final int material_timepicker_text_input_mode_description = 0x7f1403ab;
  
  /**
   * meetroom_meetup_information_share is 940, decimal 2132018092, and meetroom_meetup_search 941.
   * "meetr" sorts before "meetu", so these come before every meetup_ name.
   */
  public static final int meetroom_meetup_information_share = 0x7f1403ac;
  
  public static final int meetroom_meetup_search = 0x7f1403ad;
  
  /**
   * The meetup_chat_ entries fill 942 to 957. The event_ names take 944 to 953, and
   * meetup_delete_fail_opne follows at 958, before the donate names.
   */
  public static final int meetup_chat_empty_chat = 0x7f1403ae;
  
  public static final int meetup_chat_empty_event = 0x7f1403af;
  
  public static final int meetup_chat_event_chat_all = 0x7f1403b0;
  
  public static final int meetup_chat_event_chat_host = 0x7f1403b1;
  
  public static final int meetup_chat_event_host = 0x7f1403b2;
  
  public static final int meetup_chat_event_mic_all = 0x7f1403b3;
  
  public static final int meetup_chat_event_mic_host = 0x7f1403b4;
  
  public static final int meetup_chat_event_notice_change = 0x7f1403b5;
  
  public static final int meetup_chat_event_notice_new = 0x7f1403b6;
  
  public static final int meetup_chat_event_presenter_all = 0x7f1403b7;
  
  public static final int meetup_chat_event_presenter_user = 0x7f1403b8;
  
  public static final int meetup_chat_event_user_join = 0x7f1403b9;
  
  public static final int meetup_chat_link_content_default = 0x7f1403ba;
  
  public static final int meetup_chat_not_found_user = 0x7f1403bb;
  
  public static final int meetup_chat_not_found_user_profile = 0x7f1403bc;
  
  public static final int meetup_chat_send_fail = 0x7f1403bd;
  
  public static final int meetup_delete_fail_opne = 0x7f1403be;
  
  /**
   * The meetup_donate_ entries are 959 to 972. The show_alert_ variants for presentation and
   * screen share take 964 to 968. Each base name comes just before its _for_participant form.
   */
  public static final int meetup_donate_on_changed_setting = 0x7f1403bf;
  
  public static final int meetup_donate_setting_onoff = 0x7f1403c0;
  
  public static final int meetup_donate_setting_onoff_all = 0x7f1403c1;
  
  public static final int meetup_donate_setting_onoff_host = 0x7f1403c2;
  
  public static final int meetup_donate_setting_select_target = 0x7f1403c3;
  
  public static final int meetup_donate_setting_show_alert = 0x7f1403c4;
  
  public static final int meetup_donate_setting_show_alert_on_presentation = 0x7f1403c5;
  
  public static final int meetup_donate_setting_show_alert_on_presentation_for_participant = 0x7f1403c6;
  
  public static final int meetup_donate_setting_show_alert_on_screen_share = 0x7f1403c7;
  
  public static final int meetup_donate_setting_show_alert_on_screen_share_for_participant = 0x7f1403c8;
  
  public static final int meetup_donate_setting_show_graphic_effect = 0x7f1403c9;
  
  public static final int meetup_donate_setting_sound = 0x7f1403ca;
  
  public static final int meetup_donate_setting_title_for_participant = 0x7f1403cb;
  
  public static final int meetup_donate_setting_would_you_take = 0x7f1403cc;
  
  public static final int meetup_end = 0x7f1403cd;
  
  public static final int meetup_info_title = 0x7f1403ce;
  
  public static final int meetup_modify = 0x7f1403cf;
  
  /**
   * The meetup_noti_ entries fill 976 to 1027, fifty-two values. Paired notices such as
   * mute_audiomic at 1014 and unmute_audiomic at 1022 are far apart because 'm' and 'u' are far
   * apart in the alphabet.
   */
  public static final int meetup_noti_advance_endmeetup_time = 0x7f1403d0;
  
  public static final int meetup_noti_advance_endmeetup_time_sec = 0x7f1403d1;
  
  public static final int meetup_noti_can_not_unmute_by_host = 0x7f1403d2;
  
  public static final int meetup_noti_can_not_unmute_by_host_all = 0x7f1403d3;
  
  public static final int meetup_noti_capture_screen_completed = 0x7f1403d4;
  
  public static final int meetup_noti_changed_audio_mode = 0x7f1403d5;
  
  public static final int meetup_noti_changed_audio_sub = 0x7f1403d6;
  
  public static final int meetup_noti_changed_audio_title = 0x7f1403d7;
  
  public static final int meetup_noti_changed_avatar_mode = 0x7f1403d8;
  
  public static final int meetup_noti_changed_avatar_sub = 0x7f1403d9;
  
  public static final int meetup_noti_changed_avatar_title = 0x7f1403da;
  
  public static final int meetup_noti_changepresenter = 0x7f1403db;
  
  public static final int meetup_noti_chat_all = 0x7f1403dc;
  
  public static final int meetup_noti_chat_host_only = 0x7f1403dd;
  
  public static final int meetup_noti_check_network_connection = 0x7f1403de;
  
  public static final int meetup_noti_copy_invitation_link = 0x7f1403df;
  
  public static final int meetup_noti_emptypresenter = 0x7f1403e0;
  
  public static final int meetup_noti_endmeetup_endtime = 0x7f1403e1;
  
  public static final int meetup_noti_endmeetup_hostclose = 0x7f1403e2;
  
  public static final int meetup_noti_fail_change_mode = 0x7f1403e3;
  
  public static final int meetup_noti_fail_change_mode_audio = 0x7f1403e4;
  
  public static final int meetup_noti_fail_change_mode_avatar = 0x7f1403e5;
  
  public static final int meetup_noti_file_share_block = 0x7f1403e6;
  
  public static final int meetup_noti_file_share_block2 = 0x7f1403e7;
  
  public static final int meetup_noti_file_share_block3 = 0x7f1403e8;
  
  public static final int meetup_noti_file_share_block_karaoke = 0x7f1403e9;
  
  public static final int meetup_noti_finish_check = 0x7f1403ea;
  
  public static final int meetup_noti_force_close_admin = 0x7f1403eb;
  
  public static final int meetup_noti_force_close_by_admin = 0x7f1403ec;
  
  public static final int meetup_noti_ifme_cast_fail_camera_permission = 0x7f1403ed;
  
  public static final int meetup_noti_ifme_cast_not_installed_arservice = 0x7f1403ee;
  
  public static final int meetup_noti_ifme_cast_not_support_device = 0x7f1403ef;
  
  public static final int meetup_noti_join_alluser = 0x7f1403f0;
  
  public static final int meetup_noti_join_changeaudiouser = 0x7f1403f1;
  
  public static final int meetup_noti_kick_by_admin = 0x7f1403f2;
  
  public static final int meetup_noti_kick_by_host = 0x7f1403f3;
  
  public static final int meetup_noti_land_error = 0x7f1403f4;
  
  public static final int meetup_noti_left_user = 0x7f1403f5;
  
  public static final int meetup_noti_mute_audiomic = 0x7f1403f6;
  
  public static final int meetup_noti_mute_audiosound = 0x7f1403f7;
  
  public static final int meetup_noti_mute_videosound = 0x7f1403f8;
  
  public static final int meetup_noti_muted_by_host = 0x7f1403f9;
  
  public static final int meetup_noti_muted_by_host_all = 0x7f1403fa;
  
  public static final int meetup_noti_observer_mode = 0x7f1403fb;
  
  public static final int meetup_noti_play_local_video = 0x7f1403fc;
  
  public static final int meetup_noti_provision_by_host = 0x7f1403fd;
  
  public static final int meetup_noti_unmute_audiomic = 0x7f1403fe;
  
  public static final int meetup_noti_unmute_audiosound = 0x7f1403ff;
  
  public static final int meetup_noti_unmute_videosound = 0x7f140400;
  
  public static final int meetup_noti_unmuted_by_host = 0x7f140401;
  
  public static final int meetup_noti_unmuted_by_host_all = 0x7f140402;
  
  public static final int meetup_noti_video_control_block = 0x7f140403;
  
  /**
   * The meetup_presentation_ entries are 1028 to 1035. The three share_ names (change, start,
   * stop) close the group at 1033 to 1035.
   */
  public static final int meetup_presentation_anyone = 0x7f140404;
  
  public static final int meetup_presentation_data_live = 0x7f140405;
  
  public static final int meetup_presentation_ifme_cast_tooltip = 0x7f140406;
  
  public static final int meetup_presentation_my = 0x7f140407;
  
  public static final int meetup_presentation_none = 0x7f140408;
  
  public static final int meetup_presentation_share_change = 0x7f140409;
  
  public static final int meetup_presentation_share_start = 0x7f14040a;
  
  public static final int meetup_presentation_share_stop = 0x7f14040b;
  
  /**
   * meetup_room_ takes 1036 to 1038, meetup_search and meetup_search_popup 1039 and 1040, and
   * meetup_set_error 1041. "meetup_set_" sorts before "meetup_setting" because the underscore is
   * below 't'.
   */
  public static final int meetup_room_change_host_done = 0x7f14040c;
  
  public static final int meetup_room_export_message = 0x7f14040d;
  
  public static final int meetup_room_receive_host = 0x7f14040e;
  
  public static final int meetup_search = 0x7f14040f;
  
  public static final int meetup_search_popup = 0x7f140410;
  
  public static final int meetup_set_error = 0x7f140411;
  
  /**
   * The meetup_setting_ entries fill 1042 to 1076. The info_, join_, mic_ and notice_ subgroups
   * are each contiguous because they share a longer prefix.
   */
  public static final int meetup_setting_back = 0x7f140412;
  
  public static final int meetup_setting_chat = 0x7f140413;
  
  public static final int meetup_setting_chat_input_placeholder = 0x7f140414;
  
  public static final int meetup_setting_donate = 0x7f140415;
  
  public static final int meetup_setting_host = 0x7f140416;
  
  public static final int meetup_setting_host_msg = 0x7f140417;
  
  public static final int meetup_setting_info_edit = 0x7f140418;
  
  public static final int meetup_setting_info_public = 0x7f140419;
  
  public static final int meetup_setting_info_public_msg = 0x7f14041a;
  
  public static final int meetup_setting_info_tag = 0x7f14041b;
  
  public static final int meetup_setting_info_tag_msg = 0x7f14041c;
  
  public static final int meetup_setting_info_tag_nor = 0x7f14041d;
  
  public static final int meetup_setting_info_time = 0x7f14041e;
  
  public static final int meetup_setting_info_time_nor = 0x7f14041f;
  
  public static final int meetup_setting_join = 0x7f140420;
  
  public static final int meetup_setting_join_alert = 0x7f140421;
  
  public static final int meetup_setting_join_offstage = 0x7f140422;
  
  public static final int meetup_setting_join_offstage_msg = 0x7f140423;
  
  public static final int meetup_setting_join_onstage = 0x7f140424;
  
  public static final int meetup_setting_join_onstage_msg = 0x7f140425;
  
  public static final int meetup_setting_media = 0x7f140426;
  
  public static final int meetup_setting_mic = 0x7f140427;
  
  public static final int meetup_setting_mic_all = 0x7f140428;
  
  public static final int meetup_setting_mic_host = 0x7f140429;
  
  public static final int meetup_setting_notice = 0x7f14042a;
  
  public static final int meetup_setting_notice_alert = 0x7f14042b;
  
  public static final int meetup_setting_notice_input_alert = 0x7f14042c;
  
  public static final int meetup_setting_notice_msg = 0x7f14042d;
  
  public static final int meetup_setting_notice_new_msg = 0x7f14042e;
  
  public static final int meetup_setting_notice_placeholder = 0x7f14042f;
  
  public static final int meetup_setting_notice_title = 0x7f140430;
  
  public static final int meetup_setting_select_tag = 0x7f140431;
  
  public static final int meetup_setting_select_tag_max = 0x7f140432;
  
  public static final int meetup_setting_title = 0x7f140433;
  
  public static final int meetup_setting_voice = 0x7f140434;
  
  /**
   * meetup_share_title is 1077. meetuproom_search_tab_global and _korea follow at 1078 and 1079,
   * because every "meetup_" name sorts before "meetupr".
   */
  public static final int meetup_share_title = 0x7f140435;
  
  public static final int meetuproom_search_tab_global = 0x7f140436;
  
  public static final int meetuproom_search_tab_korea = 0x7f140437;
  
  /**
   * The member_ entries are 1080 to 1088. member_exit_reason_1 to _4 take 1082 to 1085, and
   * memberlist_error_no_user at 1088 comes after member_withdrawal_title at 1087 because the
   * underscore sorts below 'l'.
   */
  public static final int member_exit_guide = 0x7f140438;
  
  public static final int member_exit_reason_1 = 0x7f140439;
  
  public static final int member_exit_reason_2 = 0x7f14043a;
  
  public static final int member_exit_reason_3 = 0x7f14043b;
  
  public static final int member_exit_reason_4 = 0x7f14043c;
  
  public static final int member_exit_string_input_guide = 0x7f14043d;
  
  public static final int member_exit_top_string_title = 0x7f14043e;
  
  public static final int member_withdrawal_title = 0x7f14043f;
  
  public static final int memberlist_error_no_user = 0x7f140440;
  
  /**
   * menu_decoration is 1089. The four mic_ names (lock, off, on, release) take 1090 to 1093, and
   * the mission_ names follow at 1094 to 1098.
   */
  public static final int menu_decoration = 0x7f140441;
  
  public static final int mic_lock = 0x7f140442;
  
  public static final int mic_off = 0x7f140443;
  
  public static final int mic_on = 0x7f140444;
  
  public static final int mic_release = 0x7f140445;
  
  public static final int mission_event_check_button = 0x7f140446;
  
  public static final int mission_event_description = 0x7f140447;
  
  public static final int mission_event_title = 0x7f140448;
  
  public static final int mission_noti_daily_btn = 0x7f140449;
  
  public static final int mission_noti_surprice_btn = 0x7f14044a;
  
  /**
   * The moment_ entries fill 1099 to 1161, sixty-three values. The guide_ names take the largest
   * share, and moment_title_last_hot_meetup_detail closes the group at 1161.
   */
  public static final int moment_actionsheetguidetext = 0x7f14044b;
  
  public static final int moment_add_description = 0x7f14044c;
  
  public static final int moment_add_reserve_meetup_timeout_alert = 0x7f14044d;
  
  public static final int moment_add_title = 0x7f14044e;
  
  public static final int moment_add_title2 = 0x7f14044f;
  
  public static final int moment_confirm_finish_without_saving = 0x7f140450;
  
  public static final int moment_delete_confirm = 0x7f140451;
  
  public static final int moment_description_hot_meetup_detail1 = 0x7f140452;
  
  public static final int moment_description_hot_meetup_detail2 = 0x7f140453;
  
  public static final int moment_description_hot_meetup_title = 0x7f140454;
  
  public static final int moment_description_reserve_meetup_detail1 = 0x7f140455;
  
  public static final int moment_description_reserve_meetup_detail2 = 0x7f140456;
  
  public static final int moment_description_reserve_meetup_title = 0x7f140457;
  
  public static final int moment_edit_reserve_meetup_timeout_alert = 0x7f140458;
  
  public static final int moment_enter_meetup_popup_text = 0x7f140459;
  
  public static final int moment_gallery_append = 0x7f14045a;
  
  public static final int moment_gallery_description = 0x7f14045b;
  
  public static final int moment_gallery_empty = 0x7f14045c;
  
  public static final int moment_gallery_max_noti = 0x7f14045d;
  
  public static final int moment_gallery_pre_check = 0x7f14045e;
  
  public static final int moment_guide_add_header_photo = 0x7f14045f;
  
  public static final int moment_guide_add_header_photo_detail = 0x7f140460;
  
  public static final int moment_guide_add_hot_meetup = 0x7f140461;
  
  public static final int moment_guide_create_land = 0x7f140462;
  
  public static final int moment_guide_create_land_completed_add_moment = 0x7f140463;
  
  public static final int moment_guide_create_land_completed_make_moment = 0x7f140464;
  
  public static final int moment_guide_create_land_completed_title = 0x7f140465;
  
  public static final int moment_guide_create_meetup = 0x7f140466;
  
  public static final int moment_guide_create_meetup_in_main = 0x7f140467;
  
  public static final int moment_guide_create_reserve_meetup = 0x7f140468;
  
  public static final int moment_guide_hot_meetup_detail1 = 0x7f140469;
  
  public static final int moment_guide_hot_meetup_detail2 = 0x7f14046a;
  
  public static final int moment_guide_no_meeting = 0x7f14046b;
  
  public static final int moment_guide_no_moment_list = 0x7f14046c;
  
  public static final int moment_guide_no_moment_list2 = 0x7f14046d;
  
  public static final int moment_guide_no_reserve_hot_meetup = 0x7f14046e;
  
  public static final int moment_guide_no_reserve_meetup_desc = 0x7f14046f;
  
  public static final int moment_hot_meetup_over_selection_images = 0x7f140470;
  
  public static final int moment_hot_meetup_photo_upload_fail = 0x7f140471;
  
  public static final int moment_last_hot_meetup_photo_detail_title = 0x7f140472;
  
  public static final int moment_last_hot_meetup_setting_over_selection = 0x7f140473;
  
  public static final int moment_last_hot_meetup_title = 0x7f140474;
  
  public static final int moment_last_hot_meetup_user_count = 0x7f140475;
  
  /**
   * The moment_meetup_status_ names are 1142 to 1146: before_open, before_start, finished, live,
   * reserved. That is alphabetical, so code that steps through a meetup's life must choose each
   * field by state, not by adding to a base value.
   */
  public static final int moment_meetup_status_before_open = 0x7f140476;
  
  public static final int moment_meetup_status_before_start = 0x7f140477;
  
  public static final int moment_meetup_status_finished = 0x7f140478;
  
  public static final int moment_meetup_status_live = 0x7f140479;
  
  public static final int moment_meetup_status_reserved = 0x7f14047a;
  
  public static final int moment_memorial_title = 0x7f14047b;
  
  public static final int moment_new_title = 0x7f14047c;
  
  public static final int moment_no_square_subtext = 0x7f14047d;
  
  public static final int moment_notice_keyboard_placeholder_text = 0x7f14047e;
  
  public static final int moment_reserve_meetup_title = 0x7f14047f;
  
  public static final int moment_setting_hot_meetup_description1 = 0x7f140480;
  
  public static final int moment_setting_hot_meetup_description2 = 0x7f140481;
  
  public static final int moment_setting_hot_meetup_title = 0x7f140482;
  
  public static final int moment_setting_keyboard_placeholder_text = 0x7f140483;
  
  public static final int moment_setting_moment_forbidden_word = 0x7f140484;
  
  public static final int moment_setting_moment_title = 0x7f140485;
  
  public static final int moment_setting_reserve_meetup_description1 = 0x7f140486;
  
  public static final int moment_setting_reserve_meetup_description2 = 0x7f140487;
  
  public static final int moment_setting_reserve_meetup_title = 0x7f140488;
  
  public static final int moment_title_last_hot_meetup_detail = 0x7f140489;
  
  /**
   * The motion_download_ entries take 1162 to 1164 and motion_downloading 1165. The underscore
   * sorts below 'i', so the suffixed names come first. move_to_kpop_hotel follows at 1166.
   */
  public static final int motion_download_description = 0x7f14048a;
  
  public static final int motion_download_fail = 0x7f14048b;
  
  public static final int motion_download_retry = 0x7f14048c;
  
  public static final int motion_downloading = 0x7f14048d;
  
  public static final int move_to_kpop_hotel = 0x7f14048e;
  
  /**
   * The mtrl_ entries fill 1167 to 1228, decimal 2132018319 to 2132018380, sixty-two values.
   * Checkbox, chip, badge, picker, switch and timepicker names each form a contiguous block inside
   * that range.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f14048f;
  
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140490;
  
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140491;
  
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f140492;
  
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f140493;
  
  public static final int mtrl_checkbox_button_path_checked = 0x7f140494;
  
  public static final int mtrl_checkbox_button_path_group_name = 0x7f140495;
  
  public static final int mtrl_checkbox_button_path_name = 0x7f140496;
  
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f140497;
  
  public static final int mtrl_checkbox_state_description_checked = 0x7f140498;
  
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f140499;
  
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f14049a;
  
  public static final int mtrl_chip_close_icon_content_description = 0x7f14049b;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f14049c;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f14049d;
  
  public static final int mtrl_picker_a11y_next_month = 0x7f14049e;
  
  public static final int mtrl_picker_a11y_prev_month = 0x7f14049f;
  
  /**
   * The mtrl_picker_ names take 1182 to 1218. The announce_, date_header_, range_header_ and
   * text_input_ subgroups each stay together because they share a longer prefix.
   */
  public static final int mtrl_picker_announce_current_range_selection = 0x7f1404a0;
  
  public static final int mtrl_picker_announce_current_selection = 0x7f1404a1;
  
  public static final int mtrl_picker_announce_current_selection_none = 0x7f1404a2;
  
  public static final int mtrl_picker_cancel = 0x7f1404a3;
  
  public static final int mtrl_picker_confirm = 0x7f1404a4;
  
  public static final int mtrl_picker_date_header_selected = 0x7f1404a5;
  
  public static final int mtrl_picker_date_header_title = 0x7f1404a6;
  
  public static final int mtrl_picker_date_header_unselected = 0x7f1404a7;
  
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1404a8;
  
  public static final int mtrl_picker_end_date_description = 0x7f1404a9;
  
  public static final int mtrl_picker_invalid_format = 0x7f1404aa;
  
  public static final int mtrl_picker_invalid_format_example = 0x7f1404ab;
  
  public static final int mtrl_picker_invalid_format_use = 0x7f1404ac;
  
  public static final int mtrl_picker_invalid_range = 0x7f1404ad;
  
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1404ae;
  
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1404af;
  
  public static final int mtrl_picker_out_of_range = 0x7f1404b0;
  
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1404b1;
  
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1404b2;
  
  public static final int mtrl_picker_range_header_selected = 0x7f1404b3;
  
  public static final int mtrl_picker_range_header_title = 0x7f1404b4;
  
  public static final int mtrl_picker_range_header_unselected = 0x7f1404b5;
  
  public static final int mtrl_picker_save = 0x7f1404b6;
  
  public static final int mtrl_picker_start_date_description = 0x7f1404b7;
  
  public static final int mtrl_picker_text_input_date_hint = 0x7f1404b8;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1404b9;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1404ba;
  
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1404bb;
  
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1404bc;
  
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1404bd;
  
  public static final int mtrl_picker_today_description = 0x7f1404be;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1404bf;
  
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1404c0;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1404c1;
  
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1404c2;
  
  public static final int mtrl_switch_thumb_group_name = 0x7f1404c3;
  
  public static final int mtrl_switch_thumb_path_checked = 0x7f1404c4;
  
  public static final int mtrl_switch_thumb_path_morphing = 0x7f1404c5;
  
  public static final int mtrl_switch_thumb_path_name = 0x7f1404c6;
  
  public static final int mtrl_switch_thumb_path_pressed = 0x7f1404c7;
  
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1404c8;
  
  public static final int mtrl_switch_track_decoration_path = 0x7f1404c9;
  
  public static final int mtrl_switch_track_path = 0x7f1404ca;
  
  public static final int mtrl_timepicker_cancel = 0x7f1404cb;
  
  public static final int mtrl_timepicker_confirm = 0x7f1404cc;
  
  /**
   * The my_ entries fill 1229 to 1255, from my_ifme_card to my_stone_title. "my_" sorts before
   * "mypage" because the underscore is below 'p', so this whole group comes first.
   */
  public static final int my_ifme_card = 0x7f1404cd;
  
  public static final int my_ifme_card_none_text = 0x7f1404ce;
  
  public static final int my_ifp_confirm = 0x7f1404cf;
  
  public static final int my_point_title = 0x7f1404d0;
  
  public static final int my_proceeds_title = 0x7f1404d1;
  
  public static final int my_profile_explain = 0x7f1404d2;
  
  public static final int my_profile_sns = 0x7f1404d3;
  
  public static final int my_profile_sns_edit = 0x7f1404d4;
  
  public static final int my_profile_sns_edit_info = 0x7f1404d5;
  
  public static final int my_profile_tag = 0x7f1404d6;
  
  public static final int my_profile_tag_edit = 0x7f1404d7;
  
  public static final int my_profile_tag_info = 0x7f1404d8;
  
  public static final int my_profile_tag_toast = 0x7f1404d9;
  
  public static final int my_room_loading_animation = 0x7f1404da;
  
  public static final int my_search_not_found = 0x7f1404db;
  
  public static final int my_space_property_info_change = 0x7f1404dc;
  
  public static final int my_space_property_info_main = 0x7f1404dd;
  
  public static final int my_space_property_info_myhouse = 0x7f1404de;
  
  public static final int my_space_property_info_myspace = 0x7f1404df;
  
  public static final int my_space_property_info_tittle = 0x7f1404e0;
  
  public static final int my_stone_charge_completed = 0x7f1404e1;
  
  public static final int my_stone_charge_point = 0x7f1404e2;
  
  public static final int my_stone_charge_point_guide = 0x7f1404e3;
  
  public static final int my_stone_display_stone = 0x7f1404e4;
  
  public static final int my_stone_first_event_description = 0x7f1404e5;
  
  public static final int my_stone_page = 0x7f1404e6;
  
  public static final int my_stone_title = 0x7f1404e7;
  
  /**
   * The mypage_ entries take 1256 to 1298. The exchange_ names hold most of the range, 1257 to
   * 1287, followed by history, main_title, no_exchange_history and the point_ names.
   */
  public static final int mypage_estimated_amount = 0x7f1404e8;
  
  public static final int mypage_exchange_application = 0x7f1404e9;
  
  public static final int mypage_exchange_info_subtitle = 0x7f1404ea;
  
  public static final int mypage_exchange_info_title = 0x7f1404eb;
  
  public static final int mypage_exchange_not_period_desc = 0x7f1404ec;
  
  public static final int mypage_exchange_not_period_subtitle = 0x7f1404ed;
  
  public static final int mypage_exchange_not_period_title = 0x7f1404ee;
  
  public static final int mypage_exchange_period = 0x7f1404ef;
  
  public static final int mypage_exchange_period_next = 0x7f1404f0;
  
  /**
   * mypage_exchange_step1 to step4 each come before their _desc field. For example step1 is 1265,
   * step1_desc 1266 and step1_sub_desc 1267. So step n does not sit at a fixed offset from step 1.
   */
  public static final int mypage_exchange_step1 = 0x7f1404f1;
  
  public static final int mypage_exchange_step1_desc = 0x7f1404f2;
  
  public static final int mypage_exchange_step1_sub_desc = 0x7f1404f3;
  
  public static final int mypage_exchange_step2 = 0x7f1404f4;
  
  public static final int mypage_exchange_step2_desc = 0x7f1404f5;
  
  public static final int mypage_exchange_step3 = 0x7f1404f6;
  
  public static final int mypage_exchange_step3_desc = 0x7f1404f7;
  
  public static final int mypage_exchange_step4 = 0x7f1404f8;
  
  public static final int mypage_exchange_step4_desc = 0x7f1404f9;
  
  public static final int mypage_exchange_step_subtitle = 0x7f1404fa;
  
  public static final int mypage_exchange_step_title = 0x7f1404fb;
  
  public static final int mypage_exchange_tip1_line1 = 0x7f1404fc;
  
  public static final int mypage_exchange_tip1_line2 = 0x7f1404fd;
  
  public static final int mypage_exchange_tip2_line1 = 0x7f1404fe;
  
  public static final int mypage_exchange_tip2_line2 = 0x7f1404ff;
  
  public static final int mypage_exchange_tip3_line1 = 0x7f140500;
  
  public static final int mypage_exchange_tip3_line2 = 0x7f140501;
  
  public static final int mypage_exchange_tip_subtitle = 0x7f140502;
  
  public static final int mypage_exchange_tip_title = 0x7f140503;
  
  public static final int mypage_exchange_title = 0x7f140504;
  
  public static final int mypage_exchange_toast = 0x7f140505;
  
  public static final int mypage_exchange_toast_already_requested = 0x7f140506;
  
  public static final int mypage_exchange_tooltip = 0x7f140507;
  
  public static final int mypage_exchangeable_point = 0x7f140508;
  
  public static final int mypage_history_category_all = 0x7f140509;
  
  public static final int mypage_history_sponsor = 0x7f14050a;
  
  public static final int mypage_main_title = 0x7f14050b;
  
  public static final int mypage_no_exchange_history = 0x7f14050c;
  
  public static final int mypage_point_amount = 0x7f14050d;
  
  public static final int mypage_point_history = 0x7f14050e;
  
  public static final int mypage_point_history_amount = 0x7f14050f;
  
  public static final int mypage_point_history_details = 0x7f140510;
  
  public static final int mypage_point_history_more = 0x7f140511;
  
  public static final int mypage_point_value = 0x7f140512;
  
  /**
   * The myroom_ entries are 1299 to 1306. myroom_go_studio and myroom_go_studio_without_save are
   * 1301 and 1302, adjacent by the prefix rule.
   */
  public static final int myroom_custom_item_empty = 0x7f140513;
  
  public static final int myroom_exit_without_save_request = 0x7f140514;
  
  public static final int myroom_go_studio = 0x7f140515;
  
  public static final int myroom_go_studio_without_save = 0x7f140516;
  
  public static final int myroom_item_save_complete = 0x7f140517;
  
  public static final int myroom_title = 0x7f140518;
  
  public static final int myroom_tooltip_custom_item = 0x7f140519;
  
  public static final int myroom_tooltip_go_custom_item = 0x7f14051a;
  
  /**
   * The myspace_ entries fill 1307 to 1453, a hundred and forty-seven values. A logged id of
   * 2132018459 traces back this way: subtract 2132017152 to get entry 1307, which is 0x51b, the
   * value of myspace_coachmark_desc1.
   */
  public static final int myspace_coachmark_desc1 = 0x7f14051b;
  
  public static final int myspace_coachmark_desc2 = 0x7f14051c;
  
  public static final int myspace_coachmark_desc3 = 0x7f14051d;
  
  public static final int myspace_coachmark_guest_desc1 = 0x7f14051e;
  
  public static final int myspace_coachmark_guest_desc2 = 0x7f14051f;
  
  public static final int myspace_coachmark_guest_desc3 = 0x7f140520;
  
  public static final int myspace_coachmark_guest_start_space = 0x7f140521;
  
  public static final int myspace_coachmark_start_space = 0x7f140522;
  
  public static final int myspace_deco_apply_items = 0x7f140523;
  
  public static final int myspace_deco_change_item_price = 0x7f140524;
  
  public static final int myspace_deco_charge = 0x7f140525;
  
  public static final int myspace_deco_common_fail_message = 0x7f140526;
  
  public static final int myspace_deco_diable_message_by_modify_item = 0x7f140527;
  
  public static final int myspace_deco_diable_message_by_using_item = 0x7f140528;
  
  public static final int myspace_deco_exit = 0x7f140529;
  
  public static final int myspace_deco_exit_message_exist_not_purchase_items = 0x7f14052a;
  
  public static final int myspace_deco_exit_message_modify_state = 0x7f14052b;
  
  public static final int myspace_deco_exit_message_network_fail = 0x7f14052c;
  
  public static final int myspace_deco_exit_message_save_fail = 0x7f14052d;
  
  public static final int myspace_deco_exit_without_apply = 0x7f14052e;
  
  public static final int myspace_deco_guest_enter_message = 0x7f14052f;
  
  public static final int myspace_deco_guidepopup_confirm = 0x7f140530;
  
  public static final int myspace_deco_guidepopup_main = 0x7f140531;
  
  public static final int myspace_deco_guidepopup_title = 0x7f140532;
  
  public static final int myspace_deco_header_my = 0x7f140533;
  
  public static final int myspace_deco_header_store = 0x7f140534;
  
  public static final int myspace_deco_header_total = 0x7f140535;
  
  public static final int myspace_deco_interaction_item_message_grab = 0x7f140536;
  
  public static final int myspace_deco_interaction_item_message_light = 0x7f140537;
  
  public static final int myspace_deco_interaction_item_message_sound = 0x7f140538;
  
  public static final int myspace_deco_inventory_nft_connect_fail_button_positive = 0x7f140539;
  
  public static final int myspace_deco_inventory_nft_connect_fail_message = 0x7f14053a;
  
  public static final int myspace_deco_inventory_nft_connect_fail_title = 0x7f14053b;
  
  public static final int myspace_deco_mode_shopping_basket_need_charging = 0x7f14053c;
  
  public static final int myspace_deco_mode_shopping_basket_need_charging_point = 0x7f14053d;
  
  public static final int myspace_deco_mode_shopping_basket_need_charging_stone = 0x7f14053e;
  
  public static final int myspace_deco_mode_shopping_basket_title = 0x7f14053f;
  
  public static final int myspace_deco_mode_shopping_basket_total = 0x7f140540;
  
  public static final int myspace_deco_mode_shopping_basket_total_count = 0x7f140541;
  
  public static final int myspace_deco_mode_title = 0x7f140542;
  
  public static final int myspace_deco_purchase = 0x7f140543;
  
  public static final int myspace_deco_purchase_done_message = 0x7f140544;
  
  public static final int myspace_deco_purchase_error_message = 0x7f140545;
  
  public static final int myspace_deco_purchase_short = 0x7f140546;
  
  public static final int myspace_deco_save_error_message = 0x7f140547;
  
  public static final int myspace_deco_title = 0x7f140548;
  
  public static final int myspace_deco_tutorial_move_message = 0x7f140549;
  
  /**
   * myspace_exit is 1354. The two guest forms, message and title, follow at 1355 and 1356, because
   * the bare name is a prefix of both.
   */
  public static final int myspace_exit = 0x7f14054a;
  
  public static final int myspace_exit_guest_message = 0x7f14054b;
  
  public static final int myspace_exit_guest_title = 0x7f14054c;
  
  public static final int myspace_invite_already_invite = 0x7f14054d;
  
  public static final int myspace_invite_invitation_toast = 0x7f14054e;
  
  public static final int myspace_invite_invite_complete = 0x7f14054f;
  
  public static final int myspace_invite_invite_multi_complete = 0x7f140550;
  
  public static final int myspace_invite_item_button_invite = 0x7f140551;
  
  public static final int myspace_invite_item_button_inviting = 0x7f140552;
  
  /**
   * myspace_invite_message is 1363, and its numbered forms _1 to _4 are 1364 to 1367. dialog_title
   * and hint come next at 1368 and 1369, because digits sort below letters.
   */
  public static final int myspace_invite_message = 0x7f140553;
  
  public static final int myspace_invite_message_1 = 0x7f140554;
  
  public static final int myspace_invite_message_2 = 0x7f140555;
  
  public static final int myspace_invite_message_3 = 0x7f140556;
  
  public static final int myspace_invite_message_4 = 0x7f140557;
  
  public static final int myspace_invite_message_dialog_title = 0x7f140558;
  
  public static final int myspace_invite_message_hint = 0x7f140559;
  
  public static final int myspace_invite_nickname_hint = 0x7f14055a;
  
  public static final int myspace_invite_no_follow = 0x7f14055b;
  
  public static final int myspace_invite_no_more_invite = 0x7f14055c;
  
  public static final int myspace_invite_no_received_invitation = 0x7f14055d;
  
  public static final int myspace_invite_no_search_result = 0x7f14055e;
  
  public static final int myspace_invite_over_max_invite = 0x7f14055f;
  
  public static final int myspace_invite_random_count_postfix = 0x7f140560;
  
  public static final int myspace_invite_random_invite_button = 0x7f140561;
  
  public static final int myspace_invite_random_title = 0x7f140562;
  
  public static final int myspace_invite_reserve_time = 0x7f140563;
  
  public static final int myspace_invite_tab_invite = 0x7f140564;
  
  public static final int myspace_invite_tab_received_invitation = 0x7f140565;
  
  public static final int myspace_invite_top_button_follow = 0x7f140566;
  
  public static final int myspace_invite_top_button_random = 0x7f140567;
  
  public static final int myspace_item_all_empty = 0x7f140568;
  
  public static final int myspace_item_delete = 0x7f140569;
  
  public static final int myspace_item_delete_cancel = 0x7f14056a;
  
  public static final int myspace_item_delete_description = 0x7f14056b;
  
  public static final int myspace_item_error_already_placed = 0x7f14056c;
  
  public static final int myspace_item_error_geust_not_used = 0x7f14056d;
  
  public static final int myspace_item_error_message = 0x7f14056e;
  
  public static final int myspace_item_error_over_count = 0x7f14056f;
  
  public static final int myspace_item_error_relocation = 0x7f140570;
  
  public static final int myspace_item_error_total_over_count = 0x7f140571;
  
  public static final int myspace_item_my_empty = 0x7f140572;
  
  public static final int myspace_move_myroom = 0x7f140573;
  
  public static final int myspace_my_ifhome_visit_count = 0x7f140574;
  
  public static final int myspace_noti_force_close_host = 0x7f140575;
  
  public static final int myspace_search_desc_insert_keyword = 0x7f140576;
  
  public static final int myspace_search_goto_other_space = 0x7f140577;
  
  public static final int myspace_search_goto_space = 0x7f140578;
  
  public static final int myspace_search_no_data_for_follow = 0x7f140579;
  
  public static final int myspace_search_no_data_for_searching = 0x7f14057a;
  
  public static final int myspace_search_no_data_for_space = 0x7f14057b;
  
  public static final int myspace_search_special_space = 0x7f14057c;
  
  public static final int myspace_search_tab_follow = 0x7f14057d;
  
  public static final int myspace_search_tab_recommend = 0x7f14057e;
  
  public static final int myspace_setting_friend_only_onoff_desc = 0x7f14057f;
  
  public static final int myspace_setting_friend_only_onoff_switch = 0x7f140580;
  
  public static final int myspace_setting_friend_only_onoff_title = 0x7f140581;
  
  /**
   * The myspace_setting_ entries cover 1394 to 1423. The friend_only_ and trace_ toasts come in
   * off, on order because 'f' sorts before 'n' in those suffixes.
   */
  public static final int myspace_setting_open_and_trace = 0x7f140582;
  
  public static final int myspace_setting_reset_confirm_desc = 0x7f140583;
  
  public static final int myspace_setting_reset_confirm_title = 0x7f140584;
  
  public static final int myspace_setting_reset_finish = 0x7f140585;
  
  public static final int myspace_setting_reset_myspace = 0x7f140586;
  
  public static final int myspace_setting_reset_sub_title_1st = 0x7f140587;
  
  public static final int myspace_setting_reset_sub_title_2nd = 0x7f140588;
  
  public static final int myspace_setting_reset_title_1st = 0x7f140589;
  
  public static final int myspace_setting_reset_title_2nd = 0x7f14058a;
  
  public static final int myspace_setting_toast_friend_only_off = 0x7f14058b;
  
  public static final int myspace_setting_toast_friend_only_on = 0x7f14058c;
  
  public static final int myspace_setting_toast_trace_off = 0x7f14058d;
  
  public static final int myspace_setting_toast_trace_on = 0x7f14058e;
  
  public static final int myspace_setting_trace_onoff_desc = 0x7f14058f;
  
  public static final int myspace_setting_trace_onoff_switch = 0x7f140590;
  
  public static final int myspace_setting_trace_onoff_title = 0x7f140591;
  
  /**
   * The myspace_trace_ entries take 1426 to 1448. The visit_ names at 1439 to 1442 come between
   * the title at 1438 and the withdrawal_ names, again purely by spelling.
   */
  public static final int myspace_trace_deleted = 0x7f140592;
  
  public static final int myspace_trace_deleted_message = 0x7f140593;
  
  public static final int myspace_trace_empty_message = 0x7f140594;
  
  public static final int myspace_trace_error_message = 0x7f140595;
  
  public static final int myspace_trace_loading_error_message = 0x7f140596;
  
  public static final int myspace_trace_network_common_error = 0x7f140597;
  
  public static final int myspace_trace_network_error_avoid_frequent_writing = 0x7f140598;
  
  public static final int myspace_trace_recommend_dialog_exit_space = 0x7f140599;
  
  public static final int myspace_trace_recommend_message = 0x7f14059a;
  
  public static final int myspace_trace_recommend_quick = 0x7f14059b;
  
  public static final int myspace_trace_recommend_write = 0x7f14059c;
  
  public static final int myspace_trace_reported_message = 0x7f14059d;
  
  public static final int myspace_trace_title = 0x7f14059e;
  
  public static final int myspace_trace_visit_delete_dialog_message = 0x7f14059f;
  
  public static final int myspace_trace_visit_delete_dialog_title = 0x7f1405a0;
  
  public static final int myspace_trace_visit_reply_write_hint = 0x7f1405a1;
  
  public static final int myspace_trace_visit_write_hint = 0x7f1405a2;
  
  public static final int myspace_trace_withdrawal_user = 0x7f1405a3;
  
  public static final int myspace_trace_withdrawal_user_nickname = 0x7f1405a4;
  
  public static final int myspace_trace_write_deny_max_writed_message = 0x7f1405a5;
  
  public static final int myspace_trace_write_deny_message = 0x7f1405a6;
  
  public static final int myspace_trace_write_guide_message = 0x7f1405a7;
  
  public static final int myspace_trace_write_reply = 0x7f1405a8;
  
  /**
   * The myspace_visitors_ entries close the myspace_ range at 1449 to 1453. no_data and
   * no_data_becauseof_setting are 1451 and 1452, and tab_visitor ends the group.
   */
  public static final int myspace_visitors_count_today = 0x7f1405a9;
  
  public static final int myspace_visitors_count_total = 0x7f1405aa;
  
  public static final int myspace_visitors_no_data = 0x7f1405ab;
  
  public static final int myspace_visitors_no_data_becauseof_setting = 0x7f1405ac;
  
  public static final int myspace_visitors_tab_visitor = 0x7f1405ad;
  
  /**
   * The nav_app_bar_ entries are 1454 and 1455. The network_error_ names take 1456 to 1459:
   * code_default, disconnect, telp_reconnect, unstable.
   */
  public static final int nav_app_bar_navigate_up_description = 0x7f1405ae;
  
  public static final int nav_app_bar_open_drawer_description = 0x7f1405af;
  
  public static final int network_error_code_default = 0x7f1405b0;
  
  public static final int network_error_disconnect = 0x7f1405b1;
  
  public static final int network_error_telp_reconnect = 0x7f1405b2;
  
  public static final int network_error_unstable = 0x7f1405b3;
  
  /**
   * news is 1460 and news_none 1461. The nft_ entries follow at 1462 to 1517.
   */
  public static final int news = 0x7f1405b4;
  
  public static final int news_none = 0x7f1405b5;
  
  public static final int nft_buy_noti_dialog_button = 0x7f1405b6;
  
  public static final int nft_buy_noti_dialog_text = 0x7f1405b7;
  
  public static final int nft_buy_noti_dialog_title = 0x7f1405b8;
  
  public static final int nft_buy_popup_button_buy = 0x7f1405b9;
  
  public static final int nft_buy_popup_desc = 0x7f1405ba;
  
  public static final int nft_buy_popup_desc_1 = 0x7f1405bb;
  
  public static final int nft_buy_popup_desc_2 = 0x7f1405bc;
  
  public static final int nft_buy_popup_desc_3 = 0x7f1405bd;
  
  public static final int nft_buy_popup_title = 0x7f1405be;
  
  public static final int nft_category_all = 0x7f1405bf;
  
  public static final int nft_category_costume = 0x7f1405c0;
  
  public static final int nft_category_decoration = 0x7f1405c1;
  
  public static final int nft_category_etc = 0x7f1405c2;
  
  public static final int nft_common_error = 0x7f1405c3;
  
  public static final int nft_costume_market_sold_out = 0x7f1405c4;
  
  public static final int nft_detail_button_buy = 0x7f1405c5;
  
  public static final int nft_detail_button_buy_with_wallet_signature = 0x7f1405c6;
  
  public static final int nft_detail_button_signature = 0x7f1405c7;
  
  public static final int nft_detail_in_progress = 0x7f1405c8;
  
  public static final int nft_detail_product_block_chain = 0x7f1405c9;
  
  public static final int nft_detail_product_contract = 0x7f1405ca;
  
  public static final int nft_detail_product_info_title = 0x7f1405cb;
  
  public static final int nft_detail_product_owner = 0x7f1405cc;
  
  public static final int nft_detail_product_status_buy_with_wallet_signature = 0x7f1405cd;
  
  public static final int nft_detail_product_status_has_buying_history = 0x7f1405ce;
  
  public static final int nft_detail_product_token_id = 0x7f1405cf;
  
  /**
   * nft_detail_shopping_guide_desc_1 to _9 are 1488 to 1496. With single digits, text order
   * matches numeric order. Under this ordering a name ending in _10 would sort between _1 and _2.
   */
  public static final int nft_detail_shopping_guide_desc_1 = 0x7f1405d0;
  
  public static final int nft_detail_shopping_guide_desc_2 = 0x7f1405d1;
  
  public static final int nft_detail_shopping_guide_desc_3 = 0x7f1405d2;
  
  public static final int nft_detail_shopping_guide_desc_4 = 0x7f1405d3;
  
  public static final int nft_detail_shopping_guide_desc_5 = 0x7f1405d4;
  
  public static final int nft_detail_shopping_guide_desc_6 = 0x7f1405d5;
  
  public static final int nft_detail_shopping_guide_desc_7 = 0x7f1405d6;
  
  public static final int nft_detail_shopping_guide_desc_8 = 0x7f1405d7;
  
  public static final int nft_detail_shopping_guide_desc_9 = 0x7f1405d8;
  
  public static final int nft_detail_shopping_guide_title = 0x7f1405d9;
  
  public static final int nft_detail_sold_out = 0x7f1405da;
  
  public static final int nft_detail_title = 0x7f1405db;
  
  public static final int nft_detail_title2 = 0x7f1405dc;
  
  public static final int nft_detail_toast_copy = 0x7f1405dd;
  
  public static final int nft_emplty_list = 0x7f1405de;
  
  public static final int nft_error_wallet_aleady_registed = 0x7f1405df;
  
  public static final int nft_go_topport = 0x7f1405e0;
  
  public static final int nft_invalid_wallet_description = 0x7f1405e1;
  
  public static final int nft_inventory_empty_text = 0x7f1405e2;
  
  public static final int nft_inventory_title = 0x7f1405e3;
  
  public static final int nft_not_found_wallet_description = 0x7f1405e4;
  
  public static final int nft_not_found_wallet_on_server = 0x7f1405e5;
  
  public static final int nft_noti_connect_wallet = 0x7f1405e6;
  
  public static final int nft_str_connect = 0x7f1405e7;
  
  public static final int nft_str_disconnect = 0x7f1405e8;
  
  public static final int nft_str_save_address = 0x7f1405e9;
  
  public static final int nft_str_wallet_connect = 0x7f1405ea;
  
  public static final int nft_wallet_disconnect = 0x7f1405eb;
  
  public static final int nft_wallet_disconnect_popup_text = 0x7f1405ec;
  
  public static final int nft_wallet_disconnect_toast_text = 0x7f1405ed;
  
  /**
   * nickname is 1518. no_follow_title and no_following_title follow at 1519 and 1520, and
   * not_allowed_age at 1521 comes after them because "not" sorts after "no_".
   */
  public static final int nickname = 0x7f1405ee;
  
  public static final int no_follow_title = 0x7f1405ef;
  
  public static final int no_following_title = 0x7f1405f0;
  
  public static final int not_allowed_age = 0x7f1405f1;
  
  public static final int not_available_partnership_index = 0x7f1405f2;
  
  public static final int not_set = 0x7f1405f3;
  
  public static final int not_supported_by_mwc = 0x7f1405f4;
  
  /**
   * The noti_ entries fill 1525 to 1567. The meetup_ notices take 1531 to 1548, and they are
   * ordered by the word after meetup_, not by how a meetup goes.
   */
  public static final int noti_all = 0x7f1405f5;
  
  public static final int noti_all_meetup_not_exist = 0x7f1405f6;
  
  public static final int noti_drop_member = 0x7f1405f7;
  
  public static final int noti_firebase_channel = 0x7f1405f8;
  
  public static final int noti_firebase_desc = 0x7f1405f9;
  
  public static final int noti_firebase_title = 0x7f1405fa;
  
  public static final int noti_friend_manage = 0x7f1405fb;
  
  public static final int noti_invite_host = 0x7f1405fc;
  
  public static final int noti_invite_invaild_message = 0x7f1405fd;
  
  public static final int noti_invite_message = 0x7f1405fe;
  
  public static final int noti_meetup_alert_cancel_refuse = 0x7f1405ff;
  
  public static final int noti_meetup_alert_reg_refuse = 0x7f140600;
  
  public static final int noti_meetup_deleted = 0x7f140601;
  
  public static final int noti_meetup_end = 0x7f140602;
  
  public static final int noti_meetup_enter_deny_declaration = 0x7f140603;
  
  public static final int noti_meetup_join_failed_observer = 0x7f140604;
  
  public static final int noti_meetup_join_failed_other = 0x7f140605;
  
  public static final int noti_meetup_join_failed_password = 0x7f140606;
  
  public static final int noti_meetup_list_network_error = 0x7f140607;
  
  public static final int noti_meetup_list_not_success = 0x7f140608;
  
  public static final int noti_meetup_modify_refuse = 0x7f140609;
  
  public static final int noti_meetup_not_exist = 0x7f14060a;
  
  public static final int noti_meetup_not_open = 0x7f14060b;
  
  public static final int noti_meetup_resource_download_failed = 0x7f14060c;
  
  public static final int noti_meetup_room = 0x7f14060d;
  
  public static final int noti_meetup_start_10m_ago = 0x7f14060e;
  
  public static final int noti_mrlis_foreground_content = 0x7f14060f;
  
  public static final int noti_mrlis_foreground_desc = 0x7f140610;
  
  public static final int noti_mrlis_foreground_title = 0x7f140611;
  
  public static final int noti_my_meetup_not_exist = 0x7f140612;
  
  public static final int noti_my_meetup_not_exist_of_guestuser = 0x7f140613;
  
  public static final int noti_myroom_failed = 0x7f140614;
  
  public static final int noti_myroom_join_failed = 0x7f140615;
  
  public static final int noti_no_alert = 0x7f140616;
  
  public static final int noti_no_more_meet_up = 0x7f140617;
  
  public static final int noti_none_message = 0x7f140618;
  
  public static final int noti_open_meetup_not_exist = 0x7f140619;
  
  public static final int noti_reserve_invite_message = 0x7f14061a;
  
  public static final int noti_system = 0x7f14061b;
  
  public static final int noti_unity_common_error = 0x7f14061c;
  
  public static final int noti_user_audio_not_allowed = 0x7f14061d;
  
  public static final int noti_user_full = 0x7f14061e;
  
  public static final int noti_user_only_audio_enters = 0x7f14061f;
  
  /**
   * notice_register_guide is 1568 and notice_setting 1569. The notification_ pairs follow at 1570
   * to 1573: cancel, cancel_msg, regi, regi_msg.
   */
  public static final int notice_register_guide = 0x7f140620;
  
  public static final int notice_setting = 0x7f140621;
  
  public static final int notification_cancel = 0x7f140622;
  
  public static final int notification_cancel_msg = 0x7f140623;
  
  public static final int notification_regi = 0x7f140624;
  
  public static final int notification_regi_msg = 0x7f140625;
  
  /**
   * null_string is 1574. off, optional and over_length follow at 1575 to 1577. off is a separate
   * field from str_off at 2118 and from v7_preference_off at 2191.
   */
  public static final int null_string = 0x7f140626;
  
  public static final int off = 0x7f140627;
  
  public static final int optional = 0x7f140628;
  
  public static final int over_length = 0x7f140629;
  
  public static final int parental_consent = 0x7f14062a;
  
  public static final int participant = 0x7f14062b;
  
  public static final int participant_avartar = 0x7f14062c;
  
  public static final int participant_voice = 0x7f14062d;
  
  /**
   * The password_input_ entries take 1582 to 1586, and password_toggle_content_description 1587.
   * The four path_password_ names follow at 1588 to 1591, because "pas" sorts before "pat".
   */
  public static final int password_input_error_limit_time = 0x7f14062e;
  
  public static final int password_input_error_limit_time_dialog_msg = 0x7f14062f;
  
  public static final int password_input_hint = 0x7f140630;
  
  public static final int password_input_noti = 0x7f140631;
  
  public static final int password_input_noti_error = 0x7f140632;
  
  public static final int password_toggle_content_description = 0x7f140633;
  
  public static final int path_password_eye = 0x7f140634;
  
  public static final int path_password_eye_mask_strike_through = 0x7f140635;
  
  public static final int path_password_eye_mask_visible = 0x7f140636;
  
  public static final int path_password_strike_through = 0x7f140637;
  
  /**
   * The permission_ entries fill 1592 to 1610. Each kind comes before its _detail form, for
   * example permission_camera at 1597 and permission_camera_detail at 1598.
   */
  public static final int permission_alert_finish = 0x7f140638;
  
  public static final int permission_alert_guide = 0x7f140639;
  
  public static final int permission_alert_setting_move = 0x7f14063a;
  
  public static final int permission_bluetooth = 0x7f14063b;
  
  public static final int permission_bluetooth_detail = 0x7f14063c;
  
  public static final int permission_camera = 0x7f14063d;
  
  public static final int permission_camera_detail = 0x7f14063e;
  
  public static final int permission_info_title = 0x7f14063f;
  
  public static final int permission_mic = 0x7f140640;
  
  public static final int permission_mic_detail = 0x7f140641;
  
  public static final int permission_noti = 0x7f140642;
  
  public static final int permission_noti_detail = 0x7f140643;
  
  public static final int permission_optional = 0x7f140644;
  
  public static final int permission_optional_detail = 0x7f140645;
  
  public static final int permission_phone = 0x7f140646;
  
  public static final int permission_phone_detail = 0x7f140647;
  
  public static final int permission_required = 0x7f140648;
  
  public static final int permission_storage = 0x7f140649;
  
  public static final int permission_storage_detail = 0x7f14064a;
  
  /**
   * The play_item_ entries are 1611 to 1617. The ranking_ names take 1612 to 1617; withdrawal_user
   * closes them because 'w' sorts last.
   */
  public static final int play_item_move_ifhome = 0x7f14064b;
  
  public static final int play_item_ranking_go_fishing = 0x7f14064c;
  
  public static final int play_item_ranking_go_jumping = 0x7f14064d;
  
  public static final int play_item_ranking_list_me = 0x7f14064e;
  
  public static final int play_item_ranking_list_reward_notice = 0x7f14064f;
  
  public static final int play_item_ranking_list_title = 0x7f140650;
  
  public static final int play_item_ranking_withdrawal_user = 0x7f140651;
  
  /**
   * point_shop_go_ifp and point_shop_title are 1618 and 1619, and pointshop_item_bonus 1620.
   * "point_" sorts before "points" because the underscore is below 's'.
   */
  public static final int point_shop_go_ifp = 0x7f140652;
  
  public static final int point_shop_title = 0x7f140653;
  
  public static final int pointshop_item_bonus = 0x7f140654;
  
  /**
   * The popup_ entries fill 1621 to 1638. The popup_meetup_ names take 1628 to 1637, with each
   * host variant just before its _after_change form where one exists.
   */
  public static final int popup_close = 0x7f140655;
  
  public static final int popup_close_app = 0x7f140656;
  
  public static final int popup_disconnect = 0x7f140657;
  
  public static final int popup_follow = 0x7f140658;
  
  public static final int popup_follow_description = 0x7f140659;
  
  public static final int popup_login = 0x7f14065a;
  
  public static final int popup_meetup_exit = 0x7f14065b;
  
  public static final int popup_meetup_host_change = 0x7f14065c;
  
  public static final int popup_meetup_host_exit = 0x7f14065d;
  
  public static final int popup_meetup_host_exit_after_change = 0x7f14065e;
  
  public static final int popup_meetup_host_finish = 0x7f14065f;
  
  public static final int popup_meetup_host_leave = 0x7f140660;
  
  public static final int popup_meetup_host_leave_after_change = 0x7f140661;
  
  public static final int popup_meetup_host_move_after_change = 0x7f140662;
  
  public static final int popup_meetup_leave = 0x7f140663;
  
  public static final int popup_meetup_no = 0x7f140664;
  
  public static final int popup_meetup_yes = 0x7f140665;
  
  public static final int popup_move_to_kpop_hotel = 0x7f140666;
  
  public static final int portal_change_room = 0x7f140667;
  
  /**
   * The post_ entries take 1640 to 1672, and the posting_ names 1673 and 1674. "post_" sorts
   * before "posti", so all post_ values come first.
   */
  public static final int post_change_category_confirm = 0x7f140668;
  
  public static final int post_change_category_desc = 0x7f140669;
  
  public static final int post_change_category_title = 0x7f14066a;
  
  public static final int post_creation_completed = 0x7f14066b;
  
  public static final int post_creation_fail = 0x7f14066c;
  
  public static final int post_creation_progress = 0x7f14066d;
  
  public static final int post_creation_progress_encoding = 0x7f14066e;
  
  public static final int post_creation_progress_uploading = 0x7f14066f;
  
  public static final int post_detail_count = 0x7f140670;
  
  public static final int post_edit_title = 0x7f140671;
  
  public static final int post_encoding_noification_text = 0x7f140672;
  
  public static final int post_exit_confirm = 0x7f140673;
  
  public static final int post_exit_desc = 0x7f140674;
  
  public static final int post_exit_title = 0x7f140675;
  
  public static final int post_filming_notice_desc = 0x7f140676;
  
  public static final int post_filming_notice_title = 0x7f140677;
  
  public static final int post_guide_first = 0x7f140678;
  
  public static final int post_guide_second = 0x7f140679;
  
  public static final int post_hint = 0x7f14067a;
  
  public static final int post_media_edit_confirm = 0x7f14067b;
  
  public static final int post_media_edit_title = 0x7f14067c;
  
  public static final int post_media_subtitle = 0x7f14067d;
  
  public static final int post_media_title = 0x7f14067e;
  
  public static final int post_registration = 0x7f14067f;
  
  public static final int post_shortform_desc = 0x7f140680;
  
  public static final int post_shortform_title = 0x7f140681;
  
  public static final int post_text_hint = 0x7f140682;
  
  public static final int post_text_subtitle = 0x7f140683;
  
  public static final int post_text_title = 0x7f140684;
  
  public static final int post_uploading_noification_text = 0x7f140685;
  
  public static final int post_video_duration_limit = 0x7f140686;
  
  public static final int post_video_resolution_limit = 0x7f140687;
  
  public static final int post_video_size_limit = 0x7f140688;
  
  public static final int posting_photoVideo_guide1_bold = 0x7f140689;
  
  public static final int posting_photo_size_limit = 0x7f14068a;
  
  /**
   * preference_copied is 1675. The two presentation_permission_ entries (off, on) are 1676 and
   * 1677, and presenting follows at 1678.
   */
  public static final int preference_copied = 0x7f14068b;
  
  public static final int presentation_permission_off = 0x7f14068c;
  
  public static final int presentation_permission_on = 0x7f14068d;
  
  public static final int presenting = 0x7f14068e;
  
  /**
   * The profile_ entries fill 1679 to 1734. The profile_modify_ names take 1691 to 1722, and
   * subgroups such as id_, link_, name_ and notice_ each stay contiguous.
   */
  public static final int profile_add_info = 0x7f14068f;
  
  public static final int profile_add_new_info = 0x7f140690;
  
  public static final int profile_add_title = 0x7f140691;
  
  public static final int profile_current_space_message = 0x7f140692;
  
  public static final int profile_explain_fold = 0x7f140693;
  
  public static final int profile_explain_more = 0x7f140694;
  
  public static final int profile_friendlist_title = 0x7f140695;
  
  public static final int profile_image_delete = 0x7f140696;
  
  public static final int profile_image_setting_delete = 0x7f140697;
  
  public static final int profile_link_copy = 0x7f140698;
  
  public static final int profile_link_info = 0x7f140699;
  
  public static final int profile_link_sns_info = 0x7f14069a;
  
  public static final int profile_link_title = 0x7f14069b;
  
  public static final int profile_modify_error = 0x7f14069c;
  
  public static final int profile_modify_id = 0x7f14069d;
  
  public static final int profile_modify_id_change_info = 0x7f14069e;
  
  public static final int profile_modify_id_change_info_date = 0x7f14069f;
  
  public static final int profile_modify_id_date_limit = 0x7f1406a0;
  
  public static final int profile_modify_id_empty = 0x7f1406a1;
  
  public static final int profile_modify_id_error = 0x7f1406a2;
  
  public static final int profile_modify_id_hint = 0x7f1406a3;
  
  public static final int profile_modify_id_info = 0x7f1406a4;
  
  public static final int profile_modify_id_over_lab = 0x7f1406a5;
  
  public static final int profile_modify_id_overlap = 0x7f1406a6;
  
  public static final int profile_modify_info = 0x7f1406a7;
  
  public static final int profile_modify_link = 0x7f1406a8;
  
  public static final int profile_modify_link_hint = 0x7f1406a9;
  
  public static final int profile_modify_link_info = 0x7f1406aa;
  
  public static final int profile_modify_me = 0x7f1406ab;
  
  public static final int profile_modify_me_info = 0x7f1406ac;
  
  public static final int profile_modify_name = 0x7f1406ad;
  
  public static final int profile_modify_name_empty = 0x7f1406ae;
  
  public static final int profile_modify_name_hint = 0x7f1406af;
  
  public static final int profile_modify_no_save = 0x7f1406b0;
  
  public static final int profile_modify_notice = 0x7f1406b1;
  
  public static final int profile_modify_notice_direct = 0x7f1406b2;
  
  public static final int profile_modify_notice_direct_hint = 0x7f1406b3;
  
  public static final int profile_modify_notice_meetup = 0x7f1406b4;
  
  public static final int profile_modify_notice_meetup_info = 0x7f1406b5;
  
  public static final int profile_modify_notice_use = 0x7f1406b6;
  
  public static final int profile_modify_sns_invalid_format = 0x7f1406b7;
  
  public static final int profile_modify_tag = 0x7f1406b8;
  
  public static final int profile_modify_tag_info = 0x7f1406b9;
  
  public static final int profile_modify_title = 0x7f1406ba;
  
  public static final int profile_move_my_space_message = 0x7f1406bb;
  
  public static final int profile_move_space_message = 0x7f1406bc;
  
  public static final int profile_popup_block = 0x7f1406bd;
  
  public static final int profile_popup_report = 0x7f1406be;
  
  public static final int profile_report_save = 0x7f1406bf;
  
  public static final int profile_share_link = 0x7f1406c0;
  
  public static final int profile_success_block = 0x7f1406c1;
  
  public static final int profile_tab_moment = 0x7f1406c2;
  
  public static final int profile_tab_talk = 0x7f1406c3;
  
  public static final int profile_title = 0x7f1406c4;
  
  public static final int profile_tootle_id = 0x7f1406c5;
  
  public static final int profile_user_count = 0x7f1406c6;
  
  /**
   * project_id is 1735, an identifier like the others. The prop_ entries follow at 1736 to 1754.
   */
  public static final int project_id = 0x7f1406c7;
  
  /**
   * The prop_ entries take 1736 to 1754. The toast_ names at 1749 to 1752 come before tooltip_
   * names at 1753 and 1754, because "toa" sorts before "too".
   */
  public static final int prop_cannot_join = 0x7f1406c8;
  
  public static final int prop_disable_all = 0x7f1406c9;
  
  public static final int prop_dynamic_item_count = 0x7f1406ca;
  
  public static final int prop_enable_all = 0x7f1406cb;
  
  public static final int prop_info_audio = 0x7f1406cc;
  
  public static final int prop_info_host = 0x7f1406cd;
  
  public static final int prop_no_item_audio = 0x7f1406ce;
  
  public static final int prop_no_item_ifme = 0x7f1406cf;
  
  public static final int prop_title = 0x7f1406d0;
  
  public static final int prop_toast_create_failed_in_use = 0x7f1406d1;
  
  public static final int prop_toast_create_failed_wrong_location = 0x7f1406d2;
  
  public static final int prop_toast_item_deleted = 0x7f1406d3;
  
  public static final int prop_toast_item_deleted_ifme = 0x7f1406d4;
  
  public static final int prop_toast_item_disabled = 0x7f1406d5;
  
  public static final int prop_toast_item_disabled_all = 0x7f1406d6;
  
  public static final int prop_toast_item_disabled_ifme = 0x7f1406d7;
  
  public static final int prop_toast_reached_max_count = 0x7f1406d8;
  
  public static final int prop_tooltip_disabled = 0x7f1406d9;
  
  public static final int prop_tooltip_host_init = 0x7f1406da;
  
  public static final int react_list_title = 0x7f1406db;
  
  public static final int recommend_space_confirm_popup_my = 0x7f1406dc;
  
  public static final int recommend_space_confirm_popup_other = 0x7f1406dd;
  
  public static final int recommend_space_enter = 0x7f1406de;
  
  public static final int recommend_space_list_title = 0x7f1406df;
  
  /**
   * report is 1760 and report_1 to report_5 are 1761 to 1765. dialog_title, etc_input_title and
   * the other word-suffixed forms follow, because digits sort below letters.
   */
  public static final int report = 0x7f1406e0;
  
  public static final int report_1 = 0x7f1406e1;
  
  public static final int report_2 = 0x7f1406e2;
  
  public static final int report_3 = 0x7f1406e3;
  
  public static final int report_4 = 0x7f1406e4;
  
  public static final int report_5 = 0x7f1406e5;
  
  public static final int report_dialog_title = 0x7f1406e6;
  
  public static final int report_etc_input_title = 0x7f1406e7;
  
  public static final int report_fail = 0x7f1406e8;
  
  public static final int report_reason = 0x7f1406e9;
  
  public static final int report_reason2 = 0x7f1406ea;
  
  public static final int report_save = 0x7f1406eb;
  
  public static final int report_word = 0x7f1406ec;
  
  public static final int report_word2 = 0x7f1406ed;
  
  /**
   * The room_ entries fill 1774 to 1805. The room_create_ names come first at 1774 to 1787, then
   * the room_crete_ pair at 1788 and 1789, because "crea" sorts before "cret".
   */
  public static final int room_create_chat_language = 0x7f1406ee;
  
  public static final int room_create_chat_language_desc = 0x7f1406ef;
  
  public static final int room_create_join_area = 0x7f1406f0;
  
  public static final int room_create_join_area_desc = 0x7f1406f1;
  
  public static final int room_create_join_area_global = 0x7f1406f2;
  
  public static final int room_create_join_area_korea = 0x7f1406f3;
  
  public static final int room_create_room_enter = 0x7f1406f4;
  
  public static final int room_create_room_share = 0x7f1406f5;
  
  public static final int room_create_room_title_hint = 0x7f1406f6;
  
  public static final int room_create_title = 0x7f1406f7;
  
  public static final int room_create_title_complete = 0x7f1406f8;
  
  public static final int room_create_title_max_length = 0x7f1406f9;
  
  public static final int room_create_title_modify = 0x7f1406fa;
  
  public static final int room_create_title_modity_complete = 0x7f1406fb;
  
  public static final int room_crete_title_hint_global = 0x7f1406fc;
  
  public static final int room_crete_title_hint_with_global = 0x7f1406fd;
  
  public static final int room_everyone_ifme = 0x7f1406fe;
  
  public static final int room_everyone_ifme_noti = 0x7f1406ff;
  
  public static final int room_meetup_delete_confirm = 0x7f140700;
  
  public static final int room_private_noti = 0x7f140701;
  
  public static final int room_public = 0x7f140702;
  
  public static final int room_public_noti = 0x7f140703;
  
  public static final int room_start_now_n = 0x7f140704;
  
  public static final int room_start_now_y = 0x7f140705;
  
  public static final int room_tag = 0x7f140706;
  
  public static final int room_tag_choice_subject = 0x7f140707;
  
  public static final int room_tag_list_max = 0x7f140708;
  
  public static final int room_tag_list_noti = 0x7f140709;
  
  public static final int room_tag_not_selected = 0x7f14070a;
  
  public static final int room_tag_noti = 0x7f14070b;
  
  public static final int room_time = 0x7f14070c;
  
  public static final int room_title_empty_noti = 0x7f14070d;
  
  /**
   * rp_cancel and rp_submit are 1806 and 1807. The four rtime_ entries follow at 1808 to 1811 in
   * the order now, today, tomorrow, yesterday, which is alphabetical and not chronological.
   */
  public static final int rp_cancel = 0x7f14070e;
  
  public static final int rp_submit = 0x7f14070f;
  
  public static final int rtime_now = 0x7f140710;
  
  public static final int rtime_today = 0x7f140711;
  
  public static final int rtime_tomorrow = 0x7f140712;
  
  public static final int rtime_yesterday = 0x7f140713;
  
  /**
   * schedule_banner_title is 1812. The screen_mode_title_ names take 1813 to 1816, and the
   * screen_share_ names 1817 to 1827.
   */
  public static final int schedule_banner_title = 0x7f140714;
  
  public static final int screen_mode_title_fishing = 0x7f140715;
  
  public static final int screen_mode_title_if_four_shot = 0x7f140716;
  
  public static final int screen_mode_title_karaoke = 0x7f140717;
  
  public static final int screen_mode_title_play = 0x7f140718;
  
  public static final int screen_share_exit = 0x7f140719;
  
  public static final int screen_share_is_exit = 0x7f14071a;
  
  public static final int screen_share_only_audio = 0x7f14071b;
  
  public static final int screen_share_start = 0x7f14071c;
  
  public static final int screen_share_start_desc = 0x7f14071d;
  
  public static final int screen_share_start_desc2 = 0x7f14071e;
  
  public static final int screen_share_start_desc3 = 0x7f14071f;
  
  public static final int screen_share_start_ear_phone = 0x7f140720;
  
  public static final int screen_share_start_title = 0x7f140721;
  
  public static final int screen_share_started = 0x7f140722;
  
  public static final int screen_share_stop = 0x7f140723;
  
  /**
   * The search_ entries fill 1828 to 1839. searchbar_scrolling_view_behavior at 1840 and the two
   * searchview_ names at 1841 and 1842 follow, because the underscore sorts below 'b' and 'v'.
   */
  public static final int search_input = 0x7f140724;
  
  public static final int search_input_find = 0x7f140725;
  
  public static final int search_input_hint = 0x7f140726;
  
  public static final int search_keyword_least = 0x7f140727;
  
  public static final int search_menu_title = 0x7f140728;
  
  public static final int search_new_input_hint = 0x7f140729;
  
  public static final int search_not_found = 0x7f14072a;
  
  public static final int search_tab_ifsquare = 0x7f14072b;
  
  public static final int search_tab_land = 0x7f14072c;
  
  public static final int search_tab_nickname = 0x7f14072d;
  
  public static final int search_tab_user = 0x7f14072e;
  
  public static final int search_title = 0x7f14072f;
  
  public static final int searchbar_scrolling_view_behavior = 0x7f140730;
  
  public static final int searchview_clear_text_content_description = 0x7f140731;
  
  public static final int searchview_navigation_content_description = 0x7f140732;
  
  /**
   * server_error_code_default and server_error_status_fail are 1843 and 1844. The service_ entries
   * follow at 1845 to 1855.
   */
  public static final int server_error_code_default = 0x7f140733;
  
  public static final int server_error_status_fail = 0x7f140734;
  
  public static final int service_info_agree_start = 0x7f140735;
  
  public static final int service_info_all_agree = 0x7f140736;
  
  public static final int service_info_description = 0x7f140737;
  
  public static final int service_info_exchange_description = 0x7f140738;
  
  public static final int service_info_exchange_title = 0x7f140739;
  
  public static final int service_info_exchange_title2 = 0x7f14073a;
  
  public static final int service_info_exchange_top = 0x7f14073b;
  
  public static final int service_info_only_marketing_agree_start = 0x7f14073c;
  
  public static final int service_info_term_title = 0x7f14073d;
  
  public static final int service_info_title = 0x7f14073e;
  
  public static final int service_title = 0x7f14073f;
  
  /**
   * The setting_ entries fill 1856 to 1927, decimal 2132019008 to 2132019079, seventy-two values.
   * The block_ subgroup at 1861 to 1868 stays together because its names share the longer prefix.
   */
  public static final int setting_agree = 0x7f140740;
  
  public static final int setting_agree_personal_information_choice_layout_text = 0x7f140741;
  
  public static final int setting_agree_personal_information_require_layout_text = 0x7f140742;
  
  public static final int setting_alert_message = 0x7f140743;
  
  public static final int setting_app_push_notify_layout_text = 0x7f140744;
  
  public static final int setting_block_cancel_dialog_alert = 0x7f140745;
  
  public static final int setting_block_cancel_dialog_desc = 0x7f140746;
  
  public static final int setting_block_cancel_dialog_desc_line = 0x7f140747;
  
  public static final int setting_block_cancel_dialog_title = 0x7f140748;
  
  public static final int setting_block_cancel_text = 0x7f140749;
  
  public static final int setting_block_date_text = 0x7f14074a;
  
  public static final int setting_block_empty_text = 0x7f14074b;
  
  public static final int setting_block_layout_text = 0x7f14074c;
  
  public static final int setting_bubble_text_title = 0x7f14074d;
  
  public static final int setting_chat_permission_title = 0x7f14074e;
  
  public static final int setting_community_use_guide_text = 0x7f14074f;
  
  public static final int setting_customer_service_layout_text = 0x7f140750;
  
  public static final int setting_default_guide_layout_text = 0x7f140751;
  
  public static final int setting_dialog_marketing_agree = 0x7f140752;
  
  public static final int setting_dialog_marketing_disagree = 0x7f140753;
  
  public static final int setting_dialog_marketing_yymmdd = 0x7f140754;
  
  public static final int setting_dialog_not_supported = 0x7f140755;
  
  public static final int setting_dialog_update = 0x7f140756;
  
  public static final int setting_disagree = 0x7f140757;
  
  public static final int setting_dm_notify_layout_text = 0x7f140758;
  
  public static final int setting_jump_service_notify_layout_text = 0x7f140759;
  
  public static final int setting_leave_member = 0x7f14075a;
  
  public static final int setting_leave_member_layout_text = 0x7f14075b;
  
  public static final int setting_logout = 0x7f14075c;
  
  public static final int setting_logout_button_text = 0x7f14075d;
  
  public static final int setting_marketing_agree_layout_text = 0x7f14075e;
  
  public static final int setting_meetup_room_notify_layout_text = 0x7f14075f;
  
  public static final int setting_no_update = 0x7f140760;
  
  public static final int setting_notice_layout_text = 0x7f140761;
  
  public static final int setting_observer_text = 0x7f140762;
  
  public static final int setting_opensource_license_layout_text = 0x7f140763;
  
  public static final int setting_paid_service_terms_and_conditions_text = 0x7f140764;
  
  public static final int setting_personal_information_using_principle_layout_text = 0x7f140765;
  
  public static final int setting_personalinfomaionchoice_agree_desc = 0x7f140766;
  
  public static final int setting_personalinfomaionchoice_agree_title = 0x7f140767;
  
  public static final int setting_personalinfomaionchoice_agree_toast_disable = 0x7f140768;
  
  public static final int setting_personalinfomaionchoice_agree_toast_enable = 0x7f140769;
  
  public static final int setting_personalinfomaionchoice_text = 0x7f14076a;
  
  public static final int setting_private_info_optionalguide = 0x7f14076b;
  
  public static final int setting_question_layout_text = 0x7f14076c;
  
  public static final int setting_service_partner_layout_text = 0x7f14076d;
  
  public static final int setting_service_principle_layout_text = 0x7f14076e;
  
  public static final int setting_service_tip_layout_text = 0x7f14076f;
  
  public static final int setting_service_version_layout_text = 0x7f140770;
  
  public static final int setting_show_bubble_text = 0x7f140771;
  
  public static final int setting_show_bubble_text_ifhome = 0x7f140772;
  
  public static final int setting_social_notify_layout_text = 0x7f140773;
  
  /**
   * The setting_socialname_ entries are 1892 to 1895: facebook, google, kakao, tid. A settings
   * screen that shows the linked account has to map its own account type to one of these fields.
   */
  public static final int setting_socialname_facebook = 0x7f140774;
  
  public static final int setting_socialname_google = 0x7f140775;
  
  public static final int setting_socialname_kakao = 0x7f140776;
  
  public static final int setting_socialname_tid = 0x7f140777;
  
  public static final int setting_subtitle_account = 0x7f140778;
  
  public static final int setting_subtitle_customer_support_text = 0x7f140779;
  
  public static final int setting_subtitle_lab_text = 0x7f14077a;
  
  public static final int setting_subtitle_setting_notify_text = 0x7f14077b;
  
  public static final int setting_subtitle_terms_principle_text = 0x7f14077c;
  
  public static final int setting_subtitle_the_others_text = 0x7f14077d;
  
  public static final int setting_title = 0x7f14077e;
  
  public static final int setting_update_agree = 0x7f14077f;
  
  /**
   * Each setting_withdrawal_notice_ detail sits next to its _symbol form: detail_1 at 1920 and
   * detail_1_symbol at 1921, then the same for 2 and 3. The title and title_symbol close the range
   * at 1926 and 1927.
   */
  public static final int setting_withdrawal_notice_detail_1 = 0x7f140780;
  
  public static final int setting_withdrawal_notice_detail_1_symbol = 0x7f140781;
  
  public static final int setting_withdrawal_notice_detail_2 = 0x7f140782;
  
  public static final int setting_withdrawal_notice_detail_2_symbol = 0x7f140783;
  
  public static final int setting_withdrawal_notice_detail_3 = 0x7f140784;
  
  public static final int setting_withdrawal_notice_detail_3_symbol = 0x7f140785;
  
  public static final int setting_withdrawal_notice_title = 0x7f140786;
  
  public static final int setting_withdrawal_notice_title_symbol = 0x7f140787;
  
  /**
   * The short_form_ entries fill 1928 to 1956. The edit_ names take 1928 to 1955, and
   * short_form_loading_video closes the group at 1956.
   */
  public static final int short_form_edit_crop = 0x7f140788;
  
  public static final int short_form_edit_delete = 0x7f140789;
  
  public static final int short_form_edit_dialog_crop = 0x7f14078a;
  
  public static final int short_form_edit_edit = 0x7f14078b;
  
  public static final int short_form_edit_edit_back = 0x7f14078c;
  
  public static final int short_form_edit_filter = 0x7f14078d;
  
  public static final int short_form_edit_filter_list_none = 0x7f14078e;
  
  public static final int short_form_edit_go_ifhome = 0x7f14078f;
  
  public static final int short_form_edit_max_sticker_alert = 0x7f140790;
  
  public static final int short_form_edit_max_text_alert = 0x7f140791;
  
  public static final int short_form_edit_movie_edit = 0x7f140792;
  
  public static final int short_form_edit_movie_select = 0x7f140793;
  
  public static final int short_form_edit_movie_select_alert = 0x7f140794;
  
  public static final int short_form_edit_new = 0x7f140795;
  
  public static final int short_form_edit_no_video = 0x7f140796;
  
  public static final int short_form_edit_posting = 0x7f140797;
  
  /**
   * The ratio names are 1944 to 1949 in the order 16_9, 1_1, 3_4, 4_3, 9_16, original. 16_9 comes
   * before 1_1 because '6' (0x36) sorts below the underscore (0x5F). A ratio picker listed by
   * value would follow this order, not width.
   */
  public static final int short_form_edit_ratio_16_9 = 0x7f140798;
  
  public static final int short_form_edit_ratio_1_1 = 0x7f140799;
  
  public static final int short_form_edit_ratio_3_4 = 0x7f14079a;
  
  public static final int short_form_edit_ratio_4_3 = 0x7f14079b;
  
  public static final int short_form_edit_ratio_9_16 = 0x7f14079c;
  
  public static final int short_form_edit_ratio_original = 0x7f14079d;
  
  public static final int short_form_edit_sticker = 0x7f14079e;
  
  public static final int short_form_edit_text = 0x7f14079f;
  
  public static final int short_form_edit_text_length = 0x7f1407a0;
  
  public static final int short_form_edit_thumbnail_change = 0x7f1407a1;
  
  public static final int short_form_edit_thumbnail_making = 0x7f1407a2;
  
  public static final int short_form_edit_thumbnail_select = 0x7f1407a3;
  
  public static final int short_form_loading_video = 0x7f1407a4;
  
  /**
   * show_detail is 1957 and the side_sheet_ entries 1958 and 1959. snsOverLength follows at 1960,
   * because "sh" and "si" sort before "sn".
   */
  public static final int show_detail = 0x7f1407a5;
  
  public static final int side_sheet_accessibility_pane_title = 0x7f1407a6;
  
  public static final int side_sheet_behavior = 0x7f1407a7;
  
  /**
   * snsOverLength is 1960 and snt_expulsion_meetup_join 1961. "sns" sorts before "snt". sold_out
   * at 1962 and the six sorting_user_list_ names at 1963 to 1968 follow.
   */
  public static final int snsOverLength = 0x7f1407a8;
  
  public static final int snt_expulsion_meetup_join = 0x7f1407a9;
  
  public static final int sold_out = 0x7f1407aa;
  
  public static final int sorting_user_list_all = 0x7f1407ab;
  
  public static final int sorting_user_list_guest = 0x7f1407ac;
  
  public static final int sorting_user_list_login_user = 0x7f1407ad;
  
  public static final int sorting_user_list_mic_on = 0x7f1407ae;
  
  public static final int sorting_user_list_offstage = 0x7f1407af;
  
  public static final int sorting_user_list_onstage = 0x7f1407b0;
  
  /**
   * The space_ entries fill 1969 to 2007. The space_info_edit_ names are the largest subgroup, and
   * space_title closes the group at 2007.
   */
  public static final int space_error_guest_not_friend = 0x7f1407b1;
  
  public static final int space_error_no_space = 0x7f1407b2;
  
  public static final int space_error_not_friend = 0x7f1407b3;
  
  public static final int space_error_not_friend_without_name = 0x7f1407b4;
  
  public static final int space_error_over_entry = 0x7f1407b5;
  
  public static final int space_explain_close = 0x7f1407b6;
  
  public static final int space_explain_more = 0x7f1407b7;
  
  public static final int space_info_edit_desc = 0x7f1407b8;
  
  public static final int space_info_edit_error = 0x7f1407b9;
  
  public static final int space_info_edit_explain = 0x7f1407ba;
  
  public static final int space_info_edit_explain_desc = 0x7f1407bb;
  
  public static final int space_info_edit_explain_hint = 0x7f1407bc;
  
  public static final int space_info_edit_explain_placeholder = 0x7f1407bd;
  
  public static final int space_info_edit_id = 0x7f1407be;
  
  public static final int space_info_edit_id_change_info = 0x7f1407bf;
  
  public static final int space_info_edit_id_change_info_date = 0x7f1407c0;
  
  public static final int space_info_edit_id_desc = 0x7f1407c1;
  
  public static final int space_info_edit_id_empty = 0x7f1407c2;
  
  public static final int space_info_edit_id_hint = 0x7f1407c3;
  
  public static final int space_info_edit_id_overlap = 0x7f1407c4;
  
  public static final int space_info_edit_id_period_error = 0x7f1407c5;
  
  public static final int space_info_edit_name = 0x7f1407c6;
  
  public static final int space_info_edit_name_empty = 0x7f1407c7;
  
  public static final int space_info_edit_name_hint = 0x7f1407c8;
  
  public static final int space_info_edit_no_save = 0x7f1407c9;
  
  public static final int space_info_edit_prohibition_error = 0x7f1407ca;
  
  public static final int space_info_edit_save = 0x7f1407cb;
  
  public static final int space_info_edit_title = 0x7f1407cc;
  
  /**
   * Entry 1997 sits after space_info_edit_title at 1996 because, written as it stands, "eid" sorts
   * after "edi". So it is not next to space_info_edit_id_overlap.
   */
  public static final int space_info_eidt_error_duplicated_id_toast = 0x7f1407cd;
  
  public static final int space_info_image_edit_delete = 0x7f1407ce;
  
  public static final int space_info_image_edit_delete_message = 0x7f1407cf;
  
  public static final int space_info_image_edit_desc = 0x7f1407d0;
  
  public static final int space_info_image_edit_title = 0x7f1407d1;
  
  public static final int space_info_network_error = 0x7f1407d2;
  
  public static final int space_info_share = 0x7f1407d3;
  
  public static final int space_info_title = 0x7f1407d4;
  
  public static final int space_info_today = 0x7f1407d5;
  
  public static final int space_info_total = 0x7f1407d6;
  
  public static final int space_title = 0x7f1407d7;
  
  /**
   * The special_ entries take 2008 to 2017. The special_land_status_ names are end, ongoing,
   * planned at 2014 to 2016, which is alphabetical and not the order of a schedule.
   */
  public static final int special_ifsquare = 0x7f1407d8;
  
  public static final int special_land_empty = 0x7f1407d9;
  
  public static final int special_land_list_title = 0x7f1407da;
  
  public static final int special_land_no_list = 0x7f1407db;
  
  public static final int special_land_no_list_highlight = 0x7f1407dc;
  
  public static final int special_land_status_end = 0x7f1407dd;
  
  public static final int special_land_status_ongoing = 0x7f1407de;
  
  public static final int special_land_status_planned = 0x7f1407df;
  
  public static final int special_land_title = 0x7f1407e0;
  
  public static final int special_space = 0x7f1407e1;
  
  /**
   * The sqaure_ names as written are 2018 and 2019. They come before all square_ names at 2020 to
   * 2029, because "sqa" sorts before "squ".
   */
  public static final int sqaure_chat_report_message = 0x7f1407e2;
  
  public static final int sqaure_copy_link = 0x7f1407e3;
  
  public static final int square_chat_fail_message = 0x7f1407e4;
  
  public static final int square_chat_report = 0x7f1407e5;
  
  public static final int square_item_entry = 0x7f1407e6;
  
  public static final int square_item_lounge = 0x7f1407e7;
  
  public static final int square_item_sub_title = 0x7f1407e8;
  
  public static final int square_land_exit_popup_title = 0x7f1407e9;
  
  public static final int square_marketing_url_copy = 0x7f1407ea;
  
  public static final int square_meetup_new_progress = 0x7f1407eb;
  
  public static final int square_meetup_progress = 0x7f1407ec;
  
  public static final int square_request_chat_report = 0x7f1407ed;
  
  /**
   * The ssolib_ entries fill 2030 to 2086, fifty-seven values. The string_ names hold most of
   * them, and the voice_ names close the group at 2082 to 2086.
   */
  public static final int ssolib_alternative_channel_name = 0x7f1407ee;
  
  public static final int ssolib_pki_cert_type_corporation = 0x7f1407ef;
  
  public static final int ssolib_pki_cert_type_none = 0x7f1407f0;
  
  public static final int ssolib_pki_cert_type_personal = 0x7f1407f1;
  
  public static final int ssolib_pki_expire_date = 0x7f1407f2;
  
  public static final int ssolib_pki_need_reg_cert = 0x7f1407f3;
  
  public static final int ssolib_pki_need_universal_cert = 0x7f1407f4;
  
  public static final int ssolib_pki_no_cert = 0x7f1407f5;
  
  public static final int ssolib_pki_password_title = 0x7f1407f6;
  
  public static final int ssolib_pki_popup_error_signing = 0x7f1407f7;
  
  public static final int ssolib_pki_popup_guide_retry = 0x7f1407f8;
  
  public static final int ssolib_pki_popup_max_retry = 0x7f1407f9;
  
  public static final int ssolib_pki_select_cert_title = 0x7f1407fa;
  
  public static final int ssolib_sms_auth_filter_01 = 0x7f1407fb;
  
  public static final int ssolib_sms_auth_filter_02 = 0x7f1407fc;
  
  public static final int ssolib_string_button_cancel = 0x7f1407fd;
  
  public static final int ssolib_string_button_login = 0x7f1407fe;
  
  public static final int ssolib_string_button_next = 0x7f1407ff;
  
  public static final int ssolib_string_button_no = 0x7f140800;
  
  public static final int ssolib_string_button_ok = 0x7f140801;
  
  public static final int ssolib_string_button_yes = 0x7f140802;
  
  public static final int ssolib_string_channel_id_login = 0x7f140803;
  
  public static final int ssolib_string_linked_channel_login = 0x7f140804;
  
  public static final int ssolib_string_login = 0x7f140805;
  
  public static final int ssolib_string_login_description_1 = 0x7f140806;
  
  public static final int ssolib_string_login_description_2 = 0x7f140807;
  
  public static final int ssolib_string_login_description_3 = 0x7f140808;
  
  public static final int ssolib_string_login_description_4 = 0x7f140809;
  
  /**
   * ssolib_string_login_description_5 is 2058 and _7 is 2059. The suffix skips 6 while the values
   * stay consecutive, so the suffix number cannot be used to compute an id.
   */
  public static final int ssolib_string_login_description_5 = 0x7f14080a;
  
  public static final int ssolib_string_login_description_7 = 0x7f14080b;
  
  public static final int ssolib_string_login_description_8 = 0x7f14080c;
  
  public static final int ssolib_string_login_no_real_name_message = 0x7f14080d;
  
  public static final int ssolib_string_login_other_id = 0x7f14080e;
  
  public static final int ssolib_string_login_other_id_login = 0x7f14080f;
  
  public static final int ssolib_string_logout = 0x7f140810;
  
  public static final int ssolib_string_logout_message = 0x7f140811;
  
  public static final int ssolib_string_or = 0x7f140812;
  
  public static final int ssolib_string_popup_description_1 = 0x7f140813;
  
  public static final int ssolib_string_popup_description_2 = 0x7f140814;
  
  public static final int ssolib_string_popup_description_3 = 0x7f140815;
  
  public static final int ssolib_string_popup_logout = 0x7f140816;
  
  public static final int ssolib_string_popup_title_1 = 0x7f140817;
  
  public static final int ssolib_string_popup_title_2 = 0x7f140818;
  
  public static final int ssolib_string_popup_title_3 = 0x7f140819;
  
  public static final int ssolib_string_prev = 0x7f14081a;
  
  public static final int ssolib_string_realid_n = 0x7f14081b;
  
  public static final int ssolib_string_realid_n_sub_change_color = 0x7f14081c;
  
  public static final int ssolib_string_realid_y = 0x7f14081d;
  
  public static final int ssolib_string_realid_y_sub_change_color = 0x7f14081e;
  
  public static final int ssolib_string_t_id_login = 0x7f14081f;
  
  public static final int ssolib_string_tmapid = 0x7f140820;
  
  public static final int ssolib_string_tmapid_sub_change_color = 0x7f140821;
  
  public static final int ssolib_voice_close_popup = 0x7f140822;
  
  public static final int ssolib_voice_login = 0x7f140823;
  
  public static final int ssolib_voice_login_guide = 0x7f140824;
  
  public static final int ssolib_voice_notice = 0x7f140825;
  
  public static final int ssolib_voice_prev_page = 0x7f140826;
  
  /**
   * start_time_past is 2087, status_bar_notification_info_overflow 2088 and the two stone names
   * 2089 and 2090. The str_ entries start at 2091.
   */
  public static final int start_time_past = 0x7f140827;
  
  public static final int status_bar_notification_info_overflow = 0x7f140828;
  
  public static final int stone_detail_guide_text = 0x7f140829;
  
  public static final int stone_point_title = 0x7f14082a;
  
  /**
   * The str_ entries fill 2091 to 2133. Short common words such as cancel, confirm, ok and save
   * each have a field here, separate from same-meaning fields under other prefixes.
   */
  public static final int str_all_mic = 0x7f14082b;
  
  public static final int str_before = 0x7f14082c;
  
  public static final int str_buy = 0x7f14082d;
  
  public static final int str_buy_complete = 0x7f14082e;
  
  public static final int str_cancel = 0x7f14082f;
  
  public static final int str_confirm = 0x7f140830;
  
  public static final int str_day = 0x7f140831;
  
  public static final int str_do_cancel = 0x7f140832;
  
  public static final int str_done = 0x7f140833;
  
  public static final int str_exit = 0x7f140834;
  
  public static final int str_follower = 0x7f140835;
  
  public static final int str_following = 0x7f140836;
  
  public static final int str_free = 0x7f140837;
  
  public static final int str_go_notification_setting = 0x7f140838;
  
  /**
   * str_hour is 2105 and str_hour_dot 2106. str_minute and str_minute_dot are 2114 and 2115. In
   * each pair the base name comes before its suffixed form.
   */
  public static final int str_hour = 0x7f140839;
  
  public static final int str_hour_dot = 0x7f14083a;
  
  public static final int str_input_password = 0x7f14083b;
  
  public static final int str_invite_wait_start_time = 0x7f14083c;
  
  public static final int str_joined_user_count = 0x7f14083d;
  
  public static final int str_land = 0x7f14083e;
  
  public static final int str_list_user_audio = 0x7f14083f;
  
  public static final int str_load = 0x7f140840;
  
  public static final int str_meetup_waitStartTime = 0x7f140841;
  
  public static final int str_minute = 0x7f140842;
  
  public static final int str_minute_dot = 0x7f140843;
  
  public static final int str_need_to_restart = 0x7f140844;
  
  public static final int str_next_time = 0x7f140845;
  
  public static final int str_off = 0x7f140846;
  
  public static final int str_ok = 0x7f140847;
  
  public static final int str_open_date = 0x7f140848;
  
  public static final int str_open_date_format = 0x7f140849;
  
  public static final int str_opening = 0x7f14084a;
  
  public static final int str_registration = 0x7f14084b;
  
  public static final int str_reset = 0x7f14084c;
  
  public static final int str_save = 0x7f14084d;
  
  public static final int str_save_complete = 0x7f14084e;
  
  public static final int str_save_save = 0x7f14084f;
  
  public static final int str_second = 0x7f140850;
  
  public static final int str_square = 0x7f140851;
  
  public static final int str_starting_soon = 0x7f140852;
  
  public static final int str_user_count = 0x7f140853;
  
  public static final int str_user_total_count = 0x7f140854;
  
  public static final int str_user_video_time = 0x7f140855;
  
  /**
   * success_follow and success_unfollow are 2134 and 2135. summary_collapsed_preference_list
   * follows at 2136, then the five tab_menu_title_ names at 2137 to 2141.
   */
  public static final int success_follow = 0x7f140856;
  
  public static final int success_unfollow = 0x7f140857;
  
  public static final int summary_collapsed_preference_list = 0x7f140858;
  
  public static final int tab_menu_title_activity = 0x7f140859;
  
  public static final int tab_menu_title_home = 0x7f14085a;
  
  public static final int tab_menu_title_ifhome = 0x7f14085b;
  
  public static final int tab_menu_title_kpop = 0x7f14085c;
  
  public static final int tab_menu_title_square = 0x7f14085d;
  
  /**
   * The talk_ entries fill 2142 to 2175. The action_ names take 2142 to 2147, and top_fix and
   * top_fix_cancel are adjacent by the prefix rule.
   */
  public static final int talk_action_cancel = 0x7f14085e;
  
  public static final int talk_action_delete = 0x7f14085f;
  
  public static final int talk_action_modify = 0x7f140860;
  
  public static final int talk_action_report = 0x7f140861;
  
  public static final int talk_action_top_fix = 0x7f140862;
  
  public static final int talk_action_top_fix_cancel = 0x7f140863;
  
  public static final int talk_error_message_deleted_post = 0x7f140864;
  
  public static final int talk_error_message_exceeds = 0x7f140865;
  
  public static final int talk_error_message_fail_post = 0x7f140866;
  
  public static final int talk_error_message_invalid_writer = 0x7f140867;
  
  public static final int talk_error_message_no_follower = 0x7f140868;
  
  public static final int talk_error_message_talk_not_found = 0x7f140869;
  
  public static final int talk_invalid_string = 0x7f14086a;
  
  /**
   * show_more_reply_one and show_more_reply_other are 2155 and 2156. They are separate fields, not
   * a platform plurals entry, so the caller has to pick one from its own count.
   */
  public static final int talk_item_button_show_more_reply_one = 0x7f14086b;
  
  public static final int talk_item_button_show_more_reply_other = 0x7f14086c;
  
  public static final int talk_item_button_write_reply = 0x7f14086d;
  
  /**
   * create_time_hour_one, _other and _zero are 2158 to 2160 in alphabetical order. A caller
   * mapping an hour count to text must choose the field for each case itself; the values give no
   * count order.
   */
  public static final int talk_item_create_time_hour_one = 0x7f14086e;
  
  public static final int talk_item_create_time_hour_other = 0x7f14086f;
  
  public static final int talk_item_create_time_hour_zero = 0x7f140870;
  
  public static final int talk_item_deleted = 0x7f140871;
  
  public static final int talk_item_deleted_reply = 0x7f140872;
  
  public static final int talk_item_modified = 0x7f140873;
  
  /**
   * talk_item_react_count_10k and its _divider form are 2164 and 2165. Any formatting that
   * combines them happens in the caller after both lookups.
   */
  public static final int talk_item_react_count_10k = 0x7f140874;
  
  public static final int talk_item_react_count_10k_divider = 0x7f140875;
  
  public static final int talk_list_button_write = 0x7f140876;
  
  public static final int talk_list_empty_text_line_1 = 0x7f140877;
  
  public static final int talk_list_empty_text_line_2 = 0x7f140878;
  
  public static final int talk_notify_message_delete = 0x7f140879;
  
  public static final int talk_notify_message_top_fix = 0x7f14087a;
  
  public static final int talk_notify_message_top_fix_cancel = 0x7f14087b;
  
  public static final int talk_unsupported_file_format = 0x7f14087c;
  
  public static final int talk_write_reply_header = 0x7f14087d;
  
  public static final int talk_write_talk_header = 0x7f14087e;
  
  public static final int talk_write_talk_hint = 0x7f14087f;
  
  /**
   * The time_format_ entries are 2176 to 2178: hhmmss, korean, mmss. The title_ names follow at
   * 2179 to 2181.
   */
  public static final int time_format_hhmmss = 0x7f140880;
  
  public static final int time_format_korean = 0x7f140881;
  
  public static final int time_format_mmss = 0x7f140882;
  
  public static final int title_activity_sso = 0x7f140883;
  
  public static final int title_ifme_card = 0x7f140884;
  
  public static final int title_moment_gallery = 0x7f140885;
  
  /**
   * The three toast_ entries are 2182 to 2184, and the three today_ names 2185 to 2187 (jumper,
   * shortform, space).
   */
  public static final int toast_cannot_start_while_recording = 0x7f140886;
  
  public static final int toast_fan_mission_closed = 0x7f140887;
  
  public static final int toast_record_already_inprogress = 0x7f140888;
  
  public static final int today_jumper = 0x7f140889;
  
  public static final int today_shortform = 0x7f14088a;
  
  public static final int today_space = 0x7f14088b;
  
  /**
   * try_effect is 2188, unknown_error_please_retry_again 2189 and unsupported_file_format 2190.
   * The last is separate from talk_unsupported_file_format at 2172.
   */
  public static final int try_effect = 0x7f14088c;
  
  public static final int unknown_error_please_retry_again = 0x7f14088d;
  
  public static final int unsupported_file_format = 0x7f14088e;
  
  /**
   * v7_preference_off and v7_preference_on are 2191 and 2192, ordered off before on as the
   * abc_capital_ pair is. vip_code_true follows at 2193.
   */
  public static final int v7_preference_off = 0x7f14088f;
  
  public static final int v7_preference_on = 0x7f140890;
  
  public static final int vip_code_true = 0x7f140891;
  
  /**
   * volumemetric_download_message and its _retry form are 2194 and 2195. The two volumetric_ names
   * follow at 2196 and 2197, because "volumem" sorts before "volumet".
   */
  public static final int volumemetric_download_message = 0x7f140892;
  
  public static final int volumemetric_download_message_retry = 0x7f140893;
  
  public static final int volumetric_download_popup = 0x7f140894;
  
  public static final int volumetric_portal_change_room = 0x7f140895;
  
  /**
   * The vote_ entries fill 2198 to 2238, forty-one values. The vote_input_ names take 2211 to
   * 2223, and vote_voting_ names close the group at 2232 to 2238.
   */
  public static final int vote_end_vote_due_date = 0x7f140896;
  
  public static final int vote_end_vote_no_paticipation = 0x7f140897;
  
  public static final int vote_end_vote_paticipation = 0x7f140898;
  
  public static final int vote_end_vote_paticipation_count = 0x7f140899;
  
  public static final int vote_ended_vote_title = 0x7f14089a;
  
  public static final int vote_fail_cancel_vote = 0x7f14089b;
  
  public static final int vote_fail_close_vote = 0x7f14089c;
  
  public static final int vote_fail_make_vote = 0x7f14089d;
  
  public static final int vote_fail_on_vote = 0x7f14089e;
  
  public static final int vote_gosee_result = 0x7f14089f;
  
  public static final int vote_goto_vote = 0x7f1408a0;
  
  public static final int vote_has_prohibition_msg = 0x7f1408a1;
  
  public static final int vote_host_no_voting_in_progress_title = 0x7f1408a2;
  
  public static final int vote_input_add_item = 0x7f1408a3;
  
  public static final int vote_input_default_title = 0x7f1408a4;
  
  public static final int vote_input_end = 0x7f1408a5;
  
  public static final int vote_input_lock = 0x7f1408a6;
  
  public static final int vote_input_multi_select = 0x7f1408a7;
  
  public static final int vote_input_option_item_hint = 0x7f1408a8;
  
  public static final int vote_input_option_item_title = 0x7f1408a9;
  
  public static final int vote_input_title_hint = 0x7f1408aa;
  
  public static final int vote_input_top_title = 0x7f1408ab;
  
  public static final int vote_input_vote_max_count_info = 0x7f1408ac;
  
  public static final int vote_input_vote_period_specified = 0x7f1408ad;
  
  public static final int vote_lock_result = 0x7f1408ae;
  
  public static final int vote_make_vote_info = 0x7f1408af;
  
  /**
   * Entry 2224. vote_no1 comes before vote_no_ended_vote_title at 2225 because '1' (0x31) sorts
   * below the underscore (0x5F).
   */
  public static final int vote_no1 = 0x7f1408b0;
  
  public static final int vote_no_ended_vote_title = 0x7f1408b1;
  
  public static final int vote_notice_vote_created = 0x7f1408b2;
  
  public static final int vote_notice_vote_ended = 0x7f1408b3;
  
  public static final int vote_notice_vote_in_proress = 0x7f1408b4;
  
  public static final int vote_participants_format = 0x7f1408b5;
  
  public static final int vote_paticipants_no_voting_in_progress_title = 0x7f1408b6;
  
  public static final int vote_title = 0x7f1408b7;
  
  public static final int vote_voting_in_progress_button_title = 0x7f1408b8;
  
  public static final int vote_voting_in_progress_cancel_title = 0x7f1408b9;
  
  public static final int vote_voting_in_progress_end_title = 0x7f1408ba;
  
  public static final int vote_voting_in_progress_retry_title = 0x7f1408bb;
  
  public static final int vote_voting_in_progress_title = 0x7f1408bc;
  
  public static final int vote_voting_in_progress_title_format = 0x7f1408bd;
  
  public static final int vote_voting_title_q = 0x7f1408be;
  
  /**
   * well_decorated_ifhome is 2239, one below the last field. It sorts after every vote_ name
   * because 'w' comes after 'v'.
   */
  public static final int well_decorated_ifhome = 0x7f1408bf;
  
  /**
   * Entry 2240, decimal 2132019392, the highest value declared here. The 16-bit entry field could
   * reach 65535, so the 0x7f14 prefix is still shared by every field. Passing a number that is not
   * in the app's table, such as 2132019393, to Resources.getString makes it throw
   * Resources.NotFoundException.
   */
  public static final int withdrawal_user_noti = 0x7f1408c0;
}
