/*
 * Binds the vote buttons area of a meetup chat room. setHost, setTitle and setVoteInfo store
 * values and mark dirty bits. executeBindings shows the vote info view and host title to hosts,
 * shows the non-host title to others, and puts the title text in both title views. Tapping the
 * vote info view runs onSourcedClick, which resets the fragment's vote input form to three default
 * options. It then turns on input and editing, switches the room to vote creation and logs an
 * analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter;
import com.skt.jumpvr.adapter.VoteOptionAdapter;
import com.skt.jumpvr.custom.VoteInputController;
import com.skt.jumpvr.fragment.MeetupVoteCallbacks;
import com.skt.jumpvr.model.chat.VoteOptionItem;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.viewmodel.ChatRoomType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class VoteButtonsBinding extends VoteInfoBinding implements SourcedClickListener.ClickHandler {

    /**
     * Bits: 1 is the host, 2 the title, 4 the vote info and 8 a full rebind. Bits 16 to 128 are
     * set inside executeBindings to record the host branch.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener mClickListener;

    public VoteButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private VoteButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 3 are the three text views passed to the base class; index 0 is the
        // ConstraintLayout root.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.voteInfoView.setTag((Object) null);
        this.noVotingTitleView.setTag((Object) null);
        this.noVotingTitleNotHostView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setVoteInfo(MeetupRoomVoteAdapter.VoteItemListener Callback) {
        this.voteInfo = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setHost(Boolean IsHost) {
        this.host = IsHost;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(600);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The callback is read at click time, so bit 4 drives no view update in executeBindings.
        MeetupRoomVoteAdapter.VoteItemListener callback = this.voteInfo;
        boolean flag = (callback != null ? true : false);
        if (flag) {
            // The listener must be a MeetupVoteCallbacks, whose fragment is used below; any other
            // VoteItemListener type throws ClassCastException here.
            MeetupVoteCallbacks callbacks = (MeetupVoteCallbacks) callback;
            // When DeviceUtil.isDoubleClickDefault reports a repeated tap, the whole action is
            // skipped.
            if (!DeviceUtil.isDoubleClickDefault()) {

                VoteInputController controller = callbacks.fragment.getVoteInputController();

                // The form is reset before it is shown. It is scrolled to the top with the
                // multi-select and lock boxes unchecked, then made visible with the default title
                // as its input text.
                controller.getBinding().layoutInputVote.voteNestedScrollView.scrollTo(0, 0);

                controller.getBinding().layoutInputVote.cbMultiSelect.setChecked(false);
                controller.getBinding().layoutInputVote.cbLock.setChecked(false);

                controller.getMeetupRoomVoteViewModel().getVoteInputVisible().setValue(true);
                controller.getMeetupRoomVoteViewModel().getInputText().setValue(controller.getDefaultTitle());

                VoteOptionAdapter adapter = controller.getVoteInputAdapter();

                List<VoteOptionItem> params = new ArrayList<>();

                // A new vote starts with three option items, ids 1, 2 and 3, each carrying the
                // adapter's default title. A mutable copy of the list is submitted to the adapter.
                params.add(new VoteOptionItem(1, adapter.getDefaultTitle()));
                params.add(new VoteOptionItem(2, adapter.getDefaultTitle()));
                params.add(new VoteOptionItem(3, adapter.getDefaultTitle()));

                adapter.submitList(
                        CollectionsKt.toMutableList(
                                params
                        )
                );
                controller.getMeetupRoomVoteViewModel().getVoteEditing().setValue(true);

                callbacks.fragment.switchChatRoomType(ChatRoomType.MakeVotingInfo);

                AnalyticsTracker.getInstance(callbacks.fragment.requireContext()).trackEvent("TAP_CRATAE_VOTE", null);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isHost2 = this.host;
        String title2 = this.title;
        int hostVisibility = 0;
        int visibility;
        // Mask 9 covers a host change or a full rebind. safeUnbox turns a null host into false, so
        // with no host set hostVisibility is 8 (GONE) and the non-host title gets 0 (VISIBLE).
        if ((dirtyFlags & 9) != 0) {
            boolean isHost = ViewDataBinding.safeUnbox(isHost2);
            if ((dirtyFlags & 9) != 0) {
                if (isHost) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            hostVisibility = isHost ? 0 : 8;
            visibility = isHost ? 8 : 0;
        } else {
            visibility = 0;
        }
        // Runs only on a full rebind: it attaches the click listener and applies a letter spacing
        // read from a dimension resource.
        if ((dirtyFlags & 8) != 0) {
            this.voteInfoView.setOnClickListener(this.mClickListener);
            TextView view = this.voteInfoView;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 9) != 0) {
            this.voteInfoView.setVisibility(hostVisibility);
            this.noVotingTitleView.setVisibility(hostVisibility);
            this.noVotingTitleNotHostView.setVisibility(visibility);
        }
        // Mask 10 covers a title change or a full rebind. Both title views get the same text, and
        // visibility decides which one is seen.
        if ((dirtyFlags & 10) != 0) {
            TextBindingAdapter.setText(this.noVotingTitleView, title2);
            TextBindingAdapter.setText(this.noVotingTitleNotHostView, title2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which is part of masks 9 and 10, so visibility and titles are
            // refreshed along with the one-time listener setup.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
