/*
 * Abstract binding for an MBTI list layout, holding a container, a RecyclerView and a save
 * TextView, plus a MySpaceInfoEditViewModel. A subclass implements setViewModel, and getViewModel
 * reads the mViewModel field back. inflate builds the layout with no parent and no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.MySpaceInfoEditViewModel;

public abstract class LayoutIfhomeMbtiListBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public MySpaceInfoEditViewModel mViewModel;

    public final ConstraintLayout layoutIfhomeMbti;
    public final RecyclerView rvMbti;
    public final TextView tvSpaceInfoMbtiSave;

    static {
        DEFAULT_STATE = 0;
    }

    public LayoutIfhomeMbtiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutIfhomeMbti
        , RecyclerView rvMbti
        , TextView tvSpaceInfoMbtiSave
        , View viewMbtiBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutIfhomeMbti = layoutIfhomeMbti;
        this.rvMbti = rvMbti;
        this.tvSpaceInfoMbtiSave = tvSpaceInfoMbtiSave;
    }
    /**
     * getViewModel returns null until this setter, as implemented, or other code assigns
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable MySpaceInfoEditViewModel ViewModel);

    @Nullable
    public MySpaceInfoEditViewModel getViewModel() {
        return mViewModel;
    }

    public static LayoutIfhomeMbtiListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back detached and has to be
        // added to a container by the caller.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_ifhome_mbti_list, null, false, null);
    }
}
