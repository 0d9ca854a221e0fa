/*
 * Binds a direct-message row to its views: three setters store a message, a mine flag and a
 * profile, each setting its own bit in mDirtyFlags and requesting a rebind. executeBindings later
 * takes and clears those bits under the object lock and writes only the values those bits affect.
 * Message data drives the chat text, URL title and description, time labels and the visibility of
 * the profile picture, name and badge row. The profile drives the badges, avatar and name, and the
 * mine flag drives the URL layout and which time label shows. The constructor runs invalidateAll
 * so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.DMMessageData;
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo;
import com.skt.jumpvr.model.directmessage.ThumbNailMetaData;

import java.util.List;

public class ItemDirectMessageOtherChatBindingImpl extends ItemDirectMessageOtherChatBinding {
    /**
     * Maps view ids not bound to any expression to their slot in the array mapBindings fills; they
     * take slots 14 to 17, after the bound views, with the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 1 = messageData, 2 = mine, 4 = profileInfo, 8 = invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362338, 14);
        sViewsWithIds.put(2131362337, 15);
        sViewsWithIds.put(2131365341, 16);
        sViewsWithIds.put(2131363283, 17);
    }

    public ItemDirectMessageOtherChatBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for an 18-slot array holding every tagged or id-listed view under the
        // root, then hands it to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private ItemDirectMessageOtherChatBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The array slots are passed in the parameter order the parent binding declares, so
        // reordering them would put views into the wrong fields; the 0 is the count of observed
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (ConstraintLayout) objects[15], (ConstraintLayout) objects[14], (ConstraintLayout) objects[10], (ImageView) objects[4], (ImageView) objects[5], (ImageView) objects[6], (ImageView) objects[3], (ImageView) objects[1], (ImageView) objects[17], (LinearLayout) objects[2], (TextView) objects[8], (TextView) objects[12], (TextView) objects[7], (TextView) objects[9], (TextView) objects[13], (TextView) objects[11], (View) objects[16]);
        // Clears the layout tags mapBindings used to find each bound view.
        this.urlLayout.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.profileImage.setTag(null);
        this.badgeLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.chatText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.timeUrlText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // Sets the invalidate-all bit so the first executeBindings writes every view, including
        // the letter spacing that is applied only on that bit.
        invalidateAll();
    }

    @Override
    public void setMessageData(DMMessageData Data) {
        this.messageData = Data;
        // The lock matches the one executeBindings takes to read and clear the flags, so a bit set
        // while a pass is running is kept for the next pass rather than lost.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property listeners; requestRebind then schedules executeBindings rather than
        // updating the views at once.
        this.notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setMine(boolean HasUrl) {
        // Only bit 2 is set, so the next pass recomputes the URL layout and the time labels but
        // leaves the text and profile views alone.
        this.mine = HasUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public void setProfileInfo(DirectMessageProfileInfo ProfileData) {
        // Bit 4 makes the next pass reload the badges, the avatar and the name.
        this.profileInfo = ProfileData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(444);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step; the rest of the method works only
            // on the local copy, so branch bits set below never reach the field.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DMMessageData dmMessageData = this.messageData;
        boolean isMine = this.mine;
        DirectMessageProfileInfo direct = this.profileInfo;
        boolean is_profile_visible;
        String url_title;
        String url_description;
        boolean url_is_title_null;
        boolean url_is_description_null;
        boolean isTimeVisible;
        String chat;
        String stringUrl;
        int profileVisible;
        long timeStamp;
        // 0xb is messageData, mine or invalidate-all; the time labels combine message data with
        // the mine flag, so any of these recomputes isTimeVisible.
        if ((dirtyFlags & 0xbL) != 0L) {
            // 9 selects messageData or invalidate-all; every message-derived text and visibility
            // value is read only in this case.
            long messageDataDirty = dirtyFlags & 9L;
            if (messageDataDirty != 0L) {
                ThumbNailMetaData url_meta_data;
                // A null message yields zero time, no profile, and null text and URL fields, so
                // the views are cleared rather than left showing earlier values.
                if (dmMessageData != null) {
                    url_meta_data = dmMessageData.urlMetaData;
                    timeStamp = dmMessageData.getTimetoken();
                    is_profile_visible = dmMessageData.isProfileVisible;
                    chat = dmMessageData.getChat();
                    stringUrl = dmMessageData.getStringUrl();
                } else {
                    timeStamp = 0L;
                    is_profile_visible = false;
                    url_meta_data = null;
                    chat = null;
                    stringUrl = null;
                }
                if (messageDataDirty != 0L) {
                    // Records the branch taken in a high bit of the local copy; these branch bits
                    // are tested again further down.
                    dirtyFlags |= is_profile_visible ? 32L : 16L;
                }
                if (url_meta_data != null) {
                    url_title = url_meta_data.getTitle();
                    url_description = url_meta_data.getDescription();
                } else {
                    url_title = null;
                    url_description = null;
                }
                // Example: isProfileVisible false hides both the profile image and the name text
                // with GONE, which also removes their space.
                profileVisible = is_profile_visible ? View.VISIBLE : View.GONE;
                url_is_title_null = url_title == null;
                url_is_description_null = url_description == null;
                // Bit 0x1000 marks a non-null title and 0x2000 a null one; the emptiness check
                // further down calls isEmpty only under 0x1000.
                if ((dirtyFlags & 9L) != 0L) {
                    if (url_is_title_null) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (url_is_description_null) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                timeStamp = 0L;
                is_profile_visible = false;
                profileVisible = 0;
                url_is_title_null = false;
                url_is_description_null = false;
                url_title = null;
                url_description = null;
                chat = null;
                stringUrl = null;
            }
            // isTimeVisible is read whenever the outer case holds, including when only the mine
            // flag changed.
            if (dmMessageData != null) {
                isTimeVisible = dmMessageData.isTimeVisible;
            } else {
                isTimeVisible = false;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (isTimeVisible) {
                    // Bit 0x80000 marks a visible time; it later decides whether the plain time
                    // label may show at all.
                    dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                }
            }
        } else {
            timeStamp = 0L;
            isTimeVisible = false;
            is_profile_visible = false;
            url_is_title_null = false;
            url_is_description_null = false;
            profileVisible = 0;
            url_title = null;
            url_description = null;
            chat = null;
            stringUrl = null;
        }

        // 0xa is mine or invalidate-all; the URL layout uses the mine flag as passed, before
        // isMine is cleared in the time step below.
        long mineDirty = dirtyFlags & 0xaL;
        int urlLayoutVisible;
        if (mineDirty != 0L) {
            if (mineDirty != 0L) {
                if (isMine) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: mine true shows the URL layout; false sets it GONE.
            urlLayoutVisible = isMine ? View.VISIBLE : View.GONE;
        } else {
            urlLayoutVisible = 0;
        }

        // 0xc is profileInfo or invalidate-all; a null profile gives no fan codes, nickname or VIP
        // code and counts as not dropped.
        long profileInfoDirty = dirtyFlags & 0xcL;
        boolean dr_fan_is_drop;
        String nickname;
        String vip;
        List<String> dr_fan_fan_code;
        if (profileInfoDirty != 0L) {
            if (direct != null) {
                dr_fan_fan_code = direct.getFanCodeList();
                nickname = direct.getNickname();
                vip = direct.getVipCode();
                dr_fan_is_drop = direct.isDrop();
            } else {
                dr_fan_is_drop = false;
                dr_fan_fan_code = null;
                nickname = null;
                vip = null;
            }
            if (profileInfoDirty != 0L) {
                if (dr_fan_is_drop) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            dr_fan_is_drop = false;
            dr_fan_fan_code = null;
            nickname = null;
            vip = null;
        }

        boolean url_description_empty;
        // isEmpty is called only when the description was found non-null; a null description is
        // treated as empty in the visibility step.
        if ((0x100000L & dirtyFlags) != 0L && url_description != null) {
            url_description_empty = url_description.isEmpty();
        } else {
            url_description_empty = false;
        }
        boolean url_title_empty;
        if ((0x1000L & dirtyFlags) != 0L && url_title != null) {
            url_title_empty = url_title.isEmpty();
        } else {
            url_title_empty = false;
        }

        // the plain time label is shown only when the message has no url
        boolean showPlainTime;
        // 0x80800 are the time-visible bits, so without a visible time showPlainTime stays false.
        if ((dirtyFlags & 0x80800L) != 0L) {
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isMine) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                // With a visible time, the plain label shows only when the mine flag is false.
                showPlainTime = !isMine;
            } else {
                showPlainTime = false;
            }
        } else {
            showPlainTime = false;
        }

        // The thumbnail URL is read only for a profile that is not dropped; a dropped account, or
        // a pass without the profile bits, passes null along with the default drawable.
        String thumbnailSrc = (dirtyFlags & 0x100L) != 0L && direct != null ? direct.getThumbnail_src() : null;
        if ((dirtyFlags & 0xcL) == 0L || dr_fan_is_drop) {
            thumbnailSrc = null;
        }

        long timeDirty = dirtyFlags & 0xbL;
        int timeUrlVisible;
        int timeVisible;
        if (timeDirty != 0L) {
            // Clearing the local isMine here lets the URL time label show only when the time is
            // visible; this must come after urlLayoutVisible was computed.
            if (!isTimeVisible) {
                isMine = false;
            }
            if (!isTimeVisible) {
                showPlainTime = false;
            }
            if (timeDirty != 0L) {
                dirtyFlags |= isMine ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= showPlainTime ? 131072L : 65536L;
            }
            // Cases: time visible and mine gives timeUrlText VISIBLE and timeText INVISIBLE; time
            // visible and not mine gives timeText VISIBLE and timeUrlText GONE; time hidden gives
            // timeUrlText GONE and timeText INVISIBLE, which keeps the plain label's space.
            timeUrlVisible = isMine ? View.VISIBLE : View.GONE;
            timeVisible = showPlainTime ? View.VISIBLE : View.INVISIBLE;
        } else {
            timeUrlVisible = 0;
            timeVisible = 0;
        }

        long metaDirty = dirtyFlags & 9L;
        int titleTextVisible;
        int descTextVisible;
        if (metaDirty != 0L) {
            // A null title or description counts as empty, so each shows only when non-null and
            // non-empty; for example a title of "" or null is GONE, and "News" is VISIBLE.
            if (url_is_title_null) {
                url_title_empty = true;
            }
            if (url_is_description_null) {
                url_description_empty = true;
            }
            if (metaDirty != 0L) {
                dirtyFlags |= url_title_empty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= url_description_empty ? 33554432L : 16777216L;
            }
            titleTextVisible = url_title_empty ? View.GONE : View.VISIBLE;
            descTextVisible = !url_description_empty ? View.VISIBLE : View.GONE;
        } else {
            descTextVisible = 0;
            titleTextVisible = 0;
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            this.urlLayout.setVisibility(urlLayoutVisible);
        }
        // The fan badge calls get the same code list with positions 1 to 3, and the name gets the
        // nickname plus a string resource as the fallback argument.
        if ((dirtyFlags & 0xcL) != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.fanBadge1, dr_fan_fan_code, 1);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.fanBadge2, dr_fan_fan_code, 2);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.fanBadge3, dr_fan_fan_code, 3);
            com.skt.jumpvr.util.ViewBindingUtils.loadVipBadge(this.vipBadge, vip);
            ImageView profileView = this.profileImage;
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageWithDefault(profileView, thumbnailSrc, 14, AppCompatResources.getDrawable(profileView.getContext(), R.drawable.img_creator_loading_36));
            TextView nameView = this.nameText;
            com.skt.jumpvr.util.TextViewUtils.setTextOrDefault(nameView, nickname, nameView.getResources().getString(R.string.dm_delete_account_user));
        }
        // Both time labels get the same timestamp; only their visibility, set at the end, decides
        // which one is seen.
        if ((dirtyFlags & 9L) != 0L) {
            this.profileImage.setVisibility(profileVisible);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.badgeLayout, is_profile_visible);
            // The chat text is passed together with the message's URL string to the highlighting
            // helper.
            com.skt.jumpvr.util.TextViewUtils.highlightText(this.chatText, chat, stringUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, url_description);
            this.descText.setVisibility(descTextVisible);
            this.nameText.setVisibility(profileVisible);
            com.skt.jumpvr.util.TextViewUtils.setTimeText(this.timeText, timeStamp);
            com.skt.jumpvr.util.TextViewUtils.setTimeText(this.timeUrlText, timeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, url_title);
            this.titleText.setVisibility(titleTextVisible);
        }
        // Letter spacing depends on no variable, so it is applied only on an invalidate-all pass.
        if ((8L & dirtyFlags) != 0L) {
            com.skt.jumpvr.util.TextViewUtils.setLetterSpacingDp(this.chatText, 16.0f, -0.2f);
            com.skt.jumpvr.util.TextViewUtils.setLetterSpacingDp(this.nameText, 16.0f, -0.2f);
            com.skt.jumpvr.util.TextViewUtils.setLetterSpacingDp(this.timeText, 10.0f, -0.2f);
            com.skt.jumpvr.util.TextViewUtils.setLetterSpacingDp(this.timeUrlText, 10.0f, -0.2f);
        }
        // Time label visibility is written last, using the values combined from the message and
        // the mine flag.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.timeText.setVisibility(timeVisible);
            this.timeUrlText.setVisibility(timeUrlVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including invalidate-all, means the views are out of date.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone makes every write block in executeBindings run,
            // so the other input bits are not needed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so there is no field change to
        // react to.
        return false;
    }
}
