/*
 * Queues donation messages and shows them one at a time. They appear either as an animated overlay
 * inside the room layout bound by onInit or, when notificationMode is set, as a high-priority
 * system notification on DONATION_CHANNEL. triggerAlert takes one message per call, and each shown
 * or skipped message leads to decrementPendingCount, which lowers pendingCount and calls
 * triggerAlert again, so the queue drains until pendingCount hits zero or the queue is empty.
 * needAlertToBeShown decides visibility from host settings in meetupInfo, the user's
 * personalizedInfo, suppressAlerts and the screen-sharing and full-screen flags, which
 * updateMeetupInfo keeps current through LiveData observers tied to owner. onInit must run before
 * any other call, because context, owner and incBinding are lateinit and reading them earlier
 * throws.
 */
package com.skt.jumpvr.util

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.DonationMetadata
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupPersonalizedInfo
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import app.databinding.DonationAlertBinding
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.FunctionAdapter
import app.prefs.SessionManager

/**
 * Adds display state and room alert settings on top of the inherited queue, whose dequeue, clear
 * and size calls drive triggerAlert.
 */
class DonationAlertQueue : AppQueue<DonationMetadata>() {

    lateinit var context: Context
    lateinit var owner: LifecycleOwner
    lateinit var incBinding: DonationAlertBinding


    /**
     * How many more alerts triggerAlert may still take from the queue. Nothing in this class
     * raises it, so a caller must set it above zero or nothing is shown.
     */
    var pendingCount = INITIAL_COUNT
    /**
     * Chooses the output path in triggerAlert: true posts a system notification, false plays the
     * overlay animation in incBinding.
     */
    var notificationMode = false
    var screenSharing = false
    var fullScreenMode = false
    /**
     * Ids of posted notifications, kept so clearNotifications can cancel them. The same id is
     * added once per notification, so the list can hold repeats.
     */
    val notificationIds = ArrayList<Int>()
    /**
     * Host-level alert settings for the room. While null, needAlertToBeShown lets every alert
     * through.
     */
    var meetupInfo: RoomMeetupInfo.MeetupInfo? = null
    /**
     * The current user's own alert settings, consulted only when the host has not already turned
     * alerts off.
     */
    var personalizedInfo: RoomMeetupPersonalizedInfo? = null
    /**
     * Set from isHostActive. While true, the user's personal off settings are ignored and only the
     * host's settings can hide alerts.
     */
    var suppressAlerts = false
    /**
     * Observers from the last updateMeetupInfo call, kept so a later call can remove them before
     * registering new ones.
     */
    private var myInfoObserver: FunctionObserver? = null
    private var meetupInfoObserver: FunctionObserver? = null
    private var personalizedInfoObserver: FunctionObserver? = null


    /** True once [onInit] has bound the queue to a room screen; alerts are queued only then. */
    val isActive: Boolean
        get() = ::context.isInitialized

    /** Binds the queue to the room screen that shows its alerts. */
    fun onInit(context: Context, owner: LifecycleOwner, incBinding: DonationAlertBinding) {
        this.context = context
        this.owner = owner
        this.incBinding = incBinding
    }

    /**
     * Only records the flag. It takes effect at the next needAlertToBeShown check, unlike
     * onScreenSharingModeChanged, which rechecks at once.
     */
    fun onPresentationMode(turnOn: Boolean) {
        fullScreenMode = turnOn
    }

    /**
     * Reloads host and personal settings and subscribes to their changes. Under LiveData rules,
     * each observer also runs once with the current value when owner is at least started. Any
     * change that turns alerts off drops the queue and cancels posted notifications.
     */
    fun updateMeetupInfo() {
        suppressAlerts = UserRepository.getInstance(context).isHostActive()

        // Observers are bound to owner, so they stop with its lifecycle. Each call replaces the
        // observers registered by the previous call.
        myInfoObserver?.let { UserRepository.getInstance(context).getMyInfoLiveData().removeObserver(it) }
        UserRepository.getInstance(context).getMyInfoLiveData().observe(
            owner,
            FunctionObserver {
                suppressAlerts = UserRepository.getInstance(context).isHostActive()
            }.also { myInfoObserver = it }
        )
        // Seeds meetupInfo synchronously so the checks work before the first observer callback.
        val info = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo()
        meetupInfo = info?.meetupInfo;
        meetupInfoObserver?.let { MeetUpRoomRepository2.getInstance().roomMeetupInfo.removeObserver(it) }
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(
            owner,
            FunctionObserver { value ->
                if (value is RoomMeetupInfo) {
                    meetupInfo = value.meetupInfo
                }
                if (!needAlertToBeShown()) {
                    reset()
                    clearNotifications()
                }
            }.also { meetupInfoObserver = it }
        )
        // Read before the default below is applied, so this field can stay null until the observer
        // delivers the default value.
        personalizedInfo = MeetUpRoomRepository2.getInstance().getPersonalizedInfo()
        MeetUpRoomRepository2.getInstance().let {
            // make sure the personalized settings always hold a value
            if (it.personalizedInfo == null || it.personalizedInfo.value == null) {
                it.personalizedInfo.setValue(RoomMeetupPersonalizedInfo())
            }
        }
        personalizedInfoObserver?.let { MeetUpRoomRepository2.getInstance().personalizedInfo.removeObserver(it) }
        MeetUpRoomRepository2.getInstance().personalizedInfo.observe(
            owner,
            FunctionObserver { value ->
                if (value is RoomMeetupPersonalizedInfo) {
                    personalizedInfo = value
                }
                if (!needAlertToBeShown()) {
                    reset()
                    clearNotifications()
                }
            }.also { personalizedInfoObserver = it }
        )
    }

