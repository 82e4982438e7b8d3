/*
 * Receives the directory details response on the handler's thread: for message code 2 it parses
 * the string in msg.obj with DirectoryParser, stores the entries on the activity, raises the
 * static DETAILS_LOADED flag and only then asks the activity to show them; other codes are
 * ignored.
 */
package com.elvivan.icampus.android.stocktongov;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class DirectoryDetailsHandler extends Handler {
	
	final DirectoryDetailsActivity activity;

	DirectoryDetailsHandler(final DirectoryDetailsActivity activity) {
		super();
		this.activity = activity;
	}
	
	public void handleMessage(final Message msg) {
	    switch (msg.what) {
	        // request succeeded
	        case 2:
	    		String response = (String)msg.obj;
	    		Log.v("Succeeded", response);
	    		DirectoryParser  detailsResults = new DirectoryParser(response);
	    		activity.details = detailsResults.getItems();
	    		DirectoryDetailsActivity.DETAILS_LOADED = true;
	    		activity.showDetails();
	    		
	            break;
	    }
	}

}
