/*
 * Converts dp to pixels once, then gives every cell that inset on all four sides.
 */
package com.priravel.Car.AwesomeLamborghiniAventadorCarWallpaper;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cells by the given number of dp: half of it on each side of every cell.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
	private final int inset;

	public SpacingDecoration(Context context, float spacingDp) {
		// E.g. 8 dp at density 2.0 is 16 px, so the inset is 8 and neighbours sit 16 px apart,
		// while the outer edges get 8.
		inset = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(inset, inset, inset, inset);
	}
}
