/*
 * Robolectric tests that drive SplashScreen, Listing, SimpleViewPagerActivity and Detailscreen as
 * a user would, with the local DictionaryService answering over loopback. Each test reaches
 * Listing through listing(), which follows the intent SplashScreen starts from its own thread. The
 * tests then click rows and buttons and read the resulting intents through
 * TestSupport.nextStartedActivity. rotate pushes a landscape configuration through a controller.
 * summary builds a Detailscreen from hand-made extras and returns the HTML its WebView loaded.
 */
package com.VA.Allin1Dic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The screens as a user taps through them, against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void startService() throws Exception {
		// Runs before every test and resets both WSConstants URLs, which matters because
		// whenTheServiceFailsTheSplashCloses overwrites wsUrl.
		TestSupport.startService();
	}

	/** Starts SplashScreen and opens the Listing that it starts. */
	private static ActivityController<Listing> listing() throws Exception {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		// SplashScreen starts Listing from a background thread, so the intent is polled for rather
		// than read once.
		Intent intent = TestSupport.nextStartedActivity();
		assertEquals(Listing.class.getName(), intent.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		return Robolectric.buildActivity(Listing.class, intent).setup();
	}

	/** Turns the screen to landscape; the screens handle that themselves and redraw. */
	private static <T extends Activity> ActivityController<T> rotate(ActivityController<T> controller) {
		// The current configuration is copied so that only the orientation differs, and
		// configurationChange delivers it to the activity.
		Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		return controller.configurationChange(landscape);
	}

	private static View row(Listing listing, int position) {
		// Builds a fresh row view from the adapter with no convertView, so the row reflects that
		// position's data whatever the ListView has laid out.
		return listing.getListAdapter().getView(position, null, listing.getListView());
	}

	@Test
	public void startListsEveryDictionaryInOrderAndRedrawsOnRotation() throws Exception {
		ActivityController<Listing> controller = rotate(listing());
		ListAdapter adapter = controller.get().getListAdapter();
		// GetDictionaryList returns the Dictionary lines in the order of the data file, which
		// gives this order of names.
		assertEquals(4, adapter.getCount());
		String[] names = { "Pocket Dictionary", "Human Body Atlas", "Biology", "Baby Names" };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) row(controller.get(), i).findViewById(R.id.label)).getText());
		}
	}

	@Test
	public void withoutNetworkTheAlertsOkClosesTheApp() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, SplashScreen sees no connection and shows its alert instead of
		// calling the service.
		shadowOf(cm).setActiveNetworkInfo(null);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Dialog alert = ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		alert.findViewById(R.id.alertok).performClick();
		assertFalse(alert.isShowing());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void whenTheServiceFailsTheSplashCloses() throws Exception {
		// Nothing normally listens on loopback port 1, so the service call fails and the splash is
		// expected to finish on its own.
		WSConstants.wsUrl = "http://127.0.0.1:1/" + WSConstants.mobileUrl;
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// The failure arrives on a background thread, so the test polls up to 100 times at 50 ms,
		// about 5 s, before asserting.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
	}

	@Test
	public void rowTapAndDemoOpenTheDictionarysPagesWhoseBuyOpensTheStore() throws Exception {
		Listing listing = listing().get();
		ListView list = listing.getListView();
		// Tapping row 2 puts that row's name in the intent. The demo button on row 1 instead opens
		// SimpleViewPagerActivity with the dictionary's table name, here HumanBodyAtlas.
		list.performItemClick(row(listing, 2), 2, 2);
		Intent tapped = TestSupport.nextStartedActivity();
		assertEquals("Biology", tapped.getStringExtra("Dictionaryname"));
		row(listing, 1).findViewById(R.id.demo).performClick();
		Intent demo = TestSupport.nextStartedActivity();
		assertEquals(SimpleViewPagerActivity.class.getName(), demo.getComponent().getClassName());
		assertEquals("HumanBodyAtlas", demo.getStringExtra("TableName"));

		SimpleViewPagerActivity pages = Robolectric.buildActivity(SimpleViewPagerActivity.class, demo).setup().get();
		// Idling the main looper lets the pager build its pages, so their views can be found from
		// the activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Human Body Atlas", ((TextView) pages.findViewById(R.id.DictionaryName)).getText());
		assertEquals("Pictures and descriptions of the parts of the human body.",
				((TextView) pages.findViewById(R.id.Description)).getText());
		ImageView image = (ImageView) pages.findViewById(R.id.Dicimage);
		// The image comes from loadImage's thread through runOnUiThread, so each wait idles the
		// looper to run that posted callback, for up to about 5 s.
		for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(image.getDrawable());
		pages.findViewById(R.id.buy).performClick();
		Intent store = shadowOf(pages).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The package is the Packagename column of Human Body Atlas, which WSSenderTest reads as
		// the sixth field.
		assertEquals("market://details?id=com.example.humanbodyatlas", store.getDataString());
	}

	@Test
	public void purchaseShowsTheNameOfTheDayAndBackClosesIt() throws Exception {
		Listing listing = listing().get();
		row(listing, 0).findViewById(R.id.Purchase).performClick();
		Intent intent = TestSupport.nextStartedActivity();
		assertEquals(Detailscreen.class.getName(), intent.getComponent().getClassName());
		// Fetches the same name of the day the app got, since the service picks it from the date
		// and the table. Index 5 is its Description, which holds a '%', and the intent must carry
		// it with each '%' turned into '%25'.
		String description = (String) WSSender.NameOftheDay("PocketDictionary").get(5);
		assertTrue(description.contains("%"));
		assertEquals(description.replace("%", "%25"), intent.getStringExtra("description"));

		Detailscreen detail = Robolectric.buildActivity(Detailscreen.class, intent).setup().get();
		// Reads the HTML that Detailscreen passed to loadData on its WebView.
		String html = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadData().data;
		assertTrue(html.contains("<b>Synonyms :</b>"));
		assertTrue(html.contains(intent.getStringExtra("name")));
		detail.findViewById(R.id.detailback).performClick();
		assertTrue(detail.isFinishing());
	}

	/**
	 * Builds Detailscreen for the word "Cell" with the given dictionary and category. It then
	 * rotates the screen so the page is rendered again and returns the last loaded HTML.
	 */
	private static String summary(String dictionary, String category) {
		Bundle extras = new Bundle();
		extras.putString("dictionaryname", dictionary);
		extras.putString("name", "Cell");
		extras.putString("category", category);
		extras.putString("description", "The smallest unit of life.");
		extras.putString("pronounciation", "sel");
		extras.putString("imageurl", "images/heart.png");
		ActivityController<Detailscreen> controller = rotate(Robolectric
				.buildActivity(Detailscreen.class, new Intent().putExtras(extras)).setup());
		return shadowOf((WebView) controller.get().findViewById(R.id.webview)).getLastLoadData().data;
	}

	@Test
	public void detailLayoutFollowsTheDictionaryAndCategory() {
		assertTrue(summary("Biology", "None").contains("<b>Pronounciation :</b>"));
		String atlas = summary("Human Body Atlas", "Organs");
		// In the atlas page the image path is joined to serverUrl with a slash, and every
		// "color:White" must be directly followed by ';'.
		assertTrue(atlas.contains("<img src=" + WSConstants.serverUrl + "/images/heart.png"));
		assertFalse(atlas.matches("(?s).*color:White[^;].*"));
		// Baby Names shows a Category row only when the category is not "None".
		assertTrue(summary("Baby Names", "Girl").contains("<b>Category :</b>"));
		assertFalse(summary("Baby Names", "None").contains("<b>Category :</b>"));
	}

	@Test
	@Config(qualifiers = "large")
	public void aLargeScreenGetsLargerType() {
		assertTrue(summary("Pocket Dictionary", "None").contains("<b>Webster_1913 :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:25px;'>"));
	}

	@Test
	public void adapterHelpersReplaceLiterallyAndFindInstalledPackages() {
		Bundle extras = new Bundle();
		// An empty Dictionaryname array lets Listing build its adapter with no rows.
		extras.putStringArray("Dictionaryname", new String[0]);
		Listing listing = Robolectric.buildActivity(Listing.class, new Intent().putExtras(extras)).setup().get();
		Listing.IconicAdapter adapter = (Listing.IconicAdapter) listing.getListAdapter();
		assertEquals("10%25 off", adapter.replace("10% off", "%", "%25"));
		// The result is 1 for this app's own package, which Robolectric's package manager knows,
		// and 0 for a package that is not installed.
		assertEquals(1, adapter.packageInstalled("com.VA.Allin1Dic"));
		assertEquals(0, adapter.packageInstalled("com.example.biology"));
	}
}
