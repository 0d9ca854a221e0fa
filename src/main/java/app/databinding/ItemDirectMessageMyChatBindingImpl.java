/*
 * Binds one chat bubble for the user's own direct messages from three inputs: a DMMessageData with
 * text, link metadata and time, an isMine flag, and the sender's profile info. Each setter stores
 * its input, sets one dirty bit and asks for a rebind. executeBindings takes and clears the bits
 * under the lock, derives texts and visibilities, and writes only the views whose inputs changed.
 * The message drives the chat text, the link preview title and description, profile and badge
 * visibility, and both time labels. isMine drives the link layout and which time label shows, and
 * profile info drives the badges, the avatar and the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.DMMessageData;
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo;
import com.skt.jumpvr.model.directmessage.ThumbNailMetaData;
import com.skt.jumpvr.util.TextViewUtils;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class ItemDirectMessageMyChatBindingImpl extends DirectMessageItemBinding  {

    /**
     * Maps four view ids to binding slots 14 to 17, which the private constructor passes to the
     * base as two ConstraintLayouts, a View and an ImageView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362338, 14);
        viewIds.put(2131362337, 15);
        viewIds.put(2131365341, 16);
        viewIds.put(2131363283, 17);
    }


    /**
     * Bits: 0x1 message, 0x2 isMine, 0x4 profile info, 0x8 full rebind. Higher bits are set only
     * in the local copy inside executeBindings, to record which branch was taken.
     */
    public long dirtyFlags = -1L;

    public ItemDirectMessageMyChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 18-slot array; slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }
    private ItemDirectMessageMyChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11], (android.view.View) bindings[16]);
        this.layoutBadge.setTag(null);
        this.chatText.setTag(null);
        this.descText.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        // the root layout has no field of its own
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.profileImage.setTag(null);
        this.timeText.setTag(null);
        this.timeUrlText.setTag(null);
        this.titleText.setTag(null);
        this.urlLayout.setTag(null);
        this.vipBadge.setTag(null);
        // Links the root view back to this binding before the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in every mask executeBindings tests (0xb, 0xa, 0xc, 0x9 and 0x8
            // itself), so a full rebind refreshes every view and reapplies the letter spacing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after any setter, since each sets a bit that at least one view-update
            // block reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public void setMessage(com.skt.jumpvr.model.dataset.DMMessageData Data) {
        // The message is kept in the field named donation, which executeBindings reads back as
        // message.
        this.donation = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsMine(boolean HasUrl) {
        // The parameter named HasUrl is the isMine value. Its bit 0x2 is read by the link layout
        // block and the time-label block.
        this.mIsMine = HasUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setProfileInfo(com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo ProfileData) {
        this.mProfileInfo = ProfileData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DMMessageData message = this.donation;
        boolean isMine = this.mIsMine;
        DirectMessageProfileInfo profileInfo = this.mProfileInfo;
        boolean isProfileVisible;
        String title;
        String description;
        boolean titleNull;
        boolean descriptionNull;
        boolean isTimeVisible;
        String chat;
        String stringUrl;
        int profileVisibility;
        long timetoken;
        // Runs for a message change, an isMine change or a full rebind, because isTimeVisible,
        // read below, feeds the time labels that also depend on isMine.
        if ((dirtyFlags & 0xbL) != 0) {
            long messageDirty = dirtyFlags & 0x9L;
            // Message fields are re-read only for a message change or a full rebind. An isMine
            // change alone leaves them at their defaults, which are never written, since the
            // message views are updated only under 0x9.
            if (messageDirty != 0) {
                ThumbNailMetaData urlMetaData;
                if (message != null) {
                    urlMetaData = message.urlMetaData;
                    timetoken = message.getTimetoken();
                    isProfileVisible = message.isProfileVisible;
                    chat = message.getChat();
                    stringUrl = message.getStringUrl();
                } else {
                    // A null message gives timetoken 0 and no text, and sets isProfileVisible
                    // false, so the profile image and name become GONE.
                    timetoken = 0L;
                    isProfileVisible = false;
                    urlMetaData = null;
                    chat = null;
                    stringUrl = null;
                }
                if (messageDirty != 0) {
                    dirtyFlags |= isProfileVisible ? 0x20L : 0x10L;
                }
                // Without link metadata, title and description are both null and later count as
                // empty, which hides both labels.
                if (urlMetaData != null) {
                    title = urlMetaData.getTitle();
                    description = urlMetaData.getDescription();
                } else {
                    title = null;
                    description = null;
                }
                profileVisibility = isProfileVisible ? View.VISIBLE : View.GONE;
                titleNull = title == null;
                descriptionNull = description == null;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (titleNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (descriptionNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                timetoken = 0L;
                isProfileVisible = false;
                profileVisibility = 0;
                titleNull = false;
                descriptionNull = false;
                title = null;
                description = null;
                chat = null;
                stringUrl = null;
            }
            // isTimeVisible is read outside the 0x9 check, so an isMine change alone still
            // recomputes both time labels.
            if (message != null) {
                // read message.isTimeVisible
                isTimeVisible = message.isTimeVisible;
            } else {
                isTimeVisible = false;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isTimeVisible) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                }
            }
        } else {
            timetoken = 0L;
            isTimeVisible = false;
            isProfileVisible = false;
            titleNull = false;
            descriptionNull = false;
            profileVisibility = 0;
            title = null;
            description = null;
            chat = null;
            stringUrl = null;
        }
        long urlDirty = dirtyFlags & 0xaL;
        int urlLayoutVisibility;
        if (urlDirty != 0) {
            if (urlDirty != 0) {
                if (isMine) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // urlLayoutVisibility is computed here from the unchanged isMine, before the time
            // block below may set that local to false.
            urlLayoutVisibility = isMine ? View.VISIBLE : View.GONE;
        } else {
            urlLayoutVisibility = 0;
        }
        long profileDirty = dirtyFlags & 0xcL;
        boolean drop;
        String nickname;
        String vipCode;
        List<String> fanCodeList;
        if (profileDirty != 0) {
            // A null profile info leaves fanCodeList, nickname and vipCode null and drop false.
            if (profileInfo != null) {
                // read profileInfo.fanCodeList
                fanCodeList = profileInfo.getFanCodeList();
                // read profileInfo.nickname
                nickname = profileInfo.getNickname();
                // read profileInfo.vipCode
                vipCode = profileInfo.getVipCode();
                // read profileInfo.drop
                drop = profileInfo.isDrop();
            } else {
                drop = false;
                fanCodeList = null;
                nickname = null;
                vipCode = null;
            }
            if (profileDirty != 0) {
                if (drop) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            drop = false;
            fanCodeList = null;
            nickname = null;
            vipCode = null;
        }
        boolean descriptionEmpty;
        // The 0x100000 and 0x1000 bits are set above only when the value is non-null, so these
        // isEmpty calls never see null.
        if ((dirtyFlags & 0x100000L) != 0 && description != null) {
            descriptionEmpty = description.isEmpty();
        } else {
            descriptionEmpty = false;
        }
        boolean titleEmpty;
        if ((dirtyFlags & 0x1000L) != 0 && title != null) {
            titleEmpty = title.isEmpty();
        } else {
            titleEmpty = false;
        }
        boolean showTime;
        // Bit 0x80800 is set only when isTimeVisible is true; showTime is then the inverse of
        // isMine.
        if ((dirtyFlags & 0x80800L) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (isMine) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                showTime = !isMine;
            } else {
                showTime = false;
            }
        } else {
            showTime = false;
        }
        // a dropped profile shows no thumbnail
        String thumbnail = (dirtyFlags & 0x100L) != 0 && profileInfo != null ? profileInfo.getThumbnail_src() : null;
        // The image call below then receives null together with the loading drawable passed as its
        // default.
        if ((dirtyFlags & 0xcL) == 0 || drop) {
            thumbnail = null;
        }
        long timeDirty = dirtyFlags & 0xbL;
        int timeUrlVisibility;
        int timeVisibility;
        if (timeDirty != 0) {
            // Example: isTimeVisible true and isMine true give timeUrlText VISIBLE and timeText
            // INVISIBLE. isTimeVisible false gives GONE and INVISIBLE, whatever isMine is.
            if (!isTimeVisible) {
                // Reassigning the local isMine here does not affect urlLayout, whose visibility
                // was already computed.
                isMine = false;
            }
            if (!isTimeVisible) {
                showTime = false;
            }
            if (timeDirty != 0) {
                dirtyFlags |= isMine ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= showTime ? 0x20000L : 0x10000L;
            }
            timeUrlVisibility = isMine ? View.VISIBLE : View.GONE;
            // timeText uses INVISIBLE, so it keeps its space, while timeUrlText uses GONE.
            timeVisibility = showTime ? View.VISIBLE : View.INVISIBLE;
        } else {
            timeUrlVisibility = 0;
            timeVisibility = 0;
        }
        long metaDirty = dirtyFlags & 0x9L;
        int titleVisibility;
        int descriptionVisibility;
        if (metaDirty != 0) {
            // A null title or description counts as empty. Example: metadata with title "" and
            // description "Intro" gives titleText GONE and descText VISIBLE.
            if (titleNull) {
                titleEmpty = true;
            }
            if (descriptionNull) {
                descriptionEmpty = true;
            }
            if (metaDirty != 0) {
                dirtyFlags |= titleEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x2000000L : 0x1000000L;
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            descriptionVisibility = !descriptionEmpty ? View.VISIBLE : View.GONE;
        } else {
            descriptionVisibility = 0;
            titleVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.urlLayout.setVisibility(urlLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The three fan badges read positions 1, 2 and 3 of the same fanCodeList.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            ViewBindingUtils.loadRoundedImageWithDefault(this.profileImage, thumbnail, 14, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.img_creator_loading_36));
            // When nickname is null, the deleted-account string is passed as the fallback text.
            TextViewUtils.setTextOrDefault(this.nameText, nickname, this.nameText.getResources().getString(R.string.dm_delete_account_user));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // isProfileVisible drives the profile image, the name and the badge layout together;
            // the image and the name use GONE when it is false.
            this.profileImage.setVisibility(profileVisibility);
            ViewBindingUtils.setVisible(this.layoutBadge, isProfileVisible);
            TextViewUtils.highlightText(this.chatText, chat, stringUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, description);
            this.descText.setVisibility(descriptionVisibility);
            this.nameText.setVisibility(profileVisibility);
            // Both time labels receive the same timetoken; only their visibilities differ.
            TextViewUtils.setTimeText(this.timeText, timetoken);
            TextViewUtils.setTimeText(this.timeUrlText, timetoken);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The letter spacing depends on no input, so it is applied only on a full rebind.
            TextViewUtils.setLetterSpacingDp(this.chatText, 16.000000F, -0.200000F);
            TextViewUtils.setLetterSpacingDp(this.nameText, 16.000000F, -0.200000F);
        }
        // Written for a message change or an isMine change, since both time visibilities depend on
        // isTimeVisible and isMine.
        if ((dirtyFlags & 0xbL) != 0) {
            this.timeText.setVisibility(timeVisibility);
            this.timeUrlText.setVisibility(timeUrlVisibility);
        }
    }
}
