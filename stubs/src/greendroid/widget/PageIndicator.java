// Stand-in for GreenDroid's PageIndicator: one dot per page, the active one drawn dark.
package greendroid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicator extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int count;
	private int active;

	public PageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the number of dots. */
	public void a(int dots) {
		count = dots;
		invalidate();
	}

	/** Marks the dot of the active page. */
	public void b(int page) {
		active = page;
		invalidate();
	}

	public int b() {
		return active;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 5f;
		float step = radius * 3;
		float x = (getWidth() - step * (count - 1)) / 2;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == active ? Color.DKGRAY : Color.LTGRAY);
			canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
		}
	}
}
