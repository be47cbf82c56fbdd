/*
 * Scales a bitmap to fit inside a maxWidth by maxHeight box while keeping its aspect ratio; a
 * bitmap already inside the box is scaled up, filling the width unless it is tall.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.graphics.Bitmap;

public class BitmapScaler
{
	public static Bitmap scaleToFit(Bitmap bitmap,int maxWidth,int maxHeight)
	  {
	    float mTargetWidth = maxWidth;
	    float mTargetHeight = maxHeight;
	    float mWidth = bitmap.getWidth();
	    float mHeight = bitmap.getHeight();
	    float mRatio = mWidth / mHeight;
	    float mRatioInverse = mHeight / mWidth;
	    	    
	    // Too wide: fit to the width, then to the height if the scaled height still overflows.
	    // Example: 2000x1000 in a 1000x400 box gives 1000x500, then 800x400.
	    if (mWidth > mTargetWidth)
	    {
	      mTargetHeight = mTargetWidth * mRatioInverse;
	      if (mTargetHeight > maxHeight)
	      {
	    	  mTargetHeight = maxHeight;
	    	  mTargetWidth = mTargetHeight * mRatio;
	    	  
	      }
	      
	      
	    }
	    
	    else if (mHeight > maxHeight)
	    {
	      mTargetHeight = maxHeight;
	      mTargetWidth = mTargetHeight * mRatio;
	      if (mTargetWidth > maxWidth)
	      {
	    	  mTargetWidth = maxWidth;
	    	  mTargetHeight = mTargetWidth * mRatioInverse;
	      }
	    }
	    
	    else if (mRatio > 0.75F)
	    {
	    		    	mTargetHeight = mTargetWidth * mRatioInverse;
	    	    	  }
	    else if (mRatioInverse > 1.5F)
	    	    {
	    	    	mTargetWidth = mTargetHeight * mRatio;
	    	    	  }
	    else
	    {
	    	mTargetHeight = mTargetWidth * mRatioInverse;
	    }
	    // The float sizes are truncated by the int cast.
	    return Bitmap.createScaledBitmap(bitmap, (int)mTargetWidth, (int)mTargetHeight, false);
	  }
}
