/*
 * Handles taps on the home space list for the home fragment. Each callback first drops repeated
 * taps through DeviceUtil.isDoubleClickDefault. A profile tap logs a TAP_PROFILE_IMG event and
 * opens the profile popup. A go-button tap logs TAP_HOME_TOPIFHOME, and both it and a plain item
 * tap end in openSpace, which runs MultiActionConsumer type 0 on the activity's land selector.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceAdapter;
import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import analytics.AnalyticsParams;

import org.json.JSONException;

/**
 * 홈페이지의 Space 아이템을 클릭했을때 이벤트를 전달하기 위한 콜백 인터페이스
 */
public class HomeSpaceClickListener implements HomeSpaceAdapter.HomeSpaceCallback {
    public final HomeFragment fragment;
    public HomeSpaceClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickProfile(HomeSpaceOn item, final int index) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTrendingIfhomeListAdapter.Callback.onClickProfile:%s:%d", item, index);
        // Returning here means a repeated tap neither logs an analytics event nor opens the popup.
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // A JSONException skips only the analytics event; the profile popup still opens.
        try {
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.hostContext);

            AnalyticsParams params = new AnalyticsParams();
            params.put("CLICK_PATH_HOME", "HOME_TOPIFHOME");
            params.put("TARGET_USER_IDX", item.getUserIdx());
            params.put("ORDER_IDX", index);
            tracker.trackEvent("TAP_PROFILE_IMG", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fragment.showProfilePopup(item.getUserIdx(), "HOME_HOTIFHOME");
    }

    @Override
    public void onClickGo(HomeSpaceOn item, final int index) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTrendingIfhomeListAdapter.Callback.onClickGo:%s", item);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        try {
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.hostContext);

            AnalyticsParams params = new AnalyticsParams();
            params.put("HOST_USER_IDX", item.getUserIdx());
            params.put("ORDER_IDX", index);
            tracker.trackEvent("TAP_HOME_TOPIFHOME", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller's name is passed along with the item, so the consumer knows which callback
        // triggered the open.
        this.openSpace(item, "onClickGo");
    }


    @Override
    public void onClick(HomeSpaceOn item, final int index) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTrendingIfhomeListAdapter.Callback.onClick:%s", item);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        this.openSpace(item, "onClick");
    }

    /**
     * If there is no activity, or the selector maps it to null, the Optional is empty and the
     * space is not opened.
     */
    public final void openSpace(HomeSpaceOn item, final String methodName) {
        this.fragment.getOptionalActivity().map(ItemSelectorFunction.SELECT_LAND)
                .ifPresent(new MultiActionConsumer(item, methodName, 0));
    }
}
