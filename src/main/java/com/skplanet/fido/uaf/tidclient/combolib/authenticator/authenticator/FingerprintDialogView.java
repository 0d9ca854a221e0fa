/*
 * Fingerprint prompt view for a host ASMActivity. It inflates its layout, sets the title and
 * button text in Korean or English, and hands clicks on the alternative button to
 * CancelClickListener and key events to TopPaddingListener. host must be assigned after
 * construction and before setStageType runs or the button is clicked, because both cast it to
 * ASMActivity. setStageType controls the button: it is hidden during registration, and during
 * signing it is shown only when the host's fidoType names the PIN type.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.Activity;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.ASMActivity;

import tid.sktelecom.ssolib.R;

public class FingerprintDialogView extends RelativeLayout {
    public RelativeLayout rootView;
    public Activity host;
    public ImageView iconView;
    public TextView statusView;
    public TextView cancelButton;

    public boolean isRegistration;

    public Runnable noopTask;

    public FingerprintDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerprintDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.noopTask = new Runnable() {
            @Override
            public void run() {
            }
        };

        // Inflated without a parent and then added as the only child, so the later findViewById
        // calls on this view reach the inflated widgets.
        rootView = (RelativeLayout)
                LayoutInflater.from(getContext())
                        .inflate(R.layout.fido_combo_fingerprint_dialog_container, null);

        addView(rootView);

        TextView titleView =
                (TextView) rootView.findViewById(R.id.fido_combo_fingerprint_title);
        titleView.setText(RpClient.isKoreaLanguage() ? "등록된 지문을 인식해주세요." : "Please scan your fingerprint");

        ((TextView) rootView.findViewById(R.id.fido_combo_cancel_button))
                .setText(RpClient.isKoreaLanguage() ? "간편 비밀번호로 인증" : "Using FIDO password");

        cancelButton = (TextView)
                findViewById(R.id.fido_combo_cancel_button);
        // ORs the underline into the existing paint flags instead of replacing them, which keeps
        // the text's other paint settings.
        cancelButton.setPaintFlags(cancelButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        cancelButton.setOnClickListener(new CancelClickListener(this));

        iconView = (ImageView)
                findViewById(R.id.fido_combo_fingerprint_icon);

        statusView = (TextView)
                findViewById(R.id.fido_combo_fingerprint_status);

        // Made focusable in touch mode so that the view can receive key events for the listener
        // set next.
        setFocusableInTouchMode(true);
        setOnKeyListener(new TopPaddingListener(this));
    }

    /**
     * Any state other than the two fingerprint verification states leaves isRegistration and the
     * button visibility unchanged.
     */
    public void setStageType(UafCommandHandler.State2 uafState2) {
        if (uafState2 == UafCommandHandler.State2.VERITY_REG_FINGERPRINT) {
            isRegistration = true;
            cancelButton.setVisibility(View.INVISIBLE);

        } else if (uafState2 == UafCommandHandler.State2.VERITY_SIGN_FINGERPRINT) {
            isRegistration = false;
            String type = "";
            if (TextUtils.isEmpty(((ASMActivity) host).fidoType)) {
                type = "";
            } else {
                if (TextUtils.isEmpty(((ASMActivity) host).fidoType)) {
                    type = "";
                } else {
                    type = ((ASMActivity) host).fidoType;
                }
            }

            // Both sides are compared in lowercase, so a fidoType of "pin" or "PIN" shows the
            // button; a null or empty fidoType is treated as "" and hides it.
            if (TextUtils.equals(type.toLowerCase(), RpClient.FidoType.PIN.name().toLowerCase())) {
                // 요청된 인증 타입이 기본 비밀번호인 경우
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                // 지문인 경우
                cancelButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
