/*
 * Abstract data-binding holder that keeps the RecyclerView it is given in rvFollow and declares no
 * bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FollowListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFollow;

    public FollowListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvFollow) {
        super(bindingComponent, root, localFieldCount);
        this.rvFollow = rvFollow;
    }
}
