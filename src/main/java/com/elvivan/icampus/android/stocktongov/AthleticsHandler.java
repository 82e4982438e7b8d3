/*
 * Built with no looper argument in AthleticsActivity.onCreate, so it runs on the main thread's
 * looper; a what == 2 message's body is parsed into the activity's events before showEvents runs.
 */
package com.elvivan.icampus.android.stocktongov;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AthleticsHandler extends Handler {

	final AthleticsActivity activity;

	AthleticsHandler(final AthleticsActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(final Message msg) {
	    switch (msg.what) {
	        // request succeeded
	        case 2:
	    		String response = (String) msg.obj;
	    		Log.v("Succeeded", response);
	    		activity.events = new AthleticsParser(response).getItems();
	    		activity.showEvents();
	            break;
	    }
	}
}
