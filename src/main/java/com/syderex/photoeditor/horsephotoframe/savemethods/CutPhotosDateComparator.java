package com.syderex.photoeditor.horsephotoframe.savemethods;

/**
 * Newest first, the same order as the creations grid, for the cut-photo grid.
 */
class CutPhotosDateComparator extends FileDateComparator {

	/**
	 * The activity is only passed to the parent. The order is the same newest first.
	 */
	CutPhotosDateComparator(Studyclass45 activity) {
		super(activity);
	}
}
