/*
 * Holds a flat table of int identifier constants, one per name, with no methods, no logic and no
 * mutable state. Every value is 0x7f0a0000 plus the field's position in declaration order. The
 * first field has offset 0, and the last, card_layout at 0x7f0a01c7, has offset 455, so the table
 * holds 456 fields. Fields are declared in case-sensitive string order of their names, which puts
 * every name starting with an uppercase letter ahead of the lowercase ones. Each field is static,
 * final and set from a literal, so Java treats it as a compile-time constant and copies the value
 * into every class that reads it; editing a value here changes nothing for classes compiled
 * earlier.
 */
package com.skt.treal.jumpvrm;

/**
 * Only static fields are declared, so code reads the values through the class name, and marking
 * the class final stops a subclass from hiding any of them.
 */
public final class R$id {
  /**
   * The first entry has offset 0, so its value equals the shared base. No field holds 0, and
   * because the top byte is 0x7f every value is a positive int.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOLD and the lowercase bold further down are separate fields with different values, offset 1
   * against offset 0xcd, because Java names are case-sensitive. Using one in place of the other
   * still compiles but yields a different number.
   */
  public static final int BOLD = 0x7f0a0001;

  public static final int BOTTOM_END = 0x7f0a0002;

  public static final int BOTTOM_START = 0x7f0a0003;

  public static final int CAPSULE = 0x7f0a0004;

  public static final int CENTER = 0x7f0a0005;

  public static final int CRECT = 0x7f0a0006;

  public static final int CTRL = 0x7f0a0007;

  public static final int DEFAULT = 0x7f0a0008;

  public static final int DOWN = 0x7f0a0009;

  public static final int EHEXAGON = 0x7f0a000a;

  public static final int END = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int HORIZONTAL = 0x7f0a000d;

  /**
   * Names sort by their characters' code values, so ImageViewTitle falls among the all-caps names,
   * after HORIZONTAL and before LEFT, rather than with the lowercase block.
   */
  public static final int ImageViewTitle = 0x7f0a000e;

  public static final int LEFT = 0x7f0a000f;

  public static final int MEDIUM = 0x7f0a0010;

  public static final int META = 0x7f0a0011;

  public static final int NONE = 0x7f0a0012;

  public static final int NO_DEBUG = 0x7f0a0013;

  public static final int OVAL = 0x7f0a0014;

  public static final int RECT = 0x7f0a0015;

  public static final int REGULAR = 0x7f0a0016;

  public static final int RIGHT = 0x7f0a0017;

  public static final int RRECT = 0x7f0a0018;

  public static final int SHIFT = 0x7f0a0019;

  public static final int SHOW_ALL = 0x7f0a001a;

  public static final int SHOW_PATH = 0x7f0a001b;

  public static final int SHOW_PROGRESS = 0x7f0a001c;

  public static final int START = 0x7f0a001d;

  public static final int SYM = 0x7f0a001e;

  public static final int TOP_END = 0x7f0a001f;

  public static final int TOP_START = 0x7f0a0020;

  public static final int UP = 0x7f0a0021;

  /**
   * Last name that begins with an uppercase letter. At offset 0x22 = 34 it closes a run of 35
   * fields that started at offset 0.
   */
  public static final int VERTICAL = 0x7f0a0022;

  /**
   * Lowercase names start here at offset 0x23, and each field's value is still exactly one more
   * than the field before it.
   */
  public static final int accelerate = 0x7f0a0023;

  public static final int accessibility_action_clickable_span = 0x7f0a0024;

