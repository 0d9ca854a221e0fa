/*
 * Abstract binding base for a personal information choice screen with a back image and a choice
 * switch, plus setters for the checked state and a terms click handler, matching mChecked and
 * mHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.SettingPersonalInfomaionChoiceActivity;

public abstract class PersonalInfoChoiceBinding extends ViewDataBinding {

    public SettingPersonalInfomaionChoiceActivity.TermsClickListener mHandler;
    /**
     * Boxed, so it may hold null as well as true or false.
     */
    public Boolean mChecked;

    public final ImageView buttonBack;
    public final Switch switchChoice;

    public PersonalInfoChoiceBinding(Object d, View v, int vid, ImageView imageBack
            , RelativeLayout layoutBack, TextView tv
            , Switch aSwitch) {

        super(d, v, vid);
        this.buttonBack = imageBack;
        this.switchChoice = aSwitch;
    }

    public abstract void setChecked(Boolean mChecked);

    public abstract void setHandler(SettingPersonalInfomaionChoiceActivity.TermsClickListener mHandler);
}
