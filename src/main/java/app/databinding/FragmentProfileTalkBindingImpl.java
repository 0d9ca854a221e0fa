/*
 * Binds the profile talk screen. Three setters store the network state, the user-info filter and
 * the talk callback; each ORs its own dirty bit and requests a rebind, and invalidateAll sets 0x8.
 * executeBindings takes a snapshot of the bits, derives whether the write button and the empty
 * view are visible from the network state, and applies letter spacing on a full invalidate. It
 * also binds three SourcedConsumer listeners through the filter. A click comes back to
 * onSourcedView with source id 1, 2 or 3 and calls the matching method on the talk callback read
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedConsumer;
import com.skt.sktbslib.R;
import com.skt.jumpvr.fragment.ProfileTalkFragment;
import com.skt.jumpvr.model.talk.TalkNetworkState;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

public class FragmentProfileTalkBindingImpl extends ProfileTalkBinding implements SourcedConsumer.ViewHandler {
    /**
     * Indices 6 to 9 hold views that are looked up by id only.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_talk_container, 6);
        viewIdMap.put(R.id.talk_pb, 7);
        viewIdMap.put(R.id.img_menu, 8);
        viewIdMap.put(com.skt.sktbslib.R.id.header_title, 9);
    }

    public final View overView;
    public final ViewConsumer followClickListener;
    public final ViewConsumer profileClickListener;
    public final ViewConsumer talkClickListener;

    public long mDirtyFlags;

    public FragmentProfileTalkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the length of the array; the private constructor reads indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentProfileTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (Button)objs[2], (TextView)objs[9], (ImageView)objs[8], (RecyclerView)objs[6], (TextView)objs[4], (TextView)objs[5], (ConstraintLayout)objs[3], (View)objs[7]);
        // This value is replaced by invalidateAll's 0x8 at the end of the constructor.
        mDirtyFlags = -1;

        btnTalkWrite.setTag(null);

        ConstraintLayout view = (ConstraintLayout)objs[0];
        view.setTag(null);

        // Slot 1 is not passed to the superclass; this view later gets profileClickListener.
        overView = (View)objs[1];
        overView.setTag(null);

        tvTalkEmpty1.setTag(null);
        tvTalkEmpty2.setTag(null);
        vTalkEmpty.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Source ids route clicks in onSourcedView: 2 calls onClickTalkWrite, 1 calls onClickDummy
        // and 3 calls onClickTalkFirstWrite.
        this.followClickListener = new SourcedConsumer(this, 2);
        this.profileClickListener = new SourcedConsumer(this, 1);
        this.talkClickListener = new SourcedConsumer(this, 3);

        invalidateAll();
    }

    @Override
    public void setTalkCallback(ProfileTalkFragment.TalkActionListener listener) {
        this.mTalkCallback = listener;

        synchronized(this) {
            // No mask in executeBindings includes 0x4, because onSourcedView reads mTalkCallback
            // at click time.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(345);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(ViewFilter predicate) {
        this.mUserInfo = predicate;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(440);
        super.requestRebind();
    }

    @Override
    public void setNetworkState(TalkNetworkState talkNetworkState) {
        this.mNetworkState = talkNetworkState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(587);
        super.requestRebind();
    }

    @Override
    public final void onSourcedView(int sourceId, View view) {
        // Each case reads mTalkCallback when the click happens and ignores the click if it is
        // null; an unknown source id does nothing.
        switch (sourceId) {
            case 1:
                ProfileTalkFragment.TalkActionListener talkListener1 = mTalkCallback;
                boolean isNotNull1 = ((talkListener1 != null) ? 1 : 0) != 0;

                if (isNotNull1) {
                    talkListener1.onClickDummy();
                }
                break;
            case 2:
                ProfileTalkFragment.TalkActionListener talkListener2 = mTalkCallback;
                boolean isNotNull2 = ((talkListener2 != null) ? 1 : 0) != 0;

                if (isNotNull2) {
                    talkListener2.onClickTalkWrite();
                }
                break;
            case 3:
                ProfileTalkFragment.TalkActionListener talkListener3 = mTalkCallback;
                boolean isNotNull3 = ((talkListener3 != null) ? 1 : 0) != 0;

                if (isNotNull3) {
                    talkListener3.onClickTalkFirstWrite();
                }
                break;
        }
    }

    // Dirty bits: 0x1 mNetworkState, 0x2 mUserInfo, 0x4 mTalkCallback, 0x8 invalidateAll.
    @Override
    public void executeBindings() {
        long mDirtyFlagsInner;
        boolean showTalk;
        boolean emptyTalk;
        TalkNetworkState networkStateLocal;
        ViewFilter userInfoLocal;

        synchronized(this) {
            mDirtyFlagsInner = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        networkStateLocal = mNetworkState;
        userInfoLocal = mUserInfo;

        boolean networkAvailable = false;

        // 0x9 means mNetworkState changed or a full invalidate; only then is visibility recomputed.
        if ((mDirtyFlagsInner & 0x9L) != 0L) {
            // Only FIRST_LOADING counts as unavailable; a null state counts as available.
            networkAvailable = networkStateLocal != TalkNetworkState.FIRST_LOADING;

            if ((mDirtyFlagsInner & 0x9L) != 0L) {
                if (networkAvailable) {
                    // Bits 0x20 and 0x80 record the available case, so the 0xa0 branch below
                    // computes showTalk; otherwise 0x10 and 0x40 are set and that branch is
                    // skipped.
                    mDirtyFlagsInner |= 0x20L | 0x80L;
                } else {
                    mDirtyFlagsInner |= 0x10L | 0x40L;
                }
            }
        }

        boolean followOpenLocal = false;

        if ((mDirtyFlagsInner & 0xa0L) != 0L) {
            // A null state counts as not empty, so the write button is shown.
            emptyTalk = networkStateLocal == null ? false : networkStateLocal.isEmptyTalk();
            showTalk = ((mDirtyFlagsInner & 0x80L) != 0) ? !emptyTalk : false;
        } else {
            emptyTalk = false;
            showTalk = false;
        }

        if ((mDirtyFlagsInner & 0x9L) != 0L) {
            // For FIRST_LOADING both values end up false, hiding the write button and the empty
            // view.
            if (!networkAvailable) {
                emptyTalk = false;
            }
            if (networkAvailable) {
                followOpenLocal = showTalk;
            }
        } else {
            emptyTalk = false;
        }

        if ((mDirtyFlagsInner & 0x9L) != 0L) {
            // Example: state loaded with isEmptyTalk() true gives emptyTalk true and showTalk
            // false, so the empty view is shown and the write button is hidden; FIRST_LOADING
            // hides both.
            ViewBindingUtils.setVisible(btnTalkWrite, followOpenLocal);
            ViewBindingUtils.setVisible(vTalkEmpty, emptyTalk);
        }

        // Letter spacing depends on no variable, so it is applied only on a full invalidate.
        if ((mDirtyFlagsInner & 0x8L) != 0L) {
            Button button = btnTalkWrite;
            DataBindingAdapter2Kt.bindLetterSpacing(button, button.getResources().getDimension(2131165457));
            TextView view = tvTalkEmpty1;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
            TextView view1 = tvTalkEmpty2;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view1, view1.getResources().getDimension(2131165457));
        }

        // 0xa covers mUserInfo changes and full invalidates; listeners are rebound with the current
        // filter.
        if ((mDirtyFlagsInner & 0xaL) != 0L) {
            DataBindingAdapter2Kt.bindClickListener(btnTalkWrite, followClickListener, userInfoLocal);
            DataBindingAdapter2Kt.bindClickListener(overView, profileClickListener, userInfoLocal);
            DataBindingAdapter2Kt.bindClickListener(vTalkEmpty, talkClickListener, userInfoLocal);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops pending bits; 0x8 is in both the 0x9 and the 0xa masks, so
            // visibility and listeners are still recomputed.
            mDirtyFlags = 0x8L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with the setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }
}
