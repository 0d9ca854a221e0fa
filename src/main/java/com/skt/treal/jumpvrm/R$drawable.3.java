/*
 * Maps drawable resource names in this package to fixed int identifiers, one public static final
 * field per drawable, so code can name an image or selector by constant instead of a raw number.
 * Each value follows the standard Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type
 * byte 0x08 and a 16-bit entry index. The 344 fields here take consecutive entries from 0x0835 to
 * 0x098c with no gaps. They are compile-time constants with no shared mutable state, so using them
 * needs no setup or call order.
 */
package com.skt.treal.jumpvrm;

/**
 * The class is final, so no subclass can add or shadow constants. '$' is a legal Java identifier
 * character, so callers write the class name with the dollar sign, as in R$drawable.ic_trophy.
 */
public final class R$drawable {
  /**
   * Every field is a static final int with a constant initializer, so javac copies the literal
   * into each class that reads it. A changed value only reaches readers after they are recompiled.
   * Worked example: 0x7f080835 splits into package 0x7f, type 0x08 and entry 0x0835, which is 2101
   * in decimal.
   */
  public static final int ic_toolbar_shortform_sticker_pre = 0x7f080835;

  /**
   * Values rise by exactly one per field: 0x7f080836 follows 0x7f080835. Each id has to stay
   * unique among the type-0x08 entries, because a lookup resolves a drawable by the full int and
   * not by the field name.
   */
  public static final int ic_toolbar_shortform_sticker_selector = 0x7f080836;

  public static final int ic_toolbar_shortform_text_dis = 0x7f080837;

  public static final int ic_toolbar_shortform_text_nor = 0x7f080838;

  public static final int ic_toolbar_shortform_text_pre = 0x7f080839;

  /**
   * Because the top byte 0x7f is below 0x80, every value here is a positive int. This one is
   * 2130706432 + 0x08083a = 2131232826, so sign checks such as id > 0 hold for all of these
   * constants.
   */
  public static final int ic_toolbar_shortform_text_selector = 0x7f08083a;

  public static final int ic_top_btn_common_settings = 0x7f08083b;

  public static final int ic_trace_edit = 0x7f08083c;

  public static final int ic_trace_empty = 0x7f08083d;

  /**
   * A field's position in this list equals its entry minus 0x0835. ic_trophy is the tenth field,
   * index 9, and 0x0835 + 9 = 0x083e, which matches its value.
   */
  public static final int ic_trophy = 0x7f08083e;

  public static final int ic_unabled = 0x7f08083f;

  public static final int ic_unabled_14 = 0x7f080840;

  public static final int ic_upload = 0x7f080841;

  public static final int ic_upload_image_nor = 0x7f080842;

  public static final int ic_upload_media_nor = 0x7f080843;

  public static final int ic_upload_pdf_nor = 0x7f080844;

  public static final int ic_upload_pre = 0x7f080845;

  public static final int ic_upload_selector = 0x7f080846;

  public static final int ic_upload_share_nor = 0x7f080847;

  public static final int ic_user_number_title_dim = 0x7f080848;

  public static final int ic_user_number_title_sel = 0x7f080849;

  public static final int ic_vote_check_selector = 0x7f08084a;

  public static final int ic_vote_option_select = 0x7f08084b;

  public static final int ic_vote_option_unselect = 0x7f08084c;

  /**
   * ico_50_close sorts after ic_vote_option_unselect because '_' (0x5F) precedes 'o' (0x6F) in
   * ASCII, so "ic_" comes before "ico". Names here run in that byte order alongside the rising
   * ids, which shows where a given name sits.
   */
  public static final int ico_50_close = 0x7f08084d;

  public static final int ico_50_logo_tid = 0x7f08084e;

  public static final int ico_54_loading_spinner = 0x7f08084f;

  /**
   * icon_ entries follow ico_54_loading_spinner for the same reason: the '_' in "ico_" is smaller
   * than the 'n' in "icon", so the entry index continues at 0x0850.
   */
  public static final int icon_common_arrow_ic_chevron_right_bl = 0x7f080850;

  public static final int icon_common_flag_ic_badge_recommend = 0x7f080851;

