/*
 * Binds a space-info profile header to a MySpaceInfoViewModel: nickname, MBTI, explain text with
 * an expand toggle, follower and following counts, and an included follow/message buttons binding.
 * LiveData changes arrive through onFieldChange, which sets one low dirty bit per source (0x1
 * spaceUserType, 0x2 isLoading, 0x4 isRefreshing, 0x8 profile). setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings snapshots the bits, re-registers and reads each
 * LiveData whose mask matches, then writes only the views guarded by those masks, and finally runs
 * the included binding. Clicks on the root layout and the explain toggle go through
 * onSourcedClick.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback2.SourcedClickListener
import adapters.TextBindingAdapter
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.bindFormattedText
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel
import com.skt.jumpvr.viewmodel.SpaceUserType
import resources.ContextDrawables

/**
 * Slot 12 is the included follow/message binding declared in sIncludes and slot 13 comes from
 * sViewsWithIds; slots 0, 10 and 11 are read in init instead of being passed up.
 */
class MySpaceInfoBinding5 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutSpaceInfoUserInfoBinding(
    component, root, 5,
    bindings[8] as EmojiTextView,
    bindings[12] as MySpaceFollowBinding,
    bindings[9] as LinearLayout,
    bindings[2] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[1] as TextView,
    bindings[13] as View
), SourcedClickListener.ClickHandler {

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Created on the first bind that has a view model and reused afterwards; only its target view
     * model is replaced.
     */
    var mViewModelOnFollowInfoClickListener: OnFollowInfoClickListenerImpl? = null
    /**
     * Starts with every bit set, then is replaced by 0x40 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L
    val mRootLayout: ConstraintLayout
    val mStatusText: TextView
    val mIconView: ImageView
    val mCallback92: View.OnClickListener
    val mCallback91: View.OnClickListener

    init {
        explainDescription.setTag(null)
        setContainedBinding(followerMessage)
        profileExplainToggle.setTag(null)
        spaceInfoFollowerLayout.setTag(null)
        mRootLayout = bindings[0] as ConstraintLayout
        mRootLayout.setTag(null)
        mStatusText = bindings[10] as TextView
        mStatusText.setTag(null)
        mIconView = bindings[11] as ImageView
        mIconView.setTag(null)
        followerCountText.setTag(null)
        followerTitleText.setTag(null)
        followingCountText.setTag(null)
        followingTitleText.setTag(null)
        spaceInfoMbtiText.setTag(null)
        spaceInfoNicknameText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Each SourcedClickListener carries this handler and a source id: id 2 selects the
        // explain-toggle branch of onSourcedClick, and id 1 selects the root-layout branch.
        mCallback92 = SourcedClickListener(this, 2)
        mCallback91 = SourcedClickListener(this, 1)

        invalidateAll()
    }

    /**
     * Forwarded so the included binding observes its LiveData under the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        followerMessage.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 0x20 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68), so a new view model re-reads
     * and re-registers all four sources.
     */
    override fun setViewModel(viewModel: MySpaceInfoViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    /**
     * Source 2 flips isLoading and logs an analytics event chosen by the new state and by whether
     * spaceUserType is MY_SPACE. Source 1 acts only for GUEST. Both do nothing while no view model
     * is set.
     */
    override fun onSourcedClick(sourceId: Int, callbackArg0: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val isLoading: MutableLiveData<Boolean> = viewModel.isLoading
                    val current = isLoading.value
                    // A null value counts as not true, so the first press sets true. For example,
                    // null becomes true, the value read back takes the expand branch, and a
                    // non-MY_SPACE viewer logs TAP_SPACE_INFO_MOREINTRO, while MY_SPACE logs two
                    // events.
                    isLoading.setValue(current != true)

                    if (viewModel.isLoading.value == true) {
                        // Expand profile explain
                        if (viewModel.spaceUserType.value == SpaceUserType.MY_SPACE) {
                            AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>())
                                .trackEvent("TAP_MYSPACE_INFO_MOREBTN", null)
                            AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>())
                                .trackEvent("VIEW_MYSPACE_INFO_MOREINTRO", null)
                        } else {
                            AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>())
                                .trackEvent("TAP_SPACE_INFO_MOREINTRO", null)
                        }
                    } else if (viewModel.spaceUserType.value == SpaceUserType.MY_SPACE) {
                        // Collapse profile explain
                        AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>())
                            .trackEvent("TAP_MYSPACE_INFO_CLOSEBTN", null)
                    } else {
                        AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>())
                            .trackEvent("TAP_SPACE_INFO_CLOSEBTN", null)
                    }
                }
            }
        } else {
            val viewModel = mViewModel
            if (viewModel != null) {
                val spaceUserTypeLiveData: LiveData<SpaceUserType>? = viewModel.spaceUserType
                // Only a GUEST viewer clears the toast event on a root click; any other user type,
                // or a null value, leaves it alone.
                if (spaceUserTypeLiveData != null && spaceUserTypeLiveData.value == SpaceUserType.GUEST) {
                    viewModel.clearToastEvent()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes arriving mid-bind set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var mbtiText: String? = null
        val otherSpaceVisibility: Int
        val toggleText: String?
        val toggleDrawable: Drawable?
        val explainMaxLines: Int
        val followInfoClickListener: OnFollowInfoClickListenerImpl?
        val explain: String?
        val followerCount: Int
        val userNickname: String?
        val mbti: String?
        val followingCount: Int
        val mbtiEmpty: Boolean
        val explainVisibility: Int
        val toggleVisibility: Int
        // 0x6f gathers every bit the derived values depend on; when none is set, all locals keep
        // placeholders.
        if ((dirtyFlags and 0x6fL) != 0L) {
            val spaceUserTypeChanged = dirtyFlags and 0x61L
            if (spaceUserTypeChanged != 0L) {
                val spaceUserType: LiveData<SpaceUserType>? = viewModel?.spaceUserType
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange with that id, which sets bit 0x1.
                updateLiveDataRegistration(0, spaceUserType)
                val isOtherSpace = spaceUserType?.value == SpaceUserType.OTHER_SPACE
                if (spaceUserTypeChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (isOtherSpace) 16384L else 8192L
                }
                // The follower message buttons and follower layout show only for OTHER_SPACE; a
                // null value or any other type hides them.
                otherSpaceVisibility = if (!isOtherSpace) View.GONE else View.VISIBLE
            } else {
                otherSpaceVisibility = 0
            }

            val expandedChanged = dirtyFlags and 0x62L
            if (expandedChanged != 0L) {
                val isLoading: LiveData<Boolean>? = viewModel?.isLoading
                updateLiveDataRegistration(1, isLoading)
                // safeUnbox turns a null value into false, so a missing isLoading value is treated
                // as collapsed.
                val collapsed = !ViewDataBinding.safeUnbox(isLoading?.value)
                if (expandedChanged != 0L) {
                    dirtyFlags = if (collapsed) {
                        dirtyFlags or 0x100L or 0x400L or 1048576L
                    } else {
                        dirtyFlags or 0x80L or 0x200L or 524288L
                    }
                }
                toggleDrawable = ContextDrawables.getDrawable(
                    mIconView.context, if (collapsed) 2131232194 else 2131232220
                )
                toggleText = if (collapsed) {
                    mStatusText.resources.getString(R.string.space_explain_more)
                } else {
                    mStatusText.resources.getString(R.string.space_explain_close)
                }
                // Collapsed shows 2 lines with the "more" string and the first icon; expanded
                // allows 8 lines with the "close" string and the other icon.
                explainMaxLines = if (collapsed) 2 else 8
            } else {
                explainMaxLines = 0
                toggleDrawable = null
                toggleText = null
            }

            val toggleVisibleChanged = dirtyFlags and 0x64L
            if (toggleVisibleChanged != 0L) {
                // The toggle's visibility follows isRefreshing, not the explain length; a null or
                // false value hides it.
                val explainToggleVisible: LiveData<Boolean>? = viewModel?.isRefreshing
                updateLiveDataRegistration(2, explainToggleVisible)
                val visible = ViewDataBinding.safeUnbox(explainToggleVisible?.value)
                if (toggleVisibleChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 4096L else 2048L
                }
                toggleVisibility = if (!visible) View.GONE else View.VISIBLE
            } else {
                toggleVisibility = 0
            }

            // The follow-info listener needs a bound view model; without one it stays null, and
            // the four count and title views lose their click listener.
            if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                var listener = mViewModelOnFollowInfoClickListener
                if (listener == null) {
                    listener = OnFollowInfoClickListenerImpl()
                    mViewModelOnFollowInfoClickListener = listener
                }
                listener.value = viewModel
                followInfoClickListener = listener
            } else {
                followInfoClickListener = null
            }

            val profileChanged = dirtyFlags and 0x68L
            if (profileChanged != 0L) {
                val profileLiveData: LiveData<Profile>? = viewModel?.profile
                updateLiveDataRegistration(3, profileLiveData)
                val profile: Profile? = profileLiveData?.value
                // A null profile yields zero counts and null strings. For example, a profile with
                // mbti "" and explain "" gives mbtiEmpty true, so the fallback MBTI string is
                // shown, and explainLength 0, so the description is GONE.
                if (profile != null) {
                    explain = profile.explain
                    followerCount = profile.followerCount
                    userNickname = profile.userNickname
                    mbti = profile.mbti
                    followingCount = profile.followingCount
                } else {
                    followingCount = 0
                    followerCount = 0
                    explain = null
                    userNickname = null
                    mbti = null
                }
                val explainLength = explain?.length ?: 0
                mbtiEmpty = TextUtils.isEmpty(mbti)
                if (profileChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (mbtiEmpty) 262144L else 131072L
                }
                val hasExplain = explainLength > 0
                if ((dirtyFlags and 0x68L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasExplain) 65536L else 32768L
                }
                explainVisibility = if (hasExplain) View.VISIBLE else View.GONE
            } else {
                followingCount = 0
                mbtiEmpty = false
                followerCount = 0
                explainVisibility = 0
                explain = null
                userNickname = null
                mbti = null
            }
        } else {
            // These are placeholder values: each is written to a view only under the same mask
            // that computed it, so these defaults never reach the layout.
            explainVisibility = 0
            followingCount = 0
            otherSpaceVisibility = 0
            explainMaxLines = 0
            toggleVisibility = 0
            mbtiEmpty = false
            followerCount = 0
            followInfoClickListener = null
            explain = null
            userNickname = null
            toggleDrawable = null
            toggleText = null
            mbti = null
        }

        // mbtiText falls back to a resource string whenever the MBTI is empty, which includes a
        // null profile.
        val profileDirty = dirtyFlags and 0x68L
        if (profileDirty != 0L) {
            mbtiText = if (mbtiEmpty) {
                spaceInfoMbtiText.resources.getString(R.string.ifhome_info_mbti)
            } else {
                mbti
            }
        }

        if ((dirtyFlags and 0x62L) != 0L) {
            explainDescription.maxLines = explainMaxLines
            TextBindingAdapter.setText(mStatusText, toggleText)
            mIconView.setImageDrawable(toggleDrawable)
        }

        if (profileDirty != 0L) {
            TextBindingAdapter.setText(explainDescription, explain)
            explainDescription.visibility = explainVisibility
            bindFormattedText(followerCountText, followerCount)
            bindFormattedText(followingCountText, followingCount)
            TextBindingAdapter.setText(spaceInfoMbtiText, mbtiText)
            TextBindingAdapter.setText(spaceInfoNicknameText, userNickname)
        }

        // 0x40 is set only by invalidateAll, so letter spacing and the root and toggle click
        // listeners are applied once per full invalidation, not on each data change.
        if ((dirtyFlags and 0x40L) != 0L) {
            val explainView = explainDescription
            com.skt.jumpvr.util.bindLetterSpacing(explainView, explainView.resources.getDimension(2131165457))
            profileExplainToggle.setOnClickListener(mCallback92)
            mRootLayout.setOnClickListener(mCallback91)
            val statusView = mStatusText
            com.skt.jumpvr.util.bindLetterSpacing(statusView, statusView.resources.getDimension(2131165457))
            val followerCountView = followerCountText
            com.skt.jumpvr.util.bindLetterSpacing(followerCountView, followerCountView.resources.getDimension(2131165457))
            val followerLabelView = followerTitleText
            com.skt.jumpvr.util.bindLetterSpacing(followerLabelView, followerLabelView.resources.getDimension(2131165457))
            val followingCountView = followingCountText
            com.skt.jumpvr.util.bindLetterSpacing(followingCountView, followingCountView.resources.getDimension(2131165457))
            val followingLabelView = followingTitleText
            com.skt.jumpvr.util.bindLetterSpacing(followingLabelView, followingLabelView.resources.getDimension(2131165457))
            val mbtiView = spaceInfoMbtiText
            com.skt.jumpvr.util.bindLetterSpacing(mbtiView, mbtiView.resources.getDimension(2131165457))
            val nicknameView = spaceInfoNicknameText
            com.skt.jumpvr.util.bindLetterSpacing(nicknameView, nicknameView.resources.getDimension(2131165457))
        }

        if ((dirtyFlags and 0x61L) != 0L) {
            // The included binding's root and the follower layout share one visibility value.
            followerMessage.root.visibility = otherSpaceVisibility
            spaceInfoFollowerLayout.visibility = otherSpaceVisibility
        }

        if ((dirtyFlags and 0x60L) != 0L) {
            // The included binding receives the same view model whenever the view model changes or
            // a full invalidation runs.
            followerMessage.setViewModel(viewModel)
            followerCountText.setOnClickListener(followInfoClickListener)
            followerTitleText.setOnClickListener(followInfoClickListener)
            followingCountText.setOnClickListener(followInfoClickListener)
            followingTitleText.setOnClickListener(followInfoClickListener)
        }

        if ((dirtyFlags and 0x64L) != 0L) {
            profileExplainToggle.visibility = toggleVisibility
        }

        // Runs the included binding's pending work after this pass has handed it the view model.
        executeBindingsOn(followerMessage)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts as pending here.
        return followerMessage.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every mask executeBindings
            // tests contains it.
            mDirtyFlags = 64L
        }

        followerMessage.invalidateAll()
        requestRebind()
    }

    /**
     * Each source registered with updateLiveDataRegistration reports here under its local id.
     * fieldId 0 marks a value change, which sets bit 1 << localFieldId and returns true so that a
     * rebind is requested; for example, id 3 (profile) sets 0x8.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Forwards clicks to the view model's onViewClick with the clicked view; executeBindings sets
     * value before attaching the listener.
     */
    class OnFollowInfoClickListenerImpl : View.OnClickListener {
        var value: MySpaceInfoViewModel? = null

        override fun onClick(view: View) {
            value!!.onViewClick(view)
        }
    }

    companion object {
        /**
         * Declares that slot 12, inside the root at slot 0, holds the included
         * layout_space_info_follow_message_buttons binding.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(14)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("layout_space_info_follow_message_buttons"),
                intArrayOf(12),
                intArrayOf(R.layout.layout_space_info_follow_message_buttons)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131365324, 13)
        }
    }
}
