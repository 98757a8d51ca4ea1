/*
 * Image sizing helpers offered through getInstance. resizeImage scales a bitmap to exact
 * dimensions. The setBgImage overloads give an ImageView a fixed width and a height that keeps the
 * bitmap's aspect ratio, using LinearLayout or RelativeLayout params chosen by a flag.
 */
package com.solmevex.knowing_weather.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ImageUtils {

	private static ImageUtils instance = new ImageUtils();
	public static ImageUtils getInstance(){
		if(instance==null){
			instance = new ImageUtils();
		}
		return instance;
	}
	/**
	 * 缩放图片到指定宽高
	 * @param bitmap
	 * @param newWidth
	 * @param newHeight
	 */
	public  Drawable resizeImage(Bitmap bitmap,int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Width and height scale independently, so the aspect ratio can change: resizing 200x100
		// to 100x100 scales by 0.5 and 1.0.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		return new BitmapDrawable(resizeBitmap);
	}
	public void setBgImage(Context context,ImageView view,int width,int  resid){
		setBgImage(context,view,width,resid,true);
	}

	public void setBgImage(Context context,ImageView view,int width,int  resid,boolean isLinearLayout){
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),resid);
		// The target height is width times bitmap height over bitmap width, multiplied first so
		// integer division keeps precision: width 720 with a 1080x540 bitmap gives 360. Only the
		// view's size changes; the bitmap itself is not scaled.
		int dstWidth = bitmap.getWidth();
		int dstHeight = bitmap.getHeight();
		//得到目标高度
		int hh = (width*dstHeight/dstWidth);
		// The LayoutParams class must match the view's parent layout, and the four-argument
		// overload always picks LinearLayout.
		if(isLinearLayout){
		LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(width,hh);
		view.setLayoutParams(params);
		view.setImageBitmap(bitmap);
		}else{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,hh);
			view.setLayoutParams(params);
			view.setImageBitmap(bitmap);

		}
	}

	public void setBgImage(Context context,ImageView view,int width,  Bitmap bitmap,boolean isLinearLayout){

		int dstWidth = bitmap.getWidth();
		int dstHeight = bitmap.getHeight();
		//得到目标高度
		int hh = (width*dstHeight/dstWidth);
		if(isLinearLayout){
			LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(width,hh);
			view.setLayoutParams(params);
			view.setImageBitmap(bitmap);
		}else{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,hh);
			view.setLayoutParams(params);
			view.setImageBitmap(bitmap);

		}
	}


}
