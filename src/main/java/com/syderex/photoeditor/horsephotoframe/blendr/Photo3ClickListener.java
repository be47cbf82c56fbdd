/*
 * Reuses the base preset click handling unchanged, passing page index 3 and drawable
 * bgmainimages03.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 3.
 */
class Photo3ClickListener extends Photo1ClickListener {

    Photo3ClickListener(Studyclass12 editor) {
        super(editor, 3, R.drawable.bgmainimages03);
    }
}
