package com.skt.jumpvr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogAttendanceBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.RoomObserver
import com.skt.jumpvr.adapter.AttendInfoTextAdapter
import com.skt.jumpvr.adapter.AttendanceAdapter
import com.skt.jumpvr.model.action.AttendanceData
import java.text.DecimalFormat

/**
 * Daily attendance popup: seven day cells up to today's stage, the points held and the info
 * texts. With allowDismissAll any touch closes it; the back key always does.
 */
class AttendanceDialog(val store: AttendanceData) : DialogFragment() {
    lateinit var binding: DialogAttendanceBinding
    val adapter = AttendanceAdapter(store)
    var allowDismissAll = false

    /**
     * Read once by AttendanceScrollTask: true shows today's cell finished, false plays it.
     */
    var shouldAnimate = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_attendance, container, false)
        dialog?.setOnKeyListener(AttendanceDialogKeyListener(this))
        // Opened again by the user (dismiss-all allowed), today's cell is shown as already done.
        shouldAnimate = allowDismissAll
        if (allowDismissAll) {
            binding.clRoot.setOnTouchListener(RoomObserver(this, 3))
        }
        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvTitle1.text = store.attendText.attendTopText
        binding.tvTitle2.text = store.attendText.attendTitle
        binding.tvTitle3.text = store.attendText.attendSubTitle
        binding.tvAttendDay.text = (store.maxStageDays ?: 0).toString()

        val format = DecimalFormat("#,###")
        binding.tvGoodsFreeAmount.text = format.format(store.pntList?.firstOrNull { it.pntType == "PNT" }?.pntAmt ?: 0.0)
        binding.tvGoodsZemAmount.text = format.format(store.pntList?.firstOrNull { it.pntType == "STN" }?.pntAmt ?: 0.0)
        binding.tvRetentionAmt.visibility = if (store.retentionAmtInfo?.retentionAmt != null) View.VISIBLE else View.GONE

        // Six one-span cells and a two-span last cell fill two rows of four.
        binding.rvAttendance.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = AttendanceSpanSizeLookup(this@AttendanceDialog)
        }
        binding.rvAttendance.adapter = adapter
        binding.rvAttendance.post(AttendanceScrollTask(this, binding.rvAttendance))

        val infoAdapter = AttendInfoTextAdapter()
        binding.rvAttendanceInfoText.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttendanceInfoText.adapter = infoAdapter
        infoAdapter.submitList(store.attendText.attendInfoText)
        return binding.root
    }
}
