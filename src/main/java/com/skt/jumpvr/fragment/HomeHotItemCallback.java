/*
 * Handles taps on home hot items. A repeated tap is ignored. Otherwise it records a TAP_HOME_ITEM
 * analytics event with the item's fields and list position, then routes by item type. Types "02"
 * and "03" open the costume market link with the category, menu and store numbers as parameters.
 * Type "01" goes through the hosting activity's main land link. Any other type only logs. The
 * HomeFragment supplies the context, the activity and the optional activity for each step.
 */
package com.skt.jumpvr.fragment;

import android.text.TextUtils;

import com.skt.jumpvr.adapter.HotItemAdapter;
import com.skt.jumpvr.model.home.ConverterKt;
import com.skt.jumpvr.model.home.HomeSpaceHotItem;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LinkRouter;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

import analytics.AnalyticsParams;

// 홈 > 핫 아이템 섹션 콜백.
public class HomeHotItemCallback implements HotItemAdapter.OnHotItemClickListener {

    public final HomeFragment homeFragment;


    public HomeHotItemCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(HomeSpaceHotItem item, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceHotItemListAdapter.Callback.onClick:%s:%d", item, position);

        // Returns before analytics and navigation when DeviceUtil judges this a repeated tap, so
        // one double tap produces one event and one navigation.
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        LogUtil.logError("HomeFragment", "[MY_SPACE]onClick = " + item);

        // 로깅 TAP_HOME_ITEM
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(homeFragment.getContext());
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("ITEM_ID", item.getStorItemNo());
            analyticsParams.put("ITEM_NAME", item.getItemName());
            analyticsParams.put("ITEM_CATEGORY", item.getItemTypeName());
            analyticsParams.put("ITEM_SUB_CATEGORY", item.getItemMenuName());
            analyticsParams.put("ITEM_TAG", item.getBadgeCd());
            analyticsParams.put("ITEM_PAID", item.getProductCd());
            // Reports the discounted price when it is zero or more, and the list price otherwise.
            // For example, dcPrice -1 with price 500 reports 500, while dcPrice 0 reports 0.
            analyticsParams.put("ITEM_PRICE", item.getDcPrice() >= 0 ? item.getDcPrice() : item.getPrice());
            analyticsParams.put("THEMA_ID", item.getMenuType());
            analyticsParams.put("THEMA_NAME", item.getMenuName());
            analyticsParams.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_HOME_ITEM", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 화면 이동
        String itemType = item.getItemType();
        // 코스튬 샵으로 이동
        if(TextUtils.equals(itemType, "02") || TextUtils.equals(itemType, "03")) {
            // TextUtils.equals treats a null item type as unequal to every code, so such an item
            // takes neither branch.
            LinkRouter.openLinkCheck(
                    homeFragment.getActivity(),
                    "COSTUME_MARKET",
                    "topMenuNo", String.valueOf(ConverterKt.asCostumeCategory(item)),
                    "itemMenuNo", String.valueOf(item.getItemMenuNo()),
                    "subItemMenuNo", String.valueOf(item.getSubItemMenuNo()),
                    "storeItemNo", String.valueOf(item.getStorItemNo()));
        } else if (TextUtils.equals(itemType, "01")) { // 랜드로 이동
            // Proceeds only when the fragment has an activity and mainLandLink yields a value.
            // That value is then consumed by a ResultConsumerAdapter built with the item and mode
            // 0.
            homeFragment
                    .getOptionalActivity()
                    .flatMap(HomeSpaceFieldFunction.mainLandLink)
                    .ifPresent(new ResultConsumerAdapter(item, 0));
        }
    }

}
