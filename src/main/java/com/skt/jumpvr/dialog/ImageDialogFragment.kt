/*
 * Shows a full-screen popup with a transparent background for an event reward. The image URL goes
 * to the binding, and the stone amount is formatted into both the reward amount text and the HTML
 * description. Tapping the close image dismisses the dialog, and both values come in through the
 * constructor.
 */
package com.skt.jumpvr.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.skt.jumpvr.R
import app.databinding.PointShopEventPopupBinding

class ImageDialogFragment(private val imageUrl: String, private val addtionalStone: String) :
    DialogFragment() {

        companion object {
            const val DEFAULT_VALUE = 0
        }
    lateinit var binding: PointShopEventPopupBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is configured before anything is inflated, because requestFeature must run
        // before the window's content is set or the window throws.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pointshop_first_charge_event_dialog, container, false)
        binding.setRewardText(imageUrl)

        binding.eventRewardAmount.text = activity?.getString(R.string.point_shop_event_reward_amount, addtionalStone)
        // If the fragment has no activity, the description falls back to empty text rather than
        // passing null to fromHtml.
        binding.eventDescription.text = Html.fromHtml(activity?.getString(R.string.point_shop_event_description, addtionalStone) ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
