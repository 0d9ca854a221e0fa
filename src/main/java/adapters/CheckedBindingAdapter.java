package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** The checked-state binding adapter the generated bindings call for switches and check boxes. */
public class CheckedBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
