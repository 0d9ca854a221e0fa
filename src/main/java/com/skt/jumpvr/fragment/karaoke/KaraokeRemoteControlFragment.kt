/*
 * Shows a karaoke remote control whose buttons change gender, key (pitch), tempo and ifme state
 * and jump the media. Its state lives in an activity-scoped RemoteControlViewModel, so fragments
 * of the same activity see the same values. Button handlers call the KaraokeNativeService
 * singleton and post the returned values into the view model as strings. The observers then copy
 * gender and ifme state onto button selection, and ifme changes reach KaraokeUCFEventPublisher
 * only through its observer. The ifme choice is also saved in AppPreferences, and Back hides the
 * control through KaraokeViewModel.
 */
package com.skt.jumpvr.fragment.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.KaraokeRemoteControlBinding
import app.karaoke.DoubleClickChecker
import app.karaoke.KaraokeNativeService
import app.karaoke.KaraokeUCFEventPublisher
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import viewmodel.KaraokeViewModel
import viewmodel.RemoteControlViewModel

class KaraokeRemoteControlFragment : Fragment() {

    lateinit var viewModel: RemoteControlViewModel
    lateinit var binding: KaraokeRemoteControlBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity rather than the fragment, so the values outlive this fragment's
        // view and are shared with other users of the same activity.
        viewModel = ViewModelProvider(requireActivity())[RemoteControlViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_remote_control_layout, container, false)
        // The listener property is set when the fragment is constructed, so it already exists here
        // even though it is declared further down.
        binding.setFragmentListener(listener)
        // Setting a lifecycle owner lets the layout's bound LiveData expressions refresh when
        // their values change.
        binding.lifecycleOwner = this
        binding.setKeyTempoState(this.viewModel)

