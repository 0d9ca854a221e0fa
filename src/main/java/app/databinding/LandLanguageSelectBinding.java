/*
 * Binds a bottom dialog's views to five values: a listener filter, a dialog callback, two Boolean
 * flags and a list of languages. Each setter stores its value, sets its own dirty bit (0x1
 * listener, 0x2 callback, 0x4 confirm, 0x8 select-all, 0x10 languages), notifies and requests a
 * rebind. invalidateAll sets 0x20, and every mask in executeBindings includes that bit.
 * executeBindings then updates only the views tied to changed bits: visibility, the done view's
 * enabled state and click binding, and the selected-language text. The click consumer built in the
 * constructor has this binding as its handler, and onSourcedView reads the dialog callback at call
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedConsumer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class LandLanguageSelectBinding extends LandLanguageDialogBinding implements SourcedConsumer.ViewHandler {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_header_divider, 6);
        viewIds.put(R.id.text_content_divider, 7);
    }
    
    /**
     * Created with source id 1 and this binding as its handler, then handed to bindClickListener
     * for the done view.
     */
    public final ViewConsumer clickListener;
    public long dirtyFlags = -1L;
    // Views
    public final TextView doneView;
    public final TextView titleView;

    public LandLanguageSelectBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    private LandLanguageSelectBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (RecyclerView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        dialogTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // titleView and doneView are held by this class rather than the superclass, so they can
        // only be assigned after the super call.
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.doneView = (TextView) bindings[5];
        this.doneView.setTag(null);
        message.setTag(null);
        selectedLanguages.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll so the first pass already has a consumer to pass to
        // bindClickListener.
        clickListener = new SourcedConsumer(this, 1);
        invalidateAll();
    }

    @Override
    public void setSelectAllEnabled(Boolean Change) {
        mSelectAllEnabled = Change;
        synchronized (this) {
            // Only bit 0x8 is set, so the next pass touches just the done view's enabled state.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setDialogCallback(LandLanguageSelectBottomDialog.LanguageSelectListener Listener) {
        mDialogCallback = Listener;
        synchronized (this) {
            // Bit 0x2 appears in no mask in executeBindings; the new callback takes effect on the
            // next click because onSourcedView reads mDialogCallback at that time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void setListener(ViewFilter Predicate) {
        mListener = Predicate;
        synchronized (this) {
            // Bit 0x1 re-runs only bindClickListener for the done view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    public void setConfirmEnabled(Boolean SearchMode) {
        mConfirmEnabled = SearchMode;
        synchronized (this) {
            // Bit 0x4 re-runs the visibility block, swapping which of titleView and the
            // message/list pair is shown.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(474);
        requestRebind();
    }

    @Override
    public void setLanguages(List<LandLang> Selected) {
        mLanguages = Selected;
        synchronized (this) {
            // Bit 0x10 rebuilds the selected-languages text; the list reference is stored as
            // passed.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(479);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter running afterwards
        // schedules a further pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.skt.jumpvr.util.ViewFilter listener = mListener;
        java.lang.Boolean confirmEnabled = mConfirmEnabled;
        java.lang.Boolean selectAllEnabled = mSelectAllEnabled;
        java.util.List<com.skt.jumpvr.model.dataset.LandLang> languages = mLanguages;
        int confirmEnabledViewVISIBLEConfirmEnabledViewGONE;
        int confirmEnabledViewGONEConfirmEnabledViewVISIBLE;

        // Example: setConfirmEnabled(true) leaves dirtyFlags at 0x4, and 0x4 & 0x24 is non-zero.
        // titleView becomes VISIBLE while message and selectedLanguages become GONE. A null flag
        // unboxes to false and gives the opposite.
        if ((dirtyFlags & 0x24L) != 0) {

                    boolean androidxDatabindingViewDataBindingSafeUnboxConfirmEnabled = ViewDataBinding.safeUnbox(confirmEnabled);
            if((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxConfirmEnabled ? 0x80L : 0x40L;
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxConfirmEnabled ? 0x200L : 0x100L;
            }

                    confirmEnabledViewGONEConfirmEnabledViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxConfirmEnabled ? View.GONE : View.VISIBLE;

                    confirmEnabledViewVISIBLEConfirmEnabledViewGONE = androidxDatabindingViewDataBindingSafeUnboxConfirmEnabled ? View.VISIBLE : View.GONE;
        } else {
            confirmEnabledViewVISIBLEConfirmEnabledViewGONE = 0;
            confirmEnabledViewGONEConfirmEnabledViewVISIBLE = 0;
        }
        // Outside mask 0x28 the value is simply false, and it is not applied then because
        // setEnabled is guarded by the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectAllEnabled = (dirtyFlags & 0x28L) != 0 ? ViewDataBinding.safeUnbox(selectAllEnabled) : false;

        // Letter spacing is applied only on a full invalidation, e.g. the first pass; all five
        // texts get the same dimension resource.
        if ((dirtyFlags & 0x20L) != 0) {
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.dialogTitle, this.dialogTitle.getResources().getDimension(2131165457));

                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleView, this.titleView.getResources().getDimension(2131165457));

                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.doneView, this.doneView.getResources().getDimension(2131165457));

                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.message, this.message.getResources().getDimension(2131165457));

                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.selectedLanguages, this.selectedLanguages.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleView.setVisibility(confirmEnabledViewVISIBLEConfirmEnabledViewGONE);
            this.message.setVisibility(confirmEnabledViewGONEConfirmEnabledViewVISIBLE);
            this.selectedLanguages.setVisibility(confirmEnabledViewGONEConfirmEnabledViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.doneView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSelectAllEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                    DataBindingAdapter2Kt.bindClickListener(this.doneView, this.clickListener, listener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // shows the names of the selected languages, skipping blank ones
            TextView view = this.selectedLanguages;
            if (view != null) {
                // A null or empty list clears the text instead of leaving earlier names on screen.
                if (languages == null || languages.isEmpty()) {
                    view.setText("");
                } else {
                    ArrayList<LandLang> namedLanguages = new ArrayList<>();
                    Iterator<LandLang> iterator = languages.iterator();
                    while (iterator.hasNext()) {
                        LandLang lang = iterator.next();
                        String langName = lang.getLangName();
                        // Example: names English, a blank string and Korean give English, Korean;
                        // if every name is dropped, the join yields an empty string.
                        if (langName != null && !StringsKt.isBlank(langName)) {
                            namedLanguages.add(lang);
                        }
                    }
                    // The capacity is the filtered list's size, since namedLanguages is a
                    // collection.
                    ArrayList<String> langNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedLanguages, 10));
                    for (LandLang lang : namedLanguages) {
                        langNames.add(lang.getLangName());
                    }
                    // Joins with a comma and a space and no prefix or postfix; the limit of -1
                    // means no truncation, so the ellipsis never appears.
                    view.setText(CollectionsKt.joinToString(langNames, ", ", "", "", -1, "...", null));
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onSourcedView(int sourceId, View callbackView) {
        // sourceId and the clicked view are ignored; with no callback set, the click does nothing.
        com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog.LanguageSelectListener dialogCallback = mDialogCallback;

        if (dialogCallback != null) {
            dialogCallback.onClickSelect();
        }
    }

}
