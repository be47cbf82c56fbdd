package com.syderex.photoeditor.horsephotoframe.erasers;

import android.graphics.Bitmap;

public class BitmapScaler
{
	public static Bitmap scaleToFit(Bitmap paramBitmap,int mdevicWidth,int mdevicHeight)
	  {
	    float mdevicWidth1 = mdevicWidth;
	    float mdevicHeight1 = mdevicHeight;
	    float mWidth = paramBitmap.getWidth();
	    float mHeight = paramBitmap.getHeight();
	    float mRatio = mWidth / mHeight;
	    float mRatiotochnge = mHeight / mWidth;
	    	    
	    if (mWidth > mdevicWidth1)
	    {
	      // Fits the width first, then caps the height if the height still overflows, so the
	      // result always fits both bounds.
	      mdevicHeight1 = mdevicWidth1 * mRatiotochnge;
	      if (mdevicHeight1 > mdevicHeight)
	      {
	    	  mdevicHeight1 = mdevicHeight;
	    	  mdevicWidth1 = mdevicHeight1 * mRatio;
	    	  
	      }
	      
	      
	    }
	    
	    else if (mHeight > mdevicHeight)
	    {
	      mdevicHeight1 = mdevicHeight;
	      mdevicWidth1 = mdevicHeight1 * mRatio;
	      if (mdevicWidth1 > mdevicWidth)
	      {
	    	  mdevicWidth1 = mdevicWidth;
	    	  mdevicHeight1 = mdevicWidth1 * mRatiotochnge;
	      }
	    }
	    
	    else if (mRatio > 0.75F)
	    {
	    		    	mdevicHeight1 = mdevicWidth1 * mRatiotochnge;
	    	    	  }
	    else if (mRatiotochnge > 1.5F)
	    	    {
	    	    	mdevicWidth1 = mdevicHeight1 * mRatio;
	    	    	  }
	    else
	    {
	    	mdevicHeight1 = mdevicWidth1 * mRatiotochnge;
	    }
	    return Bitmap.createScaledBitmap(paramBitmap, (int)mdevicWidth1, (int)mdevicHeight1, false);
	  }
}
