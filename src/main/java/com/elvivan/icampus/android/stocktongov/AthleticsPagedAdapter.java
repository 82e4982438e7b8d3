/*
 * Pages through the activity's sports events, one event per page, reading activity.events live on
 * every count and every bind. The constructor builds a single image style object once, and getView
 * passes that same object to the home and away image views of every page before it sets their
 * images and the four text fields from the event. Recycled page views come back with the old
 * event's content, so each bind overwrites every field it shows.
 */
package com.elvivan.icampus.android.stocktongov;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import greendroid.b.a;
import greendroid.b.g;
import greendroid.b.k;
import greendroid.b.l;
import greendroid.widget.AsyncImageView;
import greendroid.widget.m;

/**
 * Paged adapter that shows one sports event per page.
 */
final class AthleticsPagedAdapter extends m {

	/**
	 * Built once in the constructor and shared by every page of this adapter, so all pages of one
	 * instance look alike; a new instance may take the other branch.
	 */
	private g mImageStyle;

	final AthleticsActivity activity;
	
    public AthleticsPagedAdapter(final AthleticsActivity activity, Context context) {
		super();

		this.activity = activity;
		// Randomly pick either rounded corners or an octagonal mask for the team images
		Resources r = context.getResources();
		int size = r.getDimensionPixelSize(R.dimen.thumbnail_size);
		int radius = r.getDimensionPixelSize(R.dimen.thumbnail_radius);
		// Math.random() returns a value in [0, 1), so each branch is taken about half the time.
		if (Math.random() >= .5) {
			mImageStyle = new a(new l(size, size,
					ImageView.ScaleType.CENTER_CROP), new k(radius));
		} else {
			// Traces an octagon inside a size by size square by cutting a right triangle with legs
			// of radius off each corner; with size 64 and radius 8 the vertices run (8,0), (56,0),
			// (64,8), (64,56), (56,64), (8,64), (0,56), (0,8).
			Path path = new Path();
			path.moveTo(radius, 0);
			path.lineTo(size - radius, 0);
			path.lineTo(size, radius);
			path.lineTo(size, size - radius);
			path.lineTo(size - radius, size);
			path.lineTo(radius, size);
			path.lineTo(0, size - radius);
			path.lineTo(0, radius);
			path.close();
			// The octagon is painted opaque onto a fresh ARGB_8888 bitmap, so the cut corners stay
			// transparent; this bitmap is what gets handed on below.
			Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setColor(Color.RED);

			canvas.drawPath(path, paint);

			mImageStyle = new a(new l(size, size,
					ImageView.ScaleType.FIT_XY), new k(output));
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// The position indexes straight into activity.events, so it has to stay below getCount(),
		// which reads the same list.
		SportsEvent sportsEvent = (SportsEvent) activity.events.get(position);
		
		// Inflate only when no view is offered for reuse; a recycled view already holds the two
		// image views and four text views looked up below.
		if (convertView == null) {
            LayoutInflater li = activity.getLayoutInflater();
            convertView = li.inflate(R.layout.paged_view_item, parent, false);
        }
		
        AsyncImageView homeImage = (AsyncImageView) convertView.findViewById(R.id.home_async_image);
        AsyncImageView awayImage = (AsyncImageView) convertView.findViewById(R.id.away_async_image);
        
        TextView sport     = (TextView) convertView.findViewById(R.id.athletics_paged_view_sport_text);
        TextView title     = (TextView) convertView.findViewById(R.id.athletics_paged_view_title_text);
        TextView location  = (TextView) convertView.findViewById(R.id.athletics_paged_view_location_text);
        TextView date      = (TextView) convertView.findViewById(R.id.athletics_paged_view_datetime_text);
        
        
		// Apply the chosen style to the image
		homeImage.a(mImageStyle);
		awayImage.a(mImageStyle);
		
		homeImage.a(sportsEvent.getHomeImage());
		awayImage.a(sportsEvent.getAwayImage());
        
        // Null fields are cleared, so a recycled page keeps none of the text of the event it showed before.
        if (sportsEvent.getSport() != null) {
        	sport.setText(sportsEvent.getSport());
        } else {
        	sport.setText("");
        } 
        
        if (sportsEvent.getTitle() != null) {
        	title.setText(sportsEvent.getTitle());
        } else {
        	title.setText("");
        }
        
        if (sportsEvent.getLocation() != null) {
        	location.setText(sportsEvent.getLocation());
        } else {
        	location.setText("");
        }
        
        if (sportsEvent.getDateTime() != null) {
        	date.setText(sportsEvent.getDateTime());
        } else {
        	date.setText("");
        }
        
        return convertView;
	}

	@Override
	public int getCount() {
		return (activity.events.size());
	}

	@Override
	public Object getItem(int position) {
		activity.events.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves, so an id does not follow its event if the list is
		// reordered.
		return (position);
	}
	
}
