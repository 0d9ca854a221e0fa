/*
 * Shows the media items passed in the launching intent as swipeable pages with one indicator dot
 * per item, and in edit mode lets the user remove items and save. onCreate reads the serialized
 * media list, the audio-disabled ids and the edit flag, then gives that same list and id list to
 * PostMediaAdapter, so removals made in mediaRemoveListener change the list the adapter pages
 * over. Page selection writes adapter.currentPosition, which updateIndicators reads to mark the
 * selected dot. Both exits set currentPosition to -1 and call refreshVideoItem with the previous
 * page before returning audio-disabled ids; only the save confirmation also returns deleted ids.
 */
package com.skt.jumpvr.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.skt.sktbslib.R
import com.skt.jumpvr.adapter.PostMediaAdapter
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.PostMediaDetailBinding

/**
 * 미디어 상세 페이징
 */
class PostMediaDetailActivity : BaseActivity() {
    lateinit var binding: PostMediaDetailBinding
    lateinit var adapter: PostMediaAdapter
    lateinit var mediaList: ArrayList<Media>
    /**
     * Seeded from the intent and shared with the adapter; whatever it holds when the screen closes
     * is returned as audioDisabledList.
     */
    private val audioDisabledIds = mutableListOf<String>()
    /**
     * Ids of media removed on this screen, in removal order; returned as deletedList only when the
     * save dialog is confirmed.
     */
    private val deletedIds = mutableListOf<String>()

    companion object {
        private const val TAG = "PostMediaDetailActivity"
    }

    private val clickListener = object : ClickListener {
        override fun onClick(view: View) {
            if (DeviceUtil.isDoubleClickDefault()) return

            when (view.id) {
                R.id.close_image -> {
                    onBackPressed()
                }
                R.id.save_text -> {
                    // Confirming saves and returns both id lists; cancelling goes through
                    // onBackPressed, which returns only audio-disabled ids.
                    val dialog = ConfirmDialog2(
                        this@PostMediaDetailActivity,
                        this@PostMediaDetailActivity.getString(R.string.save_changes),
                        this@PostMediaDetailActivity.getString(R.string.delete_media),
                        this@PostMediaDetailActivity.getString(R.string.end)
                    )
                    dialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
                        override fun onConfirm(dialog: DialogInterface) {
                            dialog.dismiss()

                            // The page is captured before currentPosition is reset so
                            // refreshVideoItem gets the page that was showing.
                            val pos = adapter.currentPosition
                            adapter.apply {
                                currentPosition = -1
                                refreshVideoItem(pos)
                            }

                            val intent = Intent()
                            // Copied into fresh ArrayLists because putStringArrayListExtra takes
                            // ArrayList, not MutableList.
                            intent.putStringArrayListExtra("audioDisabledList", ArrayList(audioDisabledIds))
                            intent.putStringArrayListExtra("deletedList", ArrayList(deletedIds))

                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        override fun onCancel(dialog: DialogInterface) {
                            dialog.dismiss()

                            // Leaves through the back path, so deletedIds are not put in the
                            // result.
                            onBackPressed()
                        }
                    }
                    dialog.show()
                }
            }
        }
    }

    private val mediaRemoveListener = object : MediaRemoveListener {
        override fun onMediaRemoved(media: Media) {
            if (DeviceUtil.isDoubleClickDefault()) return

            // contains and indexOf use Media equality, so removal depends on how Media compares.
            if (mediaList.contains(media)) {
                val index = mediaList.indexOf(media)
                mediaList.remove(media)
                deletedIds.add(media.id)
                // Read after mediaList.remove, so the index is compared with the reduced count:
                // with 3 items, removing index 2 leaves a count of 2, 2 >= 2 holds, and the
                // selection moves to 1.
                val itemCount = adapter.itemCount
                // removing the last page moves the selection to the page before it
                if (index >= itemCount) {
                    val pos = adapter.currentPosition
                    adapter.apply {
                        currentPosition = index - 1
                        refreshVideoItem(pos)
                    }
                }
                adapter.notifyItemRemoved(index)

                // When one item remains after a removal, the whole adapter is rebound instead of
                // relying on the single removal notice.
                if (itemCount == 1) {
                    adapter.notifyDataSetChanged()
                }
                // Any removal enables saving.
                binding.saveText.isEnabled = true
                // currentPage receives the remaining item count, not a page index.
                binding.currentPage = mediaList.size
                updateIndicators()
            } else {
                LogUtil.logDebug(TAG, "cannot remove item...")
            }
        }
    }

