package com.VA.Allin1Dic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app in Robolectric, its host here, against the service at -DserverUrl: starts the
 * manifest's launcher activity as Android would, lets it load the dictionary list, opens the
 * Listing that it starts and prints each row as Listing shows it. Not a test (the test command
 * leaves it out): mvn -q test -Dtest=RunApp -DserverUrl=http://127.0.0.1:8090
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	@SuppressWarnings("unchecked")
	public void run() throws Exception {
		if (System.getProperty("serverUrl") == null) {
			throw new IllegalStateException("Give the service's address: -DserverUrl=http://127.0.0.1:PORT");
		}
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		launch.setClassName(context, launcher.activityInfo.name);
		Robolectric.buildActivity((Class<Activity>) Class.forName(launcher.activityInfo.name), launch).setup();

		Listing listing = Robolectric.buildActivity(Listing.class, TestSupport.nextStartedActivity()).setup().get();
		ListAdapter rows = listing.getListAdapter();
		System.out.println(context.getString(R.string.app_name) + ": " + rows.getCount() + " dictionaries");
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, listing.getListView());
			System.out.println(((TextView) row.findViewById(R.id.label)).getText() + "  ["
					+ ((Button) row.findViewById(R.id.demo)).getText() + "] ["
					+ ((Button) row.findViewById(R.id.Purchase)).getText() + "]");
		}
	}
}
