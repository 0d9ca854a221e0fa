/*
 * A fragment that shows the meetup room users as a selectable list for changing the host. It
 * observes the repository's meetup room user list with a UserObserver tied to the view lifecycle
 * and shows the rows through UserListAdapter. The adapter holds the users and the selected user. A
 * row click stores that user as selectedUser and rebinds every row, so rows are marked selected by
 * matching connect uids.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MeetupHostChangeBinding;
import app.databinding.MeetupUserSelectBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UserListFragment2 extends Fragment {
    public static final int defaultPosition = 0;
    public UserListAdapter adapter;
    public MeetupHostChangeBinding binding;
    /**
     * Passed to the binding so the layout can reach this fragment through getFragment().
     */
    public final UserListBindingListener listener = new UserListBindingListener() {
        @Override
        public UserListFragment2 getFragment() {
            return UserListFragment2.this;
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_change_host, container, false);
        binding.setHostChangeListener(listener);
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // this method returns, so the adapter created below exists before the first update.
        UserRepository.getInstance(getContext()).getMeetupRoomUserList().observe(getViewLifecycleOwner(), new UserObserver(this, 4));

        adapter = new UserListAdapter(getContext());
        binding.userListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.userListView.setAdapter(adapter);
        return binding.getRoot();
    }

    public interface UserListBindingListener {
        /** The change-host fragment whose list this listener serves (the binding reads its adapter). */
        UserListFragment2 getFragment();
    }

    public static class UserListAdapter extends RecyclerView.Adapter {

        /**
         * Starts empty, so the list shows no rows until users are added.
         */
        public List<MeetupRoomUser> users = new ArrayList<>();
        /**
         * Null until a row is clicked, yet onBindViewHolder reads its connect uid for every row,
         * so it must be set before any row binds.
         */
        public MeetupRoomUser selectedUser; // 선택한 hostUser


        public UserListAdapter(Context ctx) {

        }


        /**
         * master user를 반환 (없으면 빈 user)
         */
        public final MeetupRoomUser getMasterUser() {
            // The first master in list order is returned; an empty list, or one without a master,
            // yields a new blank user.
            for (MeetupRoomUser user : users) {
                if (user.isMaster())
                    return user;
            }
            return new MeetupRoomUser();
        }

        @Override
        public int getItemCount() {
            return users.size();
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.binding.setUser(users.get(position));
            // The selected state is recomputed from selectedUser on every bind, which is why a
            // change of selection rebinds all rows.
            viewHolder.binding.btnUserSelectMaster.setSelected(selectedUser.getConnectUid() == users.get(position).getConnectUid());
            // Applies the bindings at once so a recycled row does not briefly show the previous
            // user's data.
            viewHolder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MeetupUserSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_meetup_user_select, parent, false);
            // Every row shares the adapter's single selectListener.
            binding.setCallback(selectListener);
            return new UserViewHolder(binding);

        }

        public static class UserViewHolder extends RecyclerView.ViewHolder {
            public MeetupUserSelectBinding binding;

            public UserViewHolder(MeetupUserSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public interface UserSelectListener {
            void onUserSelected(MeetupRoomUser user);
        }

        public final UserSelectListener selectListener = new UserSelectListener() {
            public void onUserSelected(MeetupRoomUser user) {
                UserListAdapter.this.selectedUser = user;
                LogUtil.logDebug("selectUserUid", String.valueOf(user.getConnectUid()));
                // All rows are redrawn because the previously selected row must also clear its
                // state and its position is not tracked.
                notifyDataSetChanged();
            }
        };
    }


}
