/*
 * Reuses the base preset click handling unchanged, passing page index 7 and drawable
 * bgmainimages07.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 7.
 */
class Photo7ClickListener extends Photo1ClickListener {

    Photo7ClickListener(Studyclass12 editor) {
        super(editor, 7, R.drawable.bgmainimages07);
    }
}
