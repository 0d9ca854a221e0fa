/*
 * Holds typed references to the report-reason views of a meetup room report screen. These are the
 * close button, the profile report section, the reason radio group with its five radio buttons,
 * the save control, the frame for other reasons and the title. It declares no variables or
 * setters, so it only exposes views for other code to drive directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class FragmentMeeupRoomReportReasonBinding extends ViewDataBinding
{

    public final Button closeButton;

    public final LinearLayout profileReportLayout;

    public final RadioGroup reasonRadioGroup;

    public final CircularRevealFrameLayout reportSaveButton;

    public final RadioButton exposureRadio;

    public final RadioButton insultRadio;

    public final RadioButton obscenitiesRadio;

    public final RadioButton othersRadio;

    public final CircularRevealFrameLayout othersTextLayout;

    public final RadioButton spamRadio;

    public final TextView titleText;
    /**
     * Takes fifteen views from the layout mapping and stores eleven. consReportTitle, flReason,
     * reportEditCount and reportOthersEdit are accepted but not kept. localFieldCount is passed
     * unchanged to the base binding.
     */
    public FragmentMeeupRoomReportReasonBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnClose, ConstraintLayout consReportTitle, FrameLayout flReason,
            LinearLayout profileReportLinear, RadioGroup radioGroup,
            CircularRevealFrameLayout reportBtnSave, TextView reportEditCount, RadioButton reportExposure,
            RadioButton reportInsult, RadioButton reportObscenities, RadioButton reportOthers,
            TextView reportOthersEdit, CircularRevealFrameLayout reportOthersText, RadioButton reportSpam, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = btnClose;
        this.profileReportLayout = profileReportLinear;
        this.reasonRadioGroup = radioGroup;
        this.reportSaveButton = reportBtnSave;
        this.exposureRadio = reportExposure;
        this.insultRadio = reportInsult;
        this.obscenitiesRadio = reportObscenities;
        this.othersRadio = reportOthers;
        this.othersTextLayout = reportOthersText;
        this.spamRadio = reportSpam;
        this.titleText = tvTitle;
    }

}
