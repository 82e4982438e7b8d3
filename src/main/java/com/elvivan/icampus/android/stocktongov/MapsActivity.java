package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Maps module: shows the action-bar title it is given. */
public final class MapsActivity extends ActionBarActivity {
}
