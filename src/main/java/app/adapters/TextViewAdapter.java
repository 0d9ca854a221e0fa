package app.adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The TextView adapter the generated bindings call to set a text. */
public class TextViewAdapter {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