  public static final int icon_gnb_ic_activity_mission_info_s = 0x7f080852;

  public static final int icon_gnb_ic_specialland_info_share_nor = 0x7f080853;

  public static final int icon_home_ic_antena_72 = 0x7f080854;

  public static final int icon_home_lounge_btn = 0x7f080855;

  public static final int icon_ic_antena_72 = 0x7f080856;

  public static final int icon_ic_co_profile_delete = 0x7f080857;

  public static final int icon_ic_error_72 = 0x7f080858;

  public static final int icon_ic_land_karaoke_item_rec_vedio_pau_nor = 0x7f080859;

  public static final int icon_ic_plus_follow_btn_12 = 0x7f08085a;

  public static final int icon_ic_posting_chat_20_nor = 0x7f08085b;

  public static final int icon_ic_posting_karaoke_empty = 0x7f08085c;

  public static final int icon_kpop_hotel_following_new_badge = 0x7f08085d;

  public static final int icon_land_ic_land_list_photos = 0x7f08085e;

  public static final int icon_land_ic_meetup_restart = 0x7f08085f;

  public static final int icon_land_ranking_flag_ic_land_ranking_crown_bronze_big = 0x7f080860;

  public static final int icon_land_ranking_flag_ic_land_ranking_crown_gold_big = 0x7f080861;

  public static final int icon_land_ranking_flag_ic_land_ranking_crown_silver_big = 0x7f080862;

  public static final int icon_land_top_btn_land_login_nor = 0x7f080863;

  public static final int icon_land_top_btn_land_login_pre = 0x7f080864;

  public static final int icon_popup_ic_popup_confetti = 0x7f080865;

  public static final int icon_profile_ic_multi_profile_add = 0x7f080866;

  public static final int icon_profile_moment_ic_expand_down_light = 0x7f080867;

  /**
   * Long names such as this one are ordinary identifiers. Their length has no effect on the value,
   * which depends only on where the name falls in the sequence, here entry 0x0868.
   */
  public static final int icon_profile_top_00_common_top_btn_common_before = 0x7f080868;

  public static final int icon_ranking_ic_home_ranking_crown_bronze = 0x7f080869;

  public static final int icon_right_ic_kraoke_selection_nor = 0x7f08086a;

  public static final int icon_space_on_list_on = 0x7f08086b;

  public static final int icon_top_back_btn_popup_before_nor = 0x7f08086c;

  public static final int icon_top_ic_kraoke_effect_nor = 0x7f08086d;

  public static final int icon_top_ic_kraoke_mic_nor = 0x7f08086e;

  public static final int icon_top_ic_kraoke_mic_pre = 0x7f08086f;

  public static final int icon_top_ic_kraoke_privercy_off = 0x7f080870;

  public static final int icon_top_title_btn_popup_before_nor = 0x7f080871;

  public static final int icon_volumetric = 0x7f080872;

  public static final int ifland_notice = 0x7f080873;

  public static final int ifme_card_area = 0x7f080874;

  public static final int ifme_card_image_area = 0x7f080875;

  public static final int ifmecard_pose_flower = 0x7f080876;

  public static final int ifmecard_pose_handheart = 0x7f080877;

  public static final int ifmecard_pose_hi = 0x7f080878;

  public static final int ifmecard_pose_like = 0x7f080879;

  public static final int ifmecard_pose_thumbsup = 0x7f08087a;

  public static final int ifmecard_pose_wink = 0x7f08087b;

  /**
   * The 21 fields illust_fingerprint_00 through _20 span 0x087c to 0x0890, a difference of 0x14 =
   * 20. For these constants, frame n equals 0x7f08087c + n; for example, _07 gives 0x7f080883.
   */
  public static final int illust_fingerprint_00 = 0x7f08087c;

  public static final int illust_fingerprint_01 = 0x7f08087d;

  public static final int illust_fingerprint_02 = 0x7f08087e;

  public static final int illust_fingerprint_03 = 0x7f08087f;

  public static final int illust_fingerprint_04 = 0x7f080880;

  public static final int illust_fingerprint_05 = 0x7f080881;

  public static final int illust_fingerprint_06 = 0x7f080882;

  public static final int illust_fingerprint_07 = 0x7f080883;

