/*
 * Binds an action button cell: a ConstraintLayout root holding a title and a description text
 * view. Setters store the button info, callback, description and action info case, then mark dirty
 * bits. executeBindings takes the title text, title color and background from the
 * MyActionInfoCase. It shows the explicit description or, when that is null, a fallback text from
 * the case. Clicks go through a SourcedClickListener to onSourcedClick, which hands the current
 * ButtonShowInfo to the item callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.InfoListAdapter;
import com.skt.jumpvr.adapter.MyActionInfoCase;
import com.skt.jumpvr.model.action.ButtonShowInfo;

public class MyActionButtonBinding extends ButtonShowBinding implements SourcedClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 is the item callback, 2 the button info, 4 the description, 8 the action info and 32
     * a full rebind. Bits 64 and 128 are set inside executeBindings to record whether the
     * description was non-null or null.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener mClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
    }

    public MyActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MyActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.rootLayout.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setDescription(String BtnInfoText) {
        this.description = BtnInfoText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setButtonInfo(ButtonShowInfo Data) {
        this.buttonInfo = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setActionInfo(MyActionInfoCase MyActionInfoCase) {
        this.actionInfo = MyActionInfoCase;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(382);
        requestRebind();
    }

    /**
     * Ignores the adapter: nothing is stored and no dirty bit is set, so this call never triggers
     * a rebind.
     */
    @Override
    public void setListener(InfoListAdapter MyActionInfoListAdapter) {
    }

    @Override
    public void setItemCallback(InfoListAdapter.OnButtonClickListener ViewCallback) {
        this.itemCallback = ViewCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time, so a change to them needs no rebind; this is why
        // bits 1 and 2 appear in no mask of executeBindings.
        InfoListAdapter.OnButtonClickListener listener = this.itemCallback;
        ButtonShowInfo btnInfo = this.buttonInfo;
        boolean flag = (listener != null ? true : false);
        if (flag) {
            listener.onButtonClick(btnInfo);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MyActionInfoCase maic;
        String btnInfoText;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String description = this.description;
        maic = this.actionInfo;
        Drawable drawable = null;
        btnInfoText = null;
        boolean t = false;

        String btnTextRes = null;
        int btnTextColorRes = 0;

        // Mask 44 covers a description, action info or full-rebind change, any of which can change
        // the shown description. A null description selects bit 128, the case's fallback text;
        // otherwise bit 64 is set.
        if ((dirtyFlags & 44) != 0) {
            t = (description == null);
            if ((dirtyFlags & 44) != 0) {
                if (t) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }

        // Mask 40, an action info change or a full rebind, resolves the title string, color and
        // background. With a null case these stay null, 0 and null.
        if ((dirtyFlags & 40) != 0) {
            int tvTextRes = 0;
            int tvColorRes = 0;
            int backgroundRes = 0;
            if (maic != null) {
                tvTextRes = maic.getTvText();
                tvColorRes = maic.getTvColorRes();
                backgroundRes = maic.getBackgroundRes();
            }
            if (maic != null) {
                btnTextRes = maic.getStringRes(getRoot().getContext(), tvTextRes);
                btnTextColorRes = maic.getColorRes(getRoot().getContext(), tvColorRes);
                drawable = maic.getDrawable(getRoot().getContext(), backgroundRes);
            }
        }

        // Bit 128 is set only earlier in this same pass, so the fallback text is looked up only
        // when the description is null. Example: after setActionInfo(c) with no description, the
        // flags are 8 and mask 44 matches. t is true, so 128 is added, and descriptionView gets
        // c's string for getDescText().
        if ((dirtyFlags & 128) != 0) {
            int descTextRes = 0;
            if (maic != null) {
                descTextRes = maic.getDescText();
            }
            if (maic != null) {
                btnInfoText = maic.getStringRes(getRoot().getContext(), descTextRes);
            }
        }
        String descriptionText = null;
        if ((dirtyFlags & 44) != 0) {
            if (t) {
                descriptionText = btnInfoText;
            } else {
                descriptionText = description;
            }
        }
        if ((dirtyFlags & 40) != 0) {
            this.rootLayout.setBackground(drawable);
            TextBindingAdapter.setText(this.titleView, btnTextRes);
            this.titleView.setTextColor(btnTextColorRes);
        }
        // Bit 32 comes only from invalidateAll, so the click listener is attached only on a full
        // rebind.
        if ((dirtyFlags & 32) != 0) {
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 44) != 0) {
            TextBindingAdapter.setText(this.descriptionView, descriptionText);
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
            // Marks a full rebind. Since bit 32 is in masks 40 and 44, the title, background and
            // description are refreshed as well.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
