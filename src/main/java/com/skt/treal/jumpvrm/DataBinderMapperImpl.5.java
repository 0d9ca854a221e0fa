package com.skt.treal.jumpvrm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.HomeBinding3;
import app.databinding.HomeBinding5;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeListBinding;
import app.databinding.HomePostsBinding;
import app.databinding.HomeSpaceBinding;
import app.databinding.HomeSpacePostBinding;
import app.databinding.HomeSpaceRankBinding;
import app.databinding.HomeSpaceStateBinding;
import app.databinding.HomeSpaceTodayBinding;
import app.databinding.IflandMenuItemBinding2;
import app.databinding.KpopArtistGroupBinding2;
import app.databinding.MeetupSpaceBinding;
import app.databinding.ModeStatusBinding;
import app.databinding.MomentFragmentBinding3;
import app.databinding.PlayerControlBinding;
import app.databinding.ProfileBinding7;
import app.databinding.ProfileDescBinding;
import app.databinding.ProfileReportBinding2;
import app.databinding.ProfileTalkBinding2;
import app.databinding.ProfileTalkReplyWriteBinding;
import app.databinding.ProfileTalkWriteBinding2;
import app.databinding.RecommendSpaceBinding;
import app.databinding.RoomVideoBinding;
import app.databinding.ScreenModeBinding;
import app.databinding.ScreenModeBinding2;
import app.databinding.ScreenModeBinding3;
import app.databinding.ScreenModeBinding4;
import app.databinding.ScreenModeDecorateBinding2;
import app.databinding.SearchBinding2;
import app.databinding.SearchEmptyBinding;
import app.databinding.SearchHeaderBinding;
import app.databinding.SettingFragmentBinding;
import app.databinding.ShortFormEditBinding5;
import app.databinding.ShortFormEditCutBinding6;
import app.databinding.ShortFormEditProgressBinding2;
import app.databinding.ShortFormPostBinding;
import app.databinding.ShortFormSelectBinding2;
import app.databinding.SpaceBannerBinding2;
import app.databinding.SpaceHotItemTabBinding;
import app.databinding.SpaceInfoInputBindingImpl;
import app.databinding.SpaceKaraokeHallOfFameBinding;
import app.databinding.SpaceListBinding;
import app.databinding.SpaceSpecialFriendBindingImpl;
import app.databinding.SpaceTodayBinding;
import app.databinding.SpaceTrendingBinding;
import app.databinding.TermsItemBinding;
import app.databinding.TextBannerBinding;
import app.databinding.TopBannerBinding2;
import app.databinding.TopicBinding;

