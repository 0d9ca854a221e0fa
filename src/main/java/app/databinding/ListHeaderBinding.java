/*
 * Binds a list header layout that has no bound variables; invalidateAll is the only source of
 * dirty bits and sets 32. executeBindings turns that bit into fixed view state. On each full
 * rebind emptyView, titleView and marketingText are set to visibility 8 (View.GONE),
 * marketingText's text is cleared through TextBindingAdapter, and its letter spacing is set from a
 * dimension resource. The constructor maps five views, passes three of them to the parent and
 * keeps titleView itself.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;

public class ListHeaderBinding extends EmptyCostumeBinding {

    /**
     * imgview_top goes to slot 4, which the constructor casts to the RecyclerView handed to the
     * parent.
     */
    public static final SparseIntArray viewIds;
    /**
     * -1 until the constructor's invalidateAll sets 32. Access is guarded by synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * Slot 3 of the mapped array, kept here because the parent takes only slots 1, 2 and 4.
     */
    public final TextView titleView;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgview_top, 4);
    }

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 루트 아래의 뷰들을 찾아 배열로 매핑합니다.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 부모 클래스의 필드를 초기화합니다.
        super(bindingComponent, root,
                0,  // 로컬 필드 수
                (TextView) views[1],  // emptyView
                (RecyclerView) views[4],  // recyclerView
                (TextView) views[2]  // marketingText
        );

        // emptyView 설정
        this.emptyView.setTag(null);

        // 최상위 컨테이너 설정
        // views 배열의 첫 번째 요소가 최상위 컨테이너
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        // 새로운 titleView 설정
        this.titleView = (TextView) views[3];
        this.titleView.setTag(null);

        // 부모 클래스에서 설정된 marketingText의 태그 설정
        this.marketingText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyflag;
        synchronized(this) {
            dirtyflag = dirtyFlags;
            dirtyFlags = 0;
        }

        int emptyV;
        int titleV = 0;
        int msgV;

        // 61 is 32|16|8|4|1. With the 32 from invalidateAll all three inner tests pass, because 32
        // is part of 52, 56 and 49.
        if ((dirtyflag & 61) != 0) {
            if ((dirtyflag & 52) != 0) {
                dirtyflag |= 64;
            }
            if ((dirtyflag & 56) != 0) {
                dirtyflag |= 1024;
            }
            if ((dirtyflag & 49) != 0) {
                dirtyflag |= 16384;
            }
        }

        if ((dirtyflag & 32768) != 0) {
            ViewDataBinding.safeUnbox((Boolean) null);
        }

        if ((dirtyflag & 128) != 0) {
            TextUtils.isEmpty(null);
        }

        if ((dirtyflag & 2048) != 0) {
            ViewDataBinding.safeUnbox((Boolean) null);
        }

        long msgFlags = dirtyflag & 52;
        if (msgFlags != 0) {
            if (msgFlags != 0) {
                dirtyflag |= 4096;
            }
            // 8 equals View.GONE. For example, flags of 32 give 32 & 52 = 32, so marketingText is
            // hidden.
            msgV = 8;
        } else {
            msgV = 0;
        }

        long emptyFlags = dirtyflag & 56;
        if (emptyFlags != 0) {
            if (emptyFlags != 0) {
                dirtyflag |= 256;
            }
            emptyV = 8;
        } else {
            emptyV = 0;
        }

        long titleFlags = dirtyflag & 49;
        if (titleFlags != 0) {
            if (titleFlags != 0) {
                dirtyflag |= 65536;
            }
            // titleV stays 0 (VISIBLE) only when no bit of 49 is set, and in that case the
            // setVisibility below is skipped as well.
            titleV = 8;
        }

        if ((dirtyflag & 56) != 0) {
            this.emptyView.setVisibility(emptyV);
        }

        if ((dirtyflag & 49) != 0) {
            this.titleView.setVisibility(titleV);
        }

        // 36 is 32|4, so a full invalidation clears marketingText's text.
        if ((dirtyflag & 36) != 0) {
            TextBindingAdapter.setText(this.marketingText, null);
        }

        if ((dirtyflag & 52) != 0) {
            this.marketingText.setVisibility(msgV);
        }

        // Letter spacing is applied only on a full invalidation (bit 32).
        if ((dirtyflag & 32) != 0) {
            TextView view = this.marketingText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is part of every mask that guards a view write in executeBindings, so one pass
            // refreshes the whole header.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change triggers a rebind.
        return false;
    }

}
