/*
 * Abstract data-binding base for a row holding a single CheckedTextView plus three public
 * variables, whose setters the concrete subclass implements. inflate creates the row from the
 * item_land_language_select_bottom layout through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.util.ViewFilter;
import com.skt.jumpvr.dialog.LandLanguageData;

public abstract class LandLanguageItemBinding extends ViewDataBinding {

    public static final int ZERO;
    public LandLanguageSelectBottomDialog.LanguageSelectListener language;
    public ViewFilter selectionState;
    public LandLanguageData languageCallback;
    /**
     * The only view this base exposes; the row's variables are not applied to it here.
     */
    public final CheckedTextView languageView;

    static {
        ZERO = 0;
    }

    public LandLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView language) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageView = language;
    }

    public abstract void setSelectionState(ViewFilter viewFilter);

    public abstract void setLanguage(LandLanguageSelectBottomDialog.LanguageSelectListener languageSelectListener);

    public abstract void setLanguageCallback(LandLanguageData landLanguageData);

    /**
     * Passes null as the binding component. attachToRoot decides whether the new row is added to
     * root.
     */
    public static LandLanguageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_land_language_select_bottom, root, attachToRoot, null);
    }
}
