/*
 * Turns nullable home response objects into home models whose fields are never null. Each
 * single-item converter returns null for a null receiver and otherwise replaces every missing
 * field with a default: an empty string, 0, -1, false or an empty list. Each list converter runs
 * the matching single-item converter over every element and yields an empty list for a null list.
 * Most list converters then keep only entries whose key number is above 0 (hot item tabs need a
 * non-blank menuType, and play item tabs are not filtered). The empty-value functions return
 * private instances built once, in declaration order, when the file is initialized.
 */
package com.skt.jumpvr.model.home

import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.response.home.EventBannerData
import com.skt.jumpvr.model.dataset.response.home.EventThemeData
import com.skt.jumpvr.model.dataset.response.home.FriendSpecialData
import com.skt.jumpvr.model.dataset.response.home.FriendSpecialInfoData
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemData
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemMenuData
import com.skt.jumpvr.model.dataset.response.home.HomePostData
import com.skt.jumpvr.model.dataset.response.home.MusicRankPostData
import com.skt.jumpvr.model.dataset.response.home.MySpaceOnData
import com.skt.jumpvr.model.dataset.response.home.MySpaceTodayData
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankItemData
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankUserData
import com.skt.jumpvr.model.dataset.response.home.SpecialSpaceData

/**
 * Placeholder for a missing "space on" entry; its userIdx of -1 is the same value the converter
 * uses for a missing index, which the userIdx > 0 list filter rejects.
 */
private val _emptyHomeSpaceOn = HomeSpaceOn(
    userIdx = -1,
    userNickname = "",
    profileImageUrl = "",
    spaceThumbnailUrl = "",
    vipCode = "",
    connZonImgUrl = "",
    geofenceZonCd = "",
    geofenceZonImgUrl = "",
    preferZonImgUrl = "",
    connUserCnt = 0,
    maxUserCnt = 0,
    todayVisitCnt = 0,
    totalVisitCnt = 0,
    fanCodeList = emptyList()
)
/**
 * Built from positional arguments, so the meaning of each value depends on HomeSpaceBanner's
 * parameter order rather than on names.
 */
private val _emptyHomeSpaceBanner = HomeSpaceBanner(0, "", "", 0, "","")
/**
 * Shared blank post. Its mbrPostNo of -1 matches the converter default for a missing number and
 * fails the mbrPostNo > 0 filter of both post list converters.
 */
private val _emptyHomeSpacePost = HomeSpacePost(
    mbrPostNo = -1L,
    mbrPstThumbnailUrl = "",
    mbrPostPreviewUrl = "",
    mbrPostDescr = "",
    mbrPstReactCount = 0,
    mbrPstReactToggle = false,
    mbrPstReplyCount = 0,
    spaceUserIdx = -1,
    authorUserIdx = -1,
    authorNickname = "",
    authorThumbnailUrl = "",
    authorVipCode = "",
    textYn = "",
    pstMovieYn = "",
    textBgrd = "",
    textBgrdUrl = "",
    cdate = 0L,
    udate = 0L,
    postType = "",
    authorFanCodeList = emptyList()
)
/**
 * Friend placeholder with userIdx -1, isFollowing false and followerCount 0, the same defaults
 * asHomeSpaceSpecialFriend applies to missing fields.
 */
private val _emptyHomeSpaceSpecialFriend = HomeSpaceSpecialFriend(
    userIdx = -1,
    userNickname = "",
    profileImageUrl = "",
    spaceThumbnailUrl = "",
    vipCode = "",
    connZonImgUrl = "",
    isFollowing = false,
    geofenceZonCd = "",
    geofenceZonImgUrl = "",
    preferZonImgUrl = "",
    followerCount = 0,
    fanCodeList = emptyList()
)
private val _emptyHomeSpaceSpecialFriendInfo = HomeSpaceSpecialFriendInfo("", "")
private val _emptyHomeSpaceTodaySpace = HomeSpaceTodaySpace(
    userIdx = -1,
    userNickname = "",
    profileImageUrl = "",
    spaceThumbnailUrl = "",
    vipCode = "",
    connUserCnt = 0,
    todayVisitCnt = 0,
    totalVisitCnt = 0,
    connZonImgUrl = "",
    isOnline = false,
    geofenceZonCd = "",
    geofenceZonImgUrl = "",
    preferZonImgUrl = "",
    fanCodeList = emptyList()
)
/**
 * Here storItemNo is -1, while asHomeSpaceHotItem turns a missing storItemNo into 0; the
 * storItemNo > 0 filter drops either value. dcPrice -1 matches the converter default.
 */
