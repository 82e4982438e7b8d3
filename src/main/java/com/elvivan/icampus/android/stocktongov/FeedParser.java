/*
 * Parses an XML string laid out as data, items, item with title, url, type and thumbnailResource
 * children into a list of FeedItem objects. Four text listeners write into one shared FeedItem and
 * an end listener copies it into the list as each item closes, so an item missing a child keeps
 * that field from the item before it. Every getItems call parses the source again and returns a
 * new list.
 */
package com.elvivan.icampus.android.stocktongov;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class FeedParser extends BaseParser {

	private String source;

	public FeedParser(String source) {
		this.source = source;

	}

	@Override
	public List getItems() {
		return parseItems();
	}

	public ArrayList parseItems() {

		final FeedItem feedItem = new FeedItem();
		RootElement root = new RootElement("data");
		final ArrayList itemList = new ArrayList();
		Element items = root.getChild("items");
		Element item = items.getChild("item");

		item.setEndElementListener(new FeedItemEndListener(this, itemList, feedItem));

		Element title = item.getChild("title");
		title.setEndTextElementListener(new TitleEndListener(this, feedItem));

		Element url = item.getChild("url");
		url.setEndTextElementListener(new UrlEndListener(this, feedItem));

		Element type = item.getChild("type");
		type.setEndTextElementListener(new TypeEndListener(this, feedItem));

		Element thumbnail = item.getChild("thumbnailResource");
		thumbnail.setEndTextElementListener(new ThumbnailEndListener(this, feedItem));

		try {
			Xml.parse(this.source, root.getContentHandler());
		} catch (Exception e) {
			// Any parse failure, malformed XML included, surfaces as an unchecked RuntimeException
			// wrapping the cause.
			throw new RuntimeException(e);
		}

		return itemList;

	}

}
