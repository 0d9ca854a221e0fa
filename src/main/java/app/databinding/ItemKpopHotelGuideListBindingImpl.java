package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

/**
 * Binding of the artist group row (item_kpop_hotel_guide_list): the group's floor and name, and the artist list,
 * which GuideAdapter fills itself; the position and view model are stored, and no view of the layout reads them.
 */
public class ItemKpopHotelGuideListBindingImpl extends KpopArtistGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.artist_list, 1);
    }

    /** 0x1 position, 0x2 artistGroup, 0x4 viewModel, 0x8 full rebind. */
    public long dirtyFlags = -1L;

    public ItemKpopHotelGuideListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the artist list at 1, the floor and the name at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemKpopHotelGuideListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], null, null, (ConstraintLayout) bindings[0],
                null, null, null, null, null, (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.groupFloor.setTag(null);
        this.groupName.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The group's floor and name follow artistGroup (0x2) and the full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            ArtistGroup artistGroup = this.artistGroup;
            String floorText = null;
            String name = null;
            if (artistGroup != null) {
                floorText = this.groupFloor.getResources().getString(R.string.home_item_kpop_hotel_floor, artistGroup.getLoungeFloor());
                name = artistGroup.getArtistGrpName();
            }
            TextViewBindingAdapter.setText(this.groupFloor, floorText);
            TextViewBindingAdapter.setText(this.groupName, name);
        }
    }
}
