/*
 * Declares the abstract binding for a single-choice row: a radio button and two title text views,
 * one for the normal state and one for the selected state. Four bindable variables are set through
 * abstract setters implemented by a subclass: a selection listener, a selected flag, a position
 * and a title. The plain getters at the end read them back.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.SingleChoiceAdapter.OnItemSelectedListener;

public abstract class MbtiItemBinding extends ViewDataBinding {

    public static final int sDefaultIndex = 0;

    public MbtiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RadioButton rbMbti, @NonNull TextView tvTitleNormal, @NonNull TextView tvTitleSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMbti = rbMbti;
        this.tvTitleNormal = tvTitleNormal;
        this.tvTitleSelect = tvTitleSelect;
    }

    public abstract void setMbtiOption(@Nullable OnItemSelectedListener mbtiOption);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setTitle(@Nullable String title);

    @Bindable
    public OnItemSelectedListener mMbtiOption;

    /**
     * Boxed types let each variable stay null until its setter first runs, so getSelected and
     * getPosition can return null.
     */
    @Bindable
    public Boolean mSelected;

    @Bindable
    public Integer mPosition;

    @NonNull
    public final RadioButton rbMbti;

    @Bindable
    public String mTitle;

    @NonNull
    public final TextView tvTitleNormal;

    @NonNull
    public final TextView tvTitleSelect;

    public static MbtiItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The static form passes a null binding component, so rows inflated this way use no custom
        // component.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_mbti, root, attachToRoot, null);
    }
    public OnItemSelectedListener getMbtiOption() { return mMbtiOption; }
    public Integer getPosition() { return mPosition; }
    public Boolean getSelected() { return mSelected; }
    public String getTitle() { return mTitle; }
}