/**
 * Maps internal layout ids to generated binding classes for one block of ids. Each id resolves to
 * exactly one binding class, and each id accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 201 to 250, checking the view's layout tag first.
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids run contiguously from 201 to 250. Adding a layout means adding a case whose id, tag
        // string and binding class all agree. Reusing an id would make the Java compiler reject
        // the duplicate case label.
        switch(layoutId) {
            case 201 : {
                // The literal is the receiver of equals, so a null tag takes the false branch and
                // reaches the throw below instead of raising a NullPointerException. The match is
                // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
                // For example, "layout/fragment_profile_moment" without "_0" is rejected.
                if ("layout/fragment_profile_moment_0".equals(tag)) {
                    return new MomentFragmentBinding3(component, view);
                }
                // A known id with an unexpected tag is reported rather than answered with null.
                // Callers can then tell a wrong tag apart from an id this block does not handle.
                // The message includes the received tag, which prints as "null" when it is absent.
                throw new IllegalArgumentException("The tag for fragment_profile_moment is invalid. Received: " + tag);
            }
            case 202 : {
                if ("layout/fragment_profile_report_0".equals(tag)) {
                    return new ProfileReportBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_report is invalid. Received: " + tag);
            }
            case 203 : {
                if ("layout/fragment_profile_report_etc_input_0".equals(tag)) {
                    // The binding class returned here is chosen by id, not by any similarity
                    // between its name and the layout name. Keep this pairing when renaming
                    // classes, because the constructor must match the views in this layout.
                    return new SearchHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_report_etc_input is invalid. Received: " + tag);
            }
            case 204 : {
                if ("layout/fragment_profile_talk_0".equals(tag)) {
                    return new ProfileTalkBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_talk is invalid. Received: " + tag);
            }
            case 205 : {
                if ("layout/fragment_profile_talk_reply_write_0".equals(tag)) {
                    return new ProfileTalkReplyWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_talk_reply_write is invalid. Received: " + tag);
            }
            case 206 : {
                if ("layout/fragment_profile_talk_write_0".equals(tag)) {
                    return new ProfileTalkWriteBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_talk_write is invalid. Received: " + tag);
            }
            case 207 : {
                if ("layout/fragment_profile_v2_0".equals(tag)) {
                    return new ProfileBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_v2 is invalid. Received: " + tag);
            }
            case 208 : {
                if ("layout/fragment_rank_play_item_tab_0".equals(tag)) {
                    // Same rule as above: the tag names the rank-play item tab layout, and this
                    // case always builds MeetupSpaceBinding for it.
                    return new MeetupSpaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rank_play_item_tab is invalid. Received: " + tag);
            }
            case 209 : {
                if ("layout/fragment_recommend_space_0".equals(tag)) {
                    return new RecommendSpaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend_space is invalid. Received: " + tag);
            }
            case 210 : {
                if ("layout/fragment_screen_mode_0".equals(tag)) {
                    // The screen-mode layouts in cases 210 to 215 each return a distinct class.
                    // The fishing, four-shot and play variants map to the numbered
                    // ScreenModeBinding classes, and the karaoke variant maps to
                    // ModeStatusBinding.
                    return new ScreenModeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode is invalid. Received: " + tag);
            }
            case 211 : {
                if ("layout/fragment_screen_mode_decorate_0".equals(tag)) {
                    return new ScreenModeDecorateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_decorate is invalid. Received: " + tag);
            }
            case 212 : {
                if ("layout/fragment_screen_mode_fishing_0".equals(tag)) {
                    return new ScreenModeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_fishing is invalid. Received: " + tag);
            }
            case 213 : {
                if ("layout/fragment_screen_mode_if_four_shot_0".equals(tag)) {
                    return new ScreenModeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_if_four_shot is invalid. Received: " + tag);
            }
            case 214 : {
                if ("layout/fragment_screen_mode_karaoke_0".equals(tag)) {
                    return new ModeStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_karaoke is invalid. Received: " + tag);
            }
            case 215 : {
                if ("layout/fragment_screen_mode_play_0".equals(tag)) {
                    return new ScreenModeBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_play is invalid. Received: " + tag);
            }
            case 216 : {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 217 : {
                if ("layout/fragment_search_list_0".equals(tag)) {
                    return new SearchEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
            }
            case 218 : {
                if ("layout/fragment_service_info_list_0".equals(tag)) {
                    return new TermsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_info_list is invalid. Received: " + tag);
            }
            case 219 : {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case 220 : {
                if ("layout/fragment_short_form_edit_0".equals(tag)) {
                    return new ShortFormEditBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_edit is invalid. Received: " + tag);
            }
            case 221 : {
                if ("layout/fragment_short_form_edit_crop_0".equals(tag)) {
                    // The crop layout builds RoomVideoBinding, while the cut, progress and
                    // full-screen edit layouts each have their own class in the neighbouring
                    // cases. Changing one case does not affect the others.
                    return new RoomVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_edit_crop is invalid. Received: " + tag);
            }
            case 222 : {
                if ("layout/fragment_short_form_edit_cut_0".equals(tag)) {
                    return new ShortFormEditCutBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_edit_cut is invalid. Received: " + tag);
            }
            case 223 : {
                if ("layout/fragment_short_form_edit_full_screen_0".equals(tag)) {
                    return new PlayerControlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_edit_full_screen is invalid. Received: " + tag);
            }
            case 224 : {
                if ("layout/fragment_short_form_edit_progress_0".equals(tag)) {
                    return new ShortFormEditProgressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_edit_progress is invalid. Received: " + tag);
            }
            case 225 : {
                if ("layout/fragment_short_form_post_write_0".equals(tag)) {
                    return new ShortFormPostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_post_write is invalid. Received: " + tag);
            }
            case 226 : {
                if ("layout/fragment_short_form_select_0".equals(tag)) {
                    return new ShortFormSelectBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_select is invalid. Received: " + tag);
            }
            case 227 : {
                if ("layout/fragment_short_form_thumbnail_change_0".equals(tag)) {
                    return new SpaceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_form_thumbnail_change is invalid. Received: " + tag);
            }
            case 228 : {
                if ("layout/fragment_space_info_input_dialog_0".equals(tag)) {
                    // This case and case 242 construct "Impl" classes directly. Each therefore
                    // receives the same component and view arguments as the other cases.
                    return new SpaceInfoInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_space_info_input_dialog is invalid. Received: " + tag);
            }
            case 229 : {
                if ("layout/fragment_special_land_0".equals(tag)) {
                    return new HomeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_special_land is invalid. Received: " + tag);
            }
            case 230 : {
                if ("layout/friendlist_tab_0".equals(tag)) {
                    return new TextBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for friendlist_tab is invalid. Received: " + tag);
            }
            case 231 : {
                if ("layout/guest_terms_agree_list_item_0".equals(tag)) {
                    return new ProfileDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guest_terms_agree_list_item is invalid. Received: " + tag);
            }
            case 232 : {
                if ("layout/home_item_banner_0".equals(tag)) {
                    return new SpaceBannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
            }
            case 233 : {
                if ("layout/home_item_ifsquare_banner_0".equals(tag)) {
                    return new TopBannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_ifsquare_banner is invalid. Received: " + tag);
            }
            case 234 : {
                if ("layout/home_item_karaoke_hall_of_fame_0".equals(tag)) {
                    return new SpaceKaraokeHallOfFameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_karaoke_hall_of_fame is invalid. Received: " + tag);
            }
            case 235 : {
                if ("layout/home_item_kpop_hotel_0".equals(tag)) {
                    return new KpopArtistGroupBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_kpop_hotel is invalid. Received: " + tag);
            }
            case 236 : {
                if ("layout/home_item_new_post_0".equals(tag)) {
                    return new HomeSpacePostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_new_post is invalid. Received: " + tag);
            }
            case 237 : {
                if ("layout/home_item_play_item_rank_0".equals(tag)) {
                    return new HomeSpaceRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_play_item_rank is invalid. Received: " + tag);
            }
            case 238 : {
                if ("layout/home_item_popular_ifsquare_0".equals(tag)) {
                    // Case 238 likewise builds HomeBindingImpl, and cases 240 and 244 build the
                    // numbered HomeBinding3 and HomeBinding5 for other home items.
                    return new HomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_popular_ifsquare is invalid. Received: " + tag);
            }
            case 239 : {
                if ("layout/home_item_popular_post_0".equals(tag)) {
                    return new HomePostsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_popular_post is invalid. Received: " + tag);
            }
            case 240 : {
                if ("layout/home_item_schedule_banner_0".equals(tag)) {
                    return new HomeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_schedule_banner is invalid. Received: " + tag);
            }
            case 241 : {
                if ("layout/home_item_space_on_0".equals(tag)) {
                    return new HomeSpaceStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_space_on is invalid. Received: " + tag);
            }
            case 242 : {
                if ("layout/home_item_special_friend_0".equals(tag)) {
                    return new SpaceSpecialFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_special_friend is invalid. Received: " + tag);
            }
            case 243 : {
                if ("layout/home_item_special_ifhome_0".equals(tag)) {
                    return new HomeSpaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_special_ifhome is invalid. Received: " + tag);
            }
            case 244 : {
                if ("layout/home_item_special_ifsquare_0".equals(tag)) {
                    return new HomeBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_special_ifsquare is invalid. Received: " + tag);
            }
            case 245 : {
                if ("layout/home_item_today_short_form_0".equals(tag)) {
                    return new SpaceTodayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_today_short_form is invalid. Received: " + tag);
            }
            case 246 : {
                if ("layout/home_item_topic_ifsquare_0".equals(tag)) {
                    return new TopicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_topic_ifsquare is invalid. Received: " + tag);
            }
            case 247 : {
                if ("layout/home_item_trending_ifhome_0".equals(tag)) {
                    return new SpaceTrendingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_trending_ifhome is invalid. Received: " + tag);
            }
            case 248 : {
                if ("layout/home_item_trending_item_0".equals(tag)) {
                    return new SpaceHotItemTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_trending_item is invalid. Received: " + tag);
            }
            case 249 : {
                // The tag string must match the layout resource name exactly as spelled, including
                // "decoreated". Correcting the spelling here alone would make every lookup for
                // this layout throw.
                if ("layout/home_item_well_decoreated_ifhome_0".equals(tag)) {
                    return new HomeSpaceTodayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_well_decoreated_ifhome is invalid. Received: " + tag);
            }
            case 250 : {
                if ("layout/ifland_menu_list_item_0".equals(tag)) {
                    return new IflandMenuItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for ifland_menu_list_item is invalid. Received: " + tag);
            }
        }
        // Ids outside 201 to 250 fall through to null without the tag being examined. A null
        // result therefore means "not handled here", not "tag invalid".
        return null;
    }
}
