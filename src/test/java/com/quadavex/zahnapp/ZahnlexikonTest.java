/*
 * Robolectric tests that drive the activity under test on the main looper. They check its portrait
 * orientation and the timing of its splash, then call the bridge's exec to reach configured
 * plugins and read the intents those plugins start. Each test gets a freshly set-up activity, and
 * the looper has to be idled before the web view is fetched.
 */
package com.quadavex.zahnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.apache.cordova.DroidGap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZahnlexikonTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test starts with its own
	 * created, started and resumed activity.
	 */
	private final quadavex_zahnlexikon activity = Robolectric.setupActivity(quadavex_zahnlexikon.class);

	private WebView webViewAfter(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		// Assumes the web view is the first child of the first view inside the content frame.
		return (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	private DroidGap bridge() {
		// Idling 4000 ms passes the splash period; the object registered as cordovaBridge is then
		// cast to DroidGap.
		return (DroidGap) shadowOf(webViewAfter(4000)).getJavascriptInterface("cordovaBridge");
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsSplashForFourSecondsThenStartPage() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertNotNull(activity.findViewById(R.id.splashImage));
		// The earlier 3900 ms plus these 100 ms places the splash removal between 3900 and 4000
		// ms.
		WebView webView = webViewAfter(100);
		assertNull(activity.findViewById(R.id.splashImage));
		assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void shareSendsTheNewsLinkThroughBothPlugins() throws Exception {
		DroidGap bridge = bridge();
		// Each name is resolved to a plugin class through config.xml, so both entries must send
		// the same link.
		for (String service : new String[] {"SharePlugin", "EventPlugin"}) {
			assertEquals("OK", bridge.exec(service, "share", "[]"));
			Intent intent = started();
			assertEquals(Intent.ACTION_SEND, intent.getAction());
			assertEquals("http://www.patient-news.example/opencms/opencms/patienten/nachrichten/meldung_0064.html", intent.getStringExtra(Intent.EXTRA_TEXT));
		}
		// An action that execute rejects returns false, so no further activity is started.
		assertEquals("INVALID_ACTION", bridge.exec("SharePlugin", "post", "[]"));
		assertNull(started());
	}

	@Test
	public void mapsOpensTheGeoUriOfAddressAndName() throws Exception {
		DroidGap bridge = bridge();
		assertEquals("OK", bridge.exec("MapsPlugin", "maps", "[\"Main St 1 #2\",\"A & B (Mitte)\"]"));
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The name follows the address in parentheses, and both are percent-encoded: a space
		// becomes %20, '#' becomes %23, '&' becomes %26, '(' becomes %28.
		assertEquals("geo:0,0?q=Main%20St%201%20%232(A%20%26%20B%20%28Mitte%29)", intent.getDataString());
		// With a one-element array, reading index 1 throws a JSONException, and exec returns that
		// exception's message.
		assertEquals("Index 1 out of range [0..1)", bridge.exec("MapsPlugin", "maps", "[\"Main St 1\"]"));
		assertEquals("INVALID_ACTION", bridge.exec("MapsPlugin", "route", "[\"Main St 1\",\"Office\"]"));
		assertNull(started());
	}
}
