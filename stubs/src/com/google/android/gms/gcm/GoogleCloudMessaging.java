// Stand-in for Google Play services' GoogleCloudMessaging (not served by any registry, and no Google
// server can be had here): register() issues a fresh registration id made on this machine.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) throws IOException {
		if (senderIds.length == 0 || senderIds[0].isEmpty()) {
			throw new IOException("INVALID_SENDER");
		}
		return UUID.randomUUID().toString();
	}
}