  /**
   * The accessibility_custom_action_ run holds suffixes 0 through 31, 32 fields at offsets 0x25 to
   * 0x44, but it is ordered as text: _1 is followed by _10 to _19 before _2 appears, and _3 is
   * followed by _30 and _31 before _4. Adding a suffix number to the value of _0 therefore picks
   * the wrong field: _0 plus 2 is 0x27, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0025;

  public static final int accessibility_custom_action_1 = 0x7f0a0026;

  public static final int accessibility_custom_action_10 = 0x7f0a0027;

  public static final int accessibility_custom_action_11 = 0x7f0a0028;

  public static final int accessibility_custom_action_12 = 0x7f0a0029;

  public static final int accessibility_custom_action_13 = 0x7f0a002a;

  public static final int accessibility_custom_action_14 = 0x7f0a002b;

  public static final int accessibility_custom_action_15 = 0x7f0a002c;

  public static final int accessibility_custom_action_16 = 0x7f0a002d;

  public static final int accessibility_custom_action_17 = 0x7f0a002e;

  public static final int accessibility_custom_action_18 = 0x7f0a002f;

  public static final int accessibility_custom_action_19 = 0x7f0a0030;

  public static final int accessibility_custom_action_2 = 0x7f0a0031;

  public static final int accessibility_custom_action_20 = 0x7f0a0032;

  public static final int accessibility_custom_action_21 = 0x7f0a0033;

  public static final int accessibility_custom_action_22 = 0x7f0a0034;

  public static final int accessibility_custom_action_23 = 0x7f0a0035;

  public static final int accessibility_custom_action_24 = 0x7f0a0036;

  public static final int accessibility_custom_action_25 = 0x7f0a0037;

  public static final int accessibility_custom_action_26 = 0x7f0a0038;

  public static final int accessibility_custom_action_27 = 0x7f0a0039;

  public static final int accessibility_custom_action_28 = 0x7f0a003a;

  public static final int accessibility_custom_action_29 = 0x7f0a003b;

  public static final int accessibility_custom_action_3 = 0x7f0a003c;

  public static final int accessibility_custom_action_30 = 0x7f0a003d;

  public static final int accessibility_custom_action_31 = 0x7f0a003e;

  public static final int accessibility_custom_action_4 = 0x7f0a003f;

  public static final int accessibility_custom_action_5 = 0x7f0a0040;

  public static final int accessibility_custom_action_6 = 0x7f0a0041;

  public static final int accessibility_custom_action_7 = 0x7f0a0042;

  public static final int accessibility_custom_action_8 = 0x7f0a0043;

  public static final int accessibility_custom_action_9 = 0x7f0a0044;

  /**
   * A digit sorts before any letter, so action0 comes ahead of actionDown. An uppercase letter
   * sorts before an underscore, so actionUp at offset 0x48 comes just before action_bar at 0x49.
   */
  public static final int action0 = 0x7f0a0045;

  public static final int actionDown = 0x7f0a0046;

  public static final int actionDownUp = 0x7f0a0047;

  public static final int actionUp = 0x7f0a0048;

  public static final int action_bar = 0x7f0a0049;

  public static final int action_bar_activity_content = 0x7f0a004a;

  public static final int action_bar_container = 0x7f0a004b;

  public static final int action_bar_root = 0x7f0a004c;

  public static final int action_bar_spinner = 0x7f0a004d;

  public static final int action_bar_subtitle = 0x7f0a004e;

  public static final int action_bar_title = 0x7f0a004f;

  public static final int action_container = 0x7f0a0050;

  public static final int action_context_bar = 0x7f0a0051;

  public static final int action_divider = 0x7f0a0052;

  public static final int action_image = 0x7f0a0053;

  public static final int action_media_contents_write_to_progress = 0x7f0a0054;

  public static final int action_media_contents_write_to_thumbnail_change = 0x7f0a0055;

  public static final int action_media_select_to_media_contents_write = 0x7f0a0056;

  public static final int action_menu_divider = 0x7f0a0057;

  public static final int action_menu_presenter = 0x7f0a0058;

  public static final int action_mode_bar = 0x7f0a0059;

  public static final int action_mode_bar_stub = 0x7f0a005a;

  public static final int action_mode_close_button = 0x7f0a005b;

  public static final int action_nav_home_to_my_space = 0x7f0a005c;

  /**
   * Names joined by _to_ sort only as plain text, so every action_nav_home_to_ field comes before
   * the action_nav_land_to_ and action_nav_myspace_ fields that follow.
   */
  public static final int action_nav_home_to_nav_kpop_hotel = 0x7f0a005d;

  public static final int action_nav_home_to_nav_land_list = 0x7f0a005e;

