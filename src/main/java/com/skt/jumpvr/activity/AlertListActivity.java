/*
 * Shows notifications as six category tabs, backed by a ViewPager2 and a row of tab labels that
 * onCreate builds in the same order. Label clicks and adapter callbacks go through
 * tabClickListener: a tab click turns the pager, and the pager's page callback then logs an
 * analytics event and restyles the labels through selectTab. Choosing an alarm asks
 * InviteInfoViewModel to confirm it, and observers on its LiveData act on the replies;
 * showAlarmPopup shows a one-button notice or a two-button dialog with a deep link. handleIntent
 * can open a tab from a "LinkData" bundle and load the invite or alarm it names.
 */
package com.skt.jumpvr.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.AlertListTabBinding;
import app.databinding.TabMenuItemBinding;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.AlertTabAdapter;
import com.skt.jumpvr.dialog.AlertDetailDialogOneButton;
import com.skt.jumpvr.dialog.ProfilePopup;
import com.skt.jumpvr.dialog.TextDialog;
import com.skt.jumpvr.model.dataset.AlarmMember;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.InviteInfoViewModel;
import font.TypefaceLoader;

import java.util.ArrayList;

import org.jsoup.Jsoup;

public class AlertListActivity extends BaseActivity {

    /**
     * Index 0, the ALL tab.
     */
    private static final int DEFAULT_POSITION = 0;
    /**
     * first is the category code, matched against mbrAlmTypeCd and the analytics switch; second is
     * the label text. The list index is both the pager page and the label's child index.
     */
    public ArrayList<Pair<String, String>> alertTabs = new ArrayList<>();
    public AlertListTabBinding binding;
    public InviteInfoViewModel viewModel;
    public ProfilePopup profilePopup;
    /**
     * Kept as a field so the dialog's own listener can dismiss it.
     */
    public TextDialog confirmDialog;

    @SuppressLint("NonConstantResourceId")
    public final BackClickListener backClickListener = new BackClickListener() {
        @Override
        public void onClick() {
            onBackPressed();
        }
    };

    public final TabClickListener tabClickListener = new TabClickListener() {
        @Override
        public void onTabClick(int position) {
            // The pager turns to the tab's page; its page callback then selects the tab.
            binding.viewPager.setCurrentItem(position, true);
        }

        @Override
        public void onAlarmItemSelected(AlarmMember.UserAlarmList alarm, int viewId) {
            LogUtil.logDebug("AlertListActivity", "onAlarmItemSelected : viewId=" + viewId + ", mbrAlmHistNo=" + alarm.mbrAlmHistNo);
            // Confirms the alarm; the answer comes back through alarmConfirm and opens the popup.
            viewModel.getAlarmMember(AlertListActivity.this, String.valueOf(alarm.mbrAlmHistNo));
        }
    };

