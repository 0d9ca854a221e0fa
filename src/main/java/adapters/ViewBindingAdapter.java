/*
 * Forwards text and checked-state bindings unchanged to the library's TextViewBindingAdapter and
 * CompoundButtonBindingAdapter.
 */
package adapters;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The view binding adapter the generated bindings call: text, checked state and its listeners. */
public class ViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        // The library calls attrChange on each checked change, so a two-way binding can read the
        // new state back.
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