  public static final int illust_fingerprint_08 = 0x7f080884;

  public static final int illust_fingerprint_09 = 0x7f080885;

  public static final int illust_fingerprint_10 = 0x7f080886;

  public static final int illust_fingerprint_11 = 0x7f080887;

  public static final int illust_fingerprint_12 = 0x7f080888;

  public static final int illust_fingerprint_13 = 0x7f080889;

  public static final int illust_fingerprint_14 = 0x7f08088a;

  public static final int illust_fingerprint_15 = 0x7f08088b;

  public static final int illust_fingerprint_16 = 0x7f08088c;

  public static final int illust_fingerprint_17 = 0x7f08088d;

  public static final int illust_fingerprint_18 = 0x7f08088e;

  public static final int illust_fingerprint_19 = 0x7f08088f;

  public static final int illust_fingerprint_20 = 0x7f080890;

  /**
   * The img_ block starts at entry 0x0891 (2193). It sorts after illust_ because 'l' precedes 'm'
   * after the shared "i".
   */
  public static final int img_activity_attendance = 0x7f080891;

  public static final int img_activity_complete = 0x7f080892;

  public static final int img_activity_daily_bg_aos = 0x7f080893;

  public static final int img_activity_daily_complete = 0x7f080894;

  public static final int img_activity_special = 0x7f080895;

  public static final int img_activity_surprise_default_01 = 0x7f080896;

  public static final int img_activity_surprise_default_02 = 0x7f080897;

  public static final int img_add_moment_pic = 0x7f080898;

  public static final int img_antena = 0x7f080899;

  public static final int img_avatar_area = 0x7f08089a;

  public static final int img_avatar_focus = 0x7f08089b;

  public static final int img_avt_search_01 = 0x7f08089c;

  public static final int img_avt_search_02 = 0x7f08089d;

  public static final int img_avt_search_03 = 0x7f08089e;

  public static final int img_badge_ifme_mode = 0x7f08089f;

  public static final int img_badge_vip_s = 0x7f0808a0;

  public static final int img_banner_add_moment = 0x7f0808a1;

  public static final int img_banner_make_moment = 0x7f0808a2;

  public static final int img_btn_lounge = 0x7f0808a3;

  public static final int img_btn_openplatform = 0x7f0808a4;

  /**
   * img_chatting_01_me sits directly after img_chatting_01 (0x08a5, 0x08a6), because '_' precedes
   * '0' in the next position. The same holds for 02 and 03.
   */
  public static final int img_chatting_01 = 0x7f0808a5;

  public static final int img_chatting_01_me = 0x7f0808a6;

  public static final int img_chatting_02 = 0x7f0808a7;

  public static final int img_chatting_02_me = 0x7f0808a8;

  public static final int img_chatting_03 = 0x7f0808a9;

  public static final int img_chatting_03_me = 0x7f0808aa;

  /**
   * img_chatting_04 through _06 stay contiguous at 0x08ab to 0x08ad. The img_chatting_me_04 to _06
   * names that follow start with 'm' after "img_chatting_", so they sort after every digit-led
   * name and take 0x08ae to 0x08b0.
   */
  public static final int img_chatting_04 = 0x7f0808ab;

  public static final int img_chatting_05 = 0x7f0808ac;

  public static final int img_chatting_06 = 0x7f0808ad;

  public static final int img_chatting_me_04 = 0x7f0808ae;

  public static final int img_chatting_me_05 = 0x7f0808af;

  public static final int img_chatting_me_06 = 0x7f0808b0;

  /**
   * Each coachmark numeral has a plain name followed by its _aos name, so the pairs alternate: 01
   * is 0x08b1, 01_aos is 0x08b2, and 02 is 0x08b3.
   */
  public static final int img_coachmark_01 = 0x7f0808b1;

  public static final int img_coachmark_01_aos = 0x7f0808b2;

  public static final int img_coachmark_02 = 0x7f0808b3;

  public static final int img_coachmark_02_aos = 0x7f0808b4;

  public static final int img_coachmark_03 = 0x7f0808b5;

  public static final int img_coachmark_03_aos = 0x7f0808b6;