        // Only GENDER_MAN (1) and GENDER_WOMAN (2) enable the buttons. Any other value, including
        // null or 0, disables and deselects both.
        viewModel.gender.observe(viewLifecycleOwner, Observer<Int> { value: Int? ->
            LogUtil.logDebug(TAG, "[observe][gender] val : $value")
            if (value == GENDER_MAN) {
                binding.btnKeyMan.isEnabled = true
                binding.btnKeyWoman.isEnabled = true
                binding.btnKeyMan.isSelected = true
                binding.btnKeyWoman.isSelected = false
            } else if (value == GENDER_WOMAN) {
                binding.btnKeyMan.isEnabled = true
                binding.btnKeyWoman.isEnabled = true
                binding.btnKeyMan.isSelected = false
                binding.btnKeyWoman.isSelected = true
            } else {
                binding.btnKeyMan.isSelected = false
                binding.btnKeyMan.isEnabled = false
                binding.btnKeyWoman.isSelected = false
                binding.btnKeyWoman.isEnabled = false
            }
        })
        // Losing camera permission forces ifme off. postValue delivers later on the main thread,
        // where the ifmeEnabled observer then tells the publisher.
        viewModel.hasCameraPermission.observe(viewLifecycleOwner, Observer<Boolean> { value: Boolean ->
            LogUtil.logDebug(TAG, "[observe][hasCameraPermission] val : $value")
            if (!value) {
                viewModel.ifmeEnabled.postValue(false)
            }
        })
        // The only place the publisher hears about ifme. Every emission republishes, even one that
        // repeats the current value.
        viewModel.ifmeEnabled.observe(viewLifecycleOwner, Observer<Boolean> { value: Boolean ->
            LogUtil.logDebug(TAG, "[observe][ifme] val : $value")
            if (value) {
                binding.btnIfmeOn.isSelected = true
                binding.btnIfmeOff.isSelected = false
                KaraokeUCFEventPublisher.getInstance().changeIfmecast(true)
            } else {
                binding.btnIfmeOn.isSelected = false
                binding.btnIfmeOff.isSelected = true
                KaraokeUCFEventPublisher.getInstance().changeIfmecast(false)
            }
        })
        return binding.root
    }

    var listener: RemoteControlListener = object : RemoteControlListener {

        override fun onHiddenLayoutGenderClicked(view: View) {
            LogUtil.logDebug(TAG, "[onHiddenLayoutGenderClicked]")
            // The hidden gender area only shows a not-supported toast and changes no state.
            Toast.makeText(activity, getString(R.string.karaoke_not_supported_tv), Toast.LENGTH_SHORT).show()
        }

        override fun onGenderManClicked(view: View) {
            // activity!! throws if the fragment is detached. The service returns the pitch after
            // the change, which is posted as a string.
            val currentPitch = KaraokeNativeService.getInstance().changeGenderToMan(activity!!)

            LogUtil.logDebug(TAG, "[onGenderManClicked] res : $currentPitch")

            viewModel.gender.postValue(GENDER_MAN)
            viewModel.pitch.postValue(currentPitch.toString())
        }

        override fun onGenderWomanClicked(view: View) {
            val currentPitch = KaraokeNativeService.getInstance().changeGenderToWoman(activity!!)

            LogUtil.logDebug(TAG, "[onGenderWomanClicked] res : $currentPitch")

            viewModel.gender.postValue(GENDER_WOMAN)
            viewModel.pitch.postValue(currentPitch.toString())
        }

        override fun onKeyUpClicked(view: View) {
            val karaokeService = KaraokeNativeService.getInstance()
            LogUtil.logDebug(TAG, "[onKeyUpClicked] before currentPitch : " + karaokeService.currentPitch)
            // pitch is limited to the range -6..6
            if (karaokeService.currentPitch >= 6) {
                Toast.makeText(activity, getString(R.string.karaoke_max_pitch_reached), Toast.LENGTH_SHORT).show()
                return
            }
            val currentPitch = KaraokeNativeService.getInstance().pitchUp(activity!!)

            LogUtil.logDebug(TAG, "[onKeyUpClicked] after currentPitch : " +
                    KaraokeNativeService.getInstance().currentPitch)
            viewModel.pitch.postValue(currentPitch.toString())
        }

        override fun onKeyDownClicked(view: View) {
            val karaokeService = KaraokeNativeService.getInstance()
            LogUtil.logDebug(TAG, "[onKeyDownClicked] before currentPitch : " + karaokeService.currentPitch)
            // Lower bound of the same range. Both limits reuse the max-pitch toast string.
            if (karaokeService.currentPitch <= -6) {
                Toast.makeText(activity, getString(R.string.karaoke_max_pitch_reached), Toast.LENGTH_SHORT).show()
                return
            }
            val currentPitch = KaraokeNativeService.getInstance().pitchDown(activity!!)

            LogUtil.logDebug(TAG, "[onKeyDownClicked] after currentPitch : " +
                    KaraokeNativeService.getInstance().currentPitch)

            viewModel.pitch.postValue(currentPitch.toString())
        }

        override fun onTempoUpClicked(view: View) {
            val karaokeService = KaraokeNativeService.getInstance()
            LogUtil.logDebug(TAG, "[onTempoUpClicked] before current tempo : " + karaokeService.currentTempo)
            // tempo is limited to the range -6..6
            if (karaokeService.currentTempo >= 6) {
                Toast.makeText(activity, getString(R.string.karaoke_max_tempo_reached), Toast.LENGTH_SHORT).show()
                return
            }
            val currentTempo = KaraokeNativeService.getInstance().tempoUp(activity!!)

            LogUtil.logDebug(TAG, "[onTempoUpClicked] after current tempo : " + KaraokeNativeService.getInstance().currentTempo)

            viewModel.tempo.postValue(currentTempo.toString())
            KaraokeUCFEventPublisher.getInstance().changePlaySpeed(currentTempo)
        }

        override fun onTempoDownClicked(view: View) {
            val karaokeService = KaraokeNativeService.getInstance()
            LogUtil.logDebug(TAG, "[onTempoDownClicked] before current tempo : " + karaokeService.currentTempo)
            // At -6 only the toast shows. Otherwise tempoDown's result is posted and published the
            // same way as tempoUp's.
            if (karaokeService.currentTempo <= -6) {
                Toast.makeText(activity, getString(R.string.karaoke_max_tempo_reached), Toast.LENGTH_SHORT).show()
                return
            }
            val currentTempo = KaraokeNativeService.getInstance().tempoDown(activity!!)

            LogUtil.logDebug(TAG, "[onTempoDownClicked] after current tempo : " + KaraokeNativeService.getInstance().currentTempo)
            viewModel.tempo.postValue(currentTempo.toString())
            KaraokeUCFEventPublisher.getInstance().changePlaySpeed(currentTempo)
        }

        override fun onIfmeOnClicked(view: View) {
            LogUtil.logDebug(TAG, "[onIfmeOnClicked]")

            // Comparing with false means a null (not yet known) permission value lets ifme turn
            // on. When denied, only the preference is cleared, and ifmeEnabled is left as it was.
            if (viewModel.hasCameraPermission.value == false) {
                LogUtil.logDebug(TAG, "[onIfmeOnClicked] no camera permission. cancel it.")
                AppPreferences.setKaraokeIfmeStatus(false)
                Toast.makeText(activity, getString(R.string.karaoke_not_support_ifme_description), Toast.LENGTH_SHORT).show()
                return
            }

            // The preference is written before the value is posted, so it is stored even before
            // the observer runs.
            AppPreferences.setKaraokeIfmeStatus(true)
            viewModel.ifmeEnabled.postValue(true)
        }

        override fun onIfmeOffClicked(view: View) {
            LogUtil.logDebug(TAG, "[onIfmeOffClicked]")

            AppPreferences.setKaraokeIfmeStatus(false)
            // Turning off needs no permission check. The observer handles the button state and the
            // publisher.
            viewModel.ifmeEnabled.postValue(false)
        }

        override fun onBackClicked(view: View) {
            LogUtil.logDebug(TAG, "[onBackClicked]")

            // Hides the control only when this fragment is nested inside a KaraokeModeFragment. In
            // any other parent, or with no parent, Back does nothing.
            val fragment = parentFragment
            if (fragment != null) {
                if (fragment is KaraokeModeFragment) {
                    ViewModelProvider(requireActivity())[KaraokeViewModel::class.java].setIsShowRemoteControl(false)
                }
            }
        }

        override fun onJumpClicked(view: View) {
            // A repeat tap on the same view id inside the 500 interval DoubleClickChecker measures
            // is dropped before any jump is attempted.
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onJumpClicked] skip recording button...")
                return
            }
            val karaokeService = KaraokeNativeService.getInstance()
            val res = karaokeService.jumpMedia(activity)
            LogUtil.logDebug(TAG, "[onJumpClicked] res : $res")
            // A result of 0 shows the success toast. Any other value shows the failure toast.
            if (res == 0) {
                Toast.makeText(activity, getString(R.string.karaoke_jump_success), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, getString(R.string.karaoke_jump_fail), Toast.LENGTH_SHORT).show()
            }
            // The analytics event is sent whether the jump succeeded or failed, but not for a
            // dropped repeat tap.
            val fragmentActivity = activity!!
            LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : TAP_KARAOKE_CONTROL_SKIP_BTN, val : null")
            AnalyticsTracker.getInstance(fragmentActivity).trackEvent("TAP_KARAOKE_CONTROL_SKIP_BTN", null)
        }
    }

    /**
     * Implemented by listener and given to the layout as fragmentListener. Each method receives
     * the clicked view.
     */
    interface RemoteControlListener {

        fun onBackClicked(view: View)
        fun onIfmeOnClicked(view: View)
        fun onIfmeOffClicked(view: View)
        fun onGenderManClicked(view: View)
        fun onGenderWomanClicked(view: View)
        fun onKeyDownClicked(view: View)
        fun onKeyUpClicked(view: View)
        fun onTempoUpClicked(view: View)
        fun onTempoDownClicked(view: View)
        fun onJumpClicked(view: View)
        fun onHiddenLayoutGenderClicked(view: View)
    }

    companion object {
        /**
         * The values posted into the gender LiveData and compared against in its observer.
         */
        const val GENDER_MAN = 1
        const val GENDER_WOMAN = 2

        private const val TAG = "[KaraokeRemoteControlFragment]"
    }
}
