/*
 * Holds a list of avatar sub menus and the one currently selected, and binds each entry into a
 * SubItemMenuBinding row. Each row's itemCallback forwards a tap to the click function with the
 * item and its position. setSubItemList replaces the list and picks the selection;
 * setMainMenuItemTypeId then computes the group flag from whatever list is stored, so call it
 * after setSubItemList for the flag to reflect the new list. No setter calls a notify method, so
 * callers must refresh the view themselves.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil
import app.databinding.SubItemMenuBinding

class SubItemMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mSubItemInfo : AvatarItemMenu.SubItemMenuList?= null
    /**
     * Starts as an empty list, so getItemCount is 0 until setSubItemList runs.
     */
    private var mSubItemListInfo : List<AvatarItemMenu.SubItemMenuList>? = mutableListOf()
    private var mMainMenuItemTypeId : String? = null
    private var mGroupItem : Boolean = true

    /** The sub menus last given to setSubItemList. */
    val subItemList: List<AvatarItemMenu.SubItemMenuList>?
        get() = mSubItemListInfo

    /** The sub menu currently shown as selected. */
    val selectedItem: AvatarItemMenu.SubItemMenuList?
        get() = mSubItemInfo

    companion object {

        private val logTag = SubItemMenuAdapter::class.java.simpleName
    }

    private var mItemClickListener: ((AvatarItemMenu.SubItemMenuList?, Int) -> Unit)? = null

    /** The (item, position) click callback set through setOnItemClickListener. */
    val itemClickListener: ((AvatarItemMenu.SubItemMenuList?, Int) -> Unit)?
        get() = mItemClickListener

    fun setOnItemClickListener(isItemClickListener: ((AvatarItemMenu.SubItemMenuList?, Int) -> Unit)?) {

        mItemClickListener = isItemClickListener
    }

    fun setCurrentSubItem(subItemList: AvatarItemMenu.SubItemMenuList?) {

        mSubItemInfo = subItemList
    }

    fun setMainMenuItemTypeId(mainItemId: String?) {

        LogUtil.logDebug(logTag, "setMainMenuItemTypeId[$mainItemId]")

        mMainMenuItemTypeId = mainItemId

        mSubItemListInfo?.apply {

            // The flag is recomputed from scratch on each call. It ends true only if the list has
            // at least two entries and every itemType equals mainItemId: with mainItemId "A",
            // ["A","A"] gives true, while ["A"] or ["A","B"] give false.
            mGroupItem = true

            if (this.size <= 1) {

                mGroupItem = false
            }

            this.forEach {

                if (mainItemId != it.itemType)
                    mGroupItem = false
            }

            LogUtil.logDebug(logTag, "checkGroup mMainItemTypeId[$mMainMenuItemTypeId] isGroupItem[$mGroupItem]")
        }
    }

    fun setSubItemList(subItemList: List<AvatarItemMenu.SubItemMenuList>, position : Int, currentSubItem: AvatarItemMenu.SubItemMenuList?) {

        LogUtil.logDebug(logTag,"setSubItemList : ${subItemList.size} / $position / $currentSubItem")

        // Picks the selection. With a 3-item list: null current and position 1 selects list[1];
        // null current and position 3 falls through to list[2]; a non-null current at position 0
        // is kept; a non-null current at position 2 selects list[1]. position must lie within
        // 0..size, or the index throws.
        mSubItemInfo = if (currentSubItem == null && position < subItemList.size) {
            subItemList[position]
        } else if (position == 0) {
            currentSubItem
        } else {
            subItemList[position - 1]
        }

        // The list is stored by reference, so later changes to the caller's list show up here
        // without another call.
        mSubItemListInfo = subItemList

        LogUtil.logDebug(logTag,"setSubItemList mCurrentSubItem[${mSubItemInfo}]")
    }

    inner class SubItemViewHolder(val binding: SubItemMenuBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener {

        /**
         * Declared as a fun interface, so the lambda in onBindViewHolder can serve as the
         * binding's itemCallback.
         */
        fun onItemClick(context: AvatarItemMenu.SubItemMenuList?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = SubItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as SubItemViewHolder).binding.subItemMenuList = mSubItemListInfo?.get(position)
        LogUtil.logDebug(logTag,"bind isGroupItem[$mGroupItem] subItemInfo[${mSubItemListInfo?.get(position)}]")

        holder.binding.itemCallback = OnItemClickListener {
            // The item is looked up at click time, using the position captured at bind time.
            mItemClickListener?.invoke(mSubItemListInfo?.get(position), position)
        }

        // Applies the binding right away, so the row shows its data before it is drawn instead of
        // one frame later.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mSubItemListInfo?.size?:0
    }
}