  public static final int img_coachmark_profile = 0x7f0808b7;

  public static final int img_contest_bedge = 0x7f0808b8;

  public static final int img_createland_avator = 0x7f0808b9;

  public static final int img_createland_avator_best = 0x7f0808ba;

  public static final int img_createland_avator_open = 0x7f0808bb;

  public static final int img_creator_40_default = 0x7f0808bc;

  public static final int img_creator_52_default = 0x7f0808bd;

  public static final int img_creator_56_default = 0x7f0808be;

  /**
   * The numbers inside names like 36_x_36 are plain text. The id 0x08bf comes only from sort
   * position, after img_creator_56_default (0x08be), since 'd' sorts after '5'.
   */
  public static final int img_creator_default_36_x_36 = 0x7f0808bf;

  public static final int img_creator_default_70_x_70 = 0x7f0808c0;

  public static final int img_creator_loading_36 = 0x7f0808c1;

  public static final int img_creator_loading_46 = 0x7f0808c2;

  public static final int img_deco_first_popup = 0x7f0808c3;

  public static final int img_deco_nft = 0x7f0808c4;

  public static final int img_deco_nft_22 = 0x7f0808c5;

  public static final int img_deco_nft_default = 0x7f0808c6;

  public static final int img_dummy_item_usage_01 = 0x7f0808c7;

  public static final int img_dummy_item_usage_02 = 0x7f0808c8;

  public static final int img_dummy_item_usage_03 = 0x7f0808c9;

  public static final int img_error = 0x7f0808ca;

  public static final int img_feed_default = 0x7f0808cb;

  public static final int img_fido_fingerprint = 0x7f0808cc;

  /**
   * img_fingerprint_n (0x08cd) and _y (0x08ce) are neighbours. img_fingerprint_y_animated takes
   * 0x08cf because a name sorts after any shorter name it extends.
   */
  public static final int img_fingerprint_n = 0x7f0808cd;

  public static final int img_fingerprint_y = 0x7f0808ce;

  public static final int img_fingerprint_y_animated = 0x7f0808cf;

  public static final int img_gnb_img_activity_partnership = 0x7f0808d0;

  public static final int img_k_pop_img_ifhome_loading_artistlounge = 0x7f0808d1;

  public static final int img_karaoke_mode_normal = 0x7f0808d2;

  public static final int img_karaoke_mode_recording = 0x7f0808d3;

  public static final int img_key_schedule_calendar = 0x7f0808d4;

  public static final int img_kpop_bridge = 0x7f0808d5;

  public static final int img_kpop_bridge_bg_bottom = 0x7f0808d6;

  public static final int img_kpop_bridge_bg_first = 0x7f0808d7;

  public static final int img_kpop_bridge_bg_second = 0x7f0808d8;

  public static final int img_kpop_bridge_bg_third = 0x7f0808d9;

  public static final int img_kpop_bridge_bg_top = 0x7f0808da;

  public static final int img_kpop_bridge_comingsoon = 0x7f0808db;

  public static final int img_kpop_bridge_popup = 0x7f0808dc;

  public static final int img_kpop_home_misson = 0x7f0808dd;

  public static final int img_kpop_home_report = 0x7f0808de;

  public static final int img_land_img_land_item_thumbnail_bubblegun = 0x7f0808df;

  public static final int img_land_img_land_item_thumbnail_xylophone = 0x7f0808e0;

  public static final int img_land_img_list_follower_zero = 0x7f0808e1;

  public static final int img_land_img_list_following_zero = 0x7f0808e2;

  public static final int img_land_img_ranking_effect = 0x7f0808e3;

  public static final int img_land_item_list_pin = 0x7f0808e4;

  public static final int img_land_item_unused_ifme = 0x7f0808e5;

  public static final int img_land_list_nothing = 0x7f0808e6;

  public static final int img_land_loading_global = 0x7f0808e7;

  public static final int img_land_loading_login = 0x7f0808e8;

  public static final int img_land_loading_myspace = 0x7f0808e9;

  public static final int img_list_follower_zero_l = 0x7f0808ea;

  public static final int img_list_following_zero_l = 0x7f0808eb;

  public static final int img_login_house = 0x7f0808ec;

