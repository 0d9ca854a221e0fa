/*
 * Horizontal layer row in the short-form editor. It inflates one bound layout and configures it
 * per layer type. A VIDEO layer shows a horizontal list of bitmap thumbnails, while TEXT, STICKER
 * and FILTER layers get their own icon, title string and title background. Callers can read and
 * set the widths of the title area and the thumbnail list, and replace the title text.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.VideoAdapter
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormLayerType
import app.databinding.ShortFormThumbsBinding
import java.util.ArrayList

class ShortFormLayerView : LinearLayout {
    private val tag = ShortFormLayerView::class.java.simpleName
    lateinit var binding: ShortFormThumbsBinding
    /**
     * One adapter is created lazily and reused on every later setLayerType call.
     */
    private val videoAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.item_short_form_video_layer, this, true
        )
    }

    companion object {
        /** 썸내일 번호 */
        const val defaultIndex = 0
    }

    fun setLayerType(layerViewType: ShortFormLayerType, bitmaps: ArrayList<Bitmap>?) {
        // The type is passed to the binding first, and each branch below then sets only the views
        // that belong to that type.
        binding.setLayerType(layerViewType)

        when (layerViewType) {
            ShortFormLayerType.VIDEO -> {
                binding.rvVideoThumbsnail.run {
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // The bitmaps are submitted before the adapter is attached to the list.
                    videoAdapter.submitList(bitmaps)
                    adapter = videoAdapter

                    isFocusable = false
                }
            }
            ShortFormLayerType.TEXT -> {
                binding.ivLogo.setImageResource(R.drawable.icon_short_form_text)
                binding.tvTitle.text =
                    context.getString(R.string.label_short_form_category_text)

                binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.short_form_text_layer)
            }
            ShortFormLayerType.STICKER -> {
                binding.ivLogo.setImageResource(R.drawable.icon_short_form_sticker)
                binding.tvTitle.text =
                    context.getString(R.string.label_short_form_category_sticker)
                binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.short_form_sticker_layer)
            }
            ShortFormLayerType.FILTER -> {
                binding.ivLogo.setImageResource(R.drawable.icon_short_form_filter)
                binding.tvTitle.text =
                    context.getString(R.string.label_short_form_category_filter)
                binding.llTitle.background = ContextCompat.getDrawable(context, R.drawable.short_form_filter_layer)
            }
        }
    }

    /**
     * Returns the thumbnail list width when isMinWidth is true and the title width otherwise. Both
     * are laid-out widths, so they read 0 before the first layout pass.
     */
    fun getLayoutWidth(isMinWidth: Boolean): Int {
        return if (isMinWidth) {
            binding.rvVideoThumbsnail.width
        } else {
            binding.llTitle.width
        }
    }

    /**
     * 넓이 설정
     * */
    fun setWidthLayout(width: Int) {
        LogUtil.logDebug(tag, "setWidthLayout width : $width")

        // Changes the existing layoutParams in place and then reassigns them, which makes the view
        // apply the new width. The params must already exist, as they do once the layout is
        // inflated.
        binding.llTitle.apply {
            layoutParams = layoutParams.apply {
                this.width = width
            }
        }
    }

    /**
     * Overwrites the title set by setLayerType for TEXT, STICKER or FILTER layers.
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }
}
