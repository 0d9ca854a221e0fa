/*
 * Data-binding base class for a layout built around a bounce-scrolling list, which it exposes as
 * the non-null mainScroll field that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.BounceRecyclerView;

abstract public class BounceListBinding extends ViewDataBinding {
    @NonNull
    public final BounceRecyclerView mainScroll;

    public BounceListBinding(Object bindingComponent, View root, int localFieldCount, BounceRecyclerView mainScroll) {
        super(bindingComponent, root, localFieldCount);
        this.mainScroll = mainScroll;
    }
}
