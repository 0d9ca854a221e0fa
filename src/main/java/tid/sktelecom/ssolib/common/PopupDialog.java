/*
 * A translucent full-screen dialog with an icon, an optional title and body, one or two buttons,
 * and a close button. The constructors only store texts and listeners. onCreate dims the window,
 * inflates the layout, binds the views and then applies the stored values, so every setter depends
 * on bindViews having run. A null text hides its view, and with no left text the close button
 * reuses the right listener.
 */
package tid.sktelecom.ssolib.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tid.sktelecom.ssolib.R;

@SuppressWarnings("deprecation")
public class PopupDialog extends Dialog {

	/**
	 * setIconByType matches these case-insensitively, and each picks the same notice icon. Any
	 * other type leaves the layout's default icon.
	 */
	public static String TYPE_1 = "type1";
	public static String TYPE_2 = "type2";
	public static String TYPE_3 = "type3";
	private Context context;

	private ImageButton closeButton;
	private ImageView iconView;
	private TextView titleView;
	private TextView bodyView;
	private Button leftButton;
	private Button rightButton;

	private String type;
	private String title;
	private String body;

	private String rightText;
	private View.OnClickListener rightListener;

	private String leftText;
	private View.OnClickListener leftListener;

	public PopupDialog(Context context, String type, String title, String body, String rightText, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Held per instance, so each dialog keeps only its own context and releases it with the
        // dialog.
        this.context = context;
        this.type = type;
        this.title = title;
        this.body = body;
        this.rightText = rightText;
        this.rightListener = rightListener;
	}

	private void bindViews() {
		closeButton = (ImageButton)findViewById(R.id.ssolib_popup_top_close);
		iconView = (ImageView)findViewById(R.id.ssolib_popup_icon);
		titleView = (TextView)findViewById(R.id.ssolib_popup_textview_title);
		bodyView = (TextView)findViewById(R.id.ssolib_popup_textview_body);
		leftButton = (Button)findViewById(R.id.ssolib_popup_btn_left);
		rightButton = (Button)findViewById(R.id.ssolib_popup_btn_right);

	}

	private void setIconByType(String type) {
		if (TYPE_1.equalsIgnoreCase(type)){
			iconView.setImageResource(R.drawable.ssolib_img_popup_icon_notice);
		} else if (TYPE_2.equalsIgnoreCase(type)){
			iconView.setImageResource(R.drawable.ssolib_img_popup_icon_notice);
		} else if (TYPE_3.equalsIgnoreCase(type)){
			iconView.setImageResource(R.drawable.ssolib_img_popup_icon_notice);
		}
	}

	private void setTitle(String title) {
		if (title == null) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
			titleView.setGravity(Gravity.CENTER);
		}

	}

	private void setBody(String body) {
		if (body == null) {
			bodyView.setVisibility(View.GONE);
		} else {
			bodyView.setText(body);
			bodyView.setGravity(Gravity.CENTER);
		}
	}

	public PopupDialog(Context context, String type, String title, String body, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
		this.type = type;
		this.title = title;
		this.body = body;
		this.leftText = leftText;
		this.rightText = rightText;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}

	/**
	 * With no left text, the close button shares the right listener, so the X acts like the single
	 * button. This must run after setLeftButton, which otherwise leaves the close button with the
	 * left listener.
	 */
	private void setRightButton(String text, View.OnClickListener listener) {
		if (text == null) {
			rightButton.setVisibility(View.GONE);
		} else {
			rightButton.setText(text);
			rightButton.setOnClickListener(listener);

			if (leftText == null) {
				closeButton.setOnClickListener(listener);
			}
		}
	}

	/**
	 * Hides the button only when the text is null but a listener is given. With both null, as from
	 * the one-button constructor, it sets null text and listeners, which setRightButton then
	 * replaces and onCreate hides.
	 */
	private void setLeftButton(String text, View.OnClickListener listener) {
		if (text == null && listener != null) {
			leftButton.setVisibility(View.GONE);
		} else {
			leftButton.setText(text);
			leftButton.setOnClickListener(listener);
			closeButton.setOnClickListener(listener);
		}
	}

	/**
	 * Scales by display density, e.g. 130 dp at density 2.0 is 260 px.
	 */
	public static float dpToPx(Context context, float valueInDp) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A fresh LayoutParams replaces the window attributes and dims what lies behind the dialog
		// to 70 %.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.7f;
		this.getWindow().setAttributes(lpWindow);

		setContentView(R.layout.ssolib_activity_dialog_popup);

		// findViewById only finds these views after setContentView, and every setter below uses
		// them.
		bindViews();

		setIconByType(type);
		setTitle(title);
		setBody(body);
		setLeftButton(leftText, leftListener);
		setRightButton(rightText, rightListener);

		if (title == null) {
			titleView.setVisibility(View.GONE);
		}

		leftButton.setBackgroundResource(R.drawable.ssolib_btn_main_negative);
		leftButton.setTextColor(context.getResources().getColor(android.R.color.black));
		rightButton.setBackgroundResource(R.drawable.ssolib_btn_main_positive);
		rightButton.setTextColor(context.getResources().getColor(android.R.color.white));

		// With two buttons, each gets a fixed 130 by 50 dp size and a 4 dp inner margin, leaving 8
		// dp between them.
		if (leftText == null) {
			leftButton.setVisibility(View.GONE);
		} else {
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int)dpToPx(context, 130), (int)dpToPx(context, 50));
			params1.setMargins(0, 0, (int)dpToPx(context, 4), 0);
			leftButton.setLayoutParams(params1);

			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int)dpToPx(context, 130), (int)dpToPx(context, 50));
			params2.setMargins((int)dpToPx(context, 4), 0, 0, 0);
			rightButton.setLayoutParams(params2);
		}
	}
}
