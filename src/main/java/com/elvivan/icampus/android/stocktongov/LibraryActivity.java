package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Library module: shows the action-bar title it is given. */
public final class LibraryActivity extends ActionBarActivity {
}