private val _emptyHomeSpaceHotItem = HomeSpaceHotItem(
    itemName = "",
    price = 0,
    dcPrice = -1,
    productCd = "",
    thumbnailUrl = "",
    storItemNo = -1,
    itemMenuNo = -1,
    badgeCd = "",
    itemType = "",
    menuType = "",
    itemTypeName = "",
    menuName = "",
    itemMenuName = "",
    itemNo = -1,
    subItemMenuNo  = -1,
    fanCodeList = emptyList()
)
/**
 * Its menuType is blank, which is the same condition asHomeSpaceHotItemTabList uses to drop a tab.
 */
private val _emptyHomeSpaceHotItemTab = HomeSpaceHotItemTab("", "", emptyList())
private val _emptyHomeSpaceSpecialSpace = HomeSpaceSpecialSpace(
    userIdx = -1,
    userNickname = "",
    profileImageUrl = "",
    spaceThumbnailUrl = "",
    hostVipCode = "",
    connUserCnt = 0,
    todayVisitCnt = 0,
    totalVisitCnt = 0,
    hostConnZonImgUrl = "",
    isOnline = false,
    geofenceZonCd = "",
    geofenceZonImgUrl = "",
    preferZonImgUrl = "",
    fanCodeList = emptyList()
)
private val _emptyHomeSpaceTodayShortFormTheme = HomeSpaceTodayShortFormTheme(-1, "")
/**
 * Points to the blank post instead of building a new one, so emptyHomeSpaceTodayShortForm() and
 * emptyHomeSpacePost() return the identical object.
 */
private val _emptyHomeSpaceTodayShortForm = _emptyHomeSpacePost
/**
 * Same field values as _emptyHomeSpaceOn but a separate instance, so the trending placeholder and
 * the space-on placeholder are different objects.
 */
private val _emptyHomeSpaceTrendingIfhome = HomeSpaceOn(
    userIdx = -1,
    userNickname = "",
    profileImageUrl = "",
    spaceThumbnailUrl = "",
    vipCode = "",
    connZonImgUrl = "",
    geofenceZonCd = "",
    geofenceZonImgUrl = "",
    preferZonImgUrl = "",
    connUserCnt = 0,
    maxUserCnt = 0,
    todayVisitCnt = 0,
    totalVisitCnt = 0,
    fanCodeList = emptyList()
)
/**
 * Must stay declared above _emptyHomeSpaceRankPlayItemTab, because the next property reads it
 * while the file initializes.
 */
private val _emptyHomeSpaceRankPlayItem = HomeSpaceRankPlayItem(-1, "", -1, "", 0.0f, "", 0.0f, "", "", "","","","", emptyList())
/**
 * Calls emptyHomeSpaceRankPlayItem() during file initialization. Top-level properties initialize
 * in declaration order, so this works only because _emptyHomeSpaceRankPlayItem is declared first;
 * otherwise the call would read a field that still holds null.
 */
private val _emptyHomeSpaceRankPlayItemTab = HomeSpaceRankPlayItemTab(-1, "", "", "", emptyHomeSpaceRankPlayItem(), emptyList())
private val _emptyHomeSpaceKaraokeHallOfFame = HomeSpaceKaraokeHallOfFame(0, 0, "", "", "", "", false, "", emptyList())

// 홈우주 이벤트배너 데이터 변환
fun EventBannerData?.asHomeSpaceBanner(): HomeSpaceBanner? =
    if (this == null) null else HomeSpaceBanner(
        bannerNo = bannerNo ?: 0,
        thumbnailUrl = thumbnailUrl ?: "",
        bannerUrl = bannerUrl ?: "",
        displayOrder = displayOrder ?: 0,
        buttonType = buttonType ?: "",
        bgColor = bgColor ?: "",
    )

/**
 * A null list gives an empty list. Each banner is converted, with a missing bannerNo becoming 0,
 * and only banners numbered above 0 are kept. For example, banners numbered 5, null and 0 leave
 * only the banner numbered 5.
 */
