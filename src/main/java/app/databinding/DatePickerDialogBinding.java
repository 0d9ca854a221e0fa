/*
 * Declares the binding base for a birthday picker dialog. It exposes the save button and the date
 * picker as final fields, plus a click-listener variable whose abstract setter a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.BirthdayPickerDialog;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
  public final TextView saveButton;

  public final DatePicker birthdayPicker;

  public BirthdayPickerDialog.ViewClickListener mViewModel;

  public DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, DatePicker dpBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = btnSave;
    this.birthdayPicker = dpBirthday;
  }

  public abstract void setViewModel(BirthdayPickerDialog.ViewClickListener viewModel);
}
