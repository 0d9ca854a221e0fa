/*
 * Runs the stone donation panel of a meetup room: a horizontal list of donation products, the
 * user's stone balance, the chosen target, and a preview popup shown for a picked product. All
 * shared state lives in the activity-scoped DonationViewModel, whose LiveData fields are fed by
 * the server product-list response and by user taps and are observed here. Its status field drives
 * the request flow: when it becomes DONATE_IN_PROCESS the observer sends the donation request, and
 * success or failure sets DONATE_DONE or DONATE_FAIL. Each of those resets the status to READY and
 * asks a parent MeetupRoomFragment to hide this panel. The view setup must run before the data
 * reset, and the data reset before the observers attach.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.PointShopActivity
import com.skt.jumpvr.adapter.StoneProductAdapter
import com.skt.jumpvr.custom.DonationCoachMarkView
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.DialogCallbacks2
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.donation.DonateProduct
import com.skt.jumpvr.model.donation.DonationStatus
import com.skt.jumpvr.model.donation.DonationUser
import com.skt.jumpvr.model.donation.RequestDonate
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.clearItemDecorations
import com.skt.jumpvr.util.formatCappedLong
import com.skt.jumpvr.util.formatWithPattern
import com.skt.jumpvr.viewmodel.DonateObserver
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import app.databinding.DonationStoneBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Both view models come from the activity's ViewModelProvider, so other fragments of the same
 * activity share their LiveData with this panel.
 */
class MeetupRoomDonationFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DonationStoneBinding

    lateinit var mainUnityViewModel: MeetupRoomViewModel

    lateinit var donateViewModel: DonationViewModel

    private val stoneAdapter: StoneProductAdapter = StoneProductAdapter()

    /**
     * Backing list handed to stoneAdapter by reference; selection is kept in each DonateProduct's
     * isSelected flag and changed in place.
     */
    private val stoneProductList: ArrayList<DonateProduct> = ArrayList()

    val handler = Handler(Looper.getMainLooper())

    /**
     * Sent as part of every RequestDonate; initData replaces this default with "02" when the
     * parent room reports isSpaceLand().
     */
    var donateRoomType = "01"

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires; launched from NeedChargeListener.onCancel.
     */
    private val pointShopLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaggedFragmentCallback(this, 3)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.logDebug(TAG, "onCreateView")
        mainUnityViewModel = ViewModelProvider(requireActivity()).get(MeetupRoomViewModel::class.java)
        donateViewModel = ViewModelProvider(requireActivity()).get(DonationViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meetup_room_donation,
            container,
            false
        )
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        LogUtil.logDebug(TAG, "onResume")
        super.onResume()
        // Rebinds every row so the isSelected flags changed while paused are drawn again.
        stoneAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.logDebug(TAG, "onViewCreated")

        super.onViewCreated(view, savedInstanceState)

        // Order matters: initData resets status to READY and product to null before subscribeUi
        // attaches observers, so the first value the status observer replays is READY and not a
        // leftover DONATE_IN_PROCESS that would send a second request.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            initView()
            initData()
            subscribeUi()
        }
    }

    private fun initView() {
        LogUtil.logDebug(TAG, "initView")

        binding.setFragmentListener(buttonClickListener)

        binding.llDonateEffectPreviewRoot.setOnTouchListener(TouchActionListener(this, 0))

        stoneAdapter.listener = stoneItemClickListener

        binding.rvStoneDonateList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvStoneDonateList.adapter = stoneAdapter
        // Removes any existing decoration first so the edge spacing is never added twice.
        binding.rvStoneDonateList.clearItemDecorations()
        binding.rvStoneDonateList.addItemDecoration(StoneSpacingDecoration())

        binding.tvStoneCoin.isSelected = true
        binding.tvTargetAmount.isSelected = true

        // Runs before any observer exists, so the button starts disabled unless both user and
        // product are already set.
        updateDonateButtonState()

        donateViewModel.statusLiveData.value = DonationStatus.READY

        (activity as MainActivity?)?.touchInterceptor = touchListener

        // Shows the coach mark only while the stored count is below 1, that is, on the first
        // opening, and then increments the count so it stays hidden afterwards.
        if (AppPreferences.getDonateCoachMarkShowCount() < 1) {
            DonationCoachMarkView.show(binding.clDonationCoachMark, null, 0)
            AppPreferences.increaseDonateCoachMarkShowCount()
        }
    }

    /**
     * btnClose is the button whose click starts the donation checks; it is enabled only when a
     * target user and a product are both present.
     */
    private fun updateDonateButtonState() {
        val donationTargetUser = donateViewModel.userLiveData.value
        val donationProduct = donateViewModel.productLiveData.value
        binding.btnClose.isEnabled = (donationTargetUser != null && donationProduct != null)
    }

    private fun initData() {
        LogUtil.logDebug(TAG, "initData")

        stoneAdapter.setItems(stoneProductList)
        donateViewModel.statusLiveData.value = DonationStatus.READY
        donateViewModel.productLiveData.value = null

        // Seeds the balance with 0 only when none is stored, so a balance from an earlier response
        // is kept; postValue delivers it asynchronously on the main thread.
        if (donateViewModel.longLiveData.value == null)
            donateViewModel.longLiveData.postValue(0L)

        if (parentFragment is MeetupRoomFragment) {
            val roomFragment = parentFragment as MeetupRoomFragment
            donateRoomType = if (roomFragment.isSpaceLand()) "02" else "01"
        }
    }

    private fun subscribeUi() {
        LogUtil.logDebug(TAG, "subscribeUi")

        donateViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            LogUtil.logDebug(TAG, "donationTargetUser observe [$user]")
            binding.donationUser = user
            updateDonateButtonState()

            val nickName: String? = user?.userNickname
            val product = donateViewModel.productLiveData.value
            showTargetMessage(nickName, product?.dntAmt)
        }

        // With no target user the message is left unchanged; only the button state follows the
        // product.
        donateViewModel.productLiveData.observe(viewLifecycleOwner) { product ->
            LogUtil.logDebug(TAG, "donationProduct observe [$product]")

            updateDonateButtonState()

            val user = donateViewModel.userLiveData.value
            if (user != null) {
                showTargetMessage(user.userNickname, product?.dntAmt)
            }
        }

        donateViewModel.longLiveData.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "haveStone observer[$it]")
            // A null balance, posted when the server sends no amount, leaves the previous text on
            // screen.
            it ?: return@observe
            binding.tvStoneCoin.text = it.formatCappedLong(999L)
        }

        donateViewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            LogUtil.logDebug(TAG, "donationStatus observe[$status]")
            status ?: return@observe
            when (status) {
                // The loading dialog opened here is closed by the donateLiveData observer on success.
                // On the error path, donateCallback switches the status to DONATE_FAIL, which closes it.
                DonationStatus.DONATE_IN_PROCESS -> {
                    ActivityDialogs.showLoadingProgressWithKey(requireContext(), true, null)

                    // The UUID is generated once, before retry, so every retried attempt carries
                    // the same request id; a missing message is sent as an empty string.
                    val requestDonate = RequestDonate(
                        donateViewModel.productLiveData.value?.productId,
                        donateViewModel.userLiveData.value?.connectUid,
                        donateViewModel.productLiveData.value?.dntAmt,
                        donateViewModel.stringLiveData.value ?: "",
                        mainUnityViewModel.meetupNo,
                        donateRoomType,
                        AppUtils.generateUuid()
                    )

                    val apiService = RetrofitClient.getClientWithToken(requireContext()).create(RetrofitService::class.java)

                    val observer = DonateObserver(donateViewModel, donateCallback, requireContext())

                    // retry(3L) resubscribes up to three more times, so there are at most four
                    // attempts before the observer sees an error; results arrive on the main
                    // thread, where LiveData.value may be set.
                    apiService
                        .requestDonate(requestDonate)
                        .retry(3L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                }
                DonationStatus.DONATE_DONE -> {
                    val analyticsTracker = AnalyticsTracker.getInstance(context)
                    val analyticsParams = AnalyticsParams()
                    // The analytics reads product and user before the product is cleared two lines
                    // down; swapping the order would log null values.
                    analyticsParams.put("SPONSER_TYPE", donateViewModel.productLiveData.value?.dntType)
                    analyticsParams.put("PRICE", donateViewModel.productLiveData.value?.dntAmt)
                    analyticsParams.put("HOST_USER_IDX", donateViewModel.userLiveData.value?.connectUid)
                    analyticsTracker.trackEventWithProperties("TAP_SPONSER_FINISH", analyticsParams)

                    // Setting READY inside this observer dispatches it again, and READY falls into
                    // the empty else branch, so this does not loop.
                    donateViewModel.statusLiveData.value = DonationStatus.READY
                    donateViewModel.productLiveData.value = null

                    if (parentFragment is MeetupRoomFragment) {
                        val roomFragment = parentFragment as MeetupRoomFragment
                        roomFragment.hideDonationFragment()
                    }
                }
                DonationStatus.DONATE_FAIL -> {
                    // This closes the loading dialog opened for DONATE_IN_PROCESS; the panel is
                    // then hidden just like on success.
                    ActivityDialogs.hideLoadingProgressByKey(null)

                    donateViewModel.statusLiveData.value = DonationStatus.READY

                    if (parentFragment is MeetupRoomFragment) {
                        val roomFragment = parentFragment as MeetupRoomFragment
                        roomFragment.hideDonationFragment()
                    }
                }
                else -> { }
            }
        }

        donateViewModel.productListLiveData.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "resDonateProductListLiveData [$it]")
            if (it == null) {
                // A null response still sets the balance to 0 but leaves the target user and the
                // product list untouched.
                donateViewModel.longLiveData.postValue(0L)
                return@observe
            }

            var user: DonationUser? = null

            // A profile whose userIdx matches no known user yields a DonationUser built from an
            // empty MeetupRoomUser; a connectUid of 0 is treated as no target, so null is posted.
            it.profile?.userIdx?.let { userIdx ->
                val foundUser = UserRepository.getInstance(requireContext()).findUserByConnectUid(userIdx)
                val foundMeetUser = foundUser ?: MeetupRoomUser()
                user = DonationUser(foundMeetUser)

                if (user!!.connectUid == 0) {
                    user = null
                }
                binding.tvTargetNameDefault.text = it.profile?.userNickname
            }

            (donateViewModel.userLiveData as MutableLiveData<DonationUser?>).postValue(user)

            // The balance comes from the first pntList entry whose pntType is "05"; a null pntAmt
            // posts null, which the balance observer ignores.
            val longList = ArrayList(it.pntList?.filter { list -> list.pntType == "05" } ?: emptyList())
            if (longList.isNotEmpty())
                donateViewModel.longLiveData.postValue(longList[0].pntAmt?.toLong())
            else
                donateViewModel.longLiveData.postValue(0L)

            if (it.productList != null) {
                // The selection is remembered before clearing because the incoming products are
                // new objects; it is restored by productId below, so picking id 7, then refreshing
                // a list that still holds id 7, keeps it selected, while a list without it selects
                // nothing.
                var selectedProduct: DonateProduct? = null
                for (item in stoneProductList) {
                    if (item.isSelected) {
                        selectedProduct = item
                        break
                    }
                }

                stoneProductList.clear()
                // distinctBy keeps the first product for each productId, then only dntType "05"
                // products are shown.
                val uniqueProductList = it.productList!!
                    .distinctBy { product -> product.productId }

                stoneProductList.addAll(uniqueProductList.filter { product -> product.dntType == "05" })

                for (item in stoneProductList) {
                    item.isSelected = selectedProduct?.productId == item.productId
                    LogUtil.logDebug(TAG, "STONE PRODUCT[$item]")
                }
                stoneAdapter.setItems(stoneProductList)
                (binding.rvStoneDonateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }

        // Success path: the value is cleared to null right away so a later observer, such as one
        // from a recreated view, does not replay the old response and set DONATE_DONE again.
        donateViewModel.donateLiveData.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "resDonate observe response[$it]")
            it ?: return@observe
            ActivityDialogs.hideLoadingProgressByKey(null)

            donateViewModel.donateLiveData.value = null
            donateViewModel.statusLiveData.value = DonationStatus.DONATE_DONE
        }
    }

    /**
     * Shows the default name and amount views unless both a non-empty nickname and an amount
     * exist; otherwise it shows the named views with the amount formatted by formatWithPattern
     * plus " S".
     */
    private fun showTargetMessage(nickName: String?, donationAmount: Long?) {
        LogUtil.logDebug(TAG, "showTargetMessage targetName[$nickName] donationAmount[$donationAmount]")
        if (nickName.isNullOrEmpty()) {
            binding.tvTargetName.visibility = View.GONE
            binding.tvTargetAmount.visibility = View.GONE
            binding.tvTargetNameDefault.visibility = View.VISIBLE
            binding.tvTargetAmountDefault.visibility = View.VISIBLE
        } else {
            if (donationAmount == null) {
                binding.tvTargetName.visibility = View.GONE
                binding.tvTargetAmount.visibility = View.GONE
                binding.tvTargetNameDefault.visibility = View.VISIBLE
                binding.tvTargetAmountDefault.visibility = View.VISIBLE
            } else {
                binding.tvTargetNameDefault.visibility = View.GONE
                binding.tvTargetAmountDefault.visibility = View.GONE
                binding.tvTargetName.visibility = View.VISIBLE
                binding.tvTargetAmount.visibility = View.VISIBLE
                binding.tvTargetAmount.text = "${donationAmount.formatWithPattern()} S"
            }
        }
    }

    private val buttonClickListener by lazy { ButtonClickListener() }

    val hidePreviewRunnable by lazy { ResumeActionWrapper(this, 9) }

    private inner class ButtonClickListener: OnButtonClickListener {

        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(v: View) {
            // Early taps rejected by the double-click guard do nothing; btnBack then resets the
            // click-time record so the next tap is not rejected.
            if (DeviceUtil.isDoubleClickDefault())
                return

            val tag = TAG
            LogUtil.logDebug(tag, "MeetupRoomDonationButtonCallback onClick[${v.id}]")

            when (v.id) {
                R.id.btnBack -> {
                    DeviceUtil.resetLastClickTime()

                    if (parentFragment is MeetupRoomFragment) {
                        val roomFragment = parentFragment as MeetupRoomFragment
                        roomFragment.hideDonationFragment()
                    }
                }
                R.id.btnClose -> {
                    // A null status counts as READY; any other status, such as a request in
                    // flight, makes the tap do nothing.
                    if (donateViewModel?.statusLiveData?.value != null) {
                        if (donateViewModel?.statusLiveData?.value != DonationStatus.READY) {
                            return
                        }
                    }

                    if (donateViewModel?.productLiveData?.value?.dntType == "05") {
                        // 스톤 잔액이 상품금액보다 적을 때
                        if ((donateViewModel?.productLiveData?.value?.dntAmt ?: 0L) > (donateViewModel?.longLiveData?.value ?: 0L)) {
                            val analyticsTracker = AnalyticsTracker.getInstance(requireContext())
                            val analyticsParams = AnalyticsParams()
                            analyticsParams.put("CLICK_PATH", "SPONSOR")
                            analyticsTracker.trackEvent("VIEW_NEED_CHARGE_POPUP", analyticsParams)

                            val dialog = TextDialog2(requireContext())
                            val builder = TextDialog2.DialogData().apply {
                                countdownText = getString(R.string.common_need_charge_popup_description2)
                                cancelText = getString(R.string.common_need_charge_popup_btn)
                                subtitle = getString(R.string.common_need_charge_popup_description)
                            }
                            dialog.bindData(builder)
                            dialog.setCallback(NeedChargeListener(this@MeetupRoomDonationFragment, dialog))
                            // Not cancelable, so the user has to pick one of the two dialog
                            // buttons.
                            dialog.setCancelable(false)
                            dialog.show()
                            return
                        }
                    }

                    // Reached only when status is READY and the balance check passed or did not
                    // apply; the dialog gets the shared view model.
                    DialogCallbacks2(donateViewModel).show(childFragmentManager, TAG)
                }
            }
        }
    }

    /**
     * Holds the fragment to reach its context and launcher. onConfirm only logs and closes the
     * dialog, while onCancel is the button that opens PointShopActivity with a CLICK_PATH extra.
     */
    private class NeedChargeListener(private val fragment: MeetupRoomDonationFragment, private val dialog: TextDialog2?): TextDialog2.ActionListener {
        override fun onConfirm() {
            val analyticsTracker = AnalyticsTracker.getInstance(fragment.requireContext())
            val analyticsParams = AnalyticsParams()
            analyticsParams.put("CLICK_PATH", "SPONSOR")
            analyticsTracker.trackEvent("TAP_NEED_CHARGE_POPUP_CLOSE", analyticsParams)
            dialog?.dismiss()
        }
        override fun onCancel() {
            val analyticsTracker = AnalyticsTracker.getInstance(fragment.requireContext())
            val analyticsParams = AnalyticsParams()
            analyticsParams.put("CLICK_PATH", "SPONSOR")
            analyticsTracker.trackEvent("TAP_NEED_CHARGE_POPUP_GO", analyticsParams)
            fragment.pointShopLauncher.launch(Intent(fragment.requireContext(), PointShopActivity::class.java).putExtra("CLICK_PATH", "SPONSOR"))
            dialog?.dismiss()
        }
    }

    private val stoneItemClickListener by lazy { StoneItemClickListener() }

    /**
     * Tapping the selected stone again hides the preview; tapping another one selects it and shows
     * its preview.
     */
    private inner class StoneItemClickListener: OnStoneItemClickListener {

        @SuppressLint("NotifyDataSetChanged")
        override fun onStoneSelected(item: DonateProduct) {
            LogUtil.logDebug(TAG, "donateAmountStoneItemClickCallback item[$item]")

            // postValue applies later, so updateDonateButtonState below still sees the previous
            // product; the product observer runs it again once the new value lands.
            donateViewModel.productLiveData.postValue(item)
            // Keeps the last selected index, or -1 when none is selected. With products A, B, C
            // and A selected, tapping C gives old 0 and pos 2 and shows the preview; tapping C
            // again gives 2 and 2, so it hides.
            var oldSelected: Int? = -1
            for (index in 0 until stoneProductList.size) {
                val product = stoneProductList[index]
                if (product.isSelected) {
                    oldSelected = index
                }
            }

            var pos = 0
            for (index in 0 until stoneProductList.size) {
                val product = stoneProductList[index]
                product.isSelected = product.productId == item.productId
                if (product.isSelected) {
                    pos = index
                }
            }

            // On a repeat tap the pending hide is cancelled too, so a stale post cannot fire
            // later; the product is still posted above.
            if (oldSelected == pos) {
                binding.llDonateEffectPreviewRoot.visibility = View.INVISIBLE
                handler.removeCallbacks(hidePreviewRunnable)
                return
            } else {
                stoneAdapter.notifyDataSetChanged()
                showDonatePreview(binding.rvStoneDonateList, pos)

                updateDonateButtonState()
            }
        }
    }

    /**
     * Three preview styles exist, so the index is clamped to 0..2: position 4 uses the styles of
     * entry 2. The unclamped position is still used to find the row view.
     */
    private fun showDonatePreview(rv: RecyclerView, selectedPosition: Int) {
        val position = if (selectedPosition < 0) {
            0
        } else {
            if (selectedPosition > 2) {
                2
            } else {
                selectedPosition
            }
        }
        LogUtil.logDebug(TAG, "showDonatePreview position[$position]")

        var previewDialogMarginTop = 0

        val params = binding.ivDonatePreviewTooltip.layoutParams as LinearLayout.LayoutParams

        // Null when the row is not laid out, for example scrolled off screen; the tooltip then
        // keeps its previous margin.
        val selectedView = rv.findViewHolderForLayoutPosition(selectedPosition)
        val previewContentMarginDp = 14
        val previewDeltaFixDp = 16

        val cm = DisplayUtil.dpToPx(
            requireContext(),
            previewContentMarginDp
        )
        val fix = DisplayUtil.dpToPx(
            requireContext(),
            previewDeltaFixDp
        )

        selectedView?.itemView?.let {
            // Centres the tooltip arrow on the tapped row, shifted left by half of cm plus fix. At
            // a density of 2, cm is 28 and fix is 32, so a row at x 200 and width 100 gives 200 +
            // 50 − 14 − 32 = 204.
            var px = it.x.toInt() + (it.width / 2) - (cm / 2) - fix

            val maxPx = rv.width - cm
            // Keeps the arrow inside the list: below cm it snaps to cm/2, and beyond rv.width − cm
            // it becomes that limit minus cm/2.
            if (px < cm) {
                px = cm / 2
            } else if (px > maxPx) {
                px = maxPx - cm / 2
            }

            params.marginStart = px

            binding.ivDonatePreviewTooltip.layoutParams = params
            binding.ivDonatePreviewTooltip.requestLayout()
        }

        // FROM_HTML_MODE_LEGACY exists only from API 24, so this call needs that minimum SDK.
        binding.tvDonatePreviewTo.text = Html.fromHtml(
            getString(
                R.string.common_donate_popup_message_stone,
                donateViewModel.userLiveData.value?.userNickname ?: ""
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.llDonateEffectPreviewContent.setBackgroundResource(stoneDonatePreviewBackground[position])
        binding.tvDonatePreviewTop.text = getString(stoneDonatePreviewTop[position])
        binding.tvDonatePreviewTop.setTextColor(stoneDonatePreviewTopColor[position])
        binding.tvDonatePreviewDescription.text = getString(stoneDonatePreviewDescription[position])
        // A static image is set first; Glide then loads the raw effect resource for this position
        // into the same view through DonationImageTarget.
        binding.ivDonatePreviewImage.setImageResource(R.drawable.effect_sponsor_bg_stone)
        binding.ivDonatePreviewTooltip.setImageResource(stoneDonatePreviewTooltip[position])

        // Skipped when the fragment is already detached and has no context.
        context?.let {
            Glide.with(it)
                .load(stoneImageIds[position])
                .into(
                    DonationImageTarget(
                        this,
                        binding.ivDonatePreviewImage
                    )
                )
        }

        val previewDialogGapDp = 4
        val previewDialogOffsetBottomDp = 12

        val margin = DisplayUtil.dpToPx(
            requireContext(),
            previewDialogGapDp
        )

        val defaultBottomMargin = DisplayUtil.dpToPx(
            requireContext(),
            previewDialogOffsetBottomDp
        )

        val location = IntArray(2)
        rv.getLocationOnScreen(location)
        val targetRect = Rect()
        binding.root.getGlobalVisibleRect(targetRect)

        // Places the popup just above the list: the list's screen top minus the popup's current
        // height, minus the gap, minus the root's visible top. At density 2, top 1600, height 400,
        // gap 8 and root top 100 give 1092; anything below 24 is raised to 24.
        val previewDialogMarginTop_ = location[1] - binding.llDonateEffectPreviewRoot.height - margin - targetRect.top
        previewDialogMarginTop = if (previewDialogMarginTop_ < defaultBottomMargin) {
            defaultBottomMargin
        } else {
            previewDialogMarginTop_
        }

        val params2 = binding.llDonateEffectPreviewRoot.layoutParams as ConstraintLayout.LayoutParams
        params2.topMargin = previewDialogMarginTop
        binding.llDonateEffectPreviewRoot.layoutParams = params2
        binding.llDonateEffectPreviewRoot.requestLayout()

        binding.llDonateEffectPreviewRoot.visibility = View.VISIBLE

        // Cancels any earlier timer before posting, so only the newest preview's two-second timer
        // runs.
        handler.removeCallbacks(hidePreviewRunnable)
        handler.postDelayed(hidePreviewRunnable, 2000L)
    }

    /**
     * Success is handled through donateLiveData, so onSuccess does nothing; onError logs and sets
     * DONATE_FAIL, whose observer closes the loading dialog and hides the panel.
     */
    private val donateCallback by lazy {
        object: DonationViewModel.DonationCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, message: String?) {
                AnalyticsTracker.getInstance(context).trackRoomEvent("TAP_ROOM_SPONSER_FINISHFAILED")
                donateViewModel.statusLiveData.value = DonationStatus.DONATE_FAIL
            }
        }
    }

    /**
     * Both callbacks do nothing.
     */
    class NoOpDonateCallback : DonationViewModel.DonationCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, message: String?) {}
    }

    /**
     * Adds 11 dp before the first item and after the last item, with no gap between items. With a
     * single item only the left offset is set, because the when takes only its first matching
     * branch.
     */
    class StoneSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(0, 0, 0, 0)
            val position = parent.getChildAdapterPosition(view)
            // A view without an adapter position, such as one being removed, gets zero offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val spacingDp = 11
            val spacingPx = DisplayUtil.dpToPx(parent.context, spacingDp)

            outRect.left = 0
            outRect.right = 0

            when {
                position == 0 -> outRect.left = spacingPx
                position == (parent.adapter?.itemCount ?: 0) - 1 -> outRect.right = spacingPx
            }
        }
    }

    private val touchListener by lazy { OutsideTouchListener() }

    /**
     * While a donation is in flight, every ACTION_DOWN returns true. Otherwise a down outside the
     * visible preview hides it and cancels its timer, and false is returned either way.
     */
    private inner class OutsideTouchListener : OnOutsideTouchListener {
        override fun onOutsideTouch(ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (donateViewModel.statusLiveData.value == DonationStatus.DONATE_IN_PROCESS) {
                    LogUtil.logDebug(TAG, "onTouchEvent :: touch block donation in process")
                    return true
                }
            }

            if (binding.llDonateEffectPreviewRoot.visibility == View.VISIBLE) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val x = ev.rawX.toInt()
                    val y = ev.rawY.toInt()
                    val rect = Rect()
                    binding.llDonateEffectPreviewRoot.getGlobalVisibleRect(rect)
                    if (!rect.contains(x, y)) {
                        LogUtil.logDebug(TAG, "onTouchEvent :: hide popup")
                        handler.removeCallbacks(hidePreviewRunnable)
                        binding.llDonateEffectPreviewRoot.visibility = View.INVISIBLE
                    }
                }
                return false
            }
            return false
        }
    }

    fun interface OnButtonClickListener {
        fun onClick(v: View)
    }

    fun interface OnStoneItemClickListener {
        fun onStoneSelected(item: DonateProduct)
    }

    fun interface OnOutsideTouchListener {
        fun onOutsideTouch(ev: MotionEvent): Boolean
    }

    /**
     * These five lists are parallel tables indexed by the clamped preview position from
     * showDonatePreview, so each must keep exactly three entries in the same order.
     */
    companion object {
        val TAG: String = MeetupRoomDonationFragment::class.java.simpleName

        private val stoneImageIds = arrayListOf(R.raw.effect_sponsor_stone_3, R.raw.effect_sponsor_stone_5, R.raw.effect_sponsor_stone_10)
        private val stoneDonatePreviewTop  = arrayListOf(R.string.common_donate_effectstone_aquamarine, R.string.common_donate_effectstone_blue, R.string.common_donate_effectstone_fire)
        private val stoneDonatePreviewTopColor  = arrayListOf(Color.parseColor("#35bfdd"), Color.parseColor("#5972ef"), Color.parseColor("#ef8e0d"))
        private val stoneDonatePreviewDescription  = arrayListOf(R.string.common_donate_effectstone_desc1, R.string.common_donate_effectstone_desc2, R.string.common_donate_effectstone_desc3)
        private val stoneDonatePreviewTooltip  = arrayListOf(R.drawable.effect_sponsor_bg_stone_tooltip_3, R.drawable.effect_sponsor_bg_stone_tooltip_5, R.drawable.effect_sponsor_bg_stone_tooltip_10)
        private val stoneDonatePreviewBackground  = arrayListOf(R.drawable.effect_sponsor_bg_stone_fr2_3, R.drawable.effect_sponsor_bg_stone_fr2_5, R.drawable.effect_sponsor_bg_stone_fr2_10)
    }
}