fun List<EventBannerData>?.asHomeSpaceBannerList(): List<HomeSpaceBanner> =
    this?.mapNotNull { it.asHomeSpaceBanner() }?.filter { it.bannerNo > 0 } ?: emptyList()

/**
 * Returns the same shared placeholder on every call; no new object is created.
 */
fun emptyHomeSpaceBanner(): HomeSpaceBanner = _emptyHomeSpaceBanner

// 홈우주 핫아이템 데이터 변환
fun HomeHotItemData?.asHomeSpaceHotItem(): HomeSpaceHotItem? =
    if (this == null) null else HomeSpaceHotItem(
        itemName = itemName ?: "",
        price = price ?: 0,
        dcPrice = dcPrice ?: -1,
        productCd = productCd ?: "",
        thumbnailUrl = thumbnailUrl ?: "",
        storItemNo = storItemNo ?: 0,
        itemMenuNo = itemMenuNo ?: -1,
        badgeCd = badgeCd ?: "",
        itemType = itemType ?: "",
        menuType = menuType ?: "",
        itemTypeName = itemTypeName ?: "",
        menuName = menuName ?: "",
        itemMenuName = itemMenuName ?: "",
        itemNo = itemNo ?: -1,
        subItemMenuNo = subItemMenuNo ?: -1,
        fanCodeList = fanCodeList ?: emptyList()
    )

/**
 * Keeps items whose storItemNo is above 0. The single converter maps a missing storItemNo to 0, so
 * items without a store number never reach the result.
 */
fun List<HomeHotItemData>?.asHomeSpaceHotItemList(): List<HomeSpaceHotItem> = this?.mapNotNull { it.asHomeSpaceHotItem() }?.filter { it.storItemNo > 0  } ?: emptyList()

/**
 * Returns 1 when itemType is exactly "03" and 0 otherwise. For a null receiver the safe call
 * yields null, so the comparison is false and the result is 0.
 */
fun HomeSpaceHotItem?.asCostumeCategory() = if ("03" == this?.itemType) {
    1
} else {
    0
}

fun emptyHomeSpaceHotItem(): HomeSpaceHotItem = _emptyHomeSpaceHotItem

/**
 * Builds a tab from a menu entry. Its nested hot items go through the same storItemNo filter, so a
 * tab can end up with an empty list.
 */
fun HomeHotItemMenuData?.asHomeSpaceHotItemTab(): HomeSpaceHotItemTab? {
    // A null menu entry yields no tab, and mapNotNull in the list converter then skips it.
    this ?: return null
    return HomeSpaceHotItemTab(
        menuType = this.menuType ?: "",
        menuName = this.menuName ?: "",
        list = (this.hotItemList ?: emptyList()).asHomeSpaceHotItemList()
    )
}

/**
 * Keeps tabs whose menuType contains a non-whitespace character. A tab whose menuType is null, ""
 * or "  " is dropped even if it has items.
 */
fun List<HomeHotItemMenuData>?.asHomeSpaceHotItemTabList() = this?.mapNotNull { it.asHomeSpaceHotItemTab() }?.filter { it.menuType.isNotBlank()  } ?: emptyList()

fun emptyHomeSpaceHotItemTab(): HomeSpaceHotItemTab = _emptyHomeSpaceHotItemTab

// 홈우주 특별한 공간 데이터 변환
fun SpecialSpaceData?.asHomeSpaceSpecialSpace(): HomeSpaceSpecialSpace? =
    if (this == null) null else HomeSpaceSpecialSpace(
        userIdx = userIdx ?: -1,
        userNickname = userNickname ?: "",
        profileImageUrl = profileImageUrl ?: "",
        spaceThumbnailUrl = spaceThumbnailUrl ?: "",
        hostVipCode = hostVipCode ?: "",
        connUserCnt = connUserCnt ?: 0,
        todayVisitCnt = todayVisitCnt ?: 0,
        totalVisitCnt = totalVisitCnt ?: 0,
        hostConnZonImgUrl = hostConnZonImgUrl ?: "",
        isOnline = isOnline ?: false,
        geofenceZonCd = geofenceZonCd ?: "",
        geofenceZonImgUrl = geofenceZonImgUrl ?: "",
        preferZonImgUrl = preferZonImgUrl ?: "",
        fanCodeList = fanCodeList ?: emptyList()
    )

