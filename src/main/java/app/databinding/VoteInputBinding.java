/*
 * Declares the view references and bound variables of a vote input layout for data binding. The
 * constructor receives seventeen views in a fixed order and stores fifteen of them as final
 * fields, which callers can use directly. The click callback and the vote view model are public
 * fields set through abstract setters, so how they reach the views is decided by the implementing
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.VoteInputController;
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel;

public abstract class VoteInputBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbLock;

    @NonNull
    public final CheckBox cbMultiSelect;

    @NonNull
    public final ImageView imgAddOptionItem;

    @NonNull
    public final ImageView imgInputVoteCancel;

    @NonNull
    public final RecyclerView rvInputVoteOption;

    @NonNull
    public final TextView tvVoteInputTopTitle;

    @NonNull
    public final TextView txtAddVoteOptionItem;

    @NonNull
    public final TextView txtInputVoteFinish;

    @NonNull
    public final TextView txtInputVoteLock;

    @NonNull
    public final TextView txtInputVoteMaxCountInfo;

    @NonNull
    public final TextView txtInputVoteMultiSelect;

    @NonNull
    public final TextView txtInputVotePeriodNotice;

    @NonNull
    public final TextView txtInputVoteTitle;

    @NonNull
    public final TextView txtInputVoteTitleQ;

    @NonNull
    public final NestedScrollView voteNestedScrollView;

    /**
     * Unlike the other bindings, these fields have no m prefix. They are public and not final, so
     * they can be assigned directly, which skips whatever the abstract setters do.
     */
    public VoteInputController.ViewClickListener callback;

    public MeetupRoomVoteViewModel viewModel;

    /**
     * The final fields are assigned only here. A caller that passes two views of the same type in
     * swapped order compiles but leaves the fields pointing at the wrong views.
     */
    public VoteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbLock, CheckBox cbMultiSelect, ImageView imgAddOptionItem,
        ImageView imgInputVoteCancel, ImageView imgInputVotePeriodNotice,
        ConstraintLayout layoutInputVoteContent, RecyclerView rvInputVoteOption,
        TextView tvVoteInputTopTitle, TextView txtAddVoteOptionItem,
        TextView txtInputVoteFinish, TextView txtInputVoteLock,
        TextView txtInputVoteMaxCountInfo, TextView txtInputVoteMultiSelect,
        TextView txtInputVotePeriodNotice, TextView txtInputVoteTitle,
        TextView txtInputVoteTitleQ, NestedScrollView voteNestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLock = cbLock;
        this.cbMultiSelect = cbMultiSelect;
        this.imgAddOptionItem = imgAddOptionItem;
        this.imgInputVoteCancel = imgInputVoteCancel;
        this.rvInputVoteOption = rvInputVoteOption;
        this.tvVoteInputTopTitle = tvVoteInputTopTitle;
        this.txtAddVoteOptionItem = txtAddVoteOptionItem;
        this.txtInputVoteFinish = txtInputVoteFinish;
        this.txtInputVoteLock = txtInputVoteLock;
        this.txtInputVoteMaxCountInfo = txtInputVoteMaxCountInfo;
        this.txtInputVoteMultiSelect = txtInputVoteMultiSelect;
        this.txtInputVotePeriodNotice = txtInputVotePeriodNotice;
        this.txtInputVoteTitle = txtInputVoteTitle;
        this.txtInputVoteTitleQ = txtInputVoteTitleQ;
        this.voteNestedScrollView = voteNestedScrollView;
    }

    /**
     * Abstract: each implementing binding decides how the callback is stored and applied.
     */
    public abstract void setCallback(VoteInputController.ViewClickListener callback);

    /**
     * Abstract like setCallback; this class never reads viewModel itself.
     */
    public abstract void setViewModel(MeetupRoomVoteViewModel viewModel);

}
