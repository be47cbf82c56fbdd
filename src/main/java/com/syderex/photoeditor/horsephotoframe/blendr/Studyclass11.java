/*
 * Shows the shared working bitmap and wires five buttons, four for rotating and flipping it; done
 * stores the bitmap field back into Studyclass13.savedBitmap and finishes.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Rotates and flips Studyclass13.savedBitmap; done hands the result back.
 */
public class Studyclass11 extends Activity {

	ImageView imageView;
	/**
	 * The done listener copies this field, not the image view, back to savedBitmap, so a result
	 * shown but not stored here is lost.
	 */
	Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa42);

		imageView = findViewById(R.id.rotateimage);
		bitmap = Studyclass13.savedBitmap;
		imageView.setImageBitmap(bitmap);

		findViewById(R.id.rotateright).setOnClickListener(new RotateClickListener(this));
		findViewById(R.id.rotateleft).setOnClickListener(new RotateLeftClickListener(this));
		findViewById(R.id.rotateflipv).setOnClickListener(new FlipVerticalClickListener(this));
		findViewById(R.id.rotatefliph).setOnClickListener(new FlipHorizontalListener(this));
		findViewById(R.id.rotatedone).setOnClickListener(new RotateDoneClickListener(this));
	}
}
