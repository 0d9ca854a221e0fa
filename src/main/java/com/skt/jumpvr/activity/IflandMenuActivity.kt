/*
 * A password-gated developer settings screen that reads and edits the values held in an
 * IflandMenuData. onCreate builds that data object, then shows a numeric password dialog whose OK
 * button goes to MultiActionDialogClickListener and whose cancel goes to IflandMenuCancelListener.
 * When showMenu runs, it builds one IflandMenuListData row per setting and hands them to the
 * RecyclerView adapter. Rows that carry a label-to-value map are edited in showListDialog's
 * single-choice list. Rows with a null map are edited as text: their onFailure opens
 * showEditDialog on an EditText prefilled with the current value, and a row-specific click
 * listener handles the saving.
 */
package com.skt.jumpvr.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.IflandMenuAdapter
import com.skt.jumpvr.model.IflandMenuData
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.viewmodel.MenuListCallback

/**
 * The hidden developer menu: after the menu password, a list of the [IflandMenuData] settings
 * (server type and URL, zone, servers, remote config interval, logs, camera values).
 */
class IflandMenuActivity : AppCompatActivity() {
    /**
     * Companion members are static, so mode and showFailure are shared by every instance of this
     * screen in the process.
     */
    companion object {
        /** Read by the menu rows when clicked. */
        @JvmField
        var mode = 0

        /** Shows the choice list of a row again. */
        @JvmStatic
        fun showFailure(activity: IflandMenuActivity, data: IflandMenuListData<*>) {
            // Reopening the list is all the failure path does; nothing is saved until a later OK
            // succeeds.
            activity.showListDialog(data)
        }
    }

