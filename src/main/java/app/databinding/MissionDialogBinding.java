/*
 * Abstract binding for a dialog layout with one button and title and subtitle text views. It holds
 * a notification item and a dialog callback as bindable values. Callers inflate it from the
 * noti_mission layout and pass both values through the abstract setters, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MissionDialog;
import com.skt.jumpvr.util.NotiManager;

public abstract class MissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMission;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Named mCallback but typed as NotiManager.NotiItem, the same type that setMissionCallback
     * accepts.
     */
    @Bindable
    public NotiManager.NotiItem mCallback;
    @Bindable
    public MissionDialog.DialogCallback mDialogCallback;

    @SuppressWarnings({"unchecked", "deprecation"})
    public MissionDialogBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnMission
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnMission = btnMission;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; the inflated view is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.noti_mission, root, attachToRoot, null);
    }

    public abstract void setMissionCallback(@Nullable NotiManager.NotiItem Callback);

    public abstract void setDialogCallback(@Nullable MissionDialog.DialogCallback DialogCallback);
}
