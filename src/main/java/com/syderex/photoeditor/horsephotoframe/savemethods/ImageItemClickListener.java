/*
 * Opens a tapped image from Studyclass40's grid in Studyclass43 and closes the grid. The path goes
 * both into AppState.selectedImagePath, which the Studyclass43 delete listener reads, and into the
 * "imgPath" extra.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syderex.photoeditor.horsephotoframe.AppState;

//--------------------------------------
// * Item clicked: open the selected image
//--------------------------------------
class ImageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Studyclass40 activity;

    ImageItemClickListener(Studyclass40 creationsScreen) {
        activity = creationsScreen;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        Intent intent = new Intent(activity, Studyclass43.class);
        // position indexes activity.items, so that list must match the adapter's order.
        AppState.selectedImagePath = ((ImageItem) activity.items.get(position)).getPath();
        intent.putExtra("imgPath", ((ImageItem) activity.items.get(position)).getPath());
        activity.startActivity(intent);
        activity.finish();
    }
}
