/*
 * Binds one karaoke effect tile. mEffectInfo supplies the image resource, the selection state, the
 * name and the duration shown in effectImage, effectName and progressIndicator. executeBindings
 * takes and clears mDirtyFlags under a lock and rebinds those views when bit 0x1 or the
 * full-invalidate bit 0x4 is set. The click listener is attached only on a full invalidate. Clicks
 * on effectGroup reach onSourcedClick, which passes the current effect and the clicked view to
 * mProgressState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.model.karaoke.EffectInfo;
import com.skt.jumpvr.util.ViewBindingUtils;

public class EffectItemBinding extends KaraokeEffectItemBinding implements SourcedClickListener.ClickHandler {

    public final android.view.View.OnClickListener mClickListener;
    public long mDirtyFlags;

    public EffectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps five views with no id-only extras, so bindings holds the root RelativeLayout at
        // index 0 and the bound views at indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private EffectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]), (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]);
        // All bits stay set only until invalidateAll narrows them to 0x4.
        mDirtyFlags = -1L;
        this.effectImage.setTag(null);
        this.effectName.setTag(null);
        this.effectGroup.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.progressIndicator.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so the listener gets the effect that is bound now; a null
        // mProgressState drops the click, while a null mEffectInfo is still passed on.
        EffectInfo effectInfo = this.mEffectInfo;
        effect.EffectAdapter.OnEffectClickListener progressState = this.mProgressState;

        boolean progressStateJavaLangObjectNull = (progressState) != (null);
        if (progressStateJavaLangObjectNull) {
            progressState.onEffectClick(effectInfo, callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags together keeps any change made during binding
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int effectInfoResourceId = 0;
        java.lang.String effectInfoName = null;
        int effectInfoDurationMS = 0;
        boolean effectInfoSelected = false;
        com.skt.jumpvr.model.karaoke.EffectInfo effectInfo = mEffectInfo;


        boolean long0 = (dirtyFlags & 0x5L) != 0;
        if (long0) {
            // When mEffectInfo is null the views get the defaults: not selected, resource id 0,
            // null name and maximum 0.
            if (effectInfo != null) {
                effectInfoDurationMS = effectInfo.durationMS;
                effectInfoSelected = effectInfo.selected;
                effectInfoResourceId = effectInfo.resourceId;
                effectInfoName = effectInfo.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.effectImage.setSelected(effectInfoSelected);
            android.widget.ImageView effectImageView = this.effectImage;
            // reads a ViewBindingUtils field before the image is set; the value is not used
            int initFlag = ViewBindingUtils.defaultValue;
            effectImageView.setImageResource(effectInfoResourceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectName, effectInfoName);
            // The indicator's range follows durationMS; for example, 3000 gives a range of 0 to
            // 3000.
            this.progressIndicator.setMax(effectInfoDurationMS);
        }
        // The listener is final and depends on no variable, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.effectGroup.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which passes both the 0x5 and the 0x4 checks, so the
            // next pass rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
