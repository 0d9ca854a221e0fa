/*
 * Abstract binding for the notification-setting bottom dialog. It holds the cancel and confirm
 * buttons, the description text and the dialog listener. inflate creates the binding from the
 * dialog_notification_setting_bottom layout, and subclasses store the listener through
 * setDialogListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.NotificationPermissionDialog;

public abstract class DialogNotificationSettingBottomBinding
  extends ViewDataBinding
{
  public final TextView btnCancel;
  public final TextView btnConfirm;
  public NotificationPermissionDialog.ClickListener dialogListener;
  public final TextView txtDescription;
  
  /**
   * The title view is accepted but not stored; only the other three views are kept as fields.
   */
  public DialogNotificationSettingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView txtDescription, TextView txtTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.txtDescription = txtDescription;
  }
  
  public abstract void setDialogListener(NotificationPermissionDialog.ClickListener paramClickListener);

  public static DialogNotificationSettingBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_notification_setting_bottom, root, attachToRoot, null);
  }
}
