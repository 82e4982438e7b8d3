package com.elvivan.icampus.android.stocktongov;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

import greendroid.app.ActionBarActivity;

/**
 * Directory entries whose name matches the "name" extra, listed by name; a tap opens the details.
 */
public final class DirectorySearchActivity extends ActionBarActivity {

	static boolean SEARCH_LOADED;

	List results;

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		setContentView(listView);
		listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this,
				DirectoryDetailsActivity.class).putExtra("name", ((DirectoryEntry) results.get(position)).getName())));
		SEARCH_LOADED = false;
		new BackendRequest(getString(R.string.backend_url) + "search?name=" + Uri.encode(getIntent().getStringExtra("name")),
				new DirectorySearchHandler(this)).start();
	}

	/**
	 * Lists results in DirectoryEntry's order, each by its name.
	 */
	void showResults() {
		Collections.sort(results);
		listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, results));
	}
}