  public static final int img_logo_default = 0x7f0808ed;

  public static final int img_logo_ifland = 0x7f0808ee;

  public static final int img_main_space_default = 0x7f0808ef;

  public static final int img_me_bg = 0x7f0808f0;

  public static final int img_meet_picture_add = 0x7f0808f1;

  public static final int img_meetup_list_photo_off = 0x7f0808f2;

  public static final int img_moment_meeting_empty = 0x7f0808f3;

  /**
   * Each img_my_exchange numeral from 01 to 03 is followed by its _l name, giving 0x08f4 to
   * 0x08f9. Numerals 04 to 07 have no such partner and follow one per entry up to 0x08fd.
   */
  public static final int img_my_exchange_01 = 0x7f0808f4;

  public static final int img_my_exchange_01_l = 0x7f0808f5;

  public static final int img_my_exchange_02 = 0x7f0808f6;

  public static final int img_my_exchange_02_l = 0x7f0808f7;

  public static final int img_my_exchange_03 = 0x7f0808f8;

  public static final int img_my_exchange_03_l = 0x7f0808f9;

  public static final int img_my_exchange_04 = 0x7f0808fa;

  public static final int img_my_exchange_05 = 0x7f0808fb;

  public static final int img_my_exchange_06 = 0x7f0808fc;

  public static final int img_my_exchange_07 = 0x7f0808fd;

  /**
   * img_my_exchange_not_period (0x08fe) follows _07 because 'n' sorts after every digit.
   */
  public static final int img_my_exchange_not_period = 0x7f0808fe;

  public static final int img_my_space_decor_item_empty = 0x7f0808ff;

  public static final int img_myroom_avt = 0x7f080900;

  public static final int img_myroom_menu_bg_aos = 0x7f080901;

  public static final int img_myspace_bg_default_aos = 0x7f080902;

  public static final int img_myspace_invite_card_bg_aos = 0x7f080903;

  public static final int img_myspace_invite_card_s = 0x7f080904;

  public static final int img_myspace_myroom_bg = 0x7f080905;

  public static final int img_myspace_tab_bg = 0x7f080906;

  public static final int img_mystone_charge_event = 0x7f080907;

  public static final int img_mystone_charge_mission = 0x7f080908;

  public static final int img_nft_empty = 0x7f080909;

  public static final int img_no_meeting = 0x7f08090a;

  public static final int img_partnership_default_70_x_70 = 0x7f08090b;

  /**
   * img_popup_attendance_date_07_dim sorts before the date_num block, since "att" precedes "dat"
   * after "img_popup_".
   */
  public static final int img_popup_attendance_date_07_dim = 0x7f08090c;

  /**
   * The date_num fields alternate _nor and _sel. For day d from 1 to 7, _nor is 0x7f08090d + 2(d −
   * 1) and _sel is one higher. For d = 4 that gives 0x7f080913 and 0x7f080914, matching the fields
   * below.
   */
  public static final int img_popup_date_num_01_nor = 0x7f08090d;

  public static final int img_popup_date_num_01_sel = 0x7f08090e;

  public static final int img_popup_date_num_02_nor = 0x7f08090f;

  public static final int img_popup_date_num_02_sel = 0x7f080910;

  public static final int img_popup_date_num_03_nor = 0x7f080911;

  public static final int img_popup_date_num_03_sel = 0x7f080912;

  public static final int img_popup_date_num_04_nor = 0x7f080913;

  public static final int img_popup_date_num_04_sel = 0x7f080914;

  public static final int img_popup_date_num_05_nor = 0x7f080915;

  public static final int img_popup_date_num_05_sel = 0x7f080916;

  public static final int img_popup_date_num_06_nor = 0x7f080917;

  public static final int img_popup_date_num_06_sel = 0x7f080918;

  public static final int img_popup_date_num_07_nor = 0x7f080919;

  public static final int img_popup_date_num_07_sel = 0x7f08091a;

  public static final int img_popup_gift = 0x7f08091b;

  /**
   * img_porfile_bg_default_aos follows the popup fields because "por" sorts after "pop" at the
   * third letter.
   */
  public static final int img_porfile_bg_default_aos = 0x7f08091c;

