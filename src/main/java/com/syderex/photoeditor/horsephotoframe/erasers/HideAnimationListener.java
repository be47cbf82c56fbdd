/*
 * Animation listener that hides the outer panel container once the animation ends; showLayout
 * attaches it to the slide-in animation.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener{
	final Studyclass31 activity;
	HideAnimationListener(Studyclass31 owner) {
		activity=owner;
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE also removes the container from layout, not just from view.
		activity.outerLayout.setVisibility(View.GONE);
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
				
	}
}
