/*
 * Ties views to an animation's lifecycle. adLayout becomes visible when the animation starts, and
 * slidePanel is removed from layout (GONE) when it ends. Repeats change nothing.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.view.View;
import android.view.animation.Animation;

class ToggleViewAnimationListener implements Animation.AnimationListener {
    final Studyclass30 activity;

    ToggleViewAnimationListener(Studyclass30 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.slidePanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.adLayout.setVisibility(View.VISIBLE);
    }

}
