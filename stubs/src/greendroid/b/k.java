// Stand-in for GreenDroid's mask image processor: keeps only what a rounded rectangle of the given
// corner radius, or the given mask bitmap, covers; the rest turns transparent.
package greendroid.b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class k implements g {

	private final int radius;
	private final Bitmap mask;

	public k(int radius) {
		this.radius = radius;
		this.mask = null;
	}

	public k(Bitmap mask) {
		this.radius = 0;
		this.mask = mask;
	}

	@Override
	public Bitmap a(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		if (mask != null) {
			canvas.drawBitmap(mask, 0, 0, paint);
		} else {
			canvas.drawRoundRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), radius, radius, paint);
		}
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}
}
