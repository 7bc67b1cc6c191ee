/*
 * Reads a dictionary's name, description, image URL and package from the launching intent's extras
 * and shows them on a two-page ViewPager. PanelAdapter builds the left page with the name, image
 * and buy button and the right page with the description. loadImage fetches the image on a
 * background thread and hands the bitmap back to the UI thread. The fields set in ViewPagerScreen
 * are shared state that the adapter reads when it builds pages, so they must be filled before
 * setAdapter. A change to portrait or landscape reruns the whole setup.
 */
package com.VA.Allin1Dic;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows the dictionary that Listing hands in, on two pages: its name, image and buy button on
 * the left, its description on the right.
 */
public class SimpleViewPagerActivity extends Activity implements View.OnClickListener {
	String Dictionaryname, Description, Dictionaryimg, Package;
	ViewPager pager;
	Button buy;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPagerScreen();
	}

	public void ViewPagerScreen() {
		setContentView(R.layout.main1);
		// Precondition: the launching intent must carry extras, since getExtras() returns null
		// when there are none and the reads below rely on the bundle.
		Bundle b = getIntent().getExtras();
		Dictionaryname = b.getString("Dictionaryname");
		Description = b.getString("DictionaryDes");
		Dictionaryimg = b.getString("Dictionaryimg");
		Package = b.getString("Package");

		pager = findViewById(R.id.myfivepanelpager);
		pager.setAdapter(new PanelAdapter());
	}

	class PanelAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// The count is fixed at two pages: position 0 gets the left layout and any other
			// position gets the right one.
			return 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page;
			if (position == 0) {
				page = getLayoutInflater().inflate(R.layout.left, container, false);
				((TextView) page.findViewById(R.id.DictionaryName)).setText(Dictionaryname);
				// buy is kept in a field so that onClick can tell this button apart from other
				// views; it is reassigned each time page 0 is inflated.
				buy = page.findViewById(R.id.buy);
				buy.setOnClickListener(SimpleViewPagerActivity.this);
				loadImage(page.findViewById(R.id.Dicimage));
			} else {
				page = getLayoutInflater().inflate(R.layout.right, container, false);
				((TextView) page.findViewById(R.id.Description)).setText(Description);
			}
			// The adapter adds the page itself and returns that same view as the page's key, which
			// isViewFromObject compares by identity and destroyItem removes.
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Loads the dictionary's image off the main thread and shows it when it arrives.
	 */
	private void loadImage(final ImageView image) {
		new Thread() {
			public void run() {
				try {
					// A bad URL, a network error or a decode failure is caught below and only
					// printed, which leaves the image empty.
					InputStream in = new URL(Dictionaryimg).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// Views may only be touched on the UI thread, so the bitmap is posted there.
					runOnUiThread(new Runnable() {
						public void run() {
							image.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		if (v == buy) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Package)));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reruns the setup so the layout is inflated again for the new orientation: the extras are
		// reread and the pager gets a new adapter.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
				|| newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			ViewPagerScreen();
		}
	}
}
