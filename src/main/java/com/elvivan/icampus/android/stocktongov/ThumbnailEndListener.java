/*
 * Writes the trimmed text of each thumbnailResource element into the FeedItem shared with
 * FeedParser.
 */
package com.elvivan.icampus.android.stocktongov;

import android.sax.EndTextElementListener;

final class ThumbnailEndListener implements EndTextElementListener {
	
	final FeedParser parser;

	private final FeedItem item;

	ThumbnailEndListener(FeedParser parser, final FeedItem item) {
		this.parser = parser;
		this.item = item;
	}

	public void end(final String body) {
		// Overwrites the previous item's value; nothing clears it between items.
		item.setThumbnail(body);
	}
}
