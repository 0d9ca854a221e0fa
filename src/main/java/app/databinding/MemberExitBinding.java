/*
 * Abstract binding that holds the views of a screen with a back button, a radio group with default
 * and others choices, an emoji edit field with a count text, an exit button and numbered notice
 * texts, each paired with a symbol text. The constructor receives all these views at once and
 * keeps them in final fields. The bindable listener is set later through setListener, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.MemberExitActivity;

public abstract class MemberExitBinding  extends ViewDataBinding {
    @NonNull
    public final LinearLayout exitLinear;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RadioButton defaultButton;
    @NonNull
    public final CircularRevealFrameLayout exitButton;
    @NonNull
    public final ConstraintLayout exitRoot;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView editCount;
    @NonNull
    public final RadioButton othersButton;
    @NonNull
    public final EmojiEditText othersEdit;
    @NonNull
    public final CircularRevealFrameLayout othersText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView exitTitle;
    @NonNull
    public final TextView noticeDetail1;
    @NonNull
    public final TextView noticeDetail1Symbol;
    @NonNull
    public final TextView noticeDetail2;
    @NonNull
    public final TextView noticeDetail2Symbol;
    @NonNull
    public final TextView noticeDetail3;
    @NonNull
    public final TextView noticeDetail3Symbol;
    @NonNull
    public final TextView noticeTitle;
    @NonNull
    public final TextView noticeTitleSymbol;
    /**
     * Unlike the view fields, this one is not final. It stays null until setListener is called.
     */
    @Bindable
    public MemberExitActivity.MemberExitListener listener;


    /**
     * The parameters carry longer layout names that map to shorter field names; for example,
     * tvMemberExit becomes exitTitle and memberExitBtnBack becomes backButton. The parameter order
     * differs from the field order, so a new view has to be added to both the signature and the
     * assignments.
     */
    public MemberExitBinding(Object o, View view, int i, LinearLayout activityMemberExitLinear, RadioButton defaultBtn, ConstraintLayout layoutTopTitle,
                             ImageView memberExitBtnBack, ConstraintLayout memberExitRoot, TextView memberExitTitle, CircularRevealFrameLayout membertBtnExit,
                             RadioGroup radioGroup, TextView reportEditCount, RadioButton reportOthers, EmojiEditText reportOthersEdit,
                             CircularRevealFrameLayout reportOthersText, ScrollView scrollView, TextView tvMemberExit, TextView tvWithdrawalNoticeDetail1,
                             TextView tvWithdrawalNoticeDetail1Symobl, TextView tvWithdrawalNoticeDetail2, TextView tvWithdrawalNoticeDetail2Symobl, TextView tvWithdrawalNoticeDetail3,
                             TextView tvWithdrawalNoticeDetail3Symobl, TextView tvWithdrawalNoticeTitle, TextView tvWithdrawalNoticeTitleSymbol, View viewGradientBg)
    {
        super(o, view, i);
        exitLinear = activityMemberExitLinear;
        defaultButton = defaultBtn;
        backButton = memberExitBtnBack;
        exitRoot = memberExitRoot;
        exitButton = membertBtnExit;
        // The radioGroup and scrollView parameters share their field names, so this is needed.
        // Without it the parameter would be assigned to itself and the final field would stay
        // unset, which does not compile.
        this.radioGroup = radioGroup;
        editCount = reportEditCount;
        othersButton = reportOthers;
        othersEdit = reportOthersEdit;
        othersText = reportOthersText;
        this.scrollView = scrollView;
        exitTitle = tvMemberExit;
        noticeDetail1 = tvWithdrawalNoticeDetail1;
        // Each Symobl-named parameter feeds the Symbol field with the same number, so each symbol
        // stays paired with its detail text.
        noticeDetail1Symbol = tvWithdrawalNoticeDetail1Symobl;
        noticeDetail2 = tvWithdrawalNoticeDetail2;
        noticeDetail2Symbol = tvWithdrawalNoticeDetail2Symobl;
        noticeDetail3 = tvWithdrawalNoticeDetail3;
        noticeDetail3Symbol = tvWithdrawalNoticeDetail3Symobl;
        noticeTitle = tvWithdrawalNoticeTitle;
        noticeTitleSymbol = tvWithdrawalNoticeTitleSymbol;
    }

    public abstract void setListener(@Nullable MemberExitActivity.MemberExitListener memberExitListener);
}
