/*
 * Forwards TextView text bindings to the library's TextViewBindingAdapter. setText and bindText
 * make the same call, and getText and getTextString return the same string. setTextWatcher
 * installs the change callbacks together with the listener that two-way binding uses.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text binding adapter the generated bindings call: TextView text and its change listeners. */
public class TextBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // The library calls textAttrChanged on each text change, so the binding can read getText
        // and write the value back to its source.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
