package com.elvivan.icampus.android.stocktongov;

import greendroid.widget.p;

/**
 * This listener is used to update the page indicator when the current
 * dashboard page changes.
 */
final class DashboardPageListener implements p {

	final DashboardAlternativeActivity activity;
	DashboardPageListener(DashboardAlternativeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(final int whichScreen) {
		// Passes whichScreen unchanged to the activity's pageIndicator on each page change.
		activity.pageIndicator.b(whichScreen);
	}

}
