/*
 * Binds one home-space list row. The setters store the callback, the selected flag, the position
 * and the HomeSpaceOn record, raise a bit in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, then updates only the view groups whose
 * bits are set. Taps on the row, the thumbnail and the go button go through SourcedClickListener
 * into onSourcedClick, which passes the current space and position to the adapter callback.
 * Callback and position are read only when a click arrives, so their bits never drive a view
 * update.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import resources.ContextDrawables;

import com.skt.jumpvr.adapter.HomeSpaceAdapter;
import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class HomeSpaceItemBinding extends ItemHomeSpaceTrendingIfhomeListBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps two view ids that carry no binding tag to slots 14 and 15 of the bindings array. The
     * constructor passes those slots on as the LinearLayout and the trailing View.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final View myIndicator;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener rootClickListener;
    /**
     * Bit 1 marks the callback, bit 8 the position, and the other bits are as executeBindings
     * describes. It is only read or written inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131363331, 14);
        viewIndexMap.put(2131365310, 15);
    }

    public HomeSpaceItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the row's 16 views into one array: slots 0 to 13 by their layout
        // tags, and slots 14 and 15 through viewIndexMap. The private constructor then casts each
        // slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIndexMap));
    }

    /**
     * Only bit 1 is raised, and executeBindings tests no mask that contains it, because the
     * callback is read only when a click is handled.
     */
    @Override
    public void setAdapter(HomeSpaceAdapter.HomeSpaceCallback callback) {
        this.adapter = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Bit 2 makes the next pass recompute the indicator. True shows myIndicator, and false hides
     * it without keeping its space.
     */
    @Override
    public void setSelected(boolean my) {
        this.selected = my;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(381);
        requestRebind();
    }

    /**
     * No observable fields are registered (a local field count of 0 goes to the superclass), so
     * there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The position only reaches the click callbacks, so bit 8 schedules a pass that changes no
     * view.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    /**
     * Bit 4 covers every text and image that comes from the space. A null space clears the
     * nickname, and both counts are formatted from 0.
     */
    @Override
    public void setHomeSpace(HomeSpaceOn space) {
        this.homeSpace = space;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(546);
        requestRebind();
    }

    /**
     * Slot 0 is the ConstraintLayout root and slot 2 is the indicator. The other slots fill the
     * superclass fields in the order the super call lists them.
     */
    private HomeSpaceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[12], (EmojiTextView) bindings[13], (View) bindings[15]);
        // invalidateAll at the end of the constructor replaces this -1 with 16, so the first pass
        // runs every group.
        this.dirtyFlags = -1;
        // mapBindings finds bound views through their layout tags, so each tag is cleared once the
        // view has been captured.
        this.btnGo.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgThumbnail.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myIndicator = (View) bindings[2];
        this.myIndicator.setTag(null);
        this.tvTodayLabel.setTag(null);
        this.tvTodayValue.setTag(null);
        this.tvTotalLabel.setTag(null);
        this.tvTotalValue.setTag(null);
        this.txtUserNickName.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, which is where
        // the data binding library looks it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each source id selects a branch of onSourcedClick: 1 is the root, 2 the thumbnail and 3
        // the go button. The listeners are attached only in the bit-16 pass.
        this.profileClickListener = new SourcedClickListener(this, 2);
        this.actionClickListener = new SourcedClickListener(this, 3);
        this.rootClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads position, space and callback at the moment of the click. A null callback drops the
     * click, any id other than 1, 2 or 3 does nothing, and a null space is passed through
     * unchanged.
     */
    @Override
    public final void onSourcedClick(int sourceId, View view) {
        boolean hasCallback = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    int currentPosition = this.position;
                    HomeSpaceOn space = this.homeSpace;
                    HomeSpaceAdapter.HomeSpaceCallback callback = this.adapter;
                    if (callback != null) {
                        hasCallback = true;
                    }
                    if (hasCallback) {
                        callback.onClickGo(space, currentPosition);
                        return;
                    }
                    return;
                }
                return;
            }
            int currentPosition = this.position;
            HomeSpaceOn space = this.homeSpace;
            HomeSpaceAdapter.HomeSpaceCallback callback = this.adapter;
            if (callback != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                callback.onClickProfile(space, currentPosition);
                return;
            }
            return;
        }
        int currentPosition = this.position;
        HomeSpaceOn space = this.homeSpace;
        HomeSpaceAdapter.HomeSpaceCallback callback = this.adapter;
        if (callback != null) {
            hasCallback = true;
        }
        if (hasCallback) {
            callback.onClick(space, currentPosition);
        }
    }

    /**
     * There are three view groups, each gated by a mask. Mask 18 (bit 2 or 16) drives the
     * indicator, mask 20 (bit 4 or 16) the texts and images, and mask 16 alone the listeners and
     * letter spacing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String todayVisitText;
        String totalVisitText;
        String userNickname;
        String geofenceZonImgUrl;
        boolean geofenceEmpty;
        // Taking and zeroing the flags under the lock means a setter that runs after this point
        // sets bits for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 marks a change of "my", bit 4 a change of the space, bit 16 a full rebind.
        boolean my = this.selected;
        HomeSpaceOn homeSpaceOn = this.homeSpace;
        int todayVisitCnt = 0;
        int dividerVisibility = 0;
        int totalVisitCnt = 0;
        String profileImageUrl = null;
        String preferZonImgUrl = null;
        String vipCode = null;
        String connZonImgUrl = null;
        List<String> fanCodeList = null;
        if ((dirtyFlags & 18) != 0) {
            if ((dirtyFlags & 18) != 0) {
                dirtyFlags = my ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example, selected true gives 0 and the
            // indicator shows.
            dividerVisibility = my ? 0 : 8;
        }
        if ((dirtyFlags & 20) != 0) {
            // With a null space the counts stay 0 and the URLs and fan list stay null.
            if (homeSpaceOn != null) {
                userNickname = homeSpaceOn.getUserNickname();
                todayVisitCnt = homeSpaceOn.getTodayVisitCnt();
                geofenceZonImgUrl = homeSpaceOn.getGeofenceZonImgUrl();
                profileImageUrl = homeSpaceOn.getProfileImageUrl();
                preferZonImgUrl = homeSpaceOn.getPreferZonImgUrl();
                vipCode = homeSpaceOn.getVipCode();
                connZonImgUrl = homeSpaceOn.getConnZonImgUrl();
                fanCodeList = homeSpaceOn.getFanCodeList();
                totalVisitCnt = homeSpaceOn.getTotalVisitCnt();
            } else {
                userNickname = null;
                geofenceZonImgUrl = null;
            }
            todayVisitText = TimeUtil.formatCount(todayVisitCnt);
            // TextUtils.isEmpty is true for both null and an empty string, so a space with no
            // geofence image yields true.
            geofenceEmpty = TextUtils.isEmpty(geofenceZonImgUrl);
            totalVisitText = TimeUtil.formatCount(totalVisitCnt);
        } else {
            todayVisitText = null;
            totalVisitText = null;
            userNickname = null;
            geofenceEmpty = false;
        }
        // Listeners and letter spacing depend on no variable, so they are applied only on a full
        // rebind, with the same dimension resource for every label.
        if ((dirtyFlags & 16) != 0) {
            this.btnGo.setOnClickListener(this.actionClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnGo, this.btnGo.getResources().getDimension(2131165457));
            this.imgThumbnail.setOnClickListener(this.profileClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTodayLabel, this.tvTodayLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTodayValue, this.tvTodayValue.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTotalLabel, this.tvTotalLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTotalValue, this.tvTotalValue.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtUserNickName, this.txtUserNickName.getResources().getDimension(2131165457));
        }
        // Each fan badge takes its own index into the same list: 1, 2 and 3.
        if ((dirtyFlags & 20) != 0) {
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadRoundedImageWithDefault(this.imgThumbnail, profileImageUrl, 20, ContextDrawables.getDrawable(this.imgThumbnail.getContext(), R.drawable.img_creator_default_70_x_70));
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
            // imgZoneBadge receives three calls in this order: visibility from the geofence check,
            // then the preferred-zone URL, then the connection-zone URL.
            ViewBindingUtils.setVisible(this.imgZoneBadge, geofenceEmpty);
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, preferZonImgUrl, null, null);
            ViewBindingUtils.loadConnZonImage(this.imgZoneBadge, connZonImgUrl);
            TextBindingAdapter.setText(this.tvTodayValue, todayVisitText);
            TextBindingAdapter.setText(this.tvTotalValue, totalVisitText);
            TextBindingAdapter.setText(this.txtUserNickName, userNickname);
        }
        // Runs on bit 2 or 16 and applies the visibility computed above.
        if ((dirtyFlags & 18) != 0) {
            this.myIndicator.setVisibility(dividerVisibility);
        }
    }

    /**
     * Stays true while any bit is set, including bits 1 and 8, which update nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with 16 rather than OR-ing, and every tested mask includes 16.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
