/*
 * Loads avatar recommendations into the preset screen of the activity it holds. onNext checks the
 * response status, stores the recommendation list on the activity, picks the entry at a start
 * index, binds it and hands the list to the adapter. onComplete then sets up the preset list and
 * passes that same index to it. The index field is the state the two calls share, so onComplete
 * uses whatever value the last onNext left there. Errors go to RetrofitResponse.handleError.
 */
package com.skt.jumpvr.activity;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.skt.jumpvr.model.dataset.AvatarRecommend;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.adapter.AvatarRecommendAdapter;

import java.net.HttpURLConnection;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;
import app.text.UnityEventHandler;
import app.text.NetworkEventListenerFactory;

public class AvatarPresetObserver implements RequestObserver {
    public final AvatarPresetActivity activity;
    public final Context context;
    /**
     * Starts at MAX_PRESET_COUNT and is reset to it on each onNext that gets data. An early return
     * in onNext leaves the earlier value in place for onComplete.
     */
    private int startIndex = AvatarPresetActivity.MAX_PRESET_COUNT;
    public AvatarPresetObserver(AvatarPresetActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("AvatarPresetActivity", "onComplete ");
        (activity.snapHelper = new androidx.recyclerview.widget.t_2()).a(activity.binding.presetList);
        activity.layoutManager = (LinearLayoutManager) activity.binding.presetList.getLayoutManager();
        // Half of 92dp in pixels: at a density of 3 this is 276 * 0.5 = 138.
        int padding = (int)(DisplayUtil.dpToPx(activity.context,92) * 0.5);
        // pad both sides so the first and last items can sit in the center
        int leftRightPadding = activity.binding.presetList.getWidth()/2 - padding;
        activity.binding.presetList.h(activity.scrollListener);
        // Example: a 1080px-wide list and the 138px above give 540 - 138 = 402px of padding on
        // each side.
        activity.binding.presetList.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        activity.binding.presetList.o0(startIndex);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("AvatarPresetActivity", "requestAvatarRecommend onError");
        RetrofitResponse.handleError(context, e);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object response) {
        RetrofitResponse<AvatarRecommend> recommendData = (RetrofitResponse<AvatarRecommend>) response;
        UnityEventHandler.appendResponseAndLog(recommendData, NetworkEventListenerFactory.newBuilderString("onNext "), "AvatarPresetActivity");
        // Any status other than 200 goes to handleResponse and leaves the activity's list,
        // selection and adapter as they were.
        if (recommendData.status != HttpURLConnection.HTTP_OK) {
            RetrofitResponse.handleResponse(context, recommendData);
            return;
        }

        // A null body, a null list or an empty list also returns without touching the screen.
        if(recommendData.data == null || recommendData.data.recommendAvatarList == null || recommendData.data.recommendAvatarList.size() == 0) return;

        activity.recommendList = recommendData.data.recommendAvatarList;
        startIndex = AvatarPresetActivity.MAX_PRESET_COUNT;
        // Clamps the start to the last entry when the list is no longer than the limit. With a
        // limit of 5 and 3 entries, startIndex becomes 2.
        if (activity.recommendList.size() <= startIndex) {
            startIndex = activity.recommendList.size() - 1;
        }
        // The chosen entry supplies the activity's recommendId, the bound avatar and the adapter's
        // selected item, so all three point at the same recommendation.
        AvatarRecommend.RecommendAvatarList recommendAvatar = activity.recommendList.get(startIndex);
        activity.recommendId = recommendAvatar.recommendId;
        activity.binding.setRecommendAvatar(recommendAvatar);
        activity.binding.setRecommendInfo(recommendData.data.recommendInfo);
        AvatarRecommendAdapter adapter = activity.adapter;
        adapter.avatars = activity.recommendList;
        adapter.selectAvatar(recommendAvatar);
        activity.adapter.notifyDataSetChanged();
    }
}