/**
 * asHomeSpaceSpecialSpace turns a missing userIdx into -1, so such spaces fall out of the userIdx
 * > 0 filter here.
 */
fun List<SpecialSpaceData>?.asHomeSpaceSpecialSpaceList() = this?.mapNotNull { it.asHomeSpaceSpecialSpace() }?.filter { it.userIdx > 0 } ?: emptyList()

fun emptyHomeSpaceSpecialSpace(): HomeSpaceSpecialSpace = _emptyHomeSpaceSpecialSpace

// 홈우주 오늘의 스페이스 데이터 변환
fun MySpaceTodayData?.asHomeSpaceTodaySpace(): HomeSpaceTodaySpace? =
    if (this == null) null else HomeSpaceTodaySpace(
        userIdx = userIdx ?: -1,
        userNickname = userNickname ?: "",
        profileImageUrl = profileImageUrl ?: "",
        spaceThumbnailUrl = spaceThumbnailUrl ?: "",
        vipCode = vipCode ?: "",
        connUserCnt = connUserCnt ?: 0,
        todayVisitCnt = todayVisitCnt ?: 0,
        totalVisitCnt = totalVisitCnt ?: 0,
        connZonImgUrl = connZonImgUrl ?: "",
        isOnline = isOnline ?: false,
        geofenceZonCd = geofenceZonCd ?: "",
        geofenceZonImgUrl = geofenceZonImgUrl ?: "",
        preferZonImgUrl = preferZonImgUrl ?: "",
        fanCodeList = fanCodeList ?: emptyList()
    )

/**
 * Same scheme as the other user lists: a missing userIdx becomes -1 in asHomeSpaceTodaySpace and
 * is then removed by the userIdx > 0 check.
 */
fun List<MySpaceTodayData>?.asHomeSpaceTodaySpaceList() = this?.mapNotNull { it.asHomeSpaceTodaySpace() }?.filter { it.userIdx > 0 } ?: emptyList()


fun emptyHomeSpaceTodaySpace(): HomeSpaceTodaySpace = _emptyHomeSpaceTodaySpace

// 홈우주 스페셜 친구 데이터 변환
fun FriendSpecialInfoData?.asHomeSpaceSpecialFriendInfo(): HomeSpaceSpecialFriendInfo? =
    if (this == null) null else HomeSpaceSpecialFriendInfo(
        subject = subject ?: "",
        subjectId = subjectId ?: ""
    )

/**
 * A missing userIdx becomes -1 so that asHomeSpaceSpecialFriendList can drop the friend.
 * isFollowing and followerCount fall back to false and 0.
 */
fun FriendSpecialData?.asHomeSpaceSpecialFriend(): HomeSpaceSpecialFriend? =
    if (this == null) null else HomeSpaceSpecialFriend(
        userIdx = userIdx ?: -1,
        userNickname = userNickname ?: "",
        profileImageUrl = profileImageUrl ?: "",
        spaceThumbnailUrl = spaceThumbnailUrl ?: "",
        vipCode = vipCode ?: "",
        connZonImgUrl = connZonImgUrl ?: "",
        isFollowing = isFollowing ?: false,
        geofenceZonCd = geofenceZonCd ?: "",
        geofenceZonImgUrl = geofenceZonImgUrl ?: "",
        preferZonImgUrl = preferZonImgUrl ?: "",
        followerCount = followerCount ?: 0,
        fanCodeList = fanCodeList ?: emptyList()
    )

fun List<FriendSpecialData>?.asHomeSpaceSpecialFriendList() = this?.mapNotNull { it.asHomeSpaceSpecialFriend() }?.filter { it.userIdx > 0 } ?: emptyList()

/**
 * The info object has no index to filter on; its placeholder only carries an empty subject and
 * subjectId.
 */
fun emptyHomeSpaceSpecialFriendInfo(): HomeSpaceSpecialFriendInfo = _emptyHomeSpaceSpecialFriendInfo
fun emptyHomeSpaceSpecialFriend(): HomeSpaceSpecialFriend = _emptyHomeSpaceSpecialFriend


