package app.dispatch;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.skt.jumpvr.util.KeyboardUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Before API 30: once the keyboard is up, scrolls to the target view, or to the bottom when there
 * is none, as KeyboardUtils does from the IME animation on newer versions.
 */
public class ImeScrollRunnable implements KeyboardVisibilityEventListener {
    public final ScrollView scrollView;
    public final Activity activity;
    public final View focusTargetView;

    public ImeScrollRunnable(ScrollView scrollView, Activity activity, View focusTargetView) {
        this.scrollView = scrollView;
        this.activity = activity;
        this.focusTargetView = focusTargetView;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        if (!isOpen) {
            return;
        }
        if (focusTargetView == null) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            scrollView.scrollTo(0, KeyboardUtils.computeOffsetY(scrollView, focusTargetView));
        }
    }
}
