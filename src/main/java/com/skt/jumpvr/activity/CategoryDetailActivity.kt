/*
 * Shows one category's partner entries as a vertical list and lets the user open a partner page or
 * leave. The CategoryList arrives as a serializable intent extra. handleIntent stores it in
 * categoryList before onCreate binds it to the layout and feeds its ptrshEnpList to a
 * PtrshEnpListAdapter. Taps come back through two callback objects: the back listener, handed to
 * the binding, and the item listener, handed to the adapter. Both skip taps that DeviceUtil flags
 * as repeats and log an analytics event that reads categoryList. EdgeSpacingDecoration adds space
 * only above the first row and below the last.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.PtrshEnpListAdapter
import com.skt.jumpvr.model.specialland.CategoryList
import com.skt.jumpvr.model.specialland.PtrshEnpList
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import app.databinding.CategoryDetailBinding
import org.json.JSONException

class CategoryDetailActivity : BaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
        private val TAG: String = CategoryDetailActivity::class.java.simpleName
    }
    private var binding: CategoryDetailBinding? = null
    private var categoryList: CategoryList? = null

    interface BackListener {
        fun onBack()
    }

    private val backListener: BackListener = object : BackListener {
        override fun onBack() {
            // A tap that DeviceUtil.isDoubleClickDefault reports as a repeat returns before
            // anything is logged or the screen is closed.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            try {
                AnalyticsTracker.getInstance(this@CategoryDetailActivity).trackEvent(
                    "TAP_SLAND_MORE_BACK",
                    AnalyticsParams().apply { putParam("CATEGORY_TITLE", categoryList?.categoryName) }
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // finish runs after the try, so a JSONException from analytics is only printed and
            // never keeps the screen open.
            finish()
        }
    }

    private val itemClickListener: PtrshEnpListAdapter.CategoryDetailAdapterCallback = object :
        PtrshEnpListAdapter.CategoryDetailAdapterCallback {
        // Disabled rows and repeat taps return early. Otherwise the partner page is opened with
        // the entry's ptrshEnpNo and the category name, and only then is the tap logged.
        override fun onItemClick(disable: Boolean, ptrshEnpList: PtrshEnpList, categoryName: String?) {
            LogUtil.logDebug(
                TAG,
                "onClickItem $ptrshEnpList category[$categoryName]"
            )
            if (disable) {
                return
            }
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            val intent = Intent(
                this@CategoryDetailActivity,
                PartnershipLandActivity::class.java
            )
            intent.putExtra("PARTNER_NO", ptrshEnpList.ptrshEnpNo)
            intent.putExtra("CATEGORY_NAME", categoryName)
            startActivity(intent)

            try {
                AnalyticsTracker.getInstance(this@CategoryDetailActivity).trackEvent(
                    "TAP_SLAND_MORE_ITEM",
                    AnalyticsParams().apply {
                        putParam("CATEGORY_TITLE", categoryList?.categoryName)
                        putParam("ITEM_TITLE", ptrshEnpList.ptrshEnpName)
                    }
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.logDebug(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // handleIntent must run before the binding is built so that categoryList is already set
        // when it is assigned to binding.category.
        handleIntent(intent)
        LogUtil.logDebug(TAG, "initView")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail)
        binding!!.category = categoryList
        binding!!.callback = backListener
        val adapter = PtrshEnpListAdapter()
        adapter.categoryDetailAdapterCallback = itemClickListener
        // The adapter's emptyText is replaced only when the category has a name; a null name
        // leaves the adapter's own value.
        if (categoryList?.categoryName != null) {
            adapter.emptyText = categoryList?.categoryName!!
        }
        binding!!.categoryList.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        binding!!.categoryList.adapter = adapter

        val recyclerView: RecyclerView = binding!!.categoryList
        // Clearing first keeps exactly one EdgeSpacingDecoration on the list, even if decorations
        // were added before.
        ViewUtil.clearItemDecorations(recyclerView)
        binding!!.categoryList.addItemDecoration(EdgeSpacingDecoration())
        // A null ptrshEnpList is passed to the adapter unchanged.
        adapter.submitList(categoryList?.ptrshEnpList)
    }

    override fun onNewIntent(intent: Intent) {
        LogUtil.logDebug(TAG, "onNewIntent")
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        LogUtil.logDebug(TAG, "handleIntent $intent")
        // A null intent, or one without the CATEGORY_INFO extra, leaves categoryList as it was.
        if (intent == null) return
        if (intent.hasExtra("CATEGORY_INFO")) {
            // The cast throws if the extra's value is null or not a CategoryList.
            categoryList = (intent.extras?.getSerializable("CATEGORY_INFO")) as CategoryList
            LogUtil.logDebug(TAG, "categoryInfo $categoryList")
        }
    }

    /**
     * Gives the list 26 dp above its first row and 26 dp below its last row, and no space anywhere
     * else.
     */
    class EdgeSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // innerGap is 0 and serves both as the zero offset and as the index of the first row.
            val innerGap = 0
            outRect[innerGap, innerGap, innerGap] = innerGap
            val position = parent.getChildAdapterPosition(view)
            val spacing: Int =
                DisplayUtil.dpToPx(parent.context, 26)
            // With no adapter, itemCount is 0, so the last-row rule below can never match.
            val itemCount: Int = if (parent.adapter != null) {
                parent.adapter!!.itemCount
            } else {
                innerGap
            }
            // A view with no adapter position keeps the zero offsets set above.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // The first-row check runs first, so a one-item list gets only the top spacing:
            // position 0 returns here before the bottom rule is tried.
            if (position == innerGap) {
                outRect.top = spacing
                outRect.bottom = innerGap
                return
            }
            // Example: with 5 items, position 4 gets top 0 and a bottom offset of 26 dp converted
            // to pixels.
            if (itemCount > 0 && position == itemCount - 1) {
                outRect.top = innerGap
                outRect.bottom = spacing
                return
            }
            outRect.top = innerGap
            outRect.bottom = innerGap
        }
    }
}
