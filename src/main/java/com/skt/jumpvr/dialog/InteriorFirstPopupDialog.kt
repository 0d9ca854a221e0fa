/*
 * Bottom sheet popup that shows a point balance. onCreateView inflates a data-bound layout, binds
 * the balance read from the arguments, logs a view event carrying it and sets GoButtonListener as
 * the layout's callback; that listener logs a tap and dismisses the popup. The binding is public
 * and lateinit, so the listener relies on onCreateView having run first. After the view is
 * created, the system bars are hidden.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import app.databinding.PointConfirmPopupBinding

/**
 * The balance is a constructor argument, kept in the arguments so a fragment the framework
 * recreates shows the same balance.
 */
class InteriorFirstPopupDialog() : BaseBottomSheetDialogFragment() {

    constructor(pointBalance: Long) : this() {
        arguments = Bundle().apply { putLong(KEY_POINT_BALANCE, pointBalance) }
    }

    /**
     * requireArguments throws if the fragment has no arguments. getLong returns 0 when the bundle
     * exists but lacks the key.
     */
    private val pointBalance: Long get() = requireArguments().getLong(KEY_POINT_BALANCE)

    companion object {
        private const val KEY_POINT_BALANCE = "KEY_POINT_BALANCE"
    }

    /**
     * Contract for the layout's popupCallback; onCreateView fills it with a GoButtonListener.
     */
    interface ButtonClickListener {
        fun onButtonClick(view: View)
    }

    private val tag = InteriorFirstPopupDialog::class.simpleName
    lateinit var binding: PointConfirmPopupBinding

    override fun getTheme(): Int {
        return R.style.Theme_CommonDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtil.logInfo(tag, "onCreateView")

        binding = DataBindingUtil.inflate<PointConfirmPopupBinding>(inflater, R.layout.dialog_my_space_deco_guide, container, false)
        binding.amount = pointBalance

        AnalyticsTracker
            .getInstance(context)
            .trackEventWithProperties(
                "VIEW_IFHOME_INTERIORFIRST_POPUP",
                AnalyticsParams().apply {
                    put("PNT_BALANCE", pointBalance)
                }
            )

        binding.popupCallback = GoButtonListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
    }
}
