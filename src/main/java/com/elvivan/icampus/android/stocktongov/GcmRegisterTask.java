/*
 * Registers the device for cloud messaging on a background thread, creating the activity's
 * messaging client on first use and storing the returned registration id on the activity. Only
 * after a successful register call does it report the id to the backend and then save it; an
 * IOException skips both and becomes the message logged on the UI thread.
 */
package com.elvivan.icampus.android.stocktongov;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

final class GcmRegisterTask extends AsyncTask {

	final DashboardAlternativeActivity activity;
	
	GcmRegisterTask(DashboardAlternativeActivity activity) {
		this.activity = activity;
	}

	private String register() {
		String msg = "";
		try {
			if (activity.gcm == null) {
				activity.gcm = GoogleCloudMessaging.getInstance(activity.context);
			}
			activity.regId = activity.gcm.register(activity.senderId);

			msg = "Device registered, registration ID=" + activity.regId;

			// Report and store the new registration ID
			activity.sendRegistrationIdToBackend();
			activity.storeRegistrationId(activity.context, activity.regId);

		} catch (IOException ex) {
			msg = "Error :" + ex.getMessage();
		}
		return msg;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return register();
	}

	@Override
	protected void onPostExecute(Object msg) {
		Log.i("MobilePD ", (String) msg);
	}

}
