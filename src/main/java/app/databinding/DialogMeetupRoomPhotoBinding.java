/*
 * Abstract binding base for a meetup room photo dialog. It keeps the photo view and a
 * dismiss-listener variable, whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.AutoDismissDialog;

public abstract class DialogMeetupRoomPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoView;

    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public AutoDismissDialog.DismissListener mCallback;

    public DialogMeetupRoomPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView photoImageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoImageView;
    }

    public abstract void setCallback(@Nullable AutoDismissDialog.DismissListener callback);
}
