/*
 * Mutable holder for one avatar store item: category key and number, item key, display name, store
 * item number and an item list. String fields start as empty strings and ints start at 0, so
 * getters return those defaults until a setter runs. toString renders every field for logging.
 */
package com.skt.jumpvr.model;

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;

public class AvatarItemData {

    private String categoryKey = "";
    private String itemKey = "";
    private String itemName = "";
    private int storItemNo = 0;
    private int categoryNo = 0;

    /**
     * Stays null until setItemList is called; toString then prints "itemList=null".
     */
    private AvatarStoreAvatarItemList.AvatarItemList itemList;



    public String getCategoryKey() {
        return categoryKey;
    }

    public int getCategoryNo() {
        return categoryNo;
    }

    public String getItemKey() {
        return itemKey;
    }

    public AvatarStoreAvatarItemList.AvatarItemList getItemList() { return itemList; }

    public String getItemName() {
        return itemName;
    }

    public int getStorItemNo() {
        return storItemNo;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCategoryNo(int categoryNo) {
        this.categoryNo = categoryNo;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public void setItemList(AvatarStoreAvatarItemList.AvatarItemList itemList) {
        this.itemList = itemList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setStorItemNo(int storItemNo) {
        this.storItemNo = storItemNo;
    }



    /**
     * Includes itemList through its own toString, so the output depends on how
     * AvatarStoreAvatarItemList.AvatarItemList formats itself.
     */
    @Override
    public String toString() {
        return "AvatarItemData{" +
                "categoryKey='" + categoryKey + '\'' +
                ", itemKey='" + itemKey + '\'' +
                ", itemName='" + itemName + '\'' +
                ", storItemNo=" + storItemNo +
                ", categoryNo=" + categoryNo +
                ", itemList=" + itemList +
                '}';
    }
}