  public static final int action_nav_home_to_nav_meetup = 0x7f0a005f;

  public static final int action_nav_home_to_nav_my_activity = 0x7f0a0060;

  public static final int action_nav_home_to_nav_my_room = 0x7f0a0061;

  public static final int action_nav_home_to_nav_setting = 0x7f0a0062;

  public static final int action_nav_land_to_moment_setting_last_hot_meetup = 0x7f0a0063;

  public static final int action_nav_land_to_moment_setting_reserve_meetup = 0x7f0a0064;

  public static final int action_nav_land_to_nav_moment_last_hot_meetup_photo_detail = 0x7f0a0065;

  public static final int action_nav_land_to_nav_moment_notice_setting = 0x7f0a0066;

  public static final int action_nav_land_to_nav_moment_setting = 0x7f0a0067;

  public static final int action_nav_myspace_info_to_friend_list = 0x7f0a0068;

  public static final int action_nav_myspace_info_to_nav_myspace_info_edit = 0x7f0a0069;

  public static final int action_nav_myspace_info_to_nav_myspace_info_image_edit = 0x7f0a006a;

  public static final int action_nav_myspace_trace_to_nav_myspace_react_list = 0x7f0a006b;

  public static final int action_short_form_edit = 0x7f0a006c;

  public static final int action_text = 0x7f0a006d;

  public static final int action_text_to_progress = 0x7f0a006e;

  public static final int actions = 0x7f0a006f;

  public static final int activity_chooser_view_content = 0x7f0a0070;

  public static final int activity_member_exit_linear = 0x7f0a0071;

  /**
   * add, addEditText, addProfileImg, addProfileView and add_bg_img follow one another because a
   * name that is a prefix of another sorts first and uppercase letters sort before the underscore.
   */
  public static final int add = 0x7f0a0072;

  public static final int addEditText = 0x7f0a0073;

  public static final int addProfileImg = 0x7f0a0074;

  public static final int addProfileView = 0x7f0a0075;

  public static final int add_bg_img = 0x7f0a0076;

  public static final int add_moment = 0x7f0a0077;

  public static final int add_moment_description = 0x7f0a0078;

  public static final int add_moment_title = 0x7f0a0079;

  public static final int add_moment_viewpager = 0x7f0a007a;

  public static final int add_plus_img_hot_meetup = 0x7f0a007b;

  public static final int add_plus_img_reserve_meetup = 0x7f0a007c;

  public static final int add_plus_item_layout = 0x7f0a007d;

  public static final int adjacent = 0x7f0a007e;

  public static final int adjust_height = 0x7f0a007f;

  public static final int adjust_width = 0x7f0a0080;

  public static final int agree_personal_information_choice_layout = 0x7f0a0081;

  public static final int agree_personal_information_layout = 0x7f0a0082;

  public static final int alertLayout = 0x7f0a0083;

  public static final int alertTitle = 0x7f0a0084;

  public static final int alert_box = 0x7f0a0085;

  public static final int alert_box_layout = 0x7f0a0086;

  public static final int aligned = 0x7f0a0087;

  public static final int all = 0x7f0a0088;

  public static final int allStates = 0x7f0a0089;

  public static final int all_land_title = 0x7f0a008a;

  public static final int always = 0x7f0a008b;

  public static final int alwaysAllow = 0x7f0a008c;

  public static final int alwaysDisallow = 0x7f0a008d;

  public static final int amountLayout = 0x7f0a008e;

  public static final int amountType = 0x7f0a008f;

  public static final int amount_layout = 0x7f0a0090;

  /**
   * Mixed-case names are kept exactly as written. Within this group the order follows the text
   * after amp_eeInfo_, so the btn_ entries come before the iv_ and tv_ ones.
   */
  public static final int amp_eeInfo_btn_copyDeviceId = 0x7f0a0091;

  public static final int amp_eeInfo_btn_copyUserId = 0x7f0a0092;

  public static final int amp_eeInfo_iv_close = 0x7f0a0093;

  public static final int amp_eeInfo_tv_deviceId = 0x7f0a0094;

