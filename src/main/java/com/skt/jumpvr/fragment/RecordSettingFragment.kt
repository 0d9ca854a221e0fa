/*
 * Lets the user choose which audio a recording captures (mixed, own voice or other voices) and
 * saves that choice under the RECORD_TYPE preference. onCreateView selects the button matching the
 * stored value and snapshots each button's state into the three *Selected fields. After any tap,
 * the click listener keeps exactly one button selected. It turns the binding's myVoiceSelected
 * variable on when the chosen button differs from its snapshot, and that variable serves as the
 * unsaved-change flag. Back asks for confirmation while the flag is true. Save writes the type
 * that getRecordType derives from the buttons, then asks a parent MeetupRoomFragment to hide this
 * screen.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.VoiceSettingBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.record.RecordManager

class RecordSettingFragment : Fragment() {

    /**
     * Set only in onCreateView. getRecordType and setSaveEnabled read it too, so they must not run
     * before the view is created.
     */
    private lateinit var binding : VoiceSettingBinding
    private val tag = RecordSettingFragment::class.java.simpleName

    /**
     * These hold the buttons' states as loaded from preferences. onSelect compares against them to
     * decide whether anything changed.
     */
    private var mixedSelected = false
    private var recordSelected = false
    private var playbackSelected = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        container?.let { it.context }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_camera_setting, container, false)
        binding.voiceSettingCallback = clickListener
        // The unsaved-change flag starts false, so back closes at once until the user picks a
        // different option.
        binding.setMyVoiceSelected(false)

        // Each enum constant is compared with the stored int, which defaults to 3 when nothing has
        // been saved. If no constant matches, no button is selected and all three snapshots stay
        // false.
        for (recordType in RecordManager.AudioRecordType.values()) {
            if(recordType.value == AppPreferences.preferences.getInt("RECORD_TYPE", 3)){
                when (recordType) {
                    RecordManager.AudioRecordType.RECORD -> {
                        binding.btnMyVoice.isSelected = true
                        binding.btnAllVoice.isSelected = false
                        binding.btnOtherVoice.isSelected = false
                    }
                    RecordManager.AudioRecordType.PLAYBACK -> {
                        binding.btnOtherVoice.isSelected = true
                        binding.btnAllVoice.isSelected = false
                        binding.btnMyVoice.isSelected = false
                    }
                    RecordManager.AudioRecordType.MIXED -> {
                        binding.btnAllVoice.isSelected = true
                        binding.btnMyVoice.isSelected = false
                        binding.btnOtherVoice.isSelected = false
                    }
                    else -> {}
                }
                mixedSelected = binding.btnAllVoice.isSelected
                recordSelected = binding.btnMyVoice.isSelected
                playbackSelected = binding.btnOtherVoice.isSelected
            }
        }

        return binding.root
    }

    /**
     * Each option answers to two view ids, a btn_ one and a plain one, and both are handled the
     * same way.
     */
    private val clickListener = object : RecordClickListener {
        override fun onSelect(view: View) {
            when(view.id){
                R.id.btn_all_voice->{
                    binding.btnAllVoice.isSelected = true
                    binding.btnMyVoice.isSelected = false
                    binding.btnOtherVoice.isSelected = false
                    // Example: if MIXED was stored, mixedSelected is true. Tapping all voice gives
                    // true != true, so the flag stays off. Tapping my voice gives false != true,
                    // which turns it on. Tapping all voice again turns it back off.
                    setSaveEnabled(this@RecordSettingFragment, mixedSelected != binding.btnAllVoice.isSelected)
                }
                R.id.all_voice->{
                    binding.btnAllVoice.isSelected = true
                    binding.btnMyVoice.isSelected = false
                    binding.btnOtherVoice.isSelected = false
                    setSaveEnabled(this@RecordSettingFragment, mixedSelected != binding.btnAllVoice.isSelected)
                }
                R.id.btn_my_voice->{
                    binding.btnMyVoice.isSelected = true
                    binding.btnAllVoice.isSelected = false
                    binding.btnOtherVoice.isSelected = false
                    setSaveEnabled(this@RecordSettingFragment, recordSelected != binding.btnMyVoice.isSelected)
                }
                R.id.my_voice->{
                    binding.btnMyVoice.isSelected = true
                    binding.btnAllVoice.isSelected = false
                    binding.btnOtherVoice.isSelected = false
                    setSaveEnabled(this@RecordSettingFragment, recordSelected != binding.btnMyVoice.isSelected)
                }
                R.id.btn_other_voice->{
                    binding.btnOtherVoice.isSelected = true
                    binding.btnAllVoice.isSelected = false
                    binding.btnMyVoice.isSelected = false
                    setSaveEnabled(this@RecordSettingFragment, playbackSelected != binding.btnOtherVoice.isSelected)
                }
                R.id.other_voice->{
                    binding.btnOtherVoice.isSelected = true
                    binding.btnAllVoice.isSelected = false
                    binding.btnMyVoice.isSelected = false
                    setSaveEnabled(this@RecordSettingFragment, playbackSelected != binding.btnOtherVoice.isSelected)
                }
            }
        }

        override fun onClick(view: View) {
            // Clicks arriving within the default double-click window are dropped.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            when (view.id) {
                R.id.btn_back -> {
                    LogUtil.logDebug(tag, "onClick : btn_back")
                    // The binding value is a nullable Boolean, and only true opens the
                    // confirmation dialog.
                    if(binding.isMyVoiceSelected == true){
                        ConfirmDialog2(requireActivity(),
                            getString(R.string.popup_alert),
                            getString(R.string.setting_record_exit_desc),
                            getString(R.string.user_cancel)
                        ).apply {
                            listener = ConfirmDialogCallback(this@RecordSettingFragment)
                            show()
                        }
                    }else{
                        closeFragment()
                    }
                }
                R.id.btn_save -> {
                    LogUtil.logDebug(tag, "onClick : btn_save : RecordType = ${getRecordType(this@RecordSettingFragment)}")
                    // The enum's int value is what gets stored, and onCreateView matches against
                    // that same int on the next load.
                    val recordType = getRecordType(this@RecordSettingFragment).value
                    // The KTX edit block applies the change asynchronously by default.
                    AppPreferences.preferences.edit {
                        putInt("RECORD_TYPE", recordType)
                    }
                    closeFragment()
                }
            }
        }
    }

    /**
     * Does nothing when the parent is not a MeetupRoomFragment.
     */
    fun closeFragment(){
        LogUtil.logDebug(tag, "closeFragment")
        val fragment = parentFragment
        if (fragment is MeetupRoomFragment) {
            fragment.hideCameraSettingFragment(true)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * The checks give priority to MIXED, then RECORD, then PLAYBACK. When no button is
         * selected, the result falls back to MIXED.
         */
        fun getRecordType(fragment: RecordSettingFragment): RecordManager.AudioRecordType {
            return if (fragment.binding.btnAllVoice.isSelected) {
                RecordManager.AudioRecordType.MIXED
            } else if (fragment.binding.btnMyVoice.isSelected) {
                RecordManager.AudioRecordType.RECORD
            } else if(fragment.binding.btnOtherVoice.isSelected){
                RecordManager.AudioRecordType.PLAYBACK
            }else {
                RecordManager.AudioRecordType.MIXED
            }
        }

        /**
         * The enabled value is written into the binding's myVoiceSelected variable, which is the
         * flag the back button checks.
         */
        private fun setSaveEnabled(fragment: RecordSettingFragment, enabled: Boolean) {
            fragment.binding.setMyVoiceSelected(enabled)
        }
    }

    interface RecordClickListener {
        /**
         * Click View Handler
         *
         * @param view clicked View
         */
        fun onClick(view: View)

        /**
         * Selected View Handler
         *
         * @param view selected View
         */
        fun onSelect(view: View)
    }
}
