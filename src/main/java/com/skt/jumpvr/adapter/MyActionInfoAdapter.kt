/*
 * Shows a single attendance card once `data` is set, and fills it with today's reward amount, the
 * stage-day text and a nested vertical list of action buttons. `onCreateViewHolder` stores the
 * parent's context, and the web view, error popup and coupon mission helpers all start activities
 * or dialogs from that context. So those helpers may only be called after a holder has been
 * created. `viewCallbackListener` must be assigned before the first bind, because binding reads
 * it.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.skt.jumpvr.BR
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.CommonWebViewActivity
import com.skt.jumpvr.activity.CouponMissionActivity
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.action.ButtonShowInfo
import com.skt.jumpvr.model.action.MyActionInfo
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.formatWithPattern
import com.skt.jumpvr.viewmodel.MyActionViewModel
import app.databinding.AttendanceBinding

class MyActionInfoAdapter(
    private val myActionViewModel: MyActionViewModel,
    private val glide: RequestManager
): RecyclerView.Adapter<MyActionInfoAdapter.ViewHolder>() {

    interface ViewCallbackListener{
        fun onClick(view: View)
    }
    lateinit var viewCallbackListener: ViewCallbackListener

    /**
     * Created once and reused on every bind, so each bind replaces the nested list's contents
     * instead of building a new adapter.
     */
    val myActionInfoListAdapter : InfoListAdapter by lazy {
        InfoListAdapter(
        )
    }

    lateinit var data: MyActionInfo

    lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            AttendanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            glide
        )
    }

    /**
     * Returns 0 until `data` is assigned, so `onBindViewHolder` never reads the uninitialized
     * lateinit; after that there is exactly one card.
     */
    override fun getItemCount() = if (::data.isInitialized) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = this.data

        holder.binding.apply {
            setVariable(BR.viewModel, myActionViewModel)
            val context = root.context
            // Reading this lateinit throws if no listener was assigned before binding.
            this.setButtonInfoAdapter(this@MyActionInfoAdapter.viewCallbackListener)

            this.todayRewardValue.text = context.getString(
                R.string.amount,
                data.todayRewardAmtInfo?.todayRewardAmt?.formatWithPattern()
            )

            this.attendanceDescription.text = context.getString(
                R.string.stage_days,
                data.attendCheckInfo?.maxStageDays?.toString()
            )

            // 22sp 글자 크기 기준으로 -0.2pt 자간 적용
            val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, context.resources.displayMetrics)
            // `letterSpacing` is measured in ems, so the -0.2pt gap in pixels is divided by the
            // 22sp size in pixels. For example, at xdpi 320 and scaled density 2, -0.2pt is about
            // -0.89px and 22sp is 44px, which gives about -0.020em.
            this.todayRewardValue.letterSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, -0.2f, context.resources.displayMetrics) / textSize

            buttonInfoList.adapter = myActionInfoListAdapter
            buttonInfoList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


            val buttonShowInfo = data.buttonShowInfo
            LogUtil.logError("MyActionInfoAdapter", "[JUMPVRM-6725] buttonShowInfo")
            // 노출 여부가 "Y"인 버튼만 목록에 추가
            val differList: MutableList<ButtonShowInfo> = ArrayList<ButtonShowInfo>()
            // A null button list leaves `differList` empty, so the nested list is cleared rather
            // than left stale.
            if (buttonShowInfo != null) {
                for (b in buttonShowInfo) {
                    if (b.btnShowYn == "Y") {
                        differList.addAll(
                            listOf(b)
                        )
                    }
                }
            }
            myActionInfoListAdapter.submitList(differList)
            // A fresh click listener wrapping this adapter is assigned on every bind.
            myActionInfoListAdapter.viewCallbackListener = InfoClickListener(this@MyActionInfoAdapter)
        }
    }

    /**
     * The extras are read by `CommonWebViewActivity`; auth mode is forced off and the close button
     * is forced on for every page opened from here.
     */
    fun openWebView(title: String?, url: String?, ga_pageName: String?) {
        val intent = Intent(context, CommonWebViewActivity::class.java).apply {
            putExtra("WEB_VIEW_URL", url)
            putExtra("WEB_AUTH_MODE", false)
            putExtra("WEBVIEW_TITLE", title)
            putExtra("WEB_CLOSE_BUTTON",true)
            putExtra("WEB_PAGE_NAME", ga_pageName)
        }

        context.startActivity(intent)
    }

    /** Network error popup for a button tapped offline; MyActionInfoDialogListener closes it. */
    fun showErrorPopup() {
        LogUtil.logDebug("MyActionInfoAdapter", "showErrorPopup")
        ConfirmDialog2(context, context.getString(R.string.lbl_network_error), "", context.getString(R.string.ok)).apply {
            listener = MyActionInfoDialogListener(this@MyActionInfoAdapter)
            show()
        }
    }

    /** Opens the coupon mission list with the view model's coupon missions, as MyActionFragment does. */
    fun showCouponMission() {
        context.startActivity(Intent(context, CouponMissionActivity::class.java).apply {
            putExtra("VIEW_TITTLE", context.getString(R.string.card_coupon_first))
            // When the view model holds no coupon mission value yet, this extra is null.
            putExtra("COUPON_DATA", myActionViewModel.couponMissionList.value?.cpnMissionList)
        })
    }

    inner class ViewHolder(val binding: AttendanceBinding, glide: RequestManager): RecyclerView.ViewHolder(binding.root)

    companion object{
        const val DEFAULT_POSITION = 0
    }
}
