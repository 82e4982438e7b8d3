package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Video categories module: shows the action-bar title it is given. */
public final class VideosCategoriesActivity extends ActionBarActivity {
}
