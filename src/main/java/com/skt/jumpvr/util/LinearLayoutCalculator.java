/*
 * Same fit-and-spread arithmetic as GridLayoutCalculator, but with a 6dp minimum gap and a 4dp
 * offset. LinearSpacingDecoration splits spacing between columns and adds a top gap from the
 * second row on.
 */
package com.skt.jumpvr.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutCalculator {

	public final Context context;
	public final int itemPadding;
	public final int itemCount;
	public final int minItemWidth;
	public final int layoutWidth;

	public LinearLayoutCalculator(final Context context, final int minItemWidth, final int layoutWidth) {
		this.context = context;
		this.layoutWidth = layoutWidth;
		this.minItemWidth = minItemWidth;

		int minPadding = DisplayUtil.toPx(context, 6);
		int defaultOffset = DisplayUtil.toPx(context, 4);
		int itemCnt = (this.layoutWidth - defaultOffset) / minItemWidth;
		if (itemCnt > -1) {
			while ((this.layoutWidth - defaultOffset - (this.minItemWidth * itemCnt)) / (itemCnt + 1) < minPadding) {
				itemCnt--;
			}
		}

		LogUtil.logDebug("com.skt.jumpvr.util.e2", "get Item Count " + itemCnt);

		itemCount = itemCnt;

		int padding = this.layoutWidth - DisplayUtil.toPx(context, 4) - (minItemWidth * itemCount);

		LogUtil.logDebug("com.skt.jumpvr.util.e2", "get total padding " + padding);

		padding /= (itemCount + 1);

		LogUtil.logDebug("com.skt.jumpvr.util.e2", "get item padding " + padding);

		this.itemPadding = padding;

		// Skipped when the count is 0, since the item-size expression would divide by zero.
		if (itemCount != 0) {
			LogUtil.logDebug("com.skt.jumpvr.util.e2", "get item size " + (this.layoutWidth - (itemCount - 1) * itemPadding) / itemCount);
		}

		LogUtil.logDebug("com.skt.jumpvr.util.e2", String.format("mLayoutWidth : %s, mMinItemWith : %s, mItemCnt : %s, mItemPadding : %s", layoutWidth, this.minItemWidth, itemCount, itemPadding));
	}

	public static class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
		public int spanCount;
		public int spacing;
		public Context context;

		public LinearSpacingDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
			this.spanCount = spanCount;
			this.spacing = spacing;
			this.context = context;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view); // item position

			int column = position % spanCount; // item column

			int edgePadding = DisplayUtil.toPx(context, 2);
			outRect.left = column * spacing / spanCount;
			outRect.right = spacing - (column + 1) * spacing / spanCount;
			if (position >= spanCount) {
				outRect.top = spacing;
			}
		}
	}
}