    private var editMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PostMediaDetailBinding>(this, R.layout.activity_post_media_detail)
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_CREATE_POSTING_IMG_2_DETAIL", null)

        // The launching intent must carry mediaList; the cast has no fallback if it is missing.
        mediaList = intent.getSerializableExtra("mediaList") as ArrayList<Media>
        val audioDisabledList = intent.getStringArrayListExtra("audioDisabledList")
        audioDisabledList?.forEach {
            audioDisabledIds.add(it)
        }
        // Defaults to view-only mode when the flag is absent.
        editMode = intent.getBooleanExtra("isEditMode", false)

        binding.currentPage = mediaList.size
        binding.setLoaded(editMode)
        binding.mediaItem = clickListener
        adapter = PostMediaAdapter(
            mediaList,
            audioDisabledIds,
            mediaRemoveListener,
            editMode
        )

        binding.mediaPager.adapter = adapter
        binding.mediaPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the adapter's current page in step with the pager so the indicator dots and
            // the exit paths use the visible page.
            override fun onPageSelected(position: Int) {
                adapter.apply {
                    currentPosition = position
                }
                updateIndicators()
            }
        })

        val widthPixels = DisplayUtil.getScreenWidth(this)
        // The height excludes 56dp, so the usable area is the screen minus that strip.
        val heightPixels = DisplayUtil.getScreenHeight(this) - DisplayUtil.dpToPx(this, 56)
        // The smaller side sets the width of the count text and the indicator row: on a 1080 by
        // 2340 screen where 56dp is 168px, the height is 2172 and minPx is 1080.
        val minPx = minOf(widthPixels, heightPixels)

        adapter.thumbnailSize = minOf(widthPixels, heightPixels)

        // Posted so the layout parameters exist before they are changed; the cast requires
        // countText's parent to be a RelativeLayout.
        binding.countText.post {
            if (editMode) {
                binding.countText.layoutParams = (binding.countText.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = minPx
                }
            } else {
                binding.countText.layoutParams = (binding.countText.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = DisplayUtil.dpToPx(this@PostMediaDetailActivity, 48)
                    marginEnd = 0
                }
            }
        }

        // The cast requires indicatorLayout's parent to be a ConstraintLayout.
        binding.indicatorLayout.post {
            binding.indicatorLayout.layoutParams =
                (binding.indicatorLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = minPx
                }
        }

        // Draws the first set of dots; later page changes and removals redraw them.
        updateIndicators()

        // Only a landscape start hides the system UI; a later rotation does not call this again
        // from here.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
        }
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    interface MediaRemoveListener {
        fun onMediaRemoved(media: Media)
    }

    /**
     * On R and newer the status bars are hidden through the insets controller and can be shown
     * again by a swipe; older versions get the same immersive sticky fullscreen result through
     * systemUiVisibility flags.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun hideSystemUI() {
        LogUtil.logDebug(TAG, "hideSystemUI()")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.setVisible(true)
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
            window.insetsController!!.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        } else {
            binding.setVisible(true)
            window.decorView.fitsSystemWindows = false
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Rebuilds every dot on each call, sharing one LayoutParams with 2dp side margins, and selects
     * the dot whose index equals adapter.currentPosition; a position of -1 selects none.
     */
    private fun updateIndicators() {
        val margin = DisplayUtil.dpToPx(this, 2)
        val indicatorParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        indicatorParams.marginStart = margin
        indicatorParams.marginEnd = margin

        binding.indicatorLayout.removeAllViews()

        for (i in 0 until mediaList.size) {
            val indicator = ImageView(this)
            indicator.setBackgroundResource(R.drawable.bg_page_indicator)
            indicator.layoutParams = indicatorParams
            indicator.isSelected = (i == adapter.currentPosition)
            binding.indicatorLayout.addView(indicator)
        }
    }

    /**
     * The page is captured before the reset so refreshVideoItem gets it; the result carries only
     * audio-disabled ids.
     */
    override fun onBackPressed() {
        val pos = adapter.currentPosition
        adapter.apply {
            currentPosition = -1
            refreshVideoItem(pos)
        }

        val intent = Intent()
        intent.putStringArrayListExtra("audioDisabledList", ArrayList(audioDisabledIds))
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
