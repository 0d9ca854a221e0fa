/*
 * Shows hot items split into category tabs, each backed by a list fragment in a ViewPager2, with a
 * row of filter radio buttons built at runtime. onCreate reads the requested category from the
 * intent, binds the layout and wires the tab, page and filter listeners, then initData collects
 * the menu response from the view model. A successful result rebuilds the radio buttons and tabs,
 * creates one HotItemListFragment per menu and selects the tab whose menuType equals category. A
 * failed flow instead sets the binding's selectedIndex, filterText and isVisible from the error.
 * The category and filter fields are shared state, read when the fragments are created.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.fragment.HotItemListFragment
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemFilterData
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemMenuData
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.CardDialogCheckChangeListener
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.PostDetailViewModel
import app.databinding.CategoryTabBinding
import font.TypefaceLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch

class HotItemActivity : BaseActivity() {

    companion object {
        /**
         * Fallback tab index when category matches no menu, and the scroll target used by
         * applyFilter.
         */
        const val DEFAULT_POSITION = 0
    }

    val tag: String = javaClass.simpleName

    private val viewModel by viewModels<PostDetailViewModel>()

    lateinit var binding: CategoryTabBinding

    var pagerAdapter: HotItemPagerAdapter? = null

    var loadJob: Job? = null

    /**
     * menuType of the tab to open first; when no menuType equals it, the first tab is selected.
     */
    var category = ""
    /**
     * Passed to checkFilter and handed to every fragment when it is created.
     */
    var filter = ""
    var menuList = mutableListOf<HomeHotItemMenuData>()
    var filterList = mutableListOf<HomeHotItemFilterData>()
    /**
     * JSON of the whole menu response, given unchanged to each fragment.
     */
    var menuListJson = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // category stays unchanged when the extra is absent.
        intent.extras?.let { bundle ->
            if (bundle.containsKey(HotItemListFragment.EXTRA_CATEGORY)) {
                category = bundle.getString(HotItemListFragment.EXTRA_CATEGORY, "")
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_item)
        binding.filterListener = clickListener

        initBackButton(R.id.btn_back)

        binding.filterRadioGroup.setOnCheckedChangeListener(HomeSpaceMapper(this, 0))

        val tabListener = HotItemTabListener(this)
        binding.categoryTabs.apply {
            setPadding(0, 0, 0, 0)
            removeOnTabSelectedListener(tabListener)
            addOnTabSelectedListener(tabListener)
        }

        // 좌우 swipe 방식으로 tab 이동 금지.
        binding.viewPager.isUserInputEnabled = false
        // ViewPager2 keeps up to four pages alive on each side of the current one, so nearby
        // fragments are not recreated when the tab changes.
        binding.viewPager.offscreenPageLimit = 4
        val pageListener = HotItemPageListener(this)
        binding.viewPager.registerOnPageChangeCallback(pageListener)

        AnalyticsTracker.getInstance(this).trackEvent("VIEW_ITEM_DETAIL", null)
        subscribe()
        initData()
    }

    private fun subscribe() {
        LogUtil.logDebug(tag, "subscribe")
    }

    private fun initData() {
        LogUtil.logDebug(tag, "initData")

        // Hides the error area before loading; only the catch branches set it back to true.
        binding.isVisible = false

        // Cancels an earlier load so two collections cannot both add tabs and radio buttons.
        loadJob?.cancel()
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED and
        // suspends it otherwise.
        loadJob = lifecycleScope.launchWhenCreated {
            viewModel.getMenuList()
                .catch { e ->
                    if (e is RespEmptyThrowable) {
                        LogUtil.logDebug(tag, "RespEmptyThrowable = ${e.msg}, ${e.imageRsId}")
                        // In these branches selectedIndex carries a drawable resource id taken
                        // from the error.
                        binding.selectedIndex = e.imageRsId
                        binding.filterText = e.msg
                        binding.isVisible = true

                    } else if (e is RespStatusThrowable) {
                        LogUtil.logDebug(tag, "RespStatusThrowable = ${e.status} , ${e.msg}, ${e.imageRsId}")
                        binding.selectedIndex = e.imageRsId
                        binding.filterText = e.msg
                        binding.isVisible = true

                    } else {
                        LogUtil.logDebug(tag, "Error = $e")
                        binding.selectedIndex = R.drawable.ic_no_pc
                        binding.filterText = getString(R.string.unknown_error)
                        binding.isVisible = true

                    }
                }
                .collect { result ->
                    LogUtil.logDebug(tag, "initData : result = $result")

                    // Serialized from the raw result, before the lists below are copied out of it.
                    menuListJson = JsonHelper.getJsonString(result)
                    // A null list in the result leaves the previous contents in place.
                    result.menuList?.run {
                        menuList.clear()
                        menuList.addAll(this)
                    }
                    result.filterList?.run {
                        filterList.clear()
                        filterList.addAll(this)
                    }

                    val fragments = mutableListOf<Fragment>()

                    // Old buttons are removed first so a reload does not stack a second set.
                    binding.filterRadioGroup.removeAllViews()
                    filterList.forEachIndexed { index, item ->
                        val view = RadioButton(this@HotItemActivity)
                        val text = item.itemTypeName ?: ""
                        val type = filterList[index]?.itemType ?: ""
                        view.apply {
                            setText(text)
                            tag = type
                            setBackgroundResource(R.drawable.filter_selector)
                            setTextColor(ContextCompat.getColor(context, R.color.filter_text))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            typeface = TypefaceLoader.loadTypeface(context, R.font.galmuri14)
                            gravity = Gravity.CENTER
                            buttonDrawable = null

                            // Width estimate: 8dp for each digit or char in the range 'A'..'z',
                            // 12dp for any other char, plus 16dp. Example: a name of two Latin
                            // letters and one Hangul syllable gives 8 + 8 + 12 + 16 = 44dp.
                            var pixel = 0
                            text.forEach {
                                if (it in '0'..'9') {
                                    pixel += DisplayUtil.toPx(context, 8)
                                } else if (it in 'A'..'z') {
                                    pixel += DisplayUtil.toPx(context, 8)
                                } else {
                                    pixel += DisplayUtil.toPx(context, 12)
                                }
                            }
                            pixel += DisplayUtil.toPx(context, 16) // padding

                            layoutParams = LinearLayout.LayoutParams(pixel, LinearLayout.LayoutParams.MATCH_PARENT)
                                .apply {
                                    marginEnd = DisplayUtil.toPx(context, 8)
                                }

                            setOnCheckedChangeListener(CardDialogCheckChangeListener(this))
                        }
                        binding.filterRadioGroup.addView(view)
                    }

                    // Must run after the buttons are added, since checkFilter looks them up by
                    // child index.
                    checkFilter(filter)

                    // Each tab is inserted at its menu index without being selected; the fragment
                    // list is built in the same order, so tab index equals page index.
                    menuList.forEachIndexed { index, item ->
                        binding.categoryTabs.apply {
                            addTab(
                                newTab().setText(item.menuName),
                                index,
                                false
                            )
                        }

                        val type = item.menuType ?: ""
                        fragments.add(
                            HotItemListFragment.getInstance(
                                type,
                                filter,
                                menuListJson
                            )
                        )
                    }

                    // The adapter holds this fixed list, so a new load needs a new adapter.
                    pagerAdapter = HotItemPagerAdapter(fragments, this@HotItemActivity)
                    binding.viewPager.adapter = pagerAdapter

                    // Example: menuTypes [A, B, C] with category "B" gives 1; category "X" gives
                    // -1, which takeUnless turns into null, so DEFAULT_POSITION 0 is used.
                    var position =
                        menuList.map { it.menuType }.indexOf(category)
                            .takeUnless { it < 0 }
                            ?: DEFAULT_POSITION

                    LogUtil.logDebug(
                        tag,
                        "categoryParam = $category, categoryIdx = $position"
                    )

                    // getTabAt returns null when there are no tabs, in which case nothing is
                    // selected.
                    binding.categoryTabs.getTabAt(position)?.select()
                }
        }
    }

    // Checks the radio button of the given filter type, or the first one if it is not in the list.
    private fun checkFilter(filter: String) {
        // Same fallback as the tab position: an unknown filter checks the first button.
        val filterIdx =
            filterList.map { it.itemType }.indexOf(filter)
                .takeUnless { it < 0 }
                ?: 0

        LogUtil.logDebug(tag, "checkFilter : filterIdx = $filterIdx")

        // Guards an empty filter list, where index 0 has no child to check.
        if (binding.filterRadioGroup.childCount > filterIdx) {
            (binding.filterRadioGroup.getChildAt(filterIdx) as RadioButton).isChecked = true
        }
    }

    /**
     * Serves prebuilt fragments, so createFragment returns the same instance for a position rather
     * than a new one.
     */
    class HotItemPagerAdapter(val fragments: List<Fragment>, activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size

        /**
         * Sets the filter on the page at index, scrolls its list to the top only if its view
         * exists, then reloads that fragment; binding and initData here belong to the fragment,
         * not the activity.
         */
        fun applyFilter(index: Int, _filter: String) {
            (fragments[index]).let { fragment ->
                if (fragment is HotItemListFragment) {
                    fragment.apply {
                        this.filter = _filter
                        view?.let { binding.recyclerView.scrollToPosition(DEFAULT_POSITION) }
                        initData()
                    }
                }
            }
        }
    }

    /**
     * Handler bound to the layout as filterListener; rapid repeat taps are dropped by the
     * double-click check before the view id is examined.
     */
    private val clickListener = object : ClickListener {
        override fun onClick(view: View) {
            LogUtil.logDebug(tag, "onClick : view = $view")

            if (DeviceUtil.isDoubleClickDefault()) {
                LogUtil.logDebug(tag, "onClick : isDoubleClick true")
                return
            }

            when (view.id) {
                else -> {
                }
            }
        }
    }
}
