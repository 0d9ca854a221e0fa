/*
 * Holds 464 named int constants, one per line, whose values climb by exactly one from 0x7f0a072e
 * at mask to 0x7f0a08fd at reserved_meetup_bottom_sheet, so no two names share a value. The class
 * has no methods and no instance state, so its fields are its only content. Each field is public
 * static final and set from a literal, which makes it a Java compile-time constant: code that
 * reads it has the number copied in when that code is compiled, and the field can serve as a case
 * label in a switch. Every value lies between 0x7f0a0000 and 0x7f0a0fff, below Integer.MAX_VALUE,
 * so all are positive ints.
 */
package com.skt.treal.jumpvrm;

/**
 * Declared final, so no subclass can add to or shadow these names; since no constructor is
 * written, Java supplies a public no-argument one, but an instance holds nothing because every
 * member is static.
 */
public final class R$id {

    /**
     * First and lowest value in the class. 0x7f0a072e is 2131363630 in decimal: 0x7f0a0000 is
     * 2131361792, and 0x72e adds 1838. Every later field equals this value plus the number of
     * fields between them. For example, matrix sits 24 fields further on, so it is 0x7f0a072e + 24
     * = 0x7f0a0746.
     */
    public static final int mask = 0x7f0a072e;
    /**
     * masked is exactly one above mask (0x7f0a072f against 0x7f0a072e). The two names differ only
     * by a suffix, so using one where the other was meant still compiles but yields the other
     * number.
     */
    public static final int masked = 0x7f0a072f;
    public static final int match_constraint = 0x7f0a0730;
    public static final int match_parent = 0x7f0a0731;
    public static final int material_clock_display = 0x7f0a0732;
    public static final int material_clock_display_and_toggle = 0x7f0a0733;
    public static final int material_clock_face = 0x7f0a0734;
    public static final int material_clock_hand = 0x7f0a0735;
    public static final int material_clock_level = 0x7f0a0736;
    public static final int material_clock_period_am_button = 0x7f0a0737;
    public static final int material_clock_period_pm_button = 0x7f0a0738;
    public static final int material_clock_period_toggle = 0x7f0a0739;
    public static final int material_hour_text_input = 0x7f0a073a;
    public static final int material_hour_tv = 0x7f0a073b;
    public static final int material_label = 0x7f0a073c;
    public static final int material_minute_text_input = 0x7f0a073d;
    public static final int material_minute_tv = 0x7f0a073e;
    public static final int material_textinput_timepicker = 0x7f0a073f;
    public static final int material_timepicker_cancel_button = 0x7f0a0740;
    public static final int material_timepicker_container = 0x7f0a0741;
    public static final int material_timepicker_mode_button = 0x7f0a0742;
    public static final int material_timepicker_ok_button = 0x7f0a0743;
    public static final int material_timepicker_view = 0x7f0a0744;
    public static final int material_value_index = 0x7f0a0745;
    /**
     * matrix (0x7f0a0746) and parent_matrix (0x7f0a084b, further down) are separate constants with
     * unrelated values, despite the shared word.
     */
    public static final int matrix = 0x7f0a0746;
    public static final int maxWidthPercentListener = 0x7f0a0747;
    public static final int maxWidthPercentParent = 0x7f0a0748;
    public static final int media_actions = 0x7f0a0749;
    public static final int media_contents_write = 0x7f0a074a;
    public static final int media_select = 0x7f0a074b;
    public static final int meet_room_create_create = 0x7f0a074c;
    public static final int meet_room_create_join_area_layout = 0x7f0a074d;
    public static final int meet_room_create_meetuptit = 0x7f0a074e;
    public static final int meet_room_create_meetuptit_layout = 0x7f0a074f;
    public static final int meet_room_create_roomtype_layout = 0x7f0a0750;
    public static final int meetup_layout = 0x7f0a0751;
    public static final int meetup_list = 0x7f0a0752;
    public static final int meetup_room_notify_switch = 0x7f0a0753;
    public static final int meetup_room_search_list = 0x7f0a0754;
    public static final int meetup_status = 0x7f0a0755;
    public static final int meetup_title = 0x7f0a0756;
    public static final int meetup_user_count = 0x7f0a0757;
    public static final int memberExitBtnBack = 0x7f0a0758;
    public static final int memberExitRoot = 0x7f0a0759;
    public static final int memberExitTitle = 0x7f0a075a;
    public static final int member_count = 0x7f0a075b;
    public static final int membertBtnExit = 0x7f0a075c;
    public static final int memorialView = 0x7f0a075d;
    public static final int memorialViewDefault = 0x7f0a075e;
    /**
     * memorial_1 through memorial_3 run 0x7f0a075f, 0x7f0a0760, 0x7f0a0761, so memorial_n equals
     * memorial_1 + (n - 1) for n from 1 to 3. That sum holds only while the three literals stay
     * consecutive.
     */
    public static final int memorial_1 = 0x7f0a075f;
    public static final int memorial_2 = 0x7f0a0760;
    public static final int memorial_3 = 0x7f0a0761;
    public static final int menuHeader = 0x7f0a0762;
    public static final int menuItemLayout = 0x7f0a0763;
    public static final int menuMessage = 0x7f0a0764;
    public static final int menuMessageLayout = 0x7f0a0765;
    public static final int menu_item_list = 0x7f0a0766;
    public static final int menu_layout = 0x7f0a0767;
    public static final int menu_tail = 0x7f0a0768;
    public static final int message = 0x7f0a0769;
    public static final int messageInfoLayout = 0x7f0a076a;
    /**
     * messageLayout (0x7f0a076b) and message_layout (0x7f0a076e, three lines down) differ only in
     * case and underscore yet are distinct numbers. Code that looks up one will not match the
     * other.
     */
    public static final int messageLayout = 0x7f0a076b;
    public static final int messageModifyMark = 0x7f0a076c;
    public static final int messageTime = 0x7f0a076d;
    public static final int message_layout = 0x7f0a076e;
    public static final int metaLayout = 0x7f0a076f;
    public static final int mic_result = 0x7f0a0770;
    public static final int middle = 0x7f0a0771;
    public static final int middle_menu = 0x7f0a0772;
    public static final int mini = 0x7f0a0773;
    public static final int miniball_image = 0x7f0a0774;
    public static final int mission_award_name = 0x7f0a0775;
    public static final int mission_list = 0x7f0a0776;
    public static final int mission_name = 0x7f0a0777;
    public static final int ml_reward = 0x7f0a0778;
    public static final int ml_task = 0x7f0a0779;
    public static final int mobile_navigation = 0x7f0a077a;
    public static final int mode = 0x7f0a077b;
    public static final int mode_karaoke = 0x7f0a077c;
    public static final int moment_delete_button = 0x7f0a077d;
    public static final int moment_hot_meetup_list = 0x7f0a077e;
    public static final int moment_info_bg = 0x7f0a077f;
    public static final int moment_item_add_img_layout = 0x7f0a0780;
    public static final int moment_item_img_layout = 0x7f0a0781;
    public static final int moment_item_layout = 0x7f0a0782;
    public static final int moment_like_view = 0x7f0a0783;
    public static final int moment_name = 0x7f0a0784;
    public static final int moment_reserve_meetup_list = 0x7f0a0785;
    public static final int moment_scroll_view = 0x7f0a0786;
    public static final int moment_summary_title = 0x7f0a0787;
    public static final int moment_summay_area = 0x7f0a0788;
    public static final int moment_tab_item_add_img = 0x7f0a0789;
    public static final int moment_tab_item_img = 0x7f0a078a;
    public static final int moment_title = 0x7f0a078b;
    public static final int moment_title_img_list = 0x7f0a078c;
    public static final int moment_user_count = 0x7f0a078d;
    public static final int month_grid = 0x7f0a078e;
    public static final int month_navigation_bar = 0x7f0a078f;
    public static final int month_navigation_fragment_toggle = 0x7f0a0790;
    /**
     * month_navigation_next is 0x7f0a0791 and month_navigation_previous is 0x7f0a0792, so numeric
     * order here does not match the order the names suggest. Compare against the named fields
     * rather than relying on which value is larger.
     */
    public static final int month_navigation_next = 0x7f0a0791;
    public static final int month_navigation_previous = 0x7f0a0792;
    public static final int month_title = 0x7f0a0793;
    public static final int moreMenu = 0x7f0a0794;
    /**
     * moreMenu1, moreMenu2 and moreMenu3 take 0x7f0a0795 to 0x7f0a0797, directly after moreMenu at
     * 0x7f0a0794. So moreMenuN equals moreMenu + N for N from 1 to 3.
     */
    public static final int moreMenu1 = 0x7f0a0795;
    public static final int moreMenu2 = 0x7f0a0796;
    public static final int moreMenu3 = 0x7f0a0797;
    public static final int moreMenuLayout = 0x7f0a0798;
    public static final int motion_base = 0x7f0a0799;
    public static final int mtrl_anchor_parent = 0x7f0a079a;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a079b;
    public static final int mtrl_calendar_days_of_week = 0x7f0a079c;
    public static final int mtrl_calendar_frame = 0x7f0a079d;
    public static final int mtrl_calendar_main_pane = 0x7f0a079e;
    public static final int mtrl_calendar_months = 0x7f0a079f;
    public static final int mtrl_calendar_selection_frame = 0x7f0a07a0;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a07a1;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a07a2;
    public static final int mtrl_card_checked_layer_id = 0x7f0a07a3;
    public static final int mtrl_child_content_container = 0x7f0a07a4;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a07a5;
    public static final int mtrl_motion_snapshot_view = 0x7f0a07a6;
    public static final int mtrl_picker_fullscreen = 0x7f0a07a7;
    public static final int mtrl_picker_header = 0x7f0a07a8;
    public static final int mtrl_picker_header_selection_text = 0x7f0a07a9;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a07aa;
    public static final int mtrl_picker_header_toggle = 0x7f0a07ab;
    public static final int mtrl_picker_text_input_date = 0x7f0a07ac;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a07ad;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a07ae;
    public static final int mtrl_picker_title_text = 0x7f0a07af;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a07b0;
    public static final int multiply = 0x7f0a07b1;
    public static final int mutualList = 0x7f0a07b2;
    public static final int my_if_me_card_layout = 0x7f0a07b3;
    public static final int my_point_title = 0x7f0a07b4;
    public static final int myroom_contents = 0x7f0a07b5;
    public static final int name_tag = 0x7f0a07b6;
    public static final int nav_controller_view_tag = 0x7f0a07b7;
    public static final int nav_drawer_layout = 0x7f0a07b8;
    public static final int nav_foot_stamp = 0x7f0a07b9;
    public static final int nav_graph = 0x7f0a07ba;
    public static final int nav_home = 0x7f0a07bb;
    public static final int nav_host_container = 0x7f0a07bc;
    public static final int nav_host_fragment_container = 0x7f0a07bd;
    public static final int nav_initial = 0x7f0a07be;
    public static final int nav_kpop_hotel = 0x7f0a07bf;
    public static final int nav_land = 0x7f0a07c0;
    public static final int nav_land_list = 0x7f0a07c1;
    public static final int nav_meetup = 0x7f0a07c2;
    public static final int nav_meetup_social_activity_container = 0x7f0a07c3;
    public static final int nav_moment_last_hot_meetup_photo_detail = 0x7f0a07c4;
    public static final int nav_moment_notice_setting = 0x7f0a07c5;
    public static final int nav_moment_setting = 0x7f0a07c6;
    public static final int nav_moment_setting_last_hot_meetup = 0x7f0a07c7;
    public static final int nav_moment_setting_reserve_meetup = 0x7f0a07c8;
    public static final int nav_my_activity = 0x7f0a07c9;
    public static final int nav_my_room = 0x7f0a07ca;
    public static final int nav_my_space = 0x7f0a07cb;
    public static final int nav_myspace_info = 0x7f0a07cc;
    public static final int nav_myspace_info_edit = 0x7f0a07cd;
    public static final int nav_myspace_info_friend_list = 0x7f0a07ce;
    public static final int nav_myspace_info_image_edit = 0x7f0a07cf;
    public static final int nav_myspace_react_list = 0x7f0a07d0;
    public static final int nav_posting = 0x7f0a07d1;
    public static final int nav_setting = 0x7f0a07d2;
    public static final int nav_view = 0x7f0a07d3;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a07d4;
    public static final int navigation_bar_item_icon_container = 0x7f0a07d5;
    public static final int navigation_bar_item_icon_view = 0x7f0a07d6;
    public static final int navigation_bar_item_labels_group = 0x7f0a07d7;
    public static final int navigation_bar_item_large_label_view = 0x7f0a07d8;
    public static final int navigation_bar_item_small_label_view = 0x7f0a07d9;
    public static final int navigation_header_container = 0x7f0a07da;
    public static final int need_search_layout = 0x7f0a07db;
    public static final int network_error_view = 0x7f0a07dc;
    /**
     * never (0x7f0a07dd), neverCompleteToEnd, neverCompleteToStart and never_display (0x7f0a07e0)
     * are four different constants. A check against one value does not cover the others.
     */
    public static final int never = 0x7f0a07dd;
    public static final int neverCompleteToEnd = 0x7f0a07de;
    public static final int neverCompleteToStart = 0x7f0a07df;
    public static final int never_display = 0x7f0a07e0;
    public static final int news_list = 0x7f0a07e1;
    public static final int nftItemFail = 0x7f0a07e2;
    public static final int nftItemWaiting = 0x7f0a07e3;
    public static final int nft_list = 0x7f0a07e4;
    public static final int nickName = 0x7f0a07e5;
    public static final int nickNameMainLayout = 0x7f0a07e6;
    public static final int nicknameBtnBack = 0x7f0a07e7;
    public static final int nicknameBtnSave = 0x7f0a07e8;
    public static final int nicknameBtnSaveTxt = 0x7f0a07e9;
    public static final int nicknameLayout = 0x7f0a07ea;
    public static final int noScroll = 0x7f0a07eb;
    public static final int noState = 0x7f0a07ec;
    public static final int no_friends_container = 0x7f0a07ed;
    public static final int no_friends_image = 0x7f0a07ee;
    public static final int no_friends_title = 0x7f0a07ef;
    public static final int no_reserved_layout = 0x7f0a07f0;
    public static final int nonExistent = 0x7f0a07f1;
    public static final int none = 0x7f0a07f2;
    public static final int normal = 0x7f0a07f3;
    public static final int north = 0x7f0a07f4;
    public static final int not_record_group = 0x7f0a07f5;
    public static final int notice_layout = 0x7f0a07f6;
    public static final int notification_background = 0x7f0a07f7;
    public static final int notification_main_column = 0x7f0a07f8;
    public static final int notification_main_column_container = 0x7f0a07f9;
    public static final int notify_layout = 0x7f0a07fa;
    public static final int nowrap = 0x7f0a07fb;
    public static final int nsv_contents = 0x7f0a07fc;
    public static final int nsv_play_item = 0x7f0a07fd;
    public static final int nsv_scroll = 0x7f0a07fe;
    public static final int nsv_space = 0x7f0a07ff;
    public static final int nsv_time = 0x7f0a0800;
    public static final int nsv_timeline = 0x7f0a0801;
    public static final int ntf_category_group = 0x7f0a0802;
    public static final int nullNickname = 0x7f0a0803;
    public static final int observer_switch = 0x7f0a0804;
    /**
     * off (0x7f0a0805) and on (0x7f0a0806, next line) are ordinary ids one apart, not 0 and 1.
     * Code must compare against these fields rather than treat the values as false and true.
     */
    public static final int off = 0x7f0a0805;
    public static final int on = 0x7f0a0806;
    public static final int onAttachStateChangeListener = 0x7f0a0807;
    public static final int onDateChanged = 0x7f0a0808;
    public static final int onInterceptTouchReturnSwipe = 0x7f0a0809;
    public static final int openDecoSelect = 0x7f0a080a;
    public static final int open_graph = 0x7f0a080b;
    public static final int open_planned_meetup_list = 0x7f0a080c;
    public static final int open_search_bar_text_view = 0x7f0a080d;
    public static final int open_search_view_background = 0x7f0a080e;
    public static final int open_search_view_clear_button = 0x7f0a080f;
    public static final int open_search_view_content_container = 0x7f0a0810;
    public static final int open_search_view_divider = 0x7f0a0811;
    public static final int open_search_view_dummy_toolbar = 0x7f0a0812;
    public static final int open_search_view_edit_text = 0x7f0a0813;
    public static final int open_search_view_header_container = 0x7f0a0814;
    public static final int open_search_view_root = 0x7f0a0815;
    public static final int open_search_view_scrim = 0x7f0a0816;
    public static final int open_search_view_search_prefix = 0x7f0a0817;
    public static final int open_search_view_status_bar_spacer = 0x7f0a0818;
    public static final int open_search_view_toolbar = 0x7f0a0819;
    public static final int open_search_view_toolbar_container = 0x7f0a081a;
    public static final int opening_meetup_count = 0x7f0a081b;
    public static final int opening_meetup_title = 0x7f0a081c;
    public static final int opensource_license_layout = 0x7f0a081d;
    public static final int originItemAmount = 0x7f0a081e;
    public static final int otherBtnBack = 0x7f0a081f;
    public static final int otherBtnFollow = 0x7f0a0820;
    public static final int otherBtnFollowCancel = 0x7f0a0821;
    public static final int otherBtnMoveDMChatting = 0x7f0a0822;
    public static final int otherBtnReport = 0x7f0a0823;
    public static final int otherDual = 0x7f0a0824;
    public static final int otherDualImg = 0x7f0a0825;
    public static final int otherExplain = 0x7f0a0826;
    public static final int otherFollowerCount = 0x7f0a0827;
    public static final int otherFollowingCount = 0x7f0a0828;
    public static final int otherGoAvatarImg = 0x7f0a0829;
    public static final int otherImgVip = 0x7f0a082a;
    public static final int otherNickname = 0x7f0a082b;
    public static final int otherProfileArea = 0x7f0a082c;
    public static final int otherReport = 0x7f0a082d;
    public static final int otherReportLayout = 0x7f0a082e;
    /**
     * otherSns1 and otherSns2 are 0x7f0a082f and 0x7f0a0830. otherSnsArea follows at 0x7f0a0831,
     * so adding 2 to otherSns1 lands on the area constant, not on a third entry.
     */
    public static final int otherSns1 = 0x7f0a082f;
    public static final int otherSns2 = 0x7f0a0830;
    public static final int otherSnsArea = 0x7f0a0831;
    /**
     * otherTag1 to otherTag3 run 0x7f0a0832 to 0x7f0a0834, and otherTagArea is the next value,
     * 0x7f0a0835. Arithmetic past otherTag3 therefore reaches a different kind of name.
     */
    public static final int otherTag1 = 0x7f0a0832;
    public static final int otherTag2 = 0x7f0a0833;
    public static final int otherTag3 = 0x7f0a0834;
    public static final int otherTagArea = 0x7f0a0835;
    public static final int outline = 0x7f0a0836;
    public static final int outward = 0x7f0a0837;
    public static final int ov_sorting = 0x7f0a0838;
    public static final int ov_sorting_item_all = 0x7f0a0839;
    public static final int ov_sorting_item_guest = 0x7f0a083a;
    public static final int ov_sorting_item_login_user = 0x7f0a083b;
    public static final int ov_sorting_item_mic_on = 0x7f0a083c;
    public static final int ov_sorting_item_offstage = 0x7f0a083d;
    public static final int ov_sorting_item_onstage = 0x7f0a083e;
    public static final int overLength = 0x7f0a083f;
    public static final int overshoot = 0x7f0a0840;
    public static final int packed = 0x7f0a0841;
    public static final int page = 0x7f0a0842;
    public static final int page_nation_layout = 0x7f0a0843;
    public static final int pager = 0x7f0a0844;
    public static final int pager_indicator = 0x7f0a0845;
    public static final int paid_service_terms_and_conditions_layout = 0x7f0a0846;
    public static final int parallax = 0x7f0a0847;
    public static final int parent = 0x7f0a0848;
    public static final int parentPanel = 0x7f0a0849;
    public static final int parentRelative = 0x7f0a084a;
    public static final int parent_matrix = 0x7f0a084b;
    public static final int partner_land_list = 0x7f0a084c;
    public static final int partner_land_title = 0x7f0a084d;
    public static final int partner_layout = 0x7f0a084e;
    public static final int partnership_background = 0x7f0a084f;
    public static final int partnership_icon = 0x7f0a0850;
    public static final int partnership_title = 0x7f0a0851;
    /**
     * password1 to password6 hold 0x7f0a0852 to 0x7f0a0857, one apart in digit order. For example,
     * password4 is 0x7f0a0852 + 3 = 0x7f0a0855.
     */
    public static final int password1 = 0x7f0a0852;
    public static final int password2 = 0x7f0a0853;
    public static final int password3 = 0x7f0a0854;
    public static final int password4 = 0x7f0a0855;
    public static final int password5 = 0x7f0a0856;
    public static final int password6 = 0x7f0a0857;
    /**
     * passwordTxt1 to passwordTxt6 continue straight on from password6, at 0x7f0a0858 to
     * 0x7f0a085d. Each passwordTxtN is therefore passwordN + 6; for example, passwordTxt2 is
     * 0x7f0a0853 + 6 = 0x7f0a0859.
     */
    public static final int passwordTxt1 = 0x7f0a0858;
    public static final int passwordTxt2 = 0x7f0a0859;
    public static final int passwordTxt3 = 0x7f0a085a;
    public static final int passwordTxt4 = 0x7f0a085b;
    public static final int passwordTxt5 = 0x7f0a085c;
    public static final int passwordTxt6 = 0x7f0a085d;
    public static final int password_toggle = 0x7f0a085e;
    public static final int path = 0x7f0a085f;
    public static final int pathRelative = 0x7f0a0860;
    public static final int peekHeight = 0x7f0a0861;
    public static final int percent = 0x7f0a0862;
    public static final int permission_camera_layout = 0x7f0a0863;
    public static final int permission_mic_layout = 0x7f0a0864;
    public static final int permission_noti_layout = 0x7f0a0865;
    public static final int permission_phone_layout = 0x7f0a0866;
    public static final int permission_storage_layout = 0x7f0a0867;
    public static final int personal_information_using_principle_layout = 0x7f0a0868;
    /**
     * picker_am_pm, picker_date, picker_hour, picker_hour_colon and picker_minute take five
     * consecutive values, 0x7f0a0869 to 0x7f0a086d. Their numeric order follows the spelling of
     * the names, not the order of a displayed time.
     */
    public static final int picker_am_pm = 0x7f0a0869;
    public static final int picker_date = 0x7f0a086a;
    public static final int picker_hour = 0x7f0a086b;
    public static final int picker_hour_colon = 0x7f0a086c;
    public static final int picker_minute = 0x7f0a086d;
    public static final int pin = 0x7f0a086e;
    public static final int pnt_type_pnt = 0x7f0a086f;
    public static final int pnt_type_stn = 0x7f0a0870;
    public static final int pointAmount = 0x7f0a0871;
    public static final int point_amount_text = 0x7f0a0872;
    public static final int point_text = 0x7f0a0873;
    public static final int popup = 0x7f0a0874;
    public static final int popupBtnFollow = 0x7f0a0875;
    public static final int popupBtnFollowCancel = 0x7f0a0876;
    public static final int popupButton = 0x7f0a0877;
    public static final int popupExplain = 0x7f0a0878;
    public static final int popupFollowerCount = 0x7f0a0879;
    public static final int popupFollowingCount = 0x7f0a087a;
    public static final int popupNickname = 0x7f0a087b;
    public static final int popupProfileImg = 0x7f0a087c;
    public static final int popupProfileImgBox = 0x7f0a087d;
    public static final int popupReport = 0x7f0a087e;
    public static final int popup_bg = 0x7f0a087f;
    public static final int popup_detail_layout = 0x7f0a0880;
    public static final int popup_dim = 0x7f0a0881;
    public static final int popup_layout = 0x7f0a0882;
    public static final int popup_root_layout = 0x7f0a0883;
    public static final int pos = 0x7f0a0884;
    public static final int pose_container_layout = 0x7f0a0885;
    public static final int pose_radiogroup = 0x7f0a0886;
    public static final int position = 0x7f0a0887;
    public static final int postLayout = 0x7f0a0888;
    public static final int post_navigation = 0x7f0a0889;
    public static final int post_progress = 0x7f0a088a;
    public static final int preferences_detail = 0x7f0a088b;
    public static final int preferences_header = 0x7f0a088c;
    public static final int preferences_sliding_pane_layout = 0x7f0a088d;
    public static final int present_list = 0x7f0a088e;
    public static final int pressed = 0x7f0a088f;
    public static final int price = 0x7f0a0890;
    public static final int price_base = 0x7f0a0891;
    public static final int profileImg = 0x7f0a0892;
    public static final int profileImg_avatar = 0x7f0a0893;
    public static final int profile_info = 0x7f0a0894;
    public static final int profile_layout = 0x7f0a0895;
    public static final int profile_memorial_moment_list = 0x7f0a0896;
    public static final int profile_moment_list = 0x7f0a0897;
    public static final int profile_other_moment_list = 0x7f0a0898;
    public static final int profile_report_header = 0x7f0a0899;
    public static final int profile_report_linear = 0x7f0a089a;
    public static final int profile_root = 0x7f0a089b;
    public static final int progress = 0x7f0a089c;
    /**
     * progressBar1 (0x7f0a089d) and progress_bar (0x7f0a089e) are adjacent but distinct. progress,
     * progress_circular, progress_horizontal and progress_indicator are also separate values
     * nearby, so none of these names stands for another.
     */
    public static final int progressBar1 = 0x7f0a089d;
    public static final int progress_bar = 0x7f0a089e;
    public static final int progress_circular = 0x7f0a089f;
    public static final int progress_horizontal = 0x7f0a08a0;
    public static final int progress_indicator = 0x7f0a08a1;
    public static final int progress_layout_meetup = 0x7f0a08a2;
    public static final int progress_status_name = 0x7f0a08a3;
    public static final int pull_mode = 0x7f0a08a4;
    public static final int purchase = 0x7f0a08a5;
    public static final int purchaseButtonLayout = 0x7f0a08a6;
    public static final int purchaseCount = 0x7f0a08a7;
    public static final int purchaseLayout = 0x7f0a08a8;
    public static final int purchaseText = 0x7f0a08a9;
    public static final int purchase_progress = 0x7f0a08aa;
    public static final int question_layout = 0x7f0a08ab;
    public static final int quickTrace = 0x7f0a08ac;
    public static final int quickTraceImage = 0x7f0a08ad;
    public static final int quickTraceText = 0x7f0a08ae;
    public static final int radio = 0x7f0a08af;
    public static final int radioGroup = 0x7f0a08b0;
    public static final int radio_profile_modify_direct = 0x7f0a08b1;
    public static final int radio_profile_modify_meetup = 0x7f0a08b2;
    public static final int ratio = 0x7f0a08b3;
    /**
     * The four rb_costume_filter_order constants, high, low, new and popular, occupy 0x7f0a08b4 to
     * 0x7f0a08b7. Any mapping from these values to a sort choice must list each field, since the
     * numbers carry no ordering meaning of their own.
     */
    public static final int rb_costume_filter_order_high = 0x7f0a08b4;
    public static final int rb_costume_filter_order_low = 0x7f0a08b5;
    public static final int rb_costume_filter_order_new = 0x7f0a08b6;
    public static final int rb_costume_filter_order_popular = 0x7f0a08b7;
    /**
     * rb_etc through rb_spam (0x7f0a08b8 to 0x7f0a08bd) are six consecutive values.
     * reportExposure, reportInsult, reportObscenities and reportSpam further down have different
     * numbers, even where the names share a word.
     */
    public static final int rb_etc = 0x7f0a08b8;
    public static final int rb_exposure = 0x7f0a08b9;
    public static final int rb_insult = 0x7f0a08ba;
    public static final int rb_mbti = 0x7f0a08bb;
    public static final int rb_obscenities = 0x7f0a08bc;
    public static final int rb_spam = 0x7f0a08bd;
    public static final int reArrangement = 0x7f0a08be;
    public static final int reactLayout = 0x7f0a08bf;
    /**
     * reactLottie (0x7f0a08c0) and react_lottie (0x7f0a08c2) are different constants two apart.
     * reactUserListContainer sits between them at 0x7f0a08c1.
     */
    public static final int reactLottie = 0x7f0a08c0;
    public static final int reactUserListContainer = 0x7f0a08c1;
    public static final int react_lottie = 0x7f0a08c2;
    public static final int receiver_layout = 0x7f0a08c3;
    public static final int record_divider = 0x7f0a08c4;
    public static final int record_group = 0x7f0a08c5;
    public static final int rectangles = 0x7f0a08c6;
    /**
     * recyclerView (0x7f0a08c7), recycler_view (0x7f0a08cb) and recyclerview (0x7f0a08cc) are
     * three distinct values that differ only by case and an underscore. A lookup by one never
     * finds an entry registered under another.
     */
    public static final int recyclerView = 0x7f0a08c7;
    public static final int recycler_layout = 0x7f0a08c8;
    public static final int recycler_profile_modify_tag = 0x7f0a08c9;
    public static final int recycler_profile_tag = 0x7f0a08ca;
    public static final int recycler_view = 0x7f0a08cb;
    public static final int recyclerview = 0x7f0a08cc;
    public static final int rel_name = 0x7f0a08cd;
    public static final int rel_thumbnail = 0x7f0a08ce;
    public static final int replyAvatarImage = 0x7f0a08cf;
    public static final int replyAvatarImageLayout = 0x7f0a08d0;
    public static final int replyButton = 0x7f0a08d1;
    public static final int replyHeart = 0x7f0a08d2;
    public static final int replyHeartCount = 0x7f0a08d3;
    public static final int replyHeartCountLayout = 0x7f0a08d4;
    public static final int replyHeartLayout = 0x7f0a08d5;
    public static final int replyHighlight = 0x7f0a08d6;
    public static final int replyHostBadgeImage = 0x7f0a08d7;
    public static final int replyLayout = 0x7f0a08d8;
    public static final int replyMessage = 0x7f0a08d9;
    public static final int replyMessageInfoLayout = 0x7f0a08da;
    public static final int replyMessageModifyMark = 0x7f0a08db;
    public static final int replyMessageTime = 0x7f0a08dc;
    public static final int replyMoreMenu = 0x7f0a08dd;
    public static final int replyNickName = 0x7f0a08de;
    public static final int replyNicknameLayout = 0x7f0a08df;
    public static final int replyWriterMark = 0x7f0a08e0;
    /**
     * reply_img_fan_badge_1 to reply_img_fan_badge_3 run 0x7f0a08e1 to 0x7f0a08e3. The next value,
     * 0x7f0a08e4, is reply_img_vip_badge, not a fourth fan badge.
     */
    public static final int reply_img_fan_badge_1 = 0x7f0a08e1;
    public static final int reply_img_fan_badge_2 = 0x7f0a08e2;
    public static final int reply_img_fan_badge_3 = 0x7f0a08e3;
    public static final int reply_img_vip_badge = 0x7f0a08e4;
    public static final int reply_layout_badge = 0x7f0a08e5;
    public static final int reportBtnBack = 0x7f0a08e6;
    public static final int reportBtnSave = 0x7f0a08e7;
    public static final int reportEditCount = 0x7f0a08e8;
    public static final int reportExposure = 0x7f0a08e9;
    public static final int reportHeaderLayout = 0x7f0a08ea;
    public static final int reportInsult = 0x7f0a08eb;
    public static final int reportMarkReply = 0x7f0a08ec;
    public static final int reportMarkVisit = 0x7f0a08ed;
    public static final int reportMessageReply = 0x7f0a08ee;
    public static final int reportMessageVisit = 0x7f0a08ef;
    public static final int reportObscenities = 0x7f0a08f0;
    public static final int reportOthers = 0x7f0a08f1;
    public static final int reportOthersEdit = 0x7f0a08f2;
    public static final int reportOthersText = 0x7f0a08f3;
    public static final int reportOthersTextCount = 0x7f0a08f4;
    public static final int reportSpam = 0x7f0a08f5;
    public static final int reportTextSave = 0x7f0a08f6;
    public static final int reportType = 0x7f0a08f7;
    public static final int reportTypeLayout = 0x7f0a08f8;
    public static final int report_drawn = 0x7f0a08f9;
    public static final int reportedReplyLayout = 0x7f0a08fa;
    public static final int reportedVisitLayout = 0x7f0a08fb;
    public static final int reserve_result = 0x7f0a08fc;
    /**
     * Last and highest value, 0x7f0a08fd, which is 2131364093 in decimal (2131361792 + 2301). The
     * gap from mask is 0x8fd - 0x72e = 463, which matches the 464 fields from mask to here, so the
     * run has no holes.
     */
    public static final int reserved_meetup_bottom_sheet = 0x7f0a08fd;

}
