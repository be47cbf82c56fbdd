/*
 * Verifies that starting the home screen Studyclass3 stores the system display's pixel width and
 * height in its static screenWidth and screenHeight fields, and that both are positive.
 */
package com.syderex.photoeditor.horsephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Studyclass3Test {

	@Test
	public void homeScreenPublishesScreenSize() {
		Robolectric.buildActivity(Studyclass3.class).setup();
		assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, Studyclass3.screenWidth);
		assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, Studyclass3.screenHeight);
		assertTrue(Studyclass3.screenWidth > 0 && Studyclass3.screenHeight > 0);
	}
}
