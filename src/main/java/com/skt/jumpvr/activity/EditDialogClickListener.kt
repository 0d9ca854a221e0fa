/*
 * Handles the confirm button of an edit dialog in one of three modes chosen by adapterIndex,
 * casting its untyped constructor arguments to whatever each mode needs. Mode 0 parses the text as
 * a float for the meetup camera maximum. Mode 1 checks an IP:PORT entry, saves it as the server
 * URL and clears user data. Any other index reads the arguments as an activity, a string and an
 * order id, and signs that item. Both settings modes save preferences, update the list item's
 * selected value and then refresh the adapter.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.NftManager

/**
 * 편집 대화상자 클릭 리스너. IflandMenuActivity에서 분리.
 */
class EditDialogClickListener(
    private val editText: Any,
    private val owner: Any,
    private val dataItem: Any,
    private val adapterIndex: Int,
) : DialogInterface.OnClickListener {
    /**
     * These are the only index values with their own branch in onClick; any other value falls
     * through to the signing branch.
     */
    companion object {
        private const val ADAPTER_CAM_MAX_HEIGHT = 0
        private const val ADAPTER_TELP_SERVER_URL = 1
    }

    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        if (adapterIndex == ADAPTER_CAM_MAX_HEIGHT) {
            with(editText as EditText) {
                with(owner as IflandMenuActivity) {
                    with(dataItem as IflandMenuListData<String>) {
                        // A non-numeric entry is ignored, so nothing is saved.
                        val cameraMax = text.toString().toFloatOrNull() ?: return
                        iflandMenuData.setMeetupCameraMax(cameraMax)
                        iflandMenuData.savePrefs()

                        // The raw text is stored here rather than the parsed float, so an entry of
                        // "1.50" saves 1.5 but shows "1.50".
                        setSelectedValue(text.toString())
                        iflandMenuAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else if (adapterIndex == ADAPTER_TELP_SERVER_URL) {
            with(editText as EditText) {
                val ip = this.text.toString()
                with(owner as IflandMenuActivity) activity@{
                    with(dataItem as IflandMenuListData<String>) {
                        // An empty entry skips validation and is still saved as the URL.
                        if (!TextUtils.isEmpty(ip)) {
                            if (!ip.contains(":")) {
                                Toast.makeText(this@activity, "IP:PORT 형식으로 입력 해주세요.", Toast.LENGTH_SHORT).show()
                                return
                            } else {
                                val parts = ip.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                if (parts.size != 2) {
                                    Toast.makeText(this@activity, "IP:PORT 형식으로 입력 해주세요.", Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                        }

                        iflandMenuData.setTelpServerUrl(ip)
                        iflandMenuData.savePrefs()

                        setSelectedValue(ip)
                        iflandMenuAdapter.notifyDataSetChanged()

                        // User data is cleared only after the new URL is saved; rejected inputs
                        // return before reaching this point.
                        AppPreferences.clearUserData(this@activity)
                    }
                }
            }
        } else {
            with(editText as BaseActivity) activity@{
                with(owner as String) {
                    val selectedOrderId = dataItem as String
                    // The dialog is dismissed before signing starts.
                    dialogInterface.dismiss()

                    NftManager.signItem(this@activity, this, selectedOrderId)
                }
            }
        }
    }
}
