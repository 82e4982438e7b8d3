/*
 * Checks the dashboard built from the bundled feed while no server is listening. It covers the
 * nine buttons of the first page and the seven of the second. It checks that each feed item's
 * intent either resolves to a declared activity and carries the action-bar title, or carries data.
 * It also checks that a failed registration stores no ID.
 */
package com.elvivan.icampus.android.stocktongov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import greendroid.widget.PagedView;

/** The start screen, with no backend running. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	/**
	 * A field initializer, so each test gets a fresh activity, and a fresh registration attempt.
	 */
	DashboardAlternativeActivity activity = Robolectric.buildActivity(DashboardAlternativeActivity.class).setup().get();

	@Test
	public void showsFeedPagesOpensModulesAndTurnsPages() {
		PagedView pagedView = (PagedView) activity.findViewById(R.id.paged_view);
		GridView grid = (GridView) pagedView.getChildAt(0);
		// Nine is ITEMS_PER_PAGE, so the first page is full.
		assertEquals(9, grid.getCount());
		Button news = (Button) grid.getChildAt(0);
		assertEquals("News", news.getText().toString());
		// Index 1 of getCompoundDrawables is the top drawable, so the icon sits above the label.
		assertNotNull(news.getCompoundDrawables()[1]);

		news.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewsCategoriesActivity.class.getName(), intent.getComponent().getClassName());
		// The button's title reaches the opened activity as its title.
		assertEquals("News", Robolectric.buildActivity(NewsCategoriesActivity.class, intent).setup().get().getTitle());

		TestSupport.swipeLeft(pagedView);
		assertEquals(1, activity.pageIndicator.b());
		grid = (GridView) pagedView.getChildAt(0);
		// Only the last page can hold fewer than nine items, so the feed has 16: pages of 9 and 7.
		assertEquals(7, grid.getCount());
		// The seventh item's click starts an intent that carries data instead of naming an
		// activity.
		grid.getAdapter().getView(6, null, grid).performClick();
		assertEquals("http://www.stocktongov.com/", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void everyFeedItemOpensARegisteredScreenWithItsTitle() {
		for (Object page : activity.pages) {
			for (Object item : (Iterable) page) {
				FeedItem feedItem = (FeedItem) item;
				// The first page's adapter builds the intents for items of every page.
				Intent intent = ((DashboardItemAdapter) activity.pageAdapters.get(0)).createIntent(feedItem);
				assertNotNull(feedItem.getTitle(), intent);
				// An intent naming a component must resolve to a declared activity and carry the
				// action-bar title extra; an intent naming none must carry data.
				if (intent.getComponent() != null) {
					assertNotNull(feedItem.getTitle(), activity.getPackageManager().resolveActivity(intent, 0));
					assertNotNull(feedItem.getTitle(), intent.getStringExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE"));
				} else {
					assertNotNull(feedItem.getTitle(), intent.getData());
				}
			}
		}
	}

	@Test
	public void registrationThatTheBackendDidNotTakeIsNotStored() throws InterruptedException {
		// No server is listening, so the attempt's first log must start with "Error" and no ID may
		// be stored.
		TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("MobilePD ").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("MobilePD ").get(0).msg.startsWith("Error"));
		assertNull(activity.getSharedPreferences(DashboardAlternativeActivity.PREFERENCES, 0)
				.getString(DashboardAlternativeActivity.PROPERTY_REG_ID, null));
	}
}
