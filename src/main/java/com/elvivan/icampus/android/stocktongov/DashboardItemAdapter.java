/*
 * Turns a list of FeedItem entries into square dashboard buttons for a grid and maps a tapped
 * entry to the Intent that opens it. getView sizes each new button to 100dp, labels it with the
 * item title, loads its top icon from the drawable resource named by the thumbnail, and attaches a
 * DashboardItemClickListener carrying the position. That listener reads the context and items
 * fields directly and calls createIntent, which decides by type and then by lower-cased title what
 * to launch; a null result means the tap does nothing.
 */
package com.elvivan.icampus.android.stocktongov;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

public final class DashboardItemAdapter extends BaseAdapter {
	
	/**
	 * Package-private so the click listener can start activities through it.
	 */
	Context context;
	/**
	 * Raw list of FeedItem objects; every read casts its element to FeedItem, so any other element
	 * fails at bind or click time.
	 */
	ArrayList items;
	
	public DashboardItemAdapter(final Context context, ArrayList items) {
		super();
		this.context = context;
		this.items = items;
		
	}

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
    	
    	Button btn;
		
        if (convertView == null) {
        	
        	// Set the size of the grid items (100dp converted to pixels)
        	int dpWidthInPx  = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
        			context.getResources().getDisplayMetrics());
        	// The height reuses the width so every button is square; at a display density of 2.0
        	// both come out as 200 pixels.
        	int dpHeightInPx = dpWidthInPx;
        	
        	// Inflate the button layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout file's own layout parameters are not
            // applied; the explicit AbsListView parameters set next give the grid cell its size.
            btn = (Button) (inflater.inflate(R.layout.dashboard_item, null));

        	// Set fixed pixel dimensions
            btn.setLayoutParams(new AbsListView.LayoutParams(dpWidthInPx, dpHeightInPx));
            btn.setMaxHeight(dpHeightInPx);
            btn.setMaxWidth(dpWidthInPx);
            // Padding is in raw pixels, not density-scaled like the size above.
            btn.setPadding(8, 10, 8, 0);

        } else {
        	// A recycled button keeps the size and padding from when it was created; only the
        	// title, icon and listener change below.
        	btn = (Button) convertView;
        }
        
        btn.setText(((FeedItem) items.get(position)).getTitle());
        
        // Set button icon
		int resID = context.getResources().getIdentifier(
				((FeedItem) items.get(position)).getThumbnail(), "drawable",
				context.getPackageName());
		// getIdentifier returns 0 when the thumbnail names no drawable in this package, and
		// getDrawable then throws Resources.NotFoundException, so each thumbnail must match a
		// drawable name.
		Drawable d = context.getResources().getDrawable(resID);
		
		
		// The icon goes in the top slot, above the title text, at its intrinsic size.
		btn.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
		// A fresh listener is set on every bind because a recycled button may now stand for a
		// different position.
		btn.setOnClickListener(new DashboardItemClickListener(this, position));
        
        return (btn);
    }
    
    @Override
    public Object getItem(int position) {
        return null;
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public long getItemId(int position) {
        return (position);
    }
    
    /**
	 * Returns the intent that corresponds to the dashboard item selected by the
	 * user, or null if the item is not recognised.
	 * 
	 * @param feedItem the selected dashboard item
	 * @return the intent to start, or null
	 */
	final Intent createIntent(FeedItem feedItem) {
		
		// Stays null when neither the type nor the title matches any case below.
		Intent intent = null;
		String title = feedItem.getTitle();

		// The type is checked first, so a url item opens its link even if its title matches a
		// named module; getType() must not be null here.
		if (feedItem.getType().toLowerCase().equals("url")) {
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(feedItem.getUrl()));
		} else if (title.toLowerCase().equals("news")) {
			intent = new Intent(context, NewsCategoriesActivity.class);
			// Each module screen gets its action bar title under the same extra key, taken from a
			// string resource.
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.news_module_label));
		} else if (title.toLowerCase().equals("recruiting")) {
			intent = new Intent(context, NewsItemsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.recruiting_module_label));
			// The category id is passed as a string extra, not as an int.
			intent.putExtra("categoryID", "342");
		} else if (title.toLowerCase().equals("vicpd stories")) {
			intent = new Intent(context, NewsItemsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.stories_module_label));
			intent.putExtra("categoryID", "346");
		} else if (title.toLowerCase().equals("videos")) {
			intent = new Intent(context, VideosCategoriesActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.videos_module_label));
		} else if (title.toLowerCase().equals("photos")) {
			intent = new Intent(context, PhotoAlbumsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.photos_module_label));
		} else if (title.toLowerCase().equals("maps")) {
			intent = new Intent(context, MapsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.maps_module_label));
		} else if (title.toLowerCase().equals("directory")) {
			// The directory and emergency titles both open EmergencyActivity and differ only in
			// the title they pass.
			intent = new Intent(context, EmergencyActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.directory_module_label));
		} else if (title.toLowerCase().equals("events")) {
			intent = new Intent(context, EventsCategoriesActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.events_module_label));
		} else if (title.toLowerCase().equals("athletics")) {
			intent = new Intent(context, AthleticsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.athletics_module_label));
		} else if (title.toLowerCase().equals("emergency")) {
			intent = new Intent(context, EmergencyActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.emergency_module_label));
		} else if (title.toLowerCase().equals("library")) {
			intent = new Intent(context, LibraryActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.library_module_label));
		} else if (title.toLowerCase().equals("submit a tip")) {
			intent = new Intent(context, ReportCrimesActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.report_crimes_module_label));
		} else if (title.toLowerCase().equals("crime maps")) {
			// Check to see if RaidsOnline app is installed
			PackageManager pkgmanager = context.getPackageManager();
			String packageName = "com.bairanalytics.android.raidsonlinemobile";
			try {
				// getLaunchIntentForPackage returns null when the app is not installed; throwing
				// NameNotFoundException then sends that case into the same catch as a lookup
				// failure, so both end on the store listing URI.
				Intent launchIntent = pkgmanager.getLaunchIntentForPackage(packageName);
				// Not installed: fall back to the store listing
				if (launchIntent == null) {
					throw new PackageManager.NameNotFoundException();
				}
				// The launch intent only shows the app is present; what gets started is a view
				// intent on the app's own URI scheme.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("raidsonline://x-callback-url/search?city=Stockton"));
			} catch (PackageManager.NameNotFoundException e) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bairanalytics.android.raidsonlinemobile"));
			}
		} else if (title.toLowerCase().equals("crime stoppers")) {
			intent = new Intent(context, PhotosActivity.class);
			// Unlike the other cases, this title is a fixed string rather than a string resource.
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Crime Stoppers");
			intent.putExtra("categoryID", "267");
		} else if (title.toLowerCase().equals("alerts")) {
			intent = new Intent(context, NotificationsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", context.getString(R.string.notifications_module_label));
		}

		return intent;
	}
}
