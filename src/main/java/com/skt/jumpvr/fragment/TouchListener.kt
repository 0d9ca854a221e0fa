package com.skt.jumpvr.fragment

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.util.ViewUtil

/**
 * 여러 타입의 OnTouchListener 처리를 한 클래스에서 수행하기 위한 범용 래퍼.
 * type에 따라 동작이 달라짐.
 */
class TouchListener(
    val owner: Fragment,
    val type: Int,
) : View.OnTouchListener {

    // type 0: MeetupRoomInfoFragment - 터치 이벤트를 액티비티로 위임
    // type 1: MySpaceInviteFragment - BottomSheet 영역 밖 터치 시 BottomSheet 상태 변경
    // type 2: PostMediaContentsWriteFragment - 드래그 시 키보드 닫기
    // 그 외: ShortFormEditPreviewFragment - 터치 시 컨트롤 표시 전환 후 제스처 처리
    override fun onTouch(
        view: View,
        event: android.view.MotionEvent,
    ): Boolean {
        // Each branch casts owner to one fragment class, so the type must match the owner's class.
        when (type) {
            0 -> {
                val b = owner as MeetupRoomInfoFragment
                val activity = b.activity as MainActivity?
                activity?.let {
                    // A copy of the event is moved to raw screen coordinates before it is
                    // passed to the activity, so the view still gets the original event.
                    val copy = MotionEvent.obtain(event)
                    copy.setLocation(event.rawX, event.rawY)
                    it.onTouchEvent(copy)
                    copy.recycle()
                }
                return false
            }

            1 -> {
                val b = owner as MySpaceInviteFragment
                if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                    val bottomSheetRect = Rect()
                    b.binding.inviteMessageLayout.let {
                        it.getGlobalVisibleRect(bottomSheetRect)
                        // Only a down press outside the bottom sheet's visible area is consumed;
                        // it sets the sheet state to 4.
                        if (!bottomSheetRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            b.messageSheetBehavior?.setState(4)
                            return true
                        }
                    }
                }
                return false
            }

            2 -> {
                val b = owner as PostMediaContentsWriteFragment
                when (event.action) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        b.offsetY = event.y
                    }
                    android.view.MotionEvent.ACTION_UP -> {
                        // The start point is reset on release, so a move without a new down is
                        // measured from 0.
                        b.offsetY = 0f
                    }
                    android.view.MotionEvent.ACTION_MOVE -> {
                        // A vertical drag of more than 30 px from the press point hides the
                        // keyboard. Returning false lets the view keep scrolling.
                        if (Math.abs(event.y - b.offsetY) > 30f) {
                            val act = b.requireActivity()
                            ViewUtil.hideKeyboard(act)
                        }
                    }
                }
                return false
            }

            else -> {
                val b = owner as ShortFormEditPreviewFragment
                if (event.action == MotionEvent.ACTION_UP) {
                    val bnd = b.binding
                    // Every release toggles the controls, including one that ends a gesture.
                    bnd.setControlsVisible(!bnd.getControlsVisible())
                    b.refreshControls()
                }
                val gestureDetector = b.gestureDetector
                gestureDetector.onTouchEvent(event)
                // Always consumes the event so the gesture detector receives the whole sequence.
                return true
            }
        }
    }
}