  public static final int img_posting_empty = 0x7f08091d;

  public static final int img_profile_32_default = 0x7f08091e;

  public static final int img_set_avt = 0x7f08091f;

  public static final int img_set_if_logo = 0x7f080920;

  public static final int img_setting_wallet = 0x7f080921;

  public static final int img_shortform_handler_asset_left = 0x7f080922;

  public static final int img_shortform_handler_asset_right = 0x7f080923;

  public static final int img_shortform_handler_clip_left = 0x7f080924;

  public static final int img_shortform_handler_clip_right = 0x7f080925;

  public static final int img_special_land_item_thumbnail = 0x7f080926;

  public static final int img_specialland_rocket = 0x7f080927;

  public static final int img_sponsor_01 = 0x7f080928;

  public static final int img_sponsor_02 = 0x7f080929;

  public static final int img_sponsor_03 = 0x7f08092a;

  public static final int img_sponsor_04 = 0x7f08092b;

  public static final int img_sponsor_05 = 0x7f08092c;

  public static final int img_sponsor_06 = 0x7f08092d;

  public static final int img_sponsor_no_donation = 0x7f08092e;

  /**
   * img_streaming_guide_01, _03 and _04 take the consecutive entries 0x092f, 0x0930 and 0x0931.
   * The numeral in a name does not set the id; only the field order does.
   */
  public static final int img_streaming_guide_01 = 0x7f08092f;

  public static final int img_streaming_guide_03 = 0x7f080930;

  public static final int img_streaming_guide_04 = 0x7f080931;

  public static final int img_studio = 0x7f080932;

  public static final int img_sub_space_default = 0x7f080933;

  /**
   * Each img_thanks numeral from 01 to 04 runs at 0x0934 to 0x0937, and the _me_ series follows at
   * 0x0938 to 0x093b. Here the me marker sits before the numeral, so the two series stay separate
   * and do not interleave like img_chatting_01_me.
   */
  public static final int img_thanks_01 = 0x7f080934;

  public static final int img_thanks_02 = 0x7f080935;

  public static final int img_thanks_03 = 0x7f080936;

  public static final int img_thanks_04 = 0x7f080937;

  public static final int img_thanks_me_01 = 0x7f080938;

  public static final int img_thanks_me_02 = 0x7f080939;

  public static final int img_thanks_me_03 = 0x7f08093a;

  public static final int img_thanks_me_04 = 0x7f08093b;

  public static final int intro_country_my = 0x7f08093c;

  public static final int intro_country_ph = 0x7f08093d;

  public static final int item_my_talk_profile = 0x7f08093e;

  public static final int karaoke_mic_anim_circle = 0x7f08093f;

  public static final int karaoke_scrollbar = 0x7f080940;

  public static final int karaoke_scrollbar_group = 0x7f080941;

  public static final int karaoke_tab_btn_selector = 0x7f080942;

  public static final int karaoke_test_tap_selector = 0x7f080943;

  public static final int keypad_ico_delete = 0x7f080944;

  public static final int keypad_ico_shuffle = 0x7f080945;

  /**
   * keypad_num_0 through _9 map straight onto their digit: the value is 0x7f080946 + digit. For
   * example, keypad_num_7 is 0x946 + 7 = 0x94d, matching its field.
   */
  public static final int keypad_num_0 = 0x7f080946;

  public static final int keypad_num_1 = 0x7f080947;

  public static final int keypad_num_2 = 0x7f080948;

  public static final int keypad_num_3 = 0x7f080949;

  public static final int keypad_num_4 = 0x7f08094a;

  public static final int keypad_num_5 = 0x7f08094b;

  public static final int keypad_num_6 = 0x7f08094c;

  public static final int keypad_num_7 = 0x7f08094d;

  public static final int keypad_num_8 = 0x7f08094e;

  public static final int keypad_num_9 = 0x7f08094f;

  public static final int kpop_hotel_mission_button_disable = 0x7f080950;

  public static final int kpop_hotel_mission_button_enable = 0x7f080951;

  public static final int kpop_hotel_mission_button_selector = 0x7f080952;

  public static final int kpop_hotel_mission_text_selector = 0x7f080953;

