/*
 * A clickable text span that underlines the text it covers and, when tapped, opens a tel: link for
 * its stored number with an ACTION_VIEW intent.
 */
package com.galdarix.uhome.wash.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 文本添加点击事件
 
 */
public class ClickPhoneSpan extends ClickableSpan {

	public String phoneNum;
	
	public ClickPhoneSpan(String phones) {
		super();
		
		this.phoneNum = phones;
	}

	@Override
	public void onClick(View widget) {
		
		// A null or empty number makes the click do nothing.
		if (!TextUtils.isEmpty(phoneNum)) {
			try {
				
				String phoneUrl = "tel:" + phoneNum;
				Intent intent = new  Intent(Intent.ACTION_VIEW);
				// NEW_TASK lets startActivity succeed when the widget's context is not an
				// Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setData(Uri.parse(phoneUrl));
				Context context = widget.getContext();
				context.startActivity(intent);
				
			} catch (Exception e) {
				// Any failure, such as no app handling the tel: URI, is printed and swallowed.
				e.printStackTrace();
			}
		}
	}
		
	
	@Override
	public void updateDrawState(TextPaint ds) {
		
		// Super is not called, so the span only adds an underline and does not apply the default
		// link colour.
		ds.setUnderlineText(true);
		
	}
	
}
