/*
 * Binds a text-posting screen to an enabled flag, a background-selection listener and the chosen
 * TextBackground, and keeps no view references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.PostTextFragment;
import com.skt.jumpvr.model.dataset.TextBackground;

public abstract class PostTextBinding extends ViewDataBinding {
    public Boolean enabled;
    public PostTextFragment.BackgroundSelectListener listener;
    public TextBackground textBackground;

    /**
     * Only the ViewDataBinding arguments are taken, since this class has no view fields to assign.
     */
    public PostTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setListener(PostTextFragment.BackgroundSelectListener listener);

    public abstract void setTextBackground(TextBackground textBackground);
}
