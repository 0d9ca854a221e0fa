/*
 * Binds one avatar store item row. setCallback and setAvatarItem each store their value, set a
 * dirty bit and request a rebind, and executeBindings later reads and clears those bits under the
 * object lock to decide which views to refresh. The item's thumbnail URL and product code drive
 * the thumbnail and the item-type icon. The delete view gets one shared click listener that routes
 * back through onSourcedClick to the callback's onDelete. Bit 0x1 marks an item change, 0x2 a
 * callback change and 0x4 the full invalidation that invalidateAll requests.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.CostumeBuyDialog;
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

public class AvatarStoreItemBinding extends AvatarItemBinding implements SourcedClickListener.ClickHandler {
    /**
     * Puts the two id-only views in slots 4 and 5 of the six-element array that mapBindings
     * returns; the private constructor casts the remaining slots by index.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll replaces it with 0x4. Every
     * read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1;
    public final ImageView thumbnailView;
    /**
     * Built once with source id 1, so clicks arrive in onSourcedClick and are reused across
     * rebinds.
     */
    public final View.OnClickListener clickListener;

    static {
        // viewIds 초기화
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_date, 5);
    }

    public AvatarStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private AvatarStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] children) {
        super(bindingComponent, root,
                0,  // 로컬 필드 수
                (ImageView) children[2],
                (LinearLayout) children[4],
                (ImageView) children[3],
                (TextView) children[5]);

        // Clears the views' tags now that mapping has captured the views.
        this.ivItemType.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) children[0];
        rootLayout.setTag(null);
        this.thumbnailView = (ImageView) children[1];
        this.thumbnailView.setTag(null);
        this.tvItemDelete.setTag(null);
        // Registers this binding on the root so the data binding library can find it from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new SourcedClickListener(this, 1);
        // Must run after clickListener is assigned, because the first executeBindings attaches it.
        invalidateAll();
    }


    @Override
    public void setCallback(CostumeBuyDialog.ViewCallback Callback) {
        this.itemCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, because onSourcedClick reads
            // itemCallback at click time; a new callback only schedules a rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setAvatarItem(AvatarStoreAvatarItemList.AvatarItemList item) {
        this.avatarItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Reads both fields when the click happens, so the latest values are used. A null callback
        // drops the click, and a null item is passed to onDelete as is.
        AvatarStoreAvatarItemList.AvatarItemList vMItem = this.avatarItem;
        CostumeBuyDialog.ViewCallback vMCallback = this.itemCallback;
        boolean vMItemJavaLangObjectNull;

        vMItemJavaLangObjectNull = (vMCallback != null);

        if (vMItemJavaLangObjectNull) {
            vMCallback.onDelete(vMItem);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // dirtyFlags 설정
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot and resets under the lock, so a setter racing with this pass sets
            // bits for the next pass instead of losing them.
            this.dirtyFlags = 0;
        }

        // 변수 초기화
        AvatarStoreAvatarItemList.AvatarItemList vMItem = this.avatarItem;
        String vMItemThumbnailUrl = null;
        Drawable ivItemTypeAndroidContentContextCompatGetDrawableIvItemTypeGetContextRstrDrawable = null;
        boolean vMItemProductCdStnEqualsIgn = false;

        // (dirtyFlags & 0x5)에 해당하는 변수 업데이트
        if ((dirtyFlags & 0x5L) != 0) {
            if (vMItem != null) {
                vMItemThumbnailUrl = vMItem.thumbnailUrl;
                String vMItemProductCd = vMItem.productCd;
                // The match ignores case, so "stn" also picks the first icon. A null item or null
                // product code falls to the else branch.
                vMItemProductCdStnEqualsIgn = vMItemProductCd != null && vMItemProductCd.equalsIgnoreCase("STN");
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= vMItemProductCdStnEqualsIgn ? 0x10L : 0x8L;
            }

            if (vMItemProductCdStnEqualsIgn) {
                ivItemTypeAndroidContentContextCompatGetDrawableIvItemTypeGetContextRstrDrawable =
                        ContextDrawables.getDrawable(ivItemType.getContext(), 2131232763);
            } else {
                ivItemTypeAndroidContentContextCompatGetDrawableIvItemTypeGetContextRstrDrawable =
                        ContextDrawables.getDrawable(ivItemType.getContext(), 2131232608);
            }
        }

        // (dirtyFlags & 0x5) != 0에 해당하는 로직 실행
        if ((dirtyFlags & 0x5L) != 0) {
            // ivItemType의 이미지 설정
            ivItemType.setImageDrawable(ivItemTypeAndroidContentContextCompatGetDrawableIvItemTypeGetContextRstrDrawable);

            // thumbnailView 로딩
            ViewBindingUtils.loadClippedImage(thumbnailView, vMItemThumbnailUrl, thumbnailView.getResources().getDimension(2131165363), null, null);
        }

        // (dirtyFlags & 0x4) != 0에 해당하는 로직 실행
        if ((dirtyFlags & 0x4L) != 0) {
            // tvItemDelete의 클릭 리스너 설정
            tvItemDelete.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter until the next executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits. 0x4 alone still satisfies the
            // 0x5 mask, so the item views refresh too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passes zero local fields to super, so no observable change ever asks for a rebind here.
        return false;
    }
}
