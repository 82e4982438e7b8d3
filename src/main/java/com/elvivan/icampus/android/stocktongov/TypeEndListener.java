/*
 * Writes the trimmed text of each type element into the FeedItem shared with FeedParser.
 */
package com.elvivan.icampus.android.stocktongov;

import android.sax.EndTextElementListener;

final class TypeEndListener implements EndTextElementListener {
	
	final FeedParser parser;

	private final FeedItem item;

	TypeEndListener(FeedParser parser, final FeedItem item) {
		this.parser = parser;
		this.item = item;
	}

	public void end(final String body) {
		// Overwrites the previous item's value; nothing clears it between items.
		item.setType(body);
	}
}
