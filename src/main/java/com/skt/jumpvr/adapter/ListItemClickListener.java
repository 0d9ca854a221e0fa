/*
 * Callback that receives the data of a tapped list row.
 */
package com.skt.jumpvr.adapter;

import com.skt.jumpvr.model.ListItemData;

public interface ListItemClickListener {
    void onItemClick(ListItemData event);
}
