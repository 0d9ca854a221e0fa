/*
 * Binds a profile header to a ProfileViewModel: nickname, user id, a description with a more/close
 * toggle, follower and following counts, a divider and an included follow/message button row. Each
 * observed LiveData and each setter owns a bit in mDirtyFlags. onFieldChange, setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the flags under
 * the lock, recomputes only the values whose input bits are set, and writes only the views those
 * values feed. Taps on the toggle reach onSourcedClick through mCallback, which flips the view
 * model's loading value.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback2.SourcedClickListener
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.bindFormattedText
import com.skt.jumpvr.viewmodel.ProfileViewModel

/**
 * The slot indices in the bindings array must match sIncludes and the views the init block takes
 * out: 0 is the root, 11 the state text, 12 the icon and 13 the included binding. The 8 passed up
 * is the number of observable slots that onFieldChange handles.
 */
class LayoutProfileUserInfoBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : LayoutProfileUserInfoBinding(
  bindingComponent, root, 8,
  bindings[8] as TextView, bindings[10] as LinearLayout, bindings[13] as FollowButtonsBinding,
  bindings[3] as LinearLayoutCompat, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView,
  bindings[7] as TextView, bindings[1] as TextView, bindings[2] as TextView, bindings[9] as View
), SourcedClickListener.ClickHandler {

  /**
   * mapBindings collects the root's tagged views into 14 slots and wraps the included layout in a
   * binding at slot 13, as sIncludes declares.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, null))

  /**
   * Cached across rebinds, so the same listener object stays on the four count and title views;
   * executeBindings only retargets its viewModel.
   */
  var mFollowListener: FollowClickListener? = null

  /**
   * Bits 0x1 to 0x80 mark observable slots 0 to 7, 0x100 a new view model and 0x200 a full
   * invalidation; the init block's invalidateAll replaces the -1 before any bind runs.
   */
  var mDirtyFlags: Long = -1

  val mRoot: ConstraintLayout

  val mStateText: TextView

  val mFollowIcon: ImageView

  /**
   * Sends clicks to onSourcedClick with source id 1; it is attached to moreButton only on an
   * invalidateAll pass.
   */
  val mCallback: View.OnClickListener

  /** The explain text and its more button, under the names this binding's code reads. */
  val explainText: TextView get() = explainDescription

  val moreButton: LinearLayout get() = layoutProfileExplainToggle

  /**
   * Clears the tags mapBindings used to find each view and tags the root so the binding can be
   * looked up from it. It also registers the included binding as contained by this one.
   */
  init {
    explainText.setTag(null)
    moreButton.setTag(null)
    setContainedBinding(llFollowerMessage)
    llProfileFollowerFollowing.setTag(null)
    mRoot = bindings[0] as ConstraintLayout
    mRoot.setTag(null)
    mStateText = bindings[11] as TextView
    mStateText.setTag(null)
    mFollowIcon = bindings[12] as ImageView
    mFollowIcon.setTag(null)
    tvFollowerCount.setTag(null)
    tvFollowerTitle.setTag(null)
    tvFollowingCount.setTag(null)
    tvFollowingTitle.setTag(null)
    tvProfileNickname.setTag(null)
    tvProfileUserid.setTag(null)
    view4.setTag(null)
    root.setTag(R.id.dataBinding, this)
    mCallback = SourcedClickListener(this, 1)
    // Sets the flags to 0x200 and schedules the first complete bind.
    invalidateAll()
  }

  /**
   * Forwards the owner so the included binding's LiveData observations follow the same lifecycle
   * as this binding's.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    llFollowerMessage.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Bit 0x100 is in every gate mask in executeBindings. A new view model therefore recomputes
   * every value except the one-time 0x200 block of letter spacing and the toggle listener.
   */
  override fun setViewModel(ViewModel: ProfileViewModel?) {
    mViewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 256L
    }
    notifyPropertyChanged(650)
    requestRebind()
  }

  // Toggles the expanded description and logs which way it went
  override fun onSourcedClick(sourceId: Int, callbackArg_0: View) {
    val viewModel = mViewModel
    // With no view model set, a tap does nothing.
    if (viewModel != null) {
      val isExpanded = viewModel.loading
      // A null value counts as not true, so the first tap sets loading to true. setValue updates
      // the value at once, so the check below reads the new state: a collapsed value (null or
      // false) logs TAP_PROFILE_MORE when tapped.
      isExpanded.setValue(isExpanded.value != true)
      if (viewModel.loading.value == true) {
        AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>()).trackEvent("TAP_PROFILE_MORE", null)
      } else {
        AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>()).trackEvent("TAP_PROFILE_CLOSE", null)
      }
    }
  }

  /**
   * Works in two phases. First it computes each value only if one of its input bits is set,
   * reading and re-registering the LiveData it needs. Then it writes each view under the same
   * mask, so views that are not affected are left alone.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Snapshot and clear under the lock, so a change that arrives during the bind marks a fresh
    // pass. The higher bits later ORed into the local copy record which branch a condition took
    // and gate later reads; they never reach mDirtyFlags.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel = mViewModel
    var lineCountValue: Int? = null
    var lineCount: MutableLiveData<Int>? = null
    var rootVisibility = View.INVISIBLE
    var explainMaxLines: Int
    var moreIcon: Drawable?
    var moreText: String?
    var followingCount: Int
    var profileUserNickname: String?
    var followerCount: Int
    var profileIsGuest: Boolean
    var notMe: Boolean
    var profileUserId: String?
    var userIdVisibility: Int
    var followInfoVisibility: Int
    var profileMe: LiveData<Profile>?
    var profileObject: Profile?
    var profileExplain: String?
    var followListener: FollowClickListener?
    if ((dirtyFlags and 0x37fL) != 0L) {

      // When the view model was replaced or everything was invalidated, the cached listener is
      // pointed at the current view model. A null view model yields a null listener, which clears
      // the click listeners on the count and title views.
      if ((dirtyFlags and 0x300L) != 0L && viewModel != null) {
        followListener = this.mFollowListener
        if (followListener == null) {
          followListener = FollowClickListener()
          this.mFollowListener = followListener
        }
        followListener.viewModel = viewModel
      } else {
        followListener = null
      }
      val expandDirty = dirtyFlags and 0x308L
      if (expandDirty != 0L) {
        val isExpanded: LiveData<Boolean>? = if (viewModel != null) viewModel.loading else null
        updateLiveDataRegistration(3, isExpanded)
        // Slot 3 observes loading, and safeUnbox turns null into false. An unset value therefore
        // reads as collapsed (2 max lines and the more string); true gives 8 lines and the close
        // string.
        val collapsed = !safeUnbox(if (isExpanded != null) isExpanded.value else null)
        if (expandDirty != 0L) {
          if (collapsed) {
            dirtyFlags = dirtyFlags or 0x80000L or 0x2000000L or 0x800000000L
          } else {
            dirtyFlags = dirtyFlags or 0x40000L or 0x1000000L or 0x400000000L
          }
        }
        explainMaxLines = if (collapsed) 2 else 8
        moreIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mFollowIcon.context, if (collapsed) 2131232194 else 2131232220)
        moreText = mStateText.resources.getString(if (collapsed) R.string.space_explain_more else R.string.space_explain_close)
      } else {
        explainMaxLines = 0
        moreText = null
        moreIcon = null
      }
      val loadedDirty = dirtyFlags and 0x310L
      if (loadedDirty != 0L) {
        // Slot 4 observes editable. The root starts INVISIBLE and becomes VISIBLE only when the
        // value is true, so null or false hides the layout but keeps its space.
        val isLoaded: LiveData<Boolean>? = if (viewModel != null) viewModel.editable else null
        updateLiveDataRegistration(4, isLoaded)
        val loaded = safeUnbox(if (isLoaded != null) isLoaded.value else null)
        if (loadedDirty != 0L) {
          if (loaded) {
            dirtyFlags = dirtyFlags or 0x80000000L
          } else {
            dirtyFlags = dirtyFlags or 0x40000000L
          }
        }
        if (loaded) {
          rootVisibility = View.VISIBLE
        }
      } else {
        rootVisibility = View.VISIBLE
      }
      if ((dirtyFlags and 0x321L) != 0L) {
        // Slot 5 observes profile. 0x321 also holds slot 0's bit because the message-button
        // visibility below needs the guest flag computed here.
        profileMe = if (viewModel != null) viewModel.profile else null
        updateLiveDataRegistration(5, profileMe)
        profileObject = if (profileMe != null) profileMe.value else null

        val profileDirty = dirtyFlags and 0x320L
        if (profileDirty != 0L) {
          if (profileObject != null) {
            profileUserId = profileObject.userId
            profileExplain = profileObject.explain
            followerCount = profileObject.followerCount
            profileUserNickname = profileObject.userNickname
            followingCount = profileObject.followingCount
          } else {
            followerCount = 0
            profileUserNickname = null
            profileExplain = null
            followingCount = 0
            profileUserId = null
          }

          // TextUtils.isEmpty is also true for null, so a null or empty user id makes its view
          // INVISIBLE rather than GONE.
          val isUserIdEmpty = TextUtils.isEmpty(profileUserId)
          if (profileDirty != 0L) {
            if (isUserIdEmpty) {
              dirtyFlags = dirtyFlags or 0x2000000000L
            } else {
              dirtyFlags = dirtyFlags or 0x1000000000L
            }
          }
          userIdVisibility = if (isUserIdEmpty) View.INVISIBLE else View.VISIBLE
        } else {
          followingCount = 0
          followerCount = 0
          profileUserId = null
          profileUserNickname = null
          profileExplain = null
          userIdVisibility = View.VISIBLE
        }

        profileIsGuest = if (profileObject != null) profileObject.isGuest else false
        if ((dirtyFlags and 0x320L) != 0L) {
          if (profileIsGuest) {
            dirtyFlags = dirtyFlags or 0x8000000L
          } else {
            dirtyFlags = dirtyFlags or 0x4000000L
          }
        }
        // Bit 0x10000000 marks a non-guest profile; slot 0 is read below only then, so a guest
        // hides the message buttons without observing that value.
        if ((dirtyFlags and 0x321L) != 0L) {
          if (profileIsGuest) {
            dirtyFlags = dirtyFlags or 0x20000000L
          } else {
            dirtyFlags = dirtyFlags or 0x10000000L
          }
        }
        // The follower/following block is GONE only for a guest profile.
        followInfoVisibility = if ((dirtyFlags and 0x320L) != 0L && profileIsGuest) View.GONE else View.VISIBLE
      } else {
        followingCount = 0
        followerCount = 0
        profileIsGuest = false
        userIdVisibility = View.VISIBLE
        profileUserId = null
        profileMe = null
        profileObject = null
        profileUserNickname = null
        profileExplain = null
        followInfoVisibility = View.VISIBLE
      }
      if ((dirtyFlags and 0x366L) != 0L) {
        // Slot 6 observes agreed, and notMe is its negation, so a null value makes notMe true. The
        // branch bits 0x800, 0x2000 and 0x200000000 mark notMe for the divider, description and
        // more-button checks, so each of those reads its own LiveData only when notMe is true.
        val isMe: LiveData<Boolean>? = if (viewModel != null) viewModel.agreed else null
        updateLiveDataRegistration(6, isMe)
        notMe = !safeUnbox(if (isMe != null) isMe.value else null)
        if ((dirtyFlags and 0x344L) != 0L) {
          if (notMe) {
            dirtyFlags = dirtyFlags or 0x800L
          } else {
            dirtyFlags = dirtyFlags or 0x400L
          }
        }
        if ((dirtyFlags and 0x360L) != 0L) {
          if (notMe) {
            dirtyFlags = dirtyFlags or 0x2000L
          } else {
            dirtyFlags = dirtyFlags or 0x1000L
          }
        }
        if ((dirtyFlags and 0x346L) != 0L) {
          if (notMe) {
            dirtyFlags = dirtyFlags or 0x200000000L
          } else {
            dirtyFlags = dirtyFlags or 0x100000000L
          }
        }
      } else {
        notMe = false
      }
    } else {
      notMe = false
      followingCount = 0
      explainMaxLines = 0
      followerCount = 0
      rootVisibility = View.VISIBLE
      profileIsGuest = false
      profileUserId = null
      followListener = null
      moreText = null
      moreIcon = null
      profileUserNickname = null
      profileExplain = null
      userIdVisibility = View.VISIBLE
      followInfoVisibility = View.VISIBLE
      profileMe = null
      profileObject = null
    }
    var messageButtonsHidden = false
    if ((dirtyFlags and 0x10000000L) != 0L) {
      val isMessageButtonsHidden: LiveData<Boolean>? =
        if (viewModel != null) viewModel.agreed else null
      // Slot 0 watches the same agreed LiveData as slot 6. Its bit 0x1 is part of 0x321, so a
      // change rewrites the message-button visibility, which slot 6's 0x40 does not reach.
      updateLiveDataRegistration(0, isMessageButtonsHidden)
      messageButtonsHidden = safeUnbox(if (isMessageButtonsHidden != null) isMessageButtonsHidden.value else null)
    }
    var moreAvailable = false
    if ((dirtyFlags and 0x200000000L) != 0L) {
      val isMoreAvailable: LiveData<Boolean>? = if (viewModel != null) viewModel.visible else null
      // Slot 1 observes visible, read only when notMe is true.
      updateLiveDataRegistration(1, isMoreAvailable)
      moreAvailable = safeUnbox(if (isMoreAvailable != null) isMoreAvailable.value else null)
    }
    var singleLine = false
    if ((dirtyFlags and 0x800L) != 0L) {
      lineCount = if (viewModel != null) viewModel.tabPosition else null
      // Slot 2 observes tabPosition; singleLine is true only for the value 1.
      updateLiveDataRegistration(2, lineCount)
      if (lineCount != null) {
        lineCountValue = lineCount.value
      }
      singleLine = safeUnbox(lineCountValue) == 1
    }
    var hasExplain = false
    if ((dirtyFlags and 0x2000L) != 0L) {
      // When only agreed changed (0x40), the profile block above was skipped and profileExplain is
      // still null, so the profile is fetched again here. hasExplain means a non-empty explain
      // string.
      if (viewModel != null) {
        profileMe = viewModel.profile
      }
      updateLiveDataRegistration(5, profileMe)
      if (profileMe != null) {
        profileObject = profileMe.value
      }
      if (profileObject != null) {
        profileExplain = profileObject.explain
      }
      hasExplain = (if (profileExplain != null) profileExplain.length else 0) > 0
    }
    // view4 shows only when notMe is true and tabPosition is 1. For example, notMe with
    // tabPosition 2 gives GONE, and with notMe false it is always GONE.
    val dividerDirty = dirtyFlags and 0x344L
    var dividerVisibility = View.VISIBLE
    if (dividerDirty != 0L) {
      if (!notMe) {
        singleLine = false
      }
      if (dividerDirty != 0L) {
        if (singleLine) {
          dirtyFlags = dirtyFlags or 0x8000L
        } else {
          dirtyFlags = dirtyFlags or 0x4000L
        }
      }
      dividerVisibility = if (!singleLine) View.GONE else View.VISIBLE
    }
    // The description is VISIBLE only when notMe is true and it has text; otherwise it is GONE and
    // takes no space.
    val explainVisibilityDirty = dirtyFlags and 0x360L
    var explainVisibility = View.VISIBLE
    if (explainVisibilityDirty != 0L) {
      if (!notMe) {
        hasExplain = false
      }
      if (explainVisibilityDirty != 0L) {
        if (hasExplain) {
          dirtyFlags = dirtyFlags or 0x20000L
        } else {
          dirtyFlags = dirtyFlags or 0x10000L
        }
      }
      explainVisibility = if (!hasExplain) View.GONE else View.VISIBLE
    }
    // Message buttons are GONE when the profile is a guest or slot 0's agreed value is true; a
    // non-guest with a null agreed value shows them.
    val messageButtonsDirty = dirtyFlags and 0x321L
    var messageButtonsVisibility = View.VISIBLE
    if (messageButtonsDirty != 0L) {
      if (profileIsGuest) {
        messageButtonsHidden = true
      }
      if (messageButtonsDirty != 0L) {
        if (messageButtonsHidden) {
          dirtyFlags = dirtyFlags or 0x800000L
        } else {
          dirtyFlags = dirtyFlags or 0x400000L
        }
      }
      messageButtonsVisibility = if (messageButtonsHidden) View.GONE else View.VISIBLE
    }
    // moreAvailable ends up as notMe && visible; bit 0x100000 marks it false, so the line count is
    // consulted next.
    val moreAvailableDirty = dirtyFlags and 0x346L
    if (moreAvailableDirty != 0L) {
      if (!notMe) {
        moreAvailable = false
      }
      if (moreAvailableDirty != 0L) {
        if (moreAvailable) {
          dirtyFlags = dirtyFlags or 0x200000L
        } else {
          dirtyFlags = dirtyFlags or 0x100000L
        }
      }
    } else {
      moreAvailable = false
    }
    val lineCountDirty = dirtyFlags and 0x100000L
    var moreButtonVisibility = View.VISIBLE
    if (lineCountDirty != 0L) {
      // With no view model, the fallback lineCount is also null, so the value read is 0.
      val lineCountData: LiveData<Int>? = if (viewModel != null) viewModel.tabPosition else lineCount
      updateLiveDataRegistration(2, lineCountData)
      // null counts as 0. For example, 1 gives GONE, and 3 gives INVISIBLE, which hides the button
      // but keeps its space.
      val fewLines = safeUnbox(if (lineCountData != null) lineCountData.value else lineCountValue) < 2
      if (lineCountDirty != 0L) {
        if (fewLines) {
          dirtyFlags = dirtyFlags or 0x8000000000L
        } else {
          dirtyFlags = dirtyFlags or 0x4000000000L
        }
      }
      moreButtonVisibility = if (fewLines) View.GONE else View.INVISIBLE
    }
    val moreButtonDirty = dirtyFlags and 0x346L
    // An available more action overrides the line-count result and shows the button.
    if (moreButtonDirty == 0L || moreAvailable) {
      moreButtonVisibility = View.VISIBLE
    }

    // Each write below is gated by the bits of its inputs. A change only in slot 4 (0x10), for
    // example, rewrites just the root visibility.
    if ((dirtyFlags and 0x308L) != 0L) {
      this.explainText.setMaxLines(explainMaxLines)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStateText, moreText)
      this.mFollowIcon.setImageDrawable(moreIcon)
    }
    if ((dirtyFlags and 0x320L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, profileExplain)
      this.llProfileFollowerFollowing.setVisibility(followInfoVisibility)
      bindFormattedText(this.tvFollowerCount, followerCount)
      bindFormattedText(this.tvFollowingCount, followingCount)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileNickname, profileUserNickname)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserid, profileUserId)
      this.tvProfileUserid.setVisibility(userIdVisibility)
    }
    if ((dirtyFlags and 0x360L) != 0L) {
      this.explainText.setVisibility(explainVisibility)
    }
    // 0x200 is only set by invalidateAll, so this runs on the first pass
    if ((dirtyFlags and 0x200L) != 0L) {
      com.skt.jumpvr.util.bindLetterSpacing(this.explainText, this.explainText.resources.getDimension(2131165457))
      // Set once here; onSourcedClick reads mViewModel at tap time, so the listener keeps working
      // after the view model changes.
      this.moreButton.setOnClickListener(this.mCallback)
      com.skt.jumpvr.util.bindLetterSpacing(this.mStateText, this.mStateText.resources.getDimension(2131165457))
      com.skt.jumpvr.util.bindLetterSpacing(this.tvFollowerCount, this.tvFollowerCount.resources.getDimension(2131165457))
      com.skt.jumpvr.util.bindLetterSpacing(this.tvFollowerTitle, this.tvFollowerTitle.resources.getDimension(2131165457))
      com.skt.jumpvr.util.bindLetterSpacing(this.tvFollowingCount, this.tvFollowingCount.resources.getDimension(2131165457))
      com.skt.jumpvr.util.bindLetterSpacing(this.tvFollowingTitle, this.tvFollowingTitle.resources.getDimension(2131165457))
      com.skt.jumpvr.util.bindLetterSpacing(this.tvProfileUserid, this.tvProfileUserid.resources.getDimension(2131165457))
    }
    if (moreButtonDirty != 0L) {
      this.moreButton.setVisibility(moreButtonVisibility)
    }
    if ((dirtyFlags and 0x321L) != 0L) {
      // Visibility goes on the included layout's root view, while its contents are bound through
      // the nested binding.
      this.llFollowerMessage.getRoot().setVisibility(messageButtonsVisibility)
    }
    if ((dirtyFlags and 0x300L) != 0L) {
      this.llFollowerMessage.setViewModel(viewModel)
      this.tvFollowerCount.setOnClickListener(followListener)
      this.tvFollowerTitle.setOnClickListener(followListener)
      this.tvFollowingCount.setOnClickListener(followListener)
      this.tvFollowingTitle.setOnClickListener(followListener)
    }
    if ((dirtyFlags and 0x310L) != 0L) {
      this.mRoot.setVisibility(rootVisibility)
    }
    if ((dirtyFlags and 0x344L) != 0L) {
      this.view4.setVisibility(dividerVisibility)
    }
    // Runs the included binding's pending bindings after its view model was set above.
    executeBindingsOn(this.llFollowerMessage)
  }

  /**
   * True while this binding or the included one still has changes to apply.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return if (llFollowerMessage.hasPendingBindings()) {
      true
    } else false
  }

  /**
   * Overwrites rather than ORs, but 0x200 is in every gate mask, so every value is recomputed
   * anyway; the included binding is invalidated too.
   */
  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x200
    }
    this.llFollowerMessage.invalidateAll()
    this.requestRebind()
  }

  /**
   * Each observable slot i maps to bit 1 shl i. Only fieldId 0, the whole-value change, counts,
   * and returning true tells the base binding to schedule a rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
      1 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
      2 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
      3 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
      4 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
      5 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
      6 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
      }
      7 -> {

        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
      }
      else -> return false
    }
  }

  /**
   * One instance is reused. It is attached only after executeBindings gives it a non-null view
   * model, and it passes each click with the clicked view to that view model's onClick.
   */
  class FollowClickListener : View.OnClickListener {

    var viewModel: ProfileViewModel? = null

    override fun onClick(arg0: View) {
      viewModel!!.onClick(arg0)
    }
  }

  companion object {
    /**
     * Declares one included layout under the root (index 0), whose binding goes into slot 13 of
     * the 14 slots, the slot the constructor casts to FollowButtonsBinding.
     */
    val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)

    init {
      sIncludes.setIncludes(0, arrayOf("layout_profile_follow_message_buttons"), intArrayOf(13), intArrayOf(R.layout.layout_profile_follow_message_buttons))
    }
  }
}
