/*
 * Binds a ranking section title: the title string goes to a text view and, on a full rebind only,
 * that view gets letter spacing read from a dimension resource. setTitle sets bit 1 and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the bits and applies each part
 * only when its bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

public class TitleListBinding extends RankingListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Maps the RecyclerView's ID to slot 2; slot 0 is the root and slot 1 the title text view.
        viewIdMap.put(2131364213, 2);
    }

    // constructor
    public TitleListBinding(DataBindingComponent bbComponent, View root) {
        this(bbComponent, root, mapBindings(bbComponent, root, 3, null, viewIdMap));
    }

    private TitleListBinding(DataBindingComponent bbComponent, View root, Object[] objs) {
        // objs[2] is the RecyclerView and objs[1] the title TextView, in the order the super
        // constructor expects.
        super(bbComponent, root, 0, (RecyclerView) objs[2],
                (TextView) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(600);
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlag;

        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String boundTitle = this.title;
        // 3 is 1|2. Example: after setTitle alone the bits are 1, so the text updates while the
        // letter spacing, guarded by bit 2 only, is not reapplied.
        long titleChanged = dirtyFlag & 3;

        if ((dirtyFlag & 2) != 0) {
            TextView textView = this.titleView;
            // getDimension returns the resource value in pixels, which is then passed to
            // bindLetterSpacing; this runs only on a full rebind.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView, textView.getResources().getDimension(2131165457));
        }
        if (titleChanged != 0) {
            TextBindingAdapter.setText(this.titleView, boundTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, so the next pass applies both the letter spacing and
            // the current title.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
