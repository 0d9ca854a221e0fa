/*
 * Abstract data binding for a layout that embeds five item layouts, each exposed as its own
 * binding object, with a shared HomeCallback and visibility switches for the banner, popular,
 * special and topic items. The child bindings come in through the constructor and stay fixed in
 * final fields. A concrete subclass implements the five setters that accept these values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeLandOneBinding extends ViewDataBinding {
    // variables
    public boolean ifsquareBannerVisible;
    public com.skt.jumpvr.fragment.HomeFragment.HomeCallback viewCallback;
    public boolean popularVisible;
    public boolean specialVisible;
    public boolean topicVisible;
    // views
    public final TopBannerBinding ifsquareBannerItem;
    public final HotLandBinding popularItem;
    public final HomeItemScheduleBinding scheduleBannerItem;
    public final HomeItemSpecialIfsquareBinding specialItem;
    public final TopicLandBinding topicItem;

    public IncludeLandOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBannerBinding homeItemIfsquareBanner
        , HotLandBinding homeItemPopularIfsquare
        , HomeItemScheduleBinding homeItemScheduleBanner
        , HomeItemSpecialIfsquareBinding homeItemSpecialIfsquare
        , TopicLandBinding homeItemTopicIfsquare
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifsquareBannerItem = homeItemIfsquareBanner;
        this.popularItem = homeItemPopularIfsquare;
        this.scheduleBannerItem = homeItemScheduleBanner;
        this.specialItem = homeItemSpecialIfsquare;
        this.topicItem = homeItemTopicIfsquare;
    }
    public abstract void setIfsquareBannerVisible(boolean IfsquareBannerVisible);
    public abstract void setViewCallback(com.skt.jumpvr.fragment.HomeFragment.HomeCallback ViewCallback);
    public abstract void setPopularVisible(boolean PopularVisible);
    public abstract void setSpecialVisible(boolean SpecialVisible);
    public abstract void setTopicVisible(boolean TopicVisible);

}
