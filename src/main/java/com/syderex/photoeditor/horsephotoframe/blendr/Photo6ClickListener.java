/*
 * Reuses the base preset click handling unchanged, passing page index 6 and drawable
 * bgmainimages06.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 6.
 */
class Photo6ClickListener extends Photo1ClickListener {

    Photo6ClickListener(Studyclass12 editor) {
        super(editor, 6, R.drawable.bgmainimages06);
    }
}
