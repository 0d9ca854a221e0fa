/*
 * Declares the views of a permission request popup for data binding. It keeps a right-side button
 * layout, one layout each for camera, microphone, notification, phone and storage permissions, and
 * two optional-section text views. It has no bound variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionPopupBinding extends ViewDataBinding {
    public final LinearLayout buttonRightLayout;
    public final LinearLayout permissionCameraLayout;
    public final LinearLayout permissionMicLayout;
    public final LinearLayout permissionNotiLayout;
    public final LinearLayout permissionPhoneLayout;
    public final LinearLayout permissionStorageLayout;
    public final TextView textViewOptional;
    public final TextView textViewOptionalDetail;

    /**
     * Takes fourteen views but keeps eight. The right button text, the popup button, the detail
     * and popup layouts, and the required and title texts are not stored as fields.
     */
    public PermissionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout buttonRightLayout, TextView buttonRightText, LinearLayout permissionCameraLayout,
                                  LinearLayout permissionMicLayout, LinearLayout permissionNotiLayout,
                                  LinearLayout permissionPhoneLayout, LinearLayout permissionStorageLayout,
                                  LinearLayout popupButton, LinearLayout popupDetailLayout,
                                  LinearLayout popupLayout, TextView textViewOptional, TextView textViewOptionalDetail,
                                  TextView textViewRequired, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRightLayout = buttonRightLayout;
        this.permissionCameraLayout = permissionCameraLayout;
        this.permissionMicLayout = permissionMicLayout;
        this.permissionNotiLayout = permissionNotiLayout;
        this.permissionPhoneLayout = permissionPhoneLayout;
        this.permissionStorageLayout = permissionStorageLayout;
        this.textViewOptional = textViewOptional;
        this.textViewOptionalDetail = textViewOptionalDetail;
    }
}
