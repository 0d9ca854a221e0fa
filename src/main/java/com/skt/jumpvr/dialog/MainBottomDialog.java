/*
 * Bottom sheet showing one meetup with two action buttons, each behaving according to its
 * BtnStyle. A MeetupDialogBuilder collects the meetup, listener, styles and visibility flags, and
 * the two-argument constructor copies them. onCreateView inflates the layout and calls bindViews,
 * which binds the data and routes each button click to the MeetupActionListener method matching
 * that button's current style. An instance built through the no-argument constructor is a
 * placeholder: it shows no dialog, creates no view and does not dismiss on cancel.
 */
package com.skt.jumpvr.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.RoomMeetupList;

import app.databinding.MeetupDialogBinding;

public class MainBottomDialog extends BottomSheetDialogFragment {
    public static final String TAG = MainBottomDialog.class.getSimpleName();

    public MeetupDialogBinding binding;

    public Context context;
    /**
     * True only for the no-argument constructor, which the fragment framework uses when it
     * re-creates the fragment; such an instance holds none of the builder's data.
     */
    public final boolean isPlaceholder;

    public RoomMeetupList.MeetupList meetup;

    public MeetupActionListener listener;

    public BtnStyle leftBtnStyle;
    public BtnStyle rightBtnStyle;

    public boolean showCloseButton;
    public boolean showConfirmButton;
    public boolean showFooter;

    public long meetupId = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A placeholder turns dialog mode off so nothing appears; a real instance gets the
        // transparent bottom-sheet style, which must be set here, before the dialog is created.
        if(isPlaceholder){
            setShowsDialog(false);
        }else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // super.onCancel runs for both kinds; only a real instance then dismisses itself.
        if(isPlaceholder) return;
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(isPlaceholder) return null;

        // Inflates with the context given to the constructor, not the inflater argument, and
        // bindViews then wires data and clicks.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_main_bottom, null, false);
        bindViews();
        return binding.getRoot();
    }

    /** Switches the notification toggle, which always sits on the left button. */
    public final void setBtnStyle(BtnStyle style) {
        // Updates both the field read at click time and the bound look; binding exists only after
        // onCreateView, so calling this earlier throws NullPointerException.
        leftBtnStyle = style;
        binding.setLeftBtnStyle(style);
    }

    public final void bindViews(){
        binding.setMeetup(meetup);
        // Share visibility follows showCloseButton, and close visibility follows
        // showConfirmButton.
        binding.setShareVisible(showCloseButton);
        binding.setCloseVisible(showConfirmButton);

        if(leftBtnStyle != null){
            binding.setLeftBtnStyle(leftBtnStyle);
        }

        // The style is read at click time, so a later setBtnStyle changes the action without
        // re-wiring. leftBtnStyle and listener must be non-null by then, since switching on a null
        // enum throws NullPointerException; with NOTIFICATION_REGI a tap calls
        // onNotificationRegister(meetup).
        binding.btnLeft.setOnClickListener(v-> {
            switch (leftBtnStyle){

                case NOTIFICATION_REGI:
                    listener.onNotificationRegister(meetup);
                    break;
                case NOTIFICATION_CANCEL:
                    listener.onNotificationCancel(meetup);
                    break;
                case MEETUP_ENTER:
                    listener.onMeetupEnter(meetup);
                    break;
                case MEETUP_MODIFY:
                    listener.onMeetupModify(meetup);
                    break;
            }
        });

        if(rightBtnStyle != null){
            binding.setRightBtnStyle(rightBtnStyle);
        }

        // Same routing for the right button, driven by rightBtnStyle.
        binding.btnRight.setOnClickListener(v-> {
            switch (rightBtnStyle){

                case NOTIFICATION_REGI:
                    listener.onNotificationRegister(meetup);
                    break;
                case NOTIFICATION_CANCEL:
                    listener.onNotificationCancel(meetup);
                    break;
                case MEETUP_ENTER:
                    listener.onMeetupEnter(meetup);
                    break;
                case MEETUP_MODIFY:
                    listener.onMeetupModify(meetup);
                    break;
            }
        });

        // Footer visibility comes from showFooter, which the builder constructor always sets to
        // true.
        binding.setTimerVisible(showFooter);

        binding.btnShare.setOnClickListener( view -> {
            dismiss();
        });
    }

    /**
     * Same effect as setBtnStyle; binding must already exist.
     */
    public void setLeftBtnStyle(BtnStyle leftBtnStyle) {
        this.leftBtnStyle = leftBtnStyle;
        binding.setLeftBtnStyle(leftBtnStyle);
    }

    public enum BtnStyle {
        /**
         * Each style carries a string, a text colour and a background drawable resource id, which
         * the binding reads through the getters.
         */
        NOTIFICATION_REGI(R.string.applyed_alarm, R.color.gray2, R.drawable.rectangle_810x72),
        NOTIFICATION_CANCEL(R.string.apply_alarm, R.color.white, R.drawable.rectangle_810x72_gray2),
        MEETUP_ENTER(R.string.enter_meetup, R.color.black, R.drawable.rectangle_810x72_primary),
        MEETUP_MODIFY(R.string.modify_meetup, R.color.gray2, R.drawable.rectangle_810x72);

        private final int text;
        private final int textColor;
        private final int background;

        BtnStyle(int text, int textColor, int background) {
            this.text = text;
            this.textColor = textColor;
            this.background = background;
        }

        public int getBackground() {
            return background;
        }

        public int getText() {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }
    }


    public static class MeetupDialogBuilder {
        public RoomMeetupList.MeetupList meetup;
        public MeetupActionListener listener;

        public boolean showClose = false;
        public BtnStyle leftStyle;

        public boolean showConfirm = false;
        public BtnStyle rightStyle;

        public long meetupId;


        public MeetupDialogBuilder setLeftStyle(BtnStyle btnStyle) {
            // Null becomes MEETUP_ENTER, but a style whose setter is never called stays null.
            this.leftStyle = btnStyle != null? btnStyle : BtnStyle.MEETUP_ENTER;
            return this;
        }

        public MeetupDialogBuilder setRightStyle(BtnStyle btnStyle) {
            this.rightStyle = btnStyle != null? btnStyle : BtnStyle.MEETUP_ENTER;
            return this;
        }

        public MeetupDialogBuilder setMeetUp(RoomMeetupList.MeetupList meetup) {
            this.meetup = meetup;
            return this;
        }

        public MeetupDialogBuilder setListener(MeetupActionListener listener) {
            this.listener = listener;
            return this;
        }

        public MeetupDialogBuilder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public MeetupDialogBuilder setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }
    }

    public MainBottomDialog() {
        isPlaceholder = true;
    }

    /**
     * Values are copied once here, so later changes to the builder do not affect this dialog.
     */
    public MainBottomDialog(Context context, MeetupDialogBuilder builder) {
        isPlaceholder = false;
        this.context = context;

        meetup = builder.meetup;
        listener = builder.listener;
        showCloseButton = builder.showClose;
        leftBtnStyle = builder.leftStyle;
        showConfirmButton = builder.showConfirm;
        rightBtnStyle = builder.rightStyle;
        showFooter = true;
        meetupId = builder.meetupId;
    }

    public interface MeetupActionListener {
        void onMeetupEnter(RoomMeetupList.MeetupList meetup);
        void onMeetupModify(RoomMeetupList.MeetupList meetup);
        void onMeetupCancel(RoomMeetupList.MeetupList meetup);
        void onNotificationRegister(RoomMeetupList.MeetupList meetup);
        void onNotificationCancel(RoomMeetupList.MeetupList meetup);

    }

}