// 홈우주 게시글 데이터 변환
fun HomePostData?.asHomeSpacePost(): HomeSpacePost? =
    if (this == null) null else HomeSpacePost(
        mbrPostNo = mbrPostNo ?: -1L,
        mbrPstThumbnailUrl = mbrPstThumbnailUrl ?: "",
        mbrPostPreviewUrl = mbrPostPreviewUrl ?: "",
        mbrPostDescr = mbrPostDescr ?: "",
        mbrPstReactCount = mbrPstReactCount ?: 0,
        mbrPstReactToggle = mbrPstReactToggle ?: false,
        mbrPstReplyCount = mbrPstReplyCount ?: 0,
        spaceUserIdx = spaceUserIdx ?: -1,
        authorUserIdx = authorUserIdx ?: -1,
        authorNickname = authorNickname ?: "",
        authorThumbnailUrl = authorThumbnailUrl ?: "",
        authorVipCode = authorVipCode ?: "",
        textYn = textYn ?: "",
        pstMovieYn = pstMovieYn ?: "",
        textBgrd = textBgrd ?: "",
        textBgrdUrl = textBgrdUrl ?: "",
        cdate = cdate ?: 0L,
        udate = udate ?: 0L,
        postType = "",
        authorFanCodeList = authorFanCodeList ?: emptyList()
    )

/**
 * Keeps posts with mbrPostNo above 0, where a missing number was turned into -1. asHomeSpacePost
 * always writes an empty postType, whatever the source holds.
 */
fun List<HomePostData>?.asHomeSpacePostList() = this?.mapNotNull { it.asHomeSpacePost() }?.filter { it.mbrPostNo > 0 } ?: emptyList()

fun emptyHomeSpacePost(): HomeSpacePost = _emptyHomeSpacePost


// 홈우주 지금 우주에 있는 사람 데이터 변환
fun MySpaceOnData?.asHomeSpaceOn(): HomeSpaceOn? =
    if (this == null) null else HomeSpaceOn(
        userIdx = userIdx ?: -1,
        userNickname = userNickname ?: "",
        profileImageUrl = profileImageUrl ?: "",
        spaceThumbnailUrl = spaceThumbnailUrl ?: "",
        vipCode = vipCode ?: "",
        connZonImgUrl = connZonImgUrl ?: "",
        geofenceZonCd = geofenceZonCd ?: "",
        geofenceZonImgUrl = geofenceZonImgUrl ?: "",
        preferZonImgUrl = preferZonImgUrl ?: "",
        connUserCnt = connUserCnt ?: 0,
        maxUserCnt = maxUserCnt ?: 0,
        todayVisitCnt = todayVisitCnt ?: 0,
        totalVisitCnt = totalVisitCnt ?: 0,
        fanCodeList = fanCodeList ?: emptyList()
    )

/**
 * Entries whose userIdx is missing or not positive are dropped; a null list gives an empty list.
 */
fun List<MySpaceOnData>?.asHomeSpaceOnList() = this?.mapNotNull { it.asHomeSpaceOn() }?.filter { it.userIdx > 0 } ?: emptyList()

fun emptyHomeSpaceOn(): HomeSpaceOn = _emptyHomeSpaceOn

// 홈우주 투데이 숏폼 테마 데이터 변환
fun EventThemeData?.asHomeSpaceTodayShortFormTheme(): HomeSpaceTodayShortFormTheme? =
    if (this == null) null else HomeSpaceTodayShortFormTheme(
        evtThemeNo = evtThemeNo ?: -1,
        evtThemeName = evtThemeName ?: ""
    )

/**
 * Themes with a missing evtThemeNo (which becomes -1) or a number of 0 or below are removed.
 */
fun List<EventThemeData>?.asHomeSpaceTodayShortFormThemeList() = this?.mapNotNull { it.asHomeSpaceTodayShortFormTheme() }?.filter { it.evtThemeNo > 0 } ?: emptyList()

fun emptyHomeSpaceTodayShortFormTheme(): HomeSpaceTodayShortFormTheme = _emptyHomeSpaceTodayShortFormTheme


