/*
 * Shows one image from the "imageUrl" intent extra full-screen, and closes on a single tap or on
 * any load failure. onCreate builds a DetailsImageView and sets it as the content right away. The
 * image loader's callback then scales the bitmap on the UI thread and attaches it to the view.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import com.galdarix.uhome.wash.ui.commons.ImageCallback;
import com.galdarix.uhome.wash.ui.view.refresh.DetailsImageView;
import com.galdarix.uhome.wash.ui.view.refresh.DetailsImageView.OnEventListener;
import com.galdarix.uhome.wash.utils.ImageLoaders;
import com.umeng.analytics.MobclickAgent;

public class ShowFeedBackActivity extends Activity {

	private static final String TAG = ShowFeedBackActivity.class.getSimpleName();

	private View mView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features have to be requested before setContentView, which is why this comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		Intent receiveIntent = getIntent();
		if(receiveIntent != null) {
			final String imageUrl = receiveIntent.getStringExtra("imageUrl");
			Log.e(TAG, "onCreate # imageUrl:" + imageUrl);
			// A missing or empty URL leaves mView null, and the check further down then shows a
			// toast and finishes.
			if(!TextUtils.isEmpty(imageUrl)) {
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER;
			    
			    // The view is created before the load starts, so the content is set at once and
			    // the bitmap is added when the callback fires.
			    mView = new DetailsImageView(this);
			    ((DetailsImageView) mView).setOnEventListener(new OnEventListener() {

					@Override
					public void onSingleEvent() {
						finish();
					}
			    });
			    
			    try {
				    ImageLoaders.getInstance(ShowFeedBackActivity.this).loadImage(imageUrl, new ImageCallback.SimpleImageCallback() {
	
						@Override
						public void loadImage(String imageurl, final Bitmap bitmap) {
							// The callback is not assumed to run on the UI thread, so checking the
							// bitmap and touching the view are both posted there.
							ShowFeedBackActivity.this.runOnUiThread(new Runnable() {
	
								@Override
								public void run() {
									if (null == bitmap) {
										Log.e(TAG, "onCreate # loadImage bitmap is null.");
										Toast.makeText(ShowFeedBackActivity.this, "Loading image failed.", Toast.LENGTH_LONG).show();
										finish();
									} else {
									    DisplayMetrics metrics = getResources().getDisplayMetrics();
									    int widthPixels =  metrics.widthPixels;
										int heightPixels = metrics.heightPixels;
										int imageWidth = bitmap.getWidth();
										int imageHeight = bitmap.getHeight();
										
										// Fit the image to the shorter screen side
										float scaleXY = heightPixels > widthPixels ? ((float) widthPixels) / imageWidth : ((float) heightPixels) / imageHeight;
										Log.e(TAG, "loadImage # widthPixels:heightPixels:imageWidth:imageHeight " + widthPixels + ":" + heightPixels + ":" + imageWidth
												   + ":" + imageHeight + ", scaleXY:" + scaleXY);
										// The same factor on both axes keeps the aspect ratio. For
										// example, on a 1080x1920 portrait screen a 540x800 image
										// gets 1080/540=2.0 and becomes 1080x1600; in landscape
										// the factor comes from the screen and image heights
										// instead.
										Matrix matrix = new Matrix();
										matrix.postScale(scaleXY, scaleXY);
										((DetailsImageView) mView).setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
									}
								}
							});
						}
					});
			    } catch (Exception e) {
			    	e.printStackTrace();
			    	Log.e(TAG, "loadImage # Exception:" + e.getMessage());
					Toast.makeText(this, "Loading image exception.", Toast.LENGTH_LONG).show();
					finish();
				}
			}
		}
		
		// mView is only null when the intent was null or the URL was empty.
		if(mView == null) {
			Toast.makeText(this, "Image url is null.", Toast.LENGTH_LONG).show();
			finish();
		} else {
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER;
			setContentView(mView, params);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// MobclickAgent's onResume here and onPause below are called as a pair so that the
		// analytics session covers this screen.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
