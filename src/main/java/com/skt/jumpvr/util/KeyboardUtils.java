/*
 * Handles the soft keyboard. A touch that starts outside the focused EditText hides it, and
 * adjustScrollForIme scrolls a ScrollView after the keyboard appears so that a target view, or the
 * bottom, is shown. On Android R and later an insets animation callback scrolls when the animation
 * ends, using computeOffsetY to place the target. Older versions hand the same views to a
 * KeyboardVisibilityEvent listener. hideKeyboardOnTouchOutside expects each touch event together
 * with the current focus.
 */
package com.skt.jumpvr.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import app.dispatch.ImeScrollRunnable;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.util.List;

public class KeyboardUtils {

    public static void hideKeyboardOnTouchOutside(View currentFocus, MotionEvent ev) {
        // 키보드 입력 중일때 앱 영역 클릭으로 키보드를 닫기
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus instanceof EditText) {
                Rect beforeFocusRect = new Rect();
                currentFocus.getGlobalVisibleRect(beforeFocusRect);

                if (!beforeFocusRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    KeyboardUtils.hideKeyboard(currentFocus);
                }
            }
        }
    }

    public static void hideKeyboard(View focus) {
        focus.clearFocus();
        InputMethodManager imm = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * 키보드가 올라와도 스크롤이 가능하도록<br/>
     * 스크롤뷰를 이동시키는 작업
     *
     * @param focusTargetView 스크롤 대상 뷰 (null이면 맨 아래로 스크롤)
     */

    public static void adjustScrollForIme(final Activity activity, final ScrollView scrollView, final View focusTargetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // DISPATCH_MODE_STOP keeps the callback from being dispatched on to the ScrollView's
            // children, and setting it replaces any callback the view already had.
            scrollView.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {

                @Override
                public void onEnd(WindowInsetsAnimation animation) {
                    super.onEnd(animation);

                    WindowInsets insets = scrollView.getRootWindowInsets();
                    if (insets != null && insets.isVisible(WindowInsets.Type.ime())) {
                        if (focusTargetView == null) {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        } else {
                            scrollView.scrollTo(0, computeOffsetY(scrollView, focusTargetView));
                        }
                    }
                }

                @Override
                public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {

                    return insets;
                }
            });
        } else {
            KeyboardVisibilityEvent.setEventListener(activity, new ImeScrollRunnable(scrollView, activity, focusTargetView));
        }
    }

    /**
     * 타깃뷰의 parentView 기준 Y 위치를 계산하는 메소드
     */
    public static int computeOffsetY(View parentView, View targetChildView) {
        // Adds each view's top within its parent while climbing: a target at top 40 inside a
        // layout at top 100 in the ScrollView gives 140. If parentView is not an ancestor, the
        // climb stops at the first parent that is not a View.
        int offset = targetChildView.getTop();
        ViewParent nextParent = targetChildView.getParent();

        if (!(nextParent instanceof View)) {
            return offset;
        }

        View nextParentView = (View) nextParent;

        if (parentView == nextParentView) {
            return offset;
        }

        return computeOffsetY(parentView, nextParentView) + offset;
    }
}
