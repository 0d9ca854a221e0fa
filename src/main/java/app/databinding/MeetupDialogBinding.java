/*
 * Abstract binding for a bottom dialog showing a meetup. It holds the title, date and
 * remaining-time texts plus the left, right and share buttons. The fields hold the layout
 * variables: visibility switches, the two button styles and the meetup item. A concrete subclass
 * assigns them through the abstract setters and binds them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MainBottomDialog;
import com.skt.jumpvr.model.dataset.RoomMeetupList;

public abstract class MeetupDialogBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, unlike the other two visibility fields, so it can also be null. The other two
     * cannot be null and default to false.
     */
    public Boolean mIsTimerVisible;

    public boolean mIsShareVisible;

    public boolean mIsCloseVisible;

    /**
     * Style variables for the two buttons, of the dialog's own style type; they may be null until
     * set.
     */
    public MainBottomDialog.BtnStyle mRightBtnStyle;

    public MainBottomDialog.BtnStyle mLeftBtnStyle;

    public RoomMeetupList.MeetupList mMeetup;

    /**
     * View references passed in by the subclass constructor. They are final, so they stay fixed
     * for the binding's lifetime.
     */
    public final TextView btnLeft;
    public final TextView btnRight;
    public final TextView btnShare;
    public final TextView txtDate;
    public final TextView txtDialogRemainTime;
    public final TextView txtDialogRemainTimeLeft;
    public final TextView txtTitle;

    /**
     * The base receives only the component, root and local field count. The seven views are stored
     * here in the order given.
     */
    public MeetupDialogBinding(Object bindingComponent, View root, int localFieldCount
                                  , TextView btnLeft
                                  , TextView btnRight
                                  , TextView btnShare
                                  , TextView txtDate
                                  , TextView txtDialogRemainTime
                                  , TextView txtDialogRemainTimeLeft
                                  , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnShare = btnShare;
        this.txtDate = txtDate;
        this.txtDialogRemainTime = txtDialogRemainTime;
        this.txtDialogRemainTimeLeft = txtDialogRemainTimeLeft;
        this.txtTitle = txtTitle;
    }

    /**
     * Takes a Boolean rather than a boolean, matching the field, so callers may pass null.
     */
    public abstract void setTimerVisible(Boolean timerVisible);

    
    public abstract void setShareVisible(boolean shareVisible);

    
    public abstract void setCloseVisible(boolean closeVisible);

    
    public abstract void setRightBtnStyle(MainBottomDialog.BtnStyle rightBtnStyle);

    
    public abstract void setLeftBtnStyle(MainBottomDialog.BtnStyle leftBtnStyle);

    
    /**
     * Sets the meetup whose data the dialog shows. The subclass decides which views it refreshes.
     */
    public abstract void setMeetup(RoomMeetupList.MeetupList meetup);
}
