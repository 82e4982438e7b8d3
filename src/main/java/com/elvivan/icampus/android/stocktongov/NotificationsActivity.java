package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Alerts module: shows the action-bar title it is given. */
public final class NotificationsActivity extends ActionBarActivity {
}
