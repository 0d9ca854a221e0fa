/*
 * Binds a Profile, an SNS link text and a label string onto the bottom section of a profile
 * layout. Each setter marks one bit in mDirtyFlags and schedules a rebind, and executeBindings
 * clears the bits and updates only the views that depend on them. Bits 0x1, 0x2 and 0x10 belong to
 * profile, linkText and snsLabel, and 0x20 is a full invalidation that every update block also
 * accepts. Each text is shown when it is non-empty and hidden as GONE when it is null or empty,
 * together with its label view where one exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.model.dataset.Profile;

import adapters.TextBindingAdapter;

public class ProfileSnsBinding extends ProfileBottomBinding {

    /**
     * Adds the four untagged views, which fill slots 7 to 10 of the mapped array.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_ID_INDEX_MAP.put(2131362930, 7);
        VIEW_ID_INDEX_MAP.put(R.id.btn_select, 8);
        VIEW_ID_INDEX_MAP.put(R.id.btn_report, 9);
        VIEW_ID_INDEX_MAP.put(R.id.btn_block, 10);
    }

    // views
    public final TextView mSnsLink1Label;
    public final TextView mUserIdLabel;
    /**
     * Guarded by this object's lock and zeroed by each executeBindings pass.
     */
    public long mDirtyFlags;

    public ProfileSnsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View rootView) {
        // Eleven slots: 0 through 6 from tagged views, and 7 to 10 from the id mappings above.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, VIEW_ID_INDEX_MAP));
    }

    private ProfileSnsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View rootView, final Object[] views) {
        // Slots 3 and 6 stay in this class as mUserIdLabel and mSnsLink1Label; the other slots go
        // to the superclass.
        super(bindingComponent, rootView, 0, (ImageView) views[7], (TextView) views[1], (TextView) views[4], (TextView) views[5], (TextView) views[2], (TextView) views[8], (TextView) views[9], (TextView) views[10]);
        // invalidateAll at the end of the constructor overwrites this with 0x20.
        this.mDirtyFlags = -1L;
        this.layoutProfileBottom.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mUserIdLabel = (TextView) views[3];
        this.mUserIdLabel.setTag(null);
        this.mSnsLink1Label = (TextView) views[6];
        this.mSnsLink1Label.setTag(null);
        this.textProfileBottomSns1.setTag(null);
        this.textProfileBottomSns2.setTag(null);
        this.textProfileBottomUserLink.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setProfile(final Profile Profile) {
        this.profile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(442);
        requestRebind();
    }

    @Override
    public void setLinkText(final String SnsLink1) {
        this.linkText = SnsLink1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(541);
        requestRebind();
    }

    @Override
    public void setSnsLabel(final String SnsLink2) {
        this.snsLabel = SnsLink2;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(542);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long id;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a setter running during the pass
            // marks its bit for the next pass.
            id = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Profile profile = this.profile;
        final String linkText = this.linkText;
        final String snsLabel = this.snsLabel;

        long profileFlag = id & 0x21L;
        String nickname = null;
        String userIdDeepLink = null;
        String nicknameText = null;
        int userIdVisibility = 0;
        if (profileFlag != 0L) {
            if (profile != null) {
                nickname = profile.userNickname;
                userIdDeepLink = profile.userIdDeepLink;
            }
            // Formats the profile_link_title string with the nickname, which is null when no
            // profile is set.
            nicknameText = String.format(layoutProfileBottom.getResources().getString(R.string.profile_link_title), nickname);
            final boolean hasUserIdDeepLink = (userIdDeepLink != null ? userIdDeepLink.length() : 0) > 0;
            if (profileFlag != 0L) {
                id |= hasUserIdDeepLink ? 0x200L : 0x100L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a null or empty deep link gives
            // 8, which hides both mUserIdLabel and textProfileBottomUserLink.
            userIdVisibility = hasUserIdDeepLink ? 0 : 8;
        }

        long linkFlag = id & 0x22L;
        int linkVisibility = 0;
        if (linkFlag != 0L) {
            final boolean hasLink = (linkText != null ? linkText.length() : 0) > 0;
            if (linkFlag != 0L) {
                id |= hasLink ? 0x80L : 0x40L;
            }
            linkVisibility = hasLink ? 0 : 8;
        }

        long labelFlag = id & 0x30L;
        int labelVisibility = 0;
        if (labelFlag != 0L) {
            final boolean hasLabel = (snsLabel != null ? snsLabel.length() : 0) > 0;
            if (labelFlag != 0L) {
                id |= hasLabel ? 0x800L : 0x400L;
            }
            // labelVisibility stays 0, meaning visible, unless the label is null or empty.
            if (!hasLabel) {
                labelVisibility = 8;
            }
        }

        if ((id & 0x21L) != 0) {
            TextBindingAdapter.setText(layoutProfileBottom, nicknameText);
            this.mUserIdLabel.setVisibility(userIdVisibility);
            TextBindingAdapter.setText(textProfileBottomUserLink, userIdDeepLink);
            textProfileBottomUserLink.setVisibility(userIdVisibility);
        }
        if ((id & 0x20L) != 0) {
            // Letter spacing depends on no input, so it is applied only on a full invalidation,
            // with the same dimension for all six text views.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(layoutProfileBottom, layoutProfileBottom.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mUserIdLabel, this.mUserIdLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(mSnsLink1Label, mSnsLink1Label.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textProfileBottomSns1, textProfileBottomSns1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textProfileBottomSns2, textProfileBottomSns2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textProfileBottomUserLink, textProfileBottomUserLink.getResources().getDimension(2131165457));
        }
        if ((id & 0x22L) != 0) {
            mSnsLink1Label.setVisibility(linkVisibility);
            TextBindingAdapter.setText(textProfileBottomSns1, linkText);
            textProfileBottomSns1.setVisibility(linkVisibility);
        }
        if ((id & 0x30L) != 0) {
            TextBindingAdapter.setText(textProfileBottomSns2, snsLabel);
            textProfileBottomSns2.setVisibility(labelVisibility);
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
            // Replaces the flags with 0x20, which every update block accepts, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
