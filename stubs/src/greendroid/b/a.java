// Stand-in for GreenDroid's chained image processor: runs the first processor, then the second.
package greendroid.b;

import android.graphics.Bitmap;

public final class a implements g {

	private final g first;
	private final g second;

	public a(g first, g second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public Bitmap a(Bitmap bitmap) {
		return second.a(first.a(bitmap));
	}
}
