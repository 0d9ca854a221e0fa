/*
 * Shows a bottom sheet for picking languages from the repository list and reports the outcome
 * through a MutableLiveData the caller supplies. The no-argument constructor builds an inert
 * preview instance, and each lifecycle method returns early for it. onCreateView wraps each
 * language in a LandLanguageData whose ObservableBoolean starts from the preset list, and the
 * listener keeps selectedItems in step with those flags. Confirming posts Pair(true, selection)
 * and dismisses. onDismiss posts Pair(false, emptyList()) only while the result is still null.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ViewPredicate
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewFilter
import app.databinding.LandLanguageDialogBinding

class LandLanguageSelectBottomDialog : BottomSheetDialogFragment {

    /**
     * Row taps go to onClickLanguage, which toggles one entry; onClickSelect confirms the current
     * selection.
     */
    interface LanguageSelectListener {
        fun onClickLanguage(data: LandLanguageData)
        fun onClickSelect()
    }

    companion object {
        private val TAG = LandLanguageSelectBottomDialog::class.java.simpleName

    }

    var fromSearch: Boolean
    private lateinit var binding: LandLanguageDialogBinding
    private lateinit var adapter: LanguageAdapter
    private var result = MutableLiveData<Pair<Boolean, List<LandLang>>?>()
    private var minSelectCount = 1
    private var maxSelectCount = 2
    private var allLanguages: List<LandLang> // 전체 언어
    private var presetLanguages: List<LandLang>
    /**
     * Snapshot taken in onCreateView; the select button stays disabled while the current selection
     * equals it.
     */
    private var initialSelection: Set<LandLanguageData> = emptySet()
    private var items: List<LandLanguageData> = emptyList()
    private var selectedItems: MutableSet<LandLanguageData> = mutableSetOf()
    private val filter: ViewFilter
    private val listener = object : LanguageSelectListener {
        override fun onClickLanguage(data: LandLanguageData) {
            LogUtil.logInfo(TAG, "onClickLanguage:${data.landLang}")
            val prevState = data.select.get()
            val nextState = !prevState
            // Turning an item on while already at the limit depends on the limit. With a limit of
            // 1, the old choice is cleared and replaced, like a radio group. Otherwise a toast is
            // shown and the early return leaves all state unchanged; for example, with two already
            // chosen, tapping a third changes nothing.
            if (nextState && this@LandLanguageSelectBottomDialog.selectedItems.size == maxSelectCount) {
                when (maxSelectCount){
                    1 -> {
                        this@LandLanguageSelectBottomDialog.selectedItems.firstOrNull()
                            ?.also {
                                it.select.set(false)
                                this@LandLanguageSelectBottomDialog.selectedItems.remove(it)
                            }
                    }
                    else -> {
                        LogUtil.logVerbose(TAG, "onClickLanguage:maxSelect:${data.landLang}")
                        ToastManager.getInstance(requireContext())
                            .showToastResource(R.string.dialog_language_select_all_max)
                        return
                    }
                }
            }
            LogUtil.logVerbose(TAG, "onClickLanguage:maxSelect:${data.landLang}:next")
            if (!fromSearch) {
                AnalyticsTracker.getInstance(context)
                    .trackEvent("TAP_PRESET_LANGUAGE", null)
            }
            if (nextState)
                selectedItems.add(data)
            else
                selectedItems.remove(data)
            data.select.set(nextState)

            // 선택한 언어 항목들만 필터링
            val selectedLanguages = getSelectedLanguages()
            // Example with preset {A}: tapping B gives {A, B}, which has size 2 ≥ 1 and differs
            // from the start, so the button is enabled; tapping B again returns to {A}, which
            // matches the snapshot, so it is disabled.
            binding.setSelectAllEnabled(selectedLanguages.size >= minSelectCount && selectedItems != initialSelection)
            binding.setLanguages(selectedLanguages)
        }

        override fun onClickSelect() {
            LogUtil.logInfo(TAG, "onClickSelect")
            if (!fromSearch) {
                AnalyticsTracker.getInstance(context)
                    .trackEvent("TAP_PRESET_LANGUAGE_SAVE", null)
            }
            // Setting the result before dismiss means onDismiss finds a non-null value and does
            // not overwrite it with the cancel pair.
            result.value = Pair(true, getSelectedLanguages())
            dismiss()
        }
    }
    private val isPreview: Boolean

    // Live data which triggers dialog to be dismissed
    private val dismissSignal: LiveData<Boolean>?

    constructor() {
        isPreview = true
        filter = ViewPredicate.LANGUAGE_FILTER
        allLanguages = emptyList()
        presetLanguages = emptyList()
        dismissSignal = null
        fromSearch = false
    }

    /**
     * Search mode allows one choice from the list that includes the "with all" entries; preset
     * mode allows two from the plain list.
     */
    constructor(
        result: MutableLiveData<Pair<Boolean, List<LandLang>>?>,
        fromSearch: Boolean,
        presetLanguages: List<LandLang>,
        dismissSignal: LiveData<Boolean>? = null,
    ) : super() {
        isPreview = false
        this.result = result
        this.fromSearch = fromSearch
        this.maxSelectCount = if (!fromSearch) {
            2
        } else {
            1
        }
        filter = ViewPredicate.LANGUAGE_FILTER
        this.allLanguages = if (fromSearch) {
            RoomMeetupRepository.getInstance().landLangsWithAll
        } else {
            RoomMeetupRepository.getInstance().landLangs // 전체 언어
        }
        this.presetLanguages = presetLanguages
        this.dismissSignal = dismissSignal

        if (!fromSearch) {
            AnalyticsTracker.getInstance(context)
                .trackEvent("VIEW_LANGUAGELIST", null)
        }
    }

    /**
     * The result follows the order of items, not the order of taps; for example, items [A, B, C]
     * with C tapped before A gives [A, C].
     */
    fun getSelectedLanguages(): List<LandLang> {
        return items
            .filter { this@LandLanguageSelectBottomDialog.selectedItems.contains(it) }
            .map { it.landLang }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.logInfo(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // A preview never shows as a dialog, and onCreateView returns no view for it.
        if (isPreview) {
            setShowsDialog(false)
            return
        }
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Application_BottomSheetDialog)

        // dismissSignal is null in the preview constructor, so this observer is registered only when a caller passes one.
        dismissSignal?.observe(this) { isDismiss ->
            if (isDismiss) {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (isPreview) {
            return null
        }
        LogUtil.logInfo(TAG, "onCreateView")

        adapter = LanguageAdapter(viewLifecycleOwner, this.filter, this.listener)
        // Rebuilt on each view creation, so a recreated view starts again from presetLanguages and
        // not from earlier taps.
        this.items = allLanguages.map {
            LandLanguageData(
                it,
                ObservableBoolean(presetLanguages.contains(it))
            )
        }.toList()
        // Built from the same LandLanguageData objects that the adapter shows, so contains and remove
        // on the set match the items passed back through onClickLanguage.
        this.selectedItems = items.filter { it.select.get() }.toMutableSet()

        initialSelection = selectedItems.toSet()
        adapter.submitList(this@LandLanguageSelectBottomDialog.items)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_land_language_select_bottom, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The confirm flag follows fromSearch and does not change after this.
        binding.setConfirmEnabled(fromSearch)
        binding.setLanguages(getSelectedLanguages())
        binding.setListener(this.filter)
        binding.setDialogCallback(this.listener)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isPreview) {
            return
        }
        LogUtil.logInfo(TAG, "onDismiss")
        // A null value means onClickSelect did not run, so the caller receives false with an empty
        // list.
        if (result.value == null) {
            // dialog was not confirmed
            LogUtil.logVerbose(TAG, "onDismiss:false")
            result.value = Pair(false, emptyList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isPreview) {
            return
        }
        LogUtil.logInfo(TAG, "onViewCreated")
        // The adapter is attached here because binding only exists once onCreateView has inflated
        // it.
        binding.dialogList.adapter = this@LandLanguageSelectBottomDialog.adapter
        binding.dialogList.itemAnimator = null
    }

}
