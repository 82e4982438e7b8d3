// Stand-in for GreenDroid's PagedView: shows one page, the view its adapter (an m) gives for the
// current index; a horizontal swipe turns to the next or previous page and tells the page listener (a p).
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PagedView extends FrameLayout {

	private final int touchSlop;
	private m adapter;
	private p listener;
	private int page;
	private float downX;

	public PagedView(Context context) {
		this(context, null);
	}

	public PagedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Sets the adapter and shows its first page. */
	public void a(m adapter) {
		this.adapter = adapter;
		page = 0;
		removeAllViews();
		if (adapter.getCount() > 0) {
			addView(adapter.getView(0, null, this));
		}
	}

	public void a(p listener) {
		this.listener = listener;
	}

	/** Turns to the given page, when the adapter has it, recycling the current page's view. */
	public void b(int newPage) {
		if (adapter == null || newPage < 0 || newPage >= adapter.getCount() || newPage == page) {
			return;
		}
		page = newPage;
		View old = getChildAt(0);
		removeAllViews();
		addView(adapter.getView(page, old, this));
		if (listener != null) {
			listener.a(page);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		}
		// A horizontal move past the touch slop is a swipe: the page takes it from its children.
		return Math.abs(event.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			float dx = event.getX() - downX;
			if (Math.abs(dx) > touchSlop) {
				b(dx < 0 ? page + 1 : page - 1);
			}
		}
		return true;
	}
}