    /**
     * Empties the queue and zeroes pendingCount, so a triggerAlert still pending finds nothing
     * left to show.
     */
    fun reset() {
        clear()
        pendingCount = INITIAL_COUNT
    }

    /** Alerts stop while another panel covers the room: the queue and shown alerts are dropped. */
    fun onPause() {
        reset()
        clearNotifications()
    }

    /** Without a connection the queued and shown alerts are dropped. */
    fun onNetworkConnected(connected: Boolean) {
        if (!connected) {
            reset()
            clearNotifications()
        }
    }

    /** Nothing more is shown: no alert is pending and the shown ones are removed. */
    fun stop() {
        pendingCount = INITIAL_COUNT
        clearNotifications()
    }

    /**
     * Needs context set by onInit. Cancels every recorded id and then forgets them, so cancelling
     * again does nothing.
     */
    fun clearNotifications() {
        LogUtil.logDebug("d0", "clearNotification")
        notificationIds.forEach { notiId ->
            NotificationManagerCompat.from(context).cancel(notiId)
        }
        notificationIds.clear();
    }

    /**
     * Drops the queue and returns to overlay mode. Settings are reloaded on a later pass of
     * mainLayout's message queue rather than inside this call. incBinding is read without a guard,
     * so onInit must have run.
     */
    fun dismissAlert() {
        reset()
        notificationMode = false;
        if (::context.isInitialized) {
            DeviceUtil.release(context)
        }
        incBinding.mainLayout.post { updateMeetupInfo() }
    }

    /**
     * Applies only in full-screen mode without screen sharing. Host off always wins; otherwise the
     * user's setting decides unless suppressAlerts is set. Example: full screen, host on, user
     * off, suppressAlerts false gives true; the same case with suppressAlerts true gives false.
     */
    fun needAlertOffWhilePresenting(): Boolean {
        val onMode = (fullScreenMode && !screenSharing)
        var isHostOff = (onMode &&
                meetupInfo?.sponsorAlertFullScr == RoomMeetupInfo.SETTING_OFF)
        var isParticipantOff = (onMode &&
                personalizedInfo?.sponsorAlertFullScrForUser == RoomMeetupInfo.SETTING_OFF)

        LogUtil.logDebug(
            "d0",
            "needAlertOffWhilePresenting : onMode = $onMode, isHostOff = $isHostOff, isParticipantOff = $isParticipantOff"
        )

        return if (!suppressAlerts && !isHostOff) isParticipantOff else isHostOff
    }

    /**
     * Same rule as needAlertOffWhilePresenting, but keyed on screenSharing alone. Example:
     * sharing, host on, user off gives true unless suppressAlerts, which makes it false.
     */
    fun needAlertOffWhileScreenSharing(): Boolean {
        var isHostOff = (screenSharing &&
                meetupInfo?.sponsorAlertScrSh == RoomMeetupInfo.SETTING_OFF)

        var isParticipantOff = (screenSharing &&
                personalizedInfo?.sponsorAlertScrShForUser == RoomMeetupInfo.SETTING_OFF)


        LogUtil.logDebug(
            "d0",
            "needAlertOffWhileScreenSharing : onMode = $screenSharing, isHostOff = $isHostOff, isParticipantOff = $isParticipantOff"
        )

        return if (suppressAlerts || isHostOff) {
            isHostOff
        } else {
            isParticipantOff
        }
    }