    /**
     * Fires for swipes and for every setCurrentItem call, including those from tab clicks and
     * handleIntent.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Assumes pager positions equal alertTabs indexes. A code missing from the switch logs
            // nothing, but its label is still selected.
            String tabType = alertTabs.get(position).first;
            switch (tabType) {
                case "ALL":
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTI_CATEGORY_ALL", null);
                    break;
                case "MEETUP":
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTI_CATEGORY_LAND", null);
                    break;
                case "FRIEND":
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTI_CATEGORY_SOCIAL", null);
                    break;
                case "INVITE":
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTI_CATEGORY_INVITE", null);
                    break;
                case "GIFTBOX":
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTI_CATEGORY_GIFTBOX", null);
                    break;
                case "SERVICE":
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTI_CATEGORY_SERVICE", null);
                    break;
            }

            selectTab(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these adds fixes the indexes: ALL is 0, MEETUP 1, FRIEND 2, INVITE 3,
        // GIFTBOX 4 and SERVICE 5.
        alertTabs.add(new Pair<>("ALL", getString(R.string.noti_all)));
        alertTabs.add(new Pair<>("MEETUP", getString(R.string.alarm_ifsquare)));
        alertTabs.add(new Pair<>("FRIEND", getString(R.string.noti_friend_manage)));
        alertTabs.add(new Pair<>("INVITE", getString(R.string.alarm_invite)));
        alertTabs.add(new Pair<>("GIFTBOX", getString(R.string.gift_box)));
        alertTabs.add(new Pair<>("SERVICE", getString(R.string.noti_system)));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_list);
        AlertTabAdapter itemAdapter = new AlertTabAdapter(this);
        // The adapter shares this list, so the page count and order match the labels.
        itemAdapter.tabs = alertTabs;
        itemAdapter.setItemCallback(tabClickListener);
        binding.viewPager.setAdapter(itemAdapter);

        for (int i = 0; i < alertTabs.size(); i++) {
            // Inflated without a parent and then appended, so child i of tabMenuParent is tab i,
            // which selectTab relies on.
            TabMenuItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.noti_tab_menu_item, null, false);
            itemBinding.tabMenuItem.setText(alertTabs.get(i).second);
            final int index = i;
            // Label clicks take the same path as adapter clicks, through
            // tabClickListener.onTabClick.
            itemBinding.tabMenuItem.setOnClickListener(new DelegatingClickListener(index));
            binding.tabMenuParent.addView(itemBinding.getRoot());
        }

        // Highlights the first label directly, because the page callback is not registered yet at
        // this point.
        selectTab(DEFAULT_POSITION);

        // The limit equals the tab count, so every page stays built while off screen.
        binding.viewPager.setOffscreenPageLimit(alertTabs.size());
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        binding.setAlertTab(backClickListener);

        binding.setTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.setting_btn:
                        Intent settingIntent = new Intent(AlertListActivity.this, SettingActivity.class);
                        startActivity(settingIntent);
                        break;
                    case R.id.btn_hide_all:
                        break;
                }
            }
        });

        profilePopup = new ProfilePopup(this, null);

        viewModel = new ViewModelProvider(this).get(InviteInfoViewModel.class);
        viewModel.getAlarmConfirm().observe(this, new ResultObserver(this, 0));
        viewModel.getInviteInfoData().observe(this, new HomeDialogAction(this, 0));

        // Runs after the adapter and observers are in place, so a tab change or request made here
        // is shown and answered.
        handleIntent(getIntent());

        AnalyticsTracker.getInstance(this).trackEvent("VIEW_NOTI", null);
    }

    private void handleIntent(Intent intent){

        Bundle bundle = intent.getBundleExtra("LinkData");
        // Without a "LinkData" bundle the screen opens on the default tab and nothing is loaded.
        if (bundle == null) return;
        String param = bundle.getString("param");
        String category = bundle.getString("mbrAlmTypeCd");
        String inviteNo = bundle.getString("inviteNo");

        LogUtil.logDebug("AlertListActivity", "handleIntent : param=" + param + ", category=" + category + ", inviteNo=" + inviteNo);

        // A null or empty category stops here; any other value is compared with each tab code.
        if (TextUtils.isEmpty(category)) return;
        for (int i = 0; i < alertTabs.size(); i++) {

            // Codes are distinct, so at most one tab matches. For example, "GIFTBOX" matches index
            // 4: the pager turns to page 4 and param, if not empty, is sent to getAlarmMember.
            if(category.equals(alertTabs.get(i).first)){
                binding.viewPager.setCurrentItem(i, true);

                if(category.equals("INVITE")){
                    // An invite is loaded only with a non-empty inviteNo; Long.parseLong throws
                    // NumberFormatException for text that is not a number.
                    if(inviteNo!=null&&!inviteNo.equals(""))
                        viewModel.loadInviteInfo(this, Long.parseLong(inviteNo));

                }else{
                    // continue only moves on to the remaining tabs, and none of them can match
                    // again.
                    if(param==null||param.equals("")) continue;
                    viewModel.getAlarmMember(this, param);
                }
            }
        }
    }


    /**
     * Fixes one tab index at creation, so each label keeps its own position.
     */
    private class DelegatingClickListener implements View.OnClickListener {

        private final int index;

