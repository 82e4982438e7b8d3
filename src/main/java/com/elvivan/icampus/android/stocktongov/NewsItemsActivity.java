package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** News items of one category module: shows the action-bar title it is given. */
public final class NewsItemsActivity extends ActionBarActivity {
}
