package com.skt.jumpvr.fragment

/**
 * 마이스페이스 정보 편집 화면에서 단일 선택 항목이 선택되었을 때 실행되는 리스너
 */
class MySpaceInfoSelectionHandler(
    private val fragment: MySpaceInfoEditFragment
) : SingleChoiceAdapter.OnItemSelectedListener {

    override fun onItemSelected(
        index: Int,
        selectedText: String,
        isChecked: Boolean
    ) {
        // Selections that arrive while the popup binding or its list is absent are ignored.
        val recyclerView = fragment.popupBinding?.rvMbti ?: return

        // 선택된 위치에 대한 후속 작업을 목록 뷰에 post 한다
        recyclerView.post(PendingAction(fragment, index, 0))
    }
}
