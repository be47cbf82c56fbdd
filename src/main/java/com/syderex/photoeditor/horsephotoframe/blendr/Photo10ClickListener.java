/*
 * Reuses the base preset click handling unchanged, passing page index 10 and drawable
 * bgmainimages10.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 10.
 */
class Photo10ClickListener extends Photo1ClickListener {

    Photo10ClickListener(Studyclass12 editor) {
        super(editor, 10, R.drawable.bgmainimages10);
    }
}
