package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenCollageClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenCollageClickListener(Studyclass13 studyclass13) {
        this.owner = studyclass13;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, Studyclass16.class));
    }
}
