/*
 * Binds the profile-edit screen's views to a MySpaceInfoEditViewModel. When one of four observed
 * LiveData sources changes, it sets one bit in mDirtyFlags, and requestRebind later runs
 * executeBindings, which snapshots and clears those bits and refreshes only the views whose mask
 * matches. Bits 0x1 to 0x8 track isChanged, idChangeState, originalProfileInfo and fieldErrors,
 * 0x10 tracks setViewModel and 0x20 is set by invalidateAll. Every mask tested in executeBindings
 * includes 0x20, so a full invalidation refreshes every view. Clicks on six views go through one
 * shared MySpaceInfoClickListener that forwards the tapped View to the view model's viewEvent.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.CustomNestedScrollView
import com.skt.jumpvr.viewmodel.MySpaceInfo
import com.skt.jumpvr.viewmodel.MySpaceInfoEditViewModel
import com.skt.jumpvr.viewmodel.ProfileInputKey
import com.skt.jumpvr.viewmodel.SpaceIDChangeState

/**
 * The private constructor receives the array built by mapBindings. Slots 1 to 24 feed the
 * superclass fields and slot 0 is the root ConstraintLayout, so the indices must match the layout
 * and sViewsWithIds. The 4 passed up is the number of local field ids that onFieldChange handles.
 */
