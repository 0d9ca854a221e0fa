/*
 * Loads what a profile card needs, shows it as a non-cancelable dialog, then on first layout
 * captures the card view as an image and sends the card to the server. loadAndShow picks the entry
 * point: without a profile it fetches the user's own profile through ProfileSubscriber, which
 * calls back fetchProfile; without a card fetchProfile fetches card info, falling back to
 * loadDefaultCard; otherwise it shows at once. onCreate binds profile, profileCard and ifmeCard as
 * they are at that moment, so they must be set before the first show.
 */
package com.skt.jumpvr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.IfmeCard;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileCard;
import com.skt.jumpvr.model.dataset.ProfileCardInfo;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.ProfileRepository;
import com.skt.jumpvr.util.ImageUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.IfmeCardViewModel;

import app.databinding.ProfileCardBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import observer.RequestObserver;

public class ProfileCardDialog extends Dialog {
    public static final String TAG = ProfileCardDialog.class.getSimpleName();
    public Activity activity = null;

    public Context context;
    public Profile profile;
    public ProfileCard profileCard;
    public IfmeCard ifmeCard;

    public ProfileCardBinding binding;
    public int state = 0; // 0: idle, 1: loading

    /**
     * When true, the layout listener skips saving the card image but still sends the card to the
     * server.
     */
    public boolean pending;
    public DialogCallback listener;

    public interface DialogCallback {
    }

    public ProfileCardDialog(Activity activity, Context context) {
        super(context, R.style.CustomAlertDialogTheme);
        this.context = context;
        this.activity = activity;
    }
    public ProfileCardDialog(Activity activity, Context context, Profile profile) {
        super(context, R.style.CustomAlertDialogTheme);
        this.context = context;
        this.profile = profile;
        this.activity = activity;
    }
    public ProfileCardDialog(Activity activity, Context context, Profile profile, ProfileCard card, IfmeCard ifme) {
        super(context, R.style.CustomAlertDialogTheme);
        this.context = context;
        this.profile = profile;
        this.profileCard = card;
        this.ifmeCard = ifme;
        this.activity = activity;
    }

    /**
     * Shows whatever data the dialog already holds, without the fetching that loadAndShow does.
     */
    public void showDialog() {
        state = 0;
        super.show();
    }

    public void loadDefaultCard() {
        //ProfileCard 가 없거나 유효하지 않은 경우, 디폴트 카드 정보를 생성해서 넣는다.
        if (IfmeCardViewModel.Companion.getMOTION_LIST().isEmpty()) {
            // Fills MOTION_LIST on first use so the get(0) below finds an entry.
            IfmeCardViewModel.Companion.initIfmeCards();
        }
        // The default card pairs the first motion with the first colour; profile must already be
        // set, as its userIdx is copied.
        ifmeCard = IfmeCardViewModel.Companion.getMOTION_LIST().get(0);
        profileCard = new ProfileCard();
        profileCard.userIdx = profile.userIdx;
        profileCard.cardText = context.getString(R.string.default_card_text);
        profileCard.cardColor = IfmeCardViewModel.Companion.getColorList().get(0);
        profileCard.cardMotionId = ifmeCard.getMotionName();
    }

    public final void fetchProfile() {
        // A missing profile or empty userId cannot be looked up, so the loading progress is hidden
        // and the dialog is shown and dismissed at once rather than left open.
        if (profile == null || TextUtils.isEmpty(profile.userId)) {
            LogUtil.logError(TAG, "No userId");
            ActivityDialogs.hideLoadingProgressByKey(null);
            // Showing a dialog needs a live activity window, so a missing or finishing activity
            // skips it here and in the responses below.
            if (activity == null || activity.isFinishing()) return;
            super.show(); // show ProfileCardDialog
            super.dismiss(); // hide ProfileCardDialog
            return;
        }

        // Status 200 uses the returned card or, if it has none, the default; 211 also takes the
        // default; both then show the dialog, whose onCreate binds the card, while any other
        // status goes to handleResponse.
        ProfileRepository.getInstance().fetchCardInfo(context)
                .subscribe(new RequestObserver() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logDebug(TAG, e.toString());

                        if (activity == null || activity.isFinishing()) return;
                        RetrofitResponse.handleError(context, e);
                        ActivityDialogs.hideLoadingProgressByKey(null);
                    }

                    @Override
                    public void onNext(Object resp) {
                        RetrofitResponse response = (RetrofitResponse) resp;
                        switch (response.status) {
                            case 200:
                                ProfileCardInfo cardInfo = (ProfileCardInfo) response.data;
                                profileCard = cardInfo.profileCard;
                                if(profileCard!=null) {
                                    //motionId 로 ifmeCard 를 가져오도록 한다.
                                    ifmeCard = IfmeCardViewModel.Companion.getIfmeCard(profileCard.cardMotionId);
                                } else {
                                    loadDefaultCard();
                                }
                                if (activity == null || activity.isFinishing()) return;
                                show();
                                break;
                            case 211:
                                loadDefaultCard();
                                if (activity == null || activity.isFinishing()) return;
                                show();
                                break;
                            default:
                                if (activity == null || activity.isFinishing()) return;
                                RetrofitResponse.handleResponse(context, response);
                                ActivityDialogs.hideLoadingProgressByKey(null);
                                break;
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches only what is missing: no profile starts from the user's own profile, a profile
     * without a card fetches card info, and a complete set shows the dialog directly.
     */
    public void loadAndShow() {
        state = 1;
        if (profile == null) {
            ProfileRepository.getInstance().fetchMyProfile(context).subscribe(new ProfileSubscriber(this));
        }
        else if (profileCard == null) {
            fetchProfile();
        } else { // Dialog 만 보여준다.
            if (activity == null || activity.isFinishing()) return;
            super.show();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding takes the three objects held now; reassigning the fields later does not
        // reach the layout unless they are set again.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ifme_card, null, false);
        binding.setProfile(profile);
        binding.setProfileCard(profileCard);
        binding.setIfmeCard(ifmeCard);
        setContentView(binding.getRoot());

        // Back presses do not close the dialog.
        setCancelable(false);

        // Listens on cardImage, so the capture waits until the layout has sizes to draw.
        binding.cardImage.getViewTreeObserver().addOnGlobalLayoutListener(new CardCaptureLayoutListener(this));
    }

    /**
     * Once the card is laid out: the card image is saved to the gallery when no save is pending
     * (the save button asked for storage first), then the card info is put to the server;
     * SaveCardObserver shows the pending toast, updates the listener's activity and dismisses.
     */
    public static final class CardCaptureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final ProfileCardDialog dialog;

        public CardCaptureLayoutListener(ProfileCardDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onGlobalLayout() {
            // Runs once per dialog creation.
            dialog.binding.cardImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!dialog.pending) {
                View card = dialog.binding.cardLayout;
                // The card view must have a non-zero width and height here, as createBitmap
                // rejects zero sizes; the bitmap matches the view's size in pixels.
                Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
                card.draw(new Canvas(bitmap));
                // The millisecond timestamp keeps each saved file name distinct.
                ImageUtil.saveToGallery(dialog.context, bitmap, "card_" + System.currentTimeMillis() + ".png");
            }
            // retry(3) resubscribes after up to three errors, four attempts in all; the request
            // runs on the io scheduler and SaveCardObserver gets the result on the main thread.
            RetrofitClient.getClientWithToken(dialog.context).create(RetrofitService.class).requestCardInfo(dialog.profileCard)
                    .retry(3L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveCardObserver(dialog));
        }
    }

}
