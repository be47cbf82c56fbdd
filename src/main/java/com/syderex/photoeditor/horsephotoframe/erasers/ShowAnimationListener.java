/*
 * Animation listener used by hideLayout: it shows the outer container while the slide-out runs and
 * hides both panels at the end.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
	final Studyclass31 activity;
	
	ShowAnimationListener(Studyclass31 owner) {
		activity=owner;
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.toolsLayout.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.GONE);
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The container must be visible for the sliding panel to be seen during the animation.
		activity.outerLayout.setVisibility(View.VISIBLE);
	}
}