// 홈우주 투데이 숏폼 데이터 변환
fun Post?.asHomeSpaceTodayShortForm(): HomeSpacePost? {
    // A null post yields null, which the list converter skips.
    this ?: return null
    // Only the first image is read. It supplies the thumbnail, the preview and pstMovieYn, and
    // with no images all three become empty strings.
    val firstPostImage = this.postImageList?.firstOrNull()
    // postNo, the counts, reactToggle, the user indexes and the dates are passed through with no
    // fallback, while the nullable text fields fall back to empty strings.
    return HomeSpacePost(
        mbrPostNo = this.postNo,
        mbrPstThumbnailUrl = firstPostImage?.thumbnailUrl ?: "",
        mbrPostPreviewUrl = firstPostImage?.previewUrl ?: "",
        mbrPostDescr = this.postDescription ?: "",
        mbrPstReactCount = this.reactCount,
        mbrPstReactToggle = this.reactToggle,
        mbrPstReplyCount = this.replyCount,
        spaceUserIdx = this.spaceUserIdx,
        authorUserIdx = this.authorUserIdx,
        authorNickname = this.authorNickname ?: "",
        authorThumbnailUrl = this.authorThumbnailUrl ?: "",
        authorVipCode = this.authorVipCode ?: "",
        textYn = this.textYn ?: "",
        pstMovieYn = firstPostImage?.movieYn ?: "",
        textBgrd = this.textBackground ?: "",
        textBgrdUrl = this.textBackgroundUrl ?: "",
        cdate = this.cdate,
        udate = this.udate,
        postType = this.postType ?: "",
        authorFanCodeList = this.authorFanCodeList ?: emptyList()
    )
}

/**
 * Unlike asHomeSpacePostList, the posts here keep the postType of the source Post.
 */
fun List<Post>?.asHomeSpaceTodayShortFormList() = this?.mapNotNull { it.asHomeSpaceTodayShortForm() }?.filter { it.mbrPostNo > 0 } ?: emptyList()

fun emptyHomeSpaceTodayShortForm(): HomeSpacePost  =  _emptyHomeSpaceTodayShortForm


// 홈우주 플레이아이템 랭킹 유저 데이터 변환
fun PlayItemRankUserData?.asHomeSpaceRankPlayItem(): HomeSpaceRankPlayItem? {
    this ?: return null
    // score and reward default to 0.0f, while userIdx and compId default to -1.
    return HomeSpaceRankPlayItem(
        userIdx = userIdx ?: -1,
        nickname = nickname ?: "",
        compId = compId ?: -1,
        compName = compName ?: "",
        score = score ?: 0.0f,
        img = img ?: "",
        reward = reward ?: 0.0f,
        datetime = datetime ?: "",
        vipCode = vipCode ?: "",
        connZonImgUrl = connZonImgUrl ?: "",
        geofenceZonCd = geofenceZonCd ?: "",
        geofenceZonImgUrl = geofenceZonImgUrl ?: "",
        preferZonImgUrl = preferZonImgUrl ?: "",
        fanCodeList = fanCodeList ?: emptyList()
    )
}

/**
 * Ranked users with a missing or non-positive userIdx are dropped.
 */
fun List<PlayItemRankUserData>?.asHomeSpaceRankPlayItemList() = this?.mapNotNull { it.asHomeSpaceRankPlayItem() }?.filter { it.userIdx > 0 } ?: emptyList()

fun emptyHomeSpaceRankPlayItem(): HomeSpaceRankPlayItem  =  _emptyHomeSpaceRankPlayItem


// 홈우주 플레이아이템 데이터 변환
fun PlayItemRankItemData?.asHomeSpaceRankPlayItemTab(): HomeSpaceRankPlayItemTab?  {
    this ?: return null

    // Only the first rank group is read. Its term labels the tab and its users become the list, so
    // any later groups are ignored.
    val rankData = rank?.firstOrNull()
    // When myScore is missing, the shared rank placeholder stands in, so the tab always has a
    // score object. When there is no rank group, users is null and the list converter returns an
    // empty list.
    return HomeSpaceRankPlayItemTab(
        playitemId = playitemId ?: -1,
        name = name ?: "",
        unit = unit ?: "",
        term = rankData?.term ?: "",
        myScore = myScore.asHomeSpaceRankPlayItem() ?: emptyHomeSpaceRankPlayItem(),
        list = rankData?.users.asHomeSpaceRankPlayItemList()
    )
}

/**
 * No filter here: every converted tab is kept, including one whose playitemId defaulted to -1.
 */