  public static final int amp_eeInfo_tv_userId = 0x7f0a0095;

  public static final int androidx_window_activity_scope = 0x7f0a0096;

  public static final int anim_alarm_menu = 0x7f0a0097;

  public static final int animateToEnd = 0x7f0a0098;

  public static final int animateToStart = 0x7f0a0099;

  public static final int antiClockwise = 0x7f0a009a;

  public static final int anticipate = 0x7f0a009b;

  public static final int api_index = 0x7f0a009c;

  public static final int api_name = 0x7f0a009d;

  public static final int appId = 0x7f0a009e;

  public static final int app_push_notify_layout = 0x7f0a009f;

  public static final int app_push_notify_switch = 0x7f0a00a0;

  public static final int appbar = 0x7f0a00a1;

  public static final int applicationType = 0x7f0a00a2;

  public static final int arc = 0x7f0a00a3;

  public static final int artist_group_category = 0x7f0a00a4;

  public static final int artist_list = 0x7f0a00a5;

  public static final int asConfigured = 0x7f0a00a6;

  public static final int async = 0x7f0a00a7;

  public static final int authenticator_desc = 0x7f0a00a8;

  public static final int auto = 0x7f0a00a9;

  public static final int autoComplete = 0x7f0a00aa;

  public static final int autoCompleteToEnd = 0x7f0a00ab;

  public static final int autoCompleteToStart = 0x7f0a00ac;

  public static final int autoPlayLayout = 0x7f0a00ad;

  public static final int autoPlayLayout_port = 0x7f0a00ae;

  public static final int automatic = 0x7f0a00af;

  public static final int avatar = 0x7f0a00b0;

  public static final int avatar_capture_loading_title = 0x7f0a00b1;

  public static final int avatar_imageBg = 0x7f0a00b2;

  public static final int avatar_imageView = 0x7f0a00b3;

  public static final int avatar_layout = 0x7f0a00b4;

  public static final int avatar_preset_list = 0x7f0a00b5;

  public static final int avatar_root_layout = 0x7f0a00b6;

  public static final int avatar_video_layout = 0x7f0a00b7;

  /**
   * back, btnBack, btn_back and button_back are four distinct fields at offsets 0xb8, 0xe7, 0xf1
   * and 0x1b9. Similar names never share a value, so each use must match the exact spelling.
   */
  public static final int back = 0x7f0a00b8;

  public static final int background = 0x7f0a00b9;

  public static final int background_image = 0x7f0a00ba;

  public static final int background_radiogroup = 0x7f0a00bb;

  public static final int banner_iv = 0x7f0a00bc;

  public static final int barrier = 0x7f0a00bd;

  public static final int baseline = 0x7f0a00be;

  public static final int beginOnFirstDraw = 0x7f0a00bf;

  public static final int beginning = 0x7f0a00c0;

  public static final int bestChoice = 0x7f0a00c1;

  public static final int bg_moment_header = 0x7f0a00c2;

  public static final int bg_moment_hot_photo = 0x7f0a00c3;

  public static final int blank_unity = 0x7f0a00c4;

  public static final int block_layout = 0x7f0a00c5;

  public static final int blocking = 0x7f0a00c6;

  public static final int board_root = 0x7f0a00c7;

  public static final int body = 0x7f0a00c8;

  public static final int body_gender = 0x7f0a00c9;

  public static final int body_ifme = 0x7f0a00ca;

  public static final int body_key = 0x7f0a00cb;

  public static final int body_tempo = 0x7f0a00cc;

  /**
   * bold has offset 0xcd = 205, while BOLD has offset 1. The gap comes only from where each name
   * falls in the sort.
   */
  public static final int bold = 0x7f0a00cd;

  public static final int boldItalic = 0x7f0a00ce;

  public static final int bookmarkHeart = 0x7f0a00cf;

  public static final int bookmarkInfoLayout = 0x7f0a00d0;

  public static final int bottom = 0x7f0a00d1;

  public static final int bottomToTop = 0x7f0a00d2;

  public static final int bottom_button = 0x7f0a00d3;

  public static final int bottom_container = 0x7f0a00d4;

