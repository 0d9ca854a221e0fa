/*
 * Binds the direct-message chat screen to a DirectMessageChatViewModel and a click handler. Two
 * LiveData values are observed: the input text as local field 0 with dirty bit 0x1 and the other
 * person's profile as field 1 with bit 0x2. The setters set 0x4 for the handler and 0x8 for the
 * view model, and invalidateAll sets 0x10 for a full pass. executeBindings reads and clears the
 * flags, re-registers the LiveData its masks touch, then updates the buttons, input box and name,
 * and text typed into the input box is written back to the view model's inputText through
 * nicknameWatcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.DirectMessageChatActivity;
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo;

import com.skt.jumpvr.viewmodel.DirectMessageChatViewModel;

@SuppressWarnings("unchecked")
public class ActivityDirectMessageChatBindingImpl extends DirectMessageChatBinding  {

    /**
     * Slots 6 to 9 of the binding array hold the views that are only located by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rv_chat, 7);
        sViewsWithIds.put(R.id.cl_input, 8);
        sViewsWithIds.put(R.id.cl_chat_title, 9);
    }
    // listeners
    public ClickHandler mChatHandlerClickListener;
    // Inverse Binding Event Handlers

        public InverseBindingListener nicknameWatcher
            = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.inputText.getValue()
                    String callbackArg_0 = TextBindingAdapter.getText(ActivityDirectMessageChatBindingImpl.this.etInput);

                    // localize variables for thread safety
                    // viewModel
                    DirectMessageChatViewModel viewModel = mChatViewModel;
                    // viewModel.inputText
                    MutableLiveData<String> viewModelInputText = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelInputText = viewModel.getInputText();

                        if (viewModelInputText != null) {
                            viewModelInputText.setValue(callbackArg_0);
                        }
                    }

                }
            };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityDirectMessageChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityDirectMessageChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the input-text and other-profile LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.btnExit.setTag(null);
        this.btnSend.setTag(null);
        this.etInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so the library can find it from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings (0x14, 0x1b, 0x19, 0x1a,
                // 0x10) includes it, so a full pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChatHandler(@Nullable DirectMessageChatActivity.ClickListener ButtonCallback) {
        this.mChatHandler = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setChatViewModel(@Nullable DirectMessageChatViewModel ViewModel) {
        this.mChatViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is the input text,
        // 1 the other profile; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatViewModelOtherProfile((androidx.lifecycle.LiveData<com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ChatViewModelInputText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; other ids return
        // false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelOtherProfile(androidx.lifecycle.LiveData<com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo> ChatViewModelOtherProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectMessageChatActivity.ClickListener chatHandler = mChatHandler;
        DirectMessageChatViewModel chatViewModel = mChatViewModel;
        ClickHandler chatHandlerClickListener;
        // Mask 0x14 is 0x4 (handler changed) or 0x10; with no handler the forwarder is null, so
        // the three buttons lose their click listener.
        if ((dirtyFlags & 0x14L) != 0 && chatHandler != null) {
            chatHandlerClickListener = mChatHandlerClickListener;
            if (chatHandlerClickListener == null) {
                chatHandlerClickListener = new ClickHandler();
                mChatHandlerClickListener = chatHandlerClickListener;
            }
            chatHandlerClickListener.value = chatHandler;
        } else {
            chatHandlerClickListener = null;
        }
        boolean otherProfileIsDrop = false;
        String inputTextValue;
        DirectMessageProfileInfo otherProfileValue;
        boolean inputEnabled;
        String inputHint;
        boolean sendEnabled;
        // Mask 0x1b covers any change that can alter the input text or the profile: bits 0x1, 0x2,
        // 0x8 or 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x19 is input text, view model or full pass; re-registering field 0 here makes
            // it track the current view model's inputText LiveData.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> chatViewModelInputText;
                if (chatViewModel != null) {
                    chatViewModelInputText = chatViewModel.getInputText();
                } else {
                    chatViewModelInputText = null;
                }
                updateLiveDataRegistration(0, chatViewModelInputText);
                if (chatViewModelInputText != null) {
                    inputTextValue = chatViewModelInputText.getValue();
                } else {
                    inputTextValue = null;
                }
                String trimmedInput;
                if (inputTextValue != null) {
                    trimmedInput = inputTextValue.trim();
                } else {
                    trimmedInput = null;
                }
                // sending is allowed unless the trimmed input is empty
                sendEnabled = !(trimmedInput != null ? trimmedInput.isEmpty() : false);
            } else {
                sendEnabled = false;
                inputTextValue = null;
            }
            // Mask 0x1a is profile, view model or full pass; field 1 is re-registered to the
            // current view model's otherProfile LiveData.
            long otherProfileFlags = dirtyFlags & 0x1aL;
            if (otherProfileFlags != 0) {
                LiveData<DirectMessageProfileInfo> chatViewModelOtherProfile;
                if (chatViewModel != null) {
                    chatViewModelOtherProfile = chatViewModel.getOtherProfile();
                } else {
                    chatViewModelOtherProfile = null;
                }
                updateLiveDataRegistration(1, chatViewModelOtherProfile);
                if (chatViewModelOtherProfile != null) {
                    otherProfileValue = chatViewModelOtherProfile.getValue();
                } else {
                    otherProfileValue = null;
                }
                if (otherProfileValue != null) {
                    // A null profile keeps otherProfileIsDrop false, so it is treated as a profile
                    // that has not left.
                    otherProfileIsDrop = otherProfileValue.isDrop();
                }
                if (otherProfileFlags != 0) {
                    if (otherProfileIsDrop) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Input is enabled only for a profile that has not left, and the hint is taken
                // from one of two string resources to match.
                inputEnabled = !otherProfileIsDrop;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= inputEnabled ? 0x100L : 0x80L;
                }
                inputHint = etInput.getResources().getString(inputEnabled ? R.string.dm_chat_input_hint : R.string.dm_chat_input_hint_disable);
            } else {
                inputEnabled = false;
                otherProfileValue = null;
                inputHint = null;
            }
        } else {
            sendEnabled = false;
            inputTextValue = null;
            inputEnabled = false;
            otherProfileValue = null;
            inputHint = null;
        }
        // Bit 0x20 was set above only for a profile that has not left, so a present profile gives
        // its nickname; a profile that has left gives null here, which the next branch replaces
        // with the fixed text. Without a 0x1a change the name view is not updated at all.
        String nickname = (dirtyFlags & 0x20L) != 0 && otherProfileValue != null ? otherProfileValue.getNickname() : null;
        long otherProfileDirty = dirtyFlags & 0x1aL;
        if (otherProfileDirty != 0) {
            if (otherProfileIsDrop) {
                // a profile that has left is shown with a fixed text instead of its nickname
                nickname = tvName.getResources().getString(R.string.dm_delete_account_user);
            }
        } else {
            nickname = null;
        }
        // All three buttons get the same forwarder, so each click reaches the handler with the
        // clicked view as argument.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnBack.setOnClickListener(chatHandlerClickListener);
            this.btnExit.setOnClickListener(chatHandlerClickListener);
            this.btnSend.setOnClickListener(chatHandlerClickListener);
        }
        // Send state and input text change together, under the same mask as the input-text
        // registration above.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnSend.setEnabled(sendEnabled);
            TextBindingAdapter.setText(this.etInput, inputTextValue);
        }
        // Enabled state, hint and displayed name all follow the profile, so they are updated
        // together.
        if (otherProfileDirty != 0) {
            this.etInput.setEnabled(inputEnabled);
            this.etInput.setHint(inputHint);
            TextBindingAdapter.setText(this.tvName, nickname);
        }
        // Runs only on a full pass: letter spacing is applied, and the watcher is attached once
        // with nicknameWatcher as its only non-null argument.
        if ((dirtyFlags & 0x10L) != 0) {
            com.skt.jumpvr.util.TextViewUtils.setLetterSpacingDp(this.etInput, 16.0f, -0.2f);
            TextBindingAdapter.setTextWatcher(this.etInput, null, null, null, nicknameWatcher);
            com.skt.jumpvr.util.TextViewUtils.setLetterSpacingDp(this.tvName, 20.0f, -0.2f);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings to the current handler before the forwarder is attached to any
         * button.
         */
        public DirectMessageChatActivity.ClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
