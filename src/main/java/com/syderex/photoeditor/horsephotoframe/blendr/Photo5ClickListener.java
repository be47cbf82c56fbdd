/*
 * Reuses the base preset click handling unchanged, passing page index 5 and drawable
 * bgmainimages05.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 5.
 */
class Photo5ClickListener extends Photo1ClickListener {

    Photo5ClickListener(Studyclass12 editor) {
        super(editor, 5, R.drawable.bgmainimages05);
    }
}
