/*
 * Binds a chat message item layout: each setter stores its value in an inherited field, sets one
 * dirty bit, notifies the property id and asks for a rebind. executeBindings later takes and
 * clears the bits under the same lock and updates only the views whose inputs changed: badge
 * visibility, name colour and report icon image. Tapping the report icon goes through
 * mClickListener to onSourcedClick, which opens a confirmation dialog held on the listener's
 * fragment. Setters can run before the first rebind, because invalidateAll in init has already
 * queued a full pass.
 */
package app.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiTextView
import app.callback2.SourcedClickListener
import app.callback2.SourcedClickListener.ClickHandler
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.fragment.MeetupChatListener
import com.skt.jumpvr.fragment.MeetupRoomHelper
import com.skt.jumpvr.fragment.MeetupRoomDataSupplier
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.PopupCallbackListener
import resources.ContextDrawables

class ChatItemBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ItemChatMessageProfileBinding(
    bindingComponent, root, 0,
    os[2] as EmojiTextView,          // chatName
    os[1] as ImageView,              // dmBadge
    os[3] as ImageView,              // chatReportIcon
    os[5] as LinearLayout,
    os[0] as LinearLayout,           // profileLayout
    os[4] as ImageView
), ClickHandler {

    override fun setSubtitle(userDisplayNickName: String?) {
    }

    override fun setAdmin(isBanChatEnabled: Boolean) {
    }

    /**
     * Dirty bits: 1 setMine, 2 setDmBadgeVisible, 8 setNickName, 0x10 setChatType, 0x20
     * setChatItem, 0x80 setReported, 0x100 setBadgeCount, 0x200 full rebind. Starts at all ones
     * so nothing counts as clean before the first invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Built once in init with this binding as its handler and source id 1, and attached to the
     * report icon only when executeBindings sees the full-rebind bit.
     */
    val mClickListener: SourcedClickListener

    /**
     * mapBindings fills a six-slot array; slots 4 and 5 come from the ids in sViewsWithIds, and
     * the primary constructor casts each slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        // These views are reached through the mapped array, so the tags mapBindings used to find
        // them are cleared.
        chatName.setTag(null)
        dmBadge.setTag(null)
        chatReportIcon.setTag(null)
        profileLayout.setTag(null)
        // Stores this binding on the root view under the data binding id, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this)
        mClickListener = SourcedClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with only the full-rebind bit; every mask in
            // executeBindings includes 0x200, so all four view updates run.
            mDirtyFlags = 512L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /** @return true if any of the fields changed. */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setChatItem(callback: MeetupChatAdapter.ChatListener?) {
        chatItem = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setMine(directMessage: Boolean) {
        // setMine writes isAdmin, which executeBindings turns into the dmBadge visibility.
        isAdmin = directMessage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(79)
        requestRebind()
    }

    override fun setReported(isBanChatRequested: Boolean) {
        isReported = isBanChatRequested
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(188)
        requestRebind()
    }

    override fun setBadgeCount(itemPosition: Int) {
        badgeCount = itemPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(335)
        requestRebind()
    }

    override fun setDmBadgeVisible(myMessage: Boolean) {
        // setDmBadgeVisible writes isMine, which executeBindings turns into the chatName text
        // colour.
        isMine = myMessage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(385)
        requestRebind()
    }

    override fun setChatType(userId: Int) {
        chatType = userId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(633)
        requestRebind()
    }

    override fun setNickName(userNickName: String?) {
        nickName = userNickName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(637)
        requestRebind()
    }

    override fun onSourcedClick(sourceId: Int, callbackArg0: View) {
        // localize variables for thread safety
        var nickName = nickName
        val itemPosition = badgeCount
        val userId = chatType
        val chatItem = chatItem
        if (chatItem != null) {
            val listener = chatItem as MeetupChatListener
            LogUtil.d("MeetupRoomFragment", "callChatReport")
            // Repeated taps within the double-click window do nothing; when the lounge is visible
            // a message is shown, but the report flow still continues.
            if (!DeviceUtil.isDoubleClickDefault()) {
                if (listener.fragment.loginViewModel.loungeVisible.value == true) {
                    MeetupRoomHelper.showMessage(listener.fragment, "TAP_LOUNGE_CHATTING_BLOCK")
                }
                if (nickName == null) {
                    nickName = ""
                }
                val fragment = listener.fragment
                val context = fragment.requireContext()
                // chatType and badgeCount are captured now, so later setter calls do not change
                // what this dialog reports.
                val reportAction = MeetupRoomDataSupplier(listener, userId, itemPosition)
                // show the report confirmation only when none is already on screen
                val currentDialog = fragment.secondAlertDialog
                if (!(currentDialog != null && currentDialog.isShowing)) {
                    val newDialog = ConfirmDialog2(
                        context,
                        context.getString(R.string.sqaure_chat_report_message, nickName),
                        context.getString(R.string.str_cancel),
                        context.getString(R.string.str_confirm)
                    )
                    // The fragment holds the new dialog so the showing check above can see it on the
                    // next tap.
                    fragment.secondAlertDialog = newDialog
                    val window = newDialog.window
                    if (window != null) {
                        window.setDimAmount(0.4f)
                    }
                    val reportDialog = fragment.secondAlertDialog
                    if (reportDialog != null) {
                        reportDialog.listener = PopupCallbackListener { reportAction.invoke() as Int }
                    }
                    if (reportDialog != null) {
                        reportDialog.show()
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // adds its bit to a fresh mask and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val isAdmin = isAdmin
        val isMine = isMine
        var drawableReportIcon: Drawable? = null
        val isReported = isReported
        val dirtyAdmin = dirtyFlags and 0x201L
        var textColorChatName = 0
        val viewDataBindingUINickName: Int
        // Example: after only setMine, flags are 0x1, so dirtyAdmin is 0x1 and dmBadge becomes
        // VISIBLE if isAdmin is true and GONE otherwise.
        if (dirtyAdmin != 0L) {
            if (dirtyAdmin != 0L) {
                dirtyFlags = dirtyFlags or (if (isAdmin) 2048L else 1024L)
            }
            viewDataBindingUINickName = if (!isAdmin) View.GONE else View.VISIBLE
        } else {
            viewDataBindingUINickName = 0
        }
        val dirtyMine = dirtyFlags and 0x202L
        if (dirtyMine != 0L) {
            if (dirtyMine != 0L) {
                dirtyFlags = dirtyFlags or (if (isMine) 32768L else 16384L)
            }
            // Computed only when its mask matches, and applied only under the same mask, so the
            // default of 0 is never set on the view.
            textColorChatName = Color.parseColor(if (isMine) {
                "#5737D6"
            } else {
                "#000000"
            })
        }
        // Example: after only setReported, flags are 0x80; only this mask and the image update
        // below match, so the name colour and badge keep their last values.
        val dirtyReported = dirtyFlags and 0x280L
        if (dirtyReported != 0L) {
            if (dirtyReported != 0L) {
                dirtyFlags = dirtyFlags or (if (isReported) 8192L else 4096L)
            }
            drawableReportIcon = ContextDrawables.getDrawable(
                chatReportIcon.context,
                if (isReported) 2131232613 else 2131232612
            )
        }

        if ((dirtyFlags and 0x202L) != 0L) {
            chatName.setTextColor(textColorChatName)
        }
        if ((dirtyFlags and 0x201L) != 0L) {
            dmBadge.setVisibility(viewDataBindingUINickName)
        }
        if ((dirtyFlags and 0x200L) != 0L) {
            // Attached only on a full rebind, because the listener object never changes after
            // init.
            chatReportIcon.setOnClickListener(mClickListener)
        }
        if ((dirtyFlags and 0x280L) != 0L) {
            chatReportIcon.setImageDrawable(drawableReportIcon)
        }
    }

    companion object {
        // views
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These two ids map to array slots 4 and 5; the slots that hold the other bound views
            // are filled from layout tags.
            sViewsWithIds.put(R.id.name_tag, 4)
            sViewsWithIds.put(2131363338, 5)
        }
    }
}
