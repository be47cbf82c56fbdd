/*
 * Checks that the Studyclass40 screen gives its mainLayout1 slot a positive height while a network
 * is active, and a height of 0 once there is none, by building the activity twice around a change
 * to the shadowed ConnectivityManager.
 */
package com.syderex.photoeditor.horsephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass40;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

	/** The banner keeps its slot only while a network is connected. */
	@Test
	public void bannerSlotFollowsTheNetwork() {
		Studyclass40 online = Robolectric.buildActivity(Studyclass40.class).setup().get();
		assertTrue(online.findViewById(R.id.mainLayout1).getLayoutParams().height > 0);

		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network is removed before the second activity is built, so that instance sees no
		// connection from its creation.
		shadowOf(manager).setActiveNetworkInfo(null);
		Studyclass40 offline = Robolectric.buildActivity(Studyclass40.class).setup().get();
		assertEquals(0, offline.findViewById(R.id.mainLayout1).getLayoutParams().height);
	}
}