  public static final int bottom_empty_view = 0x7f0a00d5;

  public static final int bottom_navigation_shadow = 0x7f0a00d6;

  public static final int bottom_navigation_view = 0x7f0a00d7;

  public static final int bottom_pager = 0x7f0a00d8;

  public static final int bottom_sheet_layout = 0x7f0a00d9;

  public static final int bottom_sheet_name = 0x7f0a00da;

  public static final int bottom_view = 0x7f0a00db;

  public static final int bounce = 0x7f0a00dc;

  public static final int bounceBoth = 0x7f0a00dd;

  public static final int bounceEnd = 0x7f0a00de;

  public static final int bounceStart = 0x7f0a00df;

  public static final int box_count = 0x7f0a00e0;

  public static final int browser_actions_header_text = 0x7f0a00e1;

  public static final int browser_actions_menu_item_icon = 0x7f0a00e2;

  public static final int browser_actions_menu_item_text = 0x7f0a00e3;

  public static final int browser_actions_menu_items = 0x7f0a00e4;

  public static final int browser_actions_menu_view = 0x7f0a00e5;

  /**
   * bt_next at offset 0xe6 sorts before every btn name because its third character, the
   * underscore, has a lower code than n. It is a different field from btn_next at 0x15d.
   */
  public static final int bt_next = 0x7f0a00e6;

  /**
   * The camel-case names from btnBack to btnSaveActive come before every btn_ name because
   * uppercase letters sort before the underscore.
   */
  public static final int btnBack = 0x7f0a00e7;

  public static final int btnDelete = 0x7f0a00e8;

  public static final int btnIgnoreCancel = 0x7f0a00e9;

  public static final int btnMission = 0x7f0a00ea;

  public static final int btnSave = 0x7f0a00eb;

  public static final int btnSaveActive = 0x7f0a00ec;

  public static final int btn_allVoice = 0x7f0a00ed;

  public static final int btn_artist_group_follow = 0x7f0a00ee;

  public static final int btn_auto_play = 0x7f0a00ef;

  public static final int btn_auto_play_port = 0x7f0a00f0;

  public static final int btn_back = 0x7f0a00f1;

  public static final int btn_back_arrow = 0x7f0a00f2;

  public static final int btn_birthday = 0x7f0a00f3;

  public static final int btn_block = 0x7f0a00f4;

  public static final int btn_camera = 0x7f0a00f5;

  public static final int btn_cancel = 0x7f0a00f6;

  public static final int btn_cancel_follow = 0x7f0a00f7;

  public static final int btn_charge_stone = 0x7f0a00f8;

  public static final int btn_chat = 0x7f0a00f9;

  public static final int btn_chat_new_mark = 0x7f0a00fa;

  public static final int btn_circle_arrow = 0x7f0a00fb;

  public static final int btn_clear_keyword = 0x7f0a00fc;

  public static final int btn_close = 0x7f0a00fd;

  public static final int btn_confirm = 0x7f0a00fe;

  public static final int btn_connect_wallet = 0x7f0a00ff;

  public static final int btn_control = 0x7f0a0100;

  public static final int btn_control_before = 0x7f0a0101;

  public static final int btn_control_data = 0x7f0a0102;

  public static final int btn_control_next = 0x7f0a0103;

  public static final int btn_control_speaker = 0x7f0a0104;

  public static final int btn_control_speaker_local = 0x7f0a0105;

  public static final int btn_control_start = 0x7f0a0106;

  public static final int btn_control_start_local = 0x7f0a0107;

  public static final int btn_copy = 0x7f0a0108;

  /**
   * Each btn_data_ name except btn_data_play has a _port twin exactly one above it, because the
   * suffix only lengthens the name. btn_data_play is at 0x10f, but btn_data_play_local and
   * btn_data_play_local_port come in between, which pushes btn_data_play_port to 0x112.
   */
  public static final int btn_data_before = 0x7f0a0109;

  public static final int btn_data_before_port = 0x7f0a010a;

  public static final int btn_data_end = 0x7f0a010b;

  public static final int btn_data_end_port = 0x7f0a010c;

