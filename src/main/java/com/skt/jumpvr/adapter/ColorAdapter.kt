/*
 * Shows avatar item colours as circle swatches and marks the one that matches the chosen item.
 * colorCodes supplies the swatches. selectedCategoryKey picks which item of AvatarMyItemManager's
 * last stack is compared. Each bind reads that manager again, so after the key or the stack
 * changes the caller must notify the adapter before the marker moves. Taps go through a
 * ColorChangeHandler that is built around this adapter and set on each row's binding.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.custom.CircleView
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import app.databinding.CircleItemBinding

/**
 * 아바타 용품 칼라에 필요한 adapter
 */
class ColorAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var colorCodes: MutableList<String>? = ArrayList()
    var onColorPicked: ((category: String?, itemCode: String?) -> Unit)? = null
    var selectedCategoryKey: String? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so no position is bound while colorCodes is null.
        return colorCodes?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val swatchHolder = holder as ColorViewHolder
        val colorCode = colorCodes?.get(position)

        LogUtil.logDebug(TAG, "mapping color index=$position code=$colorCode")

        // White is drawn as a #DDDDDD outline instead of a filled circle. Any other code fills the
        // circle, and a null code falls back to black.
        if ("#FFFFFF" == colorCode) {
            swatchHolder.binding.circleView.setColor("#DDDDDD")
            swatchHolder.binding.circleView.setColorCircelType(CircleView.CircleType.STROKE)
        } else {
            swatchHolder.binding.circleView.setColor(colorCode ?: "#000000")
            swatchHolder.binding.circleView.setColorCircelType(CircleView.CircleType.SHAPE)
        }
        swatchHolder.binding.title = colorCode
        val handler: ColorClickListener = ColorChangeHandler(this)
        swatchHolder.binding.item = handler

        // The selection marker is shown only when the latest stack has an item in the chosen
        // category that matches this swatch; otherwise it is hidden.
        val selectedItem = AvatarMyItemManager.getInstance().lastStack.data
            .firstOrNull { it.categoryKey == selectedCategoryKey }
        if (selectedItem != null) {
            // The manager gets the code without its hash, so "#FF0000" becomes "FF0000". It also
            // gets the store item number of the item found for the category.
            val swatchHex = colorCode?.replace("#", "")
            val pickedCode = selectedItem.getStorItemNo()
            val isSelected = AvatarMyItemManager.getInstance().isMyItem(
                selectedCategoryKey,
                swatchHex,
                pickedCode
            )
            swatchHolder.binding.circleBg.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        } else {
            swatchHolder.binding.circleBg.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CircleItemBinding.inflate(inflater, parent, false)
        return ColorViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ColorViewHolder(val binding: CircleItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    interface ColorClickListener {
        fun onColorClick(color: String)
    }

    companion object {
        val TAG = ColorAdapter::class.simpleName
    }
}
