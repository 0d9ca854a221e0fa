package com.skt.treal.jumpvrm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.AvatarMyroomFragmentBindingImpl;
import app.databinding.AvatarPresetBindingImpl;
import app.databinding.AvatarPresetItemBinding;
import app.databinding.ActivityIflandMenuBinding;
import app.databinding.ActivityInviteReservationBinding;
import app.databinding.ActivityPostBinding;
import app.databinding.ActivityBlockManagementBindingImpl;
import app.databinding.DialogBlockCancelBindingImpl;
import app.databinding.ButtonTextBinding;
import app.databinding.CallbackPointBindingImpl;
import app.databinding.ActivityCategoryDetailBindingImpl;
import app.databinding.ChoiceDialogBinding;
import app.databinding.DialogCostumeBuyBindingImpl;
import app.databinding.ConfirmEditTextBinding;
import app.databinding.ConstraintContainerBinding;
import app.databinding.ContainerSubTopBindingImpl;
import app.databinding.DialogCostumeFilterBindingImpl;
import app.databinding.CustomerServiceBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailLayoutBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogCommonOneButtonBindingImpl;
import app.databinding.DialogDonateMessageBindingImpl;
import app.databinding.DialogButtonBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogBannerEventBindingImpl;
import app.databinding.DialogStringBinding;
import app.databinding.ActivityDirectMessageChatBindingImpl;
import app.databinding.ActivityDirectMessageListBindingImpl;
import app.databinding.DismissDialogBinding;
import app.databinding.DualButtonBinding;
import app.databinding.EvtThemeBinding;
import app.databinding.FanMissionDetailBindingImpl;
import app.databinding.DialogLandProfileFriendlistPopupBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.ActivityWellDecoratedIfhomeBindingImpl;
import app.databinding.ActivityFriendNewsBindingImpl;
import app.databinding.HomeContainerBinding;
import app.databinding.HomeContentBinding;
import app.databinding.HomeDepthPageBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageRecyclerBinding;
import app.databinding.ImageListItemBinding;
import app.databinding.ActivityIfmeCardBindingImpl;
import app.databinding.ItemBinding;
import app.databinding.ActivityCouponMissionBindingImpl;
import app.databinding.LandLanguageSelectBinding;
import app.databinding.ActivityLoginSelectBindingImpl;
import app.databinding.DialogMyspaceLoadingBindingImpl;
import app.databinding.MainTabBinding;
import app.databinding.MeetupRoomBinding;
import app.databinding.MeetupVideoBinding;
import app.databinding.ActivityMemberExitBindingImpl;
import app.databinding.MissionRewardBinding;
import app.databinding.MissionTipSheetBinding;
import app.databinding.ActivityMomentGalleryBindingImpl;
import app.databinding.ActivityMomentGalleryMultipleSelectBindingImpl;
import app.databinding.MomentShareBinding;
import app.databinding.MySpacePostBinding;
import app.databinding.MySpaceStructureBinding;
import app.databinding.NetworkErrorBinding;
import app.databinding.DialogNftBuyBindingImpl;
import app.databinding.DialogNftDetailBottomBindingImpl;
import app.databinding.NftDetailBindingImpl;
import app.databinding.NftInventoryBinding2;
import app.databinding.DialogDateSelectionBottomSheetBindingImpl;
import app.databinding.DateSelectedLayoutBindingImpl;
import app.databinding.PagerLayoutBinding;
import app.databinding.PartnershipHeaderBindingImpl;
import app.databinding.ActivityPartnershipLandBindingImpl;
import app.databinding.PlayItemRankingBinding;
import app.databinding.ActivityPointShopBindingImpl;
import app.databinding.PointStoneBindingImpl;
import app.databinding.PopupInfoBinding;
import app.databinding.ActivityPostMediaDetailBindingImpl;
import app.databinding.DialogIfmeCardBindingImpl;
import app.databinding.ProfileGridBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ActivityProfileTalkDetailBindingImpl;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RoomControllerBinding;
import app.databinding.RoomMeetupCreateBinding;
import app.databinding.ActivityRoomMeetupPasswordInputBindingImpl;
import app.databinding.RoomPopupBinding;
import app.databinding.RoundedImageBinding;
import app.databinding.ActivitySearchBindingImpl;
import app.databinding.SelectedImageBinding;
import app.databinding.SettingConsentBinding;
import app.databinding.SettingItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShortFormEditBinding;
import app.databinding.DecorationLayoutBindingImpl;
import app.databinding.SimpleFrameBinding;
import app.databinding.SplashBinding;
import app.databinding.TermsAgreeBinding;
import app.databinding.ClosetTabBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ViewHomeSubTopBinding;
import app.databinding.WebViewBinding;
import app.databinding.DialogNftProgressBindingImpl;
import app.databinding.DialogNftSingingBindingImpl;
import app.databinding.ActionInfoBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.AlarmItemBinding;
import app.databinding.AnimationBinding;
import app.databinding.ArtistGroupItemBinding2;
import app.databinding.ItemHomeSpaceKpopGroupListBindingImpl;
import app.databinding.ItemKpopHotelGuideListBindingImpl;
import app.databinding.AvatarItemMenuBinding;
import app.databinding.AvatarMenuItemBinding;
import app.databinding.AvatarMyRoomMenuItemBinding;
import app.databinding.ItemCostumeMarketingBindingImpl;
import app.databinding.AvatarStoreItemBinding;
import app.databinding.BlockItemBinding;
import app.databinding.FragmentMainTapBindingImpl;
import app.databinding.ButtonCheckBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.CallClickBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.ChatItemBinding3;
import app.databinding.ItemChatMessageBindingImpl;
import app.databinding.FragmentMeetupRoomChatSettingBindingImpl;
import app.databinding.ChatSettingsBinding;
import app.databinding.CircleColorItemBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.ColorItemBinding;
import app.databinding.CommentInputBinding;
import app.databinding.ItemCommentReplyBindingImpl;
import app.databinding.CommentReplyBindingImpl;
import app.databinding.ConstraintItemBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.CouponMissionItemBinding;
import app.databinding.ItemDailyMissionListBindingImpl;
import app.databinding.DateBinding;
import app.databinding.DialogServiceInfoBottomBindingImpl;
import app.databinding.DecoShoppingBasketItemBinding;
import app.databinding.DescriptionCheckBinding;
import app.databinding.DescriptionTextBinding;
import app.databinding.ItemDirectMessageMyChatBindingImpl;
import app.databinding.ItemDirectMessageOtherChatBindingImpl;
import app.databinding.DividerGroupBinding;
import app.databinding.DmChannelItemBinding;
import app.databinding.DonationChatItemBinding;
import app.databinding.DonationMessageBinding;
import app.databinding.DonationProductItemBinding;
import app.databinding.DonationRankingBinding;
import app.databinding.DonationRankingItemBinding;
import app.databinding.KaraokeItemVisualEffectBindingImpl;
import app.databinding.EffectItemBinding;
import app.databinding.EmojiEditTextBinding;
import app.databinding.EmojiItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyViewBinding2;
import app.databinding.ItemEmptyView3BindingImpl;
import app.databinding.EmptyViewBinding;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.EventThemeBinding;
import app.databinding.FanBadgeBinding;
import app.databinding.FastCommentBinding;
import app.databinding.ItemLikeUserOfLandDialogBindingImpl;
import app.databinding.FeedItemBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FollowBinding;
import app.databinding.FollowButtonBindingImpl;
import app.databinding.FollowItemBinding;
import app.databinding.FontTextBinding;
import app.databinding.FragmentMeetupRoomBinding;
import app.databinding.AmountSummaryBinding;
import app.databinding.FragmentMyRoomBinding;
import app.databinding.ListItemBinding;
import app.databinding.MySpaceDecoSheetBinding;
import app.databinding.MySpaceFeedBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.MySpaceInfoEditBinding;
import app.databinding.MySpaceInfoImageEditBindingImpl;
import app.databinding.SpaceInfoBindingImpl;
import app.databinding.InviteFragmentBinding;
import app.databinding.RankingBindingImpl;
import app.databinding.FragmentPointshopFirstChargeEventDialogBindingImpl;
import app.databinding.MediaContentsWriteBinding;
import app.databinding.PostMediaSelectBinding;
import app.databinding.FragmentPostProgressBindingImpl;
import app.databinding.PostTextItemBinding;
import app.databinding.DmProfileDialogBinding;
import app.databinding.FragmentProfileFollowBindingImpl;
import app.databinding.ProfileFriendListBinding2;
import app.databinding.MainMenuBinding;
import app.databinding.FragmentProfileModifyBindingImpl;
import app.databinding.FrameTextBinding;
import app.databinding.FriendItemBinding2;
import app.databinding.GalleryItemBinding;
import app.databinding.GuestGuideBinding;
import app.databinding.GuestLandProfileBinding;
import app.databinding.HallDateBinding;
import app.databinding.HallOfFameItemBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeItemScheduleBannerBindingImpl;
import app.databinding.HomeBinding5;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeIfSquareBinding;
import app.databinding.HomeListBinding;
import app.databinding.ItemHomeSpacePostBindingImpl;
import app.databinding.HomePostItemBinding;
import app.databinding.HomePostsBinding;
import app.databinding.HomeSpaceBinding;
import app.databinding.HomeSpaceHotItemBinding;
import app.databinding.ItemHomeSpaceOnListBindingImpl;
import app.databinding.HomeSpaceItemBinding;
import app.databinding.HomeSpacePostBinding;
import app.databinding.HomeSpaceRankBinding;
import app.databinding.HomeSpaceStateBinding;
import app.databinding.HomeItemWellDecoreatedIfhomeBindingImpl;
import app.databinding.HomeSpaceTodayItemBinding;
import app.databinding.HomeTabBinding;
import app.databinding.IconItemBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.IflandMenuListItemBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.ImageDataBinding;
import app.databinding.ImageDetailBindingImpl;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageSelectItemBinding;
import app.databinding.LayoutHomeDepthPageEtcErrorBindingImpl;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.FragmentInputDialogBindingImpl;
import app.databinding.InviteUserBinding;
import app.databinding.LayoutRankingMyInfoBindingImpl;
import app.databinding.ItemChatNoticeBinding;
import app.databinding.CostumeItemBindingImpl;
import app.databinding.ItemDonationMessageBinding;
import app.databinding.ItemHomeSpaceRankPlayItemListBinding;
import app.databinding.ItemImageSelectedBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemKpopHotelGuideTopBinding;
import app.databinding.ItemKpopHotelNewsListTextTypeBinding;
import app.databinding.ItemMainTopHotMeetupListBinding;
import app.databinding.ItemMainTopStarMeetupListBinding;
import app.databinding.ItemMeetupChatBinding;
import app.databinding.ItemMeetupVotingEndBinding;
import app.databinding.ItemMissionPopupTipBinding;
import app.databinding.ItemRewardBinding;
import app.databinding.ItemSimpleBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTodaySpaceVisitedIfhomeBindingImpl;
import app.databinding.KaraokeControlBinding;
import app.databinding.KaraokeOptionsBinding;
import app.databinding.KaraokeRecordLayoutBindingImpl;
import app.databinding.KaraokeRemoteControlLayoutBindingImpl;
import app.databinding.KaraokeSearchBinding2;
import app.databinding.KaraokeSelectSongLayoutBindingImpl;
import app.databinding.KaraokeSongListLayoutBindingImpl;
import app.databinding.KaraokeSettingBindingImpl;
import app.databinding.KaraokeSongItemBinding;
import app.databinding.KaraokeSongSearchBinding2;
import app.databinding.KaraokeSongSearchBinding3;
import app.databinding.KaraokeSongSearchBinding;
import app.databinding.KaraokeSoundEffectLayoutBindingImpl;
import app.databinding.KaraokeVisualEffectListBinding;
import app.databinding.HomeItemKpopHotelBindingImpl;
import app.databinding.KpopArtistItemBinding;
import app.databinding.KpopFanMissionItemBinding;
import app.databinding.ItemKpopHotelGuideBottomBindingImpl;
import app.databinding.FragmentKpopHotelGuideDialogBindingImpl;
import app.databinding.ItemKpopHotelMissionSectionBindingImpl;
import app.databinding.KpopHotelHomeBinding3;
import app.databinding.KpopHotelHomeBinding5;
import app.databinding.ItemKpopHotelFollowingSectionBindingImpl;
import app.databinding.KpopHotelHomeBindingImpl;
import app.databinding.KpopHotelNewsBinding;
import app.databinding.KpopRewardItemBinding;
import app.databinding.ItemLandLanguageSelectBottomBindingImpl;
import app.databinding.LastItemButtonBinding;
import app.databinding.FragmentLikedUserlistBindingImpl;
import app.databinding.LinearLayoutBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ViewDonationCoachmarkItem2BindingImpl;
import app.databinding.LoadingButtonBinding;
import app.databinding.LoadingLottieBinding;
import app.databinding.LoadingViewBinding;
import app.databinding.LoginSelectBindingImpl;
import app.databinding.ItemAttendanceBindingImpl;
import app.databinding.DialogTalkReactBindingImpl;
import app.databinding.DialogProgressBindingImpl;
import app.databinding.ItemAttendanceLastBindingImpl;
import app.databinding.MeetupChatItemBinding;
import app.databinding.MeetupControlsBinding;
import app.databinding.MeetupDonateChatBinding;
import app.databinding.MeetupItemBinding;
import app.databinding.MeetupNoticeBinding;
import app.databinding.MeetupReportDialogBindingImpl;
import app.databinding.MeetupReserveBinding;
import app.databinding.FragmentMeetupRoomEditSettingBindingImpl;
import app.databinding.DialogUploadTypeSelectBindingImpl;
import app.databinding.MeetupRoomCameraBinding;
import app.databinding.MeetupRoomChangeHostBinding;
import app.databinding.MeetupRoomDonationBinding;
import app.databinding.FragmentMeetupRoomDonationRankingBindingImpl;
import app.databinding.FragmentMeetupRoomDonationSettingBindingImpl;
import app.databinding.MeetupRoomHeaderBinding;
import app.databinding.MeetupRoomImageSelectBindingImpl;
import app.databinding.FragmentMeetupRoomInfoBindingImpl;
import app.databinding.AudienceMicAuthBinding;
import app.databinding.MeetupRoomBinding5;
import app.databinding.MeetupRoomSettingsBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.ItemMeetupUserHeaderBindingImpl;
import app.databinding.ItemMeetupUserSelectBindingImpl;
import app.databinding.ItemMeetupUserBindingImpl;
import app.databinding.MeetupRoomUserReportBinding;
import app.databinding.MeetupSpaceBinding;
import app.databinding.MeetupTopicItemBinding;
import app.databinding.MeetupUserInfoBinding;
import app.databinding.MemorialImageItemBinding2;
import app.databinding.FragmentMeetupRoomChatInputDialogBindingImpl;
import app.databinding.ModeStatusBinding;
import app.databinding.OverlaySortingLayoutBindingImpl;
import app.databinding.MomentBinding;
import app.databinding.MomentButtonBinding;
import app.databinding.FragmentProfileMomentBindingImpl;
import app.databinding.ProfileMomentAddGuideItemBindingImpl;
import app.databinding.MomentFragmentBinding;
import app.databinding.MomentGalleryImageBinding;
import app.databinding.MomentHotMeetupPhotoSettingBinding;
import app.databinding.ProfileMomentSettingHotMeetupItemBindingImpl;
import app.databinding.MomentHotMeetupSettingBinding4;
import app.databinding.MomentHotPhotoSettingBinding;
import app.databinding.MomentItemBinding;
import app.databinding.MomentMeetupBinding;
import app.databinding.MomentMeetupFragmentBinding;
import app.databinding.MomentMeetupItemBinding;
import app.databinding.FragmentMomentNoticeSettingBindingImpl;
import app.databinding.MomentReserveMeetupSettingBinding;
import app.databinding.ProfileImgSettingSelectBindingImpl;
import app.databinding.MomentSettingBindingImpl;
import app.databinding.MomentSettingImageBinding;
import app.databinding.MomentSettingItemBinding;
import app.databinding.MomentViewPagerBinding;
import app.databinding.MyActionButtonBinding;
import app.databinding.DecoShoppingBasketBindingImpl;
import app.databinding.MySpaceFeedDetailReactBinding;
import app.databinding.LayoutSpaceInfoFollowMessageButtonsBindingImpl;
import app.databinding.LayoutSpaceInfoMoreTooltipBindingImpl;
import app.databinding.MySpaceInfoBinding5;
import app.databinding.MySpaceInfoBinding;
import app.databinding.MySpaceInfoEditBinding3;
import app.databinding.ItemMyspaceInviteFollowHeaderBindingImpl;
import app.databinding.LayoutInviteTabRandomBindingImpl;
import app.databinding.ItemMyspaceInviteFollowListBindingImpl;
import app.databinding.ItemMyspaceReceivedInvitationListBindingImpl;
import app.databinding.MySpaceItemBinding;
import app.databinding.FragmentMySpaceLandBindingImpl;
import app.databinding.FragmentMyspaceNftDetailBindingImpl;
import app.databinding.ItemMyspaceSearchKeywordBindingImpl;
import app.databinding.TabListBinding;
import app.databinding.MySpaceSearchEmptyBinding;
import app.databinding.ItemMyspaceSearchSpaceBindingImpl;
import app.databinding.MySpaceSettingTraceBinding;
import app.databinding.MySpaceTraceBinding;
import app.databinding.TraceReactListBinding;
import app.databinding.MySpaceTraceRecommendDialogBinding;
import app.databinding.MySpaceUserItemBinding;
import app.databinding.NetworkErrorListBinding;
import app.databinding.ItemNftDetailImageAreaBindingImpl;
import app.databinding.ItemNftDetailInfoAreaBindingImpl;
import app.databinding.ItemNftDetailNameAreaBindingImpl;
import app.databinding.NftGuideListBinding;
import app.databinding.FragmentNftImageListBindingImpl;
import app.databinding.NicknameEditBinding;
import app.databinding.NoInvitationBinding;
import app.databinding.FragmentMeetupRoomInputNoticeBindingImpl;
import app.databinding.NoticeItemBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.PagerBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PlayerControlBinding;
import app.databinding.PopupImageBinding;
import app.databinding.PostBinding;
import app.databinding.PostDetailBinding;
import app.databinding.ItemFriendNewsBindingImpl;
import app.databinding.ProfileActionBinding;
import app.databinding.ProfileBinding7;
import app.databinding.ProfileBinding;
import app.databinding.ProfileDescBinding;
import app.databinding.FragmentProfileDialogBindingImpl;
import app.databinding.LayoutLandProfileUserInfoBindingImpl;
import app.databinding.FragmentFriendBindingImpl;
import app.databinding.LayoutProfileUserInfoBindingImpl;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.ProfileMenuBinding;
import app.databinding.ProfileOtherLayoutBindingImpl;
import app.databinding.ProfilePopupBinding2;
import app.databinding.ProfileReportBinding2;
import app.databinding.ProfileSnsBinding;
import app.databinding.ProfileTabBinding;
import app.databinding.ProfileTagItemBinding;
import app.databinding.FragmentProfileTalkBindingImpl;
import app.databinding.ProfileTalkReplyWriteBinding;
import app.databinding.FragmentProfileTalkWriteBindingImpl;
import app.databinding.ProgressTextBindingImpl;
import app.databinding.PropItemBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RandomCountBinding;
import app.databinding.RankingDetailBinding;
import app.databinding.RankingItemBinding;
import app.databinding.RecommendSpaceBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ProfileMomentTabItemMemorialBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.RetentionBinding;
import app.databinding.RoomBannerBinding;
import app.databinding.RoomMeetupItemBinding;
import app.databinding.RoomMeetupItemBindingImpl;
import app.databinding.ItemMeetupCreateDonateSettingBindingImpl;
import app.databinding.RoomSearchBinding2;
import app.databinding.RoomUserListBinding;
import app.databinding.RoomVideoBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.RootOnlyBinding;
import app.databinding.FragmentScreenModeFishingBindingImpl;
import app.databinding.FragmentScreenModeIfFourShotBindingImpl;
import app.databinding.FragmentScreenModePlayBindingImpl;
import app.databinding.ScreenModeBinding;
import app.databinding.FragmentScreenModeDecorateBindingImpl;
import app.databinding.FragmentMeetupRoomScreenShareStartBindingImpl;
import app.databinding.FragmentMeetupRoomScreenSharingBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.SearchEmptyBinding;
import app.databinding.SearchHeaderBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.SectionBinding;
import app.databinding.SectionListBinding;
import app.databinding.SelectableFrameBinding;
import app.databinding.SettingFragmentBinding;
import app.databinding.KaraokeSettingReservePermissionLayoutBindingImpl;
import app.databinding.ShortFormEditBinding5;
import app.databinding.ShortFormEditBindingImpl;
import app.databinding.LayoutShortFormEditCutControlBindingImpl;
import app.databinding.LayoutShortFormEditCutTimelineBindingImpl;
import app.databinding.FragmentShortFormEditCutBindingImpl;
import app.databinding.FragmentShortFormEditProgressBindingImpl;
import app.databinding.ShortFormPostBinding;
import app.databinding.FragmentShortFormSelectBindingImpl;
import app.databinding.ShortFormThemeBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.LayoutCustomText16TabBindingImpl;
import app.databinding.ViewReportMenuBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.NotiListDayItemBindingImpl;
import app.databinding.NotiTabMenuItemBindingImpl;
import app.databinding.MainTapIconBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.KaraokeItemPopularSongBindingImpl;
import app.databinding.KaraokeItemRecentlyUsedSongBindingImpl;
import app.databinding.KaraokeItemReservedSongBindingImpl;
import app.databinding.SongItemBindingImpl;
import app.databinding.HomeItemBannerBindingImpl;
import app.databinding.IncludeSpaceErrorBindingImpl;
import app.databinding.SpaceHotBinding;
import app.databinding.SpaceHotItemTabBinding;
import app.databinding.SpaceInfoInputBindingImpl;
import app.databinding.SpaceInviteBinding;
import app.databinding.SpaceKaraokeHallOfFameBinding;
import app.databinding.SpaceListBinding;
import app.databinding.SpaceListBindingImpl;
import app.databinding.SpaceSpecialFriendBindingImpl;
import app.databinding.SpaceTodayBinding;
import app.databinding.SpaceTrendingBinding;
import app.databinding.SpecialFriendItemBinding;
import app.databinding.SpecialLandCategoryListBindingImpl;
import app.databinding.ItemHomeSpaceSpecialSpaceListBindingImpl;
import app.databinding.StatusPanelBinding;
import app.databinding.ItemMyActionSurpriseMissionRewardBindingImpl;
import app.databinding.SurpriseRewardBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.ItemHomeSpaceHotItemTabBindingImpl;
import app.databinding.TabItemBinding;
import app.databinding.TabsBinding;
import app.databinding.TagTextBinding;
import app.databinding.TailTooltipBinding;
import app.databinding.TermsItemBinding;
import app.databinding.TextBackgroundBinding;
import app.databinding.TextBannerBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ThemeItemBinding;
import app.databinding.TipDialogBinding;
import app.databinding.TitleImageBindingImpl;
import app.databinding.TitleItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TodaySpaceItemBinding;
import app.databinding.HomeItemIfsquareBannerBindingImpl;
import app.databinding.TopBarBinding;
import app.databinding.TopTitleBinding;
import app.databinding.TopicBinding;
import app.databinding.DialogUploadFileBindingImpl;
import app.databinding.UserItemBinding;
import app.databinding.UserRankingItemBinding;
import app.databinding.UserRowBinding;
import app.databinding.ItemMySpaceFeedDetailBindingImpl;
import app.databinding.ViewModelVisibilityBinding;
import app.databinding.ViewPagerIndicatorBinding;
import app.databinding.VisitItemBindingImpl;
import app.databinding.VoteButtonsBinding;
import app.databinding.ViewInputVoteLayoutBindingImpl;
import app.databinding.VoteItemBinding;
import app.databinding.ItemMeetupVoteOptionBindingImpl;
import app.databinding.WalletLinkBinding;
import app.databinding.LayoutCommentReplyBindingImpl;
import app.databinding.ItemMySpaceDecoItemBinding;
import app.databinding.ContentBindingImpl;
import app.databinding.ItemNftImageListBindingImpl;
import app.databinding.ItemNftInventoryBindingImpl;
import app.databinding.TextButtonBinding;
import app.databinding.ResizableTextBinding;
import app.databinding.FollowStateBinding;
import app.databinding.ItemNoFriendsBindingImpl;
import app.databinding.ShowItemBinding;
import app.databinding.PartnershipLandItemBinding;
import app.databinding.SpaceListItemBinding;
import app.databinding.PointShopItemBinding;
import app.databinding.ItemPointshopStoneChargeBindingImpl;
import app.databinding.ItemPointshopStoneProductBindingImpl;
import app.databinding.PostMediaBinding;
import app.databinding.MediaItemBindingImpl;
import app.databinding.MediaFolderItemBinding;
import app.databinding.FragmentPostTextBindingImpl;
import app.databinding.ShowMoreButtonBinding;
import app.databinding.KaraokeItemBinding;
import app.databinding.ItemPrevKaraokehallUserinfoFoldBindingImpl;
import app.databinding.TitleListBinding;
import app.databinding.PostFollowItemBinding;
import app.databinding.ItemRecommendSpaceListBindingImpl;
import app.databinding.SimpleLayoutBinding;
import app.databinding.IconTitleBinding;
import app.databinding.ItemShortFormLayerBackgroundBindingImpl;
import app.databinding.VideoItemBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.SimpleTextItemBinding;
import app.databinding.ItemShortFormVideoLayerBindingImpl;
import app.databinding.RatioItemBinding;
import app.databinding.ItemImageBinding;
import app.databinding.HomeSpaceBannerBinding;
import app.databinding.ItemSpaceBannerViewPagerEmptyBindingImpl;
import app.databinding.SpecialLandItemBinding;
import app.databinding.PtrshEnpItemBinding;
import app.databinding.ItemSpecialLandMeetupBinding;
import app.databinding.ItemSpecialSpaceBindingImpl;
import app.databinding.SquareMeetupItemBinding;
import app.databinding.ItemTalkListNoneBindingImpl;
import app.databinding.TalkItemBindingImpl;
import app.databinding.ItemTalkListReplyDeleteBindingImpl;
import app.databinding.ItemTalkListTalkBindingImpl;
import app.databinding.ItemTalkListTalkDeleteBindingImpl;
import app.databinding.TalkPhotoItemBinding;
import app.databinding.GridListBinding;
import app.databinding.ItemTodayShortformBinding;
import app.databinding.ItemUploadSelectSliderBinding;
import app.databinding.ItemVoteEndChatBinding;
import app.databinding.MeetupChatVoteBinding;
import app.databinding.SearchResultBindingImpl;
import app.databinding.ListItemViewBinding;
import app.databinding.AvatarMyRoomBinding5;
import app.databinding.LayoutLandProfileFollowMessageButtonsBindingImpl;
import app.databinding.SquareVideoControlBinding;
import java.util.HashMap;

