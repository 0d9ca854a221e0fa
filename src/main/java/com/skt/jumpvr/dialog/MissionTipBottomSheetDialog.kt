/*
 * Shows a bottom sheet with an HTML title taken from tipType and a vertical list of tipItems.
 * onCreate applies the floating style and onCreateView inflates the layout. onViewCreated then
 * fills the title, attaches the lazily built MissionTipAdapter to the RecyclerView, hands it the
 * items and fixes the list height at 395 dp through a ConstraintSet.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MissionTipAdapter
import com.skt.jumpvr.model.action.MissionTipInfo
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.MissionTipBottomSheetBinding

/**
 * tipType selects the title string and is passed to the adapter, and tipItems becomes the
 * adapter's data.
 */
class MissionTipBottomSheetDialog(private val tipType: TipType, private val tipItems: List<MissionTipInfo>) : BottomSheetDialogFragment() {
    companion object {
        private val TAG: String = MissionTipBottomSheetDialog::class.java.simpleName
    }

    private lateinit var binding: MissionTipBottomSheetBinding
    /**
     * The Glide request manager is tied to this fragment, and the adapter is built with it on
     * first access in onViewCreated.
     */
    private val glide by lazy {
        Glide.with(this)
    }
    private val missionTipAdapter by lazy {
        MissionTipAdapter(tipType, glide)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies it when it creates its
        // dialog, which happens later.
        setStyle(STYLE_NORMAL, R.style.DialogBottomSheetFloating)
        LogUtil.logDebug(TAG, "onCreate() : TipType=$tipType, TipItemCount=${tipItems.size}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_misstion_tip_bottom, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtil.logDebug(TAG, "onDisMiss() : TipType=$tipType")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes this fragment to the layout's binding expressions.
        binding.setDialog(this@MissionTipBottomSheetDialog)

        val htmlStr = getString(tipType.titleRes)
        // The title resource may contain HTML markup, which is rendered in legacy mode.
        binding.tvDialogTitle.text = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)

        binding.rvTipList.apply {
            adapter = missionTipAdapter
            layoutManager = LinearLayoutManager(this@MissionTipBottomSheetDialog.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }

        // The whole tip list is bound as a single item at position 0
        missionTipAdapter.apply {
            // itemCount is read before data is replaced, so it reflects what the adapter held
            // before. A count of 0 leads to an insert notification at position 0, and any other
            // count leads to a change notification at 0.
            val startPosition = itemCount

            data = tipItems
            if(startPosition == 0) {
                notifyItemInserted(startPosition)
            } else {
                notifyItemChanged(0)
            }
        }

        ConstraintSet().apply {
            clone(binding.clContentLayout)
            // The list height is forced to 395 dp, converted to pixels for the current density,
            // whatever height the layout file gives it.
            this.constrainHeight(binding.rvTipList.id, DisplayUtil.dpToPx(context, 395))
            this.applyTo(binding.clContentLayout)
        }
    }
}
