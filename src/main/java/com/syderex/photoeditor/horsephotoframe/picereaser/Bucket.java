/*
 * Holds one album entry for the picker: its display name and id, the path of one image shown as
 * its thumbnail, and whether it is the highlighted row.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

 public class Bucket {
        public Bucket(ImagePicker imagePicker) {
            this.owner = imagePicker;
        }

        String bucketName;

        final ImagePicker owner;
        String imagePath;
        public String bucketId;
        /**
         * After ImagePicker.selectBucket runs, exactly one bucket is true. BucketListAdapter reads
         * it to choose the row background.
         */
        private boolean selected;

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String name) {
            bucketName = name;
        }

        public void setSelected(boolean value) {
            selected = value;
        }

        public void setImagePath(String path) {
            imagePath = path;
        }

        public boolean isSelected() {
            return selected;
        }
    }
