/*
 * Tracks an avatar outfit being edited, with undo. setMyItemList loads a base list that becomes
 * the comparison baseline (currentItems2), the working list (myItemList) and the only entry of
 * stackHistory. Each setMyItem builds a new working list with one category changed and pushes a
 * snapshot, and popStack steps back to the one before. The integratedClothes flag, shared by most
 * methods, says whether the outfit uses one Clothes_Integrated piece or separate Clothes_Top and
 * Clothes_Bottom, and clothes of the other kind are ignored. Each push calls notifyStackListener
 * to update the room screen's save and revert buttons, and buyItemList and modifyItemList work out
 * what to purchase and what changed.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.fragment.AvatarMyRoomFragment
import com.skt.jumpvr.fragment.TaggedFragmentCallback
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.model.dataset.response.AvatarDefaultItemList
import java.util.ArrayList
import java.util.Stack
import java.util.stream.Collectors

open class AvatarMyItemManager {
    /**
     * notifyStackListener casts this to TaggedFragmentCallback and expects its target to be an
     * AvatarMyRoomFragment; while it is null, no screen update happens.
     */
    var listener: StackListener? = null
    /**
     * Baseline as last loaded by setMyItemList; modifyItemList compares the working list against
     * it and visibleItems filters it.
     */
    var currentItems2: List<AvatarItemData> = ArrayList()
    /**
     * The working outfit; it is replaced with a new list on every change and is never edited in
     * place here.
     */
    var myItemList: List<AvatarItemData> = ArrayList()
        private set
    /**
     * Selected motions, kept apart from the outfit; buyItemList offers the unpurchased ones and
     * notifyStackListener checks whether any exist.
     */
    val motionItems = mutableListOf<AvatarStoreAvatarItemList.AvatarItemList>()
    var defaultItemList: AvatarDefaultItemList? = null
    /**
     * One snapshot per change, newest on top; the bottom entry comes from setMyItemList and
     * popStack never removes the last remaining entry.
     */
    val stackHistory = Stack<AvatarItemStackData>()
    /**
     * True when the outfit uses a one-piece Clothes_Integrated item, false when it uses top and
     * bottom; while true, top and bottom entries are ignored, and while false, one-piece entries
     * are.
     */
    var integratedClothes = false

    companion object {
        /**
         * Shared instance used by notifyStackListener; the constructor is still public, so other
         * instances can exist.
         */
        @JvmField
        val instance: AvatarMyItemManager = AvatarMyItemManager()

        @JvmStatic
        fun getInstance(): AvatarMyItemManager = instance
    }

    /** The listener the costume screens set; same slot as [listener]. */
    var onChangeListener: StackListener?
        get() = listener
        set(value) {
            listener = value
        }

    var myItemSettingList: List<AvatarItemData>
        get() = myItemList
        set(value) {
            myItemList = value
        }

    val myMotionItemSettingList: List<AvatarStoreAvatarItemList.AvatarItemList>
        get() = motionItems

    /**
     * Throws EmptyStackException when no snapshot has been pushed yet.
     */
    val lastStack: AvatarItemStackData
        get() = peekStack()

    val stackSize: Int
        /**
         * The renamed getter keeps this property from clashing on the JVM with the getStackSize()
         * function.
         */
        @JvmName("stackSizeValue") get() = getStackSize()

    fun isMyItem(categoryKey: String?, itemKey: String?, storItemNo: Int): Boolean = getMyItem(categoryKey, itemKey, storItemNo)

    /** The newest stacked item of the colour's category. */
    fun getItemFromStackByColorCategory(categoryKey: String?): AvatarItemData? {
        // A null key returns null from the function at once, without searching.
        return getItemFromStack(categoryKey ?: return null)
    }

    /** The default item of the colour's category. */
    fun getItemFromDefaultByColorCategory(categoryKey: String?): AvatarItemData? {
        return getItemFromDefault(categoryKey ?: return null)
    }

    /**
     * Marker type with no methods; notifyStackListener reaches the screen through a cast instead.
     */
    interface StackListener

    /**
     * One undo step: the full item list after a change, plus the clothes mode and the store number
     * of the item that caused it; items must be assigned before data or toString is read.
     */
    class AvatarItemStackData {
        lateinit var items: List<AvatarItemData>
        val data: List<AvatarItemData>
            get() = items
        var integrated = false
        /**
         * Stays 0 for the base snapshot from setMyItemList.
         */
        var storItemNo = 0

        override fun toString(): String {
            return "AvatarItemStackData{" +
                    "data=" + items +
                    ", isIntegratedClothes=" + integrated +
                    ", storItemNo=" + storItemNo +
                    '}'
        }
    }

    fun setMotionItem(item: AvatarStoreAvatarItemList.AvatarItemList) {
        LogUtil.debug("com.skt.jumpvr.util.s1", "setMotionItem[$item]")
        // No check for an entry with the same motionId is made, so the same motion can be added
        // twice.
        motionItems.add(item)
    }

    fun removeMotionItem(item: AvatarStoreAvatarItemList.AvatarItemList) {
        // Matched by motionId, and only the first match is removed.
        val removeItem = motionItems.find {
            it.motionId == item.motionId
        }
        LogUtil.debug("com.skt.jumpvr.util.s1", "removeMotionItem[$item]")
        removeItem?.let {
            motionItems.remove(it)
        }
    }

    fun setMyItemList(list: List<AvatarItemData>) {
        // Dropping all history makes the given list the new bottom snapshot that popStack cannot
        // go below.
        stackHistory.clear()
        val stackItem = AvatarItemStackData()
        // The first clothes entry decides the mode: for [Hair, Clothes_Top, Clothes_Integrated]
        // the top is met first, so the mode becomes false; a list with no clothes leaves
        // integratedClothes unchanged.
        for (data in list) {
            if ("Clothes_Integrated" == data.categoryKey) {
                integratedClothes = true
                stackItem.integrated = true
                break
            } else if ("Clothes_Top" == data.categoryKey || "Clothes_Bottom" == data.categoryKey) {
                integratedClothes = false
                stackItem.integrated = false
                break
            }
        }
        // The same list object becomes baseline, working list and snapshot.
        currentItems2 = list
        LogUtil.debug("com.skt.jumpvr.util.s1", "== myItemSettingList 1")
        myItemList = list
        stackItem.items = list
        for (data in list) {
            LogUtil.debug("com.skt.jumpvr.util.s1", "setMyItemList [" + stackHistory.size + "] push stack_item[" + data + "]")
        }
        stackHistory.push(stackItem)
        // Notifies after the push so the listener peeks at the new base snapshot.
        notifyStackListener()
    }

    fun resetMyItemList() {
        LogUtil.debug("com.skt.jumpvr.util.s1", "== myItemSettingList 2")
        // Keeps only baseline entries accepted by AvatarOrUserFilter.ITEM_KEY_FILTER.
        myItemList = currentItems2.stream().filter(AvatarOrUserFilter.ITEM_KEY_FILTER)
            .collect(Collectors.toList())
        // setMyItemList also makes the filtered list the new baseline and clears the undo history.
        setMyItemList(myItemList)
    }

    fun setMyItem(
        itemList: AvatarStoreAvatarItemList.AvatarItemList?,
        item: AvatarItemData,
        hasDefault: Boolean
    ) {
        LogUtil.debug("com.skt.jumpvr.util.s1", "== setMyItem : $item")
        val categoryKey: String? = item.categoryKey
        val itemKey: String? = item.itemKey
        val itemName: String? = item.itemName
        val storItemNo: Int = item.storItemNo
        val categoryNo: Int = item.categoryNo
        // This local list shadows the property; this.myItemList still refers to the outfit before
        // the change.
        val myItemList = mutableListOf<AvatarItemData>()
        LogUtil.debug("com.skt.jumpvr.util.s1", "createMyItemData : $categoryKey/$itemKey/$itemName/$storItemNo/$categoryNo/$hasDefault")

        // Stays true while no entry of the chosen category has been copied, meaning the category
        // is absent and must be appended.
        var noSearch = true
        for (data in this.myItemList) {
            // Uses the mode from before this change, so clothes already excluded by it are not
            // carried into the new list.
            if ((integratedClothes && ("Clothes_Top" == data.categoryKey || "Clothes_Bottom" == data.categoryKey)) ||
                (!integratedClothes && "Clothes_Integrated" == data.categoryKey)
            ) {
                continue
            }

            // With hasDefault false, the chosen category is dropped, which removes that item: for
            // [Hair:h1, Shoes:s1] and item Shoes:s2, hasDefault true gives [Hair:h1, Shoes:s2] and
            // false gives [Hair:h1].
            if (data.categoryKey != categoryKey || hasDefault) {
                // Entries are copied so snapshots already on the stack keep their own objects
                // unchanged.
                val newItem = AvatarItemData()
                newItem.itemKey = data.itemKey
                newItem.categoryKey = data.categoryKey
                newItem.itemName = data.itemName
                newItem.storItemNo = data.storItemNo
                newItem.categoryNo = data.categoryNo
                newItem.itemList = data.itemList
                if (newItem.categoryKey == categoryKey) {
                    noSearch = false
                    newItem.itemKey = itemKey
                    newItem.itemName = itemName
                    newItem.storItemNo = storItemNo
                    newItem.categoryNo = categoryNo
                    newItem.itemList = itemList
                }
                myItemList.add(newItem)
            } else {
                LogUtil.debug("com.skt.jumpvr.util.s1", "createMyItemData continue : " + data.categoryKey)
            }
        }

        // The category had no entry, so the chosen item is appended at the end.
        if (noSearch && hasDefault) {
            val newItem = AvatarItemData()
            newItem.categoryKey = categoryKey
            newItem.itemKey = itemKey
            newItem.itemName = itemName
            newItem.storItemNo = storItemNo
            newItem.categoryNo = categoryNo
            newItem.itemList = itemList
            myItemList.add(newItem)
        }

        val itemStackData = AvatarItemStackData()
        // A one-piece replaces top and bottom, so both are removed from the new list.
        if ("Clothes_Integrated" == item.categoryKey) {
            integratedClothes = true
            itemStackData.integrated = true
            val temp = myItemList.filter {
                "Clothes_Top" == it.categoryKey || "Clothes_Bottom" == it.categoryKey
            }

            for (data in temp) {
                LogUtil.debug("com.skt.jumpvr.util.s1", "setMyItem #1 remove[$data]")
                myItemList.remove(data)
            }
        }

        // Choosing a top or bottom removes the last one-piece entry, and if the previous snapshot
        // was a one-piece outfit, it brings back the other half.
        if ("Clothes_Top" == item.categoryKey || "Clothes_Bottom" == item.categoryKey) {
            integratedClothes = false
            itemStackData.integrated = false
            val temp = myItemList.lastOrNull {
                "Clothes_Integrated" == it.categoryKey
            }

            temp?.let {
                LogUtil.debug("com.skt.jumpvr.util.s1", "setMyItem #2 remove[$it]")
                myItemList.remove(it)
            }
            // peek throws EmptyStackException on an empty stack, so setMyItemList must have run
            // before a top or bottom is chosen.
            if (stackHistory.peek().integrated) {
                LogUtil.debug("com.skt.jumpvr.util.s1", "setMyItem lastStack isIntegratedClothes TRUE")
                // Picking Clothes_Top looks for Clothes_Bottom, and picking Clothes_Bottom looks
                // for Clothes_Top.
                var search = if ("Clothes_Top" == item.categoryKey) "Clothes_Bottom" else "Clothes_Top"
                LogUtil.debug("com.skt.jumpvr.util.s1", "setMyItem search item[$search]")

                // The newest half found in history wins and the default item is used only if none
                // is found; the found object is added as is, not copied.
                var searchItem: AvatarItemData? = getItemFromStack(search)
                if (searchItem == null) {
                    searchItem = getItemFromDefault(search)
                }


                searchItem?.let {
                    myItemList.add(it)
                }
            }
        }
        itemStackData.items = myItemList
        itemStackData.storItemNo = item.storItemNo
        LogUtil.debug("com.skt.jumpvr.util.s1", "== myItemSettingList 4")
        this.myItemList = myItemList
        // keep the stack history bounded
        if (stackHistory.size == 11) {
            // Stack is a Vector, so index 0 is the oldest snapshot; removing it at 11 entries
            // keeps at most 11 after the push, and it can drop the base from setMyItemList.
            stackHistory.removeAt(0)
        }
        for (data in itemStackData.items) {
            LogUtil.debug("com.skt.jumpvr.util.s1", "setMyItem [" + stackHistory.size + "] push stack_item[" + data + "]")
        }
        stackHistory.push(itemStackData)
        notifyStackListener()
    }

    /**
     * Returns a fresh item built from the first default entry of the category; its store entry is
     * marked "DEFAULT" with price 0, which buyItemList and isBuyable treat as not for sale, and
     * itemName is not set.
     */
    fun getItemFromDefault(categoryKey: String): AvatarItemData? {
        val list = defaultItemList?.itemList ?: return null
        if (list.size <= 0) {
            return null
        }

        for (item in list) {
            if (categoryKey == item.categoryKey) {
                LogUtil.debug("com.skt.jumpvr.util.s1", "getItemFromDefault item[$item]")
                val search = AvatarItemData()
                search.categoryKey = item.categoryKey
                search.itemKey = item.itemKey
                search.storItemNo = item.storItemNo
                search.categoryNo = item.categoryNo
                val itemList = AvatarStoreAvatarItemList.AvatarItemList()
                itemList.productCd = "DEFAULT"
                itemList.price = 0
                itemList.categoryKey = item.categoryKey
                itemList.itemKey = item.itemKey
                itemList.storItemNo = item.storItemNo
                itemList.categoryNo = item.categoryNo
                search.itemList = itemList
                return search

            }
        }
        return null
    }

    /**
     * Searches snapshots from newest to oldest and returns the first match in the newest snapshot
     * that has the category; the stack's own object is returned, and null when nothing matches or
     * the stack is empty.
     */
    fun getItemFromStack(categoryKey: String): AvatarItemData? {
        var searchItem: AvatarItemData? = null
        for (i in stackHistory.size - 1 downTo 0) {
            for (item in stackHistory[i].items) {
                if (categoryKey == item.categoryKey) {
                    LogUtil.debug("com.skt.jumpvr.util.s1", "getItemFromStack item[$item]")
                    searchItem = item
                    break
                }
            }
            searchItem?.let {
                return it
            }
        }
        return searchItem
    }

    /**
     * Undo: with 3 snapshots it pops one and returns the new top; with 1 it pops nothing and
     * returns the base; with 0 it returns null. It neither updates myItemList nor notifies the
     * listener.
     */
    fun popStack(): AvatarItemStackData? {
        var returnItem: AvatarItemStackData? = null
        if (!stackHistory.isEmpty()) {
            if (stackHistory.size > 1) {
                stackHistory.pop()
            }
            if (!stackHistory.isEmpty()) {
                returnItem = stackHistory.peek()
            }
        }
        LogUtil.debug("com.skt.jumpvr.util.s1", "stack size = " + stackHistory.size + ", pop stack data = " + returnItem)
        if (returnItem != null) {
            // Restores the clothes mode that was in effect at that snapshot.
            integratedClothes = returnItem.integrated
            if (integratedClothes) {
                // Assigning the filtered list back replaces the snapshot's stored items, so later
                // reads of this entry see the filtered list.
                returnItem.items = returnItem.items.stream().filter(ClothesExcludeFilter.INSTANCE)
                    .collect(Collectors.toList())
            }
            returnItem.items = returnItem.items.stream().filter(AvatarOrUserFilter.ITEM_KEY_FILTER)
                .collect(Collectors.toList())
        }
        return returnItem
    }

    /**
     * Keeps only clothes that fit the current mode, then makes that list the new baseline and the
     * only snapshot.
     */
    fun excludeClothes() {
        val items = mutableListOf<AvatarItemData>()
        for (item in myItemList) {
            if (if (integratedClothes) "Clothes_Top" == item.categoryKey || "Clothes_Bottom" == item.categoryKey
                else "Clothes_Integrated" == item.categoryKey) {
                // clothes that don't fit the current mode are left out
            } else {
                items.add(item)
            }
        }
        LogUtil.debug("com.skt.jumpvr.util.s1", "== myItemSettingList 3")
        myItemList = items
        setMyItemList(items)
    }

    fun notifyStackListener() {
        // Nothing happens without a listener or a snapshot.
        if (listener == null || stackHistory.isEmpty()) return
        val size = stackHistory.size
        val stackItem = stackHistory.peek()
        // Throws ClassCastException if the listener is not a TaggedFragmentCallback whose target
        // is an AvatarMyRoomFragment.
        val mainCallback = (listener as TaggedFragmentCallback).target as AvatarMyRoomFragment
        var noSearch = true
        val itemSettingManager = instance
        val myItems = itemSettingManager!!.visibleItems
        LogUtil.debug(AvatarMyRoomFragment.Companion.TAG, "setStackListener : $size / ${myItems.size} / $myItems")

        // noSearch becomes false when any item in the top snapshot has a non-empty name.
        stackItem.items.forEach {
            if (!it.itemName.isNullOrEmpty()) {
                noSearch = false
                return@forEach
            }
        }
        when {
            // The buttons are set only at the base state; deeper stacks only refresh the buy list
            // below.
            size <= 1 -> {
                if (!noSearch) {
                    var isHaving = true
                    // If some category in the snapshot has no visible baseline item, the outfit
                    // differs from what was saved and saving is enabled.
                    for ((index, item) in stackItem.items.withIndex()) {
                        val temps = mutableListOf<AvatarItemData>()
                        for (avatarItem in myItems) {
                            if (avatarItem.categoryKey == item.categoryKey) {
                                temps.add(avatarItem)
                            }
                        }
                        if (temps.isEmpty()) {
                            LogUtil.debug(AvatarMyRoomFragment.Companion.TAG, "$index : categoryKey : ${item.categoryKey}, isHaving : ${temps.size}")
                            isHaving = false
                            break
                        }
                    }
                    if (isHaving) {
                        var saveEnable = false
                        // Saving is enabled when some baseline item's category is in the snapshot
                        // with another itemKey: baseline Hair:h1 against snapshot Hair:h2 gives
                        // true.
                        for (firstItem in myItems) {

                            val firstItemCategory = firstItem.categoryKey?:""
                            val firstItemKey = firstItem.itemKey?:""
                            LogUtil.debug(AvatarMyRoomFragment.Companion.TAG, "on stack callback firstItem:$firstItem, firstItemCategory:$firstItemCategory, firstItemKey $firstItemKey")
                            stackItem.items.forEach {
                                if (firstItemCategory == it.categoryKey) {
                                    if(firstItemKey != it.itemKey) {
                                        saveEnable = true
                                    }
                                }
                            }
                        }
                        LogUtil.debug(AvatarMyRoomFragment.Companion.TAG, "== saveEnable : $saveEnable")
                        mainCallback.binding.setSaveEnable(saveEnable)
                    } else {
                        LogUtil.debug(AvatarMyRoomFragment.Companion.TAG, "== saveEnable new")
                        mainCallback.binding.setSaveEnable(true)
                    }
                } else {
                    LogUtil.debug(AvatarMyRoomFragment.Companion.TAG, "== saveEnable first")
                    // With every name empty, the buttons are turned off only when no motion is
                    // selected; otherwise they keep their current state.
                    if (AvatarMyItemManager.instance!!.motionItems.isEmpty()) {
                        mainCallback.binding.setSaveEnable(false)
                        mainCallback.binding.setRevertEnable(false)
                    }
                }
            }
        }
        // Runs on every call, whatever the stack size.
        mainCallback.viewModel?.changeBuyModeList()
    }

    fun peekStack(): AvatarItemStackData {
        return stackHistory.peek()
    }

    fun getStackSize(): Int {
        return stackHistory.size
    }

    /**
     * Recomputed from the baseline on every read.
     */
    val visibleItems: List<AvatarItemData>
        get() = currentItems2.stream().filter(AvatarItemValidPredicate.INSTANCE)
            .collect(
                Collectors.toList()
            )

    /**
     * Unpurchased (purchaseYn "N") store entries of the working outfit, skipping free defaults,
     * clothes of the inactive mode and items without a store entry, followed by unpurchased
     * motions.
     */
    val buyItemList: ArrayList<AvatarStoreAvatarItemList.AvatarItemList>
        get() {
            LogUtil.debug("com.skt.jumpvr.util.s1", "getBuyItemList")
            val result = ArrayList<AvatarStoreAvatarItemList.AvatarItemList>()
            for (item in this.myItemList) {
                val itemList = item.itemList
                if ((itemList?.productCd?.equals("DEFAULT") == true && itemList.price == 0) ||
                    (integratedClothes && ("Clothes_Top" == item.categoryKey || "Clothes_Bottom" == item.categoryKey)) ||
                    (!integratedClothes && "Clothes_Integrated" == item.categoryKey)) {
                    continue
                }
                itemList?.let {
                    LogUtil.debug("com.skt.jumpvr.util.s1", "getBuyItemList itemList : $itemList")
                    val purchaseYn = itemList.purchaseYn
                    if (purchaseYn?.equals("N") == true) {
                        LogUtil.debug("com.skt.jumpvr.util.s1", "getBuyItemList add itemList : $itemList")
                        result.add(itemList)
                    }
                }
            }
            for (motionItem in this.motionItems) {
                val purchaseYn = motionItem.purchaseYn
                if (purchaseYn?.equals("N") == true) {
                    LogUtil.debug("com.skt.jumpvr.util.s1", "getBuyItemList add motionList : $motionItem")
                    result.add(motionItem)
                }
            }
            for (item in result) {
                LogUtil.debug("com.skt.jumpvr.util.s1", "getBuyItemList result[$item]")
            }
            return result
        }

    /**
     * Working items that differ from the baseline: a baseline entry of the same category and
     * itemKey counts as changed if its storItemNo differs or the colour and purchase check passes,
     * and an item with no such baseline entry is always included.
     */
    val modifyItemList: ArrayList<AvatarItemData>
        get() {
            LogUtil.debug("com.skt.jumpvr.util.s1", "getModifyItemList")
            var find: Boolean
            val result = ArrayList<AvatarItemData>()
            for (item in this.myItemList) {
                find = false
                for (currentItem in this.currentItems2) {
                    // A null itemKey on either side never matches, so such a working item always
                    // ends up in the no-match case.
                    if (item.itemKey != null && currentItem.itemKey != null && item.categoryKey == currentItem.categoryKey) {
                        if (item.itemKey == currentItem.itemKey) {
                            if (item.storItemNo != currentItem.storItemNo) {
                                LogUtil.debug("com.skt.jumpvr.util.s1", "getModifyItemList add #1 (" + item.categoryKey + ") : itemKey[" + item.itemKey + "/" + currentItem.itemKey + "]")
                                LogUtil.debug("com.skt.jumpvr.util.s1", "getModifyItemList add #1 (" + item.categoryKey + ") : storItemNo[" + item.storItemNo + "/" + currentItem.storItemNo + "]")
                                result.add(item)
                            } else {
                                //아이템의 상품 데이탑은 그대로지만 색상이 변경된 경우 체크
                                val itemList = item.itemList
                                val curItemList = currentItem.itemList
                                // Counts as changed when only the working item has a store entry,
                                // when both have one and the baseline colour is set and differs,
                                // or when the working entry is marked purchased "Y".
                                if (((itemList != null && curItemList == null) || (curItemList != null && itemList != null && curItemList.itemColorRGB != null && curItemList.itemColorRGB != itemList.itemColorRGB)) || (
                                            "Y" == itemList?.purchaseYn)) {
                                    LogUtil.debug("com.skt.jumpvr.util.s1", "getModifyItemList add #2 (" + item.categoryKey + ") : itemList[" + itemList + "/" + curItemList + "]")
                                    result.add(item)
                                }
                            }
                            find = true
                        }
                    }
                }
                if (!find) {
                    LogUtil.debug("com.skt.jumpvr.util.s1", "getModifyItemList add #3 (" + item.categoryKey + ") : itemKey[" + item.itemKey + "]")
                    result.add(item)
                }
            }
            for (item in result) {
                LogUtil.debug("com.skt.jumpvr.util.s1", "getModifyItemList result[$item]")
            }
            return result
        }

    /**
     * False for null and free defaults; outfit items are buyable only if purchasedList has no
     * entry accepted by CategoryKeyPredicate for them and purchaseYn is "N", while motions
     * (motionId set) skip the list check.
     */
    fun isBuyable(
        purchasedList: java.util.ArrayList<AvatarStoreAvatarItemList.AvatarItemList>,
        item: AvatarStoreAvatarItemList.AvatarItemList?
    ): Boolean {
        if (item == null) {
            return false
        }
        return if ((item.productCd == "DEFAULT" && item.price == 0)) {
            false
        } else if (item.motionId == null) {
            val temp = purchasedList.stream()
                .filter(CategoryKeyPredicate(item))
                .collect(Collectors.toList())
            if (temp.isNotEmpty()) {
                false
            } else {
                val purchaseYn = item.purchaseYn
                purchaseYn?.let { it.equals("N") } ?: false
            }
        } else {
            val purchaseYn = item.purchaseYn
            purchaseYn?.let { it.equals("N") } ?: false
        }
    }

    /**
     * True only for an exact category, itemKey and storItemNo match in the working outfit whose
     * clothes kind fits the current mode; entries missing a category or key are logged and
     * skipped.
     */
    fun getMyItem(categoryKey: String?, itemKey: String?, storItemNo: Int): Boolean {
        for (item in this.myItemList) {
            if (item.categoryKey != null && item.itemKey != null) {
                if (item.categoryKey == categoryKey && item.itemKey == itemKey && item.storItemNo == storItemNo) {
                    if (!integratedClothes && "Clothes_Integrated" == categoryKey) {
                        return false
                    }
                    if (integratedClothes && ("Clothes_Bottom" == categoryKey || "Clothes_Top" == categoryKey)) {
                        return false
                    }
                    LogUtil.debug("com.skt.jumpvr.util.s1", "check my item is myItem categoryKey $categoryKey, itemKey $itemKey")
                    return true
                }
            } else {
                LogUtil.warning("com.skt.jumpvr.util.s1", "item null detect categoryKey=" + item.categoryKey + ", itemKey=" + item.itemKey)
            }
        }
        return false
    }
}
