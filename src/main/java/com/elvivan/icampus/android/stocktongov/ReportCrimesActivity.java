package com.elvivan.icampus.android.stocktongov;

import greendroid.app.ActionBarActivity;

/** Crime tip reporting module: shows the action-bar title it is given. */
public final class ReportCrimesActivity extends ActionBarActivity {
}
