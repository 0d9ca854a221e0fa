/*
 * Concrete binding for one room entry, with four variables (room, selected, position, listener);
 * each setter stores its value, sets a dirty bit and requests a rebind. When the room changes,
 * executeBindings loads the room's thumbnail, title and selected state. When selected changes, it
 * swaps the background and foreground colour, and on a full rebind it attaches the single click
 * listener. A click runs the selection logic inline against the hosting activity's room and theme
 * adapters.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.ContextDrawables;

import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.adapter.TroRoomAdapter;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class RoomMeetupItemBinding extends RoomTypeBinding implements SourcedClickListener.ClickHandler {
    /**
     * Bits: 0x1 position, 0x2 room, 0x4 selected, 0x8 listener, 0x10 full rebind. The position and
     * listener bits cause no view update; those values are read only at click time.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mClickListener;

    public RoomMeetupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RoomMeetupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]
              , (TextView) bindings[2]
              , (LinearLayout) bindings[0])
              ;
        apiIndex.setTag(null);
        apiName.setTag(null);
        roomTypeLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent snapshot of room and selected.
        RoomMetaList.TroRoomList roomInfoData = room;
        boolean localSelected = selected;
        // Set by the room bit or a full rebind. With no room, the title, thumbnail URL and
        // selected state fall back to null, null and false.
        long roomDirtyFlags = dirtyFlags & 0x12L;
        int foregroundColor = 0;
        Drawable backgroundDrawable = null;
        String roomTitle;
        boolean roomInfoSelected;
        String thumbNailUrl;

        if (roomDirtyFlags != 0) {
            if (roomInfoData != null) {
                thumbNailUrl = roomInfoData.thumbnailUrl;
                roomInfoSelected = roomInfoData.isSelected;
                roomTitle = roomInfoData.roomTitle;
            } else {
                roomInfoSelected = false;
                roomTitle = null;
                thumbNailUrl = null;
            }
            if (roomDirtyFlags != 0) {
                dirtyFlags |= roomInfoSelected ? 64L : 32L;
            }
        } else {
            roomInfoSelected = false;
            roomTitle = null;
            thumbNailUrl = null;
        }
        // Set by the selected bit or a full rebind. For example, selected false loads a background
        // drawable and one colour resource for the foreground. Selected true leaves the background
        // null, which clears it, and uses another colour.
        long selectedDirtyFlags = dirtyFlags & 0x14L;
        if (selectedDirtyFlags != 0) {
            if (selectedDirtyFlags != 0) {
                if (localSelected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if (!localSelected) {
                backgroundDrawable = ContextDrawables.getDrawable(roomTypeLayout.getContext(), 2131231193);
            }
            LinearLayout colorLayout;
            int colorResId;
            if (localSelected) {
                colorLayout = roomTypeLayout;
                colorResId = 2131099760;
            } else {
                colorLayout = roomTypeLayout;
                colorResId = 2131099720;
            }
            foregroundColor = getColorFromResource(colorLayout, colorResId);
        }

        if ((0x12L & dirtyFlags) != 0) {
            ImageView thumbnailView = apiIndex;
            ViewBindingUtils.loadTopBottomRoundedImage(thumbnailView, thumbNailUrl, thumbnailView.getResources().getDimension(2131165306), 0.0F,
                    ContextDrawables.getDrawable(apiIndex.getContext(), 2131231190), ContextDrawables.getDrawable(apiIndex.getContext(), 2131231190));

            TextBindingAdapter.setText(apiName, roomTitle);

            roomTypeLayout.setSelected(roomInfoSelected);
        }
        if ((0x14L & dirtyFlags) != 0) {

            roomTypeLayout.setBackground(backgroundDrawable);

            // View.setForeground exists only from API 23, so older devices get only the background
            // change.
            if (getBuildSdkInt() >= 23) {
                roomTypeLayout.setForeground(new ColorDrawable(foregroundColor));
            }
        }
        // The same listener object is attached once, on a full rebind, and reused after that.
        if ((0x10L & dirtyFlags) != 0) {

            roomTypeLayout.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public void setRoom(@Nullable RoomMetaList.TroRoomList room) {
        this.room = room;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(621);
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setListener(@Nullable TroRoomAdapter.OnRoomClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg0) {
        // sourceId is ignored because this binding creates only one SourcedClickListener.
        boolean localSelected = selected;
        TroRoomAdapter.OnRoomClickListener localListener = listener;
        Integer localPosition = position;
        RoomMetaList.TroRoomList roomInfoData = room;

        // A click does nothing when the binding already marks the row selected or when there is no
        // listener. The listener must be a RoomMeetupCreateActivity.RoomClickListener and room
        // must be non-null, because the cast and the log call run outside the try.
        if (!localSelected && localListener != null) {
            localPosition.intValue();
            RoomMeetupCreateActivity.RoomClickListener roomClickListener = (RoomMeetupCreateActivity.RoomClickListener) localListener;
            RoomMeetupCreateActivity activity = roomClickListener.getActivity();
            int requestCode = RoomMeetupCreateActivity.DEFAULT_POSITION;
            LogUtil.debug("RoomMeetupCreateActivity",
                    new StringBuilder("data index : ").append(roomInfoData.toString()).toString());
            try {
                TroRoomAdapter roomAdapter = activity.topicAdapter;
                // This is read before the reset loop, because the loop clears this room's flag
                // too. Example: with rooms A (flagged) and B, a click on B gives true, so its
                // themes load. A click on A, whose flag is already set, gives false and only
                // rewrites the flags.
                boolean isNewSelection = !roomInfoData.isSelected;
                Iterator<RoomMetaList.TroRoomList> iterator = roomAdapter.rooms.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isSelected = false;
                }
                // Every room in the adapter is cleared first and then this one is flagged;
                // notifyDataSetChanged then redraws all rows so that the old highlight goes away.
                roomInfoData.isSelected = true;
                roomAdapter.notifyDataSetChanged();
                if (isNewSelection) {
                    try {
                        ArrayList<RoomMetaList.ThemeList> themeList = roomInfoData.themeList;
                        // A non-empty theme list is loaded with no theme picked, and the theme
                        // list view is shown (0, VISIBLE). An empty or null list, or any exception
                        // in this block, hides it (8, GONE).
                        if (themeList != null && !themeList.isEmpty()) {
                            activity.themeAdapter.setThemes(roomInfoData.themeList);
                            activity.themeAdapter.selectTheme(null);
                            activity.themeAdapter.notifyDataSetChanged();
                            activity.binding.roomBackgroundList.setVisibility(0);
                        } else {
                            activity.binding.roomBackgroundList.setVisibility(8);
                        }
                    } catch (Exception e) {
                        activity.binding.roomBackgroundList.setVisibility(8);
                    }
                    // These lines run even when the theme step failed. The theme number is the
                    // first theme's themeNo, or -1 when there are no themes.
                    activity.updateRoomId(roomInfoData.roomId);
                    ArrayList<RoomMetaList.ThemeList> themeList = roomInfoData.themeList;
                    if (themeList != null && themeList.size() > 0) {
                        activity.updateThemeNo(roomInfoData.themeList.get(0).themeNo);
                    } else {
                        activity.updateThemeNo(-1);
                    }
                    activity.binding.roomBackgroundList.scrollToPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
