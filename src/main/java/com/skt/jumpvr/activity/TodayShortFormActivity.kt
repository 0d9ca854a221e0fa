/*
 * Shows a "today" short-form screen: a horizontal theme strip on top and a three-column grid of
 * posts for the selected theme below. onCreate wires the share button and the grid spacing, then
 * registers observers on InviteViewModel's todayShortForm, eventTheme and likeError before calling
 * requestShortFormToday. When the theme list arrives, a one-time layout pass selects the theme
 * whose number came in the "evtThemeNo" extra. Tapping a theme calls getEventTheme2. Each
 * eventTheme emission rebuilds the grid, the theme info and the action button. actionButtonType
 * and deepLink are state shared between these callbacks and the click handlers.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsParams
import app.databinding.EventThemeInfoBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.EvtThemeAdapter
import com.skt.jumpvr.adapter.ShortFormAdapter
import com.skt.jumpvr.model.dataset.response.EvtThemeData
import com.skt.jumpvr.model.dataset.response.EvtThemeInfoData
import com.skt.jumpvr.model.dataset.response.PostData
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LinearLayoutCalculator.LinearSpacingDecoration
import com.skt.jumpvr.viewmodel.InviteViewModel
import kotlin.jvm.internal.Ref

class TodayShortFormActivity : BaseActivity() {
    private val TAG = "TodayShortFormActivity"
    lateinit var binding: EventThemeInfoBinding
    lateinit var viewModel: InviteViewModel
    /**
     * Holds the deep link from the latest eventTheme emission; the share sheet reads it when
     * tapped, so it stays empty until the first theme arrives.
     */
    var deepLink = ""

    enum class ActionButtonType {
        I_SING_TOO,
        TRY_EFFECT,
        MAKE_VIDEO,
        NONE;
    }

    /**
     * Set by each eventTheme emission; the post click handler reads it at tap time to build the
     * META_TAG value.
     */
    var actionButtonType = ActionButtonType.NONE
    var adapter: EvtThemeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_shortform)
        binding.actionClickListener = ActivityClickListener(this, 0)
        // Starts at -1 until a theme arrives, when it is replaced by the grid's item count.
        binding.actionType = -1
        binding.topLayout.buttonShare.visibility = View.VISIBLE
        binding.topLayout.buttonShare.setOnClickListener {
            val multipleActionBottomSheetDialogFragment = MultipleActionBottomSheetDialogFragment.newInstance(deepLink, getString(R.string.share_title))
            multipleActionBottomSheetDialogFragment.show(supportFragmentManager, "MultipleActionBottomSheetDialogFragment")
        }

        // Three columns with 3dp spacing; this matches the 6dp (two gaps) subtracted when itemSize
        // is computed below.
        binding.rlTodaySfContentList.addItemDecoration(LinearSpacingDecoration(
            this,
            3,
            DisplayUtil.dpToPx(
                this,
                3f
            ),
            false
        ))

        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)

        // 전체화면 너비
        val itemSize = (DisplayUtil.getRealScreenWidth(this) - DisplayUtil.dpToPx(this, 6f)).div(3)
        Log.d(TAG, "DistanceUtil.getRealScreenWidth(this@TodayShortFormActivity)  = ${DisplayUtil.getRealScreenWidth(this)} ")
        Log.d(TAG, "itemSize = $itemSize" )

        // -1 means no theme was requested, and the first theme is then selected.
        val getEventThemeNo = intent.getLongExtra("evtThemeNo", -1L)

        Log.d(TAG, "getEventThemeNo = $getEventThemeNo" )

        // requestMissionInstance2 sits outside the null check, so it runs on every emission,
        // including null ones.
        viewModel.eventTheme.observe(this, Observer {
            if (it != null) {
                val themePostList: ArrayList<PostData> = it.postList as ArrayList<PostData>
                val shortFormAdapter =
                    ShortFormAdapter(
                        themePostList as List<PostData>,
                        itemSize
                    )
                // CLEAR_TOP plus SINGLE_TOP reuse an existing ContentsEndActivity in the task
                // instead of stacking a new one.
                shortFormAdapter.onItemClickListener = { data: PostData, index: Int ->
                    val intent = Intent(this, ContentsEndActivity::class.java)
                    intent.putExtra("mbrPostNo", data.mbrPostNo)
                    intent.putExtra("evtThemeNo", it.evtThemeInfo.evtThemeNo)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)

                    AnalyticsTracker.getInstance(this).trackEvent("TAP_DETAIL_SFORM",
                        AnalyticsParams().apply {
                            put("ORDER_IDX", index)
                            put("THEMA_ID", it.evtThemeInfo.evtThemeNo)
                            put("THEMA_NAME", it.evtThemeInfo.evtThemeName)
                            // Uses the actionButtonType field, which the when block below sets
                            // from this same emission before any tap can happen.
                            put("META_TAG", resolveMetaTag(actionButtonType, it.evtThemeInfo))
                        })


                }
                binding.rlTodaySfContentList.adapter = shortFormAdapter
                binding.rlTodaySfContentList.visibility = View.VISIBLE
                binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.DONE)

                // isLoading is false only when the thumbnail, market description and description
                // are all null or empty. For example, a thumbnail URL with both descriptions blank
                // still gives true.
                binding.isLoading =
                    !(it.evtThemeInfo.evtThemeThumbnailUrl.isNullOrEmpty() &&
                            it.evtThemeInfo.evtThemeMarketDesc.isNullOrEmpty() &&
                            it.evtThemeInfo.evtThemeDesc.isNullOrEmpty())
                deepLink = it.evtThemeInfo.evtThemeDeepLink
                // Blank descriptions are turned into null before binding; isLoading was already
                // computed, and the change would not alter its result anyway.
                it.evtThemeInfo.apply {
                    if (this.evtThemeMarketDesc == "") this.evtThemeMarketDesc = null
                    if (this.evtThemeDesc == "") this.evtThemeDesc = null
                }
                binding.eventThemeInfo = it.evtThemeInfo
                // actionType becomes the number of posts, so 0 means an empty theme.
                binding.actionType = shortFormAdapter.itemCount

                // Every branch of the when below assigns label exactly once, which lets it be a
                // val. The branch's value is stored in actionButtonType.
                val label: String
                (when {
                    // Source checks come before the effects check. A theme whose source is
                    // "ifkaraoke" and that also has effects gets I_SING_TOO, not TRY_EFFECT.
                    it.evtThemeInfo.source == "ifkaraoke" -> {
                        label = getString(R.string.i_sing_too)

                        binding.llActionButton.visibility = View.VISIBLE
                        binding.ivActionIcon.visibility = View.VISIBLE

                        ActionButtonType.I_SING_TOO
                    }
                    it.evtThemeInfo.source == "iffourcut" -> {
                        label = getString(R.string.i_make_video_too)
                        binding.llActionButton.visibility = View.VISIBLE
                        binding.ivActionIcon.visibility = View.GONE

                        ActionButtonType.MAKE_VIDEO
                    }
                    it.evtThemeInfo.effects != null && it.evtThemeInfo.effects.isNotEmpty() -> {
                        label = getString(R.string.try_effect)
                        binding.llActionButton.visibility = View.VISIBLE
                        binding.ivActionIcon.visibility = View.GONE

                        ActionButtonType.TRY_EFFECT
                    }
                    else -> {
                        // With no action the button is hidden and the label is empty; the click
                        // listener is still attached below.
                        label = ""
                        binding.llActionButton.visibility = View.GONE

                        ActionButtonType.NONE
                    }
                }).let {
                    actionButtonType = it
                }

                binding.tvActionButtonText.setText(label)

                // The label is passed inside a Ref.ObjectRef holder along with the theme info for
                // this emission.
                binding.llActionButton.setOnClickListener(TodayShortFormButtonClickListener(this, it.evtThemeInfo, Ref.ObjectRef<String>().apply { element = label }))
            }

            MyActionInstanceRepository.getInstance().requestMissionInstance2(this, "HOME_SHORTFORM_TODAY", "MAIN_PAGE")
        })

        viewModel.todayShortForm.observe(this, Observer {
            if (it != null) {
                // Each todayShortForm emission replaces the strip adapter, and the field copy
                // keeps a reference to it.
                val themeAdapter = EvtThemeAdapter(it.evtThemeList as ArrayList<EvtThemeData>).apply {
                    onThemeSelected = { evtThemeData: EvtThemeData?, index: Int ->
                        if (evtThemeData != null){
                            // Scrolls using the adapter's selectedPosition rather than the index
                            // argument, so the tapped theme is pinned to the left edge.
                            val layoutManager = binding.rlEventThemeList.layoutManager
                            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedPosition, 0)

                            viewModel.getEventTheme2("SHORTFORM", evtThemeData.evtThemeNo)

                            AnalyticsTracker.getInstance(this@TodayShortFormActivity).trackEvent("TAP_DETAIL_SFORM_THEMA",
                                AnalyticsParams().apply {
                                    put("ORDER_IDX", index)
                                    put("THEMA_ID", evtThemeData.evtThemeNo)
                                    put("THEMA_NAME", evtThemeData.evtThemeName)
                                })
                        }
                    }
                }
                adapter = themeAdapter
                binding.rlEventThemeList.adapter = themeAdapter

                // Runs after the strip has laid out, then removes itself, so the initial selection
                // happens only once per emission.
                binding.rlEventThemeList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // For example, with theme numbers [10, 20, 30] and an extra of 20 the
                        // index becomes 1. With an extra that matches nothing, or -1, it stays 0.
                        var index = 0
                        if (getEventThemeNo > -1L) {
                            for (i in it.evtThemeList.indices) {
                                if (getEventThemeNo == it.evtThemeList[i].evtThemeNo) {
                                    index = i
                                    break
                                }
                            }
                        }

                        binding.rlEventThemeList.scrollToPosition(index)

                        themeAdapter.selectedPosition = index
                        // Refreshes every row so the highlight moves to the new selectedPosition.
                        themeAdapter.notifyDataSetChanged()

                        // 화면에 조금 시간을 두고
                        val mHandler = Handler(Looper.getMainLooper())
                        // The 200 ms delay gives the first scroll and refresh time to settle; the
                        // offset-0 scroll then aligns the selected theme with the left edge.
                        mHandler.postDelayed({
                            val layoutManager = binding.rlEventThemeList.layoutManager as LinearLayoutManager
                            layoutManager.scrollToPositionWithOffset(themeAdapter.selectedPosition, 0)
                        }, 200)
                        binding.rlEventThemeList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        })

        // Only a true value acts: the grid is hidden and the error view is shown. A false value
        // leaves the screen as it is.
        viewModel.likeError.observe(this) {
            if (it) {
                binding.rlTodaySfContentList.visibility = View.GONE
                binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
            }
        }

       // The request is made after all observers are registered.
       viewModel.requestShortFormToday()
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_SFORM_CONTENTS", null)
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_SFORM_DETAIL", null)
    }

    /**
     * Maps the action type to the META_TAG analytics value. MAKE_VIDEO and I_SING_TOO report the
     * theme's own source. TRY_EFFECT always reports the fixed string "ifkaraoke", and NONE reports
     * an empty string.
     */
    fun resolveMetaTag(actionButtonType: ActionButtonType, evtThemeInfo: EvtThemeInfoData): String? {
        return when (actionButtonType) {
            ActionButtonType.MAKE_VIDEO,
            ActionButtonType.I_SING_TOO -> evtThemeInfo.source

            ActionButtonType.TRY_EFFECT -> "ifkaraoke"

            else -> ""
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
