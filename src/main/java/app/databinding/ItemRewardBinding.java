/*
 * Binds one daily-mission reward row. setListener and setCurrentSetInfo store values and mark
 * bits, and executeBindings styles the reward button by whether the set status is "ACHIEVED" and
 * shows the completion layout only for "REWARDED". Two SourcedClickListener instances with source
 * ids 1 and 2 send clicks back to onSourcedClick, which calls the listener's tip or reward
 * callback. setTotalReward stores nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.adapter.CountDownHolder;
import com.skt.jumpvr.model.action.CurrentSetInfo;
import com.skt.jumpvr.model.action.DailyTotalRewardInfo;
import resources.ContextDrawables;

public class ItemRewardBinding extends BaseDailyMissionBinding implements SourcedClickListener.ClickHandler {
    // view id -> index in the mapped bindings array
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final ImageView achievedIcon;
    /**
     * Source id 1 routes to onTipClick and source id 2 routes to onRewardClick. Both listeners are
     * created once in the constructor and attached only during a full bind.
     */
    public final View.OnClickListener tipClickListener;
    public final View.OnClickListener rewardClickListener;
    /**
     * setListener sets 4, setCurrentSetInfo sets 8 and invalidateAll sets 16. executeBindings
     * tests the masks 24 (8|16), 25 (1|8|16) and 16.
     */
    public long dirtyFlags;

    static {
        // These raw resource ids occupy slots 5 to 16 of the mapped array. Slots 0 to 4 are found
        // through layout tags.
        idToIndex.put(2131364721, 5);
        idToIndex.put(2131362385, 6);
        idToIndex.put(2131364820, 7);
        idToIndex.put(2131363094, 8);
        idToIndex.put(2131364902, 9);
        idToIndex.put(2131364901, 10);
        idToIndex.put(2131364176, 11);
        idToIndex.put(2131363454, 12);
        idToIndex.put(2131363134, 13);
        idToIndex.put(2131364779, 14);
        idToIndex.put(2131364777, 15);
        idToIndex.put(2131364778, 16);
    }

    public ItemRewardBinding(
            DataBindingComponent bindingComponent,
            @NonNull
                    View view) {
        // 17 slots: the root, the four tagged views and the twelve views listed in idToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, idToIndex));
    }

    private ItemRewardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (Button) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        this.dirtyFlags = -1;
        this.btnReward.setTag((Object) null);
        this.clDailyMissionComplete.setTag((Object) null);
        this.ivDailyMissionTip.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.achievedIcon = (ImageView) bindings[3];
        this.achievedIcon.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The integer is the source id that onSourcedClick receives, so it must match the cases
        // there.
        this.tipClickListener = new SourcedClickListener(this, 1);
        this.rewardClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable CountDownHolder.MissionActionListener clickBtnCallback) {
        this.listener = clickBtnCallback;
        synchronized (this) {
            // Bit 4 is in none of the masks in executeBindings, because the listener is read only
            // when a click arrives.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setCurrentSetInfo(@Nullable CurrentSetInfo currentSetInfo) {
        this.currentSetInfo = currentSetInfo;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, @Nullable View view) {
        CountDownHolder.MissionActionListener callback;
        CurrentSetInfo currentSetInfo;
        boolean z;
        if (sourceId != 1) {
            if (sourceId == 2) {
                callback = this.listener;
                currentSetInfo = this.currentSetInfo;
                z = callback != null;
                if (z) {
                    callback.onRewardClick(view, currentSetInfo);
                }
            }
        } else {
            callback = this.listener;
            z = callback != null;
            if (z) {
                callback.onTipClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CurrentSetInfo currentSetInfo2 = this.currentSetInfo;
        int textColor = 0;
        boolean equals;
        int completeVisibility;
        int achievedVisibility;
        // Runs when the set info changes or on a full invalidate.
        if ((j2 & 25) != 0) {
            String setStatus;
            if (currentSetInfo2 != null) {
                setStatus = currentSetInfo2.getSetStatus();
            } else {
                setStatus = null;
            }
            if (setStatus != null) {
                // The comparison is exact and case-sensitive, so a null status or any other
                // spelling counts as not achieved.
                equals = setStatus.equals("ACHIEVED");
            } else {
                equals = false;
            }
            if ((j2 & 24) != 0) {
                if (equals) {
                    j2 |= 256;
                } else {
                    j2 |= 128;
                }
            }
            if ((j2 & 25) != 0) {
                if (equals) {
                    j2 |= 16384;
                } else {
                    j2 |= 8192;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: "ACHIEVED" shows the achieved icon
            // and hides the completion layout. "REWARDED" hides the icon and shows the layout. A
            // null status hides both.
            completeVisibility = 8;
            if ((j2 & 24) != 0 && !equals) {
                achievedVisibility = 8;
            } else {
                achievedVisibility = 0;
            }
            if ((j2 & 24) != 0) {
                boolean rewarded;
                if (setStatus != null) {
                    rewarded = setStatus.equals("REWARDED");
                } else {
                    rewarded = false;
                }
                if ((j2 & 24) != 0) {
                    if (rewarded) {
                        j2 |= 1024;
                    } else {
                        j2 |= 512;
                    }
                }
                // the completion layout is only shown once the reward was taken
                if (rewarded) {
                    completeVisibility = 0;
                }
            } else {
                completeVisibility = 0;
            }
        } else {
            equals = false;
            completeVisibility = 0;
            achievedVisibility = 0;
        }
        Drawable drawable;
        if ((25 & j2) != 0) {
            if ((j2 & 25) != 0) {
                if (equals) {
                    j2 |= 64;
                    j2 |= 4096;
                } else {
                    j2 |= 32;
                    j2 |= 2048;
                }
            }
            int colorId;
            if (equals) {
                // Both the color id and the drawable id are chosen by the same achieved test. The
                // text color and the background always change together.
                colorId = 2131099817;
            } else {
                colorId = 2131099793;
            }
            // Resolves the color against the button's context, so the theme in use for the row
            // applies.
            textColor = ViewDataBinding.getColorFromResource(this.btnReward, colorId);
            int drawableId;
            if (equals) {
                drawableId = 2131231443;
            } else {
                drawableId = 2131231444;
            }
            drawable = ContextDrawables.getDrawable(this.btnReward.getContext(), drawableId);
        } else {
            drawable = null;
        }
        if ((j2 & 25) != 0) {
            this.btnReward.setBackground(drawable);
            this.btnReward.setTextColor(textColor);
        }
        if ((j2 & 16) != 0) {
            // The click listeners are final, so they are attached only on a full invalidate and
            // are never re-set when data changes.
            this.btnReward.setOnClickListener(this.rewardClickListener);
            this.ivDailyMissionTip.setOnClickListener(this.tipClickListener);
        }
        if ((j2 & 24) != 0) {
            this.clDailyMissionComplete.setVisibility(completeVisibility);
            this.achievedIcon.setVisibility(achievedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public void setTotalReward(@Nullable DailyTotalRewardInfo dailyTotalRewardInfo) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
