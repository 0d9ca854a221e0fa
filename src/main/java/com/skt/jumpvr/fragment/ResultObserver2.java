/*
 * Observer whose type selects one of four result handlers; target and value hold the receiver and
 * the extra data each handler needs. Type 0 forwards a sanction result and its comment to a
 * comment reply sheet, and type 1 feeds a loaded follower page into the follow list adapter. Type
 * 2 handles a request result for the home fragment's bottom dialog, and the default runs a hall of
 * fame result through filters into HallOfFameToastConsumer.
 */
package com.skt.jumpvr.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.MainBottomDialog;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.model.post.CommentListItem;
import com.skt.jumpvr.util.OnceValue;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;
import com.skt.jumpvr.viewmodel.MainViewModel;

import java.util.Optional;

import kotlin.Pair;

public final class ResultObserver2 implements Observer {

    public final Object target;
    public final Object value;
    public final int type;
    public ResultObserver2(final Object target, final Object value, final int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onChanged(final Object o) {
        final Object target = this.target;
        switch (this.type) {
            case 0 -> {
                ((CommentReplyBottomSheetFragment) target).handlePostSanction(
                        (CommentListItem) this.value, (OnceValue) o);
            }
            case 1 -> {
                final FollowListFragment fragment = (FollowListFragment)target;
                final FriendListViewModel2 viewModel2 = (FriendListViewModel2)this.value;
                final FriendListViewModel2.FriendList mFriendList = (FriendListViewModel2.FriendList)o;
                final LiveData<Integer> followerCountData = viewModel2.followerCount;
                final int followerCount;
                // Missing follower count data, or a missing value, counts as 0 followers.
                if (followerCountData != null && followerCountData.getValue() != null) {
                    followerCount = viewModel2.followerCount.getValue().intValue();
                } else {
                    followerCount = 0;
                }
                // The fragment's page number is synced to the view model's last follower page
                // before the adapter receives it.
                final int pageNo = fragment.pageNo = viewModel2.lastFollowerPage;
                fragment.adapter.onFollowerPageLoaded(mFriendList, followerCount, pageNo, viewModel2.followerTotalPages);
                // isLoading is cleared only after the page has been handed to the adapter.
                fragment.adapter.isLoading = false;
                fragment.isEmpty.set(followerCount > 0);
            }
            case 2 -> {
                final HomeFragment fragment = (HomeFragment) target;
                final MainViewModel viewModel = (MainViewModel) this.value;
                final Pair pair = (Pair) o;
                // Only the answer to the latest request counts: the pair's first element must
                // equal lastRequestTime. That time is then reset to 0, so the same pair no longer
                // matches unless its time was 0.
                if (pair != null && pair.getFirst() != null && pair.getSecond() != null
                        && ((Long) pair.getFirst()).longValue() == fragment.lastRequestTime) {
                    fragment.lastRequestTime = 0L;
                    final int resultCode = (Integer) pair.getSecond();
                    final Fragment bottomDialog = fragment.mainBottomDialog;
                    // Nothing changes unless the bottom dialog still exists and is attached.
                    if (bottomDialog != null && bottomDialog.isAdded()) {
                        // Result 200 switches the button back to NOTIFICATION_REGI and shows the
                        // cancel message. Result 900 dismisses the dialog and reloads the main
                        // page, and any other code does nothing.
                        if (resultCode == 200) {
                            fragment.mainBottomDialog.setBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_REGI);
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.notification_cancel_msg), Toast.LENGTH_SHORT).show();
                        } else if (resultCode == 900) {
                            fragment.mainBottomDialog.dismiss();
                            final JumpVrApplication application = JumpVrApplication.instance;
                            // The paged list is invalidated before observeMainPage runs with the
                            // application instance.
                            viewModel.invalidatePagedList();
                            viewModel.observeMainPage(application);
                        }
                    }
                }
            }
            default -> {
                final HallOfFameCallback handler = (HallOfFameCallback) target;
                final HomeSpaceKaraokeHallOfFame hallOfFame = (HomeSpaceKaraokeHallOfFame) this.value;
                final OnceValue onceValue = (OnceValue) o;
                // An empty OnceValue, a pair rejected by FilterPredicate type 1 for this entry, or
                // a second element rejected by StatusOkPredicate each stop the chain before the
                // consumer runs.
                Optional.ofNullable(onceValue).map(FieldExtractor.resultPair)
                        .filter(new FilterPredicate(hallOfFame, 1)).map(MappingFunction.secondGetter)
                        .filter(StatusOkPredicate.instance)
                        .ifPresent(new HallOfFameToastConsumer(handler, hallOfFame));
            }
        }
    }
}