fun List<PlayItemRankItemData>?.asHomeSpaceRankPlayItemTabList() = this?.mapNotNull { it.asHomeSpaceRankPlayItemTab() } ?: emptyList()

fun emptyHomeSpaceRankPlayItemTab(): HomeSpaceRankPlayItemTab  =  _emptyHomeSpaceRankPlayItemTab



// 홈우주 트렌딩IFHome
fun MySpaceOnData?.asHomeSpaceTrendingIfhome(): HomeSpaceOn? =
    if (this == null) null else HomeSpaceOn(
        userIdx = userIdx ?: -1,
        userNickname = userNickname ?: "",
        profileImageUrl = profileImageUrl ?: "",
        spaceThumbnailUrl = spaceThumbnailUrl ?: "",
        vipCode = vipCode ?: "",
        connZonImgUrl = connZonImgUrl ?: "",
        geofenceZonCd = geofenceZonCd ?: "",
        geofenceZonImgUrl = geofenceZonImgUrl ?: "",
        preferZonImgUrl = preferZonImgUrl ?: "",
        connUserCnt = connUserCnt ?: 0,
        maxUserCnt = maxUserCnt ?: 0,
        todayVisitCnt = todayVisitCnt ?: 0,
        totalVisitCnt = totalVisitCnt ?: 0,
        fanCodeList = fanCodeList ?: emptyList()
    )
/**
 * Uses the same field mapping as asHomeSpaceOn on the same source type, and also filters on
 * userIdx > 0.
 */
fun List<MySpaceOnData>?.asHomeSpaceTrendingIfhomeList() = this?.mapNotNull { it.asHomeSpaceTrendingIfhome() }?.filter { it.userIdx > 0 } ?: emptyList()

/**
 * Returns the trending placeholder, which has the same field values as emptyHomeSpaceOn()'s
 * placeholder but is not the same object.
 */
fun emptyHomeSpaceTrendingIfhome(): HomeSpaceOn = _emptyHomeSpaceTrendingIfhome


// 홈우주 명예의 전당
fun MusicRankPostData?.asHomeSpaceKaraokeHallOfFame(): HomeSpaceKaraokeHallOfFame? {
    this ?: return null
    // Only the first image of the post takes part in choosing the picture.
    val firstImage = mbrPstImageList?.firstOrNull()
    var previewUrl = firstImage?.previewUrl ?: ""

    // 미리보기 이미지가 없으면 이미지 썸네일, 그것도 없으면 게시글 썸네일 사용
    if (previewUrl.isBlank()) {
        val thumbnailUrl = firstImage?.thumbnailUrl ?: ""
        // Example: if the preview is "" and the image thumbnail is "A", the result is "A". If both
        // are blank and mbrPstThumbnailUrl is "B", the result is "B". If all three are null, the
        // result is "". isBlank also treats whitespace-only URLs as missing.
        previewUrl = if (thumbnailUrl.isBlank()) mbrPstThumbnailUrl ?: "" else thumbnailUrl
    }

    // The chosen image goes into mbrPstThumbnailUrl, the author fields fill the writer fields, and
    // authorFanCodeList becomes fanCodeList.
    return HomeSpaceKaraokeHallOfFame(
        mbrPostNo = mbrPostNo ?: -1L,
        writerUserIdx = authorUserIdx ?: -1,
        writerNickname = authorNickname ?: "",
        writerThumbnailUrl = authorThumbnailUrl ?: "",
        writerVipCode = authorVipCode ?: "",
        mbrPstThumbnailUrl = previewUrl,
        isFollowing = isFollowing ?: false,
        postType = postType ?: "",
        fanCodeList = authorFanCodeList ?: emptyList()
    )
}
/**
 * Filters on writerUserIdx, not mbrPostNo, so a post missing its number (-1) but with a known
 * author is still kept.
 */
fun List<MusicRankPostData>?.asHomeSpaceKaraokeHallOfFameList() = this?.mapNotNull { it.asHomeSpaceKaraokeHallOfFame() }?.filter { it.writerUserIdx > 0 } ?: emptyList()

fun emptyHomeSpaceKaraokeHallOfFame(): HomeSpaceKaraokeHallOfFame = _emptyHomeSpaceKaraokeHallOfFame
