/*
 * Shows karaoke room settings bound to the activity-scoped SettingViewModel. Switch toggles write
 * the new state into the view model and also send the matching KaraokeSetting through the
 * KaraokeUCFEventPublisher singleton. Taps on the mic and reserve permission rows ask the parent
 * KaraokeModeFragment's layout manager to prepare the matching sub-layout, and close asks it to
 * show SETTING. Observers on micHostOnly and reserveHostOnly turn each flag into either the
 * host-only or the everyone label text.
 */
package com.skt.jumpvr.fragment.karaoke

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.HomeDialogAction
import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import com.skt.jumpvr.repository.UserRepository
import app.databinding.KaraokeSettingBinding
import app.karaoke.KaraokeUCFEventPublisher
import viewmodel.SettingViewModel

class KaraokeSettingFragment : Fragment() {
    lateinit var binding: KaraokeSettingBinding
    lateinit var viewModel: SettingViewModel

    companion object {
        const val DEFAULT_INDEX = 0
        private const val TAG = "[KaraokeSettingFragment]"
    }

    interface SettingClickListener {
        fun onCloseClicked(view: View)
        fun onSoundEffectToggled(view: View)
        fun onMicAuthClicked(view: View)
        fun onAutoPlayToggled(view: View)
        fun onReservePermissionClicked(view: View)
    }

    /**
     * The close, mic and reserve actions act only when the parent is a KaraokeModeFragment; under
     * any other parent those taps are ignored.
     */
    private var clickListener = object : SettingClickListener {

        override fun onCloseClicked(view: View) {
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onCloseClicked]")
            val pf = parentFragment
            if (pf is KaraokeModeFragment) {
                pf.layoutManager.showLayout(com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager.LAYOUT.SETTING)
            }
        }

        override fun onSoundEffectToggled(view: View) {
            // The cast requires the bound view to be a Switch. Its checked state goes both to the
            // local view model and out through the publisher, so the label and the sent setting
            // use the same value.
            val checked = (view as Switch).isChecked
            com.skt.jumpvr.util.LogUtil.logDebug(TAG,"[onSoundEffectToggled] checked : $checked")
            viewModel.soundEffectEnabled.postValue(checked)
            KaraokeUCFEventPublisher.getInstance().changeKaraokeSetting(KaraokeSetting.setSoundEffectEnable(checked))
        }

        override fun onMicAuthClicked(view: View) {
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onMicAuthClicked]")
            val pf = parentFragment
            if (pf is KaraokeModeFragment) {
                pf.layoutManager.prepareLayoutFragment(com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager.LAYOUT.SETTING_MIC)
            }
        }

        override fun onAutoPlayToggled(view: View) {
            val checked = (view as Switch).isChecked
            com.skt.jumpvr.util.LogUtil.logDebug(TAG,"[onAutoPlayToggled] checked : $checked")
            // Auto play follows the same two-step pattern as the sound effect toggle: first the
            // view model, then the publisher.
            viewModel.autoPlayEnabled.postValue(checked)
            KaraokeUCFEventPublisher.getInstance().changeKaraokeSetting(KaraokeSetting.setAutoPlay(checked))
        }

        override fun onReservePermissionClicked(view: View) {
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onReservePermissionClicked]")
            val pf = parentFragment
            if (pf is KaraokeModeFragment) {
                pf.layoutManager.prepareLayoutFragment(com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager.LAYOUT.SETTING_RESERVE_PERMISSION)
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<KaraokeSettingBinding>(inflater, R.layout.karaoke_setting_layout, container, false)
        val activity = requireActivity()
        // The view model is fetched here rather than in onViewCreated because setSettingsData
        // needs it before the root is returned. Activity scope shares these flags with sibling
        // setting screens.
        viewModel = ViewModelProvider(activity)[SettingViewModel::class.java]
        binding.setSettingsData(viewModel)
        binding.lifecycleOwner = this
        binding.listener = clickListener
        // The context!! throws if the fragment is not attached. Room mic-auth changes are observed
        // by a HomeDialogAction built with this fragment and 6, and that observer is dropped along
        // with the view lifecycle.
        UserRepository.getInstance(context!!).roomMicAuthLiveData.observe(
            viewLifecycleOwner,
            HomeDialogAction(
                this,
                6
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // true shows karaoke_chat_text_only_host and false shows karaoke_chat_text_all_human;
        // reserveHostOnly below uses the same mapping.
        viewModel.micHostOnly.observe(viewLifecycleOwner, { value ->
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[observe][micHostOnly] value : $value")
            if (value) {
                binding.micResult.text = resources.getText(R.string.karaoke_chat_text_only_host)
            } else {
                binding.micResult.text = resources.getText(R.string.karaoke_chat_text_all_human)
            }
        })

        viewModel.reserveHostOnly.observe(viewLifecycleOwner, { value ->
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[observe][reserveHostOnly] value : $value")
            if (value) {
                binding.reserveResult.text = resources.getText(R.string.karaoke_chat_text_only_host)
            } else {
                binding.reserveResult.text = resources.getText(R.string.karaoke_chat_text_all_human)
            }
        })

    }


}
