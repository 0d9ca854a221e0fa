/*
 * Holds the views of a date-and-time selection screen for a concrete subclass to use: a save
 * button, a dim overlay, am/pm, date, hour and minute number pickers, a colon label and the root
 * constraint layout. The constructor passes the binding component, root view and observed-field
 * count to ViewDataBinding, then copies the view arguments into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DateSelectBinding extends ViewDataBinding {

    /**
     * Callers read these references directly. Each one is assigned once, in the constructor, and
     * stays fixed for the life of the binding.
     */
    public final android.widget.Button saveButton;
    public final android.view.View dimView;
    public final android.widget.NumberPicker amPmPicker;
    public final android.widget.NumberPicker datePicker;
    public final android.widget.NumberPicker hourPicker;
    public final android.widget.TextView hourColon;
    public final android.widget.NumberPicker minutePicker;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Callers must pass the views in exactly this parameter order, because each argument goes into
     * its field by position. super() runs first, so the base binding has recorded the root before
     * any view field is set.
     */
    public DateSelectBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout dateSelectedLayout
        , android.widget.Button dateSelectedSaveButton
        , android.view.View dimmView
        , android.widget.NumberPicker pickerAmPm
        , android.widget.NumberPicker pickerDate
        , android.widget.NumberPicker pickerHour
        , android.widget.TextView pickerHourColon
        , android.widget.NumberPicker pickerMinute
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = dateSelectedSaveButton;
        this.dimView = dimmView;
        this.amPmPicker = pickerAmPm;
        this.datePicker = pickerDate;
        this.hourPicker = pickerHour;
        this.hourColon = pickerHourColon;
        this.minutePicker = pickerMinute;
        this.rootLayout = rootLayout;
    }
}
