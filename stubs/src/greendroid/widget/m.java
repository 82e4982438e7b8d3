// Stand-in for GreenDroid's paged adapter: each item's view is one page of a PagedView.
package greendroid.widget;

import android.widget.BaseAdapter;

public abstract class m extends BaseAdapter {
}
