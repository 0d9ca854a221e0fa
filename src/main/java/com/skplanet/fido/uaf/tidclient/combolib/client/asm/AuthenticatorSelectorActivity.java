/*
 * Shows a dialog in which the user picks one group of matched authenticators, and reports the pick
 * back as a zero-based selectedIndex. The groups arrive as JSON and the row titles as a string
 * list, both read from the launching intent. Each dialog row shows every authenticator in its
 * group, with icon, title and description. Cancelling with back or leaving the screen reports -1.
 * The dialog is built in onCreate, hidden in onPause and shown again in onResume.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.tid.RpLogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tid.sktelecom.ssolib.R;

public class AuthenticatorSelectorActivity extends Activity {

    /**
     * The adapter takes its row count from this list, while each row's content comes from
     * matchedAuthenticatorInfos at the same position, so both must have the same length and order.
     */
    public ArrayList<String> authenticatorTitles = new ArrayList<String>();
    public AlertDialog dialog;
    /**
     * Kept so the anonymous dialog listeners can set the result on this activity and finish it.
     */
    public Context context = this;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RpLogger.logLongDebug("SKPFIDOClient", "onCreate()");
        setContentView(R.layout.fido_combo_activity_authenticator_selector);

        Intent intent = getIntent();
        String list = intent.getStringExtra("matchedAuthenticatorInfos");
        Gson gson = new Gson();

        // The TypeToken keeps the nested generic type for Gson: the outer list is the dialog rows,
        // and each inner list holds the authenticators of one row.
        Type refObjType = new TypeToken<ArrayList<ArrayList<AuthenticatorInfo>>>() {}.getType();
        final List<ArrayList<AuthenticatorInfo>> matchedAuthenticatorInfos = (List<ArrayList<AuthenticatorInfo>>) gson.fromJson(list, refObjType);

        authenticatorTitles = intent.getStringArrayListExtra("authenticatorTitles");
        String UAFIntentTypeName = intent.getStringExtra("UAFIntentType");

        ArrayAdapter listAdapter = new ArrayAdapter<String>(this, R.layout.fido_combo_authenticator_selector_list, authenticatorTitles){

            // convertView is never reused, so each call inflates a new row container and one child
            // view per authenticator in that group.
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = getLayoutInflater();

                LinearLayout parent_list
                        = (LinearLayout) inflater.inflate(R.layout.fido_combo_authenticator_parent_selector_list, parent, false);

                // If the outer list is empty, every row is an empty container.
                if(matchedAuthenticatorInfos.size() > 0 ){
                    for (AuthenticatorInfo info : matchedAuthenticatorInfos.get(position)) {
                        View v = inflater.inflate(R.layout.fido_combo_authenticator_selector_list, parent_list, false);

                        ImageView icon = (ImageView) v.findViewById(R.id.fido_combo_authenticator_icon);
                        if (info.getIcon() != null) {
                            String iconString = info.getIcon();
                            try {
                                // skip the data URI prefix before the Base64 payload
                                byte[] iconBytes = iconString.substring(22).getBytes("UTF-8");
                                // Flag 0 is the default Base64 mode; any exception while decoding
                                // falls back to the stock info icon.
                                byte[] imgBytes = Base64.decode(iconBytes, 0);
                                Bitmap bm = BitmapFactory.decodeByteArray(imgBytes, 0,
                                        imgBytes.length);
                                icon.setImageBitmap(bm);
                            } catch (Exception e) {
                                e.printStackTrace();
                                icon.setImageResource(android.R.drawable.ic_menu_info_details);
                            }
                        }
                        else{
                            icon.setImageResource(android.R.drawable.ic_menu_info_details);
                        }

                        TextView title = (TextView) v.findViewById(R.id.fido_combo_authenticator_title);
                        title.setText(info.getTitle());

                        TextView description = (TextView) v.findViewById(R.id.authenticator_desc);
                        description.setText(info.getDescription());
                        parent_list.addView(v);
                    }
                }
                return parent_list;
            }
        };

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.fido_combo_authenticator_selector_dialog_title);
        alertDialogBuilder.setAdapter(listAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The header shifts the click positions by one; for example, a tap on the first
                // authenticator row gives which 1 and selectedIndex 0.
                Intent intent = new Intent();
                // position 0 is the header view
                intent.putExtra("selectedIndex", which - 1);

                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        dialog = alertDialogBuilder.create();

        // Touching outside the dialog does nothing. Only back cancels, which reports -1, and the
        // handler turns -1 into USER_CANCELLED.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.putExtra("selectedIndex", -1);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        // The header must be added before the dialog is first shown in onResume.
        ListView listview = dialog.getListView();
        listview.setDividerHeight(4);

        View header = getLayoutInflater().inflate(R.layout.fido_combo_authenticator_selector_header, listview, false);
        listview.addHeaderView(header);
        listview.setHeaderDividersEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        RpLogger.logLongDebug("SKPFIDOClient", "onPause()");
        if(dialog != null) {
            // Hidden rather than dismissed, so onResume can show the same dialog again.
            dialog.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RpLogger.logLongDebug("SKPFIDOClient", "onResume()");
        // The dialog is always created in onCreate, so it is set by the time this runs.
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        RpLogger.logLongDebug("SKPFIDOClient", "onStop()");
        if(dialog != null) {
            dialog.dismiss();
        }

        // Leaving the screen by any path ends the selection; the -1 index matches the cancel path,
        // even though the result code here is RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra("selectedIndex", -1);
        setResult(RESULT_CANCELED, intent);

        finish();
    }
}
