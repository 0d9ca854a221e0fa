/*
 * Shows a list of guest terms and removes itself from a parent MeetupRoomFragment once the terms
 * count as agreed. The terms come from the guest guide popup held by SocialLoginManager, and
 * TermsAdapter renders one row per text entry. The fragment can remove itself by four paths: a
 * stored agreement flag found in onCreate, a missing guide popup in onViewCreated, a tap on agree
 * that stores the flag, and a guestTerms response with status 200. All four paths call
 * hideGuestTerms, which acts only while the parent still holds a non-null guestTermsFragment.
 */
package com.skt.jumpvr.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DescriptionBinding
import app.databinding.GuestTermsBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.MemberGuestLogin
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.MemberSnsViewModel
import login.SocialLoginManager

class GuestTermsAgreementFragment : Fragment() {

    private val viewModel: MemberSnsViewModel by activityViewModels()

    private lateinit var binding: GuestTermsBinding

    /**
     * JvmName renames the property getter so it does not clash with the explicit getAdapter()
     * below; the guide popup set here is assigned again in onViewCreated.
     */
    @get:JvmName("getAdapterValue") private val adapter by lazy { TermsAdapter().apply { guidePopup = SocialLoginManager.getInstance().guestGuidePopup } }

    fun getAdapter() = adapter

    inner class TermsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var guidePopup: MemberGuestLogin.GuestGuidePopup? = null

        inner class TermsViewHolder(val binding: DescriptionBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Returns zero when the popup or its textList is null, so the list stays empty instead of
         * failing.
         */
        override fun getItemCount(): Int = guidePopup?.textList?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: DescriptionBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.guest_terms_agree_list_item,
                    parent,
                    false
                )
            return TermsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as TermsViewHolder) {
                // Binds the text at this position, or null when the popup or its list is missing.
                binding.setDescription(guidePopup?.let { item ->
                    item.textList?.get(position)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isAgreed = AppPreferences.getGuestTermsAgreement()
        LogUtil.logDebug(
            "GuestTermsAgreementFragment",
            "onCreate AppPreference.getGuestTermsAgreement() = $isAgreed"
        )
        // hideGuestTerms works on the parent's binding, not this fragment's view, so it can run
        // before onCreateView.
        if (isAgreed) {
            hideGuestTerms()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_agreement, container, false)

        ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(UserRepository.getInstance(requireContext()))
        ).get(LoginViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter 연동
        binding.serviceList.adapter = adapter
        binding.serviceList.layoutManager = LinearLayoutManager(requireContext())

        binding.callback = agreeListener

        // Re-reads the popup so the list and the guide binding use the latest value held by
        // SocialLoginManager.
        getAdapter().guidePopup = SocialLoginManager.getInstance().guestGuidePopup
        binding.guide = getAdapter().guidePopup

        // With no guide popup there is nothing to show, so the fragment removes itself at once.
        if (binding.guide == null) {
            hideGuestTerms()
        }

        viewModel.guestTerms.observe(viewLifecycleOwner) { response ->
            LogUtil.logError("GuestTermsAgreementFragment", "guestAgreement observe : ${response.status}")

            if (response.status == HTTP_SUCCESS) {
                hideGuestTerms()
            } else {
                LogUtil.logError("GuestTermsAgreementFragment", "guestAgreement memberSnsLogin : fail")
            }
        }
    }

    private val agreeListener = object : TermsCallback {
        override fun onAgree() {
            // 더블 클릭 or 연속 클릭은 무시
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            requestAgreement()
        }
    }

    private fun requestAgreement() {
        LogUtil.logDebug("GuestTermsAgreementFragment", "requestAgreement")

        AnalyticsTracker.getInstance(requireContext())
            .trackEvent("TAP_AGREE_AND_START", null)

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        val editor: SharedPreferences.Editor = AppPreferences.preferences.edit()
        editor.putBoolean("GUEST_TERMS_AGREEMENT", true)
        editor.apply()

        hideGuestTerms()
    }

    fun hideGuestTerms() {
        (parentFragment as? MeetupRoomFragment)?.let { fragment ->
            LogUtil.logDebug("MeetupRoomFragment", "hideGuestTermsAgreement")

            // The parent field is cleared at the end, so any later call finds it null and skips
            // all of this.
            fragment.guestTermsFragment?.let { f ->
                fragment.binding.setGuestTouchBlocked(fragment.loginViewModel
                    .isGuestTermsAgreed())
                fragment.binding.flRoomPassword.visibility = View.GONE

                // commit() schedules the removal asynchronously and throws IllegalStateException
                // if called after the parent's state has been saved.
                fragment.childFragmentManager.beginTransaction().run {
                    remove(f)
                    commit()
                }

                fragment.guestTermsFragment = null
            }
        }
    }

    /**
     * Set as the layout's callback variable so the agree button in the layout can call onAgree.
     */
    interface TermsCallback {
        fun onAgree()
    }

    companion object {
        private const val HTTP_SUCCESS: Int = 200
    }
}
