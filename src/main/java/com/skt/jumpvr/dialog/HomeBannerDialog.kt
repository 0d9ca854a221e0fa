/*
 * Shows the banner pager and runs each banner button's action. onCreateView binds the first
 * banner's buttons, and page changes rebind them through bindButtons. Button listeners call
 * handleButtonAction, which routes on buttonType. The meetup-alarm path stores meetupNo, then
 * requestAlarmRegister posts its result into bannerEventAlarmRegisterLiveData, which is observed
 * only while the view exists. binding is set in onCreateView, so bindButtons and the companion's
 * onBannerClicked must not run before the view is created.
 */
package com.skt.jumpvr.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.callback3.CallStateDispatcher
import app.databinding.BannerDialogBinding
import app.prefs.SessionManager
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.LiveDataObserver
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.BannerPagerAdapter
import com.skt.jumpvr.model.dataset.request.RequestAlarmReserve
import com.skt.jumpvr.model.dataset.response.ApplicationBanner
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LinkRouter
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import java.util.Calendar

/**
 * Event banner popup on the home screen: a pager of banners, each with up to two buttons (open a
 * link, join a meetup, or register a meetup alarm). closeLiveData, when given, closes it once it
 * turns true.
 */
class HomeBannerDialog(
    val mContext: Context?,
    val applicationBanner: ApplicationBanner,
    val owner: LifecycleOwner,
    val closeLiveData: LiveData<*>?,
) : DialogFragment() {

    interface OnViewClickListener {
        fun onClick(view: View)
    }

    interface ClickListener : OnViewClickListener

    lateinit var binding: BannerDialogBinding
    /**
     * Written by handleButtonAction right before requestAlarmRegister reads it; stays 0 until an
     * alarm button is tapped.
     */
    var meetupNo: Long = 0
    /**
     * Each result is wrapped in a fresh OnceValue; first is true only for status 200, and second
     * is null when the request ended in an exception.
     */
    val bannerEventAlarmRegisterLiveData = MutableLiveData<OnceValue<Pair<Boolean?, RetrofitResponse<*>?>>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_banner_event, container, false)
        val banners = applicationBanner.bannerList
        binding.viewPagerBanner.adapter = BannerPagerAdapter(requireContext(), banners)
        binding.viewPagerBanner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The position indexes the same list the adapter shows, so the buttons match the
            // visible page.
            override fun onPageSelected(position: Int) = bindButtons(banners[position])
        })
        // The bound flags hide: no indicator for a single banner.
        binding.setShowIndicator(banners.size <= 1)
        binding.setDialogInfo(CallStateDispatcher(this))
        // Bound directly so the first page has its buttons before any page change is reported.
        bindButtons(banners[0])
        // Both observers use the view lifecycle, so they stop when the view is destroyed even if
        // the dialog object lives on.
        closeLiveData?.observe(viewLifecycleOwner, TopPaddingListener(this, 0))
        bannerEventAlarmRegisterLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        return binding.root
    }

    fun bindButtons(banner: ApplicationBanner.BannerList) {
        // A null buttonList counts as empty, which hides both buttons.
        val buttons = banner.buttonList ?: ArrayList()
        // The flags hide: no buttons hides the left one, and fewer than two hides the right one.
        // With one button, the left shows and the right is hidden.
        binding.setShowLeftButton(buttons.isEmpty())
        binding.setShowRightButton(buttons.size < 2)
        if (buttons.isNotEmpty()) {
            binding.btnLeft.text = buttons[0].buttonTitle
            binding.btnLeft.setOnClickListener(BannerFirstButtonListener(this, buttons))
        }
        if (buttons.size > 1) {
            binding.btnRight.text = buttons[1].buttonTitle
            binding.btnRight.setOnClickListener(BannerSecondButtonListener(this, buttons))
        }
    }

    fun handleButtonAction(button: ApplicationBanner.ButtonList) {
        LogUtil.logDebug(TAG, "handleButtonAction[$button]")
        // An unmatched type, or BB_EXTERNAL with an empty URL, opens nothing but still reaches the
        // close below.
        when (button.buttonType) {
            "BB_EXTERNAL" -> if (!TextUtils.isEmpty(button.buttonUrl)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(button.buttonUrl)))
            }
            "BB_INTERNAL", "BB_MEETUP_JOIN" -> {
                // Internal links are cached in the session and handled by the main activity.
                if (LinkRouter.isInternalLink(Uri.parse(button.buttonUrl))) {
                    // The URL is cached before MainActivity is brought up with CLEAR_TOP, so the
                    // activity finds it there.
                    SessionManager.getInstance(requireContext()).cachedRegion = button.buttonUrl
                    startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
            }
            "BB_MEETUP_ALARM" -> {
                // The result observer shows the toast, marks the banner closed and dismisses.
                meetupNo = button.meetupNo
                requestAlarmRegister()
                // Skips the close below; the dialog stays open until the alarm result arrives.
                return
            }
        }
        // Every other path, matched or not, marks the banner closed for the session and dismisses.
        JumpVrApplication.setIsClosedBannerDialog()
        dismiss()
    }

    fun requestAlarmRegister() {
        val request = RequestAlarmReserve()
        request.userAlarmCode = "MEETUP"
        request.meetupNo = meetupNo
        // The call runs on the io scheduler and delivers on the main thread, so the LiveData value
        // can be set directly.
        RetrofitClient.getClientWithToken(requireContext()).create(RetrofitService::class.java)
            .requestAlarmReserve(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // A non-200 status gets the shared response handling and is still posted, as
                // false.
                if (it.status != 200) RetrofitResponse.handleResponse(mContext, it)
                bannerEventAlarmRegisterLiveData.value = OnceValue(Pair(it.status == 200, it))
            }, {
                // A thrown error is posted as (false, null) after the shared error handling.
                RetrofitResponse.handleError(mContext, it)
                bannerEventAlarmRegisterLiveData.value = OnceValue(Pair(false, null))
            })
    }

    companion object {
        @JvmField
        val TAG: String = HomeBannerDialog::class.java.simpleName

        /**
         * Close and "don't show again today" both close the banner for this session; the latter
         * also keeps it away until the next midnight.
         */
        @JvmStatic
        fun onBannerClicked(dialog: HomeBannerDialog, view: View) {
            if (view == dialog.binding.textviewShowAgain) {
                // Example: tapped at 15:20 on the 31st, this adds one day (rolling into the next
                // month) and clears the time, giving 00:00:00.000 of the 1st.
                val midnight = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // Stored as epoch milliseconds under banner_close_time; apply writes
                // asynchronously.
                AppPreferences.preferences.edit().putLong("banner_close_time", midnight.timeInMillis).apply()
            }
            JumpVrApplication.setIsClosedBannerDialog()
            dialog.dismiss()
        }
    }
}
