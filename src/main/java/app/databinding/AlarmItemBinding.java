/*
 * Binds one alarm list row. Four setters store the category, the new-alarm flag, the time text and
 * the alarm record; each marks its own bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views tied to the values
 * that changed. The alarm record feeds the fan badges, the new marker, the profile image, the VIP
 * badge, the drop/item switch and the title color. The time text and the new-alarm flag drive the
 * text and visibility of mTitleView.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.model.dataset.AlarmIconInfo;
import com.skt.jumpvr.model.dataset.AlarmMember;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class AlarmItemBinding  extends AlarmNotiItemBinding {

    /**
     * Maps layout view ids to their slots 12 to 16 in the array that mapBindings fills; the other
     * slots hold the views the constructor later clears tags on.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * One bit per bound value: 1 category, 2 alarm record, 4 new-alarm flag, 8 time text, 0x10
     * full refresh. Setters and executeBindings touch it only inside synchronized (this).
     */
    public long dirtyFlags;
    public final TextView mTitleView;

    static {
        VIEWS_WITH_IDS.put(2131362471, 12);
        VIEWS_WITH_IDS.put(2131362790, 13);
        VIEWS_WITH_IDS.put(2131363331, 14);
        VIEWS_WITH_IDS.put(2131365224, 15);
        VIEWS_WITH_IDS.put(2131362608, 16);
    }

    public AlarmItemBinding(DataBindingComponent bindingComponent, View view) {
        // Collects up to 17 views from the inflated layout into one array, which the private
        // constructor casts and hands to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private AlarmItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) objects[12]
                , (ImageView) objects[16]
                , (FrameLayout) objects[13]
                , (ImageView) objects[6]
                , (ImageView) objects[7]
                , (ImageView) objects[8]
                , (ImageView) objects[4]
                , (ImageView) objects[3]
                , (ImageView) objects[5]
                , (ConstraintLayout) objects[11]
                , (ConstraintLayout) objects[2]
                , (LinearLayout) objects[14]
                , (TextView) objects[10]
                , (TextView) objects[15]
                , (EmojiTextView) objects[9]
                );
        // Starts with every bit set until invalidateAll at the end of the constructor replaces it
        // with the single full-refresh bit.
        this.dirtyFlags = -1L;

        fanBadge1.setTag((Object) null);
        fanBadge2.setTag((Object) null);
        fanBadge3.setTag((Object) null);
        this.newImage.setTag((Object) null);
        this.profileImage.setTag((Object) null);
        this.vipBadge.setTag((Object) null);
        super.dropParent.setTag((Object) null);
        super.itemParent.setTag((Object) null);

        LinearLayout linearLayoutNotiItemV2Layout = (LinearLayout) objects[0];
        linearLayoutNotiItemV2Layout.setTag((Object) null);
        // Slot 1 is not passed to the superclass, so this class keeps that TextView in its own
        // field.
        this.mTitleView = (TextView) objects[1];
        this.mTitleView.setTag((Object) null);
        this.categoryView.setTag((Object) null);
        this.notiTitleView.setTag((Object) null);
        // Stores this binding on the root view under the data binding tag, so the binding can be
        // looked up from the view later.
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void setCategory(String category) {
        super.mCategory = category;
        synchronized (this) {
            // Bit 1 limits the next pass to the categoryView text.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setNewAlarm(Boolean isTitleShown) {
        super.mNewAlarm = isTitleShown;
        synchronized (this) {
            // Bit 4 changes only the visibility of mTitleView, not its text.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(324);
        requestRebind();
    }

    @Override
    public void setNotiTime(String title) {
        super.mNotiTime = title;
        synchronized (this) {
            // Bit 8 updates only the text of mTitleView; its visibility comes from the new-alarm
            // flag.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(600);
        requestRebind();
    }

    @Override
    public void setUserAlarm(AlarmMember.UserAlarmList userAlarmList) {
        super.mUserAlarm = userAlarmList;
        synchronized (this) {
            // Bit 2 refreshes every view derived from the alarm record at once.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(629);
        requestRebind();
    }

    /**
     * Routes a generic variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setCategory((String) variable);
        } else if (324 == variableId) {
            setNewAlarm((Boolean) variable);
        } else if (600 == variableId) {
            setNotiTime((String) variable);
        } else if (629 == variableId) {
            setUserAlarm((AlarmMember.UserAlarmList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than ORing into them. 0x10 falls inside every mask
            // executeBindings checks (0x11, 0x12, 0x14 and 0x18), so every view is rebound.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean isNewAlarm;
        int titleVisibility;
        int dropVisibility;
        String pushImageUrl;
        String userAlarmCode;
        AlarmIconInfo iconInfo;
        int itemVisibility;
        boolean isDrop;
        String vipCode;
        int titleColor;
        List<String> fanCodeList;

        // Takes and clears the bits in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String category = this.mCategory;
        AlarmMember.UserAlarmList userAlarmList = this.mUserAlarm;
        Boolean isTitleShown = this.mNewAlarm;
        String title = this.mNotiTime;
        if ((flags & 0x12L) != 0) {
            // A null record falls back to no icon info, no code, no image URL and not new, so the
            // row shows its defaults.
            if (userAlarmList != null) {
                iconInfo = userAlarmList.iconInfo;
                userAlarmCode = userAlarmList.userAlarmCode;
                pushImageUrl = userAlarmList.pushImageUrl;
                isNewAlarm = userAlarmList.isNewAlarm;
            } else {
                isNewAlarm = false;
                iconInfo = null;
                userAlarmCode = null;
                pushImageUrl = null;
            }
            if ((flags & 0x12L) != 0) {
                flags |= isNewAlarm ? 1024L : 512L;
            }
            // Applies the same fallback one level down: with no icon info the row is not a drop
            // and has no VIP code or fan codes.
            if (iconInfo != null) {
                isDrop = iconInfo.isDrop();
                vipCode = iconInfo.getVipCode();
                fanCodeList = iconInfo.getFanCodeList();
            } else {
                isDrop = false;
                vipCode = null;
                fanCodeList = null;
            }
            if ((flags & 0x12L) != 0) {
                flags = isDrop ? flags | 0x40L | 0x100L : flags | 0x20L | 0x80L;
            }
            // A new alarm gives the title one color resource and an older one gives it the other.
            titleColor = isNewAlarm ? getColorFromResource(this.notiTitleView, 2131099763) : getColorFromResource(this.notiTitleView, 2131099875);
            // The drop and item layouts are exclusive. isDrop true gives dropParent 0 (VISIBLE)
            // and itemParent 8 (GONE); false gives the reverse.
            dropVisibility = isDrop ? 0 : 8;
            itemVisibility = isDrop ? 8 : 0;
        } else {
            titleColor = 0;
            isNewAlarm = false;
            itemVisibility = 0;
            dropVisibility = 0;
            userAlarmCode = null;
            pushImageUrl = null;
            vipCode = null;
            fanCodeList = null;
        }
        titleVisibility = 0;
        if ((flags & 0x14L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag hides mTitleView (8 is
            // GONE).
            boolean showTitle = safeUnbox(isTitleShown);
            if ((flags & 0x14L) != 0) {
                flags |= showTitle ? 4096L : 2048L;
            }
            titleVisibility = showTitle ? 0 : 8;
        }
        if ((flags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.mTitleView, title);
        }
        if ((flags & 0x14L) != 0) {
            this.mTitleView.setVisibility(titleVisibility);
        }
        if ((flags & 0x12L) != 0) {
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.setVisible(this.newImage, isNewAlarm);
            ImageView profileView = this.profileImage;
            // The corner radius for the profile image; it is truncated to whole pixels when passed
            // to RoundedCorners.
            float dimension = profileView.getResources().getDimension(2131165316);
            // service and gift box alarms fall back to a different image
            int defaultImage;
            if (!"SERVICE".equals(userAlarmCode) && !"GIFTBOX".equals(userAlarmCode)) {
                defaultImage = 2131232319;
            } else {
                defaultImage = R.drawable.ifland_notice;
            }
            // A non-empty URL goes through Glide, which shows the default drawable while loading
            // and again on error, then center-crops and rounds the image. An empty or null URL
            // sets the default directly with no request; for example, code "GIFTBOX" with no URL
            // shows ifland_notice at once.
            if (!TextUtils.isEmpty(pushImageUrl)) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(profileView.getContext()).asDrawable()
                        .load(pushImageUrl).placeholder(defaultImage)).apply(new com.bumptech.glide.request.RequestOptions().error(defaultImage))
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) dimension))).into(profileView);
            } else {
                profileView.setImageResource(defaultImage);
            }
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            this.dropParent.setVisibility(dropVisibility);
            this.itemParent.setVisibility(itemVisibility);
            this.notiTitleView.setTextColor(titleColor);
        }
        // The category text depends only on bit 1 or on a full refresh.
        if ((flags & 0x11L) != 0) {
            TextBindingAdapter.setText(this.categoryView, category);
        }
    }

}
