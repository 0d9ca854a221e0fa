/*
 * Abstract ViewDataBinding base for a bottom language-selection dialog: it exposes the list,
 * title, message and selected-languages views and declares setters for the variables a subclass
 * binds. The public m-fields hold the latest values of those variables: the confirm and select-all
 * flags, the language list, the dialog callback and the view filter. Every setter accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.util.ViewFilter;

import java.util.List;

public abstract class LandLanguageDialogBinding extends ViewDataBinding {
  /**
   * Blank final constant, assigned 0 in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView selectedLanguages;

  /**
   * Boxed so that an unset value stays null, which is distinct from false; the same holds for
   * mSelectAllEnabled.
   */
  public Boolean mConfirmEnabled;

  public LandLanguageSelectBottomDialog.LanguageSelectListener mDialogCallback;

  public List<LandLang> mLanguages;

  public Boolean mSelectAllEnabled;

  public ViewFilter mListener;

  public LandLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogList, ConstraintLayout dialogSubTitle, TextView dialogTitle,
      TextView message, TextView selectedLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogList = dialogList;
    this.dialogTitle = dialogTitle;
    this.message = message;
    this.selectedLanguages = selectedLanguages;
  }

  public abstract void setConfirmEnabled(@Nullable Boolean confirmEnabled);

  public abstract void setDialogCallback(@Nullable LandLanguageSelectBottomDialog.LanguageSelectListener dialogCallback);

  public abstract void setLanguages(@Nullable List<LandLang> languages);

  public abstract void setSelectAllEnabled(@Nullable Boolean selectAllEnabled);

  public abstract void setListener(@Nullable ViewFilter listener);

    /**
     * Inflates the dialog layout through ViewDataBinding.inflateInternal with a null binding
     * component, so the default component applies; attachToRoot decides whether the new view is
     * added to root.
     */
    public static LandLanguageDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_land_language_select_bottom, root, attachToRoot, null);
    }
}
