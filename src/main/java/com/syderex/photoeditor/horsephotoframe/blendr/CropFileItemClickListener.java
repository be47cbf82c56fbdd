package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.syderex.photoeditor.horsephotoframe.Globals;
import com.syderex.photoeditor.horsephotoframe.savemethods.ImageItem;

/**
 * Loads the chosen cropped file and adds it to the centre of the custom view, then closes the
 * dialog.
 */
class CropFileItemClickListener  implements android.widget.AdapterView.OnItemClickListener
{

    CropFileItemClickListener(Studyclass12 studyclass12)
    {
        owner = studyclass12;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        Studyclass12.saveButton.setVisibility(0);
        // The item title is used as the file path for decoding.
        Globals.selectedImagePath = ((ImageItem)owner.cropFiles.get(position)).getTitle();
        owner.loadedBitmap = BitmapFactory.decodeFile(Globals.selectedImagePath);
        BitmapDrawable bitmapdrawable = new BitmapDrawable(owner.getResources(), owner.loadedBitmap);
        // The image is placed at the centre of the screen, using half the stored screen size.
        owner.customView.addImage(owner.getApplicationContext(), bitmapdrawable, Globals.screenWidth / 2, Globals.screenHeight / 2);
        owner.cropDialog.cancel();
    }

    final Studyclass12 owner;
}