    /**
     * Set in onCreate before any dialog is shown; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iflandMenuData: IflandMenuData
    /**
     * Assigned only by showMenu, so it stays uninitialized until the password step has led there.
     */
    lateinit var iflandMenuAdapter: IflandMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ifland_menu)
        // Built before the password dialog so that the dialog's listeners and showMenu can read
        // the stored settings.
        iflandMenuData = IflandMenuData(this)

        val editText = EditText(this)
        // Number class with the password variation gives a digit keypad and masks the typed
        // digits.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The dialog has no negative button; backing out of it or tapping outside reaches only the
        // cancel listener.
        AlertDialog.Builder(this)
            .setView(editText)
            .setPositiveButton(getString(R.string.ok), MultiActionDialogClickListener(editText, this, 1))
            .setOnCancelListener(IflandMenuCancelListener(this))
            .show()
    }

    /** Fills the list with the settings; a row click opens its dialog. */
    fun showMenu() {
        val items = ArrayList<IflandMenuListData<*>>()
        // Each label maps to the integer that is stored as serverType: PRODUCTION 0, DEVELOPMENT
        // 1, STAGING 2.
        val serverTypes = linkedMapOf("PRODUCTION" to 0, "DEVELOPMENT" to 1, "STAGING" to 2)
        items.add(IflandMenuListData(IflandMenuData.DATA_SERVER_TYPE_TITLE, HashMap(serverTypes), iflandMenuData.serverType,
            object : MenuListCallback<Int> {
                override fun onSuccess(result: IflandMenuListData<Int>) {
                    // The new value is set before savePrefs so the saved preferences include it;
                    // stored user data is cleared only after the save.
                    iflandMenuData.serverType = result.selectedValue
                    iflandMenuData.savePrefs()
                    AppPreferences.clearUserData(this@IflandMenuActivity)
                }

                override fun onFailure(viewed: IflandMenuListData<Int>) {
                    // A failed or cancelled choice shows the same list again with the row's
                    // current selection.
                    showListDialog(viewed)
                }
            }))
        // A null choice map makes this a free-text row; onSuccess is empty because the edit
        // dialog's listener does the saving.
        items.add(IflandMenuListData<String>(IflandMenuData.DATA_SERVER_URL_TITLE, null, iflandMenuData.serverUrl,
            object : MenuListCallback<String> {
                override fun onSuccess(result: IflandMenuListData<String>) {}

                override fun onFailure(viewed: IflandMenuListData<String>) {
                    // The box is prefilled from iflandMenuData, so it shows the stored value
                    // rather than the row's copy.
                    val input = editDialog(iflandMenuData.serverUrl)
                    showEditDialog(viewed.mainTitle, input, IflandMenuValueClickListener(input, this@IflandMenuActivity, viewed, 0))
                }
            }))
        items.add(IflandMenuListData<String>(IflandMenuData.DATA_CONN_ZONE_TITLE, null, iflandMenuData.connZoneCd,
            object : MenuListCallback<String> {
                override fun onSuccess(result: IflandMenuListData<String>) {}

                override fun onFailure(viewed: IflandMenuListData<String>) {
                    val input = editDialog(iflandMenuData.connZoneCd)
                    showEditDialog(viewed.mainTitle, input, IflandMenuInputClickListener(input, this@IflandMenuActivity, viewed, 1))
                }
            }))
        items.add(IflandMenuListData<String>(IflandMenuData.DATA_TELP_SERVER_URL_TITLE, null, iflandMenuData.telpServerUrl,
            object : MenuListCallback<String> {
                override fun onSuccess(result: IflandMenuListData<String>) {}

                override fun onFailure(viewed: IflandMenuListData<String>) {
                    val input = editDialog(iflandMenuData.telpServerUrl)
                    showEditDialog(viewed.mainTitle, input, EditDialogClickListener(input, this@IflandMenuActivity, viewed, 1))
                }
            }))
        items.add(IflandMenuListData<String>(IflandMenuData.DATA_IFHOME_SERVER_URL_TITLE, null, iflandMenuData.ifhomeServerUrl,
            object : MenuListCallback<String> {
                override fun onSuccess(result: IflandMenuListData<String>) {}

                override fun onFailure(viewed: IflandMenuListData<String>) {
                    val input = editDialog(iflandMenuData.ifhomeServerUrl)
                    showEditDialog(viewed.mainTitle, input, IflandMenuServerSaveListener(input, this@IflandMenuActivity, viewed))
                }
            }))
        // Typed as Any? because the interval is not a String; toString turns it into editable
        // text.
        items.add(IflandMenuListData<Any?>(IflandMenuData.DATA_REMOTE_CONFIG_INTERVAL_TITLE, null, iflandMenuData.remoteConfigInterval,
            object : MenuListCallback<Any?> {
                override fun onSuccess(result: IflandMenuListData<Any?>) {}

                override fun onFailure(viewed: IflandMenuListData<Any?>) {
                    val input = editDialog(iflandMenuData.remoteConfigInterval.toString())
                    showEditDialog(viewed.mainTitle, input, IflandMenuIntervalClickListener(input, this@IflandMenuActivity, viewed, 0))
                }
            }))
        // The two log rows share one label map, copied into a separate HashMap for each row.
        val onOff = hashMapOf("ON" to true, "OFF" to false)
        items.add(IflandMenuListData(IflandMenuData.DATA_UCF_LOG_TITLE, HashMap(onOff), iflandMenuData.ucfLogEnable, IflandMenuListListener(this)))
        items.add(IflandMenuListData(IflandMenuData.DATA_UCF_PLYITEM_LOG_TITLE, HashMap(onOff), iflandMenuData.ucfPlayItemLogEnable, UcfPlayLogListener(this)))
        // The camera values are passed as text, and their edits go to a dedicated callback per
        // value.
        items.add(IflandMenuListData(IflandMenuData.DATA_UCF_MEETUP_CAMERA_FOV_TITLE, null, iflandMenuData.meetupCameraFov.toString(), FovInputListener(this)))
        items.add(IflandMenuListData(IflandMenuData.DATA_UCF_MEETUP_CAMERA_MIN_TITLE, null, iflandMenuData.meetupCameraMin.toString(), IflandCameraDistanceListener(this)))
        items.add(IflandMenuListData(IflandMenuData.DATA_UCF_MEETUP_CAMERA_MAX_TITLE, null, iflandMenuData.meetupCameraMax.toString(), IflandMenuCameraMaxCallback(this)))
        items.add(IflandMenuListData(IflandMenuData.DATA_UCF_MEETUP_CAMERA_SPEED_TITLE, null, iflandMenuData.meetupCameraSpeed.toString(), IflandMenuCameraSpeedCallback(this)))

        iflandMenuAdapter = IflandMenuAdapter(items)
        // An empty object, so row clicks get only the interface's default behaviour.
        iflandMenuAdapter.listener = object : IflandMenuAdapter.IflandMenuClickListener {}
        // The !! throws a NullPointerException if the layout has no rvMenu view.
        val list = findViewById<RecyclerView>(R.id.rvMenu)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = iflandMenuAdapter
    }

    /** A single-choice list of the row's values; OK reports the choice to the row's callback. */
    fun showListDialog(data: IflandMenuListData<*>) {
        // The row's keys fill the list, and its selectedIndex picks the initially checked entry;
        // the choice listener tracks taps and OK reports the result.
        AlertDialog.Builder(this)
            .setTitle(data.mainTitle)
            .setSingleChoiceItems(data.keys, data.selectedIndex, ListSelectClickListener(data, 0))
            .setPositiveButton(getString(R.string.ok), ItemSelectClickListener(data, this, 0))
            .setNegativeButton(getString(R.string.cancel), IflandMenuClickListener.CLOSE_LISTENER)
            .show()
    }

    /**
     * A new EditText is made for every dialog, because a view can sit inside only one parent at a
     * time.
     */
    private fun editDialog(value: String?): EditText {
        val input = EditText(this)
        input.setText(value)
        return input
    }

    private fun showEditDialog(title: String, input: EditText, listener: android.content.DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(input)
            .setPositiveButton(getString(R.string.ok), listener)
            .setNegativeButton(getString(R.string.cancel), IflandMenuClickListener.CLOSE_LISTENER)
            .show()
    }
}
