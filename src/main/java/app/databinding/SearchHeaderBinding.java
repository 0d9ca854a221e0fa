/*
 * Binds a report input header: an edit field, close image, title, save text and counter, with two
 * views wired to one click handler. setViewModel stores the handler in mViewModel, sets bit 1 and
 * requests a rebind; invalidateAll sets bit 2. executeBindings applies letter spacing on bit 2
 * only, and on either bit installs a shared CallbackClickListener on closeImage and saveText, or
 * null when the handler is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.fragment.ProfileReportEtcInputFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class SearchHeaderBinding extends ReportEtcBinding {

    /**
     * Slot 6 of the 7-slot bindings array is found by view id and passed to the superclass as its
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final TextView tvTitle;

    /**
     * Created on first use in executeBindings and kept across passes, even while the handler is
     * null; only its callback field is replaced.
     */
    @Nullable
    public CallbackClickListener clickListener;
    public long dirtyFlags;


    static {
        viewIdMap.put(2131363558, 6);
    }

    public SearchHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmojiEditText) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.editReportInput.setTag(null);
        this.closeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 holds the title, kept in this class rather than in the superclass.
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.saveText.setTag(null);
        this.textCount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ProfileReportEtcInputFragment.OnViewClickListener callback) {
        this.mViewModel = callback;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileReportEtcInputFragment.OnViewClickListener _viewModel = this.mViewModel;
        CallbackClickListener clickListener = null;
        boolean viewModelChanged = (dirtyFlags & 3L) != 0L;
        // For a null handler the local clickListener stays null, so the calls below remove both
        // listeners; the cached object is kept for later reuse.
        if (viewModelChanged && _viewModel != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new CallbackClickListener();
                this.clickListener = clickListener;
            }
            clickListener.callback = _viewModel;
        }
        // Letter spacing depends on no data, so only a full invalidation applies it, with one
        // dimension value for all four text views.
        if ((dirtyFlags & 2L) != 0L) {
            DataBindingAdapter2Kt.bindLetterSpacing(this.editReportInput, this.editReportInput.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTitle, this.tvTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.saveText, this.saveText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textCount, this.textCount.getResources().getDimension(2131165457));
        }
        if (viewModelChanged) {
            this.closeImage.setOnClickListener(clickListener);
            this.saveText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    /**
     * Forwards each click to callback; within this class callback is assigned only a non-null
     * handler before the listener is installed.
     */
    public static class CallbackClickListener implements View.OnClickListener {
        public ProfileReportEtcInputFragment.OnViewClickListener callback;

        @Override
        public void onClick(View v) {
            callback.onClick(v);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked (local field count 0).
        return false;
    }
}
