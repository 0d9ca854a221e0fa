/*
 * Binds a top title bar: a title text plus back and share buttons that share one click listener.
 * Setters store the value, mark a dirty bit and request a rebind. executeBindings takes and clears
 * the bits under a lock and updates only the affected views. Bit 0x4 stands for a full refresh and
 * is part of each mask.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class TopTitleBinding extends ViewHomeSub2TopBinding {

    /**
     * Bit 0x1 is the title, 0x2 the click listener and 0x4 a full refresh.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setTitle(String value) {

        this.title = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x1;
        }
        notifyPropertyChanged(616);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {

        this.clickListener = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }


    /**
     * mapBindings collects four tagged views: the root layout at index 0, then back button, title
     * and share button.
     */
    public TopTitleBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Tags are cleared so they are not read as binding tags again, the root is tagged with this
     * binding, and invalidateAll schedules the first full bind.
     */
    private TopTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.backButtonView.setTag(null);
        this.titleView.setTag(null);
        this.shareButtonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * Sets only 0x4, which matches all three masks in executeBindings and so redraws every view.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    /**
     * Always false; the binding observes no fields, matching its local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {

        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a setter that runs during the bind is applied
     * on the next pass.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;

        String title;
        View.OnClickListener clickListener;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        title = this.title;
        clickListener = this.clickListener;

        // Both buttons get the same listener, so it must tell them apart by the clicked view; a
        // null listener clears both.
        if ((dirtyFlags & 0x6) != 0) {

            this.backButtonView.setOnClickListener(clickListener);
            this.shareButtonView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // Letter spacing depends on no variable, so it is applied only on a full refresh, using a
        // dimension read from the title view's resources.
        if ((dirtyFlags & 0x4) != 0) {

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleView, this.titleView.getResources().getDimension(2131165457));
        }
    }

}
