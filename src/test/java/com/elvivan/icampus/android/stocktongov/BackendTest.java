/*
 * Runs the app's activities under Robolectric against a local server, then checks push
 * registration, the athletics pages, and directory search and details. The server is started once,
 * as a separate java process running stubs/Backend.java on the port of backend_url. Its output
 * goes to target/backend.log, which setup waits on to know the server is up and the registration
 * test searches for the stored ID. Each test waits for the background requests with
 * TestSupport.waitFor, which keeps idling the main looper so the handlers run.
 */
package com.elvivan.icampus.android.stocktongov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import greendroid.widget.AsyncImageView;
import greendroid.widget.PagedView;

/** The app's calls to the backend, against its stand-in stubs/Backend.java on backend_url's port. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

	/**
	 * The server's stdout and stderr merged; it is non-empty once the server has printed its
	 * listening line.
	 */
	static final File LOG = new File("target/backend.log");

	static Process backend;

	@Before
	public void startBackend() throws Exception {
		if (backend == null) {
			// The same port as the app's backend_url, so the activities' requests reach this
			// process.
			int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.backend_url)).getPort();
			// Runs the source file through the java launcher directly; the working directory must
			// be the project root for stubs/ to resolve here and inside the server.
			backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/Backend.java", "" + port)
					.redirectErrorStream(true).redirectOutput(LOG).start();
			// The first output is the line Backend.main prints after server.start(), so requests
			// sent after this find the server listening.
			TestSupport.waitFor(() -> LOG.length() > 0);
		}
	}

	@AfterClass
	public static void stopBackend() throws InterruptedException {
		// destroy, then waitFor, so the process has exited before the class finishes.
		backend.destroy();
		backend.waitFor();
	}

	@Test
	public void firstStartRegistersWithTheBackendAndTheNextSkipsIt() throws Exception {
		// On first start no ID is stored, so onCreate starts GcmRegisterTask.
		Robolectric.buildActivity(DashboardAlternativeActivity.class).setup();
		// Waits for the first log under the tag "MobilePD "; the trailing space is part of the
		// tag.
		TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("MobilePD ").isEmpty());
		String regId = RuntimeEnvironment.getApplication().getSharedPreferences(DashboardAlternativeActivity.PREFERENCES, 0)
				.getString(DashboardAlternativeActivity.PROPERTY_REG_ID, null);
		// The server prints "Registered device " plus the ID for each POST /register, so this
		// shows that the stored ID reached it.
		assertTrue(new String(Files.readAllBytes(LOG.toPath())).contains("Registered device " + regId));

		ShadowLog.clear();
		// The second start reads the stored ID into regId in onCreate, so it starts no
		// registration task.
		assertEquals(regId, Robolectric.buildActivity(DashboardAlternativeActivity.class).setup().get().regId);
		// Gives any background work time to log, then runs the main looper, so an empty log means
		// no attempt was made rather than one not yet delivered.
		Thread.sleep(200);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("MobilePD ").isEmpty());
	}

	/**
	 * NATIVE graphics mode gives bitmaps real pixels, which the image checks read.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void athleticsShowsAPagePerEventWithStyledTeamImages() throws Exception {
		AthleticsActivity activity = Robolectric.buildActivity(AthleticsActivity.class).setup().get();
		// events is set on the main thread by AthleticsHandler, so it is waitFor's looper idling
		// that delivers the result.
		TestSupport.waitFor(() -> activity.events != null);
		PagedView pagedView = (PagedView) TestSupport.content(activity);
		// Child 0 is read as the page on screen, both here and after the swipe.
		View page = pagedView.getChildAt(0);
		assertEquals("Basketball", text(page, R.id.athletics_paged_view_sport_text));
		assertEquals("Tigers vs. Bears", text(page, R.id.athletics_paged_view_title_text));
		assertEquals("Civic Gym", text(page, R.id.athletics_paged_view_location_text));
		assertEquals("Jan 9, 2027 7:00 PM", text(page, R.id.athletics_paged_view_datetime_text));

		AsyncImageView home = (AsyncImageView) page.findViewById(R.id.home_async_image);
		// The team image loads asynchronously from a URL the server built from the request's Host
		// header, so the test waits for the drawable.
		TestSupport.waitFor(() -> home.getDrawable() != null);
		Bitmap image = ((BitmapDrawable) home.getDrawable()).getBitmap();
		// The image must be thumbnail_size wide, fully transparent at its corner and one exact
		// ARGB value at its centre.
		assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size), image.getWidth());
		assertEquals(0, Color.alpha(image.getPixel(0, 0)));
		assertEquals(0xffff9800, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));

		TestSupport.swipeLeft(pagedView);
		assertEquals("Eagles vs. Sharks", text(pagedView.getChildAt(0), R.id.athletics_paged_view_title_text));
		assertEquals("", text(pagedView.getChildAt(0), R.id.athletics_paged_view_location_text));
	}

	@Test
	public void directorySearchListsMatchesInOrderAndOpensTheirDetails() throws Exception {
		EmergencyActivity form = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
		form.findViewById(R.id.directory_search_button).performClick();
		// A click with the name field empty starts nothing, because EmergencyActivity trims the
		// name and checks its length.
		assertNull(shadowOf(form).getNextStartedActivity());
		((EditText) form.findViewById(R.id.directory_name)).setText(" JOHN ");
		form.findViewById(R.id.directory_search_button).performClick();

		DirectorySearchActivity search = Robolectric.buildActivity(DirectorySearchActivity.class,
				shadowOf(form).getNextStartedActivity()).setup().get();
		TestSupport.waitFor(() -> DirectorySearchActivity.SEARCH_LOADED);
		ListView list = (ListView) TestSupport.content(search);
		// The expected order comes from Collections.sort in showResults, using DirectoryEntry's
		// own ordering, not from the order the server sent.
		assertEquals("[John Alvarez, Johnny Park, John Smith]", search.results.toString());
		assertEquals(3, list.getAdapter().getCount());

		// Position 2 is the third result; its name is passed as the "name" extra to
		// DirectoryDetailsActivity.
		list.performItemClick(null, 2, 2);
		Intent details = shadowOf(search).getNextStartedActivity();
		DirectoryDetailsActivity person = Robolectric.buildActivity(DirectoryDetailsActivity.class, details).setup().get();
		TestSupport.waitFor(() -> DirectoryDetailsActivity.DETAILS_LOADED);
		// Every field of this entry is present, so each label appears, in the order of LABELS in
		// DirectoryDetailsActivity.
		assertEquals("John Smith\nPatrol Sergeant\nField Operations\nBuilding: Main Station\nRoom: 112\nOffice: Patrol\n"
				+ "john.smith@example.org\nExt. 4101\nWork: 209-555-0100\nHome: 209-555-0141\nCell: 209-555-0177",
				((TextView) TestSupport.content(person)).getText().toString());

		// No entry's name contains this, so the server removes every entry and the list gets no
		// rows.
		Intent nobody = new Intent().putExtra("name", "Zed");
		search = Robolectric.buildActivity(DirectorySearchActivity.class, nobody).setup().get();
		// The new activity's onCreate reset SEARCH_LOADED, so this waits for this search, not the
		// earlier one.
		TestSupport.waitFor(() -> DirectorySearchActivity.SEARCH_LOADED);
		assertEquals(0, ((ListView) TestSupport.content(search)).getAdapter().getCount());
	}

	/**
	 * The text of the TextView with that id under the given page.
	 */
	static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}
}
