package com.elvivan.icampus.android.stocktongov;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import greendroid.app.ActionBarActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

/**
 * Start screen: the dashboard feed's items as pages of buttons, with a page indicator under them.
 */
public final class DashboardAlternativeActivity extends ActionBarActivity {

	private static final int ITEMS_PER_PAGE = 9;

	static final String PREFERENCES = "gcm";

	static final String PROPERTY_REG_ID = "registration_id";

	Context context;
	/** The feed's items, one list per page. */
	ArrayList pages;
	/** One DashboardItemAdapter per page, index-aligned with pages. */
	ArrayList pageAdapters;
	PageIndicator pageIndicator;

	GoogleCloudMessaging gcm;
	String regId;
	String senderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		context = this;

		List items = new FeedParser(BackendRequest.read(getResources().openRawResource(R.raw.dashboard_feed))).getItems();
		pages = new ArrayList();
		pageAdapters = new ArrayList();
		for (int i = 0; i < items.size(); i += ITEMS_PER_PAGE) {
			ArrayList page = new ArrayList(items.subList(i, Math.min(i + ITEMS_PER_PAGE, items.size())));
			pages.add(page);
			pageAdapters.add(new DashboardItemAdapter(this, page));
		}

		PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.a(new DashboardPageListener(this));
		pagedView.a(new DashboardPagerAdapter(this));
		pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
		pageIndicator.a(pages.size());

		// Register for push messages once; a stored registration ID skips it
		senderId = getString(R.string.gcm_sender_id);
		regId = getSharedPreferences(PREFERENCES, MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
		if (regId.isEmpty()) {
			new GcmRegisterTask(this).execute();
		}
	}

	/**
	 * Reports regId to the backend; throws when the backend did not take it.
	 */
	void sendRegistrationIdToBackend() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.backend_url) + "register").openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("regId=" + Uri.encode(regId)).getBytes("UTF-8"));
		}
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("Registration not taken: HTTP " + connection.getResponseCode());
		}
	}

	void storeRegistrationId(Context context, String regId) {
		context.getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().putString(PROPERTY_REG_ID, regId).apply();
	}
}
