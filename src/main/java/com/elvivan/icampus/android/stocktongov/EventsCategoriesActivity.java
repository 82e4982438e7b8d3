package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Event categories module: shows the action-bar title it is given. */
public final class EventsCategoriesActivity extends ActionBarActivity {
}
