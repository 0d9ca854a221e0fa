/*
 * Binds one meetup row of a paged list. The constructor maps the layout's views by id into fixed
 * slots and hands them to the base. Each typed setter stores its value and marks one dirty bit,
 * and executeBindings later updates only the views whose bits are set. The dirty-flag long is read
 * and cleared under a lock, so a setter that runs while a pass is pending has its bit picked up by
 * the next pass. A tap on the row reads the listener and meetup fields when it fires, not when the
 * row was bound.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.response.InviteInfo;

/**
 * Concrete binding of room_meetup_item: finds the row's views by id, stores each variable in the
 * base's field, shows the meetup's title, host and languages, an invite's invitees, the VIP and
 * geofence icons, and hands a tap on the row to the listener.
 */
public class RoomMeetupItemBindingImpl extends RoomMeetupItemBinding2 {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run from 1
     * to 25, and their order must match the casts passed to the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cons_main_container, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.dot1, 3);
        sViewsWithIds.put(R.id.dot2, 4);
        sViewsWithIds.put(R.id.img_fan_badge1, 5);
        sViewsWithIds.put(R.id.img_fan_badge2, 6);
        sViewsWithIds.put(R.id.img_fan_badge3, 7);
        sViewsWithIds.put(R.id.img_vip_badge, 8);
        sViewsWithIds.put(R.id.img_zone_badge, 9);
        sViewsWithIds.put(R.id.invite_thumbnail, 10);
        sViewsWithIds.put(R.id.iv_geofence, 11);
        sViewsWithIds.put(R.id.layout_badge, 12);
        sViewsWithIds.put(R.id.lin_alert, 13);
        sViewsWithIds.put(R.id.lin_host_area, 14);
        sViewsWithIds.put(R.id.rel_thumbnail, 15);
        sViewsWithIds.put(R.id.right_layout, 16);
        sViewsWithIds.put(R.id.txt_invite, 17);
        sViewsWithIds.put(R.id.txt_remain_time, 18);
        sViewsWithIds.put(R.id.txt_room_languages, 19);
        sViewsWithIds.put(R.id.txt_room_user_cnt_explain, 20);
        sViewsWithIds.put(R.id.txt_roomtitle, 21);
        sViewsWithIds.put(R.id.txt_title, 22);
        sViewsWithIds.put(R.id.txt_topic, 23);
        sViewsWithIds.put(R.id.txt_user_nick_name, 24);
        sViewsWithIds.put(R.id.writer_thumbnail, 25);
    }
    /** What setVisible stores; the base has no field for it. */
    public boolean visible;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x8000 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public RoomMeetupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 id-mapped views; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private RoomMeetupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (View) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (RelativeLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (EmojiTextView) bindings[22]
        , (TextView) bindings[23]
        , (EmojiTextView) bindings[24]
        , (ImageView) bindings[25]
        );
        ((View) bindings[0]).setTag(null);
        // A tap on the row hands its meetup to the listener (adapters that set their own click replace it).
        this.mainContainer.setOnClickListener(v -> { if (listener != null) listener.onMeetupClick(meetup); });
        setRootTag(root);
        // The first pass sees 0x8000, which every mask in executeBindings contains, so all bound
        // views are filled once.
        invalidateAll();
    }

    /**
     * ORs one bit under the lock so that a concurrent executeBindings snapshot never loses it,
     * then asks the base to schedule a pass.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    /**
     * No branch in executeBindings tests 0x1, because the row's click lambda reads the listener
     * field each time it fires.
     */
    @Override
    public void setListener(@Nullable MainPagingListAdapter.ItemEventListener value) {
        this.listener = value;
        markDirty(0x1L);
    }
    @Override
    public void setInviteText(@Nullable String value) {
        this.inviteText2 = value;
        markDirty(0x2L);
    }
    @Override
    public void setVipRoom(boolean value) {
        this.isVipRoom = value;
        markDirty(0x4L);
    }
    @Override
    public void setGeofenced(boolean value) {
        this.isGeofenced = value;
        markDirty(0x8L);
    }
    @Override
    public void setInviteInfo(@Nullable InviteInfo value) {
        this.inviteInfo = value;
        markDirty(0x10L);
    }
    @Override
    public void setHostOnline(boolean value) {
        this.isHostOnline = value;
        markDirty(0x20L);
    }
    @Override
    public void setMeetupLive(boolean value) {
        this.isMeetupLive = value;
        markDirty(0x40L);
    }
    @Override
    public void setSelected(@Nullable Boolean value) {
        this.selected = value;
        markDirty(0x80L);
    }
    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        markDirty(0x100L);
    }
    @Override
    public void setMeetup(@Nullable RoomMeetupList.MeetupList value) {
        this.meetup = value;
        markDirty(0x200L);
    }
    @Override
    public void setPosition(@Nullable Integer value) {
        this.position = value;
        markDirty(0x400L);
    }
    @Override
    public void setParticipantCount(int value) {
        this.participantCount = value;
        markDirty(0x800L);
    }
    @Override
    public void setLanguageText(@Nullable String value) {
        this.languageText = value;
        markDirty(0x1000L);
    }
    @Override
    public void setMainListItem(boolean value) {
        this.mainListItem = value;
        markDirty(0x2000L);
    }
    @Override
    public void setMainListBound(boolean value) {
        this.mainListBound = value;
        markDirty(0x4000L);
    }

    /**
     * Replaces the flags rather than ORing into them, since 0x8000 alone already selects every
     * branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so variables can only be set through the typed setters above.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step; a setter that runs after this point is
        // applied in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8210 is full rebind, meetup (0x200) or invite info (0x10). For example, setMeetup
        // alone gives 0x200, which passes this test and the 0x8200 one but not 0x8010, so the
        // invitee text keeps its earlier value.
        if ((dirtyFlags & 0x8210L) != 0) {
            // An invite row (the MY tab's) shows the invite's message where a meetup shows its title.
            this.titleText.setText(meetup != null ? meetup.meetupTit : inviteInfo != null ? inviteInfo.getInviteDescr() : null);
            // A row with only invite info gets a null nickname.
            this.nicknameText.setText(meetup != null ? meetup.userNickname : null);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // Runs on a full rebind or a new meetup; the last two arguments are always null here.
            MainPagingListAdapter.setMeetupLanguageList(this.languagesText, meetup, null, null);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // An invite row names its invitees; a meetup row has none.
            MainPagingListAdapter.setHostNickName(this.inviteText, null, inviteInfo);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // Uses GONE rather than INVISIBLE, so a non-VIP row also frees the badge's space in
            // the layout.
            this.vipBadge.setVisibility(isVipRoom ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.geofenceIcon.setVisibility(isGeofenced ? View.VISIBLE : View.GONE);
        }
    }
}
