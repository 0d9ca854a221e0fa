/*
 * Binds the meetup room chat setting panel: a back button, a bubble-text switch with its label,
 * and two chat switches, all reporting to one ProfileSettingsFragment.ViewActionListener. The
 * setters store chatAllEnabled, chatHostEnabled, bubbleTextEnabled and the listener, and each sets
 * its own dirty bit and requests a rebind. executeBindings derives the label text from
 * chatAllEnabled, the two chat switches' checked states from chatHostEnabled and the bubble switch
 * from bubbleTextEnabled. It also wraps the listener in three reusable adapter objects and, on a
 * full refresh, sets padding and width. A pass touches only views whose bits are dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.ProfileSettingsFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentMeetupRoomChatSettingBindingImpl extends ChatSettingBinding {

    /**
     * Maps eight view ids to binding slots 8 to 15 of the sixteen-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.skt.jumpvr.R.id.setting_title_layout, 8);
        sViewsWithIds.put(com.skt.jumpvr.R.id.bubbleTextLayout, 9);
        sViewsWithIds.put(com.skt.jumpvr.R.id.llChatSwitches, 10);
        sViewsWithIds.put(com.skt.jumpvr.R.id.chatAllLayout, 11);
        sViewsWithIds.put(com.skt.jumpvr.R.id.chatHostLayout, 12);
        sViewsWithIds.put(com.skt.jumpvr.R.id.bottomViews, 13);
        sViewsWithIds.put(com.skt.jumpvr.R.id.tvChatAll, 14);
        sViewsWithIds.put(com.skt.jumpvr.R.id.rightSpace, 15);
    }
    /**
     * Taken from slots 0 and 3, which the base constructor does not receive.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mboundView7;
    /**
     * Adapter objects cached across rebinds, so each is created once and only its target callback
     * changes.
     */
    public FragmentMeetupRoomChatSettingBindingImpl.MeetupRoomClickListener mListenerBackBtnAndroidViewViewOnClickListener;
    public FragmentMeetupRoomChatSettingBindingImpl.BubbleTextClickListener mListenerBubbleTextLayoutAndroidViewViewOnClickListener;
    public FragmentMeetupRoomChatSettingBindingImpl.ChatSettingCheckListener mListenerOnChatAllChecked;

    public FragmentMeetupRoomChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentMeetupRoomChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Switch) bindings[7]
                , (android.widget.Switch) bindings[5]
                , (android.widget.Switch) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                );
        this.btnBack.setTag(null);
        this.llSettingTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView7.setTag(null);
        this.switchSettingBubbleTextShow.setTag(null);
        this.switchSettingChatAll.setTag(null);
        this.switchSettingChatHost.setTag(null);
        this.tvBubbleTextShow.setTag(null);
        // Stores this binding on the root view so the library can find it from that view;
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListener(ProfileSettingsFragment.ViewActionListener ButtonCallback) {
        this.mListener = ButtonCallback;
        synchronized(this) {
            // Bit 0x2 selects the listener pass (mask 0x12), which rebuilds and attaches the three
            // adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setChatAllEnabled(boolean IsIfHome) {
        this.mChatAllEnabled = IsIfHome;
        synchronized(this) {
            // Bit 0x1 changes only the label text (mask 0x11); it does not touch the chat-all
            // switch's checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setChatHostEnabled(boolean OnlyHost) {
        this.mChatHostEnabled = OnlyHost;
        synchronized(this) {
            // Bit 0x8 reaches mask 0x18, which sets both chat switches, because their states are
            // derived from this one value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }
    @Override
    public void setBubbleTextEnabled(boolean ShowBubbleText) {
        this.mBubbleTextEnabled = ShowBubbleText;
        synchronized(this) {
            // Bit 0x4 reaches mask 0x14 and updates only the bubble-text switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter called during this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chatAllEnabled = mChatAllEnabled;
        ProfileSettingsFragment.ViewActionListener listener = mListener;
        boolean bubbleTextEnabled = mBubbleTextEnabled;
        boolean chatHostEnabled = mChatHostEnabled;
        java.lang.String tvBubbleTextShowAndroidStringSkipCaseStringChoices = null;
        MeetupRoomClickListener backClickListener = null;
        ChatSettingCheckListener chatCheckedListener = null;
        BubbleTextClickListener bubbleTextClickListener = null;
        boolean notChatHostEnabled = false;

        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(chatAllEnabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The label comes from one of two string resources picked by chatAllEnabled; it is
            // recomputed whenever bit 0x1 or the full-refresh bit is dirty.
            if (chatAllEnabled) {
                    tvBubbleTextShowAndroidStringSkipCaseStringChoices = this.tvBubbleTextShow.getResources().getString(R.string.setting_show_bubble_text_ifhome);
            } else {
                    tvBubbleTextShowAndroidStringSkipCaseStringChoices = this.tvBubbleTextShow.getResources().getString(R.string.setting_show_bubble_text);
            }
        }

        // listener objects are reused and only handed out while a callback is set
        if ((dirtyFlags & 0x12L) != 0 && listener != null) {
            backClickListener = mListenerBackBtnAndroidViewViewOnClickListener;
            if (backClickListener == null) {
                backClickListener = new MeetupRoomClickListener();
                mListenerBackBtnAndroidViewViewOnClickListener = backClickListener;
            }
            backClickListener.value = listener;

            chatCheckedListener = mListenerOnChatAllChecked;
            if (chatCheckedListener == null) {
                chatCheckedListener = new ChatSettingCheckListener();
                mListenerOnChatAllChecked = chatCheckedListener;
            }
            // The same checked adapter serves both chat switches, so onChatAllChecked receives
            // whichever switch changed along with its new state.
            chatCheckedListener.value = listener;

            bubbleTextClickListener = mListenerBubbleTextLayoutAndroidViewViewOnClickListener;
            if (bubbleTextClickListener == null) {
                bubbleTextClickListener = new BubbleTextClickListener();
                mListenerBubbleTextLayoutAndroidViewViewOnClickListener = bubbleTextClickListener;
            }
            bubbleTextClickListener.value = listener;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Example: chatHostEnabled true leaves the chat-all switch unchecked and checks the
            // chat-host switch; false gives the reverse, so the two never show the same state.
            notChatHostEnabled = !chatHostEnabled;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Null adapters reach these setters when no listener is set, so clearing the listener
            // also removes the views' click and checked listeners.
            this.btnBack.setOnClickListener(backClickListener);
            this.switchSettingBubbleTextShow.setOnClickListener(bubbleTextClickListener);
            // With a null inverse listener, the adapter installs chatCheckedListener directly as
            // the switch's checked change listener.
            CompoundButtonBindingAdapter.setListeners(this.switchSettingChatAll, chatCheckedListener, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingChatHost, chatCheckedListener, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only the full-refresh bit 0x10 applies these layout values, so they are set once
                // after construction or invalidateAll.
                ViewBindingUtils.setRightPadding(this.llSettingTitle, 0f);
                ViewBindingUtils.setWidthWithInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165323));
                ViewBindingUtils.setRightPadding(this.mboundView7, 0f);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setChecked changes the switch only when the value differs; a change made here after
            // the listeners above are attached reaches the checked listener just like a user
            // toggle.
            CompoundButtonBindingAdapter.setChecked(this.switchSettingBubbleTextShow, bubbleTextEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSettingChatAll, notChatHostEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingChatHost, chatHostEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvBubbleTextShow, tvBubbleTextShowAndroidStringSkipCaseStringChoices);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask tested in executeBindings, so this bit alone
            // reapplies every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class MeetupRoomClickListener implements android.view.View.OnClickListener {
        public ProfileSettingsFragment.ViewActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards back-button clicks; value is reassigned on each listener rebind.
            this.value.onClickBack(arg0);
        }
    }
    public static class BubbleTextClickListener implements android.view.View.OnClickListener {
        public ProfileSettingsFragment.ViewActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBubbleTextLayout(arg0);
        }
    }
    public static class ChatSettingCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public ProfileSettingsFragment.ViewActionListener value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Both chat switches route here, passing the switch that changed and its new checked
            // state.
            this.value.onChatAllChecked(arg0, arg1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
