/*
 * Declares the view references for a report form: a header, back and save controls, a radio group
 * with an "others" radio button, an emoji-capable edit text with a count text view, and linear and
 * scroll containers. It also holds a handler slot typed by ReportActivity. The constructor passes
 * the binding bookkeeping to ViewDataBinding and stores the views, and setting the handler is left
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.ReportActivity;

public abstract class ReportBinding extends ViewDataBinding {

    /**
     * The constructor does not set this handler, so it stays null until something assigns it.
     */
    public ReportActivity.ReportBindingHandler mViewCallback;
    public final FrameLayout reportHeader;
    public final LinearLayout reportLinear;
    public final RadioGroup reportTypeGroup;
    public final ImageView reportBackButton;
    public final CircularRevealFrameLayout reportSaveButton;
    public final TextView reportEditCount;
    public final RadioButton reportOthersButton;
    public final EmojiEditText reportOthersEdit;
    public final CircularRevealFrameLayout reportOthersTextLayout;
    public final LinearLayout rootLayout;
    public final ScrollView scrollView;

    /**
     * super() runs before any view field is assigned. Callers must supply the views in this exact
     * order, since each one is stored by position, and the stored views are final.
     */
    public ReportBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton defaultBtn
        , FrameLayout profileReportHeader
        , LinearLayout profileReportLinear
        , RadioGroup radioGroup
        , ImageView reportBtnBack
        , CircularRevealFrameLayout reportBtnSave
        , TextView reportEditCount
        , RadioButton reportOthers
        , EmojiEditText reportOthersEdit
        , CircularRevealFrameLayout reportOthersText
        , LinearLayout rootLayout
        , ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reportHeader = profileReportHeader;
        this.reportLinear = profileReportLinear;
        this.reportTypeGroup = radioGroup;
        this.reportBackButton = reportBtnBack;
        this.reportSaveButton = reportBtnSave;
        this.reportEditCount = reportEditCount;
        this.reportOthersButton = reportOthers;
        this.reportOthersEdit = reportOthersEdit;
        this.reportOthersTextLayout = reportOthersText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }
    /**
     * Abstract, so each concrete binding decides how it stores the handler and whether setting it
     * triggers a rebind.
     */
    public abstract void setViewCallback(ReportActivity.ReportBindingHandler ViewCallback);
}
