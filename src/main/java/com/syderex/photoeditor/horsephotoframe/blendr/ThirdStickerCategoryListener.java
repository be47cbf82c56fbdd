/*
 * Switches the editor's sticker grid to the third category by passing that id array to the shared
 * sticker adapter.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerResources;

class ThirdStickerCategoryListener  implements android.view.View.OnClickListener
{

    ThirdStickerCategoryListener(Studyclass12 editor)
    {
        owner = editor;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setIds(StickerResources.thirdCategory);
    }

    final Studyclass12 owner;
}
