/*
 * Shows a list of dictionaries and sends each row to one of two screens. The dictionary data
 * arrives as parallel intent extras: names, image URLs, descriptions, table names and package
 * names. A row tap or the row's demo button passes that position's entries to
 * SimpleViewPagerActivity. The purchase button fetches an entry for the row's table through
 * WSSender.NameOftheDay and opens Detailscreen with twelve of its values. Each action shows a
 * progress dialog and does its work on a new thread, which dismisses the dialog when it ends,
 * whether the work succeeded or threw.
 */
package com.VA.Allin1Dic;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Vector;

public class Listing extends ListActivity {
	/**
	 * items, urls, Description, TableName and PackageNames are parallel arrays: index i of each
	 * describes the dictionary in list row i, so every one must be at least as long as items or a
	 * click handler throws, prints the error and opens nothing.
	 */
	String[] items, PackageNames, Description, TableName, urls;
	public int position1;
	String Dictionaryid, dictionary, Table;
	ListView listview;
	Context context;
	Dialog myDialog;
	String[][] strarray, Dictionarylist;
	Button demo, purchase;
	TextView selection;
	/**
	 * Holds the Vector from the latest purchase lookup, written by the worker thread.
	 */
	private Vector vec;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		ListingScreen();
	}

	/**
	 * Reads the extras that SplashScreen puts under matching keys and binds items to the list; it
	 * runs again on orientation change, rebuilding the layout and adapter from the same intent,
	 * and an intent without extras makes b null and fails here.
	 */
	public void ListingScreen() {
		setContentView(R.layout.main);
		Bundle b = getIntent().getExtras();
		items = b.getStringArray("Dictionaryname");
		Dictionaryid = b.getString("dictionaryid");
		urls = b.getStringArray("Dictionaryimg");
		Description = b.getStringArray("DictionaryDes");
		TableName = b.getStringArray("TableNames");
		PackageNames = b.getStringArray("PackageName");
		setListAdapter(new IconicAdapter());
	}

	/**
	 * Renders items into R.layout.row with the text in R.id.label, and wires each row's demo and
	 * purchase buttons to listeners bound to that row's position.
	 */
	class IconicAdapter extends ArrayAdapter<String> {
		IconicAdapter() {
			super(Listing.this, R.layout.row, R.id.label, items);
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// super.getView reuses convertView and sets the label text; the buttons are rewired on
			// every call, so a recycled row never keeps the listeners of the position it showed
			// before.
			View row = super.getView(position, convertView, parent);

			demo = row.findViewById(R.id.demo);
			// A focusable child in a ListView row keeps the row itself from getting clicks, so
			// both buttons are made non-focusable to keep onListItemClick working.
			demo.setFocusable(false);
			demo.setOnClickListener(new DemoClickListener(position));
			purchase = row.findViewById(R.id.Purchase);
			purchase.setFocusable(false);
			purchase.setOnClickListener(new PurchaseClickListener(position));
			return (row);
		}

		/**
		 * Replaces every non-overlapping match, scanning left to right and copying the text
		 * between matches; for example replace("10%", "%", "%25") finds % at 2, appends "10" and
		 * "%25", resumes at 3, finds nothing, appends the empty tail and returns "10%25".
		 */
		public String replace(String _text, String _searchStr,
				String _replacementStr) {
			// String buffer to store str
			StringBuffer sb = new StringBuffer();
			// Search for search
			int searchStringPos = _text.indexOf(_searchStr);
			int startPos = 0;
			int searchStringLength = _searchStr.length();

			// Iterate to add string
			while (searchStringPos != -1) {
				// append to sb the replacement string
				sb.append(_text.substring(startPos, searchStringPos)).append(
						_replacementStr);

				// The next search starts past the whole match, and the replacement goes only into
				// sb, so inserted text is never scanned again.
				startPos = searchStringPos + searchStringLength;
				searchStringPos = _text.indexOf(_searchStr,
						startPos);
			}
			// Create string
			sb.append(_text.substring(startPos, _text.length()));
			return sb.toString();
		}

		public int packageInstalled(String str) {
			int i = 0;
			String data;
			// ***get the list of package***
			List<ApplicationInfo> packages = getPackageManager()
					.getInstalledApplications(PackageManager.GET_META_DATA);

			for (ApplicationInfo packageInfo : packages) {
				data = packageInfo.packageName;
				if (data.equals(str))
					i = 1;
			}
			return i;
		}

		/**
		 * Keeps the row position from bind time, so a click opens the row it was created for even
		 * though the demo and purchase fields are reassigned for every row.
		 */
		private class DemoClickListener implements View.OnClickListener {
			private int position;

			public DemoClickListener(int position) {
				this.position = position;
			}

			public void onClick(View v) {
				final ProgressDialog progDailog = ProgressDialog.show(
						Listing.this, "Loading", "please wait....", true);
				Thread td = new Thread() {

					public void run() {
						try {

							String Table = TableName[position];
							String Image = urls[position];
							String dictionary = items[position];
							String description = Description[position];
							String newpackage = PackageNames[position];

							Intent mi = new Intent();
							Bundle bundle = new Bundle();

							bundle.putString("Dictionaryname", dictionary);
							bundle.putString("DictionaryDes", description);
							bundle.putString("Dictionaryimg", Image);
							bundle.putString("TableName", Table);
							bundle.putString("Package", newpackage);

							mi.setClass(Listing.this,
									SimpleViewPagerActivity.class);
							mi.putExtras(bundle);
							startActivity(mi);

						} catch (Exception e) {
							e.printStackTrace();
						}
						// Sits outside the try, so the dialog closes whether the launch succeeded
						// or threw.
						progDailog.dismiss();
					}
				};
				td.start();

			}
		}

		private class PurchaseClickListener implements View.OnClickListener {
			private int position;

			public PurchaseClickListener(int position) {
				this.position = position;
			}

			public void onClick(View v) {

				// Stored in the activity fields dictionary and Table, which the worker thread then
				// reads.
				dictionary = items[position];
				Table = TableName[position];
				final ProgressDialog progDailog = ProgressDialog.show(
						Listing.this, "Loading", "please wait....",
						true);
				Thread thread = new Thread() {
					public void run() {
						try {
							// The result must hold at least twelve elements in a fixed order:
							// name, slug, section slug, letter slug, category, sample, synonyms,
							// webster, see, image URL, pronunciation and related terms; with
							// fewer, elementAt throws, the catch prints it and no screen opens.
							vec = WSSender.NameOftheDay(Table);
							String Name = vec.elementAt(0).toString();
							String slug = vec.elementAt(1).toString();
							String section_slug = vec.elementAt(2).toString();
							String letter_slug = vec.elementAt(3).toString();
							String Category = vec.elementAt(4).toString();
							String sample = vec.elementAt(5).toString();
							// Every % in the sample becomes %25 before it is passed on as
							// description; all other characters stay as they are.
							String Description = replace(sample, "%", "%25");
							String Synonyms = vec.elementAt(6).toString();
							String webster = vec.elementAt(7).toString();
							String see = vec.elementAt(8).toString();
							String imageurl = vec.elementAt(9).toString();
							String Pronounciation = vec.elementAt(10)
									.toString();
							String RelatedTerms = vec.elementAt(11).toString();
							Bundle bundle = new Bundle();
							bundle.putString("dictionaryname", dictionary);
							bundle.putString("name", Name);
							bundle.putString("slug", slug);
							bundle.putString("section_slug", section_slug);
							bundle.putString("letter_slug", letter_slug);
							bundle.putString("category", Category);
							bundle.putString("description", Description);
							bundle.putString("synonyms", Synonyms);
							bundle.putString("webster", webster);
							bundle.putString("see", see);
							bundle.putString("imageurl", imageurl);
							bundle.putString("pronounciation", Pronounciation);
							bundle.putString("RelatedTerms", RelatedTerms);
							Intent mi = new Intent();
							mi.setClass(Listing.this, Detailscreen.class);
							mi.putExtras(bundle);
							startActivity(mi);
						}

						catch (Exception e) {
							e.printStackTrace();
						}
						progDailog.dismiss();
					}

				};
				thread.start();
			}

		}

		private String[] expand(Object[] names, int length) {
			String[] temp = new String[length];
			// Copy the existing entries and pad the rest with empty strings
			System.arraycopy(names, 0, temp, 0, names.length);
			for (int i = names.length; i < length; i++) {
				temp[i] = "";
			}
			return temp;
		}
	}

	/**
	 * Same hand-off as the demo button: the tapped position is stored in position1, and the worker
	 * thread reads it to fill the bundle for SimpleViewPagerActivity.
	 */
	public void onListItemClick(ListView parent, View v, int position, long id) {
		position1 = position;
		// *****Loading dialog
		final ProgressDialog progDailog = ProgressDialog.show(
				Listing.this, "Loading", "please wait....", true);
		Thread thread = new Thread() {
			public void run() {
				try {
					String Table = TableName[position1];
					String Image = urls[position1];
					String dictionary = items[position1];
					String description = Description[position1];
					String newpackage = PackageNames[position1];
					Intent mi = new Intent();
					Bundle bundle = new Bundle();

					bundle.putString("Dictionaryname", dictionary);
					bundle.putString("DictionaryDes", description);
					bundle.putString("Dictionaryimg", Image);
					bundle.putString("TableName", Table);
					bundle.putString("Package", newpackage);

					mi.setClass(Listing.this, SimpleViewPagerActivity.class);
					mi.putExtras(bundle);
					startActivity(mi);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// *****Loading dialog
				progDailog.dismiss();
			}
		};
		thread.start();
	}

	/**
	 * Both orientations rebuild the screen through ListingScreen, re-reading the same extras and
	 * setting a new adapter; any other orientation value leaves the screen as it is.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			ListingScreen();
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			ListingScreen();
		}
	}
}
