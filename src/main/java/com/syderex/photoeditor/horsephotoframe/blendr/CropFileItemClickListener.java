/*
 * Handles a tap on an item in the crop-file list. It loads that file's image, puts it in the
 * middle of the editor's custom view, shows the remove button and closes the crop dialog.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.savemethods.ImageItem;

class CropFileItemClickListener  implements android.widget.AdapterView.OnItemClickListener
{

    CropFileItemClickListener(Studyclass12 editor)
    {
        owner = editor;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        Studyclass12.removeButton.setVisibility(View.VISIBLE);
        // The position indexes owner.cropFiles, so that list must be in the same order as the
        // list's adapter. The path is stored in the shared AppState before it is decoded.
        AppState.selectedImagePath = ((ImageItem)owner.cropFiles.get(position)).getPath();
        owner.loadedBitmap = BitmapFactory.decodeFile(AppState.selectedImagePath);
        BitmapDrawable bitmapdrawable = new BitmapDrawable(owner.getResources(), owner.loadedBitmap);
        // The image is centred on half the screen size held by Studyclass3, so a 1080x1920 screen
        // places it at (540, 960).
        owner.customView.addImage(owner.getApplicationContext(), bitmapdrawable, Studyclass3.screenWidth / 2, Studyclass3.screenHeight / 2);
        owner.cropDialog.cancel();
    }

    final Studyclass12 owner;
}
