/*
 * Bottom sheet that shows an artist lounge event popup built from one PopupInfo. onCreateView
 * inflates the data-bound layout and hands it the popup info and a PopupButtonClickListener, which
 * reads popupInfo back from this fragment. onViewCreated then logs the view event and hides the
 * system bars.
 */
package com.skt.jumpvr.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.kpop.PopupInfo
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import androidx.databinding.DataBindingUtil
import app.databinding.DialogKpopHotelEventBinding

class PopupDialogFragment(val popupInfo: PopupInfo) : BaseBottomSheetDialogFragment() {
    private val TAG = PopupDialogFragment::class.simpleName
    private lateinit var binding: DialogKpopHotelEventBinding

    interface PopupButtonListener {
        fun onClick(v: View)
    }

    /**
     * Supplies PopupDialogFragment's own style in place of the base sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.PopupDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtil.logInfo(TAG, "onCreateView")
        // Inflated against the container without attaching; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_kpop_hotel_event, container, false)
        binding.setPopupInfo(popupInfo)
        // Lets the main text scroll inside its own bounds when it is longer than the view.
        binding.mainText.movementMethod = ScrollingMovementMethod()
        // The listener keeps a reference to this fragment to read popupInfo and to dismiss it.
        binding.setDialogCallback(PopupButtonClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.getInstance(context).trackEventWithProperties(
            "VIEW_ARTISTLOUNGE_EVENT_POPUP",
            AnalyticsParams().apply {
                put("ARTIST_GRP_NO", popupInfo.artistGrpNo)
                put("ARTIST_GRP_NAME", popupInfo.artistGrpName)
                put("EVENT_NO", popupInfo.popupNo)
            }
        )
        // Called after the view exists, once the event has been logged.
        hideSystemBars()
    }
}
