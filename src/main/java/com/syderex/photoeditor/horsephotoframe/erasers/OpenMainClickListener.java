/*
 * On click, starts the Studyclass3 activity and then finishes the current one, so this screen is
 * removed from the back stack.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.Studyclass3;

class OpenMainClickListener implements View.OnClickListener {
    final Studyclass30 activity;

    OpenMainClickListener(Studyclass30 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Studyclass3.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
