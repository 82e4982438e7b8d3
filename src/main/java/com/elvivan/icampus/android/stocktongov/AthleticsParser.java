package com.elvivan.icampus.android.stocktongov;

import android.sax.Element;
import android.sax.RootElement;

import java.util.ArrayList;
import java.util.List;

public final class AthleticsParser extends BaseParser {

	private String source;

	public AthleticsParser(String source) {
		this.source = source;
	}

	/**
	 * Expects data/events/event, each with one element per SportsEvent field.
	 */
	@Override
	public List getItems() {
		// One instance is cleared at each event start and refilled by every listener; a copy is added at its end.
		final SportsEvent sportsEvent = new SportsEvent();
		RootElement root = new RootElement("data");
		final ArrayList eventList = new ArrayList();
		Element event = root.getChild("events").getChild("event");
		event.setStartElementListener(attributes -> sportsEvent.clear());
		event.setEndElementListener(() -> eventList.add(sportsEvent.copy()));
		for (String name : new String[] { "sport", "title", "location", "dateTime", "homeImage", "awayImage" }) {
			event.getChild(name).setEndTextElementListener(new SportsEventEndListener(sportsEvent, name));
		}
		parse(source, root);
		return eventList;
	}
}
