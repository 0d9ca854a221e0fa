// Stand-in for the Android data-binding runtime's adapters, which are not served: the checked button
// and checked-change listeners of a RadioGroup as the bindings set them.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
    /** Checks the button of that id only when another one is checked. */
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }

    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (listener != null) {
                        listener.onCheckedChanged(group, checkedId);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
