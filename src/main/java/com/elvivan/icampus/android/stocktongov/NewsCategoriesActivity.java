package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** News categories module: shows the action-bar title it is given. */
public final class NewsCategoriesActivity extends ActionBarActivity {
}
