package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.welvaro.desainrumahminimalisidaman.TouchImageView;

/**
 * The viewer's pager: a drag over a zoomed TouchImageView page moves the image, not the page.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// A zoomed page claims the drag so TouchImageView pans it; an unzoomed page lets the pager
		// turn.
		if (v instanceof TouchImageView) {
			return ((TouchImageView) v).isZoomed();
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