  public static final int btn_data_next = 0x7f0a010d;

  public static final int btn_data_next_port = 0x7f0a010e;

  public static final int btn_data_play = 0x7f0a010f;

  public static final int btn_data_play_local = 0x7f0a0110;

  public static final int btn_data_play_local_port = 0x7f0a0111;

  public static final int btn_data_play_port = 0x7f0a0112;

  public static final int btn_data_speaker = 0x7f0a0113;

  public static final int btn_data_speaker_port = 0x7f0a0114;

  public static final int btn_data_start = 0x7f0a0115;

  public static final int btn_data_start_port = 0x7f0a0116;

  public static final int btn_deco = 0x7f0a0117;

  public static final int btn_delete = 0x7f0a0118;

  public static final int btn_do_not_show_again = 0x7f0a0119;

  public static final int btn_donate = 0x7f0a011a;

  public static final int btn_donation_setting_save = 0x7f0a011b;

  public static final int btn_download_image = 0x7f0a011c;

  public static final int btn_enter = 0x7f0a011d;

  public static final int btn_etc = 0x7f0a011e;

  public static final int btn_exchange_gem = 0x7f0a011f;

  public static final int btn_exit = 0x7f0a0120;

  public static final int btn_expand_close = 0x7f0a0121;

  public static final int btn_follow = 0x7f0a0122;

  public static final int btn_follow_status = 0x7f0a0123;

  public static final int btn_get_surprise_reward = 0x7f0a0124;

  public static final int btn_go = 0x7f0a0125;

  public static final int btn_goIfhome = 0x7f0a0126;

  public static final int btn_go_kpop_hotel_home = 0x7f0a0127;

  public static final int btn_go_topport = 0x7f0a0128;

  public static final int btn_gosee_result = 0x7f0a0129;

  public static final int btn_goto_space = 0x7f0a012a;

  public static final int btn_goto_vote = 0x7f0a012b;

  public static final int btn_guide_last_hot_room = 0x7f0a012c;

  public static final int btn_guide_reserve_room = 0x7f0a012d;

  public static final int btn_home = 0x7f0a012e;

  /**
   * The btn_home_space_ names run in text order of their remaining words across nine consecutive
   * offsets, 0x12f to 0x137.
   */
  public static final int btn_home_space_hot_item = 0x7f0a012f;

  public static final int btn_home_space_karaoke_hall_of_fame = 0x7f0a0130;

  public static final int btn_home_space_news_post = 0x7f0a0131;

  public static final int btn_home_space_rank_play_item = 0x7f0a0132;

  public static final int btn_home_space_special_space = 0x7f0a0133;

  public static final int btn_home_space_star_post = 0x7f0a0134;

  public static final int btn_home_space_today_short_form = 0x7f0a0135;

  public static final int btn_home_space_today_space = 0x7f0a0136;

  public static final int btn_home_space_trending_ifhome = 0x7f0a0137;

  public static final int btn_ifme_cast_effect_on_off = 0x7f0a0138;

  public static final int btn_ifme_off = 0x7f0a0139;

  public static final int btn_ifme_on = 0x7f0a013a;

  public static final int btn_img_add = 0x7f0a013b;

  public static final int btn_img_del = 0x7f0a013c;

  public static final int btn_info = 0x7f0a013d;

  public static final int btn_info_close = 0x7f0a013e;

  public static final int btn_karaoke_close = 0x7f0a013f;

  public static final int btn_key_man = 0x7f0a0140;

  public static final int btn_key_woman = 0x7f0a0141;

  public static final int btn_kick = 0x7f0a0142;

  public static final int btn_latest = 0x7f0a0143;

  public static final int btn_left = 0x7f0a0144;

  public static final int btn_less_key = 0x7f0a0145;

  public static final int btn_less_temp = 0x7f0a0146;

  public static final int btn_list_more = 0x7f0a0147;

  public static final int btn_login = 0x7f0a0148;

  public static final int btn_main_karaoke_select = 0x7f0a0149;

  public static final int btn_main_play = 0x7f0a014a;

  public static final int btn_main_stop = 0x7f0a014b;

