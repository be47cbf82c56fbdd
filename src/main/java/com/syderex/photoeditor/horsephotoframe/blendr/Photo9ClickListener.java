/*
 * Reuses the base preset click handling unchanged, passing page index 9 and drawable
 * bgmainimages09.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 9.
 */
class Photo9ClickListener extends Photo1ClickListener {

    Photo9ClickListener(Studyclass12 editor) {
        super(editor, 9, R.drawable.bgmainimages09);
    }
}
