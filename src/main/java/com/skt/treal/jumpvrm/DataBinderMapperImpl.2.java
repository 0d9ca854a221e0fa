package com.skt.treal.jumpvrm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.EmojiEditTextBinding;
import app.databinding.GuestLandProfileBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.LastItemButtonBinding;
import app.databinding.ListItemBinding2;
import databinding.ListItemViewBinding;
import app.databinding.MeetupReserveBinding;
import app.databinding.MeetupTopicItemBinding;
import app.databinding.MemorialImageItemBinding2;
import app.databinding.MomentBinding;
import app.databinding.MomentBinding4;
import app.databinding.MomentButtonBinding;
import app.databinding.MomentFragmentBinding;
import app.databinding.MomentFragmentBinding6;
import app.databinding.MomentHotMeetupSettingBinding2;
import app.databinding.MomentHotPhotoSettingBinding;
import app.databinding.MomentItemBinding;
import app.databinding.MomentMeetupBinding;
import app.databinding.MomentMeetupFragmentBinding;
import app.databinding.MomentMeetupItemBinding;
import app.databinding.MomentSettingBinding3;
import app.databinding.MomentSettingImageBinding;
import app.databinding.MomentSettingItemBinding;
import app.databinding.MomentViewPagerBinding;
import databinding.MyroomPortBinding;
import app.databinding.MySpaceInfoBinding;
import app.databinding.MySpaceInfoBinding2;
import app.databinding.MySpaceInfoBinding3;
import app.databinding.MySpaceInfoBinding5;
import app.databinding.MySpaceTraceRecommendDialogBinding;
import app.databinding.NoInvitationBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.PagerBinding;
import app.databinding.PopupImageBinding;
import app.databinding.PostBinding;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.ProfileOtherBinding2;
import app.databinding.ProfilePopupBinding2;
import app.databinding.ProfileTagItemBinding;
import app.databinding.ProgressTextBindingImpl;
import app.databinding.PropItemBinding;
import app.databinding.RecyclerLayoutBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.RetentionBinding;
import app.databinding.RoomMeetupItemBinding;
import app.databinding.SectionBinding;
import app.databinding.SelectableFrameBinding;
import app.databinding.ShortFormEditBindingImpl;
import app.databinding.ShortFormEditCutBinding2;
import app.databinding.ShortFormEditCutBinding4;
import app.databinding.SimpleTextBinding3;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding4;
import app.databinding.SpecialLandItemBinding3;
import app.databinding.StatusPanelBinding;
import app.databinding.TagTextBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ThemeItemBinding;
import app.databinding.TopBarBinding;
import app.databinding.TopTitleBinding;
import app.databinding.VoteInputBinding2;

