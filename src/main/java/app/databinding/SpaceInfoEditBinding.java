/*
 * Declares the abstract binding for a space-info edit screen. It holds name, ID and explanation
 * fields with their titles and error texts, description texts, an MBTI row, a save text, a back
 * button and a top check view. A subclass implements setViewModel, and getViewModel returns the
 * public field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.CustomNestedScrollView;
import com.skt.jumpvr.viewmodel.MySpaceInfoEditViewModel;

public abstract class SpaceInfoEditBinding extends ViewDataBinding
{
    public final static int DEFAULT_VALUE = 0;

    public final ImageView backButton;

    public final ConstraintLayout mbtiLayout;

    public final TextView explainTitleText;

    public final TextView idTitleText;

    public final TextView nameTitleText;

    public final TextView descText;

    public final TextView explainText;

    public final TextView explainDescText;

    /**
     * Error texts exist for the explanation, ID and name fields, and description texts exist for
     * the explanation and ID fields only.
     */
    public final TextView explainErrorText;

    public final TextView idText;

    public final TextView idDescText;

    public final TextView idErrorText;

    public final TextView mbtiTitleText;

    public final TextView nameText;

    public final TextView nameErrorText;

    public final TextView saveText;

    public final TextView userMbtiText;

    public final View topCheckView;

    public MySpaceInfoEditViewModel mViewModel;

    /**
     * Arguments are stored under shorter names; for example, tvSpaceInfoEditUserMbti becomes
     * userMbtiText and viewTopCheck becomes topCheckView. Match fields by this pairing, not by
     * position, when editing.
     */
    public SpaceInfoEditBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnSpaceInfoEditBack, ImageView imageView3,
            ConstraintLayout layoutMbti, ConstraintLayout layoutProfileModify,
            CustomNestedScrollView scrollProfileModify,
            TextView textSpaceInfoEditExplainTitle, TextView textSpaceInfoEditIdTitle, TextView textSpaceInfoEditNameTitle, TextView tvSpaceInfoEditDesc, TextView tvSpaceInfoEditExplain, TextView tvSpaceInfoEditExplainDesc, TextView tvSpaceInfoEditExplainError, TextView tvSpaceInfoEditId, TextView tvSpaceInfoEditIdDesc, TextView tvSpaceInfoEditIdError, TextView tvSpaceInfoEditMbtiTitle, TextView tvSpaceInfoEditName, TextView tvSpaceInfoEditNameError, TextView tvSpaceInfoEditSave, TextView tvSpaceInfoEditUserMbti, View viewTopCheck) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = btnSpaceInfoEditBack;
        this.mbtiLayout = layoutMbti;
        this.explainTitleText = textSpaceInfoEditExplainTitle;
        this.idTitleText = textSpaceInfoEditIdTitle;
        this.nameTitleText = textSpaceInfoEditNameTitle;
        this.descText = tvSpaceInfoEditDesc;
        this.explainText = tvSpaceInfoEditExplain;
        this.explainDescText = tvSpaceInfoEditExplainDesc;
        this.explainErrorText = tvSpaceInfoEditExplainError;
        this.idText = tvSpaceInfoEditId;
        this.idDescText = tvSpaceInfoEditIdDesc;
        this.idErrorText = tvSpaceInfoEditIdError;
        this.mbtiTitleText = tvSpaceInfoEditMbtiTitle;
        this.nameText = tvSpaceInfoEditName;
        this.nameErrorText = tvSpaceInfoEditNameError;
        this.saveText = tvSpaceInfoEditSave;
        this.userMbtiText = tvSpaceInfoEditUserMbti;
        this.topCheckView = viewTopCheck;
    }

    public abstract void setViewModel(MySpaceInfoEditViewModel viewModel);

    /**
     * Returns null until mViewModel is assigned, since nothing in this class assigns it.
     */
    public MySpaceInfoEditViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Inflates the edit-screen layout with the given parent; attachToRoot decides whether the view
     * is added to that parent now.
     */
    public static SpaceInfoEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_info_edit, root, attachToRoot, null);
    }
}
