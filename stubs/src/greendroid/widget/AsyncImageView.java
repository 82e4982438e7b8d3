// Stand-in for GreenDroid's AsyncImageView: an ImageView that loads its image from a URL off the main
// thread, runs it through the image processor it was given and shows the result.
package greendroid.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import greendroid.b.g;

public class AsyncImageView extends ImageView {

	private g processor;
	private String url;

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(g imageProcessor) {
		processor = imageProcessor;
	}

	/** Loads the image at the URL; a recycled view shows only the image of the last URL it was given. */
	public void a(final String imageUrl) {
		url = imageUrl;
		setImageDrawable(null);
		if (imageUrl == null) {
			return;
		}
		final g imageProcessor = processor;
		new Thread() {
			@Override
			public void run() {
				try (InputStream in = new URL(imageUrl).openStream()) {
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					final Bitmap image = bitmap == null || imageProcessor == null ? bitmap : imageProcessor.a(bitmap);
					post(() -> {
						if (imageUrl.equals(url)) {
							setImageBitmap(image);
						}
					});
				} catch (IOException e) {
					Log.w("AsyncImageView", "Could not load " + imageUrl, e);
				}
			}
		}.start();
	}
}
