// Stand-in for GreenDroid's scaling image processor: scales to width x height, CENTER_CROP filling
// and cropping the middle, any other scale type (FIT_XY) stretching.
package greendroid.b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

public final class l implements g {

	private final int width;
	private final int height;
	private final ImageView.ScaleType scaleType;

	public l(int width, int height, ImageView.ScaleType scaleType) {
		this.width = width;
		this.height = height;
		this.scaleType = scaleType;
	}

	@Override
	public Bitmap a(Bitmap bitmap) {
		float sx = (float) width / bitmap.getWidth();
		float sy = (float) height / bitmap.getHeight();
		if (scaleType == ImageView.ScaleType.CENTER_CROP) {
			sx = sy = Math.max(sx, sy);
		}
		Matrix matrix = new Matrix();
		matrix.setScale(sx, sy);
		matrix.postTranslate((width - bitmap.getWidth() * sx) / 2, (height - bitmap.getHeight() * sy) / 2);
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(output).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
		return output;
	}
}
