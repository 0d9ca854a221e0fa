/*
 * Binds one artist-group list item from three variables: a floor number, an ArtistGroup and a
 * KpopHotelHomeViewModel. Each setter stores its value, ORs a bit into dirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, then writes the
 * group's logo, new badge, floor label and name into the views. A click on the top layout comes
 * back through SourcedClickListener into onSourcedClick, which posts the current floor and group
 * to the view model's selection event.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback2.SourcedClickListener
import adapters.TextBindingAdapter
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import resources.ContextDrawables

class ArtistGroupItemBinding2 : ArtistGroupItemBinding, SourcedClickListener.ClickHandler {

    /**
     * mapBindings fills six slots: index 0 is the root layout and the other five are the child
     * views, in the order the private constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
            , bindings[4] as ImageView, bindings[2] as ImageView, bindings[1] as ConstraintLayout
            , bindings[3] as TextView, bindings[5] as TextView
    ) {
        this.newBadge.tag = null
        this.thumbnail.tag = null
        this.artGroupTop.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.floorLabel.tag = null
        this.groupName.tag = null
        // Stores this binding under the dataBinding tag on the root, so data-binding lookups that
        // start from the root view find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // This class ignores the source id passed back to onSourcedClick, so every click follows
        // the same path.
        this.onClickListener = SourcedClickListener(this, 1)
        // Replaces the initial -1 flags with only the full-rebind bit, so the first pass sets up
        // every view and attaches the click listener.
        invalidateAll()
    }

    // Pending-change bits: 0x1 floor, 0x2 artistGroup, 0x4 viewModel, 0x8 all bindings.
    var dirtyFlags: Long = -1L

    val onClickListener: View.OnClickListener

    override fun onSourcedClick(sourceId: Int, view: View?) {
        // The handler reads all three variables into locals once. It does nothing while viewModel
        // is null. When viewModel is set, floor and artistGroup must also be non-null, or the !!
        // operators throw. The event is posted only when DeviceUtil.isDoubleClickDefault() returns
        // false.
        val floorInt = floor
        val artistGroupLocal = artistGroup
        val viewModelLocal = viewModel
        if (viewModelLocal != null) {
            val position: Int = floorInt!!
            val group: ArtistGroup = artistGroupLocal!!
            if (!DeviceUtil.isDoubleClickDefault()) {
                postEvent(viewModelLocal.artistGroupSelectedEvent, Pair(position, group))
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // A bit set only for floor or viewModel still counts as pending, although
            // executeBindings draws nothing for either bit.
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Unknown ids return false, so the caller learns this layout has no such variable.
        when (variableId) {
            438 -> {
                setFloor(variable as Int?)
            }
            100 -> {
                setArtistGroup(variable as ArtistGroup?)
            }
            650 -> {
                setViewModel(variable as KpopHotelHomeViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setFloor(Floor: Int?) {
        // Floor is read only at click time, so its 0x1 bit changes no view.
        this.floor = Floor
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(438)
        super.requestRebind()
    }
    override fun setArtistGroup(ArtistGroup: ArtistGroup?) {
        this.artistGroup = ArtistGroup
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(100)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: KpopHotelHomeViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        // Reading and zeroing the flags inside the lock means a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val artistGroupInt = artistGroup
        var artistGroupLogoImgUrlString: String? = null
        var newBoolean = false
        var loungeFloorInt = 0
        var artistGrpNameString: String? = null
        var floorLabelResourcesFloorString: String? = null
        // Mask 0xa combines the artistGroup bit 0x2 with the full-rebind bit 0x8. Flags 0x3 match
        // through 0x2, while 0x5 (floor plus viewModel) skips all text and image work.
        if ((dirtyFlagsLocal and 0xaL) != 0L) {
            if (artistGroupInt != null) {
                // read artistGroup.artistGrpLogoImgUrl
                artistGroupLogoImgUrlString = artistGroupInt.artistGrpLogoImgUrl
                // read artistGroup.isNew
                newBoolean = artistGroupInt.isNew
                // read artistGroup.loungeFloor
                loungeFloorInt = artistGroupInt.loungeFloor
                // read artistGroup.artistGrpName
                artistGrpNameString = artistGroupInt.artistGrpName
            }
            // With a null group, loungeFloorInt stays 0, so the label is still formatted with
            // floor 0, the name stays null and the badge gets false.
            floorLabelResourcesFloorString = floorLabel.getResources().getString(R.string.home_item_kpop_hotel_floor, loungeFloorInt)
        }
        if ((dirtyFlagsLocal and 0xaL) != 0L) {
            ViewBindingUtils.setVisible(this.newBadge, newBoolean)
            ViewBindingUtils.loadTopBottomRoundedImage(this.thumbnail, artistGroupLogoImgUrlString, thumbnail.getResources().getDimension(2131165361), thumbnail.getResources().getDimension(2131165295), ContextDrawables.getDrawable(thumbnail.getContext(), 2131231015), ContextDrawables.getDrawable(thumbnail.getContext(), 2131231015))
            TextBindingAdapter.setText(this.floorLabel, floorLabelResourcesFloorString)
            TextBindingAdapter.setText(this.groupName, artistGrpNameString)
        }
        // The listener object never changes, so it is attached only on a full rebind; no setter
        // raises 0x8.
        if ((dirtyFlagsLocal and 0x8L) != 0L) {
            this.artGroupTop.setOnClickListener(onClickListener)
        }
    }
}
