/*
 * One dashboard entry from the feed, holding a title, a type, a URL and the name of a thumbnail
 * resource, each trimmed when set. The parser fills one shared instance and keeps copies of it,
 * and the dashboard reads type and title to pick what a tap opens.
 */
package com.elvivan.icampus.android.stocktongov;

public final class FeedItem implements Comparable {

	private String thumbnail;
	private String title;
	private String type;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		// Setters trim, so null input throws NullPointerException and whitespace around the XML
		// text never reaches comparisons.
		this.title = title.trim();
	}

	public String getType() {
		return type;
	}

	public void setType(final String type) {
		this.type = type.trim();
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(final String content) {
		this.thumbnail = content.trim();
	}

	@Override
	public int compareTo(final Object object) {
		FeedItem other = (FeedItem) object;
		// Receiver and argument are swapped, giving descending title order: comparing Alerts with
		// Maps returns a positive value, so Alerts sorts after Maps. A null argument returns 1.
		return other == null ? 1 : other.title.compareTo(title);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(final String url) {
		this.url = url.trim();
	}

	public FeedItem copy() {
		FeedItem item = new FeedItem();
		item.title = title;
		item.thumbnail = thumbnail;
		item.type = type;
		item.url = url;

		return item;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FeedItem other = (FeedItem) obj;
		// All four fields must match for two items to be equal, with a null matching only another
		// null.
		if (thumbnail == null) {
			if (other.thumbnail != null)
				return false;
		} else if (!thumbnail.equals(other.thumbnail))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((thumbnail == null) ? 0 : thumbnail.hashCode());
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Title: " + title + "\n";
	}

}
