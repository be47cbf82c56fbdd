/*
 * Starts the Studyclass17 screen on click and passes it the current height of the editor's button
 * bar.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenCropClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenCropClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v){
        Intent intent = new Intent(owner, Studyclass17.class);
        // View.getHeight gives pixels and is 0 before layout, so the value sent under key forcal
        // depends on the bar having been laid out.
        intent.putExtra("forcal", owner.buttonBar.getHeight());
        owner.startActivity(intent);
    }
}
