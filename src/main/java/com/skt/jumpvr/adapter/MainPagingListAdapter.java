/*
 * Feeds a paged RecyclerView of lounge rows: square entries, meetup or invite rows, ad banners, an
 * optional trailing footer, and an error or empty row. getItemViewType picks the row kind from the
 * adapter's flags and from each MainListModel's type. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it using state set from outside: the menu state, the network
 * error state, the item callback and the footer flag. setMenuState must be called before meetup or
 * footer rows are created or bound, because those paths read it without a null check. Clicks go
 * back through ItemEventListener, and the position of a clicked meetup is remembered so
 * changeAlertIcon(boolean) can refresh that row later.
 */
package com.skt.jumpvr.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.SpringViewHolder;
import com.skt.jumpvr.model.dataset.MainListModel;
import com.skt.jumpvr.model.dataset.MainListModel.ModelType;
import com.skt.jumpvr.model.dataset.RoomMeetupList.BannerList;
import com.skt.jumpvr.model.dataset.RoomMeetupList.MeetupList;
import com.skt.jumpvr.model.dataset.RoomMeetupList.SquareMeetupList;
import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.dataset.response.InviteUser;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.ImageUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.io.Serializable;
import java.util.List;

import app.databinding.BannerItemBinding;
import app.databinding.EmptyMeetupBinding;
import app.databinding.LoungeSquareItemBinding;
import app.databinding.NoMoreListBinding;
import app.databinding.PartnershipHeaderBinding;
import app.databinding.RoomMeetupItemBinding2;
import app.prefs.SessionManager;
import app.text.UnityEventHandler;

public class MainPagingListAdapter extends PagedListAdapter<MainListModel, RecyclerView.ViewHolder> implements Serializable {

    private static final String TAG = MainPagingListAdapter.class.getSimpleName();

    /**
     * These are the codes getItemViewType returns and both switches test; VIEW_TYPE_MEETUP_LIST
     * has no case of its own and lands in the default meetup branch.
     */
    public final int VIEW_TYPE_SQUARE = 0;
    public final int VIEW_TYPE_MEETUP_LIST = 1;
    public final int VIEW_TYPE_NO_MORE_LIST = 2;
    public final int VIEW_TYPE_AD_BANNER = 3;
    public final int VIEW_TYPE_ERROR = 4;

    /**
     * Supplies the tab name, click path, zone flags and the "my" flag when meetup, footer and
     * empty rows are created or bound.
     */
    private MenuState mMenuState;
    /**
     * Null is treated as "not an error" by isErrorState, but the error row draws it as the blank
     * loading placeholder.
     */
    private NetWorkState mErrorState;
    private ItemEventListener callback;
    private int orientation;
    /**
     * Adapter position of the last meetup row clicked (invite rows never set it). It starts at 0,
     * so changeAlertIcon(boolean) before any click targets the first row.
     */
    private int selectedPosition = 0;
    /**
     * When true, one extra footer slot is added after the paged items and included in
     * getItemCount.
     */
    private boolean isBottomVisible = false;
    /**
     * Switches the empty-state text of the "my" tab to the guest wording.
     */
    private boolean isMainScreenOfGuestUser = false;

    public MainPagingListAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * 선택된 항목의 상태가 바뀌면 해당 항목만 새로고침..
     */
    public void changeAlertIcon(boolean isAlertReg) {
        // Refreshes the row the user last opened, which is what a change to that meetup's alert
        // should affect.
        changeAlertIcon(isAlertReg, selectedPosition);
    }

    /**
     * 아이템의 상태가 바뀌면 해당 항목만 새로고침..
     */
    public void changeAlertIcon(boolean isAlertReg, int position) {
        // getItem gives null for a placeholder that is not loaded yet, and invite rows carry no
        // meetup; in either case the row is left as it is.
        MainListModel mainListModel = getItem(position);
        if(mainListModel == null) return;
        MeetupList meetupList = mainListModel.getMeetupList();
        if(meetupList == null) return;

        // The flag is written as "Y" or "N" into the model the list holds, then notifyItemChanged
        // rebinds only this row instead of the whole list.
        if(isAlertReg) {
            meetupList.notiYn = "Y";
        } else {
            meetupList.notiYn = "N";
        }

        notifyItemChanged(position);
    }

