/*
 * Receives the directory search response: on message code 2 it parses the string in msg.obj with
 * DirectoryParser, stores the entries in activity.results and sets the static SEARCH_LOADED flag
 * before calling showResults, so the data is in place when results are drawn; any other code does
 * nothing.
 */
package com.elvivan.icampus.android.stocktongov;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class DirectorySearchHandler extends Handler{
	
	final DirectorySearchActivity activity;
	
	DirectorySearchHandler(DirectorySearchActivity activity){
		super();
		this.activity = activity;		
	}
	
	public void handleMessage(final Message msg) {
	    switch (msg.what) {
	        // request succeeded
	        case 2:
	    		String response = (String)msg.obj;
	    		Log.v("Succeeded", response);
	    		DirectoryParser searchResults = new DirectoryParser(response);
	    		activity.results = searchResults.getItems();
	    		DirectorySearchActivity.SEARCH_LOADED = true;
	    		activity.showResults();
	            break;
	    }
	}
}
