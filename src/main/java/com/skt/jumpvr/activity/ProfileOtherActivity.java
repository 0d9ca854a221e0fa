/*
 * Shows another user's profile and lets the viewer follow or unfollow them, open their follower or
 * following list, report them, open their SNS links and browse their memorial images. The profile
 * comes either from the network through `ProfileOtherViewModel.refreshProfile` or from a parceled
 * profile in the intent, which is wrapped as a status-200 response and posted to the same
 * `profileResult` LiveData. The observers registered in `onCreate` then fill the screen. Tapping a
 * memorial image inflates a pager overlay over the profile, and back closes it first. Follow
 * changes and refreshes reported by the friends list set the `NeedRefreshProfile` result so the
 * caller can reload.
 */
package com.skt.jumpvr.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.MeasuredViewPagerVer2;
import com.skt.jumpvr.model.dataset.MemorialImageList;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.repository.FriendFollowRepository;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;
import com.skt.jumpvr.viewmodel.SwitchUserObserverA;

import app.databinding.ProfileOtherBinding;
import app.text.NetworkEventListenerFactory;

import com.skt.jumpvr.adapter.MemorialImageAdapter;
import com.skt.jumpvr.adapter.MemorialImagePagerAdapter;
import com.skt.jumpvr.network.RetrofitResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProfileOtherActivity extends BaseActivity {

    public ProfileOtherViewModel viewModel;
    public ProfileOtherBinding binding;

    /**
     * Target user's index, read from the `userIdx` extra with 10 as the default, and used for
     * follow, report and friends-list requests.
     */
    public int userIdx;

    public MemorialImageAdapter memorialAdapter;

    /**
     * Non-null only while the memorial pager overlay is attached; `onBackPressed` checks it to
     * decide whether back closes the overlay or acts on the screen.
     */
    public ViewGroup memorialViewer;

    /**
     * Memorial grid taps open a full pager on the tapped image; a second tap that
     * `DeviceUtil.isDoubleClickDefault` reports as a double click is ignored so only one overlay
     * is added.
     */
    public final MemorialImageAdapter.MemorialItemClickListener memorialItemListener = new MemorialImageAdapter.MemorialItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (DeviceUtil.isDoubleClickDefault()) return;

            // The card is inflated with no parent and then added to `otherProfileArea`, while
            // `linearArea` is hidden until back removes the card.
            memorialViewer = (ViewGroup) ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.horizontal_card, null);
            binding.otherProfileArea.addView(memorialViewer);
            binding.linearArea.setVisibility(View.GONE);

            MeasuredViewPagerVer2 viewPager = memorialViewer.findViewById(R.id.pager);
            viewPager.setClipToPadding(false);
            // A 24dp margin converted to pixels; at density 2.0 it is 48px, and half of it (24px)
            // becomes the gap between pages.
            int pageMargin = (int) (24 * getResources().getDisplayMetrics().density);
            viewPager.setPadding(0, 0, 0, 0);
            viewPager.setPageMargin(pageMargin / 2);
            // Reads the loaded profile from `profileResult`, so this listener relies on a response
            // having been delivered before the grid has items to tap.
            viewPager.setAdapter(new MemorialImagePagerAdapter(ProfileOtherActivity.this, viewModel.profileResult.getValue().data.profile.memorialImageList));
            viewPager.setCurrentItem(position);

            TextView visibleMemorialCount = memorialViewer.findViewById(R.id.memorialCount);
            // The counter is 1-based: tapping the third image (position 2) shows "3".
            visibleMemorialCount.setText(String.valueOf(position+1));
            TextView totalMemorialCount = memorialViewer.findViewById(R.id.memorialTotalCount);
            // Builds the total as "/" plus the list size, for example "/7", so together with the
            // counter it reads "3/7".
            totalMemorialCount.setText(NetworkEventListenerFactory.newBuilderString("/").append(viewModel.profileResult.getValue().data.profile.memorialImageList.size()).toString());

            TextView memorialDate = memorialViewer.findViewById(R.id.btn_share);
            memorialDate.setText(formatMemorialDate(position));

            // The page listener keeps the counter and the date text in step as the user swipes.
            viewPager.addOnPageChangeListener(new ProfilePageChangeListener(ProfileOtherActivity.this, visibleMemorialCount, memorialDate));

            TextView titleV = memorialViewer.findViewById(R.id.btn_exit);
            titleV.setText(String.format(getString(R.string.s_does_not_leave_memorial_title), viewModel.profileResult.getValue().data.profile.userNickname));

            memorialViewer.findViewById(R.id.close_cel).setOnClickListener(new ActivityClickListener(ProfileOtherActivity.this, 4));
        }

        // Long presses on memorial images do nothing.
        @Override
        public void onItemLongClick(View view, long position) {

        }
    };

    /**
     * Set on the binding in `onCreate`, so the layout's click bindings arrive here and are told
     * apart by comparing the view with the binding's fields.
     */
    public final ProfileOtherBindingHandler bindingHandler = new ProfileOtherBindingHandler() {

        /**
         * The profile's clicks, as the profile popup handles its own: back, follow and unfollow, the
         * follower and following lists, the report menu and its entry, and the two SNS links.
         */
        @Override
        public void onClick(View view) {
            ProfileOtherActivity activity = ProfileOtherActivity.this;
            if (view == binding.otherBtnBack) {
                onBackPressed();
            } else if (view == binding.otherBtnFollow) {
                // Action 0 follows through the repository, and action 1 goes through the view
                // model's `toggleFollow`.
                refreshProfile(activity, 0);
            } else if (view == binding.otherBtnFollowCancel) {
                refreshProfile(activity, 1);
            } else if (view == binding.otherFollowerCount) {
                // Follow type 0 opens the follower list and 1 the following list.
                openFriendsList(activity, 0);
            } else if (view == binding.otherFollowingCount) {
                openFriendsList(activity, 1);
            } else if (view == binding.otherBtnReport) {
                // The report button only toggles the menu between shown and gone; the report entry
                // below hides it again before opening `ReportActivity`.
                binding.otherReportLayout.setVisibility(binding.otherReportLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            } else if (view == binding.otherReport) {
                binding.otherReportLayout.setVisibility(View.GONE);
                startActivity(new Intent(activity, ReportActivity.class).putExtra("userIdx", userIdx));
            } else if (view == binding.otherSns1 || view == binding.otherSns2) {
                ArrayList<String> snsUrlList = viewModel.profileResult.getValue().data.profile.snsUrlList;
                // The first SNS button opens URL index 0 and the second index 1.
                openUrl(activity, snsUrlList.get(view == binding.otherSns1 ? 0 : 1));
            }
        }
    };

    /**
     * Callback type that the layout's data binding calls for clicks.
     */
    public interface ProfileOtherBindingHandler {

        void onClick(View view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 10 is used when the caller passes no `userIdx` extra.
        userIdx = getIntent().getIntExtra("userIdx", 10);
        viewModel = new ViewModelProvider(this).get(ProfileOtherViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_other_layout);
        binding.setCallback(bindingHandler);

        // Only below API 28, `linearArea` is made focusable in touch mode so it can hold focus.
        if (Build.VERSION.SDK_INT < 28) {
            binding.linearArea.setFocusable(true);
            binding.linearArea.setFocusableInTouchMode(true);
        }

        binding.followBtn.setVisibility(View.GONE);

        View mainLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new com.skt.jumpvr.util.ViewInsetsListener(mainLayout));

        // The following flag starts false; `toggleDetailsVisibility` flips it and back press
        // clears it before leaving the screen.
        binding.setFollowingFlag(false);

        binding.otherReportLayout.setOnTouchListener(new RoomObserver(ProfileOtherActivity.this, 1));
        // Observers are registered before `loadProfile`; `postValue` delivers later on the main
        // thread, and LiveData hands the latest value to active observers.
        viewModel.profileResult.observe(this, new HomeDialogAction(this, 3));
        viewModel.integerData.observe(this, new LiveDataObserver(ProfileOtherActivity.this, 1));
        viewModel.resultCode.observe(this, new SwitchingObserver(this, 2));

        ProfileOther profileOtherPacked = null;
        // A parceled profile in `PackProfileOther` skips the network; without it
        // `profileOtherPacked` stays null and `loadProfile` fetches.
        if (getIntent().hasExtra("PackProfileOther") == true) {
            profileOtherPacked = new ProfileOther();
            profileOtherPacked.profile = getIntent().getParcelableExtra("PackProfileOther");
        }
        loadProfile(profileOtherPacked);

        // The adapter starts empty here; the `profileResult` observer is what supplies images once
        // the profile arrives.
        memorialAdapter = new MemorialImageAdapter();
        memorialAdapter.listener = memorialItemListener;
        binding.profileOtherMomentList.setAdapter(memorialAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // In the Flexbox library, 1 is `FlexWrap.WRAP` and 0 is `JustifyContent.FLEX_START`, so
        // thumbnails wrap into rows packed to the start.
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        binding.profileOtherMomentList.setLayoutManager(layoutManager);
    }

    /**
     * Null means fetch from the network for `userIdx`, and any exception from that call is printed
     * and swallowed. Otherwise the given profile is posted as a synthetic response with status
     * 200, so both paths reach observers the same way.
     */
    public final void loadProfile(ProfileOther profileOtherPacked) {
        if (profileOtherPacked == null) {
            try {
                viewModel.refreshProfile(this, userIdx);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RetrofitResponse<ProfileOther> temp = new RetrofitResponse<>();
            temp.status = 200;
            temp.data = profileOtherPacked;
            // 외부에서 패킹된 데이터로 데이터 넘김
            viewModel.profileResult.postValue(temp);
        }
    }

    /**
     * Hides the soft keyboard when an UP or MOVE lands outside the focused `EditText`;
     * WebView-internal editors are excluded. The event is always passed on to `super`.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the screen position into the view's parent coordinates: with rawX 500, the
            // view at screen x 100 and left 40, x is 440, which is then tested against
            // left..right.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * `imgTimeUtc` holds seconds, so it is multiplied by 1000 for `Date` (1,700,000,000 s becomes
     * 1,700,000,000,000 ms), then formatted with the `format_date` resource pattern in the default
     * locale and time zone.
     */
    public final String formatMemorialDate(int position) {
        ArrayList<MemorialImageList> fileInfo = viewModel.profileResult.getValue().data.profile.memorialImageList;
        final int MILLISECOND = 1000;
        long lTime = fileInfo.get(position).imgTimeUtc;
        long imgTime = lTime * MILLISECOND;
        Date date = new Date(imgTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.format_date));
        simpleDateFormat.format(date);
        String formatDate = simpleDateFormat.format(date);
        return formatDate;
    }

    /**
     * Null or false becomes true, and true becomes false.
     */
    public final void toggleDetailsVisibility() {
        binding.setFollowingFlag(binding.mFollowingFlag == null || binding.mFollowingFlag != true);
    }

    /**
     * Any returning activity that sets `NeedRefreshProfile` triggers a network reload, whatever
     * the request code, and the flag is passed on to this screen's own caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getBooleanExtra("NeedRefreshProfile", false)) {
            loadProfile(null);
            setResult(RESULT_OK, new Intent().putExtra("NeedRefreshProfile", true));
        }
    }

    /**
     * Back is handled in layers: it first closes the memorial overlay and restores `linearArea`,
     * then it clears the following flag, and only after that does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (memorialViewer != null) {
            binding.linearArea.setVisibility(View.VISIBLE);
            ViewGroup parent = (ViewGroup) memorialViewer.getParent();
            if (parent != null) {
                parent.removeView(memorialViewer);
            }
            memorialViewer = null;
        } else {
            if (binding.mFollowingFlag == Boolean.TRUE) toggleDetailsVisibility();
            else super.onBackPressed();
        }
    }

    /**
     * Request code for the friends list; its result comes back through `onActivityResult`.
     */
    private static final int REQ_CODE_FRIENDS_LIST = 5;


    /**
     * Action 1 toggles the follow through the view model, and action 0 follows through
     * `FriendFollowRepository`; any other value sends no request. The refresh result is set right
     * away in every case, before the request finishes.
     */
    public static void refreshProfile(ProfileOtherActivity activity, int action) {
        if (action == 1) {
            activity.viewModel.toggleFollow(activity, activity.userIdx);
        } else if (action == 0) {
            FriendFollowRepository.getInstance().followFriend(activity, activity.userIdx).subscribe(new SwitchUserObserverA(activity.viewModel,activity, activity.userIdx));
        }
        activity.setResult(RESULT_OK, new Intent().putExtra("NeedRefreshProfile", true));
    }

    /**
     * The friends list is told it was opened from a profile, and it gets this user's index in
     * `extra_from_profile_type`.
     */
    public static void openFriendsList(ProfileOtherActivity activity, int followType) {
        Intent intent = new Intent(activity, FriendsListActivity.class);
        intent.putExtra("extra_follow_type", followType);
        intent.putExtra("extra_from_profile", true);
        intent.putExtra("extra_from_profile_type", activity.userIdx);
        activity.startActivityForResult(intent, REQ_CODE_FRIENDS_LIST);
    }

    /**
     * A null or empty URL does nothing; a URL that cannot be parsed or opened, for example when no
     * app handles it, shows a retry toast instead of crashing.
     */
    public static void openUrl(ProfileOtherActivity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                Toast.makeText(activity, R.string.s_try_again, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
