/*
 * Binds one row of the land language selection sheet. A CheckedTextView shows the language name
 * from LandLanguageData, and it follows that data's select ObservableBoolean for its checked state
 * and bold font. Its sourced click handler passes the data to the LanguageSelectListener. Each
 * setter sets its own dirty bit and requests a rebind; executeBindings clears the bits and updates
 * only the properties they cover, while a change in the observed boolean comes back in through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedConsumer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.LandLanguageData;
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

import java.lang.reflect.Field;

import font.TypefaceLoader;

public class ItemLandLanguageSelectBottomBindingImpl extends LandLanguageItemBinding implements SourcedConsumer.ViewHandler {

    /**
     * Bit 1 is a select change, 2 selectionState, 4 the language listener, 8 languageCallback and
     * 16 a full rebind.
     */
    public long mDirtyFlags = -1;
    public final ViewConsumer mClickCallback;

    public ItemLandLanguageSelectBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the language CheckedTextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemLandLanguageSelectBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the observed select boolean.
        super(bindingComponent, root, 1, (CheckedTextView) bindings[1]);
        this.languageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mClickCallback = new SourcedConsumer(this, 1);
        invalidateAll();
    }

    @Override
    public void setLanguageCallback(LandLanguageData Data) {
        this.languageCallback = Data;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setLanguage(LandLanguageSelectBottomDialog.LanguageSelectListener Listener) {
        this.language = Listener;
        synchronized (this) {
            // No block in executeBindings tests bit 4; the new listener still takes effect because
            // onSourcedView reads it at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void setSelectionState(ViewFilter Predicate) {
        this.selectionState = Predicate;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    public final void onSourcedView(int sourceId, View callbackArg_0) {
        // Both fields are read when the click happens; without a listener the click is dropped,
        // and the data is passed on even if it is null.
        LandLanguageSelectBottomDialog.LanguageSelectListener language1 = this.language;
        LandLanguageData data = this.languageCallback;
        boolean flag = (language1 != null ? true : false);
        if (flag) {
            language1.onClickLanguage(data);
        }
    }

    @Override
    public void executeBindings() {
        String str = null;
        boolean flag = false;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewFilter selectionState = this.selectionState;
        LandLanguageData languageCallback = this.languageCallback;
        ObservableBoolean select = null;
        // 25 is bits 16, 8 and 1, so new data or a select change recomputes the checked flag. The
        // name is recomputed only under 24, so a select toggle leaves the text as it is.
        if ((dirtyFlags & 25) != 0) {
            if ((dirtyFlags & 24) != 0) {
                LandLang landLang1 = null;
                if (languageCallback != null) {
                    landLang1 = languageCallback.getLandLang();
                }
                if (landLang1 != null) {
                    str = landLang1.getLangName();
                }
            }
            if (languageCallback != null) {
                select = languageCallback.getSelect();
            }
            // Observes the current data's select as local field 0, so replacing languageCallback
            // moves the observation to the new boolean.
            updateRegistration(0, select);
            if (select != null) {
                flag = select.get();
            }
        }
        if ((dirtyFlags & 24) != 0) {
            TextBindingAdapter.setText(this.languageView, str);
        }
        if ((dirtyFlags & 25) != 0) {
            CheckedTextView view = this.languageView;
            Field selectTypeface = DataBindingAdapter2Kt.selectorWheelPaintField;
            // setChecked is skipped when the state already matches.
            if (view != null && view.isChecked() != flag) {
                view.setChecked(flag);
            }
            TextView widgetText = this.languageView;
            if (widgetText != null) {
                // Checked rows get noto_sans_bold; unchecked rows get the other font resource.
                int defaultFontRes = flag ? R.font.noto_sans_bold : 2131296258;
                widgetText.setTypeface(
                        TypefaceLoader.getFont(
                                widgetText.getContext(),
                                defaultFontRes
                        )
                );
            }
        }
        // The letter spacing comes from a fixed dimension resource, so only a full rebind applies
        // it.
        if ((dirtyFlags & 16) != 0) {
            CheckedTextView view2 = this.languageView;
            DataBindingAdapter2Kt.bindLetterSpacing(view2, view2.getResources().getDimension(2131165457));
        }
        // 18 is bits 16 and 2, so the click listener is rebound with the current selectionState
        // whenever that filter is replaced.
        if ((dirtyFlags & 18) != 0) {
            DataBindingAdapter2Kt.bindClickListener(this.languageView, this.mClickCallback, selectionState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask used in executeBindings (25, 24, 16 and 18), so a full
            // rebind refreshes every property.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLanguageCallbackSelect((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLanguageCallbackSelect(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only field id 0, the whole boolean, counts; it sets bit 1 and returns true to request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
