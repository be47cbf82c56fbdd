package com.syderex.photoeditor.horsephotoframe.savemethods;

/**
 * Newest first, the same order as the creations grid, for the cut-photo grid.
 */
class CutPostsDateComparator extends FileDateComparator {

	CutPostsDateComparator(Studyclass45 activity) {
		super(activity);
	}
}
