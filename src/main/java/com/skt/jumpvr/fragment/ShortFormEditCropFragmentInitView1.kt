/*
 * Sets up the short-form crop screen from the first clip in the list, writing results into the
 * owning fragment's fields rather than returning them. It reads the video's height and width,
 * reduces them by their greatest common divisor into the default ratio string, then builds a muted
 * ExoPlayer on the video surface that starts once the view is posted.
 */
package com.skt.jumpvr.fragment

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.skt.jumpvr.R
import com.skt.jumpvr.model.shortformeditor.VideoData
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.gcd

private class ShortFormEditCropFragmentInitView1(
	private val owner: ShortFormEditCropFragment
) : Function1<List<VideoData>, Unit> {

	override operator fun invoke(videoDataList: List<VideoData>) {
		val self = owner
		// 동영상 가로세로 값 가져오는 부분
		val retriever = MediaMetadataRetriever()
		try {
			retriever.setDataSource(self.context, Uri.parse((videoDataList[0].path)))
			// A missing metadata value makes !! throw; the catch then skips the ratio setup, but
			// the player is still built below.
			val value1: String = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
			self.videoHeight = value1.toInt()
			val value2: String = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
			self.videoWidth = value2.toInt()

			//비율 구하기

			//값들 중에 최대공약수를 구한다.
			val d = if (self.videoHeight != 0) gcd(self.videoHeight, self.videoWidth % self.videoHeight) else self.videoWidth
			self.defaultRatio = "" + self.videoWidth / d + ":" + self.videoHeight / d
			self.selectedRatio = self.getString(R.string.short_form_edit_ratio_original)
			LogUtil.logDebug(ShortFormEditCropFragment.TAG, "Video original ratio : " + self.defaultRatio)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			retriever.release()
		}
		self.ratioLabel = videoDataList[0].path
		val binding = self.binding
		val player = ExoPlayer.Builder(binding.root.context).build()
		player.setMediaItem(MediaItem.fromUri((self.ratioLabel)))
		player.setVideoSurfaceView(binding.videoView)
		// Deferred until the surface view has run its layout pass; the touch listener, prepare and
		// muted play are applied together there.
		binding.videoView.post {
			binding.touchLayer.setOnTouchListener(PlayPauseTouchListener(self))
			player.prepare()
			player.play()
			player.volume = 0f
		}
		self.player = player
		player.addListener(ReplayOnEndPlayerListener(owner))
		// Returning false leaves touches on the video view unconsumed.
		binding.videoView.setOnTouchListener { v: View?, event: MotionEvent? -> false }
	}
}
