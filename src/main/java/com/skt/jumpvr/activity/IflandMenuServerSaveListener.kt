/*
 * Validates a server address typed into a dialog and, if it passes, saves it as the home server
 * URL, refreshes the menu list and clears the stored user data. Empty input passes both checks and
 * is saved as an empty string.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.AppPreferences

class IflandMenuServerSaveListener(
    private val editText: EditText,
    private val activity: IflandMenuActivity,
    private val listData: IflandMenuListData<String>,
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val serverUrl = editText.text.toString()

        // IP:PORT 형태가 아닌 경우
        if (serverUrl.isNotEmpty() && !serverUrl.contains(":")) {
            Toast.makeText(activity, "IP:PORT 형식으로 입력 해주세요.", Toast.LENGTH_SHORT).show()
            return
        }

        // IP:PORT 형태가 아닌 경우
        if (serverUrl.isNotEmpty() && serverUrl.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().size != 2
        ) {
            Toast.makeText(activity, "IP:PORT 형식으로 입력 해주세요.", Toast.LENGTH_SHORT).show()
            return
        }

        // Prefs are saved before the list item is updated and redrawn, and user data is cleared
        // last.
        activity.iflandMenuData.ifhomeServerUrl = serverUrl
        activity.iflandMenuData.savePrefs()
        listData.selectedValue = serverUrl

        activity.iflandMenuAdapter.notifyDataSetChanged()

        AppPreferences.clearUserData(activity)
    }
}
