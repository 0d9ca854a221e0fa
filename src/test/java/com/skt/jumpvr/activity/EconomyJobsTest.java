package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityCouponMissionBinding;
import app.databinding.CostumeItemBinding;
import app.databinding.PointShopItemBinding;
import app.databinding.PointShopStoneProductBinding;
import app.prefs.SessionManager;

import com.kakao.sdk.auth.AuthApiClient;
import com.kakao.sdk.auth.model.OAuthToken;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MyActionInfoAdapter;
import com.skt.jumpvr.custom.IflandWebView;
import com.skt.jumpvr.dialog.CostumeBuyDialog;
import com.skt.jumpvr.dialog.NftBuyDialog;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.fragment.AvatarMyRoomFragment;
import com.skt.jumpvr.fragment.BaseMainGenericFragment;
import com.skt.jumpvr.fragment.CostumeFragment;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.fragment.MyActionFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.skt.jumpvr.model.dataset.response.nft.BuyItemResult;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.billing.PurchaseManager;
import com.unity3d.player.UnityPlayer;

import standin.unity.ShadowUnityMsg;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;
import start.Launch;

/** Jobs of group F: avatar and economy. */
@RunWith(RobolectricTestRunner.class)
public class EconomyJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn server;

    @Before
    public void freshStart() throws Exception {
        server = Launch.server();
        Launch.signIn();
    }

    @After
    public void stop() {
        BillingClient.resetTestStore();
        Launch.stop(server);
    }

    // F5: the member opens the point shop from the top bar's point amount; 1,000 points for 100 of the member's 300
    // stones; the shop shows both balances moved
    @Test
    public void pointProductIsBoughtWithStones() throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        Launch.tap(main.getWindow().getDecorView(), app.getString(R.string.main_tab_activity));
        Launch.settle();
        Launch.tap(main.getWindow().getDecorView(), "1,000");
        PointShopActivity shop = (PointShopActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
        buyFirstPointProduct(shop);
        assertEquals(shop.getString(2132018401), ShadowToast.getTextOfLatestToast());
        List<String> texts = Launch.texts(shop.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("200") && texts.contains("2,000"));
    }

    // F1
    @Test
    public void firstAvatarIsChosenAndSaved() throws Exception {
        // The app opened again by a member whose Kakao login the device keeps, on the stand-in's account with no avatar
        // yet: the splash's auto-login opens the avatar preset.
        Launch.stop(server);
        server = Launch.server();
        AuthApiClient.getInstance().getTokenManagerProvider().getManager().setToken(new OAuthToken("seed-nari"));
        AppPreferences.setAutoLoginPlatform("KAKAO");
        AvatarPresetActivity preset = (AvatarPresetActivity) Launch.start(Launch.signIn()).get();
        // The screen says what to do: its title, the nickname's label and hint, and its start button's label.
        List<String> words = Launch.texts(preset.binding.getRoot());
        assertTrue(words.toString(), words.containsAll(List.of("Choose your avatar", "Nickname", "Start")));
        assertEquals("Enter a nickname", String.valueOf(preset.binding.nicknameInput.getHint()));
        // The user swipes the presets the stand-in sent until the second comes to rest at the centre, types a nickname
        // and starts.
        swipe(preset.binding.avatarPresetList, -200);
        preset.binding.nicknameInput.setText("Mina");
        Launch.tap(preset.binding.getRoot(), "Start");
        Launch.settle();
        // The second preset is saved under the nickname; the profile card shows, is saved, closes and opens the main
        // screen.
        String saved = server.collection("avatarPresets").toString();
        assertTrue(saved, saved.contains("\"recommendId\":\"R102\"") && saved.contains("\"nickname\":\"Mina\""));
        assertTrue(AppPreferences.isAvatarPreset());
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), room.getComponent().getClassName());
    }

    /** A finger's swipe across the view from its centre, dx to the side (a scroll), then let go. */
    private static void swipe(View view, int dx) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220L, MotionEvent.ACTION_UP, x + dx, y, 0));
        Launch.settle();
    }

    /**
     * F4: a member opens the activity tab, whose card lists the server's mission buttons, and taps the coupon missions'
     * button; returns the coupon missions' list on the page it opens.
     */
    private RecyclerView couponMissions() throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        Launch.tap(main.getWindow().getDecorView(), app.getString(R.string.main_tab_activity));
        Launch.settle();
        Launch.tap(main.getWindow().getDecorView(), "Coupon missions");
        ViewGroup content = Launch.start(shadowOf(app).getNextStartedActivity()).get().findViewById(android.R.id.content);
        return ((ActivityCouponMissionBinding) DataBindingUtil.getBinding(content.getChildAt(0))).rvCouponList;
    }

    // F4
    @Test
    public void couponMissionButtonOpensTheMissionsAndOnesPage() throws Exception {
        RecyclerView missions = couponMissions();
        // each mission's row is laid out, not only the first
        assertTrue(Launch.texts(missions).containsAll(Arrays.asList("Visit three lands", "Join a meetup")));
        Launch.tap(missions, "Join a meetup");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("https://event.example.com/coupon/8", page.getStringExtra("WEB_VIEW_URL"));
    }

    // F4: the Activity tab's surprise gifts and achieved daily mission: their rewards are paid into the member's points,
    // and the gift or mission no longer offers it (drawn as a phone draws, which skips a view of no size)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void achievedMissionsRewardIsGranted() throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        Launch.tap(main.getWindow().getDecorView(), app.getString(R.string.main_tab_activity));
        Launch.settle();
        // The surprise card's two gifts are taken by finger one after the other: the stand-in pays each into the
        // member's 1,000 points and keeps it taken, and its reward shows the amount and the grown wallet; after each the
        // main window takes touches again (Launch.tap fails on a window that takes none).
        takeGift(main, "Morning surprise");
        assertTrue(server.collection("wallets").toString(), server.collection("wallets").toString().contains("\"pntAmt\":1040"));
        assertTrue(server.collection("surpriseGifts").toString(), server.collection("surpriseGifts").toString().contains("\"missionDesc\":\"Morning surprise\",\"missionStage\":1,\"missionStatus\":\"REWARDED\""));
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("+ 40", "1,040")));
        closeReward();
        takeGift(main, "Evening surprise");
        assertTrue(server.collection("wallets").toString(), server.collection("wallets").toString().contains("\"pntAmt\":1100"));
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("+ 60", "1,100")));
        closeReward();
        // Both taken, the card says so, also when the tab is opened again: the stand-in lists no taken gift.
        assertTrue(Launch.texts(main.getWindow().getDecorView()).contains(app.getString(R.string.desc_surprise_reward_take)));
        Launch.tap(main.getWindow().getDecorView(), "Land");
        Launch.settle();
        Launch.tap(main.getWindow().getDecorView(), app.getString(R.string.main_tab_activity));
        Launch.settle();
        assertTrue(Launch.texts(main.getWindow().getDecorView()).contains(app.getString(R.string.desc_surprise_reward_take)));
        assertFalse(Launch.texts(main.getWindow().getDecorView()).contains("Evening surprise"));
        // Of the two achieved missions, the second's reward is claimed. The stand-in answers nothing while its lock is held here,
        // so the list's reload (asked once the pay comes back) is answered only after the phone's next frame has drawn the row, as
        // a round trip outlasts a frame. That draw starts the row's reward motion, which opens the popup with the 20 points paid
        // and the grown wallet; OK closes it.
        View row = missionRow(main, "Visit a land");
        synchronized (server) {
            Launch.tap(row, "Get reward");
        }
        String paid = "\"missionDesc\":\"Visit a land\",\"missionStatus\":\"REWARDED\"";
        while (!server.collection("dailyMissions").toString().contains(paid)) Thread.sleep(10);
        synchronized (server) {
            Launch.settle();
            row.draw(new Canvas(Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888)));
            Launch.settle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("+ 20", "1,120")));
            closeReward();
        }
        Launch.settle();
        // The stand-in paid the mission's 20 points into the member's 1,100 and kept it rewarded; the first still offers its reward.
        assertTrue(server.collection("wallets").toString(), server.collection("wallets").toString().contains("\"pntAmt\":1120"));
        assertTrue(server.collection("dailyMissions").toString(), server.collection("dailyMissions").toString().contains("\"missionDesc\":\"Visit a land\",\"missionStatus\":\"REWARDED\""));
        assertFalse(Launch.texts(missionRow(main, "Visit a land")).contains("Get reward"));
        assertTrue(Launch.texts(missionRow(main, "Check in today")).contains("Get reward"));
        // The achieved mission set's Claim pays its 50 points too; the set is kept as rewarded and offers no claim.
        Launch.tap(main.getWindow().getDecorView(), "Claim 50 points");
        Launch.settle();
        assertTrue(server.collection("wallets").toString(), server.collection("wallets").toString().contains("\"pntAmt\":1170"));
        assertTrue(server.collection("missionSets").toString(), server.collection("missionSets").toString().contains("\"setStatus\":\"REWARDED\""));
        assertTrue(Launch.texts(main.getWindow().getDecorView()).contains("50 points reward"));
        closeReward();
    }

    // F4: a gift's reward popup is rebuilt with its amounts when the screen is (turned and) rebuilt
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rewardPopupComesBackWithItsAmounts() throws Exception {
        ActivityController<? extends Activity> screen = Launch.start(Launch.memberSignIn());
        Launch.tap(screen.get().getWindow().getDecorView(), app.getString(R.string.main_tab_activity));
        Launch.settle();
        takeGift(screen.get(), "Morning surprise");
        screen.recreate();
        Launch.settle();
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("+ 40", "1,040")));
    }

    /** Closes the shown reward popup by its OK button. */
    private void closeReward() {
        Dialog reward = ShadowDialog.getLatestDialog();
        Launch.tap(reward.getWindow().getDecorView(), app.getString(R.string.ok));
        assertFalse(reward.isShowing());
    }

    /** Taps the Get reward of the surprise card's gift that shows the name, and lets its reward come back and show. */
    private static void takeGift(Activity screen, String gift) throws Exception {
        Launch.tap(missionRow(screen, gift), "Get reward");
        Launch.settle();
    }

    /** The daily mission list's (or surprise card's) row that shows the mission's name. */
    private static View missionRow(Activity screen, String mission) {
        View row = Launch.withText(screen.getWindow().getDecorView(), mission);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** A member opens the closet: the my-space menu's avatar entry moves to the my room, and Unity answers its enter request. */
    private AvatarMyRoomFragment openCloset() throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        ((BaseMainGenericFragment) main.getCurrentFragment()).moveToMyRoom(true);
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoom_EnterRoom", "{\"result\":\"OK\"}");
        Launch.settle();
        return (AvatarMyRoomFragment) main.getCurrentFragment();
    }

    /**
     * A member opens the closet by a hot item's link: Home's hot items, the item's row (the link goes through the link
     * check to the main screen), and Unity answers the closet's enter request.
     */
    private AvatarMyRoomFragment openClosetByHotItem() throws Exception {
        ActivityController<? extends Activity> main = Launch.start(Launch.memberSignIn());
        Launch.tap(main.get().findViewById(R.id.btn_home_space_hot_item));
        Activity hot = Launch.start(shadowOf(main.get()).getNextStartedActivity()).get();
        Launch.tap(hot.getWindow().getDecorView(), "300");
        main.newIntent(linkCheck(shadowOf(hot).getNextStartedActivity()));
        // The link check brought the main screen back to the top (its CLEAR_TOP ends the hot items); the main screen
        // opens the item's link, which the system hands to the link check again.
        hot.finish();
        Intent view = shadowOf(main.get()).getNextStartedActivity();
        main.newIntent(linkCheck(view.setClassName(app, app.getPackageManager().resolveActivity(view, 0).activityInfo.name)));
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoom_EnterRoom", "{\"result\":\"OK\"}");
        Launch.settle();
        return (AvatarMyRoomFragment) ((MainActivity) main.get()).getCurrentFragment();
    }

    /** The link check screen over the running app hands the link on and ends, as the system ends a finished screen. */
    private static Intent linkCheck(Intent link) throws Exception {
        ActivityController<LinkCheckActivity> check = Robolectric.buildActivity(LinkCheckActivity.class, link);
        shadowOf(check.get()).setIsTaskRoot(false);
        check.setup();
        Launch.settle();
        Intent next = shadowOf(check.get()).getNextStartedActivity();
        check.pause().stop().destroy();
        return next;
    }

    // F2
    @Test
    public void closetOpensOnTheShopsCostumeMenus() throws Exception {
        AvatarMyRoomFragment room = openCloset();
        CostumeFragment closet = room.getCostumeFragment();
        assertEquals("Tops", closet.getMenuAdapter().getSelectedItem().itemMenuName);
        // The back key in the entered closet asks Unity to leave the room, not to cancel its entry.
        room.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        Launch.settle();
        assertEquals("N2U_REQ_MyRoomController_ExitMyRoom", ShadowUnityMsg.getCalls().get(ShadowUnityMsg.getCalls().size() - 1).event);
        // The title bar's back arrow and the Home button, by finger, ask the same; Unity's answer brings the main screen's home
        int asked = ShadowUnityMsg.getCalls().size();
        Launch.tap(room.requireView(), room.getString(R.string.room_setting_back));
        Launch.tap(room.requireView(), room.getString(R.string.main_tab_home));
        Launch.settle();
        List<ShadowUnityMsg.Call> calls = ShadowUnityMsg.getCalls().subList(asked, ShadowUnityMsg.getCalls().size());
        assertEquals(2, calls.stream().filter(call -> "N2U_REQ_MyRoomController_ExitMyRoom".equals(call.event)).count());
        MainActivity main = (MainActivity) room.requireActivity();
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoom_ExitRoom", "{\"result\":\"OK\"}");
        Launch.settle();
        assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof HomeFragment);
    }

    // F2
    @Test
    public void costumeIsTriedOnAndBought() throws Exception {
        AvatarMyRoomFragment room = openClosetByHotItem();
        CostumeFragment closet = room.getCostumeFragment();
        // The closet shows the member's balance: 1,000 points and 300 stones.
        assertEquals("1,000", room.binding.myroomContents.retentionAmount.getText().toString());
        assertEquals("300", room.binding.myroomContents.zemAmount.getText().toString());
        // The closet entered the room in the outfit the server keeps for the member.
        String entered = null;
        for (ShadowUnityMsg.Call call : ShadowUnityMsg.getCalls()) {
            entered = "N2U_REQ_ApplicationController_EnterRoom".equals(call.event) ? call.data : entered;
        }
        assertTrue(entered, entered.contains("top_basic_01") && entered.contains("bottom_jeans_01"));
        // The user picks the shirts under the tops (the sub menu row's tap handler); the shop's shirts are listed.
        Launch.tap(closet.binding.rvSubmenuList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        Launch.tap(closet.binding.rvItemList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        // the shirt goes to Unity (the room's presentation may report its media meanwhile)
        ShadowUnityMsg.Call worn = null;
        for (ShadowUnityMsg.Call call : ShadowUnityMsg.getCalls()) {
            worn = "N2U_REQ_MyRoomController_SelectItem".equals(call.event) ? call : worn;
        }
        assertTrue(worn.data.contains("top_stripe_01"));
        // Unity answers that the avatar wears it: the save button offers the shirt for sale.
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoomController_SelectItem", "{\"errorCode\":\"\"}");
        Launch.settle();
        assertEquals("Buy 1", room.btnSave.getText().toString());
        // The save button opens the buy dialog over the closet: it lists the shirt, and its buy button buys it.
        Launch.tap(room.btnSave);
        Launch.settle();
        CostumeBuyDialog buy = (CostumeBuyDialog) closet.getChildFragmentManager().findFragmentByTag(CostumeBuyDialog.Companion.getTAG());
        assertEquals(801, buy.getItems().get(0).storItemNo);
        List<String> dialog = Launch.texts(buy.getDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.containsAll(Arrays.asList(app.getString(R.string.popup_close),
                app.getString(R.string.costume_buy_title), app.getString(R.string.costume_buy_button))));
        // The member has the points: no shortfall warning.
        assertFalse(buy.getBinding().warningText.isShown());
        Launch.tap(buy.getBinding().buyButton);
        Launch.settle();
        // Unity answers with the avatar's video for the purchase; the purchase goes to the server with it.
        String video = File.createTempFile("avatar", ".mp4").getPath();
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoomController_CreateAvatarVideo",
                "{\"errorCode\":\"\",\"data\":{\"ThumbnailPath\":\"" + video + "\",\"filePath\":\"" + video + "\",\"MontionCapturePath\":[]}}");
        Launch.settle();
        HttpURLConnection bought = (HttpURLConnection) new URL(server.url() + "/api/v3/avatar/item/purchase/list").openConnection();
        bought.setRequestMethod("POST");
        bought.setRequestProperty("token", SessionManager.getInstance(app).loginInfo.token);
        String list = new String(bought.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(list, list.contains("\"sumPnt\":300"));
        // The shirt was paid: the closet shows 700 points left, and the purchase is told as done.
        assertEquals("700", room.binding.myroomContents.retentionAmount.getText().toString());
        assertEquals(app.getString(R.string.buy_motion_success), ShadowToast.getTextOfLatestToast());
        // The 800-point jacket is past the 700 points left: the buy dialog warns, and its buy button opens the charge
        // dialog, labelled with the 100 points short; nothing goes to Unity or the server.
        Launch.tap(closet.binding.rvItemList.findViewHolderForAdapterPosition(1).itemView);
        Launch.settle();
        // Unity answers that the avatar wears it: the save button offers the changed outfit again.
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoomController_SelectItem", "{\"errorCode\":\"\"}");
        Launch.settle();
        Launch.tap(room.btnSave);
        Launch.settle();
        buy = (CostumeBuyDialog) closet.getChildFragmentManager().findFragmentByTag(CostumeBuyDialog.Companion.getTAG());
        assertTrue(buy.getBinding().warningText.isShown());
        int unityCalls = closetCalls();
        Launch.tap(buy.getBinding().buyButton);
        Launch.settle();
        androidx.fragment.app.DialogFragment charge = (androidx.fragment.app.DialogFragment) buy.getChildFragmentManager().findFragmentByTag("ChargeAmountDialog");
        List<String> shown = Launch.texts(charge.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(app.getString(R.string.charging_point_title), "100")));
        assertEquals(unityCalls, closetCalls());
        assertEquals("700", room.binding.myroomContents.retentionAmount.getText().toString());
        // A second visit: the member enters in the bought shirt, 'My items' lists it, and tapped it is not offered for sale again.
        Launch.closeScreens();
        room = openCloset();
        for (ShadowUnityMsg.Call call : ShadowUnityMsg.getCalls()) {
            entered = "N2U_REQ_ApplicationController_EnterRoom".equals(call.event) ? call.data : entered;
        }
        assertTrue(entered, entered.contains("top_stripe_01") && entered.contains("bottom_jeans_01"));
        Launch.tap(room.requireView(), app.getString(R.string.closet_tab_my));
        Launch.settle();
        View shirt = room.getMyFragment().binding.rvItemList.getChildAt(0);
        assertTrue(shirt.isShown());
        assertEquals("Striped shirt", ((CostumeItemBinding) DataBindingUtil.getBinding(shirt)).avatarItem.itemName);
        Launch.tap(room.requireView(), app.getString(R.string.closet_tab_costume));
        Launch.tap(room.getCostumeFragment().binding.rvSubmenuList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        Launch.tap(room.getCostumeFragment().binding.rvItemList.findViewHolderForAdapterPosition(0).itemView);
        UnityPlayer.replyFromUnity("U2N_ACK_MyRoomController_SelectItem", "{\"errorCode\":\"\"}");
        Launch.settle();
        assertEquals("Save", room.btnSave.getText().toString());
    }

    // F6
    @Test
    public void nftInventoryListsTheWalletsTokensAndOpensOne() throws Exception {
        // The wallet page answers through the web bridge with the address the server has.
        NftInventoryActivity inventory = openInventory("{\"status\":\"valid\",\"address\":\"0x5002wallet\"}");
        assertTrue(Launch.texts(inventory.getWindow().getDecorView()).contains("Golden crown"));
        // The popup offering the order that waits for the buyer's signature is put aside, and the token tapped.
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.str_cancel));
        Launch.tap(inventory.getWindow().getDecorView(), "Golden crown");
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("TKN-901", detail.getStringExtra("EXTRA_NFT_TKN"));
        assertTrue(Launch.texts(Launch.start(detail).get().getWindow().getDecorView()).contains("Golden crown"));
    }

    // F6
    @Test
    public void nftOrderIsSignedOnTheWalletPageAndBought() throws Exception {
        // The inventory offers the order still waiting for the buyer's signature; its button opens the token to buy.
        NftDetailActivity detail = offeredDetail();
        assertTrue(Launch.texts(detail.getWindow().getDecorView()).contains("A ring for the avatar"));
        Launch.tap(detail.findViewById(2131363004));
        Launch.settle();
        // The wallet page opens; once the buyer has signed, it answers through the web bridge.
        Intent walletPage = shadowOf(app).getNextStartedActivity();
        Activity page = Launch.start(walletPage).get();
        new IflandWebView.JavascriptBridge(page).callbackData("{\"buyerSignInfo\":{\"status\":\"done\",\"orderId\":\"ORD-77\"}}");
        Launch.settle();
        // The bought-item popup: the buyer completes.
        Launch.tap(((TextDialog2) ShadowDialog.getLatestDialog()).binding.buttonLeftLayout);
        Launch.settle();
        BuyItemResult bought = BuyItemResult.Companion.parse(shadowOf(detail).getResultIntent().getStringExtra("BuyItemResult"));
        assertTrue(detail.isFinishing() && bought.getNeededToMoveAtMyTab());
        assertEquals("ORD-77", bought.getOrderId());
    }

    // F6
    @Test
    public void nftDetailCopiesTheContractAddress() throws Exception {
        NftDetailActivity detail = offeredDetail();
        // The contract row's copy button puts the token's contract address on the clipboard.
        Launch.tap(detail.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0xc0ffee", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // F6: the token's name opens its full description
    @Test
    public void nftDetailNameShowsTheDescription() throws Exception {
        NftDetailActivity detail = offeredDetail();
        Launch.tap(detail.findViewById(R.id.id_7f0a0c6c));
        Launch.settle();
        java.util.List<String> shown = Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.contains("Silver ring") && shown.contains("A ring for the avatar"));
    }

    // F6
    @Test
    public void nftNewOrderFromTheDetailIsSignedAndBought() throws Exception {
        openInventory("{\"status\":\"valid\",\"address\":\"0x5002wallet\"}");
        // A token with no order yet, opened with its buy button as the inventory's offer opens one.
        NftDetailActivity detail = (NftDetailActivity) Launch.start(new Intent(app, NftDetailActivity.class)
                .putExtra("EXTRA_NFT_TKN", "TKN-903").putExtra("EXTRA_SHOW_BUY_BTN", true)).get();
        // The button asks for the stones the order is paid with.
        assertTrue(Launch.texts(detail.getWindow().getDecorView()).contains("Buy for 200 stones"));
        Launch.tap(detail.getWindow().getDecorView(), "Buy for 200 stones");
        Launch.settle();
        // The member has the stones: the buy dialog asks for the three consents, then orders.
        NftBuyDialog buy = (NftBuyDialog) ShadowDialog.getLatestDialog();
        Launch.tap(buy.getBinding().nftDescFirst.checkBox);
        Launch.tap(buy.getBinding().nftDescSecond.checkBox);
        Launch.tap(buy.getBinding().nftDescThird.checkBox);
        Launch.tap(buy.getWindow().getDecorView(), app.getString(R.string.nft_dialog_complete));
        Launch.settle();
        // The order the stand-in took is signed on the wallet page, which answers without the order id.
        Intent walletPage = shadowOf(app).getNextStartedActivity();
        new IflandWebView.JavascriptBridge(Launch.start(walletPage).get()).callbackData("{\"buyerSignInfo\":{\"status\":\"done\"}}");
        Launch.settle();
        Launch.tap(((TextDialog2) ShadowDialog.getLatestDialog()).binding.buttonLeftLayout);
        Launch.settle();
        BuyItemResult bought = BuyItemResult.Companion.parse(shadowOf(detail).getResultIntent().getStringExtra("BuyItemResult"));
        assertTrue(detail.isFinishing() && bought.getNeededToMoveAtMyTab());
        assertTrue(walletPage.getStringExtra("WEB_VIEW_URL").endsWith("/nft_detail_ifland/TKN-903?orderid=" + bought.getOrderId()));
        // The order took 200 of the member's 300 stones: a second one is past the 100 left, and the charge dialog says
        // how many stones are short.
        NftDetailActivity again = (NftDetailActivity) Launch.start(new Intent(app, NftDetailActivity.class)
                .putExtra("EXTRA_NFT_TKN", "TKN-903").putExtra("EXTRA_SHOW_BUY_BTN", true)).get();
        Launch.tap(again.getWindow().getDecorView(), "Buy for 200 stones");
        Launch.settle();
        androidx.fragment.app.DialogFragment charge = (androidx.fragment.app.DialogFragment) again.getSupportFragmentManager().findFragmentByTag("NftDetailViewModel");
        List<String> shown = Launch.texts(charge.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(app.getString(R.string.charging_stone_title), "100")));
    }

    // The harmless mistakes the jobs' code checks for.

    /** F1's screen as LoginSelectActivity opens it, the list at rest on the first preset, with this nickname typed. */
    private AvatarPresetActivity preset(String nickname) throws Exception {
        AvatarPresetActivity preset = (AvatarPresetActivity) Launch.start(new Intent(app, AvatarPresetActivity.class)).get();
        swipe(preset.binding.avatarPresetList, -200);
        preset.binding.nicknameInput.setText(nickname);
        Launch.tap(preset.binding.getRoot(), "Start");
        Launch.settle();
        return preset;
    }

    // F1: a blank nickname is not saved; the user is asked for one
    @Test
    public void blankNicknameIsNotSaved() throws Exception {
        preset("  ");
        assertEquals(app.getString(R.string.msg_error_nick5), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // F1: the presets refused by the server: its reason is shown
    @Test
    public void refusedPresetsShowTheReason() throws Exception {
        server.refuse("GET", "/avt/avatar/secured/recommend/list", 3, 200);
        Launch.start(new Intent(app, AvatarPresetActivity.class));
        assertEquals(app.getString(2132017612), ShadowToast.getTextOfLatestToast());
    }

    /** F1: the server refuses the preset's save with this status; the screen stays, and the toast shown is returned. */
    private String refusedSave(int status) throws Exception {
        server.refuse("POST", "/avt/avatar/secured/recommend/my", status, 200);
        preset("Mina");
        assertNull(shadowOf(app).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    // F1: the save refused as 410, as 601 (or 1602), as 1603, or with another status: each has its message
    @Test
    public void refusedPresetSaveSaysWhy() throws Exception {
        assertEquals(app.getString(2132017280), refusedSave(410));
        assertEquals(app.getString(2132017875), refusedSave(601));
        assertEquals(app.getString(2132017603), refusedSave(1603));
        assertEquals(app.getString(2132017612), refusedSave(3));
    }

    // F4: the coupon missions refused by the server: the coupon button opens the page with no list (MyActionInfoAdapter.showCouponMission)
    @Test
    public void refusedCouponMissionsOpenAnEmptyPage() throws Exception {
        server.refuse("GET", "/evt/mission/coupon/list", 3, 200);
        assertEquals(0, couponMissions().getAdapter().getItemCount());
    }

    // F5: a point product dearer than the stones left is not bought; a notice says so
    @Test
    public void pointProductBeyondTheStonesIsNotBought() throws Exception {
        PointShopActivity shop = pointShop();
        // the member's 300 stones buy the 100-stone product three times; the fourth is one too many
        for (int i = 0; i < 3; i++) buyFirstPointProduct(shop);
        ShadowToast.reset();
        Launch.tap(shop.binding.lvChargePoint, "100");
        TextDialog2 notice = (TextDialog2) ShadowDialog.getLatestDialog();
        assertTrue(Launch.texts(notice.getWindow().getDecorView()).contains(shop.getString(2132018494)));
        Launch.tap(notice.binding.buttonRightLayout);
        Launch.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // F5: a point purchase the server refuses is told as an error, not as charged
    @Test
    public void refusedPointPurchaseIsNotCharged() throws Exception {
        server.refuse("POST", "/avt/pointshop/secured/freepoint/purchase", 3, 200);
        buyFirstPointProduct(pointShop());
        assertEquals(app.getString(2132017612), ShadowToast.getTextOfLatestToast());
    }

    // F5: a stone product is bought through the store, which answers unpaid: the purchase is told as not made, nothing is charged
    @Test
    public void unpaidStonePurchaseIsNotCharged() throws Exception {
        PointShopActivity shop = buyStoneProduct();
        // The server gave an order number and the store's flow ran; the store answered that the user cancelled (no payment).
        assertEquals(PurchaseManager.SettlementStep.CANCELED_PURCHASE, shop.getViewModel().getPurchaseManager().getSettlementStep());
        assertEquals(app.getString(2132017611), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(app.getString(2132018401)));
        // The order's steps were reported to the server: the store flow's start and its cancel.
        String reports = server.collection("stoneOrderStatus").toString();
        assertTrue(reports, reports.contains("\"stlmStpCd\":\"02\"") && reports.contains("\"stlmStpCd\":\"04\""));
    }

    // F5: a stone product the store answers paid: the order is consumed, the stand-in adds the product's 100 stones to the
    // member's 300, and the shop shows them
    @Test
    public void paidStonePurchaseAddsTheStones() throws Exception {
        BillingClient.setNextTestPurchase(new Purchase("GPA.1", "token-1", List.of("stone_100"), Purchase.PURCHASED, null));
        PointShopActivity shop = buyStoneProduct();
        assertEquals(app.getString(2132018401), ShadowToast.getTextOfLatestToast());
        assertTrue(server.collection("wallets").toString(), server.collection("wallets").toString().contains("\"stnAmt\":400"));
        assertTrue(Launch.texts(shop.getWindow().getDecorView()).contains("400"));
    }

    /** The point shop's stone product (the store lists it: the shop shows only the stone products the store knows), its price tapped. */
    private PointShopActivity buyStoneProduct() throws Exception {
        BillingClient.addTestProduct(new ProductDetails("stone_100", BillingClient.ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails("1,200", 1_200_000_000L, "KRW")));
        PointShopActivity shop = pointShop();
        Launch.tap(((PointShopStoneProductBinding) DataBindingUtil.getBinding(shop.binding.lvChargeStone.findViewHolderForAdapterPosition(0).itemView)).tvProductPrice);
        Launch.settle();
        return shop;
    }

    /** The point shop, opened as BaseActivity's point-shop launcher opens it. */
    private PointShopActivity pointShop() throws Exception {
        return (PointShopActivity) Launch.start(new Intent(app, PointShopActivity.class).putExtra("CLICK_PATH", "HOME")).get();
    }

    /** Taps the price of the shop's one point product (100 stones) and confirms the purchase. */
    private static void buyFirstPointProduct(PointShopActivity shop) throws Exception {
        Launch.tap(shop.binding.lvChargePoint, "100");
        Launch.tap(((TextDialog2) ShadowDialog.getLatestDialog()).binding.buttonRightLayout);
        Launch.settle();
    }

    /** F6: the member opens the NFT inventory from the point shop's inventory button; the wallet page answers with this wallet info. */
    private NftInventoryActivity openInventory(String wallet) throws Exception {
        Launch.memberSignIn();
        PointShopActivity shop = pointShop();
        Launch.tap(shop.getWindow().getDecorView(), app.getString(R.string.title_nft_my_inventory));
        NftInventoryActivity inventory = (NftInventoryActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
        new IflandWebView.JavascriptBridge(inventory).callbackData("{\"walletAddressInfo\":" + wallet + "}");
        Launch.settle();
        return inventory;
    }

    /** F6: the message the inventory binds to its status text for this wallet info. */
    private String inventory(String wallet) throws Exception {
        return openInventory(wallet).getNftInventoryBinding().query;
    }

    /** F6: the token the valid wallet's inventory offers, an order waiting for the buyer's signature, opened. */
    private NftDetailActivity offeredDetail() throws Exception {
        openInventory("{\"status\":\"valid\",\"address\":\"0x5002wallet\"}");
        Launch.tap(((TextDialog2) ShadowDialog.getLatestDialog()).binding.buttonRightLayout);
        return (NftDetailActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
    }

    // F6: the tokens refused by the server: the inventory says it holds nothing
    @Test
    public void refusedTokensShowAnEmptyInventory() throws Exception {
        server.refuse("GET", "/nft/wallet/v1/token/list", 3, 200);
        assertEquals(app.getString(R.string.nft_inventory_no_contents), inventory("{\"status\":\"valid\",\"address\":\"0x5002wallet\"}"));
    }

    // F6: a wallet the page calls invalid: the user is asked to connect a wallet
    @Test
    public void invalidWalletAsksToConnectOne() throws Exception {
        assertEquals(app.getString(R.string.nft_noti_connect_wallet), inventory("{\"status\":\"invalid\",\"address\":\"0x5002wallet\"}"));
    }

    // F6: a wallet other than the one the server has: the inventory says it is not valid
    @Test
    public void otherWalletIsNotValid() throws Exception {
        assertEquals(app.getString(R.string.nft_invalid_wallet_description), inventory("{\"status\":\"valid\",\"address\":\"0x9999other\"}"));
    }

    /** The messages the closet sent Unity (a presentation's media player of an earlier test may report meanwhile). */
    private static int closetCalls() {
        int n = 0;
        for (ShadowUnityMsg.Call call : ShadowUnityMsg.getCalls()) {
            n += call.event.contains("MyRoomController") ? 1 : 0;
        }
        return n;
    }
}
