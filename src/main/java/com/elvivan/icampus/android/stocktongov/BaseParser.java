package com.elvivan.icampus.android.stocktongov;

import android.sax.RootElement;
import android.util.Xml;

import java.util.List;

/**
 * Parser of one of the app's XML feeds into a list of its items.
 */
public abstract class BaseParser {

	public abstract List getItems();

	/**
	 * Runs the listeners registered under root over source; any parse failure surfaces as an
	 * unchecked RuntimeException.
	 */
	static void parse(String source, RootElement root) {
		try {
			Xml.parse(source, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
