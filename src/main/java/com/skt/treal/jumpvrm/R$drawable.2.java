/*
 * Maps drawable names to fixed int IDs through public static final int fields of one final class,
 * with no methods, no instance state and no order of calls to respect. A caller reads a field by
 * name to get its int. Each initializer is a literal, so every field is a compile-time constant
 * that javac copies into any class that reads it, and an edited value reaches such a class only
 * after that class is compiled again. The 339 values climb by exactly one per line, from
 * 0x7f08043c to 0x7f08058e, while the names run in ascending character order.
 */
package com.skt.treal.jumpvrm;

/**
 * Generated drawable resource IDs.
 */
public final class R$drawable {
    /**
     * Lowest value and the base of the run. Each field below equals 0x7f08043c plus its zero-based
     * position in the list, so this one is position 0 and the next, btn_tertiary_bg_round3_nor, is
     * 0x7f08043c + 1 = 0x7f08043d.
     */
    public static final int btn_tertiary_bg_round3_dis=0x7f08043c;
    public static final int btn_tertiary_bg_round3_nor=0x7f08043d;
    public static final int btn_tertiary_bg_round3_sel=0x7f08043e;
    /**
     * A name ending in _selector gets no special treatment in this class: it is one more int, one
     * above the field before it (0x7f08043e + 1 = 0x7f08043f), and nothing here ties it to the
     * _nor, _sel or _dis fields next to it.
     */
    public static final int btn_txt_donation_input_amount_selector=0x7f08043f;
    public static final int button_deco_mode_nft_purchase=0x7f080440;
    public static final int chevron_right=0x7f080441;
    public static final int closet_my_check_selector=0x7f080442;
    public static final int closet_tab_text_color_selector=0x7f080443;
    /**
     * The run of com_-prefixed names that starts here takes consecutive IDs like every other
     * field, so its first entry sits at position 8 and holds 0x7f08043c + 8 = 0x7f080444.
     */
    public static final int com_facebook_auth_dialog_background=0x7f080444;
    public static final int com_facebook_auth_dialog_cancel_background=0x7f080445;
    public static final int com_facebook_auth_dialog_header_background=0x7f080446;
    public static final int com_facebook_button_background=0x7f080447;
    public static final int com_facebook_button_icon=0x7f080448;
    public static final int com_facebook_button_like_background=0x7f080449;
    public static final int com_facebook_button_like_icon_selected=0x7f08044a;
    public static final int com_facebook_close=0x7f08044b;
    public static final int com_facebook_favicon_blue=0x7f08044c;
    public static final int com_facebook_profile_picture_blank_portrait=0x7f08044d;
    public static final int com_facebook_profile_picture_blank_square=0x7f08044e;
    public static final int com_facebook_tooltip_black_background=0x7f08044f;
    public static final int com_facebook_tooltip_black_bottomnub=0x7f080450;
    public static final int com_facebook_tooltip_black_topnub=0x7f080451;
    public static final int com_facebook_tooltip_black_xout=0x7f080452;
    public static final int com_facebook_tooltip_blue_background=0x7f080453;
    public static final int com_facebook_tooltip_blue_bottomnub=0x7f080454;
    public static final int com_facebook_tooltip_blue_topnub=0x7f080455;
    public static final int com_facebook_tooltip_blue_xout=0x7f080456;
    /**
     * combined_shape follows the com_-prefixed names because the order compares raw character
     * codes, and '_' (0x5F) sorts below 'b' (0x62). Because values and order move together, the
     * position of any name can be read off its ID: 0x7f080457 - 0x7f08043c = 0x1b = 27.
     */
    public static final int combined_shape=0x7f080457;
    public static final int common_cursor=0x7f080458;
    public static final int common_dialog_btn_left_selector=0x7f080459;
    public static final int common_dialog_btn_right_selector=0x7f08045a;
    public static final int common_full_open_on_phone=0x7f08045b;
    public static final int common_google_signin_btn_icon_dark=0x7f08045c;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f08045d;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f08045e;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f08045f;
    public static final int common_google_signin_btn_icon_disabled=0x7f080460;
    public static final int common_google_signin_btn_icon_light=0x7f080461;
    public static final int common_google_signin_btn_icon_light_focused=0x7f080462;
    public static final int common_google_signin_btn_icon_light_normal=0x7f080463;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f080464;
    public static final int common_google_signin_btn_text_dark=0x7f080465;
    public static final int common_google_signin_btn_text_dark_focused=0x7f080466;
    public static final int common_google_signin_btn_text_dark_normal=0x7f080467;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f080468;
    public static final int common_google_signin_btn_text_disabled=0x7f080469;
    public static final int common_google_signin_btn_text_light=0x7f08046a;
    public static final int common_google_signin_btn_text_light_focused=0x7f08046b;
    public static final int common_google_signin_btn_text_light_normal=0x7f08046c;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f08046d;
    public static final int common_input_selector=0x7f08046e;
    public static final int common_nft_category_button_selector=0x7f08046f;
    /**
     * Names that share a stem, such as the dim, nor, pre and sel variants here, are independent
     * constants of the same type. Reading one never yields another, and a caller that swaps two of
     * them still compiles but asks for a different ID, here 0x7f080470 instead of 0x7f080471.
     */
    public static final int common_primary_button_dim=0x7f080470;
    public static final int common_primary_button_nor=0x7f080471;
    public static final int common_primary_button_pre=0x7f080472;
    public static final int common_primary_button_sel=0x7f080473;
    public static final int common_primary_button_selector=0x7f080474;
    public static final int common_primary_button_selector_radius_0=0x7f080475;
    public static final int common_radius_10=0x7f080476;
    public static final int common_radius_80=0x7f080477;
    public static final int common_secondary_button_nor=0x7f080478;
    public static final int common_secondary_button_pre=0x7f080479;
    public static final int common_secondary_button_selector=0x7f08047a;
    public static final int common_sub_button_14_nor=0x7f08047b;
    public static final int common_sub_button_14_pre=0x7f08047c;
    public static final int common_sub_button_14_sel=0x7f08047d;
    public static final int common_sub_button_14_selector=0x7f08047e;
    public static final int common_sub_button_8_nor=0x7f08047f;
    public static final int common_sub_button_8_pre=0x7f080480;
    public static final int common_sub_button_8_sel=0x7f080481;
    public static final int common_sub_button_8_selector=0x7f080482;
    public static final int custom_progressbar_kpop_hotel=0x7f080483;
    public static final int custom_progressbar_kpop_hotel_mission_detail=0x7f080484;
    public static final int custom_radio_report=0x7f080485;
    public static final int custom_radio_report_non_select=0x7f080486;
    public static final int date_selection_dialog_background=0x7f080487;
    public static final int default_img=0x7f080488;
    public static final int default_indicator=0x7f080489;
    public static final int default_indicator_off=0x7f08048a;
    public static final int default_indicator_on=0x7f08048b;
    public static final int design_fab_background=0x7f08048c;
    public static final int design_ic_visibility=0x7f08048d;
    public static final int design_ic_visibility_off=0x7f08048e;
    public static final int design_password_eye=0x7f08048f;
    public static final int design_snackbar_background=0x7f080490;
    public static final int dialog_banner_primary_button_selector=0x7f080491;
    public static final int dialog_banner_secondary_button_selector=0x7f080492;
    /**
     * Digits inside a name are only part of the Java identifier and carry no value into the field.
     * This one is simply the next step in the run: 0x7f080492 + 1 = 0x7f080493.
     */
    public static final int divider_00000000_8=0x7f080493;
    public static final int drawable_common_primary_button_dim=0x7f080494;
    public static final int drawable_common_primary_button_nor=0x7f080495;
    public static final int drawable_common_primary_button_pre=0x7f080496;
    public static final int drawable_common_primary_button_sel=0x7f080497;
    /**
     * The compiler checks only that a referenced field exists, not which drawable it stands for.
     * Writing edge_4c000000_16dp where edge_4c000000_6dp was meant compiles without complaint and
     * yields 0x7f080498 instead of 0x7f080499, at position 0x498 - 0x43c = 92.
     */
    public static final int edge_4c000000_16dp=0x7f080498;
    public static final int edge_4c000000_6dp=0x7f080499;
    public static final int edge_5737d6_round_6=0x7f08049a;
    public static final int edge_5737d6_round_8=0x7f08049b;
    public static final int edge_6600000_5dp=0x7f08049c;
    public static final int edge_7257dc_12dp=0x7f08049d;
    public static final int edge_99f4f1ff_10dp=0x7f08049e;
    public static final int edge_bar=0x7f08049f;
    public static final int edge_bar_cancel=0x7f0804a0;
    public static final int edge_dual_profile=0x7f0804a1;
    public static final int edge_e2eefe_14dp=0x7f0804a2;
    public static final int edge_e36fa0_12dp=0x7f0804a3;
    public static final int edge_eae7ff_14dp=0x7f0804a4;
    public static final int edge_ececec_10dp=0x7f0804a5;
    public static final int edge_explain_setting=0x7f0804a6;
    public static final int edge_explain_setting_default=0x7f0804a7;
    public static final int edge_f3f4f5_16dp=0x7f0804a8;
    public static final int edge_f3f4f5_8dp=0x7f0804a9;
    public static final int edge_f5f5f5_80dp=0x7f0804aa;
    public static final int edge_ffe0f5_14dp=0x7f0804ab;
    public static final int edge_fffbf1_12dp=0x7f0804ac;
    public static final int edge_ffffff_12dp=0x7f0804ad;
    public static final int edge_ffffff_16dp=0x7f0804ae;
    public static final int edge_ffffff_8dp=0x7f0804af;
    public static final int edge_follow=0x7f0804b0;
    public static final int edge_img_setting_btn=0x7f0804b1;
    public static final int edge_img_setting_btn_dim=0x7f0804b2;
    public static final int edge_img_setting_btn_dim_wrapcontent=0x7f0804b3;
    public static final int edge_img_setting_btn_pre=0x7f0804b4;
    /**
     * The edge_img_setting_btn group keeps its members side by side only because their names share
     * a prefix. The _selector variant lands after _pre because 's' sorts after 'p', giving
     * 0x7f0804b4 + 1 = 0x7f0804b5.
     */
    public static final int edge_img_setting_btn_selector=0x7f0804b5;
    public static final int edge_kick_background=0x7f0804b6;
    public static final int edge_land_profile_popup_avatar=0x7f0804b7;
    public static final int edge_memorial=0x7f0804b8;
    public static final int edge_moment_count=0x7f0804b9;
    public static final int edge_nickname_setting=0x7f0804ba;
    public static final int edge_nickname_setting_default=0x7f0804bb;
    public static final int edge_profile=0x7f0804bc;
    public static final int edge_profile_avatar=0x7f0804bd;
    public static final int edge_profile_popup_avatar=0x7f0804be;
    public static final int edge_profile_popup_avatar_outline=0x7f0804bf;
    public static final int edge_profile_setting=0x7f0804c0;
    public static final int edge_profile_tag_rectangle=0x7f0804c1;
    public static final int edge_sns_setting=0x7f0804c2;
    public static final int edge_sns_setting_add=0x7f0804c3;
    public static final int edge_sns_setting_default=0x7f0804c4;
    public static final int edge_space_info_avatar=0x7f0804c5;
    public static final int edge_tag_setting=0x7f0804c6;
    public static final int edge_tag_setting_detail=0x7f0804c7;
    public static final int edge_tag_setting_detail_dim=0x7f0804c8;
    public static final int emo_emo_04_hi=0x7f0804c9;
    public static final int emo_emo_05_hands_up=0x7f0804ca;
    public static final int emo_emo_07_smile=0x7f0804cb;
    public static final int emo_emo_13_clap=0x7f0804cc;
    public static final int emo_emo_14_thumb=0x7f0804cd;
    public static final int emo_emo_25_like=0x7f0804ce;
    public static final int emo_emo_close_nor=0x7f0804cf;
    public static final int emo_emo_close_pre=0x7f0804d0;
    public static final int emo_emo_open_nor=0x7f0804d1;
    public static final int emo_emo_open_pre=0x7f0804d2;
    /**
     * A field named empty is an ordinary ID like the others, neither zero nor a sentinel. Its
     * value follows from its position, 0x7f08043c + 151 = 0x7f0804d3, so tests against it compare
     * with that number like any other field.
     */
    public static final int empty=0x7f0804d3;
    public static final int fg_selected_r8=0x7f0804d4;
    public static final int fido_combo_ic_passcode_input=0x7f0804d5;
    public static final int fido_combo_ic_passcode_no_input=0x7f0804d6;
    public static final int fido_combo_rounded_corner=0x7f0804d7;
    public static final int fido_finger_animation=0x7f0804d8;
    public static final int friendlist_tab_text_color_selector=0x7f0804d9;
    public static final int g_ic_antena_24=0x7f0804da;
    public static final int g_ic_meetup_record=0x7f0804db;
    public static final int g_ic_trace_footprint=0x7f0804dc;
    public static final int googleg_disabled_color_18=0x7f0804dd;
    public static final int googleg_standard_color_18=0x7f0804de;
    public static final int home_noti_ic_new=0x7f0804df;
    public static final int home_space_special_space_foreground=0x7f0804e0;
    public static final int home_tap_text_color_selector=0x7f0804e1;
    public static final int hot_image_setting_save_text_selector=0x7f0804e2;
    /**
     * The doubled underscore in ic__0 places this block before ic_activity_calendar, since '_'
     * (0x5F) sorts below 'a' (0x61). Its first entry is at position 167 and holds 0x7f08043c + 167
     * = 0x7f0804e3.
     */
    public static final int ic__0_common_ic_btn_common_before=0x7f0804e3;
    public static final int ic__0_common_ic_btn_common_before_w=0x7f0804e4;
    public static final int ic__0_common_ic_btn_common_close=0x7f0804e5;
    public static final int ic__0_common_ic_btn_common_more_nor=0x7f0804e6;
    public static final int ic__0_common_tag_tag_style_new=0x7f0804e7;
    public static final int ic__0_common_tag_tag_vip=0x7f0804e8;
    public static final int ic__0_common_tag_tag_vip_w=0x7f0804e9;
    public static final int ic__4_1_profile_btn_btn_intro_add_nor=0x7f0804ea;
    public static final int ic__4_1_profile_btn_btn_intro_edit_nor=0x7f0804eb;
    public static final int ic__4_1_profile_btn_btn_intro_edit_pre=0x7f0804ec;
    public static final int ic__4_1_profile_btn_btn_photo_del_nor=0x7f0804ed;
    public static final int ic__4_1_profile_btn_btn_profile_photo_nor=0x7f0804ee;
    public static final int ic__4_1_profile_btn_btn_style_nor=0x7f0804ef;
    /**
     * Every value in the list lies between 0x7f08043c and 0x7f08058e, below 0x80000000. Each is
     * therefore a positive int, so sorting or comparing IDs by value works with plain signed int
     * arithmetic and needs no unsigned handling.
     */
    public static final int ic_activity_calendar=0x7f0804f0;
    public static final int ic_activity_mission_info_b=0x7f0804f1;
    public static final int ic_activity_mission_info_m_w=0x7f0804f2;
    public static final int ic_activity_mission_info_s=0x7f0804f3;
    public static final int ic_activity_mission_time=0x7f0804f4;
    public static final int ic_activity_present=0x7f0804f5;
    public static final int ic_activity_tip=0x7f0804f6;
    public static final int ic_add_vote_option_title=0x7f0804f7;
    public static final int ic_alarm_clock=0x7f0804f8;
    public static final int ic_alarm_info=0x7f0804f9;
    public static final int ic_album=0x7f0804fa;
    public static final int ic_album_pre=0x7f0804fb;
    public static final int ic_album_selector=0x7f0804fc;
    public static final int ic_antena_24=0x7f0804fd;
    public static final int ic_arrow_back_black_24=0x7f0804fe;
    public static final int ic_arrow_down=0x7f0804ff;
    public static final int ic_arrow_down_16=0x7f080500;
    public static final int ic_arrow_down_24dp=0x7f080501;
    public static final int ic_arrow_down_gray=0x7f080502;
    public static final int ic_arrow_right=0x7f080503;
    public static final int ic_arrow_under_bl=0x7f080504;
    public static final int ic_arrow_up_bl=0x7f080505;
    public static final int ic_back_title=0x7f080506;
    public static final int ic_badge_beta_fill=0x7f080507;
    public static final int ic_badge_dm=0x7f080508;
    public static final int ic_badge_dm_blue=0x7f080509;
    public static final int ic_badge_dm_green=0x7f08050a;
    public static final int ic_badge_dm_orange=0x7f08050b;
    public static final int ic_badge_dm_yellow=0x7f08050c;
    public static final int ic_badge_ifme=0x7f08050d;
    public static final int ic_badge_lock=0x7f08050e;
    public static final int ic_badge_module_live=0x7f08050f;
    public static final int ic_badge_module_on=0x7f080510;
    public static final int ic_badge_new=0x7f080511;
    public static final int ic_badge_only=0x7f080512;
    public static final int ic_badge_only_s=0x7f080513;
    public static final int ic_badge_partnership=0x7f080514;
    public static final int ic_bell=0x7f080515;
    public static final int ic_bell_2=0x7f080516;
    public static final int ic_bell_off=0x7f080517;
    public static final int ic_bell_on=0x7f080518;
    /**
     * Being constant expressions, these fields can serve as case labels in a switch on an int ID,
     * and the compiler rejects two labels with the same value. No two fields here clash, because
     * each value is one above the one before it.
     */
    public static final int ic_bell_selector=0x7f080519;
    public static final int ic_beta_ver=0x7f08051a;
    public static final int ic_beta_ver2=0x7f08051b;
    public static final int ic_bg_bottom_dim=0x7f08051c;
    public static final int ic_bg_data_control=0x7f08051d;
    public static final int ic_bg_live=0x7f08051e;
    public static final int ic_bg_meetup_toggle_off=0x7f08051f;
    public static final int ic_bg_meetup_toggle_on=0x7f080520;
    public static final int ic_bg_small_theme_nor=0x7f080521;
    public static final int ic_bg_small_theme_sel=0x7f080522;
    public static final int ic_bg_tooltip_tail=0x7f080523;
    public static final int ic_bg_tooltip_tail_top=0x7f080524;
    public static final int ic_bg_tooltip_tail_wh=0x7f080525;
    public static final int ic_bg_tooltip_tail_wh_stroke_top=0x7f080526;
    public static final int ic_bg_tooltip_tail_wh_top=0x7f080527;
    public static final int ic_bluetooth=0x7f080528;
    public static final int ic_bottom_sheet_slider=0x7f080529;
    public static final int ic_bottom_sheet_slider_blur=0x7f08052a;
    /**
     * ic_btn_30_30 names come before ic_btn_bg names because digits (0x30 to 0x39) sort below
     * lowercase letters. Its first entry is still just the next step: 0x7f08052a + 1 = 0x7f08052b.
     */
    public static final int ic_btn_30_30_btn_myroom_return_nor=0x7f08052b;
    public static final int ic_btn_30_30_btn_myroom_return_pre=0x7f08052c;
    public static final int ic_btn_30_30_btn_style_refresh_nor=0x7f08052d;
    public static final int ic_btn_30_30_btn_style_refresh_pre=0x7f08052e;
    public static final int ic_btn_bg_effect_off=0x7f08052f;
    public static final int ic_btn_bg_effect_on=0x7f080530;
    public static final int ic_btn_chat_close_nor=0x7f080531;
    public static final int ic_btn_chat_close_pre=0x7f080532;
    public static final int ic_btn_common_add_nor=0x7f080533;
    public static final int ic_btn_create=0x7f080534;
    public static final int ic_btn_data_before_dim=0x7f080535;
    public static final int ic_btn_data_before_nor=0x7f080536;
    public static final int ic_btn_data_before_pre=0x7f080537;
    public static final int ic_btn_data_end_dim=0x7f080538;
    public static final int ic_btn_data_end_nor=0x7f080539;
    public static final int ic_btn_data_end_pre=0x7f08053a;
    public static final int ic_btn_data_mute_nor=0x7f08053b;
    public static final int ic_btn_data_mute_pre=0x7f08053c;
    public static final int ic_btn_data_mute_selector=0x7f08053d;
    public static final int ic_btn_data_next_dim=0x7f08053e;
    public static final int ic_btn_data_next_nor=0x7f08053f;
    public static final int ic_btn_data_next_pre=0x7f080540;
    public static final int ic_btn_data_play_nor=0x7f080541;
    public static final int ic_btn_data_play_pre=0x7f080542;
    public static final int ic_btn_data_speaker_nor=0x7f080543;
    public static final int ic_btn_data_speaker_pre=0x7f080544;
    public static final int ic_btn_data_speaker_selector=0x7f080545;
    public static final int ic_btn_data_start_dim=0x7f080546;
    public static final int ic_btn_data_start_nor=0x7f080547;
    public static final int ic_btn_data_start_pre=0x7f080548;
    public static final int ic_btn_data_stop_nor=0x7f080549;
    public static final int ic_btn_data_stop_pre=0x7f08054a;
    public static final int ic_btn_expand=0x7f08054b;
    public static final int ic_btn_fold=0x7f08054c;
    public static final int ic_btn_ic_data_before_s_nor=0x7f08054d;
    public static final int ic_btn_ic_data_next_s_nor=0x7f08054e;
    public static final int ic_btn_ic_data_play_s_nor=0x7f08054f;
    public static final int ic_btn_ic_data_speaker_s_nor=0x7f080550;
    public static final int ic_btn_ic_expend_close_nor=0x7f080551;
    public static final int ic_btn_jump_moment_add_nor=0x7f080552;
    public static final int ic_btn_link_add_act=0x7f080553;
    public static final int ic_btn_link_add_nor=0x7f080554;
    public static final int ic_btn_meetup_toggle=0x7f080555;
    public static final int ic_btn_modal_close_nor=0x7f080556;
    public static final int ic_btn_schedule_nor=0x7f080557;
    public static final int ic_btn_share_close=0x7f080558;
    public static final int ic_btn_share_close_pre=0x7f080559;
    public static final int ic_btn_share_img_full_nor=0x7f08055a;
    public static final int ic_btn_tab_all=0x7f08055b;
    public static final int ic_btn_tab_all_nor=0x7f08055c;
    public static final int ic_btn_tab_reservation=0x7f08055d;
    public static final int ic_btn_tab_reservation_sell=0x7f08055e;
    /**
     * Since the fields are final, nothing can assign them after initialization, and since they are
     * static, code reads them through the class name without creating an instance. This one sits
     * at position 291, so it holds 0x7f08043c + 291 = 0x7f08055f.
     */
    public static final int ic_bubble=0x7f08055f;
    public static final int ic_bubble_72=0x7f080560;
    public static final int ic_calendar=0x7f080561;
    public static final int ic_call=0x7f080562;
    public static final int ic_call_answer=0x7f080563;
    public static final int ic_call_answer_low=0x7f080564;
    public static final int ic_call_answer_video=0x7f080565;
    public static final int ic_call_answer_video_low=0x7f080566;
    public static final int ic_call_decline=0x7f080567;
    public static final int ic_call_decline_low=0x7f080568;
    public static final int ic_cancel_nor=0x7f080569;
    public static final int ic_celebrity_con=0x7f08056a;
    public static final int ic_chat_dis=0x7f08056b;
    public static final int ic_chat_vote_nor=0x7f08056c;
    public static final int ic_chat_vote_pre=0x7f08056d;
    public static final int ic_chat_vote_sel=0x7f08056e;
    public static final int ic_check_nor=0x7f08056f;
    public static final int ic_check_sel=0x7f080570;
    public static final int ic_check_sel_xs=0x7f080571;
    public static final int ic_check_selector=0x7f080572;
    public static final int ic_check_square=0x7f080573;
    /**
     * To find the name behind an ID seen at run time, subtract the base and count down the list.
     * For example, 0x7f080574 - 0x7f08043c = 0x138 = 312, which lands on this field,
     * ic_check_square_nor.
     */
    public static final int ic_check_square_nor=0x7f080574;
    public static final int ic_check_square_sel=0x7f080575;
    public static final int ic_check_w=0x7f080576;
    public static final int ic_chevron_right=0x7f080577;
    public static final int ic_chevron_right_bl=0x7f080578;
    public static final int ic_chevron_right_bl_24=0x7f080579;
    public static final int ic_chevron_right_gr=0x7f08057a;
    public static final int ic_chevron_right_mystone=0x7f08057b;
    public static final int ic_clear_black_24=0x7f08057c;
    public static final int ic_clipboard_nor=0x7f08057d;
    public static final int ic_clock=0x7f08057e;
    public static final int ic_clock_black_24dp=0x7f08057f;
    public static final int ic_close_gr_nor=0x7f080580;
    public static final int ic_close_nor=0x7f080581;
    /**
     * The ic_co_ names follow ic_close_nor because 'o' sorts after 'l' at the fourth character,
     * and they continue the same sequence. This first one is at position 326: 0x7f08043c + 326 =
     * 0x7f080582.
     */
    public static final int ic_co_alarm_people=0x7f080582;
    public static final int ic_co_empty_basic_72=0x7f080583;
    public static final int ic_co_empty_feed=0x7f080584;
    public static final int ic_co_empty_item=0x7f080585;
    public static final int ic_co_empty_space=0x7f080586;
    public static final int ic_co_goods_free_s=0x7f080587;
    public static final int ic_co_goods_zem_20=0x7f080588;
    public static final int ic_co_goods_zem_s=0x7f080589;
    public static final int ic_co_profile_delete=0x7f08058a;
    public static final int ic_co_profile_follow=0x7f08058b;
    public static final int ic_co_profile_message=0x7f08058c;
    public static final int ic_co_profile_more_s=0x7f08058d;
    /**
     * Last and highest value. 0x7f08058e - 0x7f08043c = 0x152 = 338, so counting the first field
     * the list holds 339 IDs with no gaps between them, and none of them shares a value with
     * another.
     */
    public static final int ic_co_profile_more_s_pre=0x7f08058e;
}
