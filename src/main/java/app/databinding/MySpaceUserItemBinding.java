/*
 * Binds one visitor row of a personal-space user list. setMySpaceInfo and setUserListener store
 * their values, set a dirty bit and request a rebind; executeBindings turns the stored info into
 * the name, a guest text, fan, VIP and zone badges, an online icon and a profile image. A tap on
 * the row calls the listener with the user's index and nickname. The static id table lets the view
 * mapping place layout views that have no binding expression into fixed slots of the bindings
 * array.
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

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceUserListFragment;
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.ArrayList;

import adapters.TextBindingAdapter;

public class MySpaceUserItemBinding extends MeetupUserBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps view ids to slots 10 to 16 of the 17-slot bindings array; slots 0 to 9 hold the
     * remaining views.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bits: 1 listener, 2 info, 4 full refresh.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    static {
        viewIdIndex.put(R.id.layout_not_guest, 10);
        viewIdIndex.put(R.id.layout_fan_code, 11);
        viewIdIndex.put(R.id.tv_name, 12);
        viewIdIndex.put(R.id.layout_item, 13);
        viewIdIndex.put(R.id.layout_last_active_status, 14);
        viewIdIndex.put(R.id.iv_last_active_dot, 15);
        viewIdIndex.put(R.id.tv_last_active_time, 16);
    }


    public MySpaceUserItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Fills the array in one pass over the layout, using the id table above.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 17, null, viewIdIndex));
    }

    // Receives the views mapped once by the public constructor.
    private MySpaceUserItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[0], (ConstraintLayout) bindings[10], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (EmojiTextView) bindings[8], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[9], (View) bindings[12]);
        // invalidateAll at the end replaces this all-bits start value with 4.
        this.dirtyFlags = -1L;
        this.meetupUser.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.connectedIcon.setTag(null);
        this.firstRankingProfile.setTag(null);
        this.userName.setTag(null);
        this.userType.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // There is a single source id, 1, so onSourcedClick does not check the id.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.MeetupUserBinding
    public void setUserListener(MySpaceUserListFragment.VisitorListAdapter.OnProfileClickListener item) {
        // Only bit 1 is set, and no mask in executeBindings covers it. The listener is therefore
        // read when a tap arrives rather than bound to any view.
        this.mUserListener = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);

        requestRebind();
    }

    @Override // app.databinding.MeetupUserBinding
    public void setMySpaceInfo(ResponseMySpaceSearch.MySpaceInfo item) {
        this.mMySpaceInfo = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(387);
        requestRebind();
    }

    @Override // app.callback2.SourcedClickListener.ClickHandler
    public final void onSourcedClick(int sourceId, View callbackArg0) {
        ResponseMySpaceSearch.MySpaceInfo mySpaceInfo = this.mMySpaceInfo;
        MySpaceUserListFragment.VisitorListAdapter.OnProfileClickListener onProfileClickListener = this.mUserListener;
        boolean isMySpaceClickLoaderNonNull = onProfileClickListener != null;
        boolean normalSafeToUnboxMySpaceInfo = mySpaceInfo != null;
        // The listener and the info must both be present; otherwise the tap is dropped.
        if (isMySpaceClickLoaderNonNull && normalSafeToUnboxMySpaceInfo) {
            onProfileClickListener.onProfileClick(mySpaceInfo.getUserIdx(), mySpaceInfo.getUserNickname());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-pass bit, and it alone attaches the row's click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlag;
        String connZonCd;
        String preferZonUrl;
        boolean isOnline;
        String userNickname;
        boolean geofenceZonUrlEmpty;
        ArrayList<String> fanCodeList;
        String vipCode;
        String profileImageUrl;
        String connZonImgUrl;
        String text;
        synchronized (this) {
            // Snapshot, then clear, under the lock, so a setter firing during this pass leaves its
            // bit for the next one.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResponseMySpaceSearch.MySpaceInfo mySpaceInfo = this.mMySpaceInfo;
        // 6 = 4 | 2, meaning the info changed or a full pass is due.
        long infoChanged = 6 & dirtyFlag;
        if (infoChanged != 0) {
            boolean guest;
            String geofenceZonUrl;
            if (mySpaceInfo != null) {
                userNickname = mySpaceInfo.getUserNickname();
                vipCode = mySpaceInfo.getVipCode();
                profileImageUrl = mySpaceInfo.getProfileImageUrl();
                isOnline = mySpaceInfo.isOnline();
                preferZonUrl = mySpaceInfo.getPreferZonImgUrl();
                guest = mySpaceInfo.isGuest();
                geofenceZonUrl = mySpaceInfo.getGeofenceZonImgUrl();
                connZonCd = mySpaceInfo.getConnZonCd();
                fanCodeList = mySpaceInfo.getFanCodeList();
                connZonImgUrl = mySpaceInfo.getConnZonImgUrl();
            } else {
                // With null info, every value is null or false, so guest is false.
                userNickname = null;
                vipCode = null;
                profileImageUrl = null;
                isOnline = false;
                preferZonUrl = null;
                guest = false;
                geofenceZonUrl = null;
                connZonCd = null;
                fanCodeList = null;
                connZonImgUrl = null;
            }
            if (infoChanged != 0) {
                dirtyFlag |= guest ? 16L : 8L;
            }
            // Example: guest true picks mySpace_visitor_ok_desc; guest false, including null info,
            // picks mySpace_visitor_no_desc.
            text = this.userType.getResources().getString(guest ? R.string.mySpace_visitor_ok_desc : R.string.mySpace_visitor_no_desc);
            geofenceZonUrlEmpty = TextUtils.isEmpty(geofenceZonUrl);
        } else {
            connZonCd = null;
            preferZonUrl = null;
            isOnline = false;
            userNickname = null;
            geofenceZonUrlEmpty = false;
            fanCodeList = null;
            vipCode = null;
            profileImageUrl = null;
            connZonImgUrl = null;
            text = null;
        }
        if ((dirtyFlag & 4) != 0) {
            this.meetupUser.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlag & 6) != 0) {
            // Each fan badge receives the same list with its own position, 1, 2 or 3. A null list
            // is passed through unchanged.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            // The zone badge's visibility follows whether the geofence zone URL is empty. Its
            // image is then chosen from the preferred zone URL, the connected zone URL and the
            // zone code.
            ViewBindingUtils.setVisible(this.zoneBadge, geofenceZonUrlEmpty);
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, preferZonUrl, connZonImgUrl, connZonCd);
            ViewBindingUtils.setVisible(this.connectedIcon, isOnline);
            ImageView profileView = this.firstRankingProfile;
            // The profile image loads without a placeholder, sized by a dimension resource.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(profileView, profileImageUrl, profileView.getResources().getDimension(2131165302));
            TextBindingAdapter.bindText(this.userName, userNickname);
            TextBindingAdapter.bindText(this.userType, text);
        }
    }
}
