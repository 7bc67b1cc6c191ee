/*
 * Checks for an active network connection; without one it shows an alert whose OK button finishes
 * the activity. With a connection, a background thread pauses briefly and then fetches the
 * dictionary list through WSSender.getDictionaryList. Each row of the returned table is split into
 * six parallel arrays, which go into a bundle under the keys Listing reads. The activity then
 * finishes itself and starts Listing; if the fetch throws, it only finishes.
 */
package com.VA.Allin1Dic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.io.IOException;
import java.util.Vector;

public class SplashScreen extends Activity {
	private Thread mSplashThread;
	String[][] Dictionarylist;
	Vector vec;
	Dialog myDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		// OK dismisses the alert and finishes the activity, while back only cancels the dialog
		// because it is cancelable.
		if (isNetworkAvailable() == false) {
			myDialog = new Dialog(SplashScreen.this);
			myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			myDialog.setContentView(R.layout.networkalert);
			myDialog.setCancelable(true);
			Button button = myDialog.findViewById(R.id.alertok);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					myDialog.dismiss();
					finish();
				}
			});
			myDialog.show();
		} else {
			// " Start the Splash Thread "
			Thread splashThread = new Thread() {
				@Override
				public void run() {
					int waited = 0;
					try {
						// Two sleeps of 100 ms give a pause of at least 200 ms; an interrupt ends
						// the wait early, and the finally block still runs the fetch.
						while (waited < 200) {
							sleep(100);
							waited += 100;
						}
					} catch (InterruptedException e) {
						// do nothing
					} finally {
						try {
							vec = WSSender.getDictionaryList();
							// The first element of the returned Vector is cast to a table of rows,
							// each read as six columns: id, name, image path, description, table
							// name, package.
							Dictionarylist = (String[][]) vec.firstElement();
							Bundle bundle = new Bundle();
							String[] DictionaryID = {};
							String[] DictionaryName = {};
							String[] DicImage = {};
							String[] DicDescript = {};
							String[] DictionaryTableName = {};
							String[] Package = {};
							int count = Dictionarylist.length;
							int j;
							// If a row is short, the index error stops the loop here; the arrays
							// keep the rows filled so far and are still sent, while c holds the
							// full row count.
							try {
								int i = 0;
								for (; i < Dictionarylist.length; i++) {

									// Each array grows by one per row, and new slots are padded
									// with an empty string, so after row i every array has length
									// i + 1.
									DictionaryID = expand(DictionaryID,
											i + 1);
									DictionaryName = expand(DictionaryName,
											i + 1);
									DicImage = expand(DicImage, i + 1);
									DicDescript = expand(DicDescript,
											i + 1);
									DictionaryTableName = expand(
											DictionaryTableName, i + 1);
									Package = expand(Package, i + 1);
									// The body runs once per row: its own j++ steps read columns 0
									// to 5 and leave j at 5, and the loop increment then makes it
									// 6, ending the loop.
									for (j = 0; j < 6; j++) {
										DictionaryID[i] = Dictionarylist[i][j++];
										DictionaryName[i] = Dictionarylist[i][j++];
										// The image column is a path relative to the server, so it
										// is prefixed with WSConstants.serverUrl and a slash.
										DicImage[i] = WSConstants.serverUrl + "/"
												+ Dictionarylist[i][j++];
										DicDescript[i] = Dictionarylist[i][j++];
										DictionaryTableName[i] = Dictionarylist[i][j++];
										Package[i] = Dictionarylist[i][j];
									}

								}
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							bundle.putInt("c", count);
							bundle.putStringArray("Dictionaryname",
									DictionaryName);
							bundle.putStringArray("Dictionaryid",
									DictionaryID);
							bundle.putStringArray("Dictionaryimg",
									DicImage);
							bundle.putStringArray("DictionaryDes",
									DicDescript);
							bundle.putStringArray("TableNames",
									DictionaryTableName);
							bundle.putStringArray("PackageName", Package);
							// The splash activity finishes before Listing starts, so going back
							// from Listing does not return here.
							finish();

							Intent mi = new Intent();
							mi.setClass(SplashScreen.this, Listing.class);
							mi.putExtras(bundle);
							startActivity(mi);

						} catch (IOException e) {
							e.printStackTrace();
							finish();
						} catch (Exception e) {
							e.printStackTrace();
							finish();
						}

					}

				}
			};
			splashThread.start();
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

	/**
	 * True only when there is an active network and it reports connected; with no active network,
	 * getActiveNetworkInfo gives null and the result is false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		}
	}
}
