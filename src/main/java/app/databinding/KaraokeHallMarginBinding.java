/*
 * Binds a layout holding one constraint-layout view used as an empty margin item. That view is
 * exposed as a final field, and a static inflate helper creates the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class KaraokeHallMarginBinding extends ViewDataBinding {

    public static final int sDefaultIndex = 0;

    public KaraokeHallMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ConstraintLayout layoutKaraokeHallMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutKaraokeHallMargin = layoutKaraokeHallMargin;
    }

    @NonNull
    public final ConstraintLayout layoutKaraokeHallMargin;

    public static KaraokeHallMarginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component means no custom component is applied. With
        // attachToRoot false, LayoutInflater uses root only for layout params and does not add the
        // view to it.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_karaoke_hall_empty_margin, root, attachToRoot, null);
    }
}
