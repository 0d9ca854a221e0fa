/*
 * Holds typed references to the views of a date and time picker layout: a save button, four number
 * pickers for date, hour, minute and AM/PM, and the root constraint layout. The constructor hands
 * the root view and binding component to ViewDataBinding and keeps the chosen views in final
 * fields, so callers read them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DateTimePickerBinding extends ViewDataBinding {

    public final FrameLayout dateSelectedSaveButton;
    public final NumberPicker pickerAmPm;
    public final NumberPicker pickerDate;
    public final NumberPicker pickerHour;
    public final NumberPicker pickerMinute;
    public final ConstraintLayout rootLayout;

    public DateTimePickerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout contentLayout,
            LinearLayout dateSelectedLayout,
            FrameLayout dateSelectedSaveButton,
            View dimmView,
            NumberPicker pickerAmPm,
            NumberPicker pickerDate,
            NumberPicker pickerHour,
            NumberPicker pickerMinute,
            ConstraintLayout rootLayout
    ) {
        // The superclass must be set up first; each field is then assigned once and cannot change
        // afterwards.
        super(bindingComponent, root, localFieldCount);
        this.dateSelectedSaveButton = dateSelectedSaveButton;
        this.pickerAmPm = pickerAmPm;
        this.pickerDate = pickerDate;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.rootLayout = rootLayout;
    }

}