class MySpaceInfoEditBinding private constructor ( _bindingComponent : DataBindingComponent? ,
 _root : View ,
 views : Array < Any ?> ): SpaceInfoEditBinding(_bindingComponent, _root,  4, views[1] as ImageView , views[24] as ImageView , views[18] as ConstraintLayout , views[23] as ConstraintLayout , views[22] as CustomNestedScrollView , views[13] as TextView , views[4] as TextView , views[9] as TextView , views[3] as TextView , views[15] as TextView , views[14] as TextView , views[16] as TextView , views[7] as TextView , views[6] as TextView , views[8] as TextView , views[17] as TextView , views[11] as TextView , views[12] as TextView , views[20] as TextView , views[19] as TextView , views[21] as View) {
    /**
     * Pending-change bits, read and written only under synchronized(this). It starts at -1 (all
     * bits set), and the invalidateAll call in init then replaces it with 0x20, so the first
     * executeBindings refreshes everything.
     */
    var mDirtyFlags: Long
    /**
     * Created lazily in executeBindings the first time a view model is present, then reused, so
     * each rebind points the same listener object at the current view model.
     */
    var clickListener: MySpaceInfoClickListener?
    val mTextTop: TextView
    /**
     * mTextTop, mTextMiddle and mTextBottom come from array slots 10, 2 and 5 in init. Only their
     * letter spacing is bound, and only when bit 0x20 is set.
     */
    val mTextMiddle: TextView
    val mTextBottom: TextView
    
    
    /**
     * Public entry point. mapBindings walks the root's hierarchy and fills a 25-slot array,
     * placing tagged views by index and the views listed in sViewsWithIds at their mapped slots 21
     * to 24.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25 , null, sViewsWithIds))

    init {
        this.mDirtyFlags = -1L
        this.clickListener = null
        // mapBindings located these views through their binding tags, so once mapping is done the
        // tags are cleared.
        this.backButton.setTag(null)
        this.mbtiLayout.setTag(null)
        (views[0] as ConstraintLayout).setTag(null)
        this.mTextTop = views[10] as TextView
        this.mTextTop.setTag(null)
        this.mTextMiddle = views[2] as TextView
        this.mTextMiddle.setTag(null)
        this.mTextBottom = views[5] as TextView
        this.mTextBottom.setTag(null)
        this.explainTitleText.setTag(null)
        this.idTitleText.setTag(null)
        this.nameTitleText.setTag(null)
        this.descText.setTag(null)
        this.explainText.setTag(null)
        this.explainDescText.setTag(null)
        this.explainErrorText.setTag(null)
        this.idText.setTag(null)
        this.idDescText.setTag(null)
        this.idErrorText.setTag(null)
        this.mbtiTitleText.setTag(null)
        this.nameText.setTag(null)
        this.nameErrorText.setTag(null)
        this.saveText.setTag(null)
        this.userMbtiText.setTag(null)
        // Storing the binding on the root under the library's dataBinding id lets lookups such as
        // DataBindingUtil.getBinding find this instance from the view; invalidateAll then
        // schedules the first bind.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Returns true while any change bit is set, including the 0x20 set during construction, until
     * executeBindings clears the bits.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Every mask in executeBindings contains 0x20, so the
     * bits this overwrites are covered by the full refresh anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L
        }
        requestRebind()
    }
    /**
     * Sets bit 0x10, which is in every view-model-dependent mask (0x31, 0x32, 0x34, 0x38, 0x30).
     * Swapping the view model therefore re-reads all four LiveData sources and rewires clicks,
     * while the letter-spacing block, which tests 0x20 only, is skipped.
     */
    override fun setViewModel (ViewModel: MySpaceInfoEditViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }
    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot used at registration: 0 isChanged, 1 idChangeState, 2 originalProfileInfo, 3
     * fieldErrors. Returning true asks the base class to schedule a rebind; unknown slots return
     * false.
     */
    public override fun onFieldChange (localFieldId : Int, _ViewModel : Any? , fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsChanged(_ViewModel as LiveData<*>? , fieldId)
            }
            1 -> {
                return onChangeViewModelIdChangeState(_ViewModel as LiveData<*>? , fieldId)
            }
            2 -> {
                return onChangeViewModelOriginalProfileInfo(_ViewModel as MutableLiveData<*>? , fieldId)
            }
            3 -> {
                return onChangeViewModelFieldErrors(_ViewModel as MutableLiveData<*>? , fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks bit 0x4; any other field id is
     * ignored. The same rule holds for the three handlers below.
     */
    private fun onChangeViewModelOriginalProfileInfo(ViewModelOriginalProfileInfo: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x2 drives the id field's enabled state and its description message.
     */
    private fun onChangeViewModelIdChangeState(ViewModelIdChangeState: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x1 drives only the save button's enabled state.
     */
    private fun onChangeViewModelIsChanged(ViewModelIsChanged: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x8 drives the three error texts and their visibility.
     */
    private fun onChangeViewModelFieldErrors(ViewModelFieldErrors: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * Reads the view model only for the bit groups that are dirty, then writes views in separate
     * blocks, so a change in one source touches only its own views. Locals keep their defaults
     * (null, false, 0) when the view model or a LiveData value is null, and those defaults are
     * still written to the views.
     */
    public override fun executeBindings (): Unit  {
        var dirtyFlags: Long = 0L
        // Snapshotting and zeroing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var viewModelIsChangedGetValue: Boolean? = null
        var isEmptyErrorExplain: Boolean = false
        var isEmptyErrorId: Boolean = false
        var isEmptyErrorName: Boolean = false
        var userIdViewModelOriginalProfileInfoGetValueUserId: String? = null
        var userNicknameViewModelOriginalProfileInfoGetValueUserNickname: String? = null
        var viewModel_idChangeStateGetValueMessage: String? = null
        var viewModelFieldErrors: LiveData<*>? = null
        var viewModelFieldErrorsGetValue: Map<*, *>? = null
        var errorIdViewModelFieldErrorsGetValueIdKey: String? = null
        var textUtilsIsEmptyErrorId: Int = 0
        var explainViewModelOriginalProfileInfoGetValueExplain: String? = null
        var errorExplainViewModelFieldErrorsGetValueExplainKey: String? = null
        var textUtilsIsEmptyErrorExplain: Int = 0
        var viewModel: MySpaceInfoEditViewModel? = this.viewModel
        // The ProfileInputKey keys are only needed to index fieldErrors, so they are resolved only
        // when bit 0x8, 0x10 or 0x20 is set.
        var explainKey: String? = if (((dirtyFlags and 0x38L) != 0L)) ProfileInputKey.EXPLAIN.key else null
        var mbtiViewModelOriginalProfileInfoGetValueMbti: String? = null
        var enabled: Boolean = false
        var idChange: Boolean = false
        var idKey: String? = if (((dirtyFlags and 0x38L) != 0L)) ProfileInputKey.ID.key else null
        var viewModelIsChanged: LiveData<Boolean>? = null
        var viewModelIdChangeState: LiveData<SpaceIDChangeState>? = null
        var viewModelIdChangeStateGetValue: SpaceIDChangeState? = null
        var viewModelOriginalProfileInfo: LiveData<*>? = null
        var viewModelOriginalProfileInfoGetValue: MySpaceInfo? = null
        var viewModelClickListener: MySpaceInfoClickListener? = null
        var nameKey: String? = if (((dirtyFlags and 0x38L) != 0L)) ProfileInputKey.NAME.key else null
        var errorNameViewModelFieldErrorsGetValueNameKey: String? = null
        var textUtilsIsEmptyErrorName: Int = 0
        // 0x3f covers all six change bits; when none is set, every view block below is skipped as
        // well.
        if (((dirtyFlags and 0x3fL) != 0L)) {

                if (((dirtyFlags and 0x31L) != 0L)) {
                        if (viewModel != null) {
                            viewModelIsChanged = viewModel.isChanged
                        }
                    // Registering slot 0 even with a null LiveData drops the observer on the
                    // previous view model's LiveData, so a stale source stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsChanged)


                    if (viewModelIsChanged != null) {
                            viewModelIsChangedGetValue = viewModelIsChanged.value
                        }
                    // A null isChanged value unboxes to false, so the save button stays disabled
                    // until the view model reports a change.
                    enabled = ViewDataBinding.safeUnbox(viewModelIsChangedGetValue)
                    if ((dirtyFlags and 0x31L) != 0L) {
                        if (enabled) {
                                dirtyFlags = dirtyFlags or 0x200L
                            }
                            else {
                                dirtyFlags = dirtyFlags or 0x100L
                            }
                    }
                }
                // With a null view model the listener local stays null, and the click block below
                // then sets null listeners on all six views.
                if (((dirtyFlags and 0x30L) != 0L)) {
                        if (viewModel != null) {
                                viewModelClickListener = clickListener
                                if (viewModelClickListener == null) {
                                    viewModelClickListener = MySpaceInfoClickListener()
                                    clickListener = viewModelClickListener
                                }
                            viewModelClickListener.value = viewModel
                        }
                }
                if (((dirtyFlags and 0x32L) != 0L)) {
                        if (viewModel != null) {
                            viewModelIdChangeState = viewModel.idChangeState
                        }
                    updateLiveDataRegistration(1, viewModelIdChangeState)


                    if (viewModelIdChangeState != null) {
                            viewModelIdChangeStateGetValue = viewModelIdChangeState.value
                        }
                    if (viewModelIdChangeStateGetValue != null) {
                            viewModel_idChangeStateGetValueMessage = viewModelIdChangeStateGetValue.message
                        }
                    // A null state counts as editable. For example, state null gives idChange
                    // true, so idText is enabled and idDescText is set to a null message.
                    idChange = viewModelIdChangeStateGetValue != SpaceIDChangeState.NOT_EDITABLE_ID
                    if ((dirtyFlags and 0x32L) != 0L) {
                        if (idChange) {
                                dirtyFlags = dirtyFlags or 0x800L
                            }
                            else {
                                dirtyFlags = dirtyFlags or 0x400L
                            }
                    }
                }
                if (((dirtyFlags and 0x34L) != 0L)) {
                        if (viewModel != null) {
                            viewModelOriginalProfileInfo = viewModel.originalProfileInfo
                        }
                    updateLiveDataRegistration(2, viewModelOriginalProfileInfo)


                    if (viewModelOriginalProfileInfo != null) {
                            // When originalProfileInfo holds null, the four profile strings stay
                            // null and the four texts are cleared.
                            viewModelOriginalProfileInfoGetValue = viewModelOriginalProfileInfo.value as MySpaceInfo?
                        }
                    if (viewModelOriginalProfileInfoGetValue != null) {
                            userIdViewModelOriginalProfileInfoGetValueUserId = viewModelOriginalProfileInfoGetValue.userId
                            userNicknameViewModelOriginalProfileInfoGetValueUserNickname = viewModelOriginalProfileInfoGetValue.userNickname
                            mbtiViewModelOriginalProfileInfoGetValueMbti = viewModelOriginalProfileInfoGetValue.mbti
                            explainViewModelOriginalProfileInfoGetValueExplain = viewModelOriginalProfileInfoGetValue.explain
                        }
                }
                if (((dirtyFlags and 0x38L) != 0L)) {
                        if (viewModel != null) {
                            viewModelFieldErrors = viewModel.fieldErrors
                        }
                    updateLiveDataRegistration(3, viewModelFieldErrors)


                    if (viewModelFieldErrors != null) {
                            viewModelFieldErrorsGetValue = viewModelFieldErrors.value as Map<*, *>?
                        }
                    if (viewModelFieldErrorsGetValue != null) {
                            // Each error is looked up by its input key, and a key missing from the
                            // map yields null.
                            errorIdViewModelFieldErrorsGetValueIdKey = viewModelFieldErrorsGetValue[idKey] as String?
                        }
                    if (viewModelFieldErrorsGetValue != null) {
                            errorNameViewModelFieldErrorsGetValueNameKey = viewModelFieldErrorsGetValue[nameKey] as String?
                        }
                    if (viewModelFieldErrorsGetValue != null) {
                            errorExplainViewModelFieldErrorsGetValueExplainKey = viewModelFieldErrorsGetValue[explainKey] as String?
                        }
                    // TextUtils.isEmpty treats null and an empty string alike, so either one hides
                    // the matching error text.
                    isEmptyErrorId = TextUtils.isEmpty(errorIdViewModelFieldErrorsGetValueIdKey)
                    isEmptyErrorName = TextUtils.isEmpty(errorNameViewModelFieldErrorsGetValueNameKey)
                    isEmptyErrorExplain = TextUtils.isEmpty(errorExplainViewModelFieldErrorsGetValueExplainKey)
                    if ((dirtyFlags and 0x38L) != 0L) {
                        if (isEmptyErrorId) {
                                dirtyFlags = dirtyFlags or 0x8000L
                            }
                            else {
                                dirtyFlags = dirtyFlags or 0x4000L
                            }
                    }
                    if ((dirtyFlags and 0x38L) != 0L) {
                        if (isEmptyErrorName) {
                                dirtyFlags = dirtyFlags or 0x2000L
                            }
                            else {
                                dirtyFlags = dirtyFlags or 0x1000L
                            }
                    }
                    if ((dirtyFlags and 0x38L) != 0L) {
                        if (isEmptyErrorExplain) {
                                dirtyFlags = dirtyFlags or 0x80L
                            }
                            else {
                                dirtyFlags = dirtyFlags or 0x40L
                            }
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE. For example, fieldErrors holding a
                    // non-empty entry only under the ID key shows idErrorText and hides the name
                    // and explain error texts.
                    if (isEmptyErrorId) {
                            textUtilsIsEmptyErrorId = 8
                        }
                        else {
                            textUtilsIsEmptyErrorId = 0
                        }
                    if (isEmptyErrorName) {
                            textUtilsIsEmptyErrorName = 8
                        }
                        else {
                            textUtilsIsEmptyErrorName = 0
                        }
                    if (isEmptyErrorExplain) {
                            textUtilsIsEmptyErrorExplain = 8
                        }
                        else {
                            textUtilsIsEmptyErrorExplain = 0
                        }
                }
        }
        // All six views share one listener, and onClick passes the tapped view on, so the view
        // model tells the sources apart by the View it receives.
        if (((dirtyFlags and 0x30L) != 0L)) {
                this.backButton.setOnClickListener(viewModelClickListener)

                this.mbtiLayout.setOnClickListener(viewModelClickListener)

                this.explainText.setOnClickListener(viewModelClickListener)

                this.idText.setOnClickListener(viewModelClickListener)

                this.nameText.setOnClickListener(viewModelClickListener)

                this.saveText.setOnClickListener(viewModelClickListener)

        }
        // Letter spacing depends only on resources, so it is applied once per full invalidation
        // (bit 0x20) and never on data changes.
        if (((dirtyFlags and 0x20L) != 0L)) {

                com.skt.jumpvr.util.bindLetterSpacing(this.mTextTop, this.mTextTop.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.mTextMiddle, this.mTextMiddle.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.mTextBottom, this.mTextBottom.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.explainTitleText, this.explainTitleText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.idTitleText, this.idTitleText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.nameTitleText, this.nameTitleText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.descText, this.descText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.explainText, this.explainText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.explainDescText, this.explainDescText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.explainErrorText, this.explainErrorText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.idText, this.idText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.idDescText, this.idDescText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.idErrorText, this.idErrorText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.mbtiTitleText, this.mbtiTitleText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.nameText, this.nameText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.nameErrorText, this.nameErrorText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.saveText, this.saveText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.userMbtiText, this.userMbtiText.resources.getDimension(R.dimen._11sp))

        }
        // These texts are one-way bindings: no inverse listener exists, so edits in the views are
        // not written back into originalProfileInfo.
        if (((dirtyFlags and 0x34L) != 0L)) {
                TextViewBindingAdapter.setText(this.explainText, explainViewModelOriginalProfileInfoGetValueExplain)


                TextViewBindingAdapter.setText(this.idText, userIdViewModelOriginalProfileInfoGetValueUserId)


                TextViewBindingAdapter.setText(this.nameText, userNicknameViewModelOriginalProfileInfoGetValueUserNickname)


                TextViewBindingAdapter.setText(this.userMbtiText, mbtiViewModelOriginalProfileInfoGetValueMbti)

        }
        // Text and visibility are written together, so a cleared error both empties and hides its
        // view.
        if (((dirtyFlags and 0x38L) != 0L)) {
                TextViewBindingAdapter.setText(this.explainErrorText, errorExplainViewModelFieldErrorsGetValueExplainKey)

                this.explainErrorText.setVisibility(textUtilsIsEmptyErrorExplain)


                TextViewBindingAdapter.setText(this.idErrorText, errorIdViewModelFieldErrorsGetValueIdKey)

                this.idErrorText.setVisibility(textUtilsIsEmptyErrorId)


                TextViewBindingAdapter.setText(this.nameErrorText, errorNameViewModelFieldErrorsGetValueNameKey)

                this.nameErrorText.setVisibility(textUtilsIsEmptyErrorName)

        }
        // idText is enabled only when idChange is true, meaning the state is anything other than
        // NOT_EDITABLE_ID, including null.
        if (((dirtyFlags and 0x32L) != 0L)) {
                this.idText.setEnabled(idChange)


                TextViewBindingAdapter.setText(this.idDescText, viewModel_idChangeStateGetValueMessage)

        }
        if (((dirtyFlags and 0x31L) != 0L)) {
                this.saveText.setEnabled(enabled)

        }
    }
    /**
     * The listener is attached to views only in a pass where the view model is non-null, after
     * value has been set. value is therefore present whenever a click reaches onClick.
     */
    class MySpaceInfoClickListener: View.OnClickListener{
        var value : MySpaceInfoEditViewModel? = null
        override fun onClick (v : View ) : Unit  {
            this.value!!.viewEvent.dispatchValue(v)
        }
    }
    /**
     * Slots 21 to 24 hold views that have ids but no binding expressions; mapBindings uses this
     * map to place them in the array passed to the private constructor.
     */
    companion object  {
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()
        init  {
            sViewsWithIds.put(R.id.main_top_view, 21)
            sViewsWithIds.put(R.id.profile_edit_top_layout, 22)
            sViewsWithIds.put(R.id.mbti_layout, 23)
            sViewsWithIds.put(R.id.back_button, 24)
        }
    }

}
