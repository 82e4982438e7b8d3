/*
 * Holds one event's six text fields. AthleticsParser keeps a single instance: it empties it with
 * clear at each event start, fills it through the trimming setters and adds a copy at each event
 * end. The list therefore never holds the reused instance itself.
 */
package com.elvivan.icampus.android.stocktongov;

/**
 * One sports event of the athletics feed; the images are URLs. Setters trim their argument, so
 * passing null throws NullPointerException.
 */
public final class SportsEvent {

	private String sport;
	private String title;
	private String location;
	private String dateTime;
	private String homeImage;
	private String awayImage;

	public String getSport() {
		return sport;
	}

	public void setSport(final String sport) {
		this.sport = sport.trim();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title.trim();
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(final String location) {
		this.location = location.trim();
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(final String dateTime) {
		this.dateTime = dateTime.trim();
	}

	public String getHomeImage() {
		return homeImage;
	}

	public void setHomeImage(final String homeImage) {
		this.homeImage = homeImage.trim();
	}

	public String getAwayImage() {
		return awayImage;
	}

	public void setAwayImage(final String awayImage) {
		this.awayImage = awayImage.trim();
	}

	/**
	 * Every field goes back to null, so an element missing from the next event reads as null
	 * rather than the previous event's value.
	 */
	void clear() {
		sport = title = location = dateTime = homeImage = awayImage = null;
	}

	/**
	 * Strings cannot change, so sharing them keeps the copy independent of later clear or set
	 * calls on the original.
	 */
	public SportsEvent copy() {
		SportsEvent event = new SportsEvent();
		event.sport = sport;
		event.title = title;
		event.location = location;
		event.dateTime = dateTime;
		event.homeImage = homeImage;
		event.awayImage = awayImage;

		return event;
	}
}
