/*
 * Concrete binding for a category tile that shows a background image, an icon, a title and a
 * coming-soon label for one PtrshEnpList item, and forwards taps to an adapter callback. Each
 * setter stores a value, sets one dirty bit, notifies the property id and requests a rebind.
 * executeBindings snapshots the bits and updates only the view groups whose masks match. The
 * root's SourcedClickListener calls onSourcedClick, which reads the current item, title, flag and
 * callback at click time.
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

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.PtrshEnpListAdapter;
import com.skt.jumpvr.model.specialland.PtrshEnpList;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.DrawableLoader;

public class PtrshEnpItemBinding extends CategoryBinding implements SourcedClickListener.ClickHandler  {

    /**
     * Puts the title layout at slot 5 of the bindings array, because mapBindings locates it by its
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
    }
    /**
     * Bits: 0x1 list item, 0x2 coming-soon flag, 0x4 adapter callback, 0x8 title string, 0x10 full
     * invalidation; 0x20 to 0x1000 record which side of the coming-soon flag was taken. The
     * initial -1 is replaced by 0x10 in the constructor.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The only listener instance, with source id 1; each coming-soon pass attaches it to the root.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public PtrshEnpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PtrshEnpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            );
        this.backgroundImage.setTag(null);
        this.comingSoonText.setTag(null);
        this.categoryIcon.setTag(null);
        this.categoryTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x11 and 0x12, so one full invalidation refreshes the
                // image and name group and also the coming-soon group.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapterItem(@Nullable PtrshEnpListAdapter.CategoryDetailAdapterCallback Callback) {
        // Bit 0x4 is tested by no branch of executeBindings, so no view changes; the callback is
        // read only when the root is clicked.
        this.mAdapterItem = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setTitleString(@Nullable String CategoryName) {
        // Bit 0x8 is not tested in executeBindings either; the title text shown comes from the
        // item name, while this string goes only to the click callback.
        this.mTitleString = CategoryName;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setIsComingSoon(@Nullable Boolean IsComingSoon) {
        // Bit 0x2 falls in mask 0x12, so the next pass recomputes alpha, label visibility, title
        // colour and clickability.
        this.mIsComingSoon = IsComingSoon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        requestRebind();
    }

    @Override
    public void setPtrshEnp(@Nullable com.skt.jumpvr.model.specialland.PtrshEnpList PtrshEnpList) {
        // Bit 0x1 falls in mask 0x11, so the next pass reloads both images and the title from this
        // item; a null item passes null URLs and a null name.
        this.mPtrshEnp = PtrshEnpList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        requestRebind();
    }

    /**
     * The sourceId is not consulted. The four fields are copied into locals so a setter on another
     * thread cannot swap them between the null check and the call. Nothing happens when no
     * callback is set.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PtrshEnpList ptrshEnpList = this.mPtrshEnp;
        String categoryName = this.mTitleString;
        Boolean isComingSoon = this.mIsComingSoon;
        PtrshEnpListAdapter.CategoryDetailAdapterCallback callback = this.mAdapterItem;

        if (callback != null) {
            callback.onItemClick(isComingSoon, ptrshEnpList, categoryName);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so setters running during the pass
        // set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PtrshEnpList ptrshEnpList = this.mPtrshEnp;
        float isComingSoonAlpha = 0f;
        Boolean isComingSoon = this.mIsComingSoon;
        String ptrshEnpListPtrshEnpThumbnailUrl = null;
        String ptrshEnpListPtrshEnpImageUrl = null;
        String ptrshEnpListPtrshEnpName = null;
        int comingSoonTextVisibility = 0;
        int categoryTitleTextColor = 0;
        boolean rootClickable = false;

        // Example: after setPtrshEnp alone the flags are 0x1, so 0x1 & 0x11 is nonzero and the
        // getters run. After setIsComingSoon alone they are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x11L) != 0 && ptrshEnpList != null) {
                    // read ptrshEnpList.ptrshEnpThumbnailUrl
                    ptrshEnpListPtrshEnpThumbnailUrl = ptrshEnpList.getPtrshEnpThumbnailUrl();
                    // read ptrshEnpList.ptrshEnpImageUrl
                    ptrshEnpListPtrshEnpImageUrl = ptrshEnpList.getPtrshEnpImageUrl();
                    // read ptrshEnpList.ptrshEnpName
                    ptrshEnpListPtrshEnpName = ptrshEnpList.getPtrshEnpName();
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    // read isComingSoon
                    boolean isComingSoonUnboxed = ViewDataBinding.safeUnbox(isComingSoon);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isComingSoonUnboxed) {
                            // These bits record which side of the flag was taken and are set on
                            // the local snapshot only.
                            dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                }
                // Coming-soon items are dimmed to 30% opacity, and available ones are fully
                // opaque.
                isComingSoonAlpha = isComingSoonUnboxed ? 0.3f : 1.0f;
                // The visibility stays 0, which is View.VISIBLE, for coming-soon items and becomes
                // GONE otherwise.
                if (!isComingSoonUnboxed) {
                    comingSoonTextVisibility = View.GONE;
                }
                categoryTitleTextColor = isComingSoonUnboxed ? getColorFromResource(categoryTitle, 2131099751)
                        : getColorFromResource(categoryTitle, 2131099875);
                rootClickable = !isComingSoonUnboxed;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // setAlpha needs API level 11, so older devices keep full opacity.
                if (getBuildSdkInt() >= 11) {
                    this.backgroundImage.setAlpha(isComingSoonAlpha);
                    this.categoryIcon.setAlpha(isComingSoonAlpha);
                    this.categoryTitle.setAlpha(isComingSoonAlpha);
                }
                this.comingSoonText.setVisibility(comingSoonTextVisibility);
                this.categoryTitle.setTextColor(categoryTitleTextColor);
                // setOnClickListener also makes the view clickable, so setClickable must run after
                // it for a coming-soon tile to end up not clickable.
                this.mboundView0.setOnClickListener(mCallback1);
                this.mboundView0.setClickable(rootClickable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Each image gets a resource dimension converted to pixels and the same drawable
                // passed twice to ViewBindingUtils.loadClippedImage.
                ViewBindingUtils.loadClippedImage(this.backgroundImage, ptrshEnpListPtrshEnpImageUrl,
                        this.backgroundImage.getResources().getDimension(2131165316),
                        DrawableLoader.getDrawable(this.backgroundImage.getContext(), R.drawable.bg_special_land_category),
                        DrawableLoader.getDrawable(this.backgroundImage.getContext(), R.drawable.bg_special_land_category));
                ViewBindingUtils.loadClippedImage(this.categoryIcon, ptrshEnpListPtrshEnpThumbnailUrl,
                        this.categoryIcon.getResources().getDimension(2131165318),
                        DrawableLoader.getDrawable(this.categoryIcon.getContext(), R.drawable.img_logo_default),
                        DrawableLoader.getDrawable(this.categoryIcon.getContext(), R.drawable.img_logo_default));
                // The title text comes from the item name, not from mTitleString.
                TextBindingAdapter.setText(this.categoryTitle, ptrshEnpListPtrshEnpName);
        }
    }

}