  public static final int line_home_space_frame_10 = 0x7f080954;

  public static final int line_home_space_frame_8_selector = 0x7f080955;

  public static final int line_home_space_kpop_group = 0x7f080956;

  public static final int line_kpop_hotel_following_add_lounge = 0x7f080957;

  public static final int line_kpop_hotel_following_lounge = 0x7f080958;

  public static final int line_kpop_hotel_mission_progress = 0x7f080959;

  /**
   * line_my_profile (0x095a) comes before its sized names _10 to _26, because a name sorts ahead
   * of any longer name that starts with it.
   */
  public static final int line_my_profile = 0x7f08095a;

  public static final int line_my_profile_10 = 0x7f08095b;

  public static final int line_my_profile_14 = 0x7f08095c;

  public static final int line_my_profile_16 = 0x7f08095d;

  public static final int line_my_profile_20 = 0x7f08095e;

  public static final int line_my_profile_26 = 0x7f08095f;

  public static final int line_my_profile_meetup = 0x7f080960;

  public static final int line_my_profile_special_land = 0x7f080961;

  /**
   * The line_other_profile sizes follow the same pattern from 0x0962 to 0x0968, but there is no
   * unsized name in this series, so _10 opens it.
   */
  public static final int line_other_profile_10 = 0x7f080962;

  public static final int line_other_profile_12 = 0x7f080963;

  public static final int line_other_profile_14 = 0x7f080964;

  public static final int line_other_profile_16 = 0x7f080965;

  public static final int line_other_profile_20 = 0x7f080966;

  public static final int line_other_profile_22 = 0x7f080967;

  public static final int line_other_profile_26 = 0x7f080968;

  public static final int line_profile_home_space_news = 0x7f080969;

  public static final int line_special_land = 0x7f08096a;

  public static final int login_drawable = 0x7f08096b;

  public static final int logo_ifland = 0x7f08096c;

  public static final int logo_ifland_01 = 0x7f08096d;

  /**
   * m3_ fields sort before main_ because '3' (0x33) is smaller than 'a' (0x61). They occupy 0x096e
   * to 0x0979.
   */
  public static final int m3_appbar_background = 0x7f08096e;

  public static final int m3_avd_hide_password = 0x7f08096f;

  public static final int m3_avd_show_password = 0x7f080970;

  public static final int m3_bottom_sheet_drag_handle = 0x7f080971;

  public static final int m3_password_eye = 0x7f080972;

  public static final int m3_popupmenu_background_overlay = 0x7f080973;

  public static final int m3_radiobutton_ripple = 0x7f080974;

  public static final int m3_selection_control_ripple = 0x7f080975;

  public static final int m3_tabs_background = 0x7f080976;

  public static final int m3_tabs_line_indicator = 0x7f080977;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080978;

  public static final int m3_tabs_transparent_background = 0x7f080979;

  public static final int main_meetup_list_divider = 0x7f08097a;

  public static final int main_refresh = 0x7f08097b;

  public static final int main_tap_text_color_selector = 0x7f08097c;

  /**
   * material_ fields follow main_ because 't' follows 'i' at the third letter, and they run from
   * 0x097d to 0x0986.
   */
  public static final int material_cursor_drawable = 0x7f08097d;

  public static final int material_ic_calendar_black_24dp = 0x7f08097e;

  public static final int material_ic_clear_black_24dp = 0x7f08097f;

  public static final int material_ic_edit_black_24dp = 0x7f080980;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080981;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080982;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080983;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080984;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080985;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080986;

  public static final int meetup_room_chat_link_content = 0x7f080987;

  public static final int meetup_room_chat_link_img = 0x7f080988;

  public static final int meetup_room_chat_link_img_me = 0x7f080989;

  public static final int meetup_room_chat_messagebox = 0x7f08098a;

  public static final int meetup_room_chat_messagebox_dm_col_1 = 0x7f08098b;

  /**
   * This last field holds entry 0x098c, which is 2444. Since 2444 − 2101 + 1 = 344, the 344 fields
   * use every entry from 0x0835 to 0x098c exactly once.
   */
  public static final int meetup_room_chat_messagebox_dm_col_1_me = 0x7f08098c;
}
