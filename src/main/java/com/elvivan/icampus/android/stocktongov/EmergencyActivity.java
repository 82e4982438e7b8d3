/*
 * Reads a name from the directory form and, when the search button is clicked, starts
 * DirectorySearchActivity with that name as the "name" extra.
 */
package com.elvivan.icampus.android.stocktongov;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import greendroid.app.ActionBarActivity;

/**
 * Directory search form: a name field and a search button.
 */
public final class EmergencyActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emergency);
		final EditText nameField = (EditText) findViewById(R.id.directory_name);
		findViewById(R.id.directory_search_button).setOnClickListener(v -> {
			// Trimmed first, so a blank or all-space field starts nothing, and " JOHN " is passed
			// on as "JOHN".
			String name = nameField.getText().toString().trim();
			if (name.length() > 0) {
				startActivity(new Intent(this, DirectorySearchActivity.class).putExtra("name", name));
			}
		});
	}
}
