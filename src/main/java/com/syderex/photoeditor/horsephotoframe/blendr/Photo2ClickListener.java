/*
 * Reuses the base preset click handling unchanged, passing page index 2 and drawable
 * bgmainimages02.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 2.
 */
class Photo2ClickListener extends Photo1ClickListener {

    Photo2ClickListener(Studyclass12 editor) {
        super(editor, 2, R.drawable.bgmainimages02);
    }
}
