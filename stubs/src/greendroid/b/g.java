// Stand-in for GreenDroid's image processor (no registry serves GreenDroid): takes a Bitmap, returns one.
package greendroid.b;

import android.graphics.Bitmap;

public interface g {

	Bitmap a(Bitmap bitmap);
}
