/*
 * Shows a karaoke score card with the song, cover image and today's date, and lets the user save
 * it as an image or cancel. A ten-second CountDownTimer started in onCreate closes the dialog on
 * its own, and both button actions cancel it first. Saving restyles the card for capture, then
 * posts SaveCardRunnable, which draws the card into a bitmap, stores it in the gallery and
 * dismisses. The overridden dismiss notifies the DismissListener before the window closes.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import analytics.AnalyticsParams
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ImageUtil
import app.databinding.ScoreShareBinding
import app.karaoke.KaraokeNativeService
import java.text.SimpleDateFormat
import java.util.Date

class KaraokeScoreBoardDialog(
    private val context: Context,
    private val listener: DismissListener,
    private val imageUrl: String?,
    private val song: Song?
) : Dialog(context) {
    /**
     * Bound to the layout through setShareItem in onCreate, so the layout's buttons call these
     * methods.
     */
    interface ScoreActionListener {
        fun onSaveClicked()
        fun onCancelClicked()
    }

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Assigned in onCreate; any access before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScoreShareBinding
    private lateinit var dateString: String

    private val actionListener = object : ScoreActionListener {
        override fun onSaveClicked() {
            com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeScoreBoardDialog]", "[onSaveClicked]")
            // Cancelling first keeps the timer's onFinish from dismissing the dialog while the
            // card is being captured.
            countDownTimer.cancel()
            binding.contents.background = null
            binding.contents.setBackgroundColor(Color.WHITE)
            binding.llBtn.visibility = View.INVISIBLE
            binding.imgLogo.visibility = View.VISIBLE
            // Posting defers the capture to a later message on the handler's looper, after this
            // click handler returns with the buttons hidden and the logo shown.
            handler.post(SaveCardRunnable(this@KaraokeScoreBoardDialog))
        }

        override fun onCancelClicked() {
            val ctx = getContext()
            val score = KaraokeNativeService.getInstance().pendingState
            val properties = AnalyticsParams().apply {
                put("SCORE", score)
            }
            com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : TAP_KARAOKE_SCORE_CANCEL, val : $properties")
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithProperties("TAP_KARAOKE_SCORE_CANCEL", properties)

            countDownTimer.cancel()
            // Sends the VIEW-style analytics first, then stops the timer so onFinish cannot call
            // dismiss a second time.
            dismiss()
        }
    }
    override fun dismiss() {
        com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeScoreBoardDialog]", "[dismiss]")
        // The listener is told before super.dismiss, so it runs even while the window is still on
        // screen.
        listener.onDismiss()
        super.dismiss()
    }

    override fun onBackPressed() {
        // With the dialog not cancelable, super.onBackPressed does not close it; the explicit
        // timer cancel and dismiss do.
        super.onBackPressed()
        countDownTimer.cancel()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and handed to setContentView below.
        binding = DataBindingUtil.inflate<ScoreShareBinding>(LayoutInflater.from(context), R.layout.dialog_karaoke_score_board, null, false)

        binding.imgLogo.visibility = View.GONE

        binding.setShareItem(actionListener)

        // Back presses and outside touches do not cancel it through Dialog's default handling;
        // onBackPressed and the buttons close it instead.
        setCancelable(false)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The attributes are read, changed and reassigned so the window applies the new
            // animation style.
            val manager = this.attributes
            manager.windowAnimations = R.style.LandDialogAnimation
            this.attributes = manager

            setGravity(Gravity.CENTER)
        }

        val date = Date(System.currentTimeMillis())
        // Formats as a four-digit year, two-digit month and two-digit day separated by dots, using
        // the default locale.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        dateString = dateFormat.format(date)

        // With no URL, the image view keeps whatever the layout gives it.
        if (imageUrl != null) {
            val thumbnail: ImageView = binding.imgScore
            Glide.with(thumbnail.context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.player_thumbnail_empty))
                .transform(CenterCrop(), RoundedCorners(DisplayUtil.dpToPx(thumbnail.context, 10)))
                .into(thumbnail)
        }

        if (song != null) {
            binding.tvSongTitle.text = song.title
            binding.tvArtist.text = song.song
        }
        binding.tvTime.text = dateString

        // Started after the views are filled, so the ten seconds count from creation.
        countDownTimer.start()

        run {
            val ctx = getContext()
            val score = KaraokeNativeService.getInstance().pendingState
            val properties = AnalyticsParams().apply {
                put("SCORE", score)
            }
            com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : VIEW_KARAOKE_SCORE, val : $properties")
            AnalyticsTracker.getInstance(ctx)
                .trackEventWithProperties("VIEW_KARAOKE_SCORE", properties)
        }
    }

    /**
     * Draws the prepared score card into a bitmap, saves it to the gallery and closes the dialog.
     */
    class SaveCardRunnable(private val dialog: KaraokeScoreBoardDialog) : Runnable {
        override fun run() {
            val card = dialog.binding.contents
            // The bitmap takes the card's current laid-out size; Bitmap.createBitmap throws
            // IllegalArgumentException if either dimension is zero.
            val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
            card.draw(Canvas(bitmap))
            ImageUtil.saveToGallery(dialog.context, bitmap, "karaoke_score_" + System.currentTimeMillis() + ".png")
            dialog.dismiss()
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog.
     */
    private val handler = Handler()

    override fun show() {
        // super.show() creates the dialog if needed, which runs onCreate, so binding is set before
        // the buttons are made visible.
        super.show()
        binding.llBtn.visibility = View.VISIBLE
    }

    /**
     * Runs for 10000 ms with a tick every 1000 ms. onTick logs the remaining seconds rounded: 9400
     * ms becomes 9.4 and logs 9. onFinish dismisses once the time runs out.
     */
    private val countDownTimer = object : CountDownTimer(10000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeScoreBoardDialog]", "time : " + Math.round(millisUntilFinished / 1000.0f))
        }

        override fun onFinish() {
            com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeScoreBoardDialog]", "finished")
            dismiss()
        }
    }
}
