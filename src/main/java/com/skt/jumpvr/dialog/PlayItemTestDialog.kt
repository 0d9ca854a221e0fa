/*
 * Shows a cancelable dialog fragment with a dimmed background whose cancel and OK buttons both
 * just dismiss it. The binding is inflated in onCreateView with the view lifecycle owner and the
 * click listener, and released in onDestroyView; the ranking view model is shared with the host
 * activity.
 */
package com.skt.jumpvr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.PlayItemRankingViewModel
import app.databinding.PlayItemPopupBinding
import app.prefs.SessionManager

class PlayItemTestDialog : DialogFragment() {

    companion object {
        const val initialValue = 0
    }

    private val playItemRankingViewModel: PlayItemRankingViewModel by activityViewModels()
    private var binding: PlayItemPopupBinding? = null

    private val _globalDataManager: SessionManager by lazy { SessionManager.getInstance(requireContext()) }
    private val _userRepository: UserRepository by lazy { UserRepository.getInstance(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onClickListener is declared lower down, but property initializers run at construction,
        // so it is already set here.
        binding = PlayItemPopupBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            clickListener = onClickListener
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding keeps the destroyed view from
        // being held.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then this setup is
        // skipped.
        dialog?.let {
            isCancelable = true
            it.window?.setDimAmount(0.8f)
        }
    }

    override fun getTheme() : Int {
        return R.style.Theme_CommonDialog
    }

    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.cancelTextView -> dismiss()
            R.id.okTextView -> dismiss()
        }
    }
}
