/*
 * Binds one user row in a meetup room: name, role label, badges, profile image, mic icon and dot,
 * speaking animation, and the sub-menu and direct-message buttons. Six setters store variables and
 * set bits in dirtyFlags. executeBindings takes those bits and, in several stages, adds branch
 * bits that record which side of each condition applies. Later stages test those branch bits to
 * decide which values to compute and which views to touch. Three SourcedClickListener instances
 * send clicks to onSourcedClick, which reads the current user and listener.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.emoji.widget.EmojiTextView
import com.airbnb.lottie.LottieAnimationView
import app.callback2.SourcedClickListener
import adapters.TextBindingAdapter
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.MeetupRoomFragment2
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.util.ViewBindingUtils
import resources.ContextDrawables

class ItemMeetupUserBindingImpl : MeetupRoomUserItemBinding, SourcedClickListener.ClickHandler {

    /**
     * 25 slots, indexes 0 to 24.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 25, null,
                    sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
            , bindings[23] as RelativeLayout, bindings[24] as RelativeLayout, bindings[0] as ConstraintLayout
            , bindings[15] as ConstraintLayout, bindings[1] as ConstraintLayout, bindings[6] as ImageView
            , bindings[7] as ImageView, bindings[8] as ImageView, bindings[5] as ImageView
            , bindings[4] as ImageView, bindings[21] as ImageView, bindings[2] as ImageView
            , bindings[16] as ImageView, bindings[17] as ImageView, bindings[11] as ImageView
            , bindings[20] as LinearLayout, bindings[22] as LinearLayout, bindings[18] as LottieAnimationView
            , bindings[9] as EmojiTextView, bindings[3] as TextView, bindings[12] as TextView
            , bindings[10] as TextView, bindings[19] as View
    ) {
        // Clearing the tags removes the markers that mapBindings used to locate each view.
        this.meetupUserLayout.tag = null
        this.mikeLayout.tag = null
        this.profileLayout.tag = null
        this.fanBadge1.tag = null
        this.fanBadge2.tag = null
        this.fanBadge3.tag = null
        this.vipBadge.tag = null
        this.zoneBadge.tag = null
        this.firstRankingProfile.tag = null
        this.micOnOff.tag = null
        this.micOnOffDot.tag = null
        this.separator.tag = null
        // Slots 13 and 14 are held here rather than in the superclass, as Button properties.
        this.subMenuButton = bindings[13] as Button
        this.subMenuButton.setTag(null)
        this.directMessageButton = bindings[14] as Button
        this.directMessageButton.setTag(null)
        this.speakingAnimation.tag = null
        this.userName.tag = null
        this.userOffFilter.tag = null
        this.userStatus.tag = null
        this.userType.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // Source ids: 3 for the direct-message button, 1 for the profile layout, 2 for the
        // sub-menu button.
        this.directMessageClickListener = SourcedClickListener(this, 3)
        this.profileClickListener = SourcedClickListener(this, 1)
        this.subMenuClickListener = SourcedClickListener(this, 2)
        // Sets 0x100, so the first pass fills every view and attaches the listeners.
        invalidateAll()
    }

    // Pending-change bits: 0x1 clickListener, 0x2 micState, 0x4 muted, 0x10 speaking,
    // 0x20 filterState, 0x40 user, 0x100 all bindings; higher bits select branches during a rebind.
    var dirtyFlags: Long = -1L

    /**
     * These vals are assigned in the constructor body above, after mapBindings has produced the
     * views.
     */
    val subMenuButton: Button
    val directMessageButton: Button
    val directMessageClickListener: View.OnClickListener
    val profileClickListener: View.OnClickListener
    val subMenuClickListener: View.OnClickListener

    /**
     * user and clickListener are read at click time, so a recycled row reports its current user.
     * Any source id other than 1, 2 or 3 does nothing.
     */
    override fun onSourcedClick(sourceId: Int, view: View?) {
        when (sourceId) {
            3 -> {
    
                // user
                val userLocal = user
                // handler
                val handlerLocal = clickListener
                    // handler != null
                    if (handlerLocal != null) {
                        // handler.onSendDMClicked(user)
                        handlerLocal.onSendDMClicked(
                            userLocal
                    )
                }
            }
            2 -> {
    
                // user
                val userLocal = user
                // handler
                val handlerLocal = clickListener
                    // handler != null
                    if (handlerLocal != null) {
                        // handler.onSubMenuClicked(user)
                        handlerLocal.onSubMenuClicked(
                            userLocal
                    )
                }
            }
            1 -> {
    
                // user
                val userLocal = user
                // handler
                val handlerLocal = clickListener
                    // handler != null
                    if (handlerLocal != null) {
                        // handler.onProfileClicked(user)
                        handlerLocal.onProfileClicked(
                            userLocal
                    )
                }
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since a full rebind covers every other bit.
            dirtyFlags = 0x100.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Maps the six variable ids to their setters and returns false for any other id. The Int and
     * Boolean casts are non-null casts.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            126 -> {
                setFilterState(variable as Int)
            }
            125 -> {
                setMicState(variable as Int)
            }
            248 -> {
                setSpeaking(variable as Boolean)
            }
            27 -> {
                setClickListener(variable as MeetupRoomFragment2.MeetupRoomAdapter.UserActionListener?)
            }
            367 -> {
                setUser(variable as MeetupRoomUser?)
            }
            28 -> {
                setMuted(variable as Boolean)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * filterState goes straight to mikeLayout.setVisibility, so it is expected to hold a View
     * visibility constant.
     */
    override fun setFilterState(FilterState: Int) {
        this.filterState = FilterState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }
    /**
     * This binding-level micState goes straight to subMenuButton.setVisibility. It is separate
     * from user.micState, which drives the mic icon.
     */
    override fun setMicState(MicState: Int) {
        this.micState = MicState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }
    /**
     * setSpeaking stores into speaking and raises 0x10; setMuted stores into muted and raises
     * 0x4. The masks below follow these bits.
     */
    override fun setSpeaking(Master: Boolean) {
        this.speaking = Master
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(248)
        super.requestRebind()
    }
    /**
     * Bit 0x1 is never tested in executeBindings; the new listener is used from the next click.
     */
    override fun setClickListener(ClickListener: MeetupRoomFragment2.MeetupRoomAdapter.UserActionListener?) {
        this.clickListener = ClickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }
    override fun setUser(User: MeetupRoomUser?) {
        this.user = User
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        notifyPropertyChanged(367)
        super.requestRebind()
    }
    override fun setMuted(calling: Boolean) {
        this.muted = calling
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // Every variable is read once, so one pass works from a single consistent set of values.
        val micStateInt = micState
        val callingBoolean = muted
        val masterBoolean = speaking
        val filterStateInt = filterState
        val userLocal = user
        var notCallingBoolean = false
        // 0x144 is muted, user or full rebind. 0x400 or 0x200 records muted true or false, and
        // 0x4000 or 0x2000 records not muted or muted.
        if ((dirtyFlagsLocal and 0x144L) != 0L) {
            if ((dirtyFlagsLocal and 0x144L) != 0L) {
                if (callingBoolean) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x200L
                }
            }
            notCallingBoolean = !callingBoolean
            if ((dirtyFlagsLocal and 0x144L) != 0L) {
                if (notCallingBoolean) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x4000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x2000L
                }
            }
        }
        // 0x150 is speaking, user or full rebind. 0x10000000 records speaking and 0x8000000
        // records not speaking.
        if ((dirtyFlagsLocal and 0x150L) != 0L) {
            if (masterBoolean) {
                dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000L
            } else {
                dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000L
            }
        }
        var userMasterBoolean = false
        var userTypeColorInt = 0
        var directMessageVisibilityInt = 0
        var offFilterVisibleBoolean = false
        var vipCodeEnumInt = 0
        var userNicknameString: String? = null
        var thumbnailURLString: String? = null
        var connZonCdString: String? = null
        var meetupUserTypeInt = 0
        var fanCodeList: List<String>? = null
        var presentorBoolean = false
        // 0x140 is user or full rebind. A null user leaves every value at its default: empty
        // strings, zero codes and false flags.
        if ((dirtyFlagsLocal and 0x140L) != 0L) {
            var userLocalBoolean = false
            if (userLocal != null) {
                vipCodeEnumInt = userLocal.vipCodeEnum
                userNicknameString = userLocal.userNickname
                thumbnailURLString = userLocal.thumbnailURL
                connZonCdString = userLocal.connZonCd
                userMasterBoolean = userLocal.isMaster
                userLocalBoolean = userLocal.isLocal
                fanCodeList = userLocal.fanCodeList
                meetupUserTypeInt = userLocal.meetupUserType
                presentorBoolean = userLocal.isPresentor
            }
            if ((dirtyFlagsLocal and 0x140L) != 0L) {
                // Master sets 0x40000 and 0x1000000; non-master sets 0x20000 and 0x800000. The
                // 0x800000 bit later selects the guest or participant label.
                if (userMasterBoolean) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x40000L or 0x1000000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x20000L or 0x800000L
                }
            }
            if ((dirtyFlagsLocal and 0x140L) != 0L) {
                if (userLocalBoolean) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x1000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x800L
                }
            }
            // The role text colour is one of two colour resources, chosen by isMaster.
            if (userMasterBoolean) {
                userTypeColorInt = ViewDataBinding.getColorFromResource(userType, 2131099763)
            } else {
                userTypeColorInt = ViewDataBinding.getColorFromResource(userType, 2131099789)
            }
            // 4 is View.INVISIBLE, so the direct-message button keeps its space on the isLocal row
            // but cannot be seen there.
            directMessageVisibilityInt = if (userLocalBoolean) 4 else 0
            // The off-filter overlay shows only when meetupUserType is 2.
            offFilterVisibleBoolean = meetupUserTypeInt == 2
        }
        var userTypeZeroBoolean = false
        var userMicStateInt = 0
        var micOnBoolean = false
        var micActiveBoolean = false
        // Runs if any branch bit needed below is set: speaking, non-master, not muted, or muted
        // false.
        if ((dirtyFlagsLocal and 0x10804200L) != 0L) {
            if ((dirtyFlagsLocal and 0x800000L) != 0L) {
                // A null user counts as type 0. Type 0 adds 0x10000, and any other type adds
                // 0x8000, which selects the participant label.
                userTypeZeroBoolean = (if (userLocal != null) userLocal.type else 0) == 0
                if ((dirtyFlagsLocal and 0x800000L) != 0L) {
                    if (userTypeZeroBoolean) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000L
                    }
                }
            }
            if ((dirtyFlagsLocal and 0x10004200L) != 0L) {
                // This is the user's own mic state, not the binding's micState variable. A null
                // user gives 0.
                userMicStateInt = if (userLocal != null) userLocal.micState else 0
                // Example: speaking with user.micState 1 gives micActive true; user.micState 2
                // gives false.
                micActiveBoolean = (dirtyFlagsLocal and 0x10000000L) != 0L && userMicStateInt != 2
                if ((dirtyFlagsLocal and 0x4200L) != 0L) {
                    // micOn, and the branch between 0x100000 and 0x80000, are computed only when
                    // not muted.
                    micOnBoolean = userMicStateInt == 1
                    if ((dirtyFlagsLocal and 0x4000L) != 0L) {
                        if (micOnBoolean) {
                            dirtyFlagsLocal = dirtyFlagsLocal or 0x100000L
                        } else {
                            dirtyFlagsLocal = dirtyFlagsLocal or 0x80000L
                        }
                    }
                }
            }
        }
        var micIconVisibleBoolean = false
        var micDrawable: Drawable? = null
        if ((dirtyFlagsLocal and 0x144L) != 0L) {
            // Example: muted false with user.micState 1 shows the icon; muted false with state 0
            // hides it; muted true shows it whatever the state.
            micIconVisibleBoolean = if (callingBoolean) true else micOnBoolean
            if ((dirtyFlagsLocal and 0x144L) != 0L) {
                if (micIconVisibleBoolean) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x40000000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x20000000L
                }
            }
            // The icon drawable is one of two resources, chosen by the same flag that controls its
            // visibility.
            micDrawable = ContextDrawables.getDrawable(micOnOff.getContext(), if (micIconVisibleBoolean) 2131232505 else 2131232507)
        }
        if ((dirtyFlagsLocal and 0x150L) != 0L) {
            // When not speaking, micActive is forced false, so the mic dot can show only while
            // speaking.
            if (!masterBoolean) {
                micActiveBoolean = false
            }
            if ((dirtyFlagsLocal and 0x150L) != 0L) {
                if (micActiveBoolean) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x200000L
                }
            }
        } else {
            micActiveBoolean = false
        }
        // True only when not muted, mic not on, and user.micState is exactly 0.
        val micOffBoolean = (dirtyFlagsLocal and 0x80000L) != 0L && userMicStateInt == 0
        var micDotVisibleBoolean = false
        var userTypeString: String? = null
        if ((dirtyFlagsLocal and 0x408000L) != 0L) {
            // The dot needs speaking, user.micState not 2, and micAuth equal to 1.
            micDotVisibleBoolean = (dirtyFlagsLocal and 0x400000L) != 0L && (if (userLocal != null) userLocal.micAuth else 0) == 1
            // A non-master whose type is not 0 gets the participant label.
            if ((dirtyFlagsLocal and 0x8000L) != 0L) {
                val meetupUserTypeOneBoolean = (if (userLocal != null) userLocal.meetupUserType else meetupUserTypeInt) == 1
                if ((dirtyFlagsLocal and 0x8000L) != 0L) {
                    if (meetupUserTypeOneBoolean) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x4000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x2000000L
                    }
                }
                userTypeString = userType.getResources().getString(R.string.participant)
            }
        }
        // The guest label replaces the participant label for a non-master of type 0. Master rows
        // reach the else branch and start with no label.
        if ((dirtyFlagsLocal and 0x800000L) != 0L) {
            if (userTypeZeroBoolean) {
                userTypeString = userType.getResources().getString(R.string.guest_participant)
            }
        } else {
            userTypeString = null
        }
        // The animation shows only when not muted and user.micState is neither 0 nor 1. Example:
        // state 2 and not muted leaves it true.
        var speakingVisibleBoolean = if ((dirtyFlagsLocal and 0x4000L) != 0L) !(micOnBoolean || micOffBoolean) else false
        val micDotFlags = dirtyFlagsLocal and 0x150L
        // The dot is hidden unless speaking, user or full rebind is dirty and micActive holds.
        if (micDotFlags == 0L || !micActiveBoolean) {
            micDotVisibleBoolean = false
        }
        val micIconFlags = dirtyFlagsLocal and 0x144L
        // Being muted always hides the speaking animation.
        if (micIconFlags == 0L || !notCallingBoolean) {
            speakingVisibleBoolean = false
        }
        val userFlags = dirtyFlagsLocal and 0x140L
        // Master rows get the host label. With user and full rebind both clean, the label stays
        // null but is not written, because the user block below is skipped too.
        if (userFlags != 0L) {
            if (userMasterBoolean) {
                userTypeString = userType.getResources().getString(R.string.host)
            }
        } else {
            userTypeString = null
        }
        // Applies filterState as mikeLayout's visibility whenever it changes or on a full rebind.
        if ((dirtyFlagsLocal and 0x120L) != 0L) {
            this.mikeLayout.setVisibility(filterStateInt)
        }
        // Listeners are attached only on a full rebind, because they never change.
        if ((dirtyFlagsLocal and 0x100L) != 0L) {
            this.profileLayout.setOnClickListener(profileClickListener)
            this.subMenuButton.setOnClickListener(subMenuClickListener)
            this.directMessageButton.setOnClickListener(directMessageClickListener)
        }
        // All user-derived views update together whenever the user changes or a full rebind runs.
        if (userFlags != 0L) {
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1)
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2)
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3)
            ViewBindingUtils.loadVipCodeBadge(this.vipBadge, vipCodeEnumInt)
            ViewBindingUtils.loadZoneBadge(this.zoneBadge, connZonCdString)
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.firstRankingProfile, thumbnailURLString, this.firstRankingProfile.resources.getDimension(2131165302))
            // separator and userStatus both follow isPresentor.
            ViewBindingUtils.setVisible(this.separator, presentorBoolean)
            this.directMessageButton.setVisibility(directMessageVisibilityInt)
            TextBindingAdapter.setText(this.userName, userNicknameString)
            ViewBindingUtils.setVisible(this.userOffFilter, offFilterVisibleBoolean)
            ViewBindingUtils.setVisible(this.userStatus, presentorBoolean)
            TextBindingAdapter.setText(this.userType, userTypeString)
            this.userType.setTextColor(userTypeColorInt)
        }
        // The mic icon and speaking animation update whenever muted, user or full rebind is dirty.
        if (micIconFlags != 0L) {
            this.micOnOff.setImageDrawable(micDrawable)
            ViewBindingUtils.setVisible(this.micOnOff, micIconVisibleBoolean)
            ViewBindingUtils.setVisible(this.speakingAnimation, speakingVisibleBoolean)
        }
        if (micDotFlags != 0L) {
            ViewBindingUtils.setVisible(this.micOnOffDot, micDotVisibleBoolean)
        }
        // 0x102 is micState or full rebind.
        if ((dirtyFlagsLocal and 0x102L) != 0L) {
            this.subMenuButton.setVisibility(micStateInt)
        }
    }
    companion object {
        /**
         * Maps six untagged view ids to slots 19 to 24. Slots 23 and 24 are the two
         * RelativeLayouts passed first to the superclass.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131365376, 19)
            sViewsWithIds.put(2131363331, 20)
            sViewsWithIds.put(2131363125, 21)
            sViewsWithIds.put(2131363593, 22)
            sViewsWithIds.put(R.id.btn_etc, 23)
            sViewsWithIds.put(R.id.btn_send_dm, 24)
        }
    }
}
