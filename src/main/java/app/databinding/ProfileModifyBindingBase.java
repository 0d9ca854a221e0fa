/*
 * Abstract data-binding base for a notice-settings screen built from the
 * fragment_moment_notice_setting layout. The screen has a notice switch, a radio group with direct
 * and meetup buttons, an emoji text field and a save button. The constructor stores the views
 * found during inflation in public final fields. Subclasses implement setProfile and setViewModel,
 * whose values are held in profile and viewModel. inflate returns a binding whose root is not
 * attached to any parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.PostStateViewModel;

public abstract class ProfileModifyBindingBase extends ViewDataBinding {
    /**
     * Zero is the value Android uses to mean no resource id.
     */
    public static final int NO_ID = 0;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RadioButton directRadio;
    @NonNull
    public final RadioGroup noticeRadioGroup;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final LinearLayout meetupLayout;

    /** The DIRECT notice section (id next to meetupLayout's). */
    public final LinearLayout layoutDirect;

    public final LinearLayout directMessageLayout;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final RadioButton meetupRadio;
    @NonNull
    public final EmojiTextView noticeEditText;
    @NonNull
    public final TextView noticeEmptyText;
    @NonNull
    public final TextView noticeTitleText;
    @NonNull
    public final Switch noticeSwitch;
    @NonNull
    public final CircularRevealFrameLayout topLayout;
    public PostStateViewModel viewModel;
    @Nullable
    public Profile profile;
    
    /**
     * Arguments are matched by position, not by name. linearLayout becomes directMessageLayout,
     * linearLayout2 becomes layoutDirect and linearLayout3 becomes meetupLayout. textView3,
     * textView4 and textView5 become noticeText, noticeEmptyText and noticeTitleText.
     */
    public ProfileModifyBindingBase(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView,
            Button button, EmojiTextView editText, TextView textView, TextView textView2, LinearLayout linearLayout2,
            LinearLayout linearLayout3, CircularRevealFrameLayout circularRevealFrameLayout, RadioButton radioButton,
            RadioButton radioButton2, RadioGroup radioGroup, Switch switchR, TextView textView3, TextView textView4,
            TextView textView5, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        backButton = imageView;
        saveButton = button;
        noticeEditText = editText;
        meetupLayout = linearLayout3;
        layoutDirect = linearLayout2;
        directMessageLayout = linearLayout;
        topLayout = circularRevealFrameLayout;
        // directRadio and meetupRadio are the first and second RadioButton arguments;
        // noticeRadioGroup is the group passed after them.
        directRadio = radioButton;
        meetupRadio = radioButton2;
        noticeRadioGroup = radioGroup;
        noticeSwitch = switchR;
        noticeText = textView3;
        noticeEmptyText = textView4;
        noticeTitleText = textView5;
    }
    
    public abstract void setProfile(@Nullable Profile profile);
    
    public abstract void setViewModel(@Nullable PostStateViewModel postStateViewModel);

    public static ProfileModifyBindingBase inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // to a container.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_moment_notice_setting, null, false, null);
    }
}
