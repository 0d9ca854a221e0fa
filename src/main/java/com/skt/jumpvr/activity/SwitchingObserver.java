/*
 * One observer class serving four screens, where type decides both the expected value and the
 * activity class that target is cast to. Type 0 writes a formatted follower count into the first
 * friends tab. Type 1 finishes or rolls back a member exit. Type 2 shows a toast for a 200 code.
 * Any other type re-enables the meetup create button.
 */
package com.skt.jumpvr.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.NftManager;
import com.skt.jumpvr.util.TimeUtil;

/**
 * 각종 뷰 관련 업데이트 루틴
 */
public final class SwitchingObserver implements Observer<Object> {

    /**
     * 작업 종류: <br>
     * 0: 친구 카운트 업데이트<br>
     * 1: 멤버 탈퇴 처리<br>
     * 2: 상대방 프로필 요청 성공 시 토스트 표시<br>
     * 그 외: 미팅 생성 요청 완료 시 버튼 활성화<br>
     */
    public final int type;

    /**
     * Target is held as Object and cast in each branch, so pairing a type with the wrong activity
     * throws ClassCastException in onChanged.
     */
    public final Object target;

    public SwitchingObserver(final BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (type) {
            case 0: {
                FriendsListActivity activity = (FriendsListActivity) target;
                Integer count = (Integer) result;
                // The count is formatted by TimeUtil.formatCount and joined with the follower
                // label through the %s %s pattern, giving the count, a space, then the label.
                String countText = TimeUtil.formatCount(count);
                TabLayout.Tab tab = activity.binding.friendsTabLayout.getTabAt(0);
                // If the tab or its custom view is missing, the count is not shown and nothing is
                // reported.
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        ((TextView) customView.findViewById(R.id.tab_text))
                                .setText(String.format("%s %s", countText,
                                        activity.getResources().getString(R.string.follower)));
                        // The same custom view is set back on the tab after its text changes.
                        tab.setCustomView(customView);
                    }
                }
                break;
            }
            case 1: {
                MemberExitActivity activity = (MemberExitActivity) target;
                Boolean exited = (Boolean) result;
                // A true value resets the NFT manager with a dismiss listener for the activity. A
                // false value enables the exit button and title again.
                if (exited) {
                    NftManager.INSTANCE.reset(activity, new MemberExitDismissListener(activity));
                } else {
                    activity.binding.exitButton.setEnabled(true);
                    activity.binding.exitTitle.setEnabled(true);
                }
                break;
            }
            case 2: {
                AppCompatActivity activity = (ProfileOtherActivity) target;
                Integer code = (Integer) result;
                // Only code 200 shows the toast; other codes do nothing.
                if (code.equals(200)) {
                    Toast.makeText(activity,
                            String.format(activity.getResources().getString(R.string.success_unfollow), new Object[]{null}), 0)
                            .show();
                }
                break;
            }
            default: {
                RoomMeetupCreateActivity activity = (RoomMeetupCreateActivity) target;
                Boolean complete = (Boolean) result;
                LogUtil.debug("RoomMeetupCreateActivity", "isRequestComplete observe [" + complete + "]");
                // A false value leaves the button as it was.
                if (complete) {
                    activity.binding.meetRoomCreateCreate.setEnabled(true);
                }
                break;
            }
        }
    }
}
