package com.VA.Allin1Dic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import stubs.service.DictionaryService;

/** Starts the dictionary service stand-in and waits for the activities the app's threads start. */
final class TestSupport {
	private static String url;

	/** Starts the service once on a free loopback port and points WSConstants at it. */
	static synchronized void startService() throws IOException {
		if (url == null) {
			url = "http://127.0.0.1:" + DictionaryService.start(0).getAddress().getPort();
		}
		WSConstants.serverUrl = url;
		WSConstants.wsUrl = url + "/" + WSConstants.mobileUrl;
	}

	/** Idles the main looper until an app thread has started an activity, and returns its intent. */
	static Intent nextStartedActivity() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				return intent;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no activity was started");
	}
}
