/*
 * Reuses the base preset click handling unchanged, passing page index 8 and drawable
 * bgmainimages08.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 8.
 */
class Photo8ClickListener extends Photo1ClickListener {

    Photo8ClickListener(Studyclass12 editor) {
        super(editor, 8, R.drawable.bgmainimages08);
    }
}
