/*
 * Starts the Studyclass37 activity for a result. Its answer returns to the editor tagged with
 * request code 1, so that number must match the editor's result handling.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.picereaser.Studyclass37;

class OpenCropActivityListener  implements android.view.View.OnClickListener
{

    OpenCropActivityListener(Studyclass12 editor)
    {
        owner = editor;
    }

    @Override
	public void onClick(View view)
    {
        Intent intent = new Intent(owner, Studyclass37.class);
        owner.startActivityForResult(intent, 1);
    }

    final Studyclass12 owner;
}
