/*
 * Opens the Studyclass22 gallery screen for a result with request code 108. It passes an image
 * MIME type and two extras.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.editorgallery.Studyclass22;

class OpenGalleryListener  implements android.view.View.OnClickListener
{

    OpenGalleryListener(Studyclass12 editor)
    {
        owner = editor;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(owner, Studyclass22.class);
        intent.setType("image/*");
        // Extra keys are matched by exact string, so any change to their spelling must also be
        // made wherever they are read.
        intent.putExtra("phtoocropdiog", true);
        intent.putExtra("phooviwers", 2);
        owner.startActivityForResult(intent, 108);
    }

    final Studyclass12 owner;
}
