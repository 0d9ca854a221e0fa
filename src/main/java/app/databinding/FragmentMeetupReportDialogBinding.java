/*
 * Holds the views of the meetup report dialog layout for a subclass to drive. inflate builds the
 * binding with no parent view. The constructor stores the close button, the save area and its
 * text, and the five report-type radio buttons. It also stores their radio group and scroll view,
 * and the others input with its counter and container. A subclass implements setCallback for the
 * report listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.fragment.FragmentMeetupReportDialog;

/**
 * Report dialog binding holding one radio button per report type plus the save and close controls.
 */
public abstract class FragmentMeetupReportDialogBinding extends ViewDataBinding {

    /**
     * A compile-time constant, so any use of it elsewhere is inlined at compile time; changing it
     * needs those callers recompiled.
     */
    public static final int defaultState = 0;

    /**
     * Public and mutable; setCallback is abstract here, so how this field gets its value is left
     * to the subclass.
     */
    public FragmentMeetupReportDialog.ReportViewListener callback;

    public final ImageView btnClose;
    public final CircularRevealFrameLayout saveLayout;

    public final RadioButton exposureItem;
    public final RadioButton insultItem;
    public final RadioButton obscenitiesItem;
    public final RadioButton othersItem;

    public final TextView othersEdit;
    public final ConstraintLayout othersTextLayout;
    public final TextView othersTextCount;

    public final RadioButton spamItem;
    public final TextView textSaveButton;
    public final RadioGroup reportTypeGroup;
    public final ScrollView reportTypeLayout;

    public abstract void setCallback(final FragmentMeetupReportDialog.ReportViewListener callback);

    /**
     * reportHeaderLayout is accepted but never stored, so no field exposes that header view.
     */
    public FragmentMeetupReportDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                               ImageView closeReport, CircularRevealFrameLayout reportBtnSave,
                               RadioButton reportExposure, ConstraintLayout reportHeaderLayout,
                               RadioButton reportInsult, RadioButton reportObscenities,
                               RadioButton reportOthers, TextView reportOthersEdit,
                               ConstraintLayout reportOthersText, TextView reportOthersTextCount,
                               RadioButton reportSpam, TextView reportTextSave, RadioGroup reportType,
                               ScrollView reportTypeLayout) {
        // Java requires super to come first. Each final view field below must then be assigned
        // exactly once before the constructor returns, or the class will not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = closeReport;
        this.saveLayout = reportBtnSave;
        this.exposureItem = reportExposure;
        this.insultItem = reportInsult;
        this.obscenitiesItem = reportObscenities;
        this.othersItem = reportOthers;
        this.othersEdit = reportOthersEdit;
        this.othersTextLayout = reportOthersText;
        this.othersTextCount = reportOthersTextCount;
        this.spamItem = reportSpam;
        this.textSaveButton = reportTextSave;
        this.reportTypeGroup = reportType;
        // The constructor parameter shares this field's name, so the assignment needs the this
        // prefix to reach the field.
        this.reportTypeLayout = reportTypeLayout;
    }

    /**
     * Inflates with no parent and attachToRoot false. The root view therefore gets no layout
     * parameters from a parent, and the caller must add it to a window or view itself.
     */
    public static FragmentMeetupReportDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_meetup_report_dialog, null, false, null);
    }
}