  public static final int btn_make_moment = 0x7f0a014c;

  public static final int btn_meetup_end = 0x7f0a014d;

  public static final int btn_meetup_user_number = 0x7f0a014e;

  public static final int btn_mic = 0x7f0a014f;

  public static final int btn_mic_anim = 0x7f0a0150;

  public static final int btn_mic_frame = 0x7f0a0151;

  public static final int btn_mission_event = 0x7f0a0152;

  public static final int btn_modify = 0x7f0a0153;

  public static final int btn_modify_save = 0x7f0a0154;

  public static final int btn_more_key = 0x7f0a0155;

  public static final int btn_more_temp = 0x7f0a0156;

  public static final int btn_mute = 0x7f0a0157;

  public static final int btn_mute_all = 0x7f0a0158;

  public static final int btn_myVoice = 0x7f0a0159;

  public static final int btn_myroom = 0x7f0a015a;

  public static final int btn_myspace_invite = 0x7f0a015b;

  public static final int btn_myspace_invite_new = 0x7f0a015c;

  public static final int btn_next = 0x7f0a015d;

  public static final int btn_nft_inventory = 0x7f0a015e;

  public static final int btn_notice_input_close = 0x7f0a015f;

  public static final int btn_notice_save = 0x7f0a0160;

  public static final int btn_ok = 0x7f0a0161;

  public static final int btn_otherVoice = 0x7f0a0162;

  public static final int btn_participate = 0x7f0a0163;

  public static final int btn_photo_add = 0x7f0a0164;

  public static final int btn_picture = 0x7f0a0165;

  public static final int btn_play = 0x7f0a0166;

  public static final int btn_plus = 0x7f0a0167;

  public static final int btn_popular = 0x7f0a0168;

  public static final int btn_prev = 0x7f0a0169;

  public static final int btn_private_mode = 0x7f0a016a;

  public static final int btn_profile_block = 0x7f0a016b;

  public static final int btn_profile_dm = 0x7f0a016c;

  public static final int btn_profile_link = 0x7f0a016d;

  public static final int btn_profile_modify_back = 0x7f0a016e;

  public static final int btn_profile_modify_save = 0x7f0a016f;

  public static final int btn_profile_report = 0x7f0a0170;

  public static final int btn_prop = 0x7f0a0171;

  public static final int btn_prop_close = 0x7f0a0172;

  public static final int btn_qrcode = 0x7f0a0173;

  public static final int btn_recently_used = 0x7f0a0174;

  public static final int btn_record = 0x7f0a0175;

  public static final int btn_record_indi = 0x7f0a0176;

  public static final int btn_redo = 0x7f0a0177;

  public static final int btn_refresh = 0x7f0a0178;

  public static final int btn_register_notice = 0x7f0a0179;

  public static final int btn_remote_control = 0x7f0a017a;

  public static final int btn_report = 0x7f0a017b;

  public static final int btn_request_follow = 0x7f0a017c;

  public static final int btn_reward = 0x7f0a017d;

  public static final int btn_reward_complete = 0x7f0a017e;

  public static final int btn_right = 0x7f0a017f;

  public static final int btn_room_password_close = 0x7f0a0180;

  public static final int btn_save = 0x7f0a0181;

  public static final int btn_save_moment = 0x7f0a0182;

  public static final int btn_search = 0x7f0a0183;

  public static final int btn_search_close = 0x7f0a0184;

  public static final int btn_select = 0x7f0a0185;

  public static final int btn_select_bg = 0x7f0a0186;

  public static final int btn_select_layout = 0x7f0a0187;

  public static final int btn_send = 0x7f0a0188;

  public static final int btn_send_dm = 0x7f0a0189;

  public static final int btn_setting = 0x7f0a018a;

  public static final int btn_setting_close = 0x7f0a018b;

  public static final int btn_setting_last_popular_room = 0x7f0a018c;

  public static final int btn_setting_reserve_meetup = 0x7f0a018d;

  public static final int btn_share = 0x7f0a018e;

  public static final int btn_share_file = 0x7f0a018f;

  public static final int btn_shot = 0x7f0a0190;