        public DelegatingClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            tabClickListener.onTabClick(index);
        }
    }

    /**
     * Rebinds every label view and marks only the one at position as selected and bold, with all
     * others regular; a position outside the label count deselects them all.
     */
    public final void selectTab(int position) {
        for (int i = 0; i < binding.tabMenuParent.getChildCount(); i++) {
            View v = binding.tabMenuParent.getChildAt(i);
            TabMenuItemBinding b = DataBindingUtil.bind(v);
            b.tabMenuItem.setSelected(position == i);

            // 폰트 变更
            if (position == i) {
                Typeface bold = TypefaceLoader.getFont(this, R.font.noto_sans_bold);
                b.tabMenuItem.setTypeface(bold);
            } else {
                Typeface regular=TypefaceLoader.getFont(this, R.font.noto_sans_regular);
                b.tabMenuItem.setTypeface(regular);
            }
        }
    }

    /**
     * Handed to the layout through setAlertTab; the back control calls onBackPressed.
     */
    public interface BackClickListener {
        void onClick();
    }

    /**
     * Shared by the label row and AlertTabAdapter, so both tab clicks and alarm choices arrive
     * here.
     */
    public interface TabClickListener {
        void onTabClick(int position);

        void onAlarmItemSelected(AlarmMember.UserAlarmList alarm, int viewId);
    }

    /**
     * A null or empty deep link gives a one-button notice; otherwise a two-button dialog can open
     * the link. Both show the title and the description stripped of HTML.
     */
    public final void showAlarmPopup(AlarmMember.UserAlarmList alarm) {
        if (alarm.appDeeplinkQuery == null || alarm.appDeeplinkQuery.equals("")) {

            String title = alarm.userAlarmTit;
            // Jsoup parses the description as HTML and keeps only its text, dropping tags.
            String content = Jsoup.parse(alarm.userAlarmDesc).text();

            String m_leftBTN = getString(R.string.invite_send_confirm);
            AlertDetailDialogOneButton dialog = new AlertDetailDialogOneButton(this);
            // The only button just dismisses the notice.
            dialog.binding.setItemCallback(() -> dialog.dismiss());

            dialog.data.title = title;
            dialog.data.subtitle = "";
            dialog.data.titleTextSize = 0.0f;
            dialog.data.subtitleTextSize = 0.0f;
            dialog.data.message = content;
            dialog.data.buttonText = m_leftBTN;

            // Applies the pending bindings at once, so the values just set reach the views before
            // show().
            dialog.binding.executePendingBindings();
            // Back presses and outside touches do not close it; only the button does.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String title = alarm.userAlarmTit;
            String content = Jsoup.parse(alarm.userAlarmDesc).text();

            String m_leftBTN = getString(R.string.popup_close);
            String m_righBTN = getString(R.string.post_exit_confirm);
            confirmDialog = new TextDialog(this);
            // onPositiveClick only dismisses; onNegativeClick opens the deep link and then
            // dismisses. Each logs its own analytics event.
            confirmDialog.binding.setPopupData(new TextDialog.TextDialogListener() {
                @Override
                public void onPositiveClick() {
                    confirmDialog.dismiss();
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTIPOPUP_CLOSE", null);
                }

                @Override
                public void onNegativeClick() {
                    // startActivity throws ActivityNotFoundException if no app can handle this
                    // URI.
                    Uri link = Uri.parse(alarm.appDeeplinkQuery);
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, link);
                    startActivity(urlIntent);
                    confirmDialog.dismiss();
                    AnalyticsTracker.getInstance(AlertListActivity.this).trackEvent("TAP_NOTIPOPUP_GO", null);
                }
            });

            // This is the dialog's own params object, filled in place before the bindings are
            // executed.
            TextDialog.TextDialogParams params = confirmDialog.params;

            params.title = title;
            params.subtitle = "";
            params.titleTextSize = 0.0f;
            params.subtitleTextSize = 0.0f;
            params.mainText = content;
            params.leftText = m_leftBTN;
            params.rightText = m_righBTN;
            confirmDialog.binding.executePendingBindings();

            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }
    }
}
