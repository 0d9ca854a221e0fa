/*
 * Declares the abstract binding for a profile report dialog. It holds a close icon, five reason
 * radio buttons with their group, an etc layout and text, a character count, a request button and
 * a scroll view. A subclass implements setViewModel, and getViewModel reads the public mViewModel
 * field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.util.CustomEllipseTextView;
import com.skt.jumpvr.viewmodel.ProfileReportViewModel;

public abstract class ProfileReportBinding extends ViewDataBinding {

    public final static int DEFAULT_VALUE = 0;

    public final ImageView closeImage;

    public final ConstraintLayout etcLayout;

    public final RadioButton etcRadio;

    public final RadioButton exposureRadio;

    public final RadioButton insultRadio;

    public final RadioButton obscenitiesRadio;

    public final RadioButton spamRadio;

    /**
     * Receives the reportType argument; the five RadioButtons are also kept as separate fields.
     */
    public final RadioGroup reasonRadioGroup;

    public final ScrollView scrollView;

    public final CustomEllipseTextView etcReasonText;

    public final TextView textCountText;

    public final TextView requestButtonText;

    public ProfileReportViewModel mViewModel;

    /**
     * Views are stored under renamed fields; for example, tvRequestReport becomes
     * requestButtonText, llReportEtc becomes etcLayout and tvReportEtc becomes etcReasonText.
     */
    public ProfileReportBinding(Object bindingComponent, View root, int localFieldCount,
                                   CardView cardProfilePopup, ImageView imgCloseProfileReport, ConstraintLayout llReportEtc,
                                   RadioButton rbEtc, RadioButton rbExposure, RadioButton rbInsult, RadioButton rbObscenities, RadioButton rbSpam,
                                   RadioGroup reportType, ScrollView scrollProfileReport, CustomEllipseTextView tvReportEtc,
                                   TextView tvReportTextCount, TextView tvRequestReport, View view) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = imgCloseProfileReport;
        this.etcLayout = llReportEtc;
        this.etcRadio = rbEtc;
        this.exposureRadio = rbExposure;
        this.insultRadio = rbInsult;
        this.obscenitiesRadio = rbObscenities;
        this.spamRadio = rbSpam;
        this.reasonRadioGroup = reportType;
        this.scrollView = scrollProfileReport;
        this.etcReasonText = tvReportEtc;
        this.textCountText = tvReportTextCount;
        this.requestButtonText = tvRequestReport;
    }

    public abstract void setViewModel(ProfileReportViewModel viewModel);

    /**
     * Returns null until something assigns mViewModel, since this class never writes it.
     */
    public ProfileReportViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Passes root and attachToRoot through; when attachToRoot is false, the caller adds the
     * returned root itself.
     */
    public static ProfileReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_profile_report, root, attachToRoot, null);
    }
}