// Maps layout resources to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are packed so that (id - 1) / 50 picks the dispatch group. 1 through 50 land in
   * group 0, and 51 through 100 in group 1. Renumbering a constant moves its layout to another
   * group's switch, so the constant and its case must stay in the same block of fifty.
   */
  private static final int LAYOUT_ACTIVITYALERTLIST = 1;

  private static final int LAYOUT_ACTIVITYAPICHECK = 2;

  private static final int LAYOUT_ACTIVITYAVATARPRESET = 3;

  private static final int LAYOUT_ACTIVITYBLOCKMANAGEMENT = 4;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONTENTSEND = 6;

  private static final int LAYOUT_ACTIVITYCONTENTSLIKE = 7;

  private static final int LAYOUT_ACTIVITYCOUPONMISSION = 8;

  private static final int LAYOUT_ACTIVITYDIRECTMESSAGECHAT = 9;

  private static final int LAYOUT_ACTIVITYDIRECTMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYFRIENDNEWS = 11;

  private static final int LAYOUT_ACTIVITYFRIENDSLIST = 12;

  private static final int LAYOUT_ACTIVITYHOTITEM = 13;

  private static final int LAYOUT_ACTIVITYIFLANDMENU = 14;

  private static final int LAYOUT_ACTIVITYIFMECARD = 15;

  private static final int LAYOUT_ACTIVITYIMAGESELECT = 16;

  private static final int LAYOUT_ACTIVITYINVITERESERVATION = 17;

  private static final int LAYOUT_ACTIVITYKARAOKEHALLLIST = 18;

  private static final int LAYOUT_ACTIVITYLOGINSELECT = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMEMBEREXIT = 21;

  private static final int LAYOUT_ACTIVITYMOMENTGALLERY = 22;

  private static final int LAYOUT_ACTIVITYMOMENTGALLERYMULTIPLESELECT = 23;

  private static final int LAYOUT_ACTIVITYNFTDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNFTINVENTORY = 25;

  private static final int LAYOUT_ACTIVITYPARTNERSHIPLAND = 26;

  private static final int LAYOUT_ACTIVITYPLAYITEMRANKINGLIST = 27;

  private static final int LAYOUT_ACTIVITYPOINTSHOP = 28;

  private static final int LAYOUT_ACTIVITYPOST = 29;

  private static final int LAYOUT_ACTIVITYPOSTMEDIADETAIL = 30;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 31;

  private static final int LAYOUT_ACTIVITYPROFILETALKDETAIL = 32;

  private static final int LAYOUT_ACTIVITYPROFILEV2 = 33;

  private static final int LAYOUT_ACTIVITYROOMMEETUPCREATE = 34;

  private static final int LAYOUT_ACTIVITYROOMMEETUPPASSWORDINPUT = 35;

  private static final int LAYOUT_ACTIVITYSEARCH = 36;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSETTINGPERSONALINFOMAIONCHOICE = 39;

  private static final int LAYOUT_ACTIVITYSHORTFORMEDIT = 40;

  private static final int LAYOUT_ACTIVITYSPECIALLAND = 41;

  private static final int LAYOUT_ACTIVITYSPECIALSPACE = 42;

  private static final int LAYOUT_ACTIVITYTERMSWEB = 43;

  private static final int LAYOUT_ACTIVITYTODAYSHORTFORM = 44;

  private static final int LAYOUT_ACTIVITYWELLDECORATEDIFHOME = 45;

  private static final int LAYOUT_APICHECKLISTITEM = 46;

  private static final int LAYOUT_AVATARMYROOMFRAGMENT = 47;

  private static final int LAYOUT_AVATARPRESETLISTITEM = 48;

  private static final int LAYOUT_AVATARTESTMYROOMFRAGMENT = 49;

  /**
   * 50 is the last id of group 0: (50 - 1) / 50 = 0. Anything added after this must start at 51,
   * in group 1.
   */
  private static final int LAYOUT_CLOSETTAB = 50;

  /**
   * 51 is the first id of group 1: (51 - 1) / 50 = 1. Its case therefore belongs in the second
   * inner switch, not the first.
   */
  private static final int LAYOUT_CUSTOMERSERVICE = 51;

  private static final int LAYOUT_DATESELECTEDLAYOUT = 52;

  private static final int LAYOUT_DECORATIONLAYOUT = 53;

  private static final int LAYOUT_DECORATIONNEWSTICKERPAGE = 54;

  private static final int LAYOUT_DECORATIONTEXTEDITCOLORITEM = 55;

  private static final int LAYOUT_DIALOGALERTCOMMON = 56;

  private static final int LAYOUT_DIALOGALERTDETAIL = 57;

  private static final int LAYOUT_DIALOGAPPFINISH = 58;

  private static final int LAYOUT_DIALOGATTENDANCE = 59;

  private static final int LAYOUT_DIALOGBANNEREVENT = 60;

  private static final int LAYOUT_DIALOGBLOCKCANCEL = 61;

  private static final int LAYOUT_DIALOGCHARGEAMOUNT = 62;

  private static final int LAYOUT_DIALOGCOMMENTREPLYINPUT = 63;

  private static final int LAYOUT_DIALOGCOMMON = 64;

  private static final int LAYOUT_DIALOGCOMMONIAP = 65;

  private static final int LAYOUT_DIALOGCOMMONONEBUTTON = 66;

  private static final int LAYOUT_DIALOGCOSTUMEBUY = 67;

  private static final int LAYOUT_DIALOGCOSTUMEFILTER = 68;

  private static final int LAYOUT_DIALOGDATESELECTIONBOTTOMSHEET = 69;

  private static final int LAYOUT_DIALOGDIRECTMESSAGEQUIT = 70;

  private static final int LAYOUT_DIALOGDONATEMESSAGE = 71;

  private static final int LAYOUT_DIALOGIFMECARD = 72;

  private static final int LAYOUT_DIALOGKARAOKESCOREBOARD = 73;

  private static final int LAYOUT_DIALOGKPOPHOTELEVENT = 74;

  private static final int LAYOUT_DIALOGKPOPHOTELMISSIONDETAILBOTTOM = 75;

  private static final int LAYOUT_DIALOGLANDLANGUAGESELECTBOTTOM = 76;

  private static final int LAYOUT_DIALOGLANDPROFILEFRIENDLISTPOPUP = 77;

  private static final int LAYOUT_DIALOGLANDPROFILEPOPUP = 78;

  private static final int LAYOUT_DIALOGMAINBOTTOM = 79;

  private static final int LAYOUT_DIALOGMARKETING = 80;

  private static final int LAYOUT_DIALOGMEETUPROOMPHOTO = 81;

  private static final int LAYOUT_DIALOGMEETUPROOMVIDEO = 82;

  private static final int LAYOUT_DIALOGMISSTIONTIPBOTTOM = 83;

  private static final int LAYOUT_DIALOGMOMENTBOTTOM = 84;

  private static final int LAYOUT_DIALOGMOMENTLIKEREACT = 85;

  private static final int LAYOUT_DIALOGMOMENTRESERVEDMEETUPBOTTOM = 86;

  private static final int LAYOUT_DIALOGMYACTIONREWARD = 87;

  private static final int LAYOUT_DIALOGMYSPACEDECOGUIDE = 88;

  private static final int LAYOUT_DIALOGMYSPACEFEEDDETAIL = 89;

  private static final int LAYOUT_DIALOGMYSPACEPROPERTYINFO = 90;

  private static final int LAYOUT_DIALOGMYSPACERESTARTPOPUP = 91;

  private static final int LAYOUT_DIALOGMYPAGETIPBOTTOM = 92;

  private static final int LAYOUT_DIALOGMYSPACELOADING = 93;

  private static final int LAYOUT_DIALOGNFTBUY = 94;

  private static final int LAYOUT_DIALOGNFTDETAILBOTTOM = 95;

  private static final int LAYOUT_DIALOGNFTPROGRESS = 96;

  private static final int LAYOUT_DIALOGNFTSINGING = 97;

  private static final int LAYOUT_DIALOGNOTIFICATIONSETTINGBOTTOM = 98;

  private static final int LAYOUT_DIALOGPERMISSION = 99;

  /**
   * 100 is the last id of group 1: (100 - 1) / 50 = 1. Id 101 would already go to group 2.
   */
  private static final int LAYOUT_DIALOGPHOTO = 100;

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not in
   * layoutIds. It also returns null when the internal id has no case in its group. A known layout
   * whose root view has no tag throws RuntimeException. A tag that is not the expected
   * "layout/<name>_0" string throws IllegalArgumentException that names the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An internal id of 0 or below means the layout is not mapped here. Only positive ids are
    // dispatched.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the dispatch. Every known layout needs a tag, even when no case
      // later matches its id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected outright rather than compared. Each case below relies on it being
        // non-null only for the error message, since equals on the literal is itself
        // null-tolerant.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids come in groups of fifty; the first two groups are resolved here.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers internal ids 1 through 50. Each case accepts exactly one tag string and
        // builds exactly one binding class.
        case 0: {
          // No default case. An id in 1 to 50 without a case leaves this switch and reaches the
          // break, then the null return.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYALERTLIST: {
              // The literal is compared with equals on the literal side. A tag of any other type,
              // such as a non-String object, simply fails the match and reaches the throw.
              if ("layout/activity_alert_list_0".equals(tag)) {
                return new HomeBinding(bindingComponent, view);
              }
              // Thrown rather than returning null. A mapped layout with a mismatched tag is
              // treated as an error, not as "no binding".
              throw new IllegalArgumentException("The tag for activity_alert_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPICHECK: {
              if ("layout/activity_apicheck_0".equals(tag)) {
                return new RecyclerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_apicheck is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAVATARPRESET: {
              if ("layout/activity_avatar_preset_0".equals(tag)) {
                return new AvatarPresetBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_avatar_preset is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBLOCKMANAGEMENT: {
              if ("layout/activity_block_management_0".equals(tag)) {
                return new ActivityBlockManagementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_block_management is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
              if ("layout/activity_category_detail_0".equals(tag)) {
                return new ActivityCategoryDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTENTSEND: {
              if ("layout/activity_contents_end_0".equals(tag)) {
                return new PagerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contents_end is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTENTSLIKE: {
              if ("layout/activity_contents_like_0".equals(tag)) {
                return new ContainerSubTopBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contents_like is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUPONMISSION: {
              if ("layout/activity_coupon_mission_0".equals(tag)) {
                return new ActivityCouponMissionBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_coupon_mission is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIRECTMESSAGECHAT: {
              if ("layout/activity_direct_message_chat_0".equals(tag)) {
                return new ActivityDirectMessageChatBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_direct_message_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIRECTMESSAGELIST: {
              if ("layout/activity_direct_message_list_0".equals(tag)) {
                return new ActivityDirectMessageListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_direct_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFRIENDNEWS: {
              if ("layout/activity_friend_news_0".equals(tag)) {
                return new ActivityFriendNewsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_friend_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFRIENDSLIST: {
              if ("layout/activity_friends_list_0".equals(tag)) {
                return new ViewHomeSubTopBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOTITEM: {
              if ("layout/activity_hot_item_0".equals(tag)) {
                return new MainTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_hot_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIFLANDMENU: {
              if ("layout/activity_ifland_menu_0".equals(tag)) {
                return new ActivityIflandMenuBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_ifland_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIFMECARD: {
              if ("layout/activity_ifme_card_0".equals(tag)) {
                return new ActivityIfmeCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_ifme_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGESELECT: {
              if ("layout/activity_image_select_0".equals(tag)) {
                return new ConstraintContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITERESERVATION: {
              if ("layout/activity_invite_reservation_0".equals(tag)) {
                return new ActivityInviteReservationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invite_reservation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKARAOKEHALLLIST: {
              if ("layout/activity_karaoke_hall_list_0".equals(tag)) {
                return new HomeDepthPageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_karaoke_hall_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINSELECT: {
              if ("layout/activity_login_select_0".equals(tag)) {
                return new ActivityLoginSelectBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_login_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new HomeFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBEREXIT: {
              if ("layout/activity_member_exit_0".equals(tag)) {
                return new ActivityMemberExitBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_member_exit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMENTGALLERY: {
              if ("layout/activity_moment_gallery_0".equals(tag)) {
                return new ActivityMomentGalleryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_moment_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMENTGALLERYMULTIPLESELECT: {
              if ("layout/activity_moment_gallery_multiple_select_0".equals(tag)) {
                return new ActivityMomentGalleryMultipleSelectBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_moment_gallery_multiple_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFTDETAIL: {
              if ("layout/activity_nft_detail_0".equals(tag)) {
                return new NftDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_nft_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFTINVENTORY: {
              if ("layout/activity_nft_inventory_0".equals(tag)) {
                return new NftInventoryBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_nft_inventory is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARTNERSHIPLAND: {
              if ("layout/activity_partnership_land_0".equals(tag)) {
                return new ActivityPartnershipLandBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_partnership_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYITEMRANKINGLIST: {
              if ("layout/activity_playitem_ranking_list_0".equals(tag)) {
                return new PlayItemRankingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_playitem_ranking_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOINTSHOP: {
              if ("layout/activity_point_shop_0".equals(tag)) {
                return new ActivityPointShopBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_point_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOST: {
              if ("layout/activity_post_0".equals(tag)) {
                return new ActivityPostBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOSTMEDIADETAIL: {
              if ("layout/activity_post_media_detail_0".equals(tag)) {
                return new ActivityPostMediaDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_post_media_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILESETTING: {
              if ("layout/activity_profile_setting_0".equals(tag)) {
                return new ImageOverlayBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILETALKDETAIL: {
              if ("layout/activity_profile_talk_detail_0".equals(tag)) {
                return new ActivityProfileTalkDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_talk_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILEV2: {
              if ("layout/activity_profile_v2_0".equals(tag)) {
                return new SimpleFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMEETUPCREATE: {
              if ("layout/activity_room_meetup_create_0".equals(tag)) {
                return new RoomMeetupCreateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_room_meetup_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMEETUPPASSWORDINPUT: {
              if ("layout/activity_room_meetup_password_input_0".equals(tag)) {
                return new ActivityRoomMeetupPasswordInputBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_room_meetup_password_input is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                return new ActivitySearchBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSERVICEINFO: {
              if ("layout/activity_service_info_0".equals(tag)) {
                return new TermsAgreeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new SettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGPERSONALINFOMAIONCHOICE: {
              if ("layout/activity_setting_personal_infomaion_choice_0".equals(tag)) {
                return new SettingConsentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_personal_infomaion_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHORTFORMEDIT: {
              if ("layout/activity_short_form_edit_0".equals(tag)) {
                return new ShortFormEditBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_short_form_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPECIALLAND: {
              if ("layout/activity_special_land_0".equals(tag)) {
                return new HomeContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_special_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPECIALSPACE: {
              if ("layout/activity_special_space_0".equals(tag)) {
                return new NetworkErrorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_special_space is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTERMSWEB: {
              if ("layout/activity_terms_web_0".equals(tag)) {
                return new WebViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_terms_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTODAYSHORTFORM: {
              if ("layout/activity_today_shortform_0".equals(tag)) {
                return new EvtThemeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_today_shortform is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELLDECORATEDIFHOME: {
              if ("layout/activity_well_decorated_ifhome_0".equals(tag)) {
                return new ActivityWellDecoratedIfhomeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_well_decorated_ifhome is invalid. Received: " + tag);
            }
            case  LAYOUT_APICHECKLISTITEM: {
              if ("layout/api_check_list_item_0".equals(tag)) {
                return new ItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for api_check_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AVATARMYROOMFRAGMENT: {
              if ("layout/avatar_myroom_fragment_0".equals(tag)) {
                return new AvatarMyroomFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for avatar_myroom_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_AVATARPRESETLISTITEM: {
              if ("layout/avatar_preset_list_item_0".equals(tag)) {
                return new AvatarPresetItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for avatar_preset_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AVATARTESTMYROOMFRAGMENT: {
              if ("layout/avatar_test_myroom_fragment_0".equals(tag)) {
                return new RoomControllerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for avatar_test_myroom_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CLOSETTAB: {
              if ("layout/closet_tab_0".equals(tag)) {
                return new ClosetTabBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for closet_tab is invalid. Received: " + tag);
            }
          }
          // Reached only when the id falls in 1 to 50 but has no case. The method then returns
          // null.
          break;
        }
        // Group 1 covers internal ids 51 through 100, the same way group 0 covers 1 through 50.
        case 1: {
          switch(localizedLayoutId) {
            case  LAYOUT_CUSTOMERSERVICE: {
              if ("layout/customer_service_0".equals(tag)) {
                return new CustomerServiceBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for customer_service is invalid. Received: " + tag);
            }
            case  LAYOUT_DATESELECTEDLAYOUT: {
              if ("layout/date_selected_layout_0".equals(tag)) {
                return new DateSelectedLayoutBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for date_selected_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONLAYOUT: {
              if ("layout/decoration_layout_0".equals(tag)) {
                return new DecorationLayoutBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for decoration_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONNEWSTICKERPAGE: {
              if ("layout/decoration_new_sticker_page_0".equals(tag)) {
                return new ImageRecyclerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for decoration_new_sticker_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DECORATIONTEXTEDITCOLORITEM: {
              if ("layout/decoration_text_edit_color_item_0".equals(tag)) {
                return new SelectedImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for decoration_text_edit_color_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALERTCOMMON: {
              if ("layout/dialog_alert_common_0".equals(tag)) {
                return new ChoiceDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_alert_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALERTDETAIL: {
              if ("layout/dialog_alert_detail_0".equals(tag)) {
                return new ButtonTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_alert_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPFINISH: {
              if ("layout/dialog_app_finish_0".equals(tag)) {
                return new ToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_app_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGATTENDANCE: {
              if ("layout/dialog_attendance_0".equals(tag)) {
                return new HomeContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_attendance is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBANNEREVENT: {
              if ("layout/dialog_banner_event_0".equals(tag)) {
                return new DialogBannerEventBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_banner_event is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLOCKCANCEL: {
              if ("layout/dialog_block_cancel_0".equals(tag)) {
                return new DialogBlockCancelBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_block_cancel is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHARGEAMOUNT: {
              if ("layout/dialog_charge_amount_0".equals(tag)) {
                return new PointStoneBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_charge_amount is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMENTREPLYINPUT: {
              if ("layout/dialog_comment_reply_input_0".equals(tag)) {
                return new ConfirmEditTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_comment_reply_input is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMON: {
              if ("layout/dialog_common_0".equals(tag)) {
                return new DialogStringBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONIAP: {
              if ("layout/dialog_common_iap_0".equals(tag)) {
                return new DialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_iap is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONONEBUTTON: {
              if ("layout/dialog_common_one_button_0".equals(tag)) {
                return new DialogCommonOneButtonBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_one_button is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOSTUMEBUY: {
              if ("layout/dialog_costume_buy_0".equals(tag)) {
                return new DialogCostumeBuyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_costume_buy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOSTUMEFILTER: {
              if ("layout/dialog_costume_filter_0".equals(tag)) {
                return new DialogCostumeFilterBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_costume_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDATESELECTIONBOTTOMSHEET: {
              if ("layout/dialog_date_selection_bottom_sheet_0".equals(tag)) {
                return new DialogDateSelectionBottomSheetBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_date_selection_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDIRECTMESSAGEQUIT: {
              if ("layout/dialog_direct_message_quit_0".equals(tag)) {
                return new DialogButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_direct_message_quit is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDONATEMESSAGE: {
              if ("layout/dialog_donate_message_0".equals(tag)) {
                return new DialogDonateMessageBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_donate_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGIFMECARD: {
              if ("layout/dialog_ifme_card_0".equals(tag)) {
                return new DialogIfmeCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ifme_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGKARAOKESCOREBOARD: {
              if ("layout/dialog_karaoke_score_board_0".equals(tag)) {
                return new DualButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_karaoke_score_board is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGKPOPHOTELEVENT: {
              if ("layout/dialog_kpop_hotel_event_0".equals(tag)) {
                return new PopupInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_kpop_hotel_event is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGKPOPHOTELMISSIONDETAILBOTTOM: {
              if ("layout/dialog_kpop_hotel_mission_detail_bottom_0".equals(tag)) {
                return new FanMissionDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_kpop_hotel_mission_detail_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLANDLANGUAGESELECTBOTTOM: {
              if ("layout/dialog_land_language_select_bottom_0".equals(tag)) {
                return new LandLanguageSelectBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_land_language_select_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLANDPROFILEFRIENDLISTPOPUP: {
              if ("layout/dialog_land_profile_friendlist_popup_0".equals(tag)) {
                return new DialogLandProfileFriendlistPopupBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_land_profile_friendlist_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLANDPROFILEPOPUP: {
              if ("layout/dialog_land_profile_popup_0".equals(tag)) {
                return new ProfileInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_land_profile_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMAINBOTTOM: {
              if ("layout/dialog_main_bottom_0".equals(tag)) {
                return new MeetupRoomBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_main_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMARKETING: {
              if ("layout/dialog_marketing_0".equals(tag)) {
                return new SettingItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_marketing is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEETUPROOMPHOTO: {
              if ("layout/dialog_meetup_room_photo_0".equals(tag)) {
                return new DismissDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_meetup_room_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEETUPROOMVIDEO: {
              if ("layout/dialog_meetup_room_video_0".equals(tag)) {
                return new MeetupVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_meetup_room_video is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMISSTIONTIPBOTTOM: {
              if ("layout/dialog_misstion_tip_bottom_0".equals(tag)) {
                return new MissionTipSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_misstion_tip_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOMENTBOTTOM: {
              if ("layout/dialog_moment_bottom_0".equals(tag)) {
                return new DetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_moment_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOMENTLIKEREACT: {
              if ("layout/dialog_moment_like_react_0".equals(tag)) {
                return new SplashBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_moment_like_react is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOMENTRESERVEDMEETUPBOTTOM: {
              if ("layout/dialog_moment_reserved_meetup_bottom_0".equals(tag)) {
                return new MomentShareBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_moment_reserved_meetup_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYACTIONREWARD: {
              if ("layout/dialog_my_action_reward_0".equals(tag)) {
                return new MissionRewardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_action_reward is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACEDECOGUIDE: {
              if ("layout/dialog_my_space_deco_guide_0".equals(tag)) {
                return new CallbackPointBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_deco_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACEFEEDDETAIL: {
              if ("layout/dialog_my_space_feed_detail_0".equals(tag)) {
                return new MySpacePostBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_feed_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACEPROPERTYINFO: {
              if ("layout/dialog_my_space_property_info_0".equals(tag)) {
                return new RoomPopupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_property_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACERESTARTPOPUP: {
              if ("layout/dialog_my_space_restart_popup_0".equals(tag)) {
                return new MySpaceStructureBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_my_space_restart_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYPAGETIPBOTTOM: {
              if ("layout/dialog_mypage_tip_bottom_0".equals(tag)) {
                return new ProfileGridBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_mypage_tip_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMYSPACELOADING: {
              if ("layout/dialog_myspace_loading_0".equals(tag)) {
                return new DialogMyspaceLoadingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_myspace_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTBUY: {
              if ("layout/dialog_nft_buy_0".equals(tag)) {
                return new DialogNftBuyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_buy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTDETAILBOTTOM: {
              if ("layout/dialog_nft_detail_bottom_0".equals(tag)) {
                return new DialogNftDetailBottomBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_detail_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTPROGRESS: {
              if ("layout/dialog_nft_progress_0".equals(tag)) {
                return new DialogNftProgressBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNFTSINGING: {
              if ("layout/dialog_nft_singing_0".equals(tag)) {
                return new DialogNftSingingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nft_singing is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTIFICATIONSETTINGBOTTOM: {
              if ("layout/dialog_notification_setting_bottom_0".equals(tag)) {
                return new DialogButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_notification_setting_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSION: {
              if ("layout/dialog_permission_0".equals(tag)) {
                return new DetailLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPHOTO: {
              if ("layout/dialog_photo_0".equals(tag)) {
                return new RoundedImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
            }
          }
          // Reached only when the id falls in 51 to 100 but has no case. The method then returns
          // null.
          break;
        }
        // Internal ids 101 and up are handled group by group by the helper methods, with the same
        // tag already checked for null. Group 2 is ids 101 to 150; for example, id 120 gives (120
        // - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 11 is ids 551 to 600. An internal id above 600 gives a group with no case here and
        // returns null.
        case 11: {
          return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result for any layoutId not in layoutIds, whose view tag is then never read.
    return null;
  }

    /**
     * Builds the binding for a layout id from 501 to 550. The obj argument is the root view's tag,
     * and it must equal the exact string for that layout, such as "layout/main_title_0" for 513. A
     * matching tag creates the binding over the given view. A tag that does not match, including
     * null, throws IllegalArgumentException. Any other id returns null, so a caller can try
     * bindingForLayoutsSecond next.
     */
    private ViewDataBinding internalGetViewDataBinding10(DataBindingComponent bindingComponent, View view, int i, Object obj) {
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
                throw new IllegalArgumentException("The tag for layout_ranking_user_info is invalid. Received: " + obj);
            case 502:
                if ("layout/layout_received_invitation_tab_0".equals(obj)) {
                    return new NoInvitationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_received_invitation_tab is invalid. Received: " + obj);
            case 503:
                if ("layout/layout_short_form_edit_cut_control_0".equals(obj)) {
                    return new LayoutShortFormEditCutControlBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_short_form_edit_cut_control is invalid. Received: " + obj);
            case 504:
                if ("layout/layout_short_form_edit_cut_timeline_0".equals(obj)) {
                    return new LayoutShortFormEditCutTimelineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_short_form_edit_cut_timeline is invalid. Received: " + obj);
            case 505:
                if ("layout/layout_short_form_menu_0".equals(obj)) {
                    return new ShortFormEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_short_form_menu is invalid. Received: " + obj);
            case 506:
                if ("layout/layout_space_info_error_0".equals(obj)) {
                    return new MySpaceInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_space_info_error is invalid. Received: " + obj);
            case 507:
                if ("layout/layout_space_info_follow_message_buttons_0".equals(obj)) {
                    return new LayoutSpaceInfoFollowMessageButtonsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_space_info_follow_message_buttons is invalid. Received: " + obj);
            case 508:
                if ("layout/layout_space_info_more_tooltip_0".equals(obj)) {
                    return new LayoutSpaceInfoMoreTooltipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_space_info_more_tooltip is invalid. Received: " + obj);
            case 509:
                if ("layout/layout_space_info_user_info_0".equals(obj)) {
                    return new MySpaceInfoBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_space_info_user_info is invalid. Received: " + obj);
            case 510:
                if ("layout/layout_task_progress_bar_0".equals(obj)) {
                    return new ProgressTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_progress_bar is invalid. Received: " + obj);
            case 511:
                if ("layout/list_item_view_0".equals(obj)) {
                    return new ListItemViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_view is invalid. Received: " + obj);
            case 512:
                if ("layout/main_tap_icon_0".equals(obj)) {
                    return new MainTapIconBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_tap_icon is invalid. Received: " + obj);
            case 513:
                if ("layout/main_title_0".equals(obj)) {
                    return new RetentionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_title is invalid. Received: " + obj);
            case 514:
                if ("layout/my_space_trace_recommend_dialog_0".equals(obj)) {
                    return new MySpaceTraceRecommendDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_space_trace_recommend_dialog is invalid. Received: " + obj);
            case 515:
                if ("layout/myroom_port_0".equals(obj)) {
                    return new AvatarMyRoomBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for myroom_port is invalid. Received: " + obj);
            case 516:
                if ("layout/noti_list_day_item_0".equals(obj)) {
                    return new NotiListDayItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for noti_list_day_item is invalid. Received: " + obj);
            case 517:
                if ("layout/noti_mission_0".equals(obj)) {
                    return new NoticeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for noti_mission is invalid. Received: " + obj);
            case 518:
                if ("layout/noti_tab_menu_item_0".equals(obj)) {
                    return new NotiTabMenuItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for noti_tab_menu_item is invalid. Received: " + obj);
            case 519:
                if ("layout/overlay_sorting_layout_0".equals(obj)) {
                    return new OverlaySortingLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for overlay_sorting_layout is invalid. Received: " + obj);
            case 520:
                if ("layout/post_category_layout_0".equals(obj)) {
                    return new PostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_category_layout is invalid. Received: " + obj);
            case 521:
                if ("layout/post_media_folder_layout_0".equals(obj)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_media_folder_layout is invalid. Received: " + obj);
            case 522:
                if ("layout/profile_img_setting_select_0".equals(obj)) {
                    return new ProfileImgSettingSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_img_setting_select is invalid. Received: " + obj);
            case 523:
                if ("layout/profile_info_0".equals(obj)) {
                    return new GuestLandProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_info is invalid. Received: " + obj);
            case 524:
                if ("layout/profile_moment_add_guide_item_0".equals(obj)) {
                    return new ProfileMomentAddGuideItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_add_guide_item is invalid. Received: " + obj);
            case 525:
                if ("layout/profile_moment_detail_0".equals(obj)) {
                    return new MomentViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_detail is invalid. Received: " + obj);
            case 526:
                if ("layout/profile_moment_img_item_0".equals(obj)) {
                    return new MomentHotPhotoSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_img_item is invalid. Received: " + obj);
            case 527:
                if ("layout/profile_moment_last_hot_room_item_0".equals(obj)) {
                    return new MomentMeetupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_last_hot_room_item is invalid. Received: " + obj);
            case 528:
                if ("layout/profile_moment_list_item_0".equals(obj)) {
                    return new MemorialImageItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_list_item is invalid. Received: " + obj);
            case 529:
                if ("layout/profile_moment_memorial_item_add_0".equals(obj)) {
                    return new MomentFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_memorial_item_add is invalid. Received: " + obj);
            case 530:
                if ("layout/profile_moment_memorial_item_empty_0".equals(obj)) {
                    return new MomentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_memorial_item_empty is invalid. Received: " + obj);
            case 531:
                if ("layout/profile_moment_reserve_meetup_item_0".equals(obj)) {
                    return new MomentMeetupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_reserve_meetup_item is invalid. Received: " + obj);
            case 532:
                if ("layout/profile_moment_select_0".equals(obj)) {
                    return new SectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_select is invalid. Received: " + obj);
            case 533:
                if ("layout/profile_moment_setting_hot_meetup_item_0".equals(obj)) {
                    return new ProfileMomentSettingHotMeetupItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_setting_hot_meetup_item is invalid. Received: " + obj);
            case 534:
                if ("layout/profile_moment_setting_reserve_meetup_item_0".equals(obj)) {
                    return new MeetupReserveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_setting_reserve_meetup_item is invalid. Received: " + obj);
            case 535:
                if ("layout/profile_moment_tab_item_0".equals(obj)) {
                    return new MomentMeetupFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_tab_item is invalid. Received: " + obj);
            case 536:
                if ("layout/profile_moment_tab_item_memorial_0".equals(obj)) {
                    return new ProfileMomentTabItemMemorialBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_tab_item_memorial is invalid. Received: " + obj);
            case 537:
                if ("layout/profile_moment_tab_layout_0".equals(obj)) {
                    return new TextOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_moment_tab_layout is invalid. Received: " + obj);
            case 538:
                if ("layout/profile_nickname_setting_0".equals(obj)) {
                    return new EmojiEditTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_nickname_setting is invalid. Received: " + obj);
            case 539:
                if ("layout/profile_other_dual_0".equals(obj)) {
                    return new PopupImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_other_dual is invalid. Received: " + obj);
            case 540:
                if ("layout/profile_other_layout_0".equals(obj)) {
                    return new ProfileOtherLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_other_layout is invalid. Received: " + obj);
            case 541:
                if ("layout/profile_other_report_0".equals(obj)) {
                    return new ReportDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_other_report is invalid. Received: " + obj);
            case 542:
                if ("layout/profile_popup_0".equals(obj)) {
                    return new ProfilePopupBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_popup is invalid. Received: " + obj);
            case 543:
                if ("layout/profile_setting_moment_header_item_0".equals(obj)) {
                    return new MomentSettingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_setting_moment_header_item is invalid. Received: " + obj);
            case 544:
                if ("layout/profile_setting_moment_item_0".equals(obj)) {
                    return new MomentSettingImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_setting_moment_item is invalid. Received: " + obj);
            case 545:
                if ("layout/profile_tag_list_item_0".equals(obj)) {
                    return new ProfileTagItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_tag_list_item is invalid. Received: " + obj);
            case 546:
                if ("layout/profile_tag_sel_list_item_0".equals(obj)) {
                    return new SelectableFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_tag_sel_list_item is invalid. Received: " + obj);
            case 547:
                if ("layout/profile_tag_user_item_0".equals(obj)) {
                    return new TagTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_tag_user_item is invalid. Received: " + obj);
            case 548:
                if ("layout/profile_talk_detail_item_0".equals(obj)) {
                    return new LastItemButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_talk_detail_item is invalid. Received: " + obj);
            case 549:
                if ("layout/prop_list_item_0".equals(obj)) {
                    return new PropItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for prop_list_item is invalid. Received: " + obj);
            case 550:
                if ("layout/room_background_list_item_0".equals(obj)) {
                    return new ThemeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_background_list_item is invalid. Received: " + obj);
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
    private ViewDataBinding internalGetViewDataBinding11(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // The ids continue from 551, directly after the last id in bindingForLayoutsFirst, so the
        // two methods cover the whole range from 501 to 567 without a gap or an overlap.
        switch (i) {
            case 551:
                if ("layout/room_change_close_0".equals(obj)) {
                    return new MomentButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_change_close is invalid. Received: " + obj);
            case 552:
                if ("layout/room_change_host_0".equals(obj)) {
                    return new ButtonPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_change_host is invalid. Received: " + obj);
            case 553:
                if ("layout/room_change_popup_0".equals(obj)) {
                    return new ProfileInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_change_popup is invalid. Received: " + obj);
            case 554:
                if ("layout/room_end_time_select_layout_0".equals(obj)) {
                    return new NumberPickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_end_time_select_layout is invalid. Received: " + obj);
            case 555:
                if ("layout/room_topic_list_item_0".equals(obj)) {
                    return new MeetupTopicItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_topic_list_item is invalid. Received: " + obj);
            case 556:
                if ("layout/room_type_list_item_0".equals(obj)) {
                    return new RoomMeetupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_type_list_item is invalid. Received: " + obj);
            case 557:
                if ("layout/shortform_filter_page_0".equals(obj)) {
                    return new CoordinatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shortform_filter_page is invalid. Received: " + obj);
            case 558:
                if ("layout/special_land_category_list_0".equals(obj)) {
                    return new SpecialLandCategoryListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for special_land_category_list is invalid. Received: " + obj);
            case 559:
                if ("layout/tag_selected_layout_0".equals(obj)) {
                    return new StatusPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_selected_layout is invalid. Received: " + obj);
            case 560:
                if ("layout/view_donation_coachmark_0".equals(obj)) {
                    return new PagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_donation_coachmark is invalid. Received: " + obj);
            case 561:
                if ("layout/view_donation_coachmark_item1_0".equals(obj)) {
                    return new CategoryListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_donation_coachmark_item1 is invalid. Received: " + obj);
            case 562:
                if ("layout/view_donation_coachmark_item2_0".equals(obj)) {
                    return new ViewDonationCoachmarkItem2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_donation_coachmark_item2 is invalid. Received: " + obj);
            case 563:
                if ("layout/view_donation_coachmark_item3_0".equals(obj)) {
                    return new MomentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_donation_coachmark_item3 is invalid. Received: " + obj);
            case 564:
                if ("layout/view_home_sub2_top_0".equals(obj)) {
                    return new TopTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_home_sub2_top is invalid. Received: " + obj);
            case 565:
                if ("layout/view_home_sub_top_0".equals(obj)) {
                    return new TopBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_home_sub_top is invalid. Received: " + obj);
            case 566:
                if ("layout/view_input_vote_layout_0".equals(obj)) {
                    return new ViewInputVoteLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_input_vote_layout is invalid. Received: " + obj);
            case 567:
                if ("layout/view_report_menu_0".equals(obj)) {
                    return new ViewReportMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_report_menu is invalid. Received: " + obj);
            case 568:
                if ("layout/fragment_like_list_0".equals(obj)) {
                    return new ActionButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + obj);
            case 569:
                if ("layout/room_meetup_item_0".equals(obj)) {
                    return new RoomMeetupItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_meetup_item is invalid. Received: " + obj);
            case 570:
                if ("layout/button_show_0".equals(obj)) {
                    return new MyActionButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for button_show is invalid. Received: " + obj);
            case 571:
                if ("layout/item_today_space_visited_ifhome_0".equals(obj)) {
                    return new ItemTodaySpaceVisitedIfhomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_today_space_visited_ifhome is invalid. Received: " + obj);
            case 572:
                if ("layout/partnership_header_0".equals(obj)) {
                    return new PartnershipHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for partnership_header is invalid. Received: " + obj);
            case 573:
                if ("layout/debug_info_0".equals(obj)) {
                    return new ImageListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for debug_info is invalid. Received: " + obj);
            // Null marks an id that neither method handles.
            default:
                return null;
        }
    }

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
   * Each constant is a switch label, so every value must stay unique. Two equal values would stop
   * the switch from compiling.
   */
  private static final int LAYOUT_DIALOGPLAYITEMTEST = 101;

  private static final int LAYOUT_DIALOGPROFILEBOTTOM = 102;

  private static final int LAYOUT_DIALOGPROFILEPHOTO = 103;

  private static final int LAYOUT_DIALOGPROFILEPOPUP = 104;

  private static final int LAYOUT_DIALOGPROGRESS = 105;

  private static final int LAYOUT_DIALOGSERVICEINFOBOTTOM = 106;

  private static final int LAYOUT_DIALOGSPACEINVITEBOTTOM = 107;

  private static final int LAYOUT_DIALOGTALKREACT = 108;

  private static final int LAYOUT_DIALOGUPLOADFILE = 109;

  private static final int LAYOUT_DIALOGUPLOADFILEPROGRESS = 110;

  private static final int LAYOUT_DIALOGUPLOADTYPESELECT = 111;

  private static final int LAYOUT_DIALOGUSERKICK = 112;

  private static final int LAYOUT_FRAGMENTALERTCONTENTS = 113;

  private static final int LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET = 114;

  private static final int LAYOUT_FRAGMENTCONTENTSEND = 115;

  private static final int LAYOUT_FRAGMENTCOSTUME = 116;

  private static final int LAYOUT_FRAGMENTEDITNICKNAME = 117;

  private static final int LAYOUT_FRAGMENTEMOTICON = 118;

  private static final int LAYOUT_FRAGMENTFOLLOW = 119;

  private static final int LAYOUT_FRAGMENTFRIEND = 120;

  private static final int LAYOUT_FRAGMENTGUESTAGREEMENT = 121;

  private static final int LAYOUT_FRAGMENTHOME = 122;

  private static final int LAYOUT_FRAGMENTHOTITEMLIST = 123;

  private static final int LAYOUT_FRAGMENTHOTITEMTAB = 124;

  private static final int LAYOUT_FRAGMENTIMAGESELECTDETAIL = 125;

  private static final int LAYOUT_FRAGMENTIMAGESELECTLIST = 126;

  private static final int LAYOUT_FRAGMENTINPUTDIALOG = 127;

  private static final int LAYOUT_FRAGMENTKARAOKESONGSEARCHLIST = 128;

  private static final int LAYOUT_FRAGMENTKPOPHOTEL = 129;

  private static final int LAYOUT_FRAGMENTKPOPHOTELGUIDEDIALOG = 130;

  private static final int LAYOUT_FRAGMENTLAND = 131;

  private static final int LAYOUT_FRAGMENTLIKEDUSERLIST = 132;

  private static final int LAYOUT_FRAGMENTLOADING = 133;

  private static final int LAYOUT_FRAGMENTMAINTAP = 134;

  private static final int LAYOUT_FRAGMENTMEETUPFOLLOWLIST = 135;

  private static final int LAYOUT_FRAGMENTMEETUPREPORTDIALOG = 136;

  private static final int LAYOUT_FRAGMENTMEETUPROOM = 137;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCAMERA = 138;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCAMERASETTING = 139;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCHANGEHOST = 140;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCHATINPUTDIALOG = 141;

  private static final int LAYOUT_FRAGMENTMEETUPROOMCHATSETTING = 142;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATION = 143;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATIONRANKING = 144;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATIONSETTING = 145;

  private static final int LAYOUT_FRAGMENTMEETUPROOMDONATIONSUMMARY = 146;

  private static final int LAYOUT_FRAGMENTMEETUPROOMEDITSETTING = 147;

  private static final int LAYOUT_FRAGMENTMEETUPROOMIFMECASTGUIDE = 148;

  private static final int LAYOUT_FRAGMENTMEETUPROOMIMAGESELECT = 149;

  /**
   * This is the highest id handled. A new layout needs a new unused value here and a matching case
   * in createBinding, or its id falls through to null.
   */
  private static final int LAYOUT_FRAGMENTMEETUPROOMINFO = 150;

  /**
   * Maps a layout resource id to this class's internal id, from 1 up. SparseIntArray.get returns 0
   * for a key that was never put, so unknown layouts fall through to the null at the end. The 567
   * only sets the starting capacity and grows if more entries are added.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(567);

  static {
    // Layout resource id to internal id, one entry per layout the cases below bind.
    layoutIds.put(R.layout.activity_alert_list, LAYOUT_ACTIVITYALERTLIST);
    layoutIds.put(R.layout.activity_apicheck, LAYOUT_ACTIVITYAPICHECK);
    layoutIds.put(R.layout.activity_avatar_preset, LAYOUT_ACTIVITYAVATARPRESET);
    layoutIds.put(R.layout.activity_block_management, LAYOUT_ACTIVITYBLOCKMANAGEMENT);
    layoutIds.put(R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    layoutIds.put(R.layout.activity_contents_end, LAYOUT_ACTIVITYCONTENTSEND);
    layoutIds.put(R.layout.activity_contents_like, LAYOUT_ACTIVITYCONTENTSLIKE);
    layoutIds.put(R.layout.activity_coupon_mission, LAYOUT_ACTIVITYCOUPONMISSION);
    layoutIds.put(R.layout.activity_direct_message_chat, LAYOUT_ACTIVITYDIRECTMESSAGECHAT);
    layoutIds.put(R.layout.activity_direct_message_list, LAYOUT_ACTIVITYDIRECTMESSAGELIST);
    layoutIds.put(R.layout.activity_friend_news, LAYOUT_ACTIVITYFRIENDNEWS);
    layoutIds.put(R.layout.activity_friends_list, LAYOUT_ACTIVITYFRIENDSLIST);
    layoutIds.put(R.layout.activity_hot_item, LAYOUT_ACTIVITYHOTITEM);
    layoutIds.put(R.layout.activity_ifland_menu, LAYOUT_ACTIVITYIFLANDMENU);
    layoutIds.put(R.layout.activity_ifme_card, LAYOUT_ACTIVITYIFMECARD);
    layoutIds.put(R.layout.activity_image_select, LAYOUT_ACTIVITYIMAGESELECT);
    layoutIds.put(R.layout.activity_invite_reservation, LAYOUT_ACTIVITYINVITERESERVATION);
    layoutIds.put(R.layout.activity_karaoke_hall_list, LAYOUT_ACTIVITYKARAOKEHALLLIST);
    layoutIds.put(R.layout.activity_login_select, LAYOUT_ACTIVITYLOGINSELECT);
    layoutIds.put(tid.sktelecom.ssolib.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_member_exit, LAYOUT_ACTIVITYMEMBEREXIT);
    layoutIds.put(R.layout.activity_moment_gallery, LAYOUT_ACTIVITYMOMENTGALLERY);
    layoutIds.put(R.layout.activity_moment_gallery_multiple_select, LAYOUT_ACTIVITYMOMENTGALLERYMULTIPLESELECT);
    layoutIds.put(R.layout.activity_nft_detail, LAYOUT_ACTIVITYNFTDETAIL);
    layoutIds.put(R.layout.activity_nft_inventory, LAYOUT_ACTIVITYNFTINVENTORY);
    layoutIds.put(R.layout.activity_partnership_land, LAYOUT_ACTIVITYPARTNERSHIPLAND);
    layoutIds.put(R.layout.activity_playitem_ranking_list, LAYOUT_ACTIVITYPLAYITEMRANKINGLIST);
    layoutIds.put(R.layout.activity_point_shop, LAYOUT_ACTIVITYPOINTSHOP);
    layoutIds.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    layoutIds.put(R.layout.activity_post_media_detail, LAYOUT_ACTIVITYPOSTMEDIADETAIL);
    layoutIds.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    layoutIds.put(R.layout.activity_profile_talk_detail, LAYOUT_ACTIVITYPROFILETALKDETAIL);
    layoutIds.put(R.layout.activity_profile_v2, LAYOUT_ACTIVITYPROFILEV2);
    layoutIds.put(R.layout.activity_room_meetup_create, LAYOUT_ACTIVITYROOMMEETUPCREATE);
    layoutIds.put(R.layout.activity_room_meetup_password_input, LAYOUT_ACTIVITYROOMMEETUPPASSWORDINPUT);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_setting_personal_infomaion_choice, LAYOUT_ACTIVITYSETTINGPERSONALINFOMAIONCHOICE);
    layoutIds.put(R.layout.activity_short_form_edit, LAYOUT_ACTIVITYSHORTFORMEDIT);
    layoutIds.put(R.layout.activity_special_land, LAYOUT_ACTIVITYSPECIALLAND);
    layoutIds.put(R.layout.activity_special_space, LAYOUT_ACTIVITYSPECIALSPACE);
    layoutIds.put(R.layout.activity_terms_web, LAYOUT_ACTIVITYTERMSWEB);
    layoutIds.put(R.layout.activity_today_shortform, LAYOUT_ACTIVITYTODAYSHORTFORM);
    layoutIds.put(R.layout.activity_well_decorated_ifhome, LAYOUT_ACTIVITYWELLDECORATEDIFHOME);
    layoutIds.put(R.layout.api_check_list_item, LAYOUT_APICHECKLISTITEM);
    layoutIds.put(R.layout.avatar_myroom_fragment, LAYOUT_AVATARMYROOMFRAGMENT);
    layoutIds.put(R.layout.avatar_preset_list_item, LAYOUT_AVATARPRESETLISTITEM);
    layoutIds.put(R.layout.avatar_test_myroom_fragment, LAYOUT_AVATARTESTMYROOMFRAGMENT);
    layoutIds.put(R.layout.closet_tab, LAYOUT_CLOSETTAB);
    layoutIds.put(R.layout.customer_service, LAYOUT_CUSTOMERSERVICE);
    layoutIds.put(R.layout.date_selected_layout, LAYOUT_DATESELECTEDLAYOUT);
    layoutIds.put(R.layout.decoration_layout, LAYOUT_DECORATIONLAYOUT);
    layoutIds.put(R.layout.decoration_new_sticker_page, LAYOUT_DECORATIONNEWSTICKERPAGE);
    layoutIds.put(R.layout.decoration_text_edit_color_item, LAYOUT_DECORATIONTEXTEDITCOLORITEM);
    layoutIds.put(R.layout.dialog_alert_common, LAYOUT_DIALOGALERTCOMMON);
    layoutIds.put(R.layout.dialog_alert_detail, LAYOUT_DIALOGALERTDETAIL);
    layoutIds.put(R.layout.dialog_app_finish, LAYOUT_DIALOGAPPFINISH);
    layoutIds.put(R.layout.dialog_attendance, LAYOUT_DIALOGATTENDANCE);
    layoutIds.put(R.layout.dialog_banner_event, LAYOUT_DIALOGBANNEREVENT);
    layoutIds.put(R.layout.dialog_block_cancel, LAYOUT_DIALOGBLOCKCANCEL);
    layoutIds.put(R.layout.dialog_charge_amount, LAYOUT_DIALOGCHARGEAMOUNT);
    layoutIds.put(R.layout.dialog_comment_reply_input, LAYOUT_DIALOGCOMMENTREPLYINPUT);
    layoutIds.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIds.put(R.layout.dialog_common_iap, LAYOUT_DIALOGCOMMONIAP);
    layoutIds.put(R.layout.dialog_common_one_button, LAYOUT_DIALOGCOMMONONEBUTTON);
    layoutIds.put(R.layout.dialog_costume_buy, LAYOUT_DIALOGCOSTUMEBUY);
    layoutIds.put(R.layout.dialog_costume_filter, LAYOUT_DIALOGCOSTUMEFILTER);
    layoutIds.put(R.layout.dialog_date_selection_bottom_sheet, LAYOUT_DIALOGDATESELECTIONBOTTOMSHEET);
    layoutIds.put(R.layout.dialog_direct_message_quit, LAYOUT_DIALOGDIRECTMESSAGEQUIT);
    layoutIds.put(R.layout.dialog_donate_message, LAYOUT_DIALOGDONATEMESSAGE);
    layoutIds.put(R.layout.dialog_ifme_card, LAYOUT_DIALOGIFMECARD);
    layoutIds.put(R.layout.dialog_karaoke_score_board, LAYOUT_DIALOGKARAOKESCOREBOARD);
    layoutIds.put(R.layout.dialog_kpop_hotel_event, LAYOUT_DIALOGKPOPHOTELEVENT);
    layoutIds.put(R.layout.dialog_kpop_hotel_mission_detail_bottom, LAYOUT_DIALOGKPOPHOTELMISSIONDETAILBOTTOM);
    layoutIds.put(R.layout.dialog_land_language_select_bottom, LAYOUT_DIALOGLANDLANGUAGESELECTBOTTOM);
    layoutIds.put(R.layout.dialog_land_profile_friendlist_popup, LAYOUT_DIALOGLANDPROFILEFRIENDLISTPOPUP);
    layoutIds.put(R.layout.dialog_land_profile_popup, LAYOUT_DIALOGLANDPROFILEPOPUP);
    layoutIds.put(R.layout.dialog_main_bottom, LAYOUT_DIALOGMAINBOTTOM);
    layoutIds.put(R.layout.dialog_marketing, LAYOUT_DIALOGMARKETING);
    layoutIds.put(R.layout.dialog_meetup_room_photo, LAYOUT_DIALOGMEETUPROOMPHOTO);
    layoutIds.put(R.layout.dialog_meetup_room_video, LAYOUT_DIALOGMEETUPROOMVIDEO);
    layoutIds.put(R.layout.dialog_misstion_tip_bottom, LAYOUT_DIALOGMISSTIONTIPBOTTOM);
    layoutIds.put(R.layout.dialog_moment_bottom, LAYOUT_DIALOGMOMENTBOTTOM);
    layoutIds.put(R.layout.dialog_moment_like_react, LAYOUT_DIALOGMOMENTLIKEREACT);
    layoutIds.put(2131558551, LAYOUT_DIALOGMOMENTRESERVEDMEETUPBOTTOM);
    layoutIds.put(R.layout.dialog_my_action_reward, LAYOUT_DIALOGMYACTIONREWARD);
    layoutIds.put(R.layout.dialog_my_space_deco_guide, LAYOUT_DIALOGMYSPACEDECOGUIDE);
    layoutIds.put(R.layout.dialog_my_space_feed_detail, LAYOUT_DIALOGMYSPACEFEEDDETAIL);
    layoutIds.put(R.layout.dialog_my_space_property_info, LAYOUT_DIALOGMYSPACEPROPERTYINFO);
    layoutIds.put(R.layout.dialog_my_space_restart_popup, LAYOUT_DIALOGMYSPACERESTARTPOPUP);
    layoutIds.put(R.layout.dialog_mypage_tip_bottom, LAYOUT_DIALOGMYPAGETIPBOTTOM);
    layoutIds.put(R.layout.dialog_myspace_loading, LAYOUT_DIALOGMYSPACELOADING);
    layoutIds.put(R.layout.dialog_nft_buy, LAYOUT_DIALOGNFTBUY);
    layoutIds.put(R.layout.dialog_nft_detail_bottom, LAYOUT_DIALOGNFTDETAILBOTTOM);
    layoutIds.put(R.layout.dialog_nft_progress, LAYOUT_DIALOGNFTPROGRESS);
    layoutIds.put(R.layout.dialog_nft_singing, LAYOUT_DIALOGNFTSINGING);
    layoutIds.put(R.layout.dialog_notification_setting_bottom, LAYOUT_DIALOGNOTIFICATIONSETTINGBOTTOM);
    layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIds.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    layoutIds.put(R.layout.dialog_playitem_test, LAYOUT_DIALOGPLAYITEMTEST);
    layoutIds.put(R.layout.dialog_profile_bottom, LAYOUT_DIALOGPROFILEBOTTOM);
    layoutIds.put(R.layout.dialog_profile_photo, LAYOUT_DIALOGPROFILEPHOTO);
    layoutIds.put(R.layout.dialog_profile_popup, LAYOUT_DIALOGPROFILEPOPUP);
    layoutIds.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    layoutIds.put(R.layout.dialog_service_info_bottom, LAYOUT_DIALOGSERVICEINFOBOTTOM);
    layoutIds.put(R.layout.dialog_space_invite_bottom, LAYOUT_DIALOGSPACEINVITEBOTTOM);
    layoutIds.put(R.layout.dialog_talk_react, LAYOUT_DIALOGTALKREACT);
    layoutIds.put(R.layout.dialog_upload_file, LAYOUT_DIALOGUPLOADFILE);
    layoutIds.put(R.layout.dialog_upload_file_progress, LAYOUT_DIALOGUPLOADFILEPROGRESS);
    layoutIds.put(R.layout.dialog_upload_type_select, LAYOUT_DIALOGUPLOADTYPESELECT);
    layoutIds.put(R.layout.dialog_user_kick, LAYOUT_DIALOGUSERKICK);
    layoutIds.put(R.layout.fragment_alert_contents, LAYOUT_FRAGMENTALERTCONTENTS);
    layoutIds.put(R.layout.fragment_comment_reply_bottom_sheet, LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_contents_end, LAYOUT_FRAGMENTCONTENTSEND);
    layoutIds.put(R.layout.fragment_costume, LAYOUT_FRAGMENTCOSTUME);
    layoutIds.put(R.layout.fragment_edit_nick_name, LAYOUT_FRAGMENTEDITNICKNAME);
    layoutIds.put(R.layout.fragment_emoticon, LAYOUT_FRAGMENTEMOTICON);
    layoutIds.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    layoutIds.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    layoutIds.put(R.layout.fragment_guest_agreement, LAYOUT_FRAGMENTGUESTAGREEMENT);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_hot_item_list, LAYOUT_FRAGMENTHOTITEMLIST);
    layoutIds.put(R.layout.fragment_hot_item_tab, LAYOUT_FRAGMENTHOTITEMTAB);
    layoutIds.put(R.layout.fragment_image_select_detail, LAYOUT_FRAGMENTIMAGESELECTDETAIL);
    layoutIds.put(R.layout.fragment_image_select_list, LAYOUT_FRAGMENTIMAGESELECTLIST);
    layoutIds.put(R.layout.fragment_input_dialog, LAYOUT_FRAGMENTINPUTDIALOG);
    layoutIds.put(R.layout.fragment_karaoke_song_search_list, LAYOUT_FRAGMENTKARAOKESONGSEARCHLIST);
    layoutIds.put(R.layout.fragment_kpop_hotel, LAYOUT_FRAGMENTKPOPHOTEL);
    layoutIds.put(R.layout.fragment_kpop_hotel_guide_dialog, LAYOUT_FRAGMENTKPOPHOTELGUIDEDIALOG);
    layoutIds.put(R.layout.fragment_land, LAYOUT_FRAGMENTLAND);
    layoutIds.put(R.layout.fragment_liked_userlist, LAYOUT_FRAGMENTLIKEDUSERLIST);
    layoutIds.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    layoutIds.put(R.layout.fragment_main_tap, LAYOUT_FRAGMENTMAINTAP);
    layoutIds.put(R.layout.fragment_meetup_follow_list, LAYOUT_FRAGMENTMEETUPFOLLOWLIST);
    layoutIds.put(R.layout.fragment_meetup_report_dialog, LAYOUT_FRAGMENTMEETUPREPORTDIALOG);
    layoutIds.put(R.layout.fragment_meetup_room, LAYOUT_FRAGMENTMEETUPROOM);
    layoutIds.put(R.layout.fragment_meetup_room_camera, LAYOUT_FRAGMENTMEETUPROOMCAMERA);
    layoutIds.put(R.layout.fragment_meetup_room_camera_setting, LAYOUT_FRAGMENTMEETUPROOMCAMERASETTING);
    layoutIds.put(R.layout.fragment_meetup_room_change_host, LAYOUT_FRAGMENTMEETUPROOMCHANGEHOST);
    layoutIds.put(R.layout.fragment_meetup_room_chat_input_dialog, LAYOUT_FRAGMENTMEETUPROOMCHATINPUTDIALOG);
    layoutIds.put(R.layout.fragment_meetup_room_chat_setting, LAYOUT_FRAGMENTMEETUPROOMCHATSETTING);
    layoutIds.put(R.layout.fragment_meetup_room_donation, LAYOUT_FRAGMENTMEETUPROOMDONATION);
    layoutIds.put(R.layout.fragment_meetup_room_donation_ranking, LAYOUT_FRAGMENTMEETUPROOMDONATIONRANKING);
    layoutIds.put(R.layout.fragment_meetup_room_donation_setting, LAYOUT_FRAGMENTMEETUPROOMDONATIONSETTING);
    layoutIds.put(R.layout.fragment_meetup_room_donation_summary, LAYOUT_FRAGMENTMEETUPROOMDONATIONSUMMARY);
    layoutIds.put(R.layout.fragment_meetup_room_edit_setting, LAYOUT_FRAGMENTMEETUPROOMEDITSETTING);
    layoutIds.put(R.layout.fragment_meetup_room_ifme_cast_guide, LAYOUT_FRAGMENTMEETUPROOMIFMECASTGUIDE);
    layoutIds.put(R.layout.fragment_meetup_room_image_select, LAYOUT_FRAGMENTMEETUPROOMIMAGESELECT);
    layoutIds.put(R.layout.fragment_meetup_room_info, LAYOUT_FRAGMENTMEETUPROOMINFO);
    layoutIds.put(R.layout.fragment_meetup_room_input_dialog, 151);
    layoutIds.put(R.layout.fragment_meetup_room_input_notice, 152);
    layoutIds.put(R.layout.fragment_meetup_room_join_mode, 153);
    layoutIds.put(R.layout.fragment_meetup_room_mic_setting, 154);
    layoutIds.put(R.layout.fragment_meetup_room_notice, 155);
    layoutIds.put(R.layout.fragment_meetup_room_password, 156);
    layoutIds.put(R.layout.fragment_meetup_room_prop, 157);
    layoutIds.put(R.layout.fragment_meetup_room_screen_share_start, 158);
    layoutIds.put(R.layout.fragment_meetup_room_screen_sharing, 159);
    layoutIds.put(R.layout.fragment_meetup_room_search, 160);
    layoutIds.put(R.layout.fragment_meetup_room_setting, 161);
    layoutIds.put(2131558642, 162);
    layoutIds.put(R.layout.fragment_meetup_user_list, 163);
    layoutIds.put(2131558644, 164);
    layoutIds.put(R.layout.fragment_moment_hot_meetup_photo_detail, 165);
    layoutIds.put(R.layout.fragment_moment_notice_setting, 166);
    layoutIds.put(R.layout.fragment_moment_setting, 167);
    layoutIds.put(R.layout.fragment_moment_setting_last_hot_meetup, 168);
    layoutIds.put(R.layout.fragment_moment_setting_reserve_meetup, 169);
    layoutIds.put(R.layout.fragment_my_action, 170);
    layoutIds.put(2131558651, 171);
    layoutIds.put(R.layout.fragment_my_space_color_palette, 172);
    layoutIds.put(R.layout.fragment_my_space_deco_sheet, 173);
    layoutIds.put(R.layout.fragment_my_space_feed, 174);
    layoutIds.put(R.layout.fragment_my_space_follow_list, 175);
    layoutIds.put(R.layout.fragment_my_space_info_edit, 176);
    layoutIds.put(R.layout.fragment_my_space_info_image_edit, 177);
    layoutIds.put(R.layout.fragment_my_space_info_main, 178);
    layoutIds.put(R.layout.fragment_my_space_land, 179);
    layoutIds.put(R.layout.fragment_my_space_trace, 180);
    layoutIds.put(R.layout.fragment_my_space_trace_react_list, 181);
    layoutIds.put(R.layout.fragment_myspace_deco_shopping_basket_dialog, 182);
    layoutIds.put(2131558663, 183);
    layoutIds.put(R.layout.fragment_myspace_invite, 184);
    layoutIds.put(R.layout.fragment_myspace_nft_detail, 185);
    layoutIds.put(R.layout.fragment_myspace_search, 186);
    layoutIds.put(R.layout.fragment_myspace_setting_trace, 187);
    layoutIds.put(R.layout.fragment_nft_image_list, 188);
    layoutIds.put(R.layout.fragment_playitem_ranking, 189);
    layoutIds.put(R.layout.fragment_pointshop_first_charge_event_dialog, 190);
    layoutIds.put(R.layout.fragment_post_media_contents_write, 191);
    layoutIds.put(R.layout.fragment_post_media_select, 192);
    layoutIds.put(R.layout.fragment_post_progress, 193);
    layoutIds.put(R.layout.fragment_post_text, 194);
    layoutIds.put(2131558677, 195);
    layoutIds.put(R.layout.fragment_profile_dialog_dm, 196);
    layoutIds.put(2131558679, 197);
    layoutIds.put(R.layout.fragment_profile_friendlist, 198);
    layoutIds.put(R.layout.fragment_profile_img_setting_v2, 199);
    layoutIds.put(R.layout.fragment_profile_modify, 200);
    layoutIds.put(R.layout.fragment_profile_moment, 201);
    layoutIds.put(R.layout.fragment_profile_report, 202);
    layoutIds.put(R.layout.fragment_profile_report_etc_input, 203);
    layoutIds.put(R.layout.fragment_profile_talk, 204);
    layoutIds.put(R.layout.fragment_profile_talk_reply_write, 205);
    layoutIds.put(R.layout.fragment_profile_talk_write, 206);
    layoutIds.put(R.layout.fragment_profile_v2, 207);
    layoutIds.put(R.layout.fragment_rank_play_item_tab, 208);
    layoutIds.put(R.layout.fragment_recommend_space, 209);
    layoutIds.put(R.layout.fragment_screen_mode, 210);
    layoutIds.put(R.layout.fragment_screen_mode_decorate, 211);
    layoutIds.put(R.layout.fragment_screen_mode_fishing, 212);
    layoutIds.put(R.layout.fragment_screen_mode_if_four_shot, 213);
    layoutIds.put(R.layout.fragment_screen_mode_karaoke, 214);
    layoutIds.put(R.layout.fragment_screen_mode_play, 215);
    layoutIds.put(R.layout.fragment_search, 216);
    layoutIds.put(R.layout.fragment_search_list, 217);
    layoutIds.put(R.layout.fragment_service_info_list, 218);
    layoutIds.put(R.layout.fragment_setting, 219);
    layoutIds.put(R.layout.fragment_short_form_edit, 220);
    layoutIds.put(R.layout.fragment_short_form_edit_crop, 221);
    layoutIds.put(R.layout.fragment_short_form_edit_cut, 222);
    layoutIds.put(R.layout.fragment_short_form_edit_full_screen, 223);
    layoutIds.put(R.layout.fragment_short_form_edit_progress, 224);
    layoutIds.put(R.layout.fragment_short_form_post_write, 225);
    layoutIds.put(R.layout.fragment_short_form_select, 226);
    layoutIds.put(R.layout.fragment_short_form_thumbnail_change, 227);
    layoutIds.put(R.layout.fragment_space_info_input_dialog, 228);
    layoutIds.put(R.layout.fragment_special_land, 229);
    layoutIds.put(R.layout.friendlist_tab, 230);
    layoutIds.put(R.layout.guest_terms_agree_list_item, 231);
    layoutIds.put(R.layout.home_item_banner, 232);
    layoutIds.put(R.layout.home_item_ifsquare_banner, 233);
    layoutIds.put(R.layout.home_item_karaoke_hall_of_fame, 234);
    layoutIds.put(R.layout.home_item_kpop_hotel, 235);
    layoutIds.put(R.layout.home_item_new_post, 236);
    layoutIds.put(R.layout.home_item_play_item_rank, 237);
    layoutIds.put(R.layout.home_item_popular_ifsquare, 238);
    layoutIds.put(R.layout.home_item_popular_post, 239);
    layoutIds.put(R.layout.home_item_schedule_banner, 240);
    layoutIds.put(R.layout.home_item_space_on, 241);
    layoutIds.put(R.layout.home_item_special_friend, 242);
    layoutIds.put(R.layout.home_item_special_ifhome, 243);
    layoutIds.put(R.layout.home_item_special_ifsquare, 244);
    layoutIds.put(R.layout.home_item_today_short_form, 245);
    layoutIds.put(R.layout.home_item_topic_ifsquare, 246);
    layoutIds.put(R.layout.home_item_trending_ifhome, 247);
    layoutIds.put(R.layout.home_item_trending_item, 248);
    layoutIds.put(R.layout.home_item_well_decoreated_ifhome, 249);
    layoutIds.put(R.layout.ifland_menu_list_item, 250);
    layoutIds.put(R.layout.ifme_motion_guide_view_bottom, 251);
    layoutIds.put(R.layout.ifme_motion_guide_view_top, 252);
    layoutIds.put(R.layout.include_land_1, 253);
    layoutIds.put(R.layout.include_land_2, 254);
    layoutIds.put(R.layout.include_screen_mode_status_pill, 255);
    layoutIds.put(R.layout.include_space_banner_error, 256);
    layoutIds.put(R.layout.include_space_empty, 257);
    layoutIds.put(R.layout.include_space_error, 258);
    layoutIds.put(R.layout.intro_view, 259);
    layoutIds.put(R.layout.item_alert_list, 260);
    layoutIds.put(R.layout.item_attend_info_text, 261);
    layoutIds.put(R.layout.item_attendance, 262);
    layoutIds.put(2131558750, 263);
    layoutIds.put(R.layout.item_avatar_myroom_color_code, 264);
    layoutIds.put(R.layout.item_avatar_myroom_marketing, 265);
    layoutIds.put(R.layout.item_avatar_myroom_menu, 266);
    layoutIds.put(R.layout.item_avatar_myroom_submenu, 267);
    layoutIds.put(R.layout.item_base_room_user_list_bottomsheet, 268);
    layoutIds.put(R.layout.item_base_room_user_list_middle, 269);
    layoutIds.put(R.layout.item_base_room_user_list_title, 270);
    layoutIds.put(R.layout.item_chat_message, 271);
    layoutIds.put(R.layout.item_chat_message_donation, 272);
    layoutIds.put(R.layout.item_chat_message_profile, 273);
    layoutIds.put(R.layout.item_chat_message_thumb, 274);
    layoutIds.put(2131558763, 275);
    layoutIds.put(R.layout.item_comment_reply, 276);
    layoutIds.put(R.layout.item_common_primary_button, 277);
    layoutIds.put(R.layout.item_costume_buy, 278);
    layoutIds.put(R.layout.item_costume_item, 279);
    layoutIds.put(R.layout.item_costume_marketing, 280);
    layoutIds.put(R.layout.item_coupon_mission, 281);
    layoutIds.put(R.layout.item_daily_mission_list, 282);
    layoutIds.put(R.layout.item_direct_message_date_notify, 283);
    layoutIds.put(R.layout.item_direct_message_list, 284);
    layoutIds.put(R.layout.item_direct_message_my_chat, 285);
    layoutIds.put(R.layout.item_direct_message_other_chat, 286);
    layoutIds.put(R.layout.item_donate_alert, 287);
    layoutIds.put(R.layout.item_donate_chat, 288);
    layoutIds.put(R.layout.item_donate_product, 289);
    layoutIds.put(R.layout.item_donate_thankyou_chat, 290);
    layoutIds.put(R.layout.item_donation_ranking_user, 291);
    layoutIds.put(R.layout.item_empty_view1, 292);
    layoutIds.put(R.layout.item_empty_view2, 293);
    layoutIds.put(R.layout.item_empty_view3, 294);
    layoutIds.put(R.layout.item_error_meet_up_list, 295);
    layoutIds.put(R.layout.item_error_special_land_list, 296);
    layoutIds.put(R.layout.item_event_theme, 297);
    layoutIds.put(R.layout.item_fast_comment, 298);
    layoutIds.put(R.layout.item_folder_info, 299);
    layoutIds.put(R.layout.item_follow, 300);
    layoutIds.put(R.layout.item_follow_footer, 301);
    layoutIds.put(2131558790, 302);
    layoutIds.put(R.layout.item_friend_news, 303);
    layoutIds.put(R.layout.item_friends, 304);
    layoutIds.put(R.layout.item_friends_footer, 305);
    layoutIds.put(R.layout.item_friends_header, 306);
    layoutIds.put(R.layout.item_home_space_hot_item_list, 307);
    layoutIds.put(R.layout.item_home_space_hot_item_list_dummy, 308);
    layoutIds.put(R.layout.item_home_space_hot_item_tab, 309);
    layoutIds.put(R.layout.item_home_space_karaoke_hall_of_fame_list, 310);
    layoutIds.put(R.layout.item_home_space_kpop_group_list, 311);
    layoutIds.put(R.layout.item_home_space_on_list, 312);
    layoutIds.put(R.layout.item_home_space_post, 313);
    layoutIds.put(R.layout.item_home_space_rank_play_item_list, 314);
    layoutIds.put(R.layout.item_home_space_rank_play_item_list_sep, 315);
    layoutIds.put(R.layout.item_home_space_rank_play_item_tab, 316);
    layoutIds.put(R.layout.item_home_space_short_form_tab, 317);
    layoutIds.put(R.layout.item_home_space_special_friend_list, 318);
    layoutIds.put(R.layout.item_home_space_special_space_list, 319);
    layoutIds.put(R.layout.item_home_space_today_short_form_list, 320);
    layoutIds.put(R.layout.item_home_space_today_short_form_theme, 321);
    layoutIds.put(R.layout.item_home_space_today_space_list, 322);
    layoutIds.put(R.layout.item_home_space_trending_ifhome_list, 323);
    layoutIds.put(R.layout.item_home_space_trending_ifhome_sep, 324);
    layoutIds.put(R.layout.item_ignore_list, 325);
    layoutIds.put(R.layout.item_image_info, 326);
    layoutIds.put(R.layout.item_image_selected, 327);
    layoutIds.put(R.layout.item_invite_reservation, 328);
    layoutIds.put(R.layout.item_karaoke_hall_date_title, 329);
    layoutIds.put(R.layout.item_karaoke_hall_empty_margin, 330);
    layoutIds.put(R.layout.item_karaoke_hall_text_date_title, 331);
    layoutIds.put(R.layout.item_karaokehall_userinfo, 332);
    layoutIds.put(R.layout.item_karaokehall_userinfo_fold, 333);
    layoutIds.put(R.layout.item_kpop_hotel_add_lounge_following_list, 334);
    layoutIds.put(R.layout.item_kpop_hotel_following_list, 335);
    layoutIds.put(R.layout.item_kpop_hotel_following_section, 336);
    layoutIds.put(2131558825, 337);
    layoutIds.put(R.layout.item_kpop_hotel_guide_bottom, 338);
    layoutIds.put(R.layout.item_kpop_hotel_guide_list, 339);
    layoutIds.put(R.layout.item_kpop_hotel_guide_top, 340);
    layoutIds.put(R.layout.item_kpop_hotel_mission_list, 341);
    layoutIds.put(R.layout.item_kpop_hotel_mission_section, 342);
    layoutIds.put(2131558831, 343);
    layoutIds.put(2131558832, 344);
    // The K-pop hotel's news rows (NewsAdapter) are bound as the news list's content and text rows are.
    layoutIds.put(R.layout.hotel_news_item, 343);
    layoutIds.put(R.layout.hotel_news, 344);
    layoutIds.put(R.layout.item_kpop_hotel_news_section, 345);
    layoutIds.put(R.layout.item_kpop_hotel_present_list, 346);
    layoutIds.put(R.layout.item_land_language_select_bottom, 347);
    layoutIds.put(R.layout.item_land_profile_no_follow, 348);
    layoutIds.put(R.layout.item_like_user, 349);
    layoutIds.put(R.layout.item_like_user_of_land_dialog, 350);
    layoutIds.put(R.layout.item_like_user_of_land_right_menu, 351);
    layoutIds.put(R.layout.item_main_banner_list, 352);
    layoutIds.put(R.layout.item_main_top_hot_meetup_list, 353);
    // The topic meetup rows (MainPagingListAdapter3) are bound as the hot meetup rows are.
    layoutIds.put(R.layout.meetup_list, 353);
    layoutIds.put(R.layout.item_main_top_star_meetup_last, 354);
    layoutIds.put(R.layout.item_main_top_star_meetup_list, 355);
    layoutIds.put(R.layout.item_mbti, 356);
    layoutIds.put(R.layout.item_meetup_create_donate_setting, 357);
    layoutIds.put(R.layout.item_meetup_event_message, 358);
    layoutIds.put(R.layout.item_meetup_no_ended_vote, 359);
    layoutIds.put(R.layout.item_meetup_no_voting_in_progress, 360);
    layoutIds.put(R.layout.item_meetup_user, 361);
    layoutIds.put(R.layout.item_meetup_user_header, 362);
    layoutIds.put(R.layout.item_meetup_user_select, 363);
    layoutIds.put(R.layout.item_meetup_vote_input_item, 364);
    layoutIds.put(R.layout.item_meetup_vote_option, 365);
    layoutIds.put(R.layout.item_meetup_voting_end, 366);
    layoutIds.put(R.layout.item_meetup_voting_in_progress, 367);
    layoutIds.put(R.layout.item_mission_popup_tip, 368);
    layoutIds.put(R.layout.item_mission_popup_tip_footer, 369);
    layoutIds.put(R.layout.item_moment_gallery, 370);
    layoutIds.put(R.layout.item_moment_gallery_multipl_select, 371);
    layoutIds.put(R.layout.item_motion_marketing, 372);
    layoutIds.put(R.layout.item_my_action_button_info, 373);
    layoutIds.put(R.layout.item_my_action_info, 374);
    layoutIds.put(R.layout.item_my_action_surprise_mission, 375);
    layoutIds.put(R.layout.item_my_action_surprise_mission_reward, 376);
    layoutIds.put(R.layout.item_my_space_color_palette, 377);
    layoutIds.put(R.layout.item_my_space_deco_in_shopping_basket, 378);
    layoutIds.put(R.layout.item_my_space_deco_item, 379);
    layoutIds.put(R.layout.item_my_space_deco_tag, 380);
    layoutIds.put(R.layout.item_my_space_feed, 381);
    layoutIds.put(R.layout.item_my_space_feed_detail, 382);
    layoutIds.put(R.layout.item_my_space_profile_follow, 383);
    layoutIds.put(R.layout.item_my_space_restart, 384);
    layoutIds.put(R.layout.item_my_space_trace, 385);
    layoutIds.put(R.layout.item_myspace_invite_follow_header, 386);
    layoutIds.put(R.layout.item_myspace_invite_follow_list, 387);
    layoutIds.put(R.layout.item_myspace_invite_random_count, 388);
    layoutIds.put(R.layout.item_myspace_received_invitation_list, 389);
    layoutIds.put(R.layout.item_myspace_search_emptyview, 390);
    layoutIds.put(R.layout.item_myspace_search_keyword, 391);
    layoutIds.put(R.layout.item_myspace_search_space, 392);
    layoutIds.put(R.layout.item_myspace_user_visitor, 393);
    layoutIds.put(R.layout.item_nft_buy_check, 394);
    layoutIds.put(R.layout.item_nft_detail_guide_area, 395);
    layoutIds.put(R.layout.item_nft_detail_image_area, 396);
    layoutIds.put(R.layout.item_nft_detail_info_area, 397);
    layoutIds.put(R.layout.item_nft_detail_name_area, 398);
    layoutIds.put(R.layout.item_nft_detail_primary_button, 399);
    layoutIds.put(R.layout.item_nft_guide_desc, 400);
    layoutIds.put(2131558889, 401);
    layoutIds.put(R.layout.item_nft_inventory, 402);
    layoutIds.put(R.layout.item_nft_product_info, 403);
    layoutIds.put(R.layout.item_nft_product_info2, 404);
    layoutIds.put(R.layout.item_no_follow, 405);
    layoutIds.put(R.layout.item_no_friends, 406);
    layoutIds.put(R.layout.item_no_more_meet_up_list, 407);
    layoutIds.put(2131558896, 408);
    layoutIds.put(R.layout.item_play_ranking_list_past_data, 409);
    layoutIds.put(R.layout.item_pointshop_point_product, 410);
    layoutIds.put(R.layout.item_pointshop_stone_charge, 411);
    layoutIds.put(R.layout.item_pointshop_stone_product, 412);
    layoutIds.put(R.layout.item_post_media, 413);
    layoutIds.put(R.layout.item_post_media_detail, 414);
    layoutIds.put(R.layout.item_post_media_folder, 415);
    layoutIds.put(2131558904, 416);
    layoutIds.put(R.layout.item_prev_karaokehall_list, 417);
    layoutIds.put(2131558906, 418);
    layoutIds.put(2131558907, 419);
    layoutIds.put(R.layout.item_prev_play_item_ranking_list, 420);
    layoutIds.put(R.layout.item_profile_follow, 421);
    layoutIds.put(R.layout.item_recommend_space_list, 422);
    layoutIds.put(2131558911, 423);
    layoutIds.put(R.layout.item_setting, 424);
    layoutIds.put(2131558913, 425);
    layoutIds.put(2131558914, 426);
    layoutIds.put(R.layout.short_form_media, 426);
    layoutIds.put(2131558915, 427);
    layoutIds.put(R.layout.item_short_form_thumbnail, 428);
    layoutIds.put(2131558917, 429);
    layoutIds.put(R.layout.item_short_form_video_layer, 430);
    layoutIds.put(R.layout.item_shortform_crop_ratio, 431);
    layoutIds.put(2131558920, 432);
    layoutIds.put(R.layout.item_space_banner_view_pager, 433);
    layoutIds.put(2131558922, 434);
    layoutIds.put(R.layout.item_special_land_category, 435);
    layoutIds.put(R.layout.item_special_land_category_detail, 436);
    layoutIds.put(R.layout.item_special_land_meetup, 437);
    layoutIds.put(R.layout.item_special_space, 438);
    layoutIds.put(2131558927, 439);
    layoutIds.put(2131558928, 440);
    layoutIds.put(R.layout.item_talk_list_reply, 441);
    layoutIds.put(R.layout.item_talk_list_reply_delete, 442);
    layoutIds.put(R.layout.item_talk_list_talk, 443);
    layoutIds.put(R.layout.item_talk_list_talk_delete, 444);
    layoutIds.put(R.layout.item_talk_photo, 445);
    layoutIds.put(R.layout.item_this_karaokehall_list, 446);
    layoutIds.put(R.layout.item_today_shortform, 447);
    layoutIds.put(R.layout.item_upload_select_slider, 448);
    layoutIds.put(2131558937, 449);
    layoutIds.put(R.layout.item_vote_start_chat, 450);
    layoutIds.put(R.layout.item_well_decorated_ifhome, 451);
    layoutIds.put(R.layout.karaoke_item_latest_song, 452);
    layoutIds.put(R.layout.karaoke_item_popular_song, 453);
    layoutIds.put(R.layout.karaoke_item_recently_used_song, 454);
    layoutIds.put(R.layout.karaoke_item_reserved_song, 455);
    layoutIds.put(2131558944, 456);
    layoutIds.put(R.layout.karaoke_item_sound_effect, 457);
    layoutIds.put(R.layout.karaoke_item_visual_effect, 458);
    layoutIds.put(R.layout.karaoke_latest_song_list_layout, 459);
    layoutIds.put(R.layout.karaoke_mode_layout, 460);
    layoutIds.put(R.layout.karaoke_popular_song_list_layout, 461);
    layoutIds.put(R.layout.karaoke_recently_used_song_list_layout, 462);
    layoutIds.put(R.layout.karaoke_record_layout, 463);
    layoutIds.put(R.layout.karaoke_remote_control_layout, 464);
    layoutIds.put(R.layout.karaoke_reserved_song_list_layout, 465);
    layoutIds.put(R.layout.karaoke_search_song_layout, 466);
    layoutIds.put(R.layout.karaoke_select_song_layout, 467);
    layoutIds.put(R.layout.karaoke_select_song_reserve_tab_layout, 468);
    layoutIds.put(R.layout.karaoke_select_song_song_tab_layout, 469);
    layoutIds.put(R.layout.karaoke_setting_layout, 470);
    layoutIds.put(R.layout.karaoke_setting_mic_layout, 471);
    layoutIds.put(R.layout.karaoke_setting_reserve_permission_layout, 472);
    layoutIds.put(R.layout.karaoke_song_list_layout, 473);
    layoutIds.put(R.layout.karaoke_sound_effect_layout, 474);
    layoutIds.put(R.layout.karaoke_visual_effect_layout, 475);
    layoutIds.put(R.layout.layout_comment_reply, 476);
    layoutIds.put(R.layout.layout_custom_shortform_cut_tab, 477);
    layoutIds.put(R.layout.layout_custom_square_video, 478);
    layoutIds.put(R.layout.layout_custom_text_16_tab, 479);
    layoutIds.put(R.layout.layout_custom_text_tab, 480);
    layoutIds.put(R.layout.layout_custom_tooptip, 481);
    layoutIds.put(R.layout.layout_home_depth_page_error, 482);
    layoutIds.put(R.layout.layout_home_depth_page_etc_error, 483);
    layoutIds.put(R.layout.layout_ifhome_mbti_list, 484);
    layoutIds.put(R.layout.layout_invite_tab_follow, 485);
    layoutIds.put(R.layout.layout_invite_tab_random, 486);
    layoutIds.put(R.layout.layout_land_profile_follow_message_buttons, 487);
    layoutIds.put(R.layout.layout_land_profile_user_info, 488);
    layoutIds.put(R.layout.layout_my_action_daily_mission, 489);
    layoutIds.put(R.layout.layout_myspace_deco_category_item, 490);
    layoutIds.put(R.layout.layout_myspace_deco_menu_item, 491);
    layoutIds.put(R.layout.layout_myspace_trace_more_menu, 492);
    layoutIds.put(R.layout.layout_nft_inventory_more_menu, 493);
    layoutIds.put(R.layout.layout_popup_land_profile_more_tooltip, 494);
    layoutIds.put(R.layout.layout_popup_profile_more_tooltip, 495);
    layoutIds.put(R.layout.layout_profile_follow_message_buttons, 496);
    layoutIds.put(R.layout.layout_profile_info_error, 497);
    layoutIds.put(R.layout.layout_profile_user_info, 498);
    layoutIds.put(R.layout.layout_ranking_first_info, 499);
    layoutIds.put(R.layout.layout_ranking_my_info, 500);
    layoutIds.put(R.layout.layout_ranking_user_info, 501);
    layoutIds.put(R.layout.layout_received_invitation_tab, 502);
    layoutIds.put(R.layout.layout_short_form_edit_cut_control, 503);
    layoutIds.put(R.layout.layout_short_form_edit_cut_timeline, 504);
    layoutIds.put(R.layout.layout_short_form_menu, 505);
    layoutIds.put(R.layout.layout_space_info_error, 506);
    layoutIds.put(R.layout.layout_space_info_follow_message_buttons, 507);
    layoutIds.put(R.layout.layout_space_info_more_tooltip, 508);
    layoutIds.put(R.layout.layout_space_info_user_info, 509);
    layoutIds.put(R.layout.layout_task_progress_bar, 510);
    layoutIds.put(R.layout.list_item_view, 511);
    layoutIds.put(R.layout.main_tap_icon, 512);
    layoutIds.put(R.layout.main_title, 513);
    layoutIds.put(R.layout.my_space_trace_recommend_dialog, 514);
    layoutIds.put(R.layout.myroom_port, 515);
    layoutIds.put(R.layout.noti_list_day_item, 516);
    layoutIds.put(R.layout.noti_mission, 517);
    layoutIds.put(R.layout.noti_tab_menu_item, 518);
    layoutIds.put(R.layout.overlay_sorting_layout, 519);
    layoutIds.put(R.layout.post_category_layout, 520);
    layoutIds.put(R.layout.post_media_folder_layout, 521);
    layoutIds.put(R.layout.profile_img_setting_select, 522);
    layoutIds.put(R.layout.profile_info, 523);
    layoutIds.put(R.layout.profile_moment_add_guide_item, 524);
    layoutIds.put(R.layout.profile_moment_detail, 525);
    layoutIds.put(R.layout.profile_moment_img_item, 526);
    layoutIds.put(R.layout.profile_moment_last_hot_room_item, 527);
    layoutIds.put(R.layout.profile_moment_list_item, 528);
    layoutIds.put(R.layout.profile_moment_memorial_item_add, 529);
    layoutIds.put(R.layout.profile_moment_memorial_item_empty, 530);
    layoutIds.put(R.layout.profile_moment_reserve_meetup_item, 531);
    layoutIds.put(R.layout.profile_moment_select, 532);
    layoutIds.put(R.layout.profile_moment_setting_hot_meetup_item, 533);
    layoutIds.put(R.layout.profile_moment_setting_reserve_meetup_item, 534);
    layoutIds.put(R.layout.profile_moment_tab_item, 535);
    layoutIds.put(R.layout.profile_moment_tab_item_memorial, 536);
    layoutIds.put(R.layout.profile_moment_tab_layout, 537);
    layoutIds.put(R.layout.profile_nickname_setting, 538);
    layoutIds.put(R.layout.profile_other_dual, 539);
    layoutIds.put(R.layout.profile_other_layout, 540);
    layoutIds.put(R.layout.profile_other_report, 541);
    layoutIds.put(R.layout.profile_popup, 542);
    layoutIds.put(R.layout.profile_setting_moment_header_item, 543);
    layoutIds.put(R.layout.profile_setting_moment_item, 544);
    layoutIds.put(R.layout.profile_tag_list_item, 545);
    layoutIds.put(R.layout.profile_tag_sel_list_item, 546);
    layoutIds.put(R.layout.profile_tag_user_item, 547);
    layoutIds.put(R.layout.profile_talk_detail_item, 548);
    layoutIds.put(R.layout.prop_list_item, 549);
    layoutIds.put(R.layout.room_background_list_item, 550);
    layoutIds.put(R.layout.room_change_close, 551);
    layoutIds.put(R.layout.room_change_host, 552);
    layoutIds.put(R.layout.room_change_popup, 553);
    layoutIds.put(R.layout.room_end_time_select_layout, 554);
    layoutIds.put(R.layout.room_topic_list_item, 555);
    layoutIds.put(R.layout.room_type_list_item, 556);
    layoutIds.put(R.layout.shortform_filter_page, 557);
    layoutIds.put(R.layout.special_land_category_list, 558);
    layoutIds.put(R.layout.tag_selected_layout, 559);
    layoutIds.put(R.layout.view_donation_coachmark, 560);
    layoutIds.put(R.layout.view_donation_coachmark_item1, 561);
    layoutIds.put(R.layout.view_donation_coachmark_item2, 562);
    layoutIds.put(R.layout.view_donation_coachmark_item3, 563);
    layoutIds.put(R.layout.view_home_sub2_top, 564);
    layoutIds.put(R.layout.view_home_sub_top, 565);
    layoutIds.put(R.layout.view_input_vote_layout, 566);
    layoutIds.put(R.layout.view_report_menu, 567);
    layoutIds.put(R.layout.fragment_like_list, 568);
    layoutIds.put(R.layout.room_meetup_item, 569);
    layoutIds.put(R.layout.button_show, 570);
    layoutIds.put(R.layout.item_today_space_visited_ifhome, 571);
    layoutIds.put(R.layout.partnership_header, 572);
    layoutIds.put(R.layout.debug_info, 573);
  }

  // Creates the binding for layout ids 101 to 150 after checking the view's tag; other ids give null.
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The switch keys on the int id alone. The tag check inside each case is what ties the id to
    // the view that was actually inflated.
    switch(layoutId) {
      case  LAYOUT_DIALOGPLAYITEMTEST: {
        // The literal is the receiver of equals, so a null tag gives false instead of throwing
        // NullPointerException. A view with no tag still reaches the throw below.
        if ("layout/dialog_playitem_test_0".equals(tag)) {
          // The class built here is whatever the case names, whatever its own name suggests.
          // Changing a layout means changing this line to the binding class for that layout.
          return new CallClickBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong or missing tag fails loudly instead of returning null. Returning
        // null would look the same as an unknown id.
        throw new IllegalArgumentException("The tag for dialog_playitem_test is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEBOTTOM: {
        if ("layout/dialog_profile_bottom_0".equals(tag)) {
          // Each tag is "layout/" plus the layout name plus "_0". A tag that differs only by that
          // suffix, for example "_1", is rejected too.
          return new ProfileSnsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEPHOTO: {
        if ("layout/dialog_profile_photo_0".equals(tag)) {
          return new ImageButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEPOPUP: {
        if ("layout/dialog_profile_popup_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEINFOBOTTOM: {
        if ("layout/dialog_service_info_bottom_0".equals(tag)) {
          return new DialogServiceInfoBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_info_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPACEINVITEBOTTOM: {
        if ("layout/dialog_space_invite_bottom_0".equals(tag)) {
          return new SpaceInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_space_invite_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTALKREACT: {
        if ("layout/dialog_talk_react_0".equals(tag)) {
          return new DialogTalkReactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_talk_react is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADFILE: {
        if ("layout/dialog_upload_file_0".equals(tag)) {
          return new DialogUploadFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADFILEPROGRESS: {
        if ("layout/dialog_upload_file_progress_0".equals(tag)) {
          return new AnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_file_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADTYPESELECT: {
        if ("layout/dialog_upload_type_select_0".equals(tag)) {
          return new DialogUploadTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERKICK: {
        if ("layout/dialog_user_kick_0".equals(tag)) {
          return new ButtonCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_kick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTCONTENTS: {
        if ("layout/fragment_alert_contents_0".equals(tag)) {
          return new NetworkErrorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTREPLYBOTTOMSHEET: {
        if ("layout/fragment_comment_reply_bottom_sheet_0".equals(tag)) {
          // The tag text and the text in the exception must be edited together. The message quotes
          // the layout name so the failing layout can be told apart in a crash report.
          return new CommentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_reply_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTSEND: {
        if ("layout/fragment_contents_end_0".equals(tag)) {
          return new PostDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contents_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOSTUME: {
        if ("layout/fragment_costume_0".equals(tag)) {
          return new AvatarMyRoomMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_costume is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITNICKNAME: {
        // The tag spells the layout as "edit_nick_name", which is not how the constant name reads.
        // The string is what gets compared, so keep it as it stands.
        if ("layout/fragment_edit_nick_name_0".equals(tag)) {
          return new NicknameEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTICON: {
        if ("layout/fragment_emoticon_0".equals(tag)) {
          return new SpaceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoticon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTAGREEMENT: {
        if ("layout/fragment_guest_agreement_0".equals(tag)) {
          return new GuestGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTITEMLIST: {
        if ("layout/fragment_hot_item_list_0".equals(tag)) {
          return new EmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTITEMTAB: {
        if ("layout/fragment_hot_item_tab_0".equals(tag)) {
          return new SpaceHotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESELECTDETAIL: {
        if ("layout/fragment_image_select_detail_0".equals(tag)) {
          return new ImageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_select_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESELECTLIST: {
        if ("layout/fragment_image_select_list_0".equals(tag)) {
          return new ImageDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTDIALOG: {
        if ("layout/fragment_input_dialog_0".equals(tag)) {
          return new FragmentInputDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKARAOKESONGSEARCHLIST: {
        if ("layout/fragment_karaoke_song_search_list_0".equals(tag)) {
          return new SearchResultBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_karaoke_song_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKPOPHOTEL: {
        if ("layout/fragment_kpop_hotel_0".equals(tag)) {
          return new KpopHotelHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kpop_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKPOPHOTELGUIDEDIALOG: {
        if ("layout/fragment_kpop_hotel_guide_dialog_0".equals(tag)) {
          return new FragmentKpopHotelGuideDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kpop_hotel_guide_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAND: {
        if ("layout/fragment_land_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEDUSERLIST: {
        // The tag uses "userlist" as one word, which is not how the constant name reads. The
        // comparison is exact and case-sensitive.
        if ("layout/fragment_liked_userlist_0".equals(tag)) {
          return new FragmentLikedUserlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked_userlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new LoadingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTAP: {
        if ("layout/fragment_main_tap_0".equals(tag)) {
          return new FragmentMainTapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPFOLLOWLIST: {
        if ("layout/fragment_meetup_follow_list_0".equals(tag)) {
          return new TabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPREPORTDIALOG: {
        if ("layout/fragment_meetup_report_dialog_0".equals(tag)) {
          return new MeetupReportDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOM: {
        if ("layout/fragment_meetup_room_0".equals(tag)) {
          // Binding constructors receive the same component and view that were passed in. Nothing
          // is cached, so each call builds a new binding object.
          return new FragmentMeetupRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCAMERA: {
        if ("layout/fragment_meetup_room_camera_0".equals(tag)) {
          return new MeetupRoomCameraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCAMERASETTING: {
        if ("layout/fragment_meetup_room_camera_setting_0".equals(tag)) {
          return new ActionSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_camera_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCHANGEHOST: {
        if ("layout/fragment_meetup_room_change_host_0".equals(tag)) {
          return new MeetupRoomChangeHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_change_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCHATINPUTDIALOG: {
        if ("layout/fragment_meetup_room_chat_input_dialog_0".equals(tag)) {
          return new FragmentMeetupRoomChatInputDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_chat_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMCHATSETTING: {
        if ("layout/fragment_meetup_room_chat_setting_0".equals(tag)) {
          return new FragmentMeetupRoomChatSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATION: {
        if ("layout/fragment_meetup_room_donation_0".equals(tag)) {
          return new MeetupRoomDonationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATIONRANKING: {
        if ("layout/fragment_meetup_room_donation_ranking_0".equals(tag)) {
          return new FragmentMeetupRoomDonationRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_donation_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATIONSETTING: {
        if ("layout/fragment_meetup_room_donation_setting_0".equals(tag)) {
          return new FragmentMeetupRoomDonationSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_donation_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMDONATIONSUMMARY: {
        if ("layout/fragment_meetup_room_donation_summary_0".equals(tag)) {
          return new DonationRankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_donation_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMEDITSETTING: {
        if ("layout/fragment_meetup_room_edit_setting_0".equals(tag)) {
          return new FragmentMeetupRoomEditSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_edit_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMIFMECASTGUIDE: {
        // The tag keeps "ifme" exactly as written. Any change to the layout file name must be
        // copied here character for character.
        if ("layout/fragment_meetup_room_ifme_cast_guide_0".equals(tag)) {
          return new ViewPagerIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_ifme_cast_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMIMAGESELECT: {
        if ("layout/fragment_meetup_room_image_select_0".equals(tag)) {
          return new MeetupRoomImageSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_image_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETUPROOMINFO: {
        if ("layout/fragment_meetup_room_info_0".equals(tag)) {
          return new FragmentMeetupRoomInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetup_room_info is invalid. Received: " + tag);
      }
      // Ids outside 101 to 150 land here and drop through to the null return. The tag is never
      // examined for them.
      default:
      {
      }
    }
    // Null means this mapper has no binding for the id. That is different from the exceptions
    // above, which mean the id was known but the view did not match.
    return null;
  }

  // Creates the binding for internal layout ids 151 to 200 after checking the view's layout tag.
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The internal id selects the expected layout, and the tag on the root view must name that
    // same layout. The trailing "_0" in each expected tag refers to the single layout variant
    // accepted here; a view tagged with any other suffix for the same layout name fails the check.
    switch (internalId) {
      // Several binding class names differ from their layout names, for example
      // CommentInputBinding for fragment_meetup_room_input_dialog. When renaming a layout or
      // class, update the tag string, the message and the constructor together.
      case 151:
        // The literal goes on the left of equals, so a null tag compares as unequal and reaches
        // the exception instead of throwing a NullPointerException.
        if (!"layout/fragment_meetup_room_input_dialog_0".equals(tag)) {
          // The message appends the received tag, which puts the actual tag next to
          // the expected layout name and makes a mismatch between a view and its id visible.
          throw new IllegalArgumentException("The tag for fragment_meetup_room_input_dialog is invalid. Received: " + tag);
        }
        return new CommentInputBinding(component, view);
      case 152:
        if (!"layout/fragment_meetup_room_input_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_input_notice is invalid. Received: " + tag);
        }
        return new FragmentMeetupRoomInputNoticeBindingImpl(component, view);
      case 153:
        if (!"layout/fragment_meetup_room_join_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_join_mode is invalid. Received: " + tag);
        }
        return new ChatSettingsBinding(component, view);
      case 154:
        if (!"layout/fragment_meetup_room_mic_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_mic_setting is invalid. Received: " + tag);
        }
        return new AudienceMicAuthBinding(component, view);
      case 155:
        if (!"layout/fragment_meetup_room_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_notice is invalid. Received: " + tag);
        }
        return new MeetupNoticeBinding(component, view);
      case 156:
        if (!"layout/fragment_meetup_room_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_password is invalid. Received: " + tag);
        }
        return new MeetupRoomBinding5(component, view);
      case 157:
        if (!"layout/fragment_meetup_room_prop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_prop is invalid. Received: " + tag);
        }
        return new MeetupRoomSettingsBinding(component, view);
      case 158:
        if (!"layout/fragment_meetup_room_screen_share_start_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_screen_share_start is invalid. Received: " + tag);
        }
        return new FragmentMeetupRoomScreenShareStartBindingImpl(component, view);
      case 159:
        if (!"layout/fragment_meetup_room_screen_sharing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_screen_sharing is invalid. Received: " + tag);
        }
        return new FragmentMeetupRoomScreenSharingBindingImpl(component, view);
      case 160:
        if (!"layout/fragment_meetup_room_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_search is invalid. Received: " + tag);
        }
        return new RoomSearchBinding2(component, view);
      case 161:
        if (!"layout/fragment_meetup_room_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_setting is invalid. Received: " + tag);
        }
        // fragment_meetup_room_setting is bound by MeetupControlsBinding, not a class named after
        // the setting layout. Code that looks for a settings binding by name won't find this one.
        return new MeetupControlsBinding(component, view);
      case 162:
        if (!"layout/fragment_meetup_room_user_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_room_user_report is invalid. Received: " + tag);
        }
        return new MeetupRoomUserReportBinding(component, view);
      case 163:
        if (!"layout/fragment_meetup_user_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meetup_user_list is invalid. Received: " + tag);
        }
        return new RoomUserListBinding(component, view);
      // The tag below spells the layout "meeup" without the "t". It has to match the layout name
      // character for character, so correcting the spelling in one place only would make every
      // inflation of that layout throw.
      case 164:
        if (!"layout/fragment_meeup_room_report_reason_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_meeup_room_report_reason is invalid. Received: " + tag);
        }
        return new RadioOptionBinding(component, view);
      case 165:
        if (!"layout/fragment_moment_hot_meetup_photo_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_moment_hot_meetup_photo_detail is invalid. Received: " + tag);
        }
        return new MomentHotMeetupPhotoSettingBinding(component, view);
      case 166:
        if (!"layout/fragment_moment_notice_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_moment_notice_setting is invalid. Received: " + tag);
        }
        return new FragmentMomentNoticeSettingBindingImpl(component, view);
      case 167:
        if (!"layout/fragment_moment_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_moment_setting is invalid. Received: " + tag);
        }
        return new MomentSettingBindingImpl(component, view);
      case 168:
        if (!"layout/fragment_moment_setting_last_hot_meetup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_moment_setting_last_hot_meetup is invalid. Received: " + tag);
        }
        return new MomentHotMeetupSettingBinding4(component, view);
      case 169:
        if (!"layout/fragment_moment_setting_reserve_meetup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_moment_setting_reserve_meetup is invalid. Received: " + tag);
        }
        return new app.databinding.MomentReserveBindingImpl(component, view);
      // From id 170 onward, several bindings keep the Fragment prefix of the layout name, while
      // the earlier meetup and moment entries drop it. Either way, the class is whatever the case
      // constructs, not a name derived from the tag.
      case 170:
        if (!"layout/fragment_my_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_action is invalid. Received: " + tag);
        }
        return new AmountSummaryBinding(component, view);
      case 171:
        if (!"layout/fragment_my_room_0".equals(tag)) {
          // This is the only case whose message fits on one line. It takes the same tag argument
          // as the other cases.
          throw new IllegalArgumentException("The tag for fragment_my_room is invalid. Received: " + tag);
        }
        return new FragmentMyRoomBinding(component, view);
      case 172:
        if (!"layout/fragment_my_space_color_palette_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_color_palette is invalid. Received: " + tag);
        }
        // fragment_profile_dialog builds ProfileDialogBinding, while fragment_profile_dialog_dm in
        // the next case builds FragmentProfileDialogDmBinding. The two similar layouts use
        // differently prefixed classes, so they can't be told apart by the class prefix alone.
        return new ListItemBinding(component, view);
      case 173:
        if (!"layout/fragment_my_space_deco_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_deco_sheet is invalid. Received: " + tag);
        }
        return new MySpaceDecoSheetBinding(component, view);
      case 174:
        if (!"layout/fragment_my_space_feed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_feed is invalid. Received: " + tag);
        }
        return new MySpaceFeedBinding(component, view);
      case 175:
        if (!"layout/fragment_my_space_follow_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_follow_list is invalid. Received: " + tag);
        }
        return new RecyclerBinding2(component, view);
      case 176:
        if (!"layout/fragment_my_space_info_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_info_edit is invalid. Received: " + tag);
        }
        return new MySpaceInfoEditBinding(component, view);
      case 177:
        if (!"layout/fragment_my_space_info_image_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_info_image_edit is invalid. Received: " + tag);
        }
        return new MySpaceInfoImageEditBindingImpl(component, view);
      case 178:
        if (!"layout/fragment_my_space_info_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_info_main is invalid. Received: " + tag);
        }
        return new SpaceInfoBindingImpl(component, view);
      case 179:
        if (!"layout/fragment_my_space_land_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_land is invalid. Received: " + tag);
        }
        return new FragmentMySpaceLandBindingImpl(component, view);
      case 180:
        if (!"layout/fragment_my_space_trace_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_trace is invalid. Received: " + tag);
        }
        return new MySpaceTraceBinding(component, view);
      case 181:
        if (!"layout/fragment_my_space_trace_react_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_space_trace_react_list is invalid. Received: " + tag);
        }
        return new TraceReactListBinding(component, view);
      case 182:
        if (!"layout/fragment_myspace_deco_shopping_basket_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myspace_deco_shopping_basket_dialog is invalid. Received: " + tag);
        }
        return new DecoShoppingBasketBindingImpl(component, view);
      case 183:
        if (!"layout/fragment_myspace_feed_detail_react_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myspace_feed_detail_react_list is invalid. Received: " + tag);
        }
        return new MySpaceFeedDetailReactBinding(component, view);
      case 184:
        if (!"layout/fragment_myspace_invite_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myspace_invite is invalid. Received: " + tag);
        }
        return new InviteFragmentBinding(component, view);
      case 185:
        if (!"layout/fragment_myspace_nft_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myspace_nft_detail is invalid. Received: " + tag);
        }
        return new FragmentMyspaceNftDetailBindingImpl(component, view);
      case 186:
        if (!"layout/fragment_myspace_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myspace_search is invalid. Received: " + tag);
        }
        return new TabListBinding(component, view);
      case 187:
        if (!"layout/fragment_myspace_setting_trace_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myspace_setting_trace is invalid. Received: " + tag);
        }
        return new MySpaceSettingTraceBinding(component, view);
      case 188:
        if (!"layout/fragment_nft_image_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_nft_image_list is invalid. Received: " + tag);
        }
        return new FragmentNftImageListBindingImpl(component, view);
      case 189:
        if (!"layout/fragment_playitem_ranking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_playitem_ranking is invalid. Received: " + tag);
        }
        return new RankingBindingImpl(component, view);
      case 190:
        if (!"layout/fragment_pointshop_first_charge_event_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_pointshop_first_charge_event_dialog is invalid. Received: " + tag);
        }
        return new FragmentPointshopFirstChargeEventDialogBindingImpl(component, view);
      case 191:
        if (!"layout/fragment_post_media_contents_write_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_media_contents_write is invalid. Received: " + tag);
        }
        return new MediaContentsWriteBinding(component, view);
      case 192:
        if (!"layout/fragment_post_media_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_media_select is invalid. Received: " + tag);
        }
        return new PostMediaSelectBinding(component, view);
      case 193:
        if (!"layout/fragment_post_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_progress is invalid. Received: " + tag);
        }
        return new FragmentPostProgressBindingImpl(component, view);
      case 194:
        if (!"layout/fragment_post_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_text is invalid. Received: " + tag);
        }
        return new FragmentPostTextBindingImpl(component, view);
      case 195:
        if (!"layout/fragment_profile_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_dialog is invalid. Received: " + tag);
        }
        return new FragmentProfileDialogBindingImpl(component, view);
      case 196:
        if (!"layout/fragment_profile_dialog_dm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_dialog_dm is invalid. Received: " + tag);
        }
        return new DmProfileDialogBinding(component, view);
      case 197:
        if (!"layout/fragment_profile_follow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_follow is invalid. Received: " + tag);
        }
        return new FragmentProfileFollowBindingImpl(component, view);
      case 198:
        if (!"layout/fragment_profile_friendlist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_friendlist is invalid. Received: " + tag);
        }
        return new ProfileFriendListBinding2(component, view);
      case 199:
        if (!"layout/fragment_profile_img_setting_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_img_setting_v2 is invalid. Received: " + tag);
        }
        return new MainMenuBinding(component, view);
      case 200:
        if (!"layout/fragment_profile_modify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_modify is invalid. Received: " + tag);
        }
        return new FragmentProfileModifyBindingImpl(component, view);
      // An id outside 151 to 200 is not an error here. Returning null lets the caller treat the id
      // as one this mapper doesn't handle, while an id inside the range with a wrong tag always
      // throws.
      default:
        return null;
    }
  }

    // Creates the binding for internal layout ids 201 to 250, checking the view's layout tag first.
    private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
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
                    return new FragmentProfileMomentBindingImpl(component, view);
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
                    return new FragmentProfileTalkBindingImpl(component, view);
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
                    return new FragmentProfileTalkWriteBindingImpl(component, view);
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
                    return new FragmentScreenModeDecorateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_decorate is invalid. Received: " + tag);
            }
            case 212 : {
                if ("layout/fragment_screen_mode_fishing_0".equals(tag)) {
                    return new FragmentScreenModeFishingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_fishing is invalid. Received: " + tag);
            }
            case 213 : {
                if ("layout/fragment_screen_mode_if_four_shot_0".equals(tag)) {
                    return new FragmentScreenModeIfFourShotBindingImpl(component, view);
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
                    return new FragmentScreenModePlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_mode_play is invalid. Received: " + tag);
            }
            case 216 : {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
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
                    return new FragmentShortFormEditCutBindingImpl(component, view);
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
                    return new FragmentShortFormEditProgressBindingImpl(component, view);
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
                    return new FragmentShortFormSelectBindingImpl(component, view);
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
                    return new HomeItemBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
            }
            case 233 : {
                if ("layout/home_item_ifsquare_banner_0".equals(tag)) {
                    return new HomeItemIfsquareBannerBindingImpl(component, view);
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
                    return new HomeItemKpopHotelBindingImpl(component, view);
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
                    // numbered HomeItemScheduleBannerBindingImpl and HomeBinding5 for other home items.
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
                    return new HomeItemScheduleBannerBindingImpl(component, view);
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
                    return new HomeItemWellDecoreatedIfhomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_well_decoreated_ifhome is invalid. Received: " + tag);
            }
            case 250 : {
                if ("layout/ifland_menu_list_item_0".equals(tag)) {
                    return new IflandMenuListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ifland_menu_list_item is invalid. Received: " + tag);
            }
        }
        // Ids outside 201 to 250 fall through to null without the tag being examined. A null
        // result therefore means "not handled here", not "tag invalid".
        return null;
    }

    // Maps the layout tags of a range of item layouts to the binding objects created for them,
    // and rejects tags that do not match the expected layout.
    private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
        // Only ids 251 through 300 are handled here; any other value, including one outside the
        // range, falls through to the default branch and yields null rather than an exception, so
        // callers must treat null as "not in this range".
        switch (internalId) {
            case 251:
                // The comparison is written with the literal first so that a null tag fails the
                // check and reaches the exception instead of causing a NullPointerException; every
                // case below follows the same order.
                if (!"layout/ifme_motion_guide_view_bottom_0".equals(tag)) {
                    // An id that matches but a tag that does not is treated as an inconsistency
                    // between the inflated view and the expected layout, and is reported
                    // immediately rather than returning null, so the mismatch cannot be mistaken
                    // for an unknown id.
                    throw new IllegalArgumentException("The tag for ifme_motion_guide_view_bottom is invalid. Received: " + tag);
                }
                // The binding class name does not follow the layout name, so the pairing in each
                // case is the only record of which class serves which layout; renaming either side
                // needs a matching edit here.
                return new SingleTextBindingImpl(component, view);
            case 252:
                if (!"layout/ifme_motion_guide_view_top_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for ifme_motion_guide_view_top is invalid. Received: " + tag);
                }
                // Ids are consecutive in this block, one per layout; inserting a layout in the
                // middle would shift every following id and break the pairing for all of them.
                return new FanBadgeBinding(component, view);
            case 253:
                // Tag strings are matched exactly, including the "layout/" prefix and the trailing
                // "_0"; a tag with any other suffix or prefix is rejected even if it names the
                // same layout.
                if (!"layout/include_land_1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_land_1 is invalid. Received: " + tag);
                }
                return new HomeIfSquareBinding(component, view);
            case 254:
                if (!"layout/include_land_2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_land_2 is invalid. Received: " + tag);
                }
                return new HomeTabBinding(component, view);
            case 255:
                if (!"layout/include_screen_mode_status_pill_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_screen_mode_status_pill is invalid. Received: " + tag);
                }
                return new TitleImageBindingImpl(component, view);
            case 256:
                if (!"layout/include_space_banner_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_space_banner_error is invalid. Received: " + tag);
                }
                return new FrameTextBinding(component, view);
            case 257:
                if (!"layout/include_space_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_space_empty is invalid. Received: " + tag);
                }
                return new EmptyStateBinding(component, view);
            case 258:
                if (!"layout/include_space_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_space_error is invalid. Received: " + tag);
                }
                return new IncludeSpaceErrorBindingImpl(component, view);
            case 259:
                if (!"layout/intro_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for intro_view is invalid. Received: " + tag);
                }
                return new ImageBinding(component, view);
            case 260:
                if (!"layout/item_alert_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
                }
                return new AlarmItemBinding(component, view);
            case 261:
                if (!"layout/item_attend_info_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_attend_info_text is invalid. Received: " + tag);
                }
                // The layout named here and the binding class name differ in subject, so a search
                // by layout name alone will not find this class.
                return new ItemChatNoticeBinding(component, view);
            case 262:
                if (!"layout/item_attendance_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
                }
                // Two neighbouring layouts, item_attendance and item_attendance_last, map to
                // different binding classes; they are not interchangeable even though their names
                // differ only by a suffix.
                return new ItemAttendanceBindingImpl(component, view);
            case 263:
                if (!"layout/item_attendance_last_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_attendance_last is invalid. Received: " + tag);
                }
                return new ItemAttendanceLastBindingImpl(component, view);
            case 264:
                if (!"layout/item_avatar_myroom_color_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_avatar_myroom_color_code is invalid. Received: " + tag);
                }
                // The view passed in is handed straight to the binding constructor together with
                // the component; no check is made on the view itself, only on its tag.
                return new CircleColorItemBinding(component, view);
            case 265:
                if (!"layout/item_avatar_myroom_marketing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_avatar_myroom_marketing is invalid. Received: " + tag);
                }
                return new ListHeaderBinding(component, view);
            case 266:
                if (!"layout/item_avatar_myroom_menu_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_avatar_myroom_menu is invalid. Received: " + tag);
                }
                return new AvatarMenuItemBinding(component, view);
            case 267:
                if (!"layout/item_avatar_myroom_submenu_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_avatar_myroom_submenu is invalid. Received: " + tag);
                }
                return new AvatarItemMenuBinding(component, view);
            case 268:
                if (!"layout/item_base_room_user_list_bottomsheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_base_room_user_list_bottomsheet is invalid. Received: " + tag);
                }
                return new MeetupUserInfoBinding(component, view);
            case 269:
                if (!"layout/item_base_room_user_list_middle_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_base_room_user_list_middle is invalid. Received: " + tag);
                }
                return new MeetupRoomHeaderBinding(component, view);
            case 270:
                if (!"layout/item_base_room_user_list_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_base_room_user_list_title is invalid. Received: " + tag);
                }
                return new ProfileTabBinding(component, view);
            case 271:
                if (!"layout/item_chat_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
                }
                return new ItemChatMessageBindingImpl(component, view);
            case 272:
                if (!"layout/item_chat_message_donation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_message_donation is invalid. Received: " + tag);
                }
                return new MeetupDonateChatBinding(component, view);
            case 273:
                if (!"layout/item_chat_message_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_message_profile is invalid. Received: " + tag);
                }
                return new ChatItemBinding3(component, view);
            case 274:
                if (!"layout/item_chat_message_thumb_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_message_thumb is invalid. Received: " + tag);
                }
                return new MeetupChatItemBinding(component, view);
            case 275:
                if (!"layout/item_chat_message_vote_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_message_vote is invalid. Received: " + tag);
                }
                return new ItemMeetupChatBinding(component, view);
            case 276:
                if (!"layout/item_comment_reply_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
                }
                // Each successful branch constructs a new binding object on every call; nothing is
                // cached, so two calls with the same view produce two distinct bindings.
                return new ItemCommentReplyBindingImpl(component, view);
            case 277:
                if (!"layout/item_common_primary_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_common_primary_button is invalid. Received: " + tag);
                }
                return new LoadingLottieBinding(component, view);
            case 278:
                if (!"layout/item_costume_buy_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_costume_buy is invalid. Received: " + tag);
                }
                return new AvatarStoreItemBinding(component, view);
            case 279:
                if (!"layout/item_costume_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_costume_item is invalid. Received: " + tag);
                }
                return new CostumeItemBindingImpl(component, view);
            case 280:
                if (!"layout/item_costume_marketing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_costume_marketing is invalid. Received: " + tag);
                }
                return new ItemCostumeMarketingBindingImpl(component, view);
            case 281:
                if (!"layout/item_coupon_mission_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_coupon_mission is invalid. Received: " + tag);
                }
                return new CouponMissionItemBinding(component, view);
            case 282:
                if (!"layout/item_daily_mission_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_daily_mission_list is invalid. Received: " + tag);
                }
                return new ItemDailyMissionListBindingImpl(component, view);
            case 283:
                if (!"layout/item_direct_message_date_notify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_direct_message_date_notify is invalid. Received: " + tag);
                }
                return new DateBinding(component, view);
            case 284:
                if (!"layout/item_direct_message_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_direct_message_list is invalid. Received: " + tag);
                }
                return new DmChannelItemBinding(component, view);
            case 285:
                if (!"layout/item_direct_message_my_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_direct_message_my_chat is invalid. Received: " + tag);
                }
                return new ItemDirectMessageMyChatBindingImpl(component, view);
            case 286:
                if (!"layout/item_direct_message_other_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_direct_message_other_chat is invalid. Received: " + tag);
                }
                return new ItemDirectMessageOtherChatBindingImpl(component, view);
            case 287:
                if (!"layout/item_donate_alert_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_donate_alert is invalid. Received: " + tag);
                }
                return new DonationChatItemBinding(component, view);
            case 288:
                if (!"layout/item_donate_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_donate_chat is invalid. Received: " + tag);
                }
                return new ItemDonationMessageBinding(component, view);
            case 289:
                if (!"layout/item_donate_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_donate_product is invalid. Received: " + tag);
                }
                return new DonationProductItemBinding(component, view);
            case 290:
                if (!"layout/item_donate_thankyou_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_donate_thankyou_chat is invalid. Received: " + tag);
                }
                return new DonationMessageBinding(component, view);
            case 291:
                if (!"layout/item_donation_ranking_user_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_donation_ranking_user is invalid. Received: " + tag);
                }
                return new DonationRankingItemBinding(component, view);
            case 292:
                if (!"layout/item_empty_view1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_empty_view1 is invalid. Received: " + tag);
                }
                // The numbering in the layout name, the tag and the class name happens to line up
                // here, but the first empty view maps to the class without a number suffix.
                return new EmptyViewBinding(component, view);
            case 293:
                if (!"layout/item_empty_view2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_empty_view2 is invalid. Received: " + tag);
                }
                return new EmptyViewBinding(component, view);
            case 294:
                if (!"layout/item_empty_view3_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_empty_view3 is invalid. Received: " + tag);
                }
                return new ItemEmptyView3BindingImpl(component, view);
            case 295:
                if (!"layout/item_error_meet_up_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_error_meet_up_list is invalid. Received: " + tag);
                }
                // Error layouts for different lists use different binding classes, so a change to
                // one error layout does not affect the other.
                return new IconTextItemBinding(component, view);
            case 296:
                if (!"layout/item_error_special_land_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_error_special_land_list is invalid. Received: " + tag);
                }
                return new ImageTextBinding(component, view);
            case 297:
                if (!"layout/item_event_theme_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_event_theme is invalid. Received: " + tag);
                }
                return new EventThemeBinding(component, view);
            case 298:
                if (!"layout/item_fast_comment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_fast_comment is invalid. Received: " + tag);
                }
                return new FastCommentBinding(component, view);
            case 299:
                if (!"layout/item_folder_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_folder_info is invalid. Received: " + tag);
                }
                return new FolderItemBinding(component, view);
            // This is the last id in the range; a layout added after it needs a new case and an id
            // beyond 300.
            case 300:
                if (!"layout/item_follow_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
                }
                // The layout item_follow is served by a class whose name refers to a different
                // subject; the pairing stands as written and should be checked against the layout
                // before any change.
                return new MeetupItemBinding(component, view);
            default:
                // Returning null here is the only non-throwing failure path: an id this method
                // does not know produces no binding and no error, so a caller that chains several
                // lookups can try the next one.
                return null;
        }
    }

  /**
   * Returns a new binding for the view when the id is one of 301 to 350 and the tag matches.
   * Returns null for any other id, so callers must check the result instead of assuming a binding.
   * A known id with the wrong tag, or a null tag, throws IllegalArgumentException instead.
   */
  private ViewDataBinding internalGetViewDataBinding6(final DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    // The cases run in one unbroken range, 301 to 350, one per layout in alphabetical order of
    // layout name. Adding or renaming a layout means the id, the tag string and the binding class
    // must all be changed together here.
    switch(layoutId) {
      // Every case follows the same shape: compare the tag, build the binding on a match, and
      // otherwise throw with the received tag in the message. No case falls through to the next
      // one.
      case 301: {
        // The literal goes on the left of equals, so a null tag yields false and reaches the throw
        // below instead of causing a NullPointerException. The "_0" suffix is part of the tag
        // itself, so "layout/item_follow_footer" without it is rejected.
        if ("layout/item_follow_footer_0".equals(tag)) {
          // The binding class name does not follow from the layout name, so the pairing has to be
          // read from this line rather than inferred. Several unrelated layouts, such as the
          // separators, map to short generic class names.
          return new ItemSimpleBinding(component, view);
        }
        // The message names the layout rather than the numeric id, and it appends whatever tag
        // arrived, including null, which makes a mismatched id and tag easier to trace.
        throw new IllegalArgumentException("The tag for item_follow_footer is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_follow_header_0".equals(tag)) {
          return new HallDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_header is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_friend_news_0".equals(tag)) {
          return new ItemFriendNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_news is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_friends_0".equals(tag)) {
          return new FriendItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_friends_footer_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_footer is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_friends_header_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_header is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_home_space_hot_item_list_0".equals(tag)) {
          return new HomeSpaceHotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_hot_item_list is invalid. Received: " + tag);
      }
      case 308: {
        // This placeholder list layout gets its own id and tag check like any real row; it is not
        // folded into case 307.
        if ("layout/item_home_space_hot_item_list_dummy_0".equals(tag)) {
          return new DividerGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_hot_item_list_dummy is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_home_space_hot_item_tab_0".equals(tag)) {
          return new ItemHomeSpaceHotItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_hot_item_tab is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_home_space_karaoke_hall_of_fame_list_0".equals(tag)) {
          return new HallOfFameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_karaoke_hall_of_fame_list is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_home_space_kpop_group_list_0".equals(tag)) {
          return new ItemHomeSpaceKpopGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_kpop_group_list is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_home_space_on_list_0".equals(tag)) {
          return new ItemHomeSpaceOnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_on_list is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_home_space_post_0".equals(tag)) {
          return new ItemHomeSpacePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_post is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_home_space_rank_play_item_list_0".equals(tag)) {
          return new ItemHomeSpaceRankPlayItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_rank_play_item_list is invalid. Received: " + tag);
      }
      case 315: {
        // Separator layouts such as this one and case 324 get their own ids. A separator view
        // cannot be bound through the id of the list it sits in, because its tag will not match
        // that case.
        if ("layout/item_home_space_rank_play_item_list_sep_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_rank_play_item_list_sep is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_home_space_rank_play_item_tab_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_rank_play_item_tab is invalid. Received: " + tag);
      }
      case 317: {
        // The tab layouts at 309, 316 and 317 each map to a different binding class, so a tab view
        // must be bound under its own id and cannot share one with the other tabs.
        if ("layout/item_home_space_short_form_tab_0".equals(tag)) {
          return new FontTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_short_form_tab is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_home_space_special_friend_list_0".equals(tag)) {
          return new SpecialFriendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_special_friend_list is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_home_space_special_space_list_0".equals(tag)) {
          return new ItemHomeSpaceSpecialSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_special_space_list is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_home_space_today_short_form_list_0".equals(tag)) {
          return new HomePostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_today_short_form_list is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_home_space_today_short_form_theme_0".equals(tag)) {
          return new ShortFormThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_today_short_form_theme is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_home_space_today_space_list_0".equals(tag)) {
          return new HomeSpaceTodayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_today_space_list is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_home_space_trending_ifhome_list_0".equals(tag)) {
          return new HomeSpaceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_trending_ifhome_list is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_home_space_trending_ifhome_sep_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space_trending_ifhome_sep is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_ignore_list_0".equals(tag)) {
          return new BlockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ignore_list is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_image_info_0".equals(tag)) {
          return new ImageSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_info is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_image_selected_0".equals(tag)) {
          return new ItemImageSelectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_selected is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_invite_reservation_0".equals(tag)) {
          return new InviteUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_reservation is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_karaoke_hall_date_title_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_karaoke_hall_date_title is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_karaoke_hall_empty_margin_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_karaoke_hall_empty_margin is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_karaoke_hall_text_date_title_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_karaoke_hall_text_date_title is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_karaokehall_userinfo_0".equals(tag)) {
          return new RankingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_karaokehall_userinfo is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_karaokehall_userinfo_fold_0".equals(tag)) {
          return new UserRankingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_karaokehall_userinfo_fold is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_kpop_hotel_add_lounge_following_list_0".equals(tag)) {
          return new KpopHotelHomeBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_add_lounge_following_list is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_kpop_hotel_following_list_0".equals(tag)) {
          return new ArtistGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_following_list is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_kpop_hotel_following_section_0".equals(tag)) {
          return new ItemKpopHotelFollowingSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_following_section is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_kpop_hotel_guide_artist_list_0".equals(tag)) {
          return new KpopArtistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_guide_artist_list is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_kpop_hotel_guide_bottom_0".equals(tag)) {
          return new ItemKpopHotelGuideBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_guide_bottom is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_kpop_hotel_guide_list_0".equals(tag)) {
          return new ItemKpopHotelGuideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_guide_list is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_kpop_hotel_guide_top_0".equals(tag)) {
          return new ItemKpopHotelGuideTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_guide_top is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_kpop_hotel_mission_list_0".equals(tag)) {
          return new KpopFanMissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_mission_list is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_kpop_hotel_mission_section_0".equals(tag)) {
          return new ItemKpopHotelMissionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_mission_section is invalid. Received: " + tag);
      }
      case 343: {
        // The news list has two row layouts, one for content type and one for text type at 344. A
        // row's tag picks which of the two ids applies, and a mix-up throws instead of binding the
        // wrong fields.
        if ("layout/item_kpop_hotel_news_list_content_type_0".equals(tag) || "layout/hotel_news_item_0".equals(tag)) {
          return new KpopHotelNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_news_list_content_type is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_kpop_hotel_news_list_text_type_0".equals(tag) || "layout/hotel_news_0".equals(tag)) {
          return new ItemKpopHotelNewsListTextTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_news_list_text_type is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_kpop_hotel_news_section_0".equals(tag)) {
          return new KpopHotelHomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_news_section is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_kpop_hotel_present_list_0".equals(tag)) {
          return new KpopRewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kpop_hotel_present_list is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_land_language_select_bottom_0".equals(tag)) {
          return new ItemLandLanguageSelectBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_land_language_select_bottom is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_land_profile_no_follow_0".equals(tag)) {
          return new FollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_land_profile_no_follow is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_like_user_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_user is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/item_like_user_of_land_dialog_0".equals(tag)) {
          return new ItemLikeUserOfLandDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_user_of_land_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 301 to 350; a recognised id never gets here, because
    // each of its cases either returns or throws.
    return null;
  }

  /**
   * Returns the binding for the layout with this id, built over the given root view. The id
   * selects the case. The tag must then equal the expected "layout/<name>_0" string exactly, or
   * the call throws. Ids outside 351 to 400 fall through and return null, so a caller can try
   * another range or mapper.
   */
  private ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the tag with the literal's equals, so a null tag never throws
    // NullPointerException. It fails the match and reaches the IllegalArgumentException instead,
    // whose message then ends in "null".
    switch (internalId) {
      // Every case has the same two steps: match the tag, then construct. The binding class name
      // need not match the layout name, as in this case where item_like_user_of_land_right_menu
      // maps to UserRowBinding. When a layout is renamed or its binding class changes, the tag
      // string, the class and the layout name in the error message must all change together.
      case 351: {
        // Only the "_0" form of this tag is accepted here. A view carrying any other variant of
        // the tag for this layout is rejected, not bound.
        if ("layout/item_like_user_of_land_right_menu_0".equals(tag)) {
          return new UserRowBinding(component, view);
        }
        // A wrong tag for a known id is a hard failure, not a null result. A null return here
        // would be read by the caller as "id not handled in this range", which would hide a
        // mismatch between the view and the layout id.
        throw new IllegalArgumentException("The tag for item_like_user_of_land_right_menu is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/item_main_banner_list_0".equals(tag)) {
          return new RoomBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_banner_list is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_main_top_hot_meetup_list_0".equals(tag) || "layout/meetup_list_0".equals(tag)) {
          return new ItemMainTopHotMeetupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_hot_meetup_list is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/item_main_top_star_meetup_last_0".equals(tag)) {
          // item_main_top_star_meetup_last is bound with ClickableItemBinding, while
          // item_main_top_star_meetup_list in case 355 has its own binding class. The two layouts
          // must not be swapped.
          return new ClickableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_star_meetup_last is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_main_top_star_meetup_list_0".equals(tag)) {
          return new ItemMainTopStarMeetupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_star_meetup_list is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_mbti_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mbti is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_meetup_create_donate_setting_0".equals(tag)) {
          return new ItemMeetupCreateDonateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_create_donate_setting is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_meetup_event_message_0".equals(tag)) {
          return new EmojiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_event_message is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_meetup_no_ended_vote_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_no_ended_vote is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_meetup_no_voting_in_progress_0".equals(tag)) {
          return new VoteButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_no_voting_in_progress is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_meetup_user_0".equals(tag)) {
          return new ItemMeetupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_user is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_meetup_user_header_0".equals(tag)) {
          // Cases 362 and 363 both use MeetupRoomUserBinding classes, numbered 2 and 3. The suffix
          // is what tells the header layout and the select layout apart.
          return new ItemMeetupUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_user_header is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_meetup_user_select_0".equals(tag)) {
          return new ItemMeetupUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_user_select is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_meetup_vote_input_item_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_vote_input_item is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_meetup_vote_option_0".equals(tag)) {
          return new ItemMeetupVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_vote_option is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_meetup_voting_end_0".equals(tag)) {
          return new ItemMeetupVotingEndBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_voting_end is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_meetup_voting_in_progress_0".equals(tag)) {
          return new VoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetup_voting_in_progress is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_mission_popup_tip_0".equals(tag)) {
          return new ItemMissionPopupTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_popup_tip is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_mission_popup_tip_footer_0".equals(tag)) {
          return new TipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_popup_tip_footer is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_moment_gallery_0".equals(tag)) {
          return new MomentGalleryImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_gallery is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_moment_gallery_multipl_select_0".equals(tag)) {
          return new GalleryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_gallery_multipl_select is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_motion_marketing_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motion_marketing is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_my_action_button_info_0".equals(tag)) {
          return new MyActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_button_info is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_my_action_info_0".equals(tag)) {
          return new ActionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_info is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_my_action_surprise_mission_0".equals(tag)) {
          return new SurpriseRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_surprise_mission is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_my_action_surprise_mission_reward_0".equals(tag)) {
          return new ItemMyActionSurpriseMissionRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_action_surprise_mission_reward is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/item_my_space_color_palette_0".equals(tag)) {
          return new ColorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_color_palette is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/item_my_space_deco_in_shopping_basket_0".equals(tag)) {
          return new DecoShoppingBasketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_deco_in_shopping_basket is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/item_my_space_deco_item_0".equals(tag)) {
          // DecoItemBinding is the only binding in this range imported from the databinding
          // package rather than app.databinding. Moving either class changes which one this case
          // builds.
          return new ItemMySpaceDecoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_deco_item is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/item_my_space_deco_tag_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_deco_tag is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/item_my_space_feed_0".equals(tag)) {
          return new FeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_feed is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/item_my_space_feed_detail_0".equals(tag)) {
          return new ItemMySpaceFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_feed_detail is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/item_my_space_profile_follow_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_profile_follow is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/item_my_space_restart_0".equals(tag)) {
          return new MySpaceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_restart is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_my_space_trace_0".equals(tag)) {
          // This case constructs VisitItemBindingImpl directly. Every other case names a binding
          // class without an Impl suffix.
          return new VisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_space_trace is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/item_myspace_invite_follow_header_0".equals(tag)) {
          return new ItemMyspaceInviteFollowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_invite_follow_header is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/item_myspace_invite_follow_list_0".equals(tag)) {
          return new ItemMyspaceInviteFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_invite_follow_list is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/item_myspace_invite_random_count_0".equals(tag)) {
          return new RandomCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_invite_random_count is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/item_myspace_received_invitation_list_0".equals(tag)) {
          return new ItemMyspaceReceivedInvitationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_received_invitation_list is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/item_myspace_search_emptyview_0".equals(tag)) {
          return new MySpaceSearchEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_search_emptyview is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/item_myspace_search_keyword_0".equals(tag)) {
          return new ItemMyspaceSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_search_keyword is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/item_myspace_search_space_0".equals(tag)) {
          return new ItemMyspaceSearchSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_search_space is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/item_myspace_user_visitor_0".equals(tag)) {
          return new MySpaceUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myspace_user_visitor is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/item_nft_buy_check_0".equals(tag)) {
          return new DescriptionCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_buy_check is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/item_nft_detail_guide_area_0".equals(tag)) {
          return new NftGuideListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_guide_area is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/item_nft_detail_image_area_0".equals(tag)) {
          // Cases 396 and 397 both build NftDetailBinding classes, numbered 3 and 4. The image
          // area and the info area are told apart only by that suffix.
          return new ItemNftDetailImageAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_image_area is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/item_nft_detail_info_area_0".equals(tag)) {
          return new ItemNftDetailInfoAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_info_area is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/item_nft_detail_name_area_0".equals(tag)) {
          return new ItemNftDetailNameAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_name_area is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/item_nft_detail_primary_button_0".equals(tag)) {
          return new LoadingButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_detail_primary_button is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/item_nft_guide_desc_0".equals(tag)) {
          return new DescriptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_guide_desc is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351 to 400, because every case inside the range
    // either returns or throws. A null result therefore always means the id is not handled here,
    // never that the tag was bad.
    return null;
  }

  /**
   * Returns a new binding for layoutId when it falls in 401..450 and the tag matches that layout;
   * returns null for any other id so the caller can try another range. A matching id with the
   * wrong tag is an error and throws instead of returning null.
   */
  private ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case number must stay in step with the layout id assigned to the layout named in its
    // tag string. If the numbering shifts, a view is handed to the wrong binding class and the tag
    // check fails for it.
    switch(layoutId) {
      // The pattern for every case: the tag must equal "layout/<name>_0" exactly; the "_0" suffix
      // is part of the tag string and must match character for character.
      case 401: {
        // The equals call is made on the literal string, so a null tag yields false and reaches
        // the throw below rather than causing a NullPointerException.
        if ("layout/item_nft_image_list_0".equals(tag)) {
          return new ItemNftImageListBindingImpl(component, view);
        }
        // The message includes the tag as received, so a null or mismatched tag shows up verbatim
        // in the report, for example "Received: null".
        throw new IllegalArgumentException("The tag for item_nft_image_list is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_nft_inventory_0".equals(tag)) {
          return new ItemNftInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_inventory is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_nft_product_info_0".equals(tag)) {
          return new ResizableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_product_info is invalid. Received: " + tag);
      }
      // Ids 403 and 404 are separate layouts with tags that differ only by the "2" before "_0";
      // each id accepts only its own tag.
      case 404: {
        if ("layout/item_nft_product_info2_0".equals(tag)) {
          return new TextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nft_product_info2 is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_no_follow_0".equals(tag)) {
          return new FollowStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_follow is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_no_friends_0".equals(tag)) {
          return new ItemNoFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_friends is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_no_more_meet_up_list_0".equals(tag)) {
          return new ShowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_more_meet_up_list is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_partnership_header_0".equals(tag)) {
          return new PartnershipLandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partnership_header is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_play_ranking_list_past_data_0".equals(tag)) {
          return new SpaceListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_ranking_list_past_data is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_pointshop_point_product_0".equals(tag)) {
          return new PointShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pointshop_point_product is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_pointshop_stone_charge_0".equals(tag)) {
          return new ItemPointshopStoneChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pointshop_stone_charge is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_pointshop_stone_product_0".equals(tag)) {
          return new ItemPointshopStoneProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pointshop_stone_product is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_post_media_0".equals(tag)) {
          return new MediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_post_media_detail_0".equals(tag)) {
          return new PostMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media_detail is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_post_media_folder_0".equals(tag)) {
          return new MediaFolderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_media_folder is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_post_text_background_0".equals(tag)) {
          return new PostTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_text_background is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_prev_karaokehall_list_0".equals(tag)) {
          return new ShowMoreButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_karaokehall_list is invalid. Received: " + tag);
      }
      // Ids 418 and 419 share the "item_prev_karaokehall_userinfo" prefix; the fold variant has
      // its own id and tag, and neither id accepts the other's tag.
      case 418: {
        if ("layout/item_prev_karaokehall_userinfo_0".equals(tag)) {
          return new KaraokeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_karaokehall_userinfo is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_prev_karaokehall_userinfo_fold_0".equals(tag)) {
          return new ItemPrevKaraokehallUserinfoFoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_karaokehall_userinfo_fold is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_prev_play_item_ranking_list_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prev_play_item_ranking_list is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_profile_follow_0".equals(tag)) {
          return new PostFollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_follow is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_recommend_space_list_0".equals(tag)) {
          return new ItemRecommendSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_space_list is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_search_room_no_item_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room_no_item is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_setting_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_short_form_layer_background_0".equals(tag)) {
          return new ItemShortFormLayerBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_layer_background is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_short_form_media_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_media is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_short_form_sticker_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_sticker is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_short_form_thumbnail_0".equals(tag)) {
          return new ThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_thumbnail is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_short_form_time_0".equals(tag)) {
          return new SimpleTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_time is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_short_form_video_layer_0".equals(tag)) {
          return new ItemShortFormVideoLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_form_video_layer is invalid. Received: " + tag);
      }
      // Both "short_form" and "shortform" spellings occur in the layout names; the tag must use
      // the exact spelling shown, as they are distinct strings.
      case 431: {
        if ("layout/item_shortform_crop_ratio_0".equals(tag)) {
          return new RatioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortform_crop_ratio is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_simple_image_info_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_image_info is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_space_banner_view_pager_0".equals(tag)) {
          return new HomeSpaceBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_banner_view_pager is invalid. Received: " + tag);
      }
      // Ids 433 and 434 are a banner layout and its empty variant; each has its own binding class
      // and tag.
      case 434: {
        if ("layout/item_space_banner_view_pager_empty_0".equals(tag)) {
          return new ItemSpaceBannerViewPagerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_banner_view_pager_empty is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_special_land_category_0".equals(tag)) {
          return new SpecialLandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_land_category is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_special_land_category_detail_0".equals(tag)) {
          return new PtrshEnpItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_land_category_detail is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_special_land_meetup_0".equals(tag)) {
          return new ItemSpecialLandMeetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_land_meetup is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_special_space_0".equals(tag)) {
          return new ItemSpecialSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_space is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_square_list_0".equals(tag)) {
          return new SquareMeetupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_list is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_talk_list_none_0".equals(tag)) {
          return new ItemTalkListNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_none is invalid. Received: " + tag);
      }
      // Ids 441 to 444 cover reply and talk rows and their deleted variants, each a distinct
      // layout with its own id, tag and binding class.
      case 441: {
        if ("layout/item_talk_list_reply_0".equals(tag)) {
          return new TalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_reply is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_talk_list_reply_delete_0".equals(tag)) {
          return new ItemTalkListReplyDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_reply_delete is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_talk_list_talk_0".equals(tag)) {
          return new ItemTalkListTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_talk is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_talk_list_talk_delete_0".equals(tag)) {
          return new ItemTalkListTalkDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_list_talk_delete is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_talk_photo_0".equals(tag)) {
          return new TalkPhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk_photo is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_this_karaokehall_list_0".equals(tag)) {
          return new GridListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_this_karaokehall_list is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_today_shortform_0".equals(tag)) {
          return new ItemTodayShortformBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_shortform is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_upload_select_slider_0".equals(tag)) {
          return new ItemUploadSelectSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_select_slider is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_vote_end_chat_0".equals(tag)) {
          return new ItemVoteEndChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_end_chat is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/item_vote_start_chat_0".equals(tag)) {
          return new MeetupChatVoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_start_chat is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 401..450. Null here means "not handled in this range",
    // not a failure; a bad tag for a known id never gets here because every case either returns or
    // throws.
    return null;
  }

    /**
     * Handles internal indexes 451 to 500; any other index falls through to null. The tag must be
     * the exact "layout/<name>_0" string, which confirms that the view was inflated from the
     * layout the index claims. A null tag fails the equals check and throws, with "null" in the
     * message.
     */
    private ViewDataBinding internalGetViewDataBinding9(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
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
                        // KaraokeItemPopularSongBindingImpl, 3, 4 and 6. Their generated fields differ per layout,
                        // so they cannot be swapped between cases.
                        return new KaraokeItemPopularSongBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_popular_song is invalid. Received: " + tag);
                }
                        case  454: {
                    if ("layout/karaoke_item_recently_used_song_0".equals(tag)) {
                        return new KaraokeItemRecentlyUsedSongBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_recently_used_song is invalid. Received: " + tag);
                }
                        case  455: {
                    if ("layout/karaoke_item_reserved_song_0".equals(tag)) {
                        return new KaraokeItemReservedSongBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_item_reserved_song is invalid. Received: " + tag);
                }
                        case  456: {
                    if ("layout/karaoke_item_song_0".equals(tag)) {
                        return new SongItemBindingImpl(bindingComponent, view);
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
                        return new KaraokeItemVisualEffectBindingImpl(bindingComponent, view);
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
                        return new SearchResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_recently_used_song_list_layout is invalid. Received: " + tag);
                }
                        case  463: {
                    if ("layout/karaoke_record_layout_0".equals(tag)) {
                        return new KaraokeRecordLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_record_layout is invalid. Received: " + tag);
                }
                        case  464: {
                    if ("layout/karaoke_remote_control_layout_0".equals(tag)) {
                        return new KaraokeRemoteControlLayoutBindingImpl(bindingComponent, view);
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
                        return new KaraokeSelectSongLayoutBindingImpl(bindingComponent, view);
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
                        return new KaraokeSettingReservePermissionLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_setting_reserve_permission_layout is invalid. Received: " + tag);
                }
                        case  473: {
                    if ("layout/karaoke_song_list_layout_0".equals(tag)) {
                        return new KaraokeSongListLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for karaoke_song_list_layout is invalid. Received: " + tag);
                }
                        case  474: {
                    if ("layout/karaoke_sound_effect_layout_0".equals(tag)) {
                        return new KaraokeSoundEffectLayoutBindingImpl(bindingComponent, view);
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
                        return new LayoutCommentReplyBindingImpl(bindingComponent, view);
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
                        return new SquareVideoControlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_square_video is invalid. Received: " + tag);
                }
                        case  479: {
                    if ("layout/layout_custom_text_16_tab_0".equals(tag)) {
                        return new LayoutCustomText16TabBindingImpl(bindingComponent, view);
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
                        return new ContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_depth_page_error is invalid. Received: " + tag);
                }
                        case  483: {
                    if ("layout/layout_home_depth_page_etc_error_0".equals(tag)) {
                        return new LayoutHomeDepthPageEtcErrorBindingImpl(bindingComponent, view);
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
                        return new LayoutInviteTabRandomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_invite_tab_random is invalid. Received: " + tag);
                }
                        case  487: {
                    if ("layout/layout_land_profile_follow_message_buttons_0".equals(tag)) {
                        return new LayoutLandProfileFollowMessageButtonsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_land_profile_follow_message_buttons is invalid. Received: " + tag);
                }
                        case  488: {
                    if ("layout/layout_land_profile_user_info_0".equals(tag)) {
                        return new LayoutLandProfileUserInfoBindingImpl(bindingComponent, view);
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
                        return new LayoutProfileUserInfoBindingImpl(bindingComponent, view);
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
                        return new LayoutRankingMyInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ranking_my_info is invalid. Received: " + tag);
                }
        }
        // Returning null means this method does not own the index. Callers can then try other
        // index ranges. They must not treat null as a tag mismatch, since a mismatch has already
        // thrown.
        return null;
    }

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
            populateLayouts();
            // The entries below continue the alphabetical run started in putLeadingLayoutIds, so
            // new layouts must be inserted in name order. Each key must match its R.layout field
            // exactly. A typo here still compiles but breaks the lookup at runtime.
            layoutNameToId.put("layout/layout_ranking_user_info_0", 2131558989);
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
            layoutNameToId.put("layout/noti_tab_menu_item_0", 2131559059);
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
            layoutNameToId.put("layout/fragment_like_list_0", R.layout.fragment_like_list);
            layoutNameToId.put("layout/room_meetup_item_0", R.layout.room_meetup_item);
            layoutNameToId.put("layout/item_today_space_visited_ifhome_0", R.layout.item_today_space_visited_ifhome);
            layoutNameToId.put("layout/partnership_header_0", R.layout.partnership_header);
            layoutNameToId.put("layout/debug_info_0", R.layout.debug_info);
        }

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
            layoutNameToId.put("layout/activity_main_0", tid.sktelecom.ssolib.R.layout.activity_main);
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
            layoutNameToId.put("layout/button_show_0", 2131558485);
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
