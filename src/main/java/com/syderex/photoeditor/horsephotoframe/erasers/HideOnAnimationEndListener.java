/*
 * Makes the activity's adLayout invisible once the watched animation ends. INVISIBLE still keeps
 * its layout space, unlike GONE. Start and repeat events are ignored.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {
    final Studyclass30 activity;

    HideOnAnimationEndListener(Studyclass30 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.adLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
