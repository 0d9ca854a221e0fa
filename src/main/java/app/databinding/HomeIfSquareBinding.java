/*
 * Builds a home screen section out of five included child bindings and pushes this binding's
 * visibility flags and fragment callback into them. mapBindings fills six slots using
 * HOME_ITEM_IDS: slot 0 is the root LinearLayout and slots 1 to 5 are the included layouts.
 * Setters record a dirty bit and request a rebind, and executeBindings forwards only the values
 * whose bits changed, then always runs each child's pending bindings. Lifecycle owner,
 * invalidation and pending checks are passed down to all five children.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.fragment.HomeFragment;

public class HomeIfSquareBinding extends IncludeLandOneBinding  {
    /**
     * Filled in the static block: the root, index 0, includes five layouts at binding slots 1 to
     * 5.
     */
    public static final ViewDataBinding.IncludedLayouts HOME_ITEM_IDS;

    /**
     * Bits 1 to 16 mark changes reported by child bindings, bits 32 to 512 mark the five setters,
     * and 1024 is the full refresh from invalidateAll.
     */
    public long dirtyFlags = -1L;

    public HomeIfSquareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, HOME_ITEM_IDS, null));
    }

    // Receives the views mapped once by the public constructor.
    private HomeIfSquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each child binding taken from slots 1 to 5 gets this binding as its container, so a
        // rebind that a child requests is routed through this binding.
        super(bindingComponent, root, 5, (TopBannerBinding)bindings[2], (HotLandBinding)bindings[1], (HomeItemScheduleBinding)bindings[5], (HomeItemSpecialIfsquareBinding)bindings[4], (TopicLandBinding)bindings[3]);
        ViewDataBinding binding = this.ifsquareBannerItem;
        if(binding != null) {
            binding.mContainingBinding = this;
        }

        if(this.popularItem != null) {
            this.popularItem.mContainingBinding = this;
        }

        if(this.scheduleBannerItem != null) {
            this.scheduleBannerItem.mContainingBinding = this;
        }

        if(this.specialItem != null) {
            this.specialItem.mContainingBinding = this;
        }

        if(this.topicItem != null) {
            this.topicItem.mContainingBinding = this;
        }

        ((LinearLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.popularItem.setLifecycleOwner(lifecycleOwner);
        this.ifsquareBannerItem.setLifecycleOwner(lifecycleOwner);
        this.topicItem.setLifecycleOwner(lifecycleOwner);
        this.specialItem.setLifecycleOwner(lifecycleOwner);
        this.scheduleBannerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // True if this binding or any child has pending work; the children are checked in the
        // order listed and the check stops at the first true.
        return this.popularItem.hasPendingBindings()?true:(this.ifsquareBannerItem.hasPendingBindings()?true:(this.topicItem.hasPendingBindings()?true:(this.specialItem.hasPendingBindings()?true:this.scheduleBannerItem.hasPendingBindings())));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1024L;
        }

        // Children are invalidated too, because executeBindings only forwards values and relies on
        // each child to redraw itself.
        this.popularItem.invalidateAll();
        this.ifsquareBannerItem.invalidateAll();
        this.topicItem.invalidateAll();
        this.specialItem.invalidateAll();
        this.scheduleBannerItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 select the registered child bindings; each handler marks its bit
        // only for field id 0 and returns true to report the change as handled.
        switch(localFieldId) {
            case 0:
                return this.onChangeHL((HotLandBinding)object, fieldId);
            case 1:
                return this.onChangeLSL((HomeItemScheduleBinding)object, fieldId);
            case 2:
                return this.onChangeTL((TopicLandBinding)object, fieldId);
            case 3:
                return this.onChangeTB((TopBannerBinding)object, fieldId);
            case 4:
                return this.onChangeSL((HomeItemSpecialIfsquareBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1. No bit from 1 to 16 appears in the masks of executeBindings, so these bits only
     * keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeHL(HotLandBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLSL(HomeItemScheduleBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTL(TopicLandBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTB(TopBannerBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSL(HomeItemSpecialIfsquareBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setIfsquareBannerVisible(boolean hotLandEmpty) {
        this.ifsquareBannerVisible = hotLandEmpty;
        synchronized(this) {
            // Bit 512 sends ifsquareBannerVisible to popularItem.setShowEmpty.
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(164);
        this.requestRebind();
    }

    @Override
    public void setViewCallback(HomeFragment.HomeCallback mainCallback) {
        this.viewCallback = mainCallback;
        synchronized(this) {
            // Bit 32 sends the callback to popularItem, scheduleBannerItem and specialItem.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(354);
        this.requestRebind();
    }

    @Override
    public void setPopularVisible(boolean specialLandEmpty) {
        this.popularVisible = specialLandEmpty;
        synchronized(this) {
            // Bit 256 sends popularVisible to specialItem.setEmptyList.
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(568);
        this.requestRebind();
    }

    @Override
    public void setSpecialVisible(boolean topBannerEmpty) {
        this.specialVisible = topBannerEmpty;
        synchronized(this) {
            // Bit 128 sends specialVisible to ifsquareBannerItem.setBannerVisible.
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(614);
        this.requestRebind();
    }

    @Override
    public void setTopicVisible(boolean topError) {
        this.topicVisible = topError;
        synchronized(this) {
            // Bit 64 sends topicVisible to four children at once.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(615);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeFragment.HomeCallback local = this.viewCallback;
        boolean error = this.topicVisible;
        boolean special = this.specialVisible;
        boolean popular = this.popularVisible;
        boolean banner = this.ifsquareBannerVisible;
        // Each mask is 1024 plus one setter bit, e.g. 1056 = 1024 | 32 for the callback, so every
        // value is forwarded on a full refresh and otherwise only after its own setter.
        long bannerVisibleCondition = 1056L & dirtyFlag;
        long errorCondition = 1088L & dirtyFlag;
        long specialCondition = 1280L & dirtyFlag;
        long popularCondition = 1536L & dirtyFlag;
        // 1152 = 1024 | 128, the bit set by setSpecialVisible.
        if((1152L & dirtyFlag) != 0L) {
            this.ifsquareBannerItem.setBannerVisible(special);
        }

        if(errorCondition != 0L) {
            this.ifsquareBannerItem.setBannerEnabled(error);
            this.popularItem.setShowLoading(error);
            this.specialItem.setEmptyInput(error);
            this.topicItem.setTopicEmpty(error);
        }

        if(popularCondition != 0L) {
            this.popularItem.setShowEmpty(banner);
        }

        if(bannerVisibleCondition != 0L) {
            this.popularItem.setListener(local);
            this.scheduleBannerItem.setViewCallback(local);
            this.specialItem.setMoreListener(local);
        }

        if(specialCondition != 0L) {
            this.specialItem.setEmptyList(popular);
        }

        // Runs on every pass whatever the bits, so changes queued inside a child are applied
        // together with this binding's.
        this.popularItem.executePendingBindings();
        this.ifsquareBannerItem.executePendingBindings();
        this.topicItem.executePendingBindings();
        this.specialItem.executePendingBindings();
        this.scheduleBannerItem.executePendingBindings();
    }

    static {
        // The three arrays are parallel: position i pairs slot includes1[i] with a layout name and
        // its id, so their order decides which child lands in which slot.
        int[] includes1 = new int[]{1, 2, 3, 4, 5};
        String[] includeLayouts1 = new String[]{"home_item_popular_ifsquare", "home_item_ifsquare_banner", "home_item_topic_ifsquare", "home_item_special_ifsquare", "home_item_schedule_banner"};
        int[] includeLayoutIds1 = new int[]{R.layout.home_item_popular_ifsquare, R.layout.home_item_ifsquare_banner, R.layout.home_item_topic_ifsquare, R.layout.home_item_special_ifsquare, R.layout.home_item_schedule_banner};
        HOME_ITEM_IDS = new ViewDataBinding.IncludedLayouts(6);
        HomeIfSquareBinding.HOME_ITEM_IDS.setIncludes(0, includeLayouts1, includes1, includeLayoutIds1);
    }
}
