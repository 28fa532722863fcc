/*
 * Shows one feedback picture on its own screen, reached through the SHOW_IMAGE_ACTION intent
 * action with "localPath" and "imageUrl" extras. Setup runs only when onRecycleCreate approves it.
 * A non-empty local path is loaded from disk. Otherwise the image is fetched by URL.
 */
package com.galdarix.uhome.wash.activity.feedback.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.feedback.view.zoom.GestureImageView;
import com.galdarix.uhome.wash.utils.image.ImageUtil;
import com.galdarix.uhome.wash.utils.log;

public class ShowImageVIew extends RecycleBaseActivity implements View.OnClickListener{

	public static final String SHOW_IMAGE_ACTION = "com.galdarix.uhome.show_image_action";
	
	private static final String TAG = ShowImageVIew.class.getSimpleName();
	private GestureImageView mImageView;
	private ViewGroup mLayout;
	private ImageUtil mImageUtil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When onRecycleCreate returns false, nothing below runs and no view or loader is set up.
		if (super.onRecycleCreate(savedInstanceState)) {
			setContentView(R.layout.show_imageview_layout);
			mImageUtil = ImageUtil.getInstance();
			mImageView = (GestureImageView) findViewById(R.id.show_img);
			Intent intent = getIntent();
			String path = null;
			String imgUrl = null;
			if (intent != null) {
				path = intent.getStringExtra("localPath");
				imgUrl = intent.getStringExtra("imageUrl");
				// All four size arguments are zero here, unlike the THUMBNAIL bound the adapter
				// passes for list rows.
				ImageUtil.PicSizeExpect mPicSizeExpect = new ImageUtil.PicSizeExpect(
						0, 0, 0, 0);
				// The adapter passes "" as localPath when its cached file is missing, so that case
				// falls through to the URL branch.
				if (!TextUtils.isEmpty(path)) {
					Uri uri= Uri.parse(path);
					log.i(TAG, "load local path = "+uri.getPath());
					mImageView.setTag(uri.getPath());
					mImageUtil.loadLocalPic(mImageView, uri.getPath(), mPicSizeExpect);
				}else {
					if (!TextUtils.isEmpty(imgUrl)) {
						mImageView.setTag(imgUrl);
						log.i(TAG, "load net url = "+imgUrl);
						// loadImage can hand back a bitmap at once. Only a non-null result is
						// applied here.
						Bitmap bitmap = mImageUtil.loadImage(mImageView, imgUrl,
								mPicSizeExpect);
						if (bitmap != null) {
							mImageView.setImageBitmap(bitmap);
						}
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