    /**
     * Checks in order: the room-wide sponsorAlert switch, then screen sharing, then full screen.
     * The first one that is off hides the alert; with no meetupInfo the result is true.
     */
    fun needAlertToBeShown(): Boolean {
        var isShown = true
        meetupInfo?.let {
                if (it.sponsorAlert == RoomMeetupInfo.SETTING_OFF) {
                    LogUtil.logDebug("d0", "needAlertToBeShown 1")
                    isShown = false
                } else if (needAlertOffWhileScreenSharing()) {
                    LogUtil.logDebug("d0", "needAlertToBeShown 2")
                    isShown = false
                } else {
                    if (needAlertOffWhilePresenting()) {
                        LogUtil.logDebug("d0", "needAlertToBeShown 3")
                        isShown = false
                    } else {
                        LogUtil.logDebug("d0", "needAlertToBeShown 4")
                        isShown = true
                    }
                }
            }

        LogUtil.logDebug("d0", "needAlertToBeShown : isShown = $isShown");
        return isShown;
    }

    /**
     * Clamped at zero so repeated calls after the last alert never go negative. The call to
     * triggerAlert is what advances to the next queued message.
     */
    fun decrementPendingCount() {
        pendingCount--;
        if (pendingCount < 0) {
            pendingCount = 0;
        }

        triggerAlert();
    }

    /**
     * The flag is stored before the check because needAlertOffWhileScreenSharing reads it. When
     * sharing turns alerts off, queued and shown alerts are dropped at once.
     */
    fun onScreenSharingModeChanged(turnOn: Boolean) {
        LogUtil.logDebug("d0", "onScreenSharingMode = $turnOn");
        screenSharing = turnOn;
        if (needAlertOffWhileScreenSharing()) {
            reset();
            clearNotifications();
        }
    }

    /**
     * Uses the same channel id that triggerAlert posts to, after cancelling the notifications
     * already posted there.
     */
    fun removeNotificationChannel() {
        LogUtil.logDebug("d0", "removeNotificationChannel")
        clearNotifications()
        NotificationManagerCompat.from(context).deleteNotificationChannel("DONATION_CHANNEL");
    }

