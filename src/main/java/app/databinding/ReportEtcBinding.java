/*
 * Abstract binding for a free-text report input layout, with an emoji-capable edit field, a close
 * image, a container, save and character-count texts, and one click-listener variable. inflate
 * creates the concrete binding through inflateInternal. getViewModel returns whatever the
 * subclass's setViewModel last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

public abstract class ReportEtcBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final EmojiEditText editReportInput;

    public final ImageView closeImage;

    public final ConstraintLayout reportEtcLayout;

    public final TextView saveText;

    public final TextView textCount;

    /**
     * Holds the listener; it is null until setViewModel runs.
     */
    public com.skt.jumpvr.fragment.ProfileReportEtcInputFragment.OnViewClickListener mViewModel;
    /**
     * Renamed on storage: imgCloseProfileReportEtc becomes closeImage, llReportEtc becomes
     * reportEtcLayout, tvReportEtcSave becomes saveText and tvReportTextCount becomes textCount.
     */
    public ReportEtcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmojiEditText editReportInput
        , ImageView imgCloseProfileReportEtc
        , ConstraintLayout llReportEtc
        , TextView tvReportEtcSave
        , TextView tvReportTextCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editReportInput = editReportInput;
        this.closeImage = imgCloseProfileReportEtc;
        this.reportEtcLayout = llReportEtc;
        this.saveText = tvReportEtcSave;
        this.textCount = tvReportTextCount;
    }
    public abstract void setViewModel(com.skt.jumpvr.fragment.ProfileReportEtcInputFragment.OnViewClickListener ViewModel);

    public static ReportEtcBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null component means the default binding component is used.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_profile_report_etc_input, root, attachToRoot, null);
    }
    /**
     * Returns the stored field without any copy.
     */
    public com.skt.jumpvr.fragment.ProfileReportEtcInputFragment.OnViewClickListener getViewModel() { return mViewModel; }
}
