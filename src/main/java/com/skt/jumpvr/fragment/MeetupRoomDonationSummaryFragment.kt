/*
 * Shows a meetup room's top three donation rankings and a donation total, both read from the
 * activity-scoped DonationViewModel's summaryLiveData once the view is started. Follow and
 * unfollow taps reach donationListener through the layout. The listener stores the tapped ranking
 * in pendingRanking and calls the view model with followCallback or unfollowCallback. Those
 * callbacks flip followYn on every bound slot with the same user index, rebind, and clear
 * pendingRanking. While pendingRanking is non-null, further follow taps are ignored. The home
 * button and an empty ranking list both ask a parent MeetupRoomFragment to hide the summary.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.model.donation.DonateRanking
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.DonationViewModel
import app.databinding.DonationSummaryBinding
import kotlin.math.roundToLong

class MeetupRoomDonationSummaryFragment: Fragment() {

    /**
     * Set in onCreateView, so the listener and both callbacks must not run before the view exists.
     */
    private lateinit var binding: DonationSummaryBinding
    private lateinit var donateViewModel: DonationViewModel

    /**
     * Given to the layout as the summaryFragment variable in onViewCreated; the layout's buttons
     * call these methods.
     */
    private val donationListener = object : DonationActionListener {
        override fun onHomeButton() {
            LogUtil.logDebug(TAG, "onHomeButton")

            // When DeviceUtil.isDoubleClickDefault() reports true, the tap is dropped before any
            // work.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            // Acts only when hosted inside a MeetupRoomFragment; under any other parent the tap
            // does nothing beyond logging.
            if (parentFragment is MeetupRoomFragment) {
                (parentFragment as MeetupRoomFragment).hideDonationSummary()
                (parentFragment as MeetupRoomFragment).exitRoom()
            }
        }

        override fun onFollowButton(ranking: DonateRanking) {
            // A non-null pendingRanking means a follow or unfollow request is still waiting for
            // its callback.
            val followUserProfile = donateViewModel.pendingRanking
            LogUtil.logDebug(TAG, "onFollowButton ranking[$ranking] followUserProfile[$followUserProfile]]")

            // Both gates must pass: not a double click and no request in flight.
            if (!DeviceUtil.isDoubleClickDefault() && followUserProfile == null) {
                //follow
                if (ranking.profile?.followYn == "N") {
                    //follow api
                    ranking.profile?.userIdx?.toInt()?.let{userIdx->
                        donateViewModel.pendingRanking = ranking

                        donateViewModel.requestFollow(requireContext(), userIdx, followCallback)
                    }
                }
                //unfollow
                else {
                    //unfollow api
                    ranking.profile?.userIdx?.toInt()?.let{userIdx->
                        donateViewModel.pendingRanking = ranking

                        donateViewModel.requestUnFollow(requireContext(), userIdx, unfollowCallback)
                    }
                }
            }
        }
    }

    /**
     * Marks every bound slot whose profile has the followed user's userIdx as followed.
     */
    private val followCallback = object : DonationViewModel.DonationCallback {
        override fun onSuccess() {
            LogUtil.logDebug(TAG, "requestFollowCallback.onSuccess")
            // With no pending ranking, success is ignored: no toast and no slot changes.
            val ranking = donateViewModel.pendingRanking
            if (ranking != null ) {
                ToastManager.getInstance(requireContext())
                    .showToastDelayed(getString(R.string.follow_toast, ranking.profile?.userNickname))
            } else {
                return
            }

            // Slots are matched by userIdx, not by object, so the same user in several slots is
            // updated in each.
            if (binding.topDonation?.profile?.userIdx == ranking.profile?.userIdx) {
                binding.topDonation?.profile?.followYn = "Y"
            }

            if (binding.secondDonation?.profile?.userIdx == ranking.profile?.userIdx) {
                binding.secondDonation?.profile?.followYn = "Y"
            }

            if (binding.thirdDonation?.profile?.userIdx == ranking.profile?.userIdx) {
                binding.thirdDonation?.profile?.followYn = "Y"
            }

            // Forces every binding expression to re-evaluate, so the followYn values changed in
            // place above show on screen.
            binding.invalidateAll()

            // Cleared last, which reopens onFollowButton for new taps.
            donateViewModel.pendingRanking = null
        }

        // Errors are logged and pendingRanking is cleared, so further follow and unfollow taps
        // are accepted again.
        override fun onError(errorCode: Int, errorMessage: String?) {
            processError(errorCode, errorMessage)
            donateViewModel.pendingRanking = null
        }
    }

    /**
     * Mirrors followCallback but sets followYn to "N" on matching slots.
     */
    private val unfollowCallback = object : DonationViewModel.DonationCallback {
        override fun onSuccess() {
            LogUtil.logDebug(TAG, "requestUnfollowCallback.onSuccess")
            val ranking = donateViewModel.pendingRanking

            if (ranking != null) {
                ToastManager.getInstance(requireContext())
                    .showToastDelayed(getString(R.string.unfollow_toast, ranking.profile?.userNickname))
            } else {
                return
            }

            if (binding.topDonation?.profile?.userIdx == ranking.profile?.userIdx) {
                binding.topDonation?.profile?.followYn = "N"
            }

            if (binding.secondDonation?.profile?.userIdx == ranking.profile?.userIdx) {
                binding.secondDonation?.profile?.followYn = "N"
            }

            if (binding.thirdDonation?.profile?.userIdx == ranking.profile?.userIdx) {
                binding.thirdDonation?.profile?.followYn = "N"
            }

            binding.invalidateAll()

            donateViewModel.pendingRanking = null
        }

        // As in followCallback, only logs and then releases the pending lock.
        override fun onError(errorCode: Int, errorMessage: String?) {
            processError(errorCode, errorMessage)
            donateViewModel.pendingRanking = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this fragment reads the same instance, and summary data, that
        // other fragments in the activity use.
        donateViewModel = ViewModelProvider(requireActivity()).get(
            DonationViewModel::class.java
        )
        // attachToRoot is false because the returned root is added to the container by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_donation_summary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block runs when the view lifecycle reaches STARTED. It reads summaryLiveData.value
        // directly rather than observing it, so later changes to the summary are not shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.summaryFragment = donationListener

            // A null summary, a null list or an empty list all lead to hiding the summary.
            if (donateViewModel.summaryLiveData.value?.rankingList.isNullOrEmpty()) {
                if (parentFragment is MeetupRoomFragment) {
                    (parentFragment as MeetupRoomFragment).hideDonationSummary()
                }
            } else {
                binding.tvFirstRankingAmount.setSelected(true)
                binding.tvFirstRankingAmountTwo.setSelected(true)
                binding.tvSecondRankingAmount.setSelected(true)
                binding.tvSecondRankingAmountTwo.setSelected(true)
                binding.tvThirdRankingAmount.setSelected(true)

                // Index 0 is read without a size check; the empty case has already gone to the
                // hide branch above.
                donateViewModel.summaryLiveData.value?.let { summaryResponse ->

                    summaryResponse.rankingList?.let { ranklist ->
                        binding.topDonation = ranklist[0] as DonateRanking
                        // When dntAmt is null, the amount views keep whatever text the layout
                        // gives them. The amount is converted with toLong here, while the total
                        // below uses roundToLong.
                        if (ranklist[0]?.dntAmt != null) {
                            ranklist[0]?.dntAmt!!.toLong().let {dntAmt ->
                                ViewUtil.formatWithPattern(dntAmt).let {
                                    binding.tvFirstRankingAmount.text = it
                                    binding.tvFirstRankingAmountTwo.text = it
                                }
                            }
                        }

                        // Slots fill by position: size 2 fills the first two, and the third slot
                        // is filled when the size is 3 or more.
                        if (ranklist.size > 1) {
                            binding.secondDonation = ranklist[1] as DonateRanking
                            if (ranklist[1]?.dntAmt != null) {
                                ranklist[1]?.dntAmt!!.toLong().let {dntAmt ->
                                    ViewUtil.formatWithPattern(dntAmt).let {
                                        binding.tvSecondRankingAmount.text = it
                                        binding.tvSecondRankingAmountTwo.text = it
                                    }
                                }
                            }

                            // The third slot has only one amount view to fill, unlike the first
                            // two.
                            if (ranklist.size > 2) {
                                binding.thirdDonation = ranklist[2] as DonateRanking
                                if (ranklist[2]?.dntAmt != null) {
                                    ranklist[2]?.dntAmt!!.toLong().let {dntAmt ->
                                        ViewUtil.formatWithPattern(dntAmt).let {
                                            binding.tvThirdRankingAmount.text = it
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

                // Computed independently of the ranking list, so the total covers every entry of
                // totalDntAmtList, not just the top three.
                donateViewModel.summaryLiveData.value?.let { summaryResponse ->
                    // each entry's rounded amount is added to the total
                    var total = 0L
                    // With a null or empty list the total stays 0 and "0" is formatted. With
                    // totals 10.4 and 20.6 the result is 31.
                    summaryResponse.totalDntAmtList?.forEach {
                        // Rounding happens per entry before summing, so totals 0.4 and 0.4 give 0,
                        // not 1, and 0.5 alone rounds up to 1.
                        total += it.totalDntAmt.roundToLong()
                    }

                    getString(
                        R.string.title_total,
                        ViewUtil.formatWithPattern(total)
                    ).let {
                        // The title_total string is parsed as HTML, so any markup around the
                        // formatted number is rendered.
                        binding.tvDonationSummaryTotal.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    }
                }
            }
        }
    }

    /**
     * Only logs the error; no message is shown to the user.
     */
    private fun processError(errorCode: Int, errorMessage: String?) {
        LogUtil.logDebug(TAG, "processError errorCode[$errorCode] errorMessage[$errorMessage]")
    }

    /**
     * Implemented by donationListener and called from the layout through the summaryFragment
     * binding variable.
     */
    interface DonationActionListener {
        fun onHomeButton()
        fun onFollowButton(ranking: DonateRanking)
    }

    companion object {
        private val TAG = MeetupRoomDonationSummaryFragment::class.java.simpleName
    }
}
