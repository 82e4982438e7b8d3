package com.elvivan.icampus.android.stocktongov;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

/**
 * {@link View.OnClickListener} implementation for the {@link GridView} items in
 * the {@link DashboardPagerAdapter}.
 */
final class DashboardItemClickListener implements View.OnClickListener {

	private final int mPosition;
	final DashboardItemAdapter adapter;

	/**
	 * The position is fixed at bind time; the item is looked up in adapter.items only when
	 * clicked.
	 */
	DashboardItemClickListener(final DashboardItemAdapter adapter, final int position) {
		this.adapter = adapter;
		mPosition = position;
	}

	/**
	 * Primary {@link View} click listener that starts the activity for the
	 * dashboard item that was clicked.
	 */
	@Override
	public void onClick(final View v) {
		// A null intent means the title was not recognised, so the click is ignored.
		Intent intent = adapter.createIntent((FeedItem) adapter.items.get(mPosition));
		if (intent != null) {
			try {
				adapter.context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No activity can handle the intent; ignore the click
			}
		}
	}

}
