package com.elvivan.icampus.android.stocktongov;

import android.sax.EndTextElementListener;

/**
 * Sets the field that the element is named after on the shared event being filled.
 */
final class SportsEventEndListener implements EndTextElementListener {

	private final SportsEvent event;

	private final String name;

	SportsEventEndListener(final SportsEvent event, final String name) {
		this.event = event;
		this.name = name;
	}

	public void end(final String body) {
		switch (name) {
			case "sport": event.setSport(body); break;
			case "title": event.setTitle(body); break;
			case "location": event.setLocation(body); break;
			case "dateTime": event.setDateTime(body); break;
			case "homeImage": event.setHomeImage(body); break;
			case "awayImage": event.setAwayImage(body); break;
		}
	}
}
