/*
 * Works out how many items of a minimum width fit across a row with gaps of at least 12dp, and the
 * even gap that splits the leftover width. GridSpacingDecoration turns a span count and spacing
 * into per-column left and right insets.
 */
package com.skt.jumpvr.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutCalculator {

	public final Context context;
	public int itemPadding;
	public final int itemCount;
	public final int minItemWidth;
	public final int layoutWidth;

	public GridLayoutCalculator(final Context context, final int minItemWidth, final int layoutWidth) {
		this.context = context;
		this.layoutWidth = layoutWidth;
		this.minItemWidth = minItemWidth;

		int minPadding = DisplayUtil.toPx(context, 12);
		int defaultOffset = DisplayUtil.toPx(context, 12);
		// Starts from the most items that fit and drops one until the leftover width over count +
		// 1 gaps reaches minPadding. With toPx(12) = 36, width 1080 and minItemWidth 330, a count
		// of 3 gives 54 / 4 = 13 and a count of 2 gives 384 / 3 = 128. The width must exceed the
		// offset by minPadding, since a count of -1 divides by zero.
		int itemCnt = (this.layoutWidth - defaultOffset) / minItemWidth;
		if (itemCnt > -1) {
			while ((this.layoutWidth - defaultOffset - (this.minItemWidth * itemCnt)) / (itemCnt + 1) < minPadding) {
				itemCnt--;
			}
		}

		LogUtil.logDebug("com.skt.jumpvr.util.d2", "get Item Count " + itemCnt);

		itemCount = itemCnt;

		// Splits the same leftover width over itemCount + 1 gaps, so the example gets an
		// itemPadding of 128.
		int padding = this.layoutWidth - DisplayUtil.toPx(context, 12) - (minItemWidth * itemCount);

		LogUtil.logDebug("com.skt.jumpvr.util.d2", "get total padding " + padding);

		padding /= (itemCount + 1);

		LogUtil.logDebug("com.skt.jumpvr.util.d2", "get item padding " + padding);

		itemPadding = padding;

		LogUtil.logDebug("com.skt.jumpvr.util.d2", String.format("mLayoutWidth : %s, mMinItemWith : %s, mItemCnt : %s, mItemPadding : %s", layoutWidth, this.minItemWidth, itemCount, itemPadding));
	}


	public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
		public int spanCount;
		public int spacing;
		public boolean includeEdge;
		public Context context;

		public GridSpacingDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
			this.spanCount = spanCount;
			this.spacing = spacing;
			this.includeEdge = includeEdge;
			this.context = context;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view); // item position

			int column = position % spanCount; // item column

			int edgePadding = DisplayUtil.toPx(context, 2);
			if (includeEdge) {
				if (position % spanCount == 0) {    // left
					outRect.left = spacing - column * spacing / spanCount + edgePadding;
					outRect.right = (column + 1) * spacing / spanCount;
				} else if ((position % spanCount) == (spanCount - 1)) { // right
					outRect.left = spacing - column * spacing / spanCount;
					outRect.right = (column + 1) * spacing / spanCount - edgePadding;
				} else {
					outRect.left = spacing - column * spacing / spanCount;
					outRect.right = (column + 1) * spacing / spanCount;
				}
			} else {
				outRect.left = column * spacing / spanCount;
				outRect.right = spacing - (column + 1) * spacing / spanCount;
				outRect.bottom = spacing;
			}
		}
	}
}
