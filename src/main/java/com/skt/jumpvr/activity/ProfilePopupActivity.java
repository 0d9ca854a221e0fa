/*
 * Popup form of another user's profile, built on the same `ProfileOtherViewModel`. It loads the
 * profile from the network or from a parceled extra in the same way as the full profile screen.
 * Its follow action calls `followLandHost` with the `isLaunchFromSpecialLand` flag from the
 * intent. Opening the friends list finishes the popup and forwards the result to the popup's
 * caller. Every resume after the first sends the `broadcast_init_player` broadcast.
 */
package com.skt.jumpvr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.FriendFollowRepository;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;
import com.skt.jumpvr.viewmodel.SwitchUserObserverB;

import app.databinding.ProfilePopupBinding;

@Deprecated
public class ProfilePopupActivity extends BaseActivity {

    public ProfileOtherViewModel viewModel;

    public ProfilePopupBinding binding;


    public int userIdx;
    public String userName;

    /**
     * False unless the intent carries `isLaunchFromSpecialLand`; it is passed to `followLandHost`
     * when following.
     */
    public boolean isLaunchFromSpecialLand = false;
    /**
     * Lets `onResume` tell the first resume apart from returns to the popup.
     */
    public boolean isFirstResume = true;

    /**
     * Set as the binding's popup callback so the layout's listeners can reach this activity.
     */
    public final ProfilePopupCallback bindingHandler = new PopupCallbackHandler(this);

    /**
     * Type of the binding's popup callback variable.
     */
    public interface ProfilePopupCallback {
    }

    /** The binding's click listener works on the activity held here (ProfilePopupBinding2). */
    public static final class PopupCallbackHandler implements ProfilePopupCallback {
        public final ProfilePopupActivity activity;

        public PopupCallbackHandler(ProfilePopupActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 10 is used when the caller passes no `userIdx` extra.
        userIdx = getIntent().getIntExtra("userIdx", 10);

        binding = DataBindingUtil.setContentView(this, R.layout.profile_popup);
        binding.setPopupCallback(bindingHandler);

        binding.followButton.setVisibility(View.GONE);

        // The status bar is made transparent, and the report menu starts hidden.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding.otherReportLayout.setVisibility(View.GONE);
        binding.otherReportLayout.setOnTouchListener(new ProfileTouchListener(ProfilePopupActivity.this));

        viewModel = new ViewModelProvider(this).get(ProfileOtherViewModel.class);
        // All three observers are attached before the profile is requested or posted below.
        viewModel.profileResult.observe(this, new ResultObserver2(this, 0));
        viewModel.integerData.observe(this, new ProfileServiceObserver(this, 0));
        viewModel.resultCode.observe(this, new ResultObserver(this, 5));

        ProfileOther profileOtherPacked = null;
        if (getIntent().hasExtra("PackProfileOther") == true) {
            profileOtherPacked = new ProfileOther();
            profileOtherPacked.profile = getIntent().getParcelableExtra("PackProfileOther");
        }

        if (getIntent().hasExtra("isLaunchFromSpecialLand") == true) {
            isLaunchFromSpecialLand = getIntent().getBooleanExtra("isLaunchFromSpecialLand",false);
        }


        // Null fetches from the network, and exceptions are printed and dropped; otherwise the
        // parceled profile is posted as a status-200 response.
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
     * Action 0 follows the land host, action 1 toggles the follow through the view model, and
     * other values send nothing. The refresh result is set immediately for the caller.
     */
    public static void refreshProfile(ProfilePopupActivity activity, int action) {
        if (action == 1) {
            activity.viewModel.toggleFollow(activity, activity.userIdx);
        } else if (action == 0) {
            FriendFollowRepository.getInstance().followLandHost(activity, activity.userIdx, activity.isLaunchFromSpecialLand).subscribe(new SwitchUserObserverB(activity.viewModel,activity, activity.userIdx));
        }
        activity.setResult(RESULT_OK, new Intent().putExtra("NeedRefreshProfile", true));
    }



    /**
     * `FLAG_ACTIVITY_FORWARD_RESULT` hands the friends list's result to whoever started this
     * popup, so the popup starts it without a request code and finishes at once.
     */
    public static void openFriendsListAndFinish(ProfilePopupActivity activity, int followType) {
        Intent intent = new Intent(activity, FriendsListActivity.class);
        intent.putExtra("extra_follow_type", followType);
        intent.putExtra("extra_from_profile", true);
        intent.putExtra("extra_from_profile_type", activity.userIdx);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();

        // Called after `finish`, so this (0, 0) transition replaces the exit animation that the
        // overridden `finish` sets, and the popup disappears without animation.
        activity.overridePendingTransition(0, 0);
    }


    /**
     * Hides the keyboard when an UP or MOVE falls outside the focused `EditText`, using the same
     * screen-to-parent coordinate conversion as the full profile screen, and always passes the
     * event on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Logs the URL and returns on null or empty, leaving the view unchanged. Otherwise Glide loads
     * the image with rounded corners of 30dp converted to pixels, and the default thumbnail is
     * shown while loading and on error.
     */
    public static void loadProfileImage(ImageView imageView, String imageUrl) {
        LogUtil.d("TAG", "imageUrl: " + imageUrl);
        if (TextUtils.isEmpty(imageUrl)) return;
        Glide.with(imageView.getContext())
                .asDrawable()
                .load(imageUrl)
                .placeholder(R.drawable.profile_default_thumb_28dp)
                .error(R.drawable.profile_default_thumb_28dp)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dpToPx(imageView.getContext(), 30))))
                .into(imageView);
    }

    /**
     * Every finish uses no enter animation and `empty_animator_500` as the exit animation, unless
     * a later `overridePendingTransition` call replaces it.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.empty_animator_500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The first resume only clears the flag; later resumes, such as a return from another screen,
     * send `broadcast_init_player`.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isFirstResume) {
            isFirstResume = false;
        } else {
            sendBroadcast(new Intent("broadcast_init_player"));
        }
    }
}
