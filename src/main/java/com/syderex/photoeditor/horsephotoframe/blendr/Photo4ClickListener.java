/*
 * Reuses the base preset click handling unchanged, passing page index 4 and drawable
 * bgmainimages04.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Background preset 4.
 */
class Photo4ClickListener extends Photo1ClickListener {

    Photo4ClickListener(Studyclass12 editor) {
        super(editor, 4, R.drawable.bgmainimages04);
    }
}
