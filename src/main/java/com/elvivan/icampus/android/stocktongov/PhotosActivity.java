package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Photos of one category module: shows the action-bar title it is given. */
public final class PhotosActivity extends ActionBarActivity {
}