    public MeetUpRoomDataSourceFactory.NetWorkState getErrorState() {
        return mErrorState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SQUARE:
                final LoungeSquareItemBinding loungeSquareBinding =
                        (LoungeSquareItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.lounge_square_item, parent, false);
                return new SquareMeetUpListViewHolder(loungeSquareBinding);
            case VIEW_TYPE_NO_MORE_LIST:
                final NoMoreListBinding viewNoMoreBinding =
                        (NoMoreListBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_no_more_meet_up_list, parent, false);
                return new NoMoreMeetUpListViewHolder(viewNoMoreBinding);
            case VIEW_TYPE_AD_BANNER:
                final BannerItemBinding bannerBinding =
                        (BannerItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.banner_item, parent, false);
                return new BannerListViewHolder(bannerBinding);
            case VIEW_TYPE_ERROR:
                final EmptyMeetupBinding emptyMeetupBinding =
                        (EmptyMeetupBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_error_meet_up_list, parent, false);
                return new ErrorListViewHolder(emptyMeetupBinding);
            default:
                final RoomMeetupItemBinding2 roomMeetupItem =
                        (RoomMeetupItemBinding2) UnityEventHandler.inflateBinding(parent, R.layout.room_meetup_item, parent, false);
                // The listener and menu-state text are set only when the row is created, so
                // changing the callback or menu state later does not reach rows that already
                // exist.
                roomMeetupItem.setListener(callback);

                UserRepository.getInstance(parent.getContext());
                // The binding's position variable receives the current user's index, not an
                // adapter position.
                roomMeetupItem.setPosition(UserRepository.Companion.getMyUserIndex());
                roomMeetupItem.setLanguageText(mMenuState.getTabName());
                roomMeetupItem.setInviteText(mMenuState.getClickPathName());
                roomMeetupItem.setVipRoom(mMenuState.getGlobalZone());

                orientation = parent.getContext().getResources().getConfiguration().orientation;

                return new MainPagingListViewHolder(roomMeetupItem);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer on and no paged items, getItemCount is 1 and isEmptyList is true, so
        // that one slot becomes the error row. With the footer off and no items the count is 0,
        // and no row is shown at all.
        if (isEmptyList() || isErrorState()) {
            return VIEW_TYPE_ERROR;
        }

        // The footer test runs before getItem, because the last slot lies past the paged data and
        // has no item of its own.
        if (isBottomVisible && position == getItemCount() - 1) {
            return VIEW_TYPE_NO_MORE_LIST;
        } else if (getItem(position).getModelType() == ModelType.BANNER) {
            return VIEW_TYPE_AD_BANNER;
        } else if (getItem(position).getModelType() == ModelType.SQUARE) {
            return VIEW_TYPE_SQUARE;
        } else {
            return VIEW_TYPE_MEETUP_LIST;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot past the paged items for the footer. For example, 20 loaded items with the
        // footer on give a count of 21, and position 20 is the footer.
        return isBottomVisible ? super.getItemCount() + 1 : super.getItemCount();
    }

    public void setIsMainScreenOfGuestUser(boolean isMainScreenOfGuestUser) {
        this.isMainScreenOfGuestUser = isMainScreenOfGuestUser;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Switches on the type the holder was created with, so each cast below matches the holder
        // class made in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_AD_BANNER:
                // A placeholder item is not bound, so the holder keeps whatever it showed before
                // until a later bind.
                if (getItem(position) == null) {
                    break;
                }
                bindBanner(getItem(position).getBannerList(), (BannerListViewHolder) holder, callback);
                break;
            case VIEW_TYPE_NO_MORE_LIST:
                // The "no more" text is shown on every tab except "my", where setHasNoMore gets
                // false.
                if (!mMenuState.getMy()) {
                    ((NoMoreMeetUpListViewHolder) holder).binding.setHasNoMore(true);
                } else {
                    ((NoMoreMeetUpListViewHolder) holder).binding.setHasNoMore(false);
                }
                // The scale animation is loaded and started again on each bind of the footer.
                Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.image_scale_action_thick);
                ((NoMoreMeetUpListViewHolder) holder).binding.noMoreText.startAnimation(animation);
                break;
            case VIEW_TYPE_ERROR:
                // Initial loading and an unset state both show empty text with the placeholder
                // bitmap. ERROR and NOT_SUCCESS_STATUS each have their own message and image.
                if (NetWorkState.FIRST_INIT_LOADING == mErrorState || mErrorState == null) {
                    ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText("");
                    ((ErrorListViewHolder) holder).binding.imgNoMeetUp.setImageBitmap(ImageUtil.getPlaceholderBitmap());

                } else {
                    if (NetWorkState.ERROR == mErrorState) {
                        ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText(R.string.main_error);
                        ((ErrorListViewHolder) holder).binding.imgNoMeetUp.setImageResource(R.drawable.error);

                    } else if (NetWorkState.NOT_SUCCESS_STATUS == mErrorState) {
                        ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText(R.string.not_success_status);
                        ((ErrorListViewHolder) holder).binding.imgNoMeetUp.setImageResource(R.drawable.image_mobile_auth_error);

                    } else {
                        // Any other state means the result is empty. The local and global tabs
                        // share the "no room" text. The "my" tab picks guest or member wording. A
                        // tab with none of these flags gets no new text or image.
                        if (mMenuState.getLocalZone()) {
                            ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText(R.string.localnoroom);
                            ((ErrorListViewHolder) holder).binding.imgNoMeetUp.setImageResource(R.drawable.no_meetup);

                        } else if (mMenuState.getGlobalZone()) {
                            ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText(R.string.localnoroom);
                            ((ErrorListViewHolder) holder).binding.imgNoMeetUp.setImageResource(R.drawable.no_meetup);

                        } else if (mMenuState.getMy()) {
                            if (isMainScreenOfGuestUser) {
                                ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText(R.string.my_no_avatar_name);
                            } else {
                                ((ErrorListViewHolder) holder).binding.txtNoMeetUp.setText(R.string.nomyroom1);
                            }
                            ((ErrorListViewHolder) holder).binding.imgNoMeetUp.setImageResource(R.drawable.no_meetup);
                        }
                    }
                }

                break;
            case VIEW_TYPE_SQUARE:
                // A placeholder square item is left unbound, just like the banner case.
                if (getItem(position) == null) {
                    break;
                }
                ((SquareMeetUpListViewHolder) holder).binding.setMeetup(getItem(position).getSquareMeetupList());
                ((SquareMeetUpListViewHolder) holder).binding.setCallback(callback);
                break;
            default:
                if (getItem(position) == null) {
                    break;
                }
                MainPagingListViewHolder viewHolder = (MainPagingListViewHolder) holder;
                // The meetup's room user count is passed as the participant count (0 for an invite
                // row without a meetup), and only row 0 is marked as host online.
                viewHolder.binding.setParticipantCount(getItem(position).getMeetupList() != null ? getItem(position).getMeetupList().roomUserCnt : 0);
                viewHolder.binding.setMeetup(getItem(position).getMeetupList());
                viewHolder.binding.setInviteInfo(getItem(position).getInviteInfo());
                viewHolder.binding.setHostOnline(0 == position);
                // Every meetup row gets the same selected flag, read from the session setting
                // rather than from selectedPosition.
                boolean isSelected = SessionManager.getInstance(holder.itemView.getContext()).isMeetupChoRenderingActive();
                viewHolder.binding.setSelected(isSelected);
                // Applies the bindings now rather than on the next frame, so the row is drawn with
                // this item's values.
                viewHolder.binding.executePendingBindings();
                // The lambda reads the holder's current adapter position when clicked. A row with
                // invite info sends the invite instead of opening the meetup.
                viewHolder.binding.mainContainer.setOnClickListener(v -> {
                    int clickedPosition = viewHolder.getAdapterPosition();
                    // NO_POSITION means the row was removed or the data is being updated, and the
                    // click is then ignored.
                    if (clickedPosition == RecyclerView.NO_POSITION) return;
                    MainListModel clickedModel = getItem(clickedPosition);
                    if (clickedModel.getInviteInfo() == null) {
                        // Only meetup clicks update selectedPosition, so a later
                        // changeAlertIcon(boolean) refreshes this row.
                        this.selectedPosition = clickedPosition;

                        MeetupList clickedItem = clickedModel.getMeetupList();
                        // The tab name is passed as the path; the interface's default forwards to
                        // onMeetupClick and drops the path.
                        callback.onMeetupTabClick(clickedItem, mMenuState.getTabName());
                    } else {
                        callback.onInviteClick(clickedModel.getInviteInfo(), clickedPosition);
                    }
                });
        }
    }

    public boolean isEmptyList() {
        // Leaves the footer slot out of the count. For example, with the footer on and no items, 1
        // - 1 = 0 gives an empty list.
        return this.isBottomVisible ? (getItemCount() - 1) == 0 : getItemCount() == 0;
    }

    public boolean isErrorState() {
        // FIRST_INIT_LOADING counts as an error, so the placeholder row stands in for the list
        // while the first page loads. Null and any other state let the items show.
        return this.mErrorState != null && (NetWorkState.ERROR == mErrorState || NetWorkState.FIRST_INIT_LOADING == mErrorState || NetWorkState.NOT_SUCCESS_STATUS == mErrorState);
    }

    /**
     * The setters only store the value and call no notify method, so the new state appears on the
     * next bind or after the caller refreshes the list.
     */
    public void setErrorState(MeetUpRoomDataSourceFactory.NetWorkState state) {
        this.mErrorState = state;
    }

    public void setCallback(ItemEventListener cb) {
        this.callback = cb;
    }

    public void setMenuState(MeetUpRoomDataSourceFactory.MenuState state) {
        this.mMenuState = state;
    }

    public void setBottomVisible(boolean visible) {
        this.isBottomVisible = visible;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public static final DiffUtil.ItemCallback<MainListModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<MainListModel>() {
        @Override
        public boolean areItemsTheSame(MainListModel oldItem, MainListModel newItem) {
            // Models are matched by their stored position. A different model arriving at an old
            // position is therefore treated as a content change of the same row, not as a move.
            return oldItem.getPosition() == newItem.getPosition();
        }

        @Override
        public boolean areContentsTheSame(MainListModel oldMeetup, MainListModel newMeetup) {
            // NOTE: if you use equals, your object must properly override Object#equals()
            // Incorrectly returning false here will result in too many animations.
            return oldMeetup.equals(newMeetup);
        }
    };

    public static class PartnershipHeaderViewHolder extends SpringViewHolder implements Serializable {

        public final PartnershipHeaderBinding binding;

        public PartnershipHeaderViewHolder(final PartnershipHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class MainPagingListViewHolder extends SpringViewHolder implements Serializable {

        public final RoomMeetupItemBinding2 binding;

        public MainPagingListViewHolder(final RoomMeetupItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SquareMeetUpListViewHolder extends SpringViewHolder implements Serializable {

        public final LoungeSquareItemBinding binding;

        public SquareMeetUpListViewHolder(final LoungeSquareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class NoMoreMeetUpListViewHolder extends SpringViewHolder implements Serializable {

        public final NoMoreListBinding binding;

        public NoMoreMeetUpListViewHolder(final NoMoreListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class BannerListViewHolder extends SpringViewHolder implements Serializable {

        public final BannerItemBinding binding;

        public BannerListViewHolder(final BannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ErrorListViewHolder extends SpringViewHolder implements Serializable {

        public final EmptyMeetupBinding binding;

        public ErrorListViewHolder(final EmptyMeetupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static so any BannerListViewHolder can be bound with it. It sets the banner data, loads the
     * thumbnail clipped to R.dimen.radius, tints the background, and then attaches the listener.
     */
    public static void bindBanner(final BannerList item, BannerListViewHolder holder, ItemEventListener callback) {
        holder.binding.setBannerList(item);

        ViewBindingUtils.loadClippedImage(holder.binding.bannerImage,
                item.thumbnailUrl,
                holder.itemView.getContext().getResources().getDimension(R.dimen.radius),
                null,
                null);

        // The catch-all means a missing or unparsable bgColor, or a drawable that is not a
        // GradientDrawable, only leaves the background unset; the listener below is still
        // attached.
        try {
            GradientDrawable d = (GradientDrawable) ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.btn_upload_setting);
            if(d != null) {
                // mutate gives this view its own copy of the drawable's state, so setting the
                // colour does not recolour other views that use the same resource.
                GradientDrawable drawable = (GradientDrawable) d.mutate();

                int iColor;
                // Accepts the colour with or without a leading '#'; for example, "FF8800" is
                // parsed as "#FF8800".
                if(item.bgColor.startsWith("#")) {
                    iColor = Color.parseColor(item.bgColor);
                } else {
                    iColor = Color.parseColor("#"+item.bgColor);
                }

                drawable.setColor(iColor);
                holder.binding.bannerImage.setBackground(drawable);
            }
        } catch (Exception e) {
        }

        holder.binding.setBannerListener(callback);
    }

    @SuppressLint("DefaultLocale")
    public static void setHostNickName(TextView textView, MeetupList meetup, InviteInfo inviteInfo) {
        StringBuilder sb = new StringBuilder();
        if(meetup != null && meetup.speakerNameList != null && (inviteInfo == null || inviteInfo.getInviteUserList() == null)) {
            for(int i=0; i<meetup.speakerNameList.size(); i++) {
                sb.append(meetup.speakerNameList.get(i));
                // The separator goes only between names, so A, B and C become "A, B, C".
                if(i != meetup.speakerNameList.size()-1) {
                    sb.append(", ");
                }
            }
        } else {
            if(inviteInfo != null && inviteInfo.getInviteUserList() != null) {
                List<InviteUser> userList = inviteInfo.getInviteUserList();
                if(!userList.isEmpty()) {
                    String nickName = userList.get(0).getNickName();

                    int otherCnt = userList.size()-1;
                    if(otherCnt > 0) {
                        sb.append(textView.getResources().getString(R.string.OneToOneInvitationTitle, nickName, otherCnt));
                    } else {
                        sb.append(nickName);
                    }
                }
            }
        }
        textView.setText(sb.toString());
    }

    public static void setMeetupLanguageList(TextView textView, MeetupList meetup, Boolean isGlobalTab, Boolean setMeetupLanguageListDot) {
        // With the dot flag TRUE, only the visibility is set: the view is hidden when the language
        // text is empty. With null or FALSE, the text itself is set, and it is empty when the
        // meetup or its text is null.
        String lanageList = "";
        if(meetup != null && meetup.langNameTxt != null) {
            lanageList = meetup.langNameTxt;
        }

        if(setMeetupLanguageListDot == Boolean.TRUE) {
            textView.setVisibility( TextUtils.isEmpty(lanageList) ? View.GONE : View.VISIBLE);
        } else {
            textView.setText(lanageList);
        }
    }

    /** The callback lounge lists take; it is an ItemEventListener under the name those lists use. */
    public interface MainPagingAdapterCallback extends ItemEventListener {
    }

    /**
     * Row click callbacks. The position-taking and tab variants have defaults that forward to the
     * plain methods, so an implementer must supply only the five abstract methods.
     */
    public interface ItemEventListener {

        /**
         * The default drops the position and forwards to onMeetupClick.
         */
        default void onMeetupClickAt(MeetupList item, int position) {
            onMeetupClick(item);
        }

        void onMeetupClick(MeetupList item);

        /**
         * The default drops the position and forwards to onMeetupClickWithPath.
         */
        default void onMeetupClickWithPathAt(MeetupList item, String path, int position) {
            onMeetupClickWithPath(item, path);
        }
        void onMeetupClickWithPath(MeetupList item, String path);

        /**
         * The adapter's meetup rows call this one; its default ignores the path.
         */
        default void onMeetupTabClick(MeetupList item, String path) {
            onMeetupClick(item);
        }

        void onBannerClick(BannerList item);

        void onSquareClick(SquareMeetupList item);

        void onInviteClick(InviteInfo item, int position);
    }
}
