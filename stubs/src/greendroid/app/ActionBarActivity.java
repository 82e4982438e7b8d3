// Stand-in for GreenDroid's ActionBarActivity: an Activity whose action-bar title is the one given in
// the extra GD_ACTION_BAR_TITLE, when there is one.
package greendroid.app;

import android.app.Activity;
import android.os.Bundle;

public class ActionBarActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE");
		if (title != null) {
			setTitle(title);
		}
	}
}
