/*
 * Shows one alert or tip message whose type, title, content and time arrive as intent extras. init
 * binds the views, reads the extras and picks the title-bar label by type. A non-empty "Yes" extra
 * marks the screen as opened from a push: it swaps the back icon and, on destroy, resets
 * MessageManager.dialogShowing.
 */
package com.galdarix.uhome.wash.ui.activity.informationcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class AlertMessageDetailActivity extends BaseActivity {

	private TextView mTextViewTitleBack;
	private ImageView mImageViewBack;
	private TextView mTextViewTitle;
	private TextView mTextViewContent;
	private TextView mTextViewTime;

	private String mType;
	private String mContent;
	private String mTime;
	private String mTitle;
	private String mPush;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alertmessagedetail_layout);

		init();
	}

	private void init() {

		mTextViewTitleBack = (TextView) findViewById(R.id.tv_title);
		mImageViewBack = (ImageView) findViewById(R.id.imgback);
		mImageViewBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTextViewTitle = (TextView) findViewById(R.id.mTitle);
		mTextViewTime = (TextView) findViewById(R.id.mTime);
		mTextViewContent = (TextView) findViewById(R.id.mContent);

		Intent intent = getIntent();
		// With no extras every field stays null, so the text views show empty text and the title
		// bar shows the default label.
		if (intent != null && intent.getExtras() != null) {
			Bundle bundle = intent.getExtras();
			mType = bundle.getString("type");
			mTitle = bundle.getString("title");
			mContent = bundle.getString("content");
			mTime = bundle.getString("time");
			mPush = bundle.getString("Yes");
		}

		// Any type other than "warning" or "message", including null, gets the default title.
		if ("warning".equals(mType)) {
			mTextViewTitleBack.setText(R.string.info_alarms);
		} else if ("message".equals(mType)) {
			mTextViewTitleBack.setText(R.string.info_tips);
		} else {
			mTextViewTitleBack.setText(R.string.default_info);
		}

		mTextViewTitle.setText(mTitle);
		mTextViewContent.setText(mContent);
		// Lets long content scroll inside the text view.
		mTextViewContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		mTextViewTime.setText(mTime);
		if (TextUtils.isEmpty(mPush)) {
			mImageViewBack.setImageResource(R.drawable.user_info_back);
		} else {
			mImageViewBack.setImageResource(R.drawable.dialog_clear_context);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Only a screen opened with the "Yes" extra clears the flag; one opened without it leaves
		// the flag as it was.
		if (!TextUtils.isEmpty(mPush)) {
			MessageManager.dialogShowing = false;
		}
	}
}
