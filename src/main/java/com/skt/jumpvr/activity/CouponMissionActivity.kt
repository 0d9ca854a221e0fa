/*
 * Lists coupon missions that arrive as a serializable ArrayList under the COUPON_DATA extra in a
 * RecyclerView, and shows how many there are. The title bar is hidden or filled from the
 * VIEW_TITTLE extra, and the CLOSE_BUTTON extra swaps the back button for a close button that
 * finishes the activity. getCouponMissions reads the intent again on each call, so it is used for
 * both the log and the list. Item clicks go to a CouponMissionItemClickListener bound to this
 * activity.
 */
package com.skt.jumpvr.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.skt.sktbslib.R
import com.skt.jumpvr.adapter.MissionCouponAdapter
import com.skt.jumpvr.model.action.CouponMission
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.disableChangeAnimations
import app.databinding.ActivityCouponMissionBinding

class CouponMissionActivity : BaseActivity() {

    private lateinit var couponMissionBinding: ActivityCouponMissionBinding
    private val adapter = MissionCouponAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponMissionBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_mission)
        initBackButton(R.id.buttonBack)

        if (title == null) {
            // Otherwise the title text comes from the VIEW_TITTLE extra, spelled as it is here.
            couponMissionBinding.titleLayout.titleLayout.visibility = View.GONE
        } else {
            couponMissionBinding.titleLayout.commonTitle.text = intent.getStringExtra("VIEW_TITTLE")
        }

        // 닫기 버튼 사용 시 뒤로가기 버튼 대신 표시
        if (intent.getBooleanExtra("CLOSE_BUTTON", false)) {
            // The back button is hidden and the close button shown, so only one of them is
            // visible.
            couponMissionBinding.titleLayout.buttonBack.visibility = View.GONE
            couponMissionBinding.titleLayout.buttonClose.apply {
                visibility = View.VISIBLE
                setOnClickListener { finish() }
            }
        }

        LogUtil.E("CouponMissionActivity", "[JUMPVRM-6725] initTestData() :: couponData = ${getCouponMissions()}")

        with(couponMissionBinding.rvCouponList) {
            adapter = this@CouponMissionActivity.adapter
            // If the extra is missing or not an ArrayList, nothing is submitted and the list stays
            // empty.
            getCouponMissions()?.let {
                this@CouponMissionActivity.adapter.listDiffer.submitList(it)
            }
            disableChangeAnimations()
        }

        // The count is read from the adapter right after the list is submitted.
        couponMissionBinding.setMissionCount(adapter.itemCount)

        adapter.viewCallbackListener = CouponMissionItemClickListener(this)
    }

    /**
     * API 33+ uses the typed getSerializableExtra with ArrayList; older versions use the untyped
     * call. Both casts check only the list type, not the element type, so a wrong type gives null.
     */
    fun getCouponMissions(): ArrayList<CouponMission>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra("COUPON_DATA", ArrayList::class.java) as? ArrayList<CouponMission>
    } else {
        intent.getSerializableExtra("COUPON_DATA") as? ArrayList<CouponMission>
    }
}
