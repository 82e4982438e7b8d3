/*
 * At the end of each item element, appends a copy of the shared FeedItem to the result list.
 */
package com.elvivan.icampus.android.stocktongov;

import android.sax.EndElementListener;

import java.util.ArrayList;

final class FeedItemEndListener implements EndElementListener {
	
	final FeedParser parser;

	private final ArrayList list;

	private final FeedItem item;

	FeedItemEndListener(FeedParser parser, final ArrayList list, final FeedItem item) {
		this.parser = parser;
		this.list = list;
		this.item = item;
	}

	public void end() {
		// A copy, because the next item refills the same shared instance.
		list.add(item.copy());
	}
}
