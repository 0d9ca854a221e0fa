/*
 * Binds one sub-menu entry of an avatar item menu to its views: a marketing image, a text layout
 * with a title, and a clickable root row. Each setter stores the list item or the click callback,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose inputs changed. Clicks on the root row are
 * handled by onSourcedClick, which reads the callback and the item as they are at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.adapter.SubItemMenuAdapter;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;
import com.skt.jumpvr.util.ViewBindingUtils;

public class AvatarItemMenuBinding extends SubItemMenuBinding implements SourcedClickListener.ClickHandler {
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is the list item, bit 2 the callback and bit 4 a full refresh; the -1 lasts only until
     * the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public AvatarItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private AvatarItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four mapped slots are: 0 the root row, 1 the text layout, 2 the title, 3 the
        // marketing image.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[2]);
        this.marketingImageView.setTag((Object)null);
        this.textLayout.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Created with this binding as handler and source id 1; it is attached to the root row
        // only when bit 4 is bound.
        this.clickListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setItemCallback(SubItemMenuAdapter.OnItemClickListener callBack) {
        this.itemCallback = callBack;
        synchronized(this) {
            // Bit 2 is outside the mask 5 that executeBindings checks, so a new callback changes
            // no view; onSourcedClick reads the field at click time instead.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setSubItemMenuList(AvatarItemMenu.SubItemMenuList subItemInfo) {
        this.subItemMenuList = subItemInfo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(578);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AvatarItemMenu.SubItemMenuList data = this.subItemMenuList;
        long dirtyCondition = dirtyFlag & 5L;
        String title = null;
        String thumbImgUrl = null;
        String markImgUrl = null;
        boolean selected = false;
        int markImgViewVisibility = 0;
        int itemTextLayoutVisibility = 0;
        if(dirtyCondition != 0L) {
            String marketingMenuYn = null;
            if(data != null) {
                marketingMenuYn = data.marketingMenuYn;
                selected = data.isSelected;
                title = data.subItemMenuName;
            }

            if(dirtyCondition != 0L) {
                // Selection picks the image source: selected adds bit 64 so focusThumbnailUrl is
                // read, unselected adds bit 32 so thumbnailUrl is read, and only one of them is
                // fetched.
                if(selected) {
                    dirtyFlag |= 64L;
                } else {
                    dirtyFlag |= 32L;
                }
            }

            // TextUtils.equals also covers a null item or flag, since null against "Y" is false.
            // With "Y" the marketing image is VISIBLE (0) and the text layout GONE (8); any other
            // value swaps them.
            boolean markingVisible = TextUtils.equals(marketingMenuYn, "Y");
            if((dirtyFlag & 5L) != 0L) {
                if(markingVisible) {
                    dirtyFlag |= 16L;
                    dirtyFlag |= 256L;
                } else {
                    dirtyFlag |= 8L;
                    dirtyFlag |= 128L;
                }
            }

            markImgViewVisibility = markingVisible?0:8;
            itemTextLayoutVisibility = markingVisible?8:0;
        }

        if((dirtyFlag & 32L) != 0L && data != null) {
            thumbImgUrl = data.thumbnailUrl;
        }

        if((64L & dirtyFlag) != 0L && data != null) {
            markImgUrl = data.focusThumbnailUrl;
        }

        String imgUrl = null;
        // With a null item, selected stays false and both URLs stay null, so loadImageUrl receives
        // null.
        if((5L & dirtyFlag) != 0L) {
            if(selected) {
                imgUrl = markImgUrl;
            } else {
                imgUrl = thumbImgUrl;
            }
        }

        if((5L & dirtyFlag) != 0L) {
            this.marketingImageView.setVisibility(markImgViewVisibility);
            ViewBindingUtils.loadImageUrl(this.marketingImageView, imgUrl);
            this.textLayout.setVisibility(itemTextLayoutVisibility);
            int selectedState = ViewBindingUtils.defaultValue;
            this.titleView.setSelected(selected);
            TextBindingAdapter.setText(this.titleView, title);
        }

        // The click listener and the letter spacing do not depend on the item, so they are applied
        // only on a full refresh.
        if((dirtyFlag & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleView, this.titleView.getResources().getDimension(2131165457));
        }

    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // sourceId and the view are ignored; the item passed on may be null if none was set, and
        // nothing happens when no callback is set.
        AvatarItemMenu.SubItemMenuList data = this.subItemMenuList;
        SubItemMenuAdapter.OnItemClickListener subItemMenuItemListener = this.itemCallback;
        boolean sourcedClick = subItemMenuItemListener != null;
        if(sourcedClick) {
            subItemMenuItemListener.onItemClick(data);
        }

    }
}
