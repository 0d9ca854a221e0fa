/*
 * Abstract data-binding base for an effect item: it keeps final references to an image view and
 * its constraint-layout group, and declares the callback and effect variables whose setters a
 * concrete binding must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EffectItemBindingBase extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mEffectGroup;
    public final android.widget.ImageView mEffectImage;
    // variables
    public effect.EffectAdapter.OnEffectClickListener mCallback;
    public com.skt.jumpvr.model.karaoke.EffectInfo mEffect;

    public EffectItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView effectImage, androidx.constraintlayout.widget.ConstraintLayout group
    ) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEffectImage = effectImage;
        this.mEffectGroup = group;
    }
    public abstract void setCallback(effect.EffectAdapter.OnEffectClickListener Callback);
    public abstract void setEffect(com.skt.jumpvr.model.karaoke.EffectInfo Effect);
}
