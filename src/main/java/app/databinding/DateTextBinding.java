/*
 * Abstract data binding for a date row that keeps the tvDate text view and a bindable, nullable
 * date string, which subclasses apply through setDate. inflate builds an instance from one fixed
 * layout resource with ViewDataBinding.inflateInternal and passes no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DateTextBinding extends ViewDataBinding {

    public final static int DataBinding = 0;


    @NonNull
    public final TextView tvDate;

    @Bindable
    public String date;


    public DateTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivCalender, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
    }

    public abstract void setDate(@androidx.annotation.Nullable String date);

    public static DateTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_direct_message_date_notify, root, attachToRoot, null);
    }
}
