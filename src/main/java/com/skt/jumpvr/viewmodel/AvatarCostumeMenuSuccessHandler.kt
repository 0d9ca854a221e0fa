package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

/**
 * 아바타 의상 메뉴 조회 성공 핸들러
 *
 * 조회된 의상 메뉴 정보를 처리하고, 아이템 메뉴 리스트와 선택된 서브 아이템 메뉴 리스트를 업데이트합니다.
 */
class AvatarCostumeMenuSuccessHandler(
    private val viewModel: AvatarMyRoomViewModel,
    private val successListener: (Int, String) -> Unit
) : (RetrofitResponse<AvatarItemMenu>) -> Unit {
    /**
     * Unlike the point handler, the success listener is called for every status, including
     * non-200.
     */
    override operator fun invoke(result: RetrofitResponse<AvatarItemMenu>) {
        // Only the first menu entry is used. An empty menuList throws IndexOutOfBounds here.
        if (result.status == 200) {
            // 첫 번째 메뉴 리스트 추출
            val menuList: AvatarItemMenu.MenuList = result.data.menuList[0]

            viewModel.pntKey.setValue(result.data.filterThumbnailUrl)

            viewModel.itemColorRgb.setValue(result.data.onFilterThumbnailUrl)

            // 로그 출력
            LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "fixMenu change by initAvatarCostumeMenuData["
                    + menuList.subItemMenuList + "] deepLinkInfo[" + viewModel.deepLinkInfo + "]")

            // 서브 메뉴 리스트가 존재하면 첫 번째 아이템을 선택된 상태로 설정
            if (menuList.subItemMenuList != null) {
                // Only a non-empty list selects item 0. The loop below still numbers every item,
                // so an empty list still enables save and publishes an empty sub-menu list.
                if (!menuList.subItemMenuList.isEmpty()) {
                    menuList.subItemMenuList[0].menuIndex = 0
                    viewModel.selectedSubItemMenu.setValue(menuList.subItemMenuList[0])
                }

                // 메뉴 인덱스 설정
                menuList.subItemMenuList.forEachIndexed { index, item ->
                    item.menuIndex = index
                }

                // UI 상태 업데이트
                viewModel.saveBtnEnabled.setValue(true)
                // toList hands observers a separate list, so later changes to menuList's list
                // object do not reach them.
                viewModel.avatarSubItemMenuList.setValue(menuList.subItemMenuList.toList())
            }

            // 전체 의상 메뉴 데이터 업데이트
            viewModel.avatarItemMenuList.setValue(result.data)
        }

        // 성공 리스너 호출
        successListener.invoke(result.status, result.sntMessage)
    }
}
