/*
 * Shows a tabbed ranking screen with one pager page per item name from the view model and a tab
 * strip bound to the pager. onCreate binds the layout to the view model and subscribes to its
 * LiveData. Loading state drives a progress dialog, errors go to the RetrofitResponse handlers,
 * position events open a profile popup, and clicks trigger back, share or store actions. The list
 * is requested in onPostCreate, after every observer exists, and pages and tabs are built when
 * itemNames emits a non-empty list.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsParams
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.fragment.PlayItemRankingFragment
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.PlayItemRankingViewModel
import app.databinding.PlayItemRankingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayItemRankingListActivity : BaseActivity() {
    /**
     * Kept as a Lazy and read through the viewModel getter below, so the view model is created on
     * first access.
     */
    private val viewModelLazy = viewModels<PlayItemRankingViewModel>()

    /**
     * The popup is created only when the first position event arrives.
     */
    private val profilePopupLazy by lazy {
        ProfilePopup(this)
    }

    private lateinit var binding: PlayItemRankingBinding

    /**
     * Held so onDestroy can detach it; it stays null until item names arrive.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_playitem_ranking_list)
        binding.lifecycleOwner = this

        // Assigned before the observers so the layout bindings use the same instance that
        // onPostCreate later loads.
        binding.viewModel = viewModel

        viewModel.title.value = getString(R.string.main_menu_ranking)

        // Sent on every onCreate, so a recreated activity sends it again.
        MyActionInstanceRepository.getInstance().requestMissionInstance2(this,
            "HOME_RANKING_FISHING", "MAIN_PAGE")


        // true shows the progress dialog; false hides it by calling hideLoadingProgressByKey with
        // a null key.
        viewModel.isLoading.observe(this) {
            if (it) {
                ActivityDialogs.showLoadingProgress(this)
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        // Null error events are ignored.
        viewModel.errorEvent.observe(this) {
            it?.let {
                RetrofitResponse.handleError(this, it)
            }
        }

        viewModel.responseErrorEvent.observe(this) { data ->
            RetrofitResponse.handleResponse(this, data)
        }

        viewModel.positionEvent.observe(this) { data ->
            profilePopupLazy.showPopup(data)
        }

        // The emitted view is compared against binding views, so clicks from any other view do
        // nothing.
        viewModel.viewEvent.observe(this) { view ->
            if (view == binding.topLayout.backButtonView) {
                finish()
            } else if (view == binding.topLayout.shareButtonView) {
                // The theme name and number of the selected item are tracked before the deeplink's
                // current value is shared.
                val tracking = AnalyticsTracker.getInstance(this)
                val params = AnalyticsParams().apply {
                    put(
                        "CLICK_PATH",
                        "DETAIL_PLAYRANK"
                    )// 클릭 버튼에 따라 출력될 이벤트명 (DETAIL_PLAYRANK)
                    put(
                        "THEME_NAME",
                        viewModel.getSelectedItemName()
                    ) // 테마명
                    put(
                        "THEME_NO",
                        viewModel.getSelectedPlayItemId()
                    ) //  테마 번호
                }
                tracking.trackEvent("TAP_DETAIL_SHARE", params)
                ViewUtil.shareText(this, viewModel.deeplinkLive.value)
            } else if (view == binding.moveIfHomeText) {
                val tracking = AnalyticsTracker.getInstance(this)
                val params = AnalyticsParams().apply {
                    put(
                        "BTN_ID",
                        viewModel.getPlayItemIdAt(viewModel.selectedIndex.value ?: 0)
                    )// 사용자가 클릭한 액션 버튼 명 또는 아이디
                    put(
                        "BTN_NAME",
                        getString(R.string.play_item_detail_action_if_home)
                    )// 해당 이벤트 버튼의 아이디 이름
                }
                tracking.trackEvent("TAP_DETAIL_PLAYRANK_ACTION_BTN", params)

                // landLink is non-null asserted here, so a null value throws.
                landLink!!.openIfHomeStore(
                    hashMapOf(
                        "playitemId" to viewModel.getSelectedPlayItemId()
                    )
                )
            }
        }

        viewModel.itemNames.observe(this) { names ->
            if ((names?.size ?: 0) > 0) {
                val initialTabIndex = INITIAL_TAB_INDEX
                // Creates one fragment per name index: three names give fragments with
                // PlayItemTypeParams 0, 1 and 2. A null list gives no fragments.
                val adapter = PagerFragmentAdapter(names?.indices?.map {
                    PlayItemRankingFragment().apply {
                        arguments = Bundle().apply {
                            putInt(
                                "PlayItemTypeParams", it
                            )
                        }
                    }
                } ?: listOf(), this)

                binding.contentsPager.adapter = adapter
                // Swiping is off, so pages change only through the tabs.
                binding.contentsPager.isUserInputEnabled = false

                tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.contentsPager,
                    TabTitleConfigurator(names, this)
                ).apply {
                    attach()
                }
                binding.tabLayout.addOnTabSelectedListener(
                    TabSelectedListener(
                        this
                    )
                )

                if (intent.hasExtra("SelectPlayITemTabIndexParam")) {
                    val tempTabIndex = intent.getIntExtra("SelectPlayITemTabIndexParam", 0)
                    // Out-of-range values are ignored, e.g. index 5 with three names, and the tab
                    // stays at its default.
                    if (tempTabIndex >= 0 && tempTabIndex < (viewModel.itemNames.value?.size ?: 0)) {
                        // 잠시 지연 후 탭 선택
                        lifecycleScope.launch {
                            // Runs 100 ms later inside lifecycleScope, so it is cancelled if the
                            // activity is destroyed first.
                            delay(100L)
                            binding.tabLayout.selectTab(
                                binding.tabLayout.getTabAt(
                                    tempTabIndex
                                ),
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaching before the adapter is cleared stops the mediator from tracking the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.contentsPager.adapter = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called after onCreate, so every observer is registered before the results arrive.
        viewModel.getPlayItemListInfo()
    }

    /**
     * Reading this property creates the view model on first access.
     */
    val viewModel: PlayItemRankingViewModel
        get() = viewModelLazy.value
}
