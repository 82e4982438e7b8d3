/*
 * Runs the start screen under Robolectric and prints what a user would see. That means the title
 * and the first page's buttons, then a PNG of the whole window, then the buttons after one swipe.
 * It also prints the registration attempt's first log and whether a second start registers again.
 * The registration only succeeds with a server listening on backend_url.
 */
package com.elvivan.icampus.android.stocktongov;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import greendroid.widget.PagedView;

/**
 * The app's start under its host, Robolectric (README: start): launches the dashboard, prints what
 * it shows, saves the screen as target/dashboard.png, swipes to the second page, then starts again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/**
	 * NATIVE graphics mode, set on the class, makes the drawn bitmap hold real pixels, so the
	 * saved PNG shows the screen.
	 */
	@Test
	public void start() throws Exception {
		DashboardAlternativeActivity activity = Robolectric.buildActivity(DashboardAlternativeActivity.class).setup().get();
		PagedView pagedView = (PagedView) activity.findViewById(R.id.paged_view);
		System.out.println("Title: " + activity.getTitle());
		printButtons(pagedView);
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, so the whole window is captured.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// target/ is relative to the working directory, so the test must run from the project
		// root.
		try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/dashboard.png");

		TestSupport.swipeLeft(pagedView);
		System.out.println("Swiped to page " + (activity.pageIndicator.b() + 1) + " of " + activity.pages.size());
		printButtons(pagedView);

		// Waits up to ten seconds for the first log under "MobilePD ".
		TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("MobilePD ").isEmpty());
		System.out.println("Push registration: " + ShadowLog.getLogsForTag("MobilePD ").get(0).msg);
		ShadowLog.clear();
		// If the first registration stored an ID, this start logs nothing within the half second
		// and idle below; otherwise it logs a new attempt.
		Robolectric.buildActivity(DashboardAlternativeActivity.class).setup();
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		System.out.println("Second start: " + (ShadowLog.getLogsForTag("MobilePD ").isEmpty() ? "id stored, not registering" : "registering again"));
	}

	static void printButtons(PagedView pagedView) {
		GridView grid = (GridView) pagedView.getChildAt(0);
		// Runs queued main-looper work for 100 ms first, so the grid's children exist before they
		// are counted.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println("  [" + ((Button) grid.getChildAt(i)).getText() + "]");
		}
	}
}
