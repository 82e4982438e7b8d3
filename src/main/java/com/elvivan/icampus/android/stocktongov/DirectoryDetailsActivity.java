/*
 * Shows one directory entry as text. onCreate puts up a padded TextView, clears DETAILS_LOADED and
 * starts a background request for the entry named by the "name" extra, with a
 * DirectoryDetailsHandler to receive it. showDetails needs details set first; it prints the first
 * entry's non-empty fields, one labelled line each.
 */
package com.elvivan.icampus.android.stocktongov;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import greendroid.app.ActionBarActivity;

/**
 * Details of the directory entry named by the "name" extra.
 */
public final class DirectoryDetailsActivity extends ActionBarActivity {

	/**
	 * Index-aligned with values in showDetails: name, position, department and email print with no
	 * label, the others with this prefix.
	 */
	private static final String[] LABELS = { "", "", "", "Building: ", "Room: ", "Office: ", "", "Ext. ",
			"Work: ", "Home: ", "Cell: " };

	static boolean DETAILS_LOADED;

	List details;

	private TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		textView = new TextView(this);
		textView.setPadding(32, 32, 32, 32);
		setContentView(textView);
		// Reset on each start so a true left by an earlier instance cannot end a test's wait for
		// this request.
		DETAILS_LOADED = false;
		new BackendRequest(getString(R.string.backend_url) + "details?name=" + Uri.encode(getIntent().getStringExtra("name")),
				new DirectoryDetailsHandler(this)).start();
	}

	/**
	 * Shows the entry's details a line each, leaving out what is empty.
	 */
	void showDetails() {
		if (details.isEmpty()) {
			return;
		}
		DirectoryEntry entry = (DirectoryEntry) details.get(0);
		String[] values = { entry.getName(), entry.getPosition(), entry.getDepartment(), entry.getBuilding(),
				entry.getRoom(), entry.getOffice(), entry.getEmail(), entry.getExtension(),
				entry.getFormattedWorkPhone(), entry.getFormattedHomePhone(), entry.getFormattedCellPhone() };
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			// Null and empty values are skipped, so an entry with no room gets no "Room: " line.
			if (values[i] != null && values[i].length() > 0) {
				text.append(LABELS[i]).append(values[i]).append('\n');
			}
		}
		// trim drops the newline after the last line.
		textView.setText(text.toString().trim());
	}
}