  public static final int btn_sound_effect = 0x7f0a0191;

  public static final int btn_space = 0x7f0a0192;

  public static final int btn_space_info_close = 0x7f0a0193;

  public static final int btn_space_info_edit = 0x7f0a0194;

  public static final int btn_space_info_edit_back = 0x7f0a0195;

  public static final int btn_space_info_error_close = 0x7f0a0196;

  public static final int btn_space_info_image_edit_back = 0x7f0a0197;

  public static final int btn_space_info_more = 0x7f0a0198;

  public static final int btn_talk_write = 0x7f0a0199;

  public static final int btn_undo = 0x7f0a019a;

  public static final int btn_unfollow = 0x7f0a019b;

  public static final int btn_upload = 0x7f0a019c;

  public static final int btn_upload_file_cancel = 0x7f0a019d;

  public static final int btn_upload_file_cancel_port = 0x7f0a019e;

  public static final int btn_upload_file_ok = 0x7f0a019f;

  public static final int btn_user_select_master = 0x7f0a01a0;

  public static final int btn_visual_effect = 0x7f0a01a1;

  public static final int btn_zoom = 0x7f0a01a2;

  /**
   * button sorts after every btn name since its third letter t follows n. button4 at offset 0x1a4
   * comes before the camel-case button names because a digit sorts before any letter.
   */
  public static final int button = 0x7f0a01a3;

  public static final int button4 = 0x7f0a01a4;

  public static final int buttonFacebookLogin = 0x7f0a01a5;

  public static final int buttonFacebookText = 0x7f0a01a6;

  public static final int buttonGoogleDivider = 0x7f0a01a7;

  public static final int buttonGoogleImage = 0x7f0a01a8;

  public static final int buttonGoogleLogin = 0x7f0a01a9;

  public static final int buttonGoogleText = 0x7f0a01aa;

  public static final int buttonHome = 0x7f0a01ab;

  public static final int buttonKakaoLogin = 0x7f0a01ac;

  public static final int buttonLayout = 0x7f0a01ad;

  public static final int buttonLeftLayout = 0x7f0a01ae;

  public static final int buttonLeftText = 0x7f0a01af;

  public static final int buttonMyroom = 0x7f0a01b0;

  public static final int buttonPanel = 0x7f0a01b1;

  public static final int buttonRightLayout = 0x7f0a01b2;

  public static final int buttonRightText = 0x7f0a01b3;

  public static final int buttonTidDivider = 0x7f0a01b4;

  public static final int buttonTidImage = 0x7f0a01b5;

  public static final int buttonTidLogin = 0x7f0a01b6;

  public static final int buttonTidText = 0x7f0a01b7;

  /**
   * The button_ names follow all camel-case button names, again because the underscore sorts after
   * uppercase letters.
   */
  public static final int button_add = 0x7f0a01b8;

  public static final int button_back = 0x7f0a01b9;

  public static final int button_close = 0x7f0a01ba;

  public static final int button_del = 0x7f0a01bb;

  public static final int button_layout = 0x7f0a01bc;

  public static final int button_ok_cancel_layout = 0x7f0a01bd;

  public static final int button_share = 0x7f0a01be;

  /**
   * The names beginning with c start here at offset 0x1bf, directly after the last b name, so the
   * letter groups leave no gaps between them.
   */
  public static final int cache_measures = 0x7f0a01bf;

  public static final int callMeasure = 0x7f0a01c0;

  public static final int cancel = 0x7f0a01c1;

  public static final int cancel_action = 0x7f0a01c2;

  public static final int cancel_button = 0x7f0a01c3;

  public static final int cancel_under_line = 0x7f0a01c4;

  public static final int card_image = 0x7f0a01c5;

  public static final int card_image_guid = 0x7f0a01c6;

  /**
   * Last field, at offset 0x1c7 = 455, one below the count of 456. Values are literals, so
   * inserting a name mid-list does not renumber later fields. Keeping the one-step pattern would
   * mean rewriting each value by hand, and nothing in this class checks for duplicate values.
   */
  public static final int card_layout = 0x7f0a01c7;
}
