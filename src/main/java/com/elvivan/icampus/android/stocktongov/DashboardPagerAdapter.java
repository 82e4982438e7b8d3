/*
 * Pages a dashboard made of several grids: page i is a GridView bound to the DashboardItemAdapter
 * at index i of activity.pageAdapters, while the page count and getItem come from activity.pages.
 * Both lists must therefore keep the same length and order.
 */
package com.elvivan.icampus.android.stocktongov;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import greendroid.widget.m;

/**
 * Paged adapter that shows one grid of dashboard items per page.
 */
final class DashboardPagerAdapter extends m {

	final DashboardAlternativeActivity activity;
	
	public DashboardPagerAdapter(final DashboardAlternativeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		DashboardItemAdapter adapter = (DashboardItemAdapter) activity.pageAdapters.get(position);
		GridView gridView;
		if (convertView == null) {
			LayoutInflater li = activity.getLayoutInflater();
			gridView = (GridView) li.inflate(R.layout.dashboard_grid_view_item,
					parent, false);
		} else {
			gridView = (GridView) convertView;
		}

		// Setting the adapter on a recycled grid replaces whatever page it showed before.
		gridView.setAdapter(adapter);

		return gridView;
	}

	@Override
	public int getCount() {
		return (activity.pages.size());
	}

	@Override
	public Object getItem(int position) {
		return (activity.pages.get(position));
	}

	@Override
	public long getItemId(int position) {
		return (position);
	}
}
