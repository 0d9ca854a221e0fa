/*
 * Observes a LiveData of Pair(flag, languages) for the meetup creation screen and copies the
 * chosen languages into the activity once. A null pair, or a pair with a null part, is skipped.
 * The first complete pair detaches the observer, and only a true flag replaces the selection and
 * updates the language label.
 */
package com.skt.jumpvr.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import java.util.Collection;
import java.util.stream.Collectors;

import kotlin.Pair;

public class LanguageSelectionObserver implements Observer {

    public final RoomMeetupCreateActivity activity;
    public final androidx.lifecycle.MutableLiveData result;

    public LanguageSelectionObserver(final RoomMeetupCreateActivity activity, final androidx.lifecycle.MutableLiveData result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onChanged(Object obj) {
        Pair languages = (Pair) obj;

        if (languages == null) return;

        if (languages.getFirst() == null || languages.getSecond() == null) return;

        result.removeObserver(this);

        if ((Boolean) languages.getFirst()) {
            activity.getSelectedLanguages().clear();
            activity.getSelectedLanguages().addAll((Collection) languages.getSecond());
            if (activity.getSelectedLanguages().isEmpty()) {
                LogUtil.logVerbose("RoomMeetupCreateActivity", "ALL");
            } else {
                LogUtil.logVerbose("RoomMeetupCreateActivity", TextUtils.join(", ", activity.getSelectedLanguages()));
                // Each selected item must be a LandLang; codes are upper-cased and joined, so
                // codes "ko" and "en" give "KO, EN". An empty selection logs ALL and leaves the
                // label as it was.
                String langString = (String) activity.getSelectedLanguages().stream().map(LandLangFunction.LAND_LANG_CODE).collect(Collectors.joining(", "));
                activity.binding.languageValues.setText(langString);
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_CREATEROOM_LANGUAGE", null);
            }
        }
    }
}
