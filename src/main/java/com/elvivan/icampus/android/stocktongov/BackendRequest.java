package com.elvivan.icampus.android.stocktongov;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * GETs a URL off the main thread and sends the body to the handler as what == 2 (request
 * succeeded), or the exception as what == 1 (request failed).
 */
final class BackendRequest extends Thread {

	private final String url;

	private final Handler handler;

	BackendRequest(final String url, final Handler handler) {
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		try (InputStream in = new URL(url).openStream()) {
			handler.obtainMessage(2, read(in)).sendToTarget();
		} catch (IOException e) {
			Log.w("BackendRequest", "Request failed: " + url, e);
			handler.obtainMessage(1, e).sendToTarget();
		}
	}

	/**
	 * Reads the whole stream as UTF-8 text.
	 */
	static String read(InputStream in) {
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}
}
