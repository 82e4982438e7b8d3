package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Photo albums module: shows the action-bar title it is given. */
public final class PhotoAlbumsActivity extends ActionBarActivity {
}
