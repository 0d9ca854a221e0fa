/*
 * Binds one menu list row: the menu data's main and sub titles go into two text views, and a click
 * on the whole row is routed through a SourcedClickListener back to onSourcedClick. Setters set
 * bits in mDirtyFlags and request a rebind, and executeBindings drains them under the lock. The
 * adapter is bound to no view; it is read only when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.activity.IflandMenuActivity;
import com.skt.jumpvr.adapter.IflandMenuAdapter;
import com.skt.jumpvr.model.IflandMenuListData;

import java.util.Objects;

public class IflandMenuListItemBindingImpl extends IflandMenuItemBinding implements SourcedClickListener.ClickHandler {

    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public IflandMenuListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root row, 1 the main text and 2 the sub text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private IflandMenuListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mainText.setTag(null);
        this.subText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once with this binding as handler and source id 1, so the same listener object
        // serves every rebind.
        mCallback1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 marks the initial pass, which sets the texts and attaches the row
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable IflandMenuAdapter.IflandMenuClickListener Callback) {
        this.adapter = Callback;
        synchronized(this) {
            // Bit 2 alone causes no view update in executeBindings, because the adapter is read
            // only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setMenuData(@Nullable IflandMenuListData IflandMenuListData) {
        this.menuData = IflandMenuListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IflandMenuListData menuData = this.menuData;
        String menuDataSubTitle = null;
        String menuDataMainTitle = null;

        // Mask 5 covers a data change or the initial pass; with null menuData both titles stay
        // null and null is passed to the text views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (menuData != null) {
                    // read menuData.mainTitle
                    menuDataMainTitle = menuData.getMainTitle();
                    // read menuData.subTitle
                    menuDataSubTitle = menuData.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setText(this.mainText, menuDataMainTitle);
            ViewBindingAdapter.setText(this.subText, menuDataSubTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass; later data changes keep the same listener.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the latest data and adapter set before the click
        // are the ones used.
        IflandMenuListData menuData = this.menuData;
        IflandMenuAdapter.IflandMenuClickListener adapter = this.adapter;
        // With no adapter set the click does nothing; otherwise the row's menu data shows its
        // dialog.
        if (adapter != null) {
            Objects.requireNonNull(adapter);
            int mode = IflandMenuActivity.mode;
            menuData.showDialog();
        }
    }
    // bit 0: menuData, bit 1: adapter, bit 2: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