    /**
     * Processes one message per call. Reaching zero pending or an empty queue also cancels posted
     * notifications, which ends the cycle.
     */
    fun triggerAlert() {
        LogUtil.logDebug("d0", "triggerAlert : pendingCount = ${pendingCount}, size = ${size()}")
        if (pendingCount <= 0 || size() == 0) {
            clearNotifications();
            return;
        }

        // A message is dequeued before the visibility check, so hidden messages are consumed, not
        // kept. Example: pendingCount 3, five queued, alerts off: three are dequeued, pendingCount
        // reaches 0, and two stay queued.
        if (notificationMode) {
            val message: DonationMetadata = dequeue()
            if (!needAlertToBeShown()) {
                decrementPendingCount()
            } else {
                val data = message.data
                // Per-message settings carried in the donation data. Any off flag matching the
                // current mode skips the message even when room settings allow it.
                val isEnabled = (
                        data?.sponsorAlert != RoomMeetupInfo.SETTING_OFF &&
                                !(fullScreenMode && data?.sponsorAlertFullScr == RoomMeetupInfo.SETTING_OFF) &&
                                !(screenSharing && data?.sponsorAlertScrSh == RoomMeetupInfo.SETTING_OFF)
                        )
                // Only messages for which isMine(context) holds become notifications; the rest are
                // skipped through decrementPendingCount.
                if (isEnabled && message.isMine(context)) {
                    LogUtil.logDebug("d0", "showNotification : send ----->>>>> " );
                    // A fixed id, so each new notification replaces the previous one instead of
                    // stacking.
                    val notiId = 1234565432

                    LogUtil.logDebug("d0", "sendNotification");
                    var meetInfo = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo()
                    var isObserverMode = SessionManager.getInstance(context).menuData.observerMode
                    var richMessageUrl: String? = null

                    val pendingIntent: PendingIntent? = JumpVrApplication.createLaunchPendingIntent(context)

                    val messageTitle = context.getString(
                        R.string.message_notification_title,
                        data?.from?.nickname ?: ""
                    )

                    val donationMessage = message.message ?: "";
                    var messageDetail: String
                    // An empty or null donation message picks the amount-only text; otherwise the
                    // amount and the message share one string.
                    if(donationMessage.isEmpty()) {
                        messageDetail = context.getString(R.string.message_notification_detail, data?.convertAmountToStringWithUnit().toString())
                    } else {
                        messageDetail = context.getString(R.string.message_notification_detail_v2, data?.convertAmountToStringWithUnit().toString(), donationMessage)
                    }

                    val alarmSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


                    val style: NotificationCompat.Style
                    if (TextUtils.isEmpty(richMessageUrl)) {
                        style = NotificationCompat.BigTextStyle()
                            .setBigContentTitle(messageTitle)
                            .bigText(messageDetail)
                    } else {
                        val image = try
                        {
                            val url = URL(richMessageUrl)
                            val connection: HttpURLConnection? =
                                FirebasePerfUrlConnection.instrument(url.openConnection()) as (HttpURLConnection)
                            connection!!.doInput = true
                            connection?.connect()
                            val input: InputStream? = connection?.inputStream
                            BitmapFactory.decodeStream(input);
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null;
                        }
                        style = if (image != null) {
                            NotificationCompat.BigPictureStyle().bigPicture(image)
                        } else {
                            NotificationCompat.BigTextStyle()
                                .setBigContentTitle(messageTitle)
                                .bigText(messageDetail)
                        }
                    }

                    val builder = NotificationCompat.Builder(context, "DONATION_CHANNEL")
                    builder
                        .setSmallIcon(R.drawable.white_notification, 0)

                    builder.setStyle(style)

                    builder.setAutoCancel(true)
                        .setSound(alarmSound)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)

                    builder.setContentTitle(messageTitle)
                    builder.setContentText(messageDetail)

                    builder.setContentIntent(pendingIntent)

                    // The id is recorded after posting so clearNotifications can cancel it. The
                    // next message is taken three seconds later from mainLayout's handler.
                    NotificationManagerCompat.from(context).notify(notiId, builder.build())
                    notificationIds.add(notiId);
                    incBinding.mainLayout.postDelayed({ decrementPendingCount() }, 3000L);
                }
                else {
                    LogUtil.logDebug("d0", "showNotification : skip ----- ");
                    decrementPendingCount();
                }
            }

        } else {
            // Overlay path: the same dequeue and skip rule as the notification path, but the
            // result is drawn into incBinding.
            val message: DonationMetadata = dequeue()
                LogUtil.logDebug("d0", "showAlert");
            if (!needAlertToBeShown()) {
                decrementPendingCount()
            } else {
                incBinding.donation = message
                incBinding.highlighted = true
                incBinding.amountView.isSelected = true
                incBinding.fromView.text = message.fromNameHtml()
                incBinding.toView.text = message.toNameHtml()
                // Background, text colour and ribbon come from the donation's product index, so a
                // message without data keeps the previous message's styling.
                message.data?.apply {
                    incBinding.alertLayout.setBackgroundResource(this.getDonationAlertBgRsIdByProductIdx())
                    incBinding.descView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            this.getDonationAlertTxtColorRsIdByProductIdx()
                        )
                    )
                    incBinding.amountView.setBackgroundResource(this.getDonationAlertRibbonRsIdByProductIdx())
                }
                // The icon animation is loaded as a GIF into amountIcon through
                // AnimatedImageTarget, independent of the animator set below.
                Glide
                    .with(incBinding.amountIcon.context)
                    .asGif()
                    .load(message.data?.getDonationAlertAnimRsIdByProductIdx())
                    .into(AnimatedImageTarget(incBinding.amountIcon))

                val mainAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_1)
                mainAnimator.setTarget(incBinding.mainLayout)

                val profileAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.open_and_distance)
                profileAnimator.setTarget(incBinding.profileLayout)

                val fromViewAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_2)
                fromViewAnimator.setTarget(incBinding.fromView)

                val titleIconAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_3)
                titleIconAnimator.setTarget(incBinding.titleIcon)

                val toViewAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_4)
                toViewAnimator.setTarget(incBinding.toView)

                val descViewAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_5)
                descViewAnimator.setTarget(incBinding.descView)

                val amountIconAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_6)
                amountIconAnimator.setTarget(incBinding.amountIcon)

                // Reuses the same animator resource as amountIconAnimator, so the amount view and
                // its icon move identically.
                val amountViewAnimator =
                    AnimatorInflater.loadAnimator(context, R.animator.rotate_and_alpha_6)
                amountViewAnimator.setTarget(incBinding.amountView)

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    mainAnimator,
                    profileAnimator,
                    fromViewAnimator,
                    titleIconAnimator,
                    toViewAnimator,
                    descViewAnimator,
                    amountIconAnimator,
                    amountViewAnimator
                )
                // The listener receives this queue. It is the only hook after the animations in
                // this path, since nothing here calls decrementPendingCount for a shown overlay.
                animatorSet.addListener(AnimationEndListener(this))

                animatorSet.start()
            }
        }
    }

    companion object {
        /**
         * Value pendingCount returns to on reset and stop, meaning no alert may be taken.
         */
        const val INITIAL_COUNT = 0

    }

    /**
     * Wraps a Kotlin function as a LiveData observer so it can be registered and later removed
     * through the stored fields.
     */
    class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality follows the wrapped function, so two wrappers of the same function compare
         * equal; hashCode uses the same function to stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }

}
