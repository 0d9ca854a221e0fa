/*
 * Shows a full-screen loading view whose artwork, message and analytics events depend on the
 * LoadingType read from the fragment arguments. onCreateView inflates the binding, logs a start
 * event for the type and calls setLoadingData. setLoadingData picks either a remote splash
 * animation with a profile image or a bundled default image and asset JSON. playLoadingAnimation
 * then starts the Lottie view, with a delayed path for some types when the screen isn't in its
 * natural rotation. onDestroyView logs the matching end event and releases the binding, so any
 * later call that uses binding throws.
 */
package com.skt.jumpvr.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant.LoadingType
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SplashUtil
import com.skt.jumpvr.util.SplashUtil.SplashType
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import app.databinding.LoadingLayoutBinding
import java.io.IOException

@SuppressLint("ValidFragment")
class LoadingFragment : Fragment() {
    /**
     * This is set in onCreateView and cleared in onDestroyView. Every use asserts non-null, so it
     * may only be touched while a view exists.
     */
    var binding: LoadingLayoutBinding? = null
    /**
     * This is read from arguments in onCreateView and reset to null in onDestroyView.
     */
    var loadingType: LoadingType? = null

    /**
     * This only logs each animation phase with the current loadingType. It changes no state.
     */
    val animatorListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogUtil.logDebug(logTag, "onAnimationStart: $loadingType")
            }

            override fun onAnimationEnd(animation: Animator) {
                LogUtil.logDebug(logTag, "onAnimationEnd: $loadingType")
            }

            override fun onAnimationCancel(animation: Animator) {
                LogUtil.logDebug(logTag, "onAnimationCancel: $loadingType")
            }

            override fun onAnimationRepeat(animation: Animator) {
                LogUtil.logDebug(logTag, "onAnimationRepeat: $loadingType")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading, container, false)
        binding!!.setProgressValue(0)
        val meetupRoomViewModel: MeetupRoomViewModel

        // This test runs before loadingType is read from arguments, so it sees the value left from
        // the previous view. On first creation that value is null, which is not DEFAULT, so the
        // flag is added.
        if (loadingType != LoadingType.DEFAULT) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        // With no arguments the type is DEFAULT. With arguments but no "loadingType" entry the
        // type is null, so the when blocks below take their empty else branch.
        loadingType =
            if (arguments == null) LoadingType.DEFAULT else arguments!!.getSerializable("loadingType") as LoadingType?
        LogUtil.logDebug(logTag, "onCreateView : $loadingType")
        when (loadingType) {
            LoadingType.AVATAR -> {
                // The root is made focusable and given focus so that its key listener receives key
                // events while the avatar loading view is up.
                binding!!.root.isFocusableInTouchMode = true
                binding!!.root.requestFocus()
                binding!!.root.setOnKeyListener(BackKeyListener.INSTANCE)
                AnalyticsTracker.getInstance(requireContext())
                    .trackEvent("TRACE_AVATAR_CAPTURE_START", null)
            }

            LoadingType.LOUNGE -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_LOUNGE_START")
            }

            LoadingType.LAND_DEFAULT, LoadingType.LAND_GLOBAL -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_IFSQUARE_START")
            }

            LoadingType.MODELHOUSE -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_MODELHOUSE_START")
            }

            LoadingType.IFHOME -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_IFHOME_START")
            }

            LoadingType.ARTIST_LOUNGE -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_ARTIST_LOUNGE_START")
            }

            LoadingType.ARTIST_ROOM -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_ARITST_ROOM_START")
            }
            else -> {
            }
        }

        binding!!.setLoadingType(loadingType)
        val userRepository = UserRepository.getInstance(requireContext())
        // setLoading receives whether the user is a guest.
        binding!!.setLoading(userRepository.isGuestUser())
        binding!!.lottieView.addAnimatorListener(animatorListener)
        binding!!.topGuide.movementMethod = ScrollingMovementMethod()
        // This must run after the binding and the lottie listener are set, because it dereferences
        // binding and may start playback at once.
        setLoadingData()
        meetupRoomViewModel =
            ViewModelProvider(requireActivity()).get(MeetupRoomViewModel::class.java)
        // The progress UI is shown only when the view model's meetupNo is exactly 0.
        binding!!.setShowProgress(meetupRoomViewModel.meetupNo == 0L)
        return binding!!.root
    }

    /**
     * 로딩타입에 따라 로딩시 필요한 리소스 및 처리 여부 설정
     */
    fun setLoadingData() {
        // Each branch fills these values, and the code after the when decides between the remote
        // and local paths. A defaultImageResId of 0 means no default image is applied.
        val animUrl: String?
        val jsonFileName: String?
        var defaultImageResId = 0
        var profileImageUrl: String?
        var loadingMsg: String?
        if (!isAdded || loadingType == LoadingType.DEFAULT) {
            return
        }
        // A repeat count of -1 makes the Lottie animation loop until it is cancelled.
        binding!!.lottieView.repeatCount = -1
        when (loadingType) {
            LoadingType.AVATAR -> {
                // Empty URLs push AVATAR onto the bundled-asset path, with no default image
                // because defaultImageResId stays 0.
                profileImageUrl = ""
                loadingMsg = null
                jsonFileName = "general_loading.json"
                animUrl = ""
            }
            LoadingType.LOUNGE -> {

                val urls = SplashUtil.getSplashUrls(SplashType.LOUNGE_ENTRY)
                // getSplashUrls returns a pair: the second item is used as the animation URL and
                // the first as the profile image URL.
                animUrl = urls.second as String?
                profileImageUrl = urls.first as String?
                loadingMsg = resources.getString(R.string.loading_msg_global)
                defaultImageResId = R.drawable.bg_loading_global
                jsonFileName = "land_bg.json"
            }
            LoadingType.LAND_DEFAULT -> {
                val urls2 = SplashUtil.getSplashUrls(SplashType.IFSQUARE_ENTRY)
                animUrl = urls2.second as String?
                profileImageUrl = urls2.first as String?
                loadingMsg = resources.getString(R.string.loading_msg_land)
                defaultImageResId = R.drawable.bg_loading_global
                jsonFileName = "land_bg.json"
            }
            LoadingType.LAND_GLOBAL -> {
                val urls3 = SplashUtil.getSplashUrls(SplashType.IFSQUARE_ENTRY)
                animUrl = urls3.second as String?
                profileImageUrl = urls3.first as String?
                loadingMsg = resources.getString(R.string.loading_msg_land_global)
                defaultImageResId = R.drawable.bg_loading_land_global
                jsonFileName = "global_bg.json"
            }
            LoadingType.MODELHOUSE, LoadingType.IFHOME -> {
                val urls5 = SplashUtil.getSplashUrls(SplashType.IFHOME_ENTRY)
                animUrl = urls5.second as String?
                profileImageUrl = urls5.first as String?
                loadingMsg = resources.getString(R.string.loading_msg_ifhome)
                defaultImageResId = R.drawable.bg_loading_modelhouse
                jsonFileName = "space_bg.json"
            }
            LoadingType.ARTIST_LOUNGE -> {
                val urls8 = SplashUtil.getSplashUrls(SplashType.ARTIST_LOUNGE_ENTRY)
                animUrl = urls8.second as String?
                profileImageUrl = urls8.first as String?
                loadingMsg = resources.getString(R.string.loading_msg_lounge)
                defaultImageResId = R.drawable.bg_loading_artist
                jsonFileName = "bg_aos_240419.json"
            }
            LoadingType.ARTIST_ROOM -> {
                val urls9 = SplashUtil.getSplashUrls(SplashType.ARTIST_ROOM_ENTRY)
                animUrl = urls9.second as String?
                profileImageUrl = urls9.first as String?
                loadingMsg = resources.getString(R.string.loading_msg_lounge)
                defaultImageResId = R.drawable.bg_loading_artist
                jsonFileName = "bg_aos_240419.json"
            }
            LoadingType.MYROOM -> {
                jsonFileName = "my_room.json"
                profileImageUrl = ""
                loadingMsg = null
                animUrl = ""
            }
            else -> return
        }
        LogUtil.logDebug(logTag, "setLoadingData: $animUrl, $animUrl, $jsonFileName")
        binding!!.setTitleText(loadingMsg)
        // The remote path needs both URLs. If either is null or empty, for example a missing
        // splash image, the default drawable and asset JSON are used instead.
        if (!animUrl.isNullOrEmpty() && !profileImageUrl.isNullOrEmpty()) {
            binding!!.setProfileImageUrl(profileImageUrl)
            binding!!.lottieView.setAnimationFromUrl(animUrl)
            playLoadingAnimation()
        } else {
            // Resource ids are positive, so the 0 left by AVATAR and MYROOM skips this step.
            if (defaultImageResId > 0) {
                binding!!.setDefaultImage(
                    resources.getDrawable(
                        defaultImageResId,
                        activity!!.theme
                    )
                )
            }
            if (!jsonFileName.isNullOrEmpty()) {
                try {
                    val animStr = context!!.assets.open(jsonFileName)
                        .bufferedReader(Charsets.UTF_8).use { it.readText() }
                    // The file name's hash is the cache key, so each JSON asset is cached under
                    // its own key, such as one for "land_bg.json" and another for "space_bg.json".
                    binding!!.lottieView.setAnimationFromJson(animStr, jsonFileName.hashCode().toString())
                    playLoadingAnimation()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun playLoadingAnimation() {
        // Playback restarts from frame 0 and the layout is made visible, because a previous
        // landscape pass may have set its alpha to 0.
        binding!!.lottieView.setFrame(0)
        binding!!.loadingLayout.alpha = 1f
        // Only MYROOM and AVATAR check the display rotation. All other types play at once.
        if (loadingType == LoadingType.MYROOM || loadingType == LoadingType.AVATAR) {
            try {
                val rotation =
                    requireActivity().window.windowManager.defaultDisplay.rotation
                when (rotation) {
                    Surface.ROTATION_0 -> {
                        LogUtil.logDebug(logTag, "loading fragment Surface.ROTATION_0")
                        // Cancelling before playing restarts the animation cleanly if it was
                        // already running.
                        binding!!.lottieView.cancelAnimation()
                        binding!!.lottieView.playAnimation()
                    }

                    else -> {
                        LogUtil.logDebug(logTag, "loading fragment Surface.ROTATION_LAND")
                        // In any rotation other than ROTATION_0 the layout is hidden, and the
                        // DelayedScrollRunnable is posted to run 100 ms later.
                        binding!!.loadingLayout.alpha = 0f
                        binding!!.rootLayout.postDelayed(DelayedScrollRunnable(this, 7), 100)
                    }
                }
            } catch (exc: IllegalStateException) {
                // requireActivity throws IllegalStateException when the fragment has no activity.
                // That case is logged and the animation is left unstarted.
                LogUtil.logErrorWithThrowable(logTag, "setLoadingData error ", exc)
            }
        } else {
            binding!!.lottieView.cancelAnimation()
            binding!!.lottieView.playAnimation()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // This only calls the superclass, so a configuration change doesn't reload the loading
        // data.
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        LogUtil.logDebug(logTag, "onDestroyView : $loadingType")
        // The end events mirror the start events sent in onCreateView. They are keyed on
        // loadingType, so they must be sent before it is cleared below.
        when (loadingType) {
            LoadingType.AVATAR -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackEvent("TRACE_AVATAR_CAPTURE_END", null)
            }

            LoadingType.LOUNGE -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_LOUNGE_END")
            }

            LoadingType.LAND_DEFAULT, LoadingType.LAND_GLOBAL -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_IFSQUARE_END")
            }

            LoadingType.MODELHOUSE -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_MODELHOUSE_END")
            }

            LoadingType.IFHOME -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_IFHOME_END")
            }

            LoadingType.ARTIST_LOUNGE -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_ARTIST_LOUNGE_END")
            }

            LoadingType.ARTIST_ROOM -> {
                AnalyticsTracker.getInstance(requireContext())
                    .trackRoomEvent("TRACE_ENTER_ARITST_ROOM_END")
            }
            else -> {}
        }
        loadingType = null
        // Cancelling, clearing the drawable and the view animation before dropping the binding
        // stops the looping animation from running after the view is gone.
        binding!!.lottieView.cancelAnimation()
        binding!!.lottieView.setImageDrawable(null)
        binding!!.lottieView.clearAnimation()
        // After this, setLoadingData and playLoadingAnimation throw on the binding assertion if
        // they are called again.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // This only calls the superclass. Loading setup happens entirely in onCreateView.
        super.onResume()
    }


    companion object {
        /**
         * One tag shared by the instance log calls and the animator listener.
         */
        val logTag: String = LoadingFragment::class.java.simpleName
    }
}
