/*
 * Runs one of several deferred actions chosen by an integer type. Each case casts the target and
 * the argument to the types that case needs, so the creator must pair each type with matching
 * objects or a ClassCastException follows. Types 1 and 2 pass a successful SNS login from the
 * intro or login-select screen on to avatar checking. Any other type recomputes MainActivity's
 * isFold flag from a WindowLayoutInfo and pushes it to each of three view models that exists.
 */
package com.skt.jumpvr.activity;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.EventDialogViewModel;
import com.skt.jumpvr.viewmodel.FoldStateViewModel;
import com.skt.jumpvr.viewmodel.IfmeCastViewModel;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(): 0, 1 and 2 are explicit cases, and every other value takes the
     * fold-state branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                // The first batch's commit callback: the next layout keeps the list at the bottom,
                // and the list scrolls to its last row now.
                ((DirectMessageChatActivity) this.target).setScrollToBottomPending(true);
                RecyclerView list = (RecyclerView) this.argument;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                break;
            case 1: {
                // Both login cases do the same thing: the response data must be a MemberSnsLogin,
                // and its loginInfo goes to LoginSelectActivity.moveCheckAvatar along with
                // whichever activity made the request.
                IntroActivity activity = (IntroActivity) this.target;
                RetrofitResponse response = (RetrofitResponse) this.argument;
                LoginSelectActivity.moveCheckAvatar(activity, ((MemberSnsLogin) response.data).loginInfo);
                break;
            }
            case 2: {
                LoginSelectActivity activity = (LoginSelectActivity) this.target;
                RetrofitResponse response = (RetrofitResponse) this.argument;
                LoginSelectActivity.moveCheckAvatar(activity, ((MemberSnsLogin) response.data).loginInfo);
                break;
            }
            default: {
                MainActivity.WindowLayoutConsumer consumer = (MainActivity.WindowLayoutConsumer) this.target;
                WindowLayoutInfo layoutInfo = (WindowLayoutInfo) this.argument;
                LogUtil.logDebug("MainActivity", "KYCD LayoutStateChangeCallback");
                // The flag is cleared first, so it ends true only if some folding feature in this
                // layout sets it. A layout with no features reports unfolded.
                consumer.this$0.isFold = false;
                for (DisplayFeature feature : layoutInfo.getDisplayFeatures()) {
                    if (feature instanceof FoldingFeature) {
                        FoldingFeature foldingFeature = (FoldingFeature) feature;
                        LogUtil.logDebug("MainActivity", "KYCD getState [" + foldingFeature.getState() + "]");
                        LogUtil.logDebug("MainActivity", "KYCD getOrientation [" + foldingFeature.getOrientation() + "]");
                        LogUtil.logDebug("MainActivity",
                                "KYCD isShowIfmeCast [" + consumer.this$0.ifmeCastViewModel.isShowIfmeCast() + "]");
                        LogUtil.logDebug("MainActivity",
                                "KYCD rotation [" + consumer.this$0.getWindowManager().getDefaultDisplay().getRotation()
                                + "]");
                        LogUtil.logDebug("MainActivity", "KYCD getBounds [" + foldingFeature.getBounds() + "]");
                        // Only half-opened or flat folds count. Any other state leaves the flag
                        // unchanged and moves on to the next feature.
                        if (foldingFeature.getState() != FoldingFeature.State.HALF_OPENED
                                && foldingFeature.getState() != FoldingFeature.State.FLAT) {
                            continue;
                        }
                        // When the current fragment passes both instanceof checks, the fold counts
                        // only if the cast view's visibility matches the hinge: cast shown with a
                        // vertical hinge, or cast hidden with a horizontal hinge.
                        if (consumer.this$0.getCurrentFragment() instanceof MeetupRoomFragment
                                && consumer.this$0.getCurrentFragment() instanceof IfhomeFragment) {
                            if ((consumer.this$0.ifmeCastViewModel.isShowIfmeCast()
                                    && foldingFeature.getOrientation() == FoldingFeature.Orientation.VERTICAL
                                    || !consumer.this$0.ifmeCastViewModel.isShowIfmeCast()
                                    && foldingFeature.getOrientation() == FoldingFeature.Orientation.HORIZONTAL)
                                    && !Build.MODEL.toUpperCase().contains("SM-F7")) {
                                consumer.this$0.isFold = true;
                            }
                            continue;
                        }
                        // In every other case a half-opened or flat fold sets the flag, except on
                        // devices whose uppercased model name contains SM-F7, where it stays
                        // false.
                        if (!Build.MODEL.toUpperCase().contains("SM-F7")) {
                            consumer.this$0.isFold = true;
                        }
                    }
                }
                // The final flag goes to each view model that has been created, and null ones are
                // skipped. All three receive the same value, because isFold does not change
                // between these blocks.
                MainActivity activity = consumer.this$0;
                IfmeCastViewModel ifmeCastViewModel = activity.ifmeCastViewModel;
                if (ifmeCastViewModel != null) {
                    boolean isFold = activity.isFold;
                    LogUtil.logDebug("o1", "KYCD setIsFold [" + isFold + "]");
                    ifmeCastViewModel.foldState.postValue(isFold);
                }
                MainActivity activity1 = consumer.this$0;
                EventDialogViewModel model = activity1.eventDialogViewModel;
                if (model != null) {
                    boolean isFold = activity1.isFold;
                    LogUtil.logInfo(model.getTag(), "setIsFold :: isFold = " + isFold);
                    model.setFold(isFold);
                }
                MainActivity activity2 = consumer.this$0;
                FoldStateViewModel foldStateViewModel = activity2.foldStateViewModel;
                if (foldStateViewModel != null) {
                    boolean isFold = activity2.isFold;
                    LogUtil.logDebug("x1", "KYCD setIsFold [" + isFold + "]");
                    foldStateViewModel.foldState.postValue(isFold);
                }
                break;
            }
        }

    }
}
