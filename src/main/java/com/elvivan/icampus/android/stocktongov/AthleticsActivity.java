/*
 * Starts a background GET of the athletics feed; AthleticsHandler parses the reply into events on
 * the main thread and then calls showEvents, which hands the paged view an adapter built over this
 * activity.
 */
package com.elvivan.icampus.android.stocktongov;

import android.os.Bundle;

import java.util.List;

import greendroid.app.ActionBarActivity;
import greendroid.widget.PagedView;

/**
 * Sports events from the backend, one page per event.
 */
public final class AthleticsActivity extends ActionBarActivity {

	/**
	 * Null until a reply has been parsed; tests poll it to know the feed has arrived.
	 */
	List events;

	private PagedView pagedView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pagedView = new PagedView(this);
		setContentView(pagedView);
		new BackendRequest(getString(R.string.backend_url) + "athletics", new AthleticsHandler(this)).start();
	}

	void showEvents() {
		pagedView.a(new AthleticsPagedAdapter(this, this));
	}
}