/**
 * Maps layout ids to generated binding classes. Each id from 501 to 550 is handled by
 * bindingForLayoutsFirst and each from 551 to 567 by bindingForLayoutsSecond; an id outside both
 * ranges gives null from either method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Used by getDataBinder to decide whether a layout id is known. An id is treated as known only
     * when its stored value is greater than 0. SparseIntArray returns 0 for a missing key, so any
     * id that was never put here counts as unknown.
     */
    public static final SparseIntArray layoutIds;

    /**
     * A non-empty views array is checked against layoutIds before anything else happens. Only
     * views[0] is checked, and an exception is thrown only for a known id whose first view has no
     * tag. Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout is bound from a view array; a known layout only requires its root view to carry a tag.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // This is a RuntimeException, not an IllegalArgumentException, so callers that catch
            // only the tag-mismatch exceptions above will not catch it.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name or a name not found in LayoutIdMap.layoutNameToId both give 0. The
        // assignment inside the condition runs only when str is non-null, so a null name never
        // reaches the map.
        if (str == null || (num = LayoutIdMap.layoutNameToId.get(str)) == null) {
            // 0 means "no layout" to callers, so a real layout id must never be 0.
            return 0;
        }
        // Unboxing is safe here because a null value has already returned 0.
        return num.intValue();
    }

    /**
     * Builds the binding for a layout id from 501 to 550. The obj argument is the root view's tag,
     * and it must equal the exact string for that layout, such as "layout/main_title_0" for 513. A
     * matching tag creates the binding over the given view. A tag that does not match, including
     * null, throws IllegalArgumentException. Any other id returns null, so a caller can try
     * bindingForLayoutsSecond next.
     */
    public final ViewDataBinding bindingForLayoutsFirst(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // Each case depends on both the numeric id and the tag string. If a layout is renumbered
        // or renamed, the id, the case label and the tag literal must all change together, or
        // inflation fails with an IllegalArgumentException.
        switch (i) {
            // The "_0" at the end of each tag literal is part of the expected tag, so a tag
            // carrying a different suffix is rejected even when the layout name is correct.
            case 501:
                if ("layout/layout_ranking_user_info_0".equals(obj)) {
                    return new ItemInfoBinding(bindingComponent, view);
                }
                // The received tag is passed into the message. This shows which tag reached the
                // mapper when the layout file and the binding are out of step.
                throw new IllegalArgumentException(g_2.h("The tag for layout_ranking_user_info is invalid. Received: ", obj));
            case 502:
                if ("layout/layout_received_invitation_tab_0".equals(obj)) {
                    return new NoInvitationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_received_invitation_tab is invalid. Received: ", obj));
            case 503:
                if ("layout/layout_short_form_edit_cut_control_0".equals(obj)) {
                    return new ShortFormEditCutBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_short_form_edit_cut_control is invalid. Received: ", obj));
            case 504:
                if ("layout/layout_short_form_edit_cut_timeline_0".equals(obj)) {
                    return new ShortFormEditCutBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_short_form_edit_cut_timeline is invalid. Received: ", obj));
            case 505:
                if ("layout/layout_short_form_menu_0".equals(obj)) {
                    return new ShortFormEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_short_form_menu is invalid. Received: ", obj));
            case 506:
                if ("layout/layout_space_info_error_0".equals(obj)) {
                    return new MySpaceInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_space_info_error is invalid. Received: ", obj));
            case 507:
                if ("layout/layout_space_info_follow_message_buttons_0".equals(obj)) {
                    return new MySpaceInfoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_space_info_follow_message_buttons is invalid. Received: ", obj));
            case 508:
                if ("layout/layout_space_info_more_tooltip_0".equals(obj)) {
                    return new MySpaceInfoBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_space_info_more_tooltip is invalid. Received: ", obj));
            case 509:
                if ("layout/layout_space_info_user_info_0".equals(obj)) {
                    return new MySpaceInfoBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_space_info_user_info is invalid. Received: ", obj));
            case 510:
                if ("layout/layout_task_progress_bar_0".equals(obj)) {
                    return new ProgressTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for layout_task_progress_bar is invalid. Received: ", obj));
            case 511:
                if ("layout/list_item_view_0".equals(obj)) {
                    return new ListItemViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for list_item_view is invalid. Received: ", obj));
            case 512:
                if ("layout/main_tap_icon_0".equals(obj)) {
                    return new SingleTextBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for main_tap_icon is invalid. Received: ", obj));
            case 513:
                if ("layout/main_title_0".equals(obj)) {
                    return new RetentionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for main_title is invalid. Received: ", obj));
            case 514:
                if ("layout/my_space_trace_recommend_dialog_0".equals(obj)) {
                    return new MySpaceTraceRecommendDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for my_space_trace_recommend_dialog is invalid. Received: ", obj));
            case 515:
                if ("layout/myroom_port_0".equals(obj)) {
                    return new MyroomPortBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for myroom_port is invalid. Received: ", obj));
            case 516:
                if ("layout/noti_list_day_item_0".equals(obj)) {
                    return new SingleTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for noti_list_day_item is invalid. Received: ", obj));
            case 517:
                if ("layout/noti_mission_0".equals(obj)) {
                    return new NoticeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for noti_mission is invalid. Received: ", obj));
            case 518:
                if ("layout/noti_tab_menu_item_0".equals(obj)) {
                    return new SingleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for noti_tab_menu_item is invalid. Received: ", obj));
            case 519:
                if ("layout/overlay_sorting_layout_0".equals(obj)) {
                    return new MomentBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for overlay_sorting_layout is invalid. Received: ", obj));
            case 520:
                if ("layout/post_category_layout_0".equals(obj)) {
                    return new PostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for post_category_layout is invalid. Received: ", obj));
            case 521:
                if ("layout/post_media_folder_layout_0".equals(obj)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for post_media_folder_layout is invalid. Received: ", obj));
            case 522:
                if ("layout/profile_img_setting_select_0".equals(obj)) {
                    return new MomentSettingBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_img_setting_select is invalid. Received: ", obj));
            case 523:
                if ("layout/profile_info_0".equals(obj)) {
                    return new GuestLandProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_info is invalid. Received: ", obj));
            case 524:
                if ("layout/profile_moment_add_guide_item_0".equals(obj)) {
                    return new MomentFragmentBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_add_guide_item is invalid. Received: ", obj));
            case 525:
                if ("layout/profile_moment_detail_0".equals(obj)) {
                    return new MomentViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_detail is invalid. Received: ", obj));
            case 526:
                if ("layout/profile_moment_img_item_0".equals(obj)) {
                    return new MomentHotPhotoSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_img_item is invalid. Received: ", obj));
            case 527:
                if ("layout/profile_moment_last_hot_room_item_0".equals(obj)) {
                    return new MomentMeetupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_last_hot_room_item is invalid. Received: ", obj));
            case 528:
                if ("layout/profile_moment_list_item_0".equals(obj)) {
                    return new MemorialImageItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_list_item is invalid. Received: ", obj));
            case 529:
                if ("layout/profile_moment_memorial_item_add_0".equals(obj)) {
                    return new MomentFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_memorial_item_add is invalid. Received: ", obj));
            case 530:
                if ("layout/profile_moment_memorial_item_empty_0".equals(obj)) {
                    return new MomentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_memorial_item_empty is invalid. Received: ", obj));
            case 531:
                if ("layout/profile_moment_reserve_meetup_item_0".equals(obj)) {
                    return new MomentMeetupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_reserve_meetup_item is invalid. Received: ", obj));
            case 532:
                if ("layout/profile_moment_select_0".equals(obj)) {
                    return new SectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_select is invalid. Received: ", obj));
            case 533:
                if ("layout/profile_moment_setting_hot_meetup_item_0".equals(obj)) {
                    return new MomentHotMeetupSettingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_setting_hot_meetup_item is invalid. Received: ", obj));
            case 534:
                if ("layout/profile_moment_setting_reserve_meetup_item_0".equals(obj)) {
                    return new MeetupReserveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_setting_reserve_meetup_item is invalid. Received: ", obj));
            case 535:
                if ("layout/profile_moment_tab_item_0".equals(obj)) {
                    return new MomentMeetupFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_tab_item is invalid. Received: ", obj));
            case 536:
                if ("layout/profile_moment_tab_item_memorial_0".equals(obj)) {
                    return new RecyclerLayoutBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_tab_item_memorial is invalid. Received: ", obj));
            case 537:
                if ("layout/profile_moment_tab_layout_0".equals(obj)) {
                    return new TextOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_moment_tab_layout is invalid. Received: ", obj));
            case 538:
                if ("layout/profile_nickname_setting_0".equals(obj)) {
                    return new EmojiEditTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_nickname_setting is invalid. Received: ", obj));
            case 539:
                if ("layout/profile_other_dual_0".equals(obj)) {
                    return new PopupImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_other_dual is invalid. Received: ", obj));
            case 540:
                if ("layout/profile_other_layout_0".equals(obj)) {
                    return new ProfileOtherBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_other_layout is invalid. Received: ", obj));
            case 541:
                if ("layout/profile_other_report_0".equals(obj)) {
                    return new ReportDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_other_report is invalid. Received: ", obj));
            case 542:
                if ("layout/profile_popup_0".equals(obj)) {
                    return new ProfilePopupBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_popup is invalid. Received: ", obj));
            case 543:
                if ("layout/profile_setting_moment_header_item_0".equals(obj)) {
                    return new MomentSettingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_setting_moment_header_item is invalid. Received: ", obj));
            case 544:
                if ("layout/profile_setting_moment_item_0".equals(obj)) {
                    return new MomentSettingImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_setting_moment_item is invalid. Received: ", obj));
            case 545:
                if ("layout/profile_tag_list_item_0".equals(obj)) {
                    return new ProfileTagItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_tag_list_item is invalid. Received: ", obj));
            case 546:
                if ("layout/profile_tag_sel_list_item_0".equals(obj)) {
                    return new SelectableFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_tag_sel_list_item is invalid. Received: ", obj));
            case 547:
                if ("layout/profile_tag_user_item_0".equals(obj)) {
                    return new TagTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_tag_user_item is invalid. Received: ", obj));
            case 548:
                if ("layout/profile_talk_detail_item_0".equals(obj)) {
                    return new LastItemButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for profile_talk_detail_item is invalid. Received: ", obj));
            case 549:
                if ("layout/prop_list_item_0".equals(obj)) {
                    return new PropItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for prop_list_item is invalid. Received: ", obj));
            case 550:
                if ("layout/room_background_list_item_0".equals(obj)) {
                    return new ThemeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_background_list_item is invalid. Received: ", obj));
            // Returning null instead of throwing keeps an unknown id recoverable, because the
            // caller can still route it to the second method.
            default:
                return null;
        }
    }

    /**
     * Same contract as bindingForLayoutsFirst, for ids 551 to 567. A non-matching or null tag
     * throws, and an id outside this range returns null.
     */
    public final ViewDataBinding bindingForLayoutsSecond(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // The ids continue from 551, directly after the last id in bindingForLayoutsFirst, so the
        // two methods cover the whole range from 501 to 567 without a gap or an overlap.
        switch (i) {
            case 551:
                if ("layout/room_change_close_0".equals(obj)) {
                    return new MomentButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_change_close is invalid. Received: ", obj));
            case 552:
                if ("layout/room_change_host_0".equals(obj)) {
                    return new ButtonPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_change_host is invalid. Received: ", obj));
            case 553:
                if ("layout/room_change_popup_0".equals(obj)) {
                    return new ProfileInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_change_popup is invalid. Received: ", obj));
            case 554:
                if ("layout/room_end_time_select_layout_0".equals(obj)) {
                    return new NumberPickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_end_time_select_layout is invalid. Received: ", obj));
            case 555:
                if ("layout/room_topic_list_item_0".equals(obj)) {
                    return new MeetupTopicItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_topic_list_item is invalid. Received: ", obj));
            case 556:
                if ("layout/room_type_list_item_0".equals(obj)) {
                    return new RoomMeetupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for room_type_list_item is invalid. Received: ", obj));
            case 557:
                if ("layout/shortform_filter_page_0".equals(obj)) {
                    return new CoordinatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for shortform_filter_page is invalid. Received: ", obj));
            case 558:
                if ("layout/special_land_category_list_0".equals(obj)) {
                    return new SpecialLandItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for special_land_category_list is invalid. Received: ", obj));
            case 559:
                if ("layout/tag_selected_layout_0".equals(obj)) {
                    return new StatusPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for tag_selected_layout is invalid. Received: ", obj));
            case 560:
                if ("layout/view_donation_coachmark_0".equals(obj)) {
                    return new PagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_donation_coachmark is invalid. Received: ", obj));
            case 561:
                if ("layout/view_donation_coachmark_item1_0".equals(obj)) {
                    return new CategoryListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_donation_coachmark_item1 is invalid. Received: ", obj));
            case 562:
                if ("layout/view_donation_coachmark_item2_0".equals(obj)) {
                    return new ListItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_donation_coachmark_item2 is invalid. Received: ", obj));
            case 563:
                if ("layout/view_donation_coachmark_item3_0".equals(obj)) {
                    return new MomentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_donation_coachmark_item3 is invalid. Received: ", obj));
            case 564:
                if ("layout/view_home_sub2_top_0".equals(obj)) {
                    return new TopTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_home_sub2_top is invalid. Received: ", obj));
            case 565:
                if ("layout/view_home_sub_top_0".equals(obj)) {
                    return new TopBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_home_sub_top is invalid. Received: ", obj));
            case 566:
                if ("layout/view_input_vote_layout_0".equals(obj)) {
                    return new VoteInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_input_vote_layout is invalid. Received: ", obj));
            case 567:
                if ("layout/view_report_menu_0".equals(obj)) {
                    return new SimpleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(g_2.h("The tag for view_report_menu is invalid. Received: ", obj));
            // Null marks an id that neither method handles.
            default:
                return null;
        }
    }

    static {
        // 567 is only the initial capacity and adds no entries. A lookup of any key returns 0
        // until a value is put for it.
        SparseIntArray sparseIntArray = new SparseIntArray(567);
        layoutIds = sparseIntArray;
    }
}
