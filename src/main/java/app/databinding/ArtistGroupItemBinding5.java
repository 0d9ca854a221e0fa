package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

/**
 * Binding of the artist group row (item_kpop_hotel_guide_list): the layout has the root and the artist list,
 * which GuideAdapter fills itself; the three variables are stored, and no view of the layout reads them.
 */
public class ArtistGroupItemBinding5 extends KpopArtistGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.artist_list, 1);
    }

    /** 0x1 position, 0x2 artistGroup, 0x4 viewModel, 0x8 full rebind. */
    public long dirtyFlags = -1L;

    public ArtistGroupItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the artist list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ArtistGroupItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], null, null, (ConstraintLayout) bindings[0],
                null, null, null, null, null, null, null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setArtistGroup(ArtistGroup artistGroup) {
        this.artistGroup = artistGroup;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setViewModel(KpopHotelGuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view of this layout has an expression; clearing the flags ends the pass.
            this.dirtyFlags = 0;
        }
    }
}
