/*
 * Holds one menu entry: a title, a map from display label to value, the selected value, and a
 * callback. Index-based access walks the HashMap's iteration order, which is not sorted but stays
 * the same while the map is unchanged. Positions from getKeys, getSelectedIndex and
 * setSelectedIndex therefore line up. onItemSelected reports this entry through onSuccess, and
 * showDialog reports it through onFailure.
 */
package com.skt.jumpvr.model;

import com.skt.jumpvr.viewmodel.MenuListCallback;

import java.util.HashMap;
import java.util.Map;

public class IflandMenuListData<VALUE>  {

    private String MainTitle;
    private VALUE selectedValue;
    private HashMap<String, VALUE> items;

    private MenuListCallback onItemEvent;

    public IflandMenuListData(String mainTitle, final HashMap<String, VALUE> items, VALUE selected,  MenuListCallback listener){

        this.MainTitle = mainTitle;
        this.items = items;
        selectedValue = selected;

        onItemEvent = listener;

    }

    public String getMainTitle() {
        return MainTitle;
    }

    /**
     * Returns the position of the first entry whose value equals selectedValue. If none matches,
     * the loop ends with index equal to the map size, so a 3-item map with no match gives 3. A
     * null map gives 0, and a null map value would make the equals call throw.
     */
    public int getSelectedIndex() {

        if(items == null)
            return 0;
        int index = 0;
        for (Map.Entry<String, VALUE> entry : items.entrySet()) {
            if (entry.getValue().equals(selectedValue)) {
                return index;
            }
            index++;
        }

        return index;
    }

    public VALUE getSelectedValue() {
        return selectedValue;
    }

    public String[] getKeys(){
        if(items == null)
           return new String[]{};
        return items.keySet().toArray(new String[items.size()]);
    }

    /**
     * Returns the label of the selected value, or the first key in iteration order when nothing
     * matches. With a null map it returns the value as text, for example "null"; with an empty
     * map, index [0] throws ArrayIndexOutOfBoundsException.
     */
    public String getSubTitle() {
        if(items == null)
            return String.valueOf(selectedValue);

        for (Map.Entry<String, VALUE> entry : items.entrySet()) {
            if (entry.getValue().equals(selectedValue)) {
                return entry.getKey();
            }
        }
        return items.keySet().toArray()[0].toString();
    }

    public void onItemSelected(){
        onItemEvent.onSuccess(this);

    }
    public void showDialog(){
        onItemEvent.onFailure(this);
    }

    public void setMainTitle(String mainTitle) {
        MainTitle = mainTitle;
    }

    /**
     * An index below 0 or at or above the map size matches no entry, so the selection stays
     * unchanged; a null map also changes nothing.
     */
    public void setSelectedIndex(int selectedIndex) {
        if(items == null)
            return;
        int index = 0;
        for (Map.Entry<String, VALUE> entry : items.entrySet()) {

            if (index == selectedIndex) {
                selectedValue = entry.getValue();
            }
            index++;
        }
    }

    public void setSelectedValue(VALUE selectedValue) {
        this.selectedValue = selectedValue;
    }
}
