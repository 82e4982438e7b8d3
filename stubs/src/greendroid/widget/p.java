// Stand-in for GreenDroid's page listener: told the new page's index when a PagedView turns.
package greendroid.widget;

public interface p {

	void a(int page);
}
