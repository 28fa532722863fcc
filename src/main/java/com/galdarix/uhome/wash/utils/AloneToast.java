/*
 * Shows one app-wide toast built from toast_layout, with an optional icon and a message, reusing
 * the same instance while callers pass the same context. All state is static. A context that is
 * not the identical object drops the cached toast, so the next show builds a new one against it.
 * Each show overload rewrites the shared icon and message views, sets the duration and calls show
 * on that single toast.
 */
package com.galdarix.uhome.wash.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;

public class AloneToast extends Toast {

	private static AloneToast mToast;
	/**
	 * Read by initView during construction, so it must be assigned before a new AloneToast is
	 * made; each show overload does that first.
	 */
	private static Context mContext;
	private static TextView mMessage;
	private static ImageView mIcon;

	private AloneToast(Context location) {
		super(location);
		initView();
	}

	@SuppressLint("InflateParams")
	private void initView() {
		// Inflates with no parent, and repoints the static icon and message fields at this new
		// view, so they always belong to the latest toast.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.toast_layout,
				null);
		mIcon = (ImageView) v
				.findViewById(R.id.lava_toast_icon);
		mMessage = (TextView) v
				.findViewById(R.id.lava_toast_message);
		setView(v);
	}

	public static final Toast show(Context context, int iconId, int contentId,
			int lastTime) {
		if (context == null) {
			return null;
		}
		// Compared by reference, so an equal but different context object still discards the
		// cached toast.
		if (mContext == null || mContext != context) {
			mContext = context;
			mToast = null;
		}
		if (mToast == null) {
			mToast = new AloneToast(mContext);
		}
		// Icon id 0 hides the icon view entirely; any other id is set and shown.
		if (iconId != 0) {
			mIcon.setImageResource(iconId);
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}
		mMessage.setText(contentId);
		// lastTime goes straight to setDuration, so it takes the Toast duration constants.
		mToast.setDuration(lastTime);
		mToast.show();
		return mToast;
	}

	public static final Toast show(Context context, int iconId, String message,
			int lastTime) {
		if (context == null) {
			return null;
		}
		if (mContext == null || mContext != context) {
			mContext = context;
			mToast = null;
		}
		if (mToast == null) {
			mToast = new AloneToast(mContext);
		}
		if (iconId != 0) {
			mIcon.setImageResource(iconId);
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}
		mMessage.setText(message);
		mToast.setDuration(lastTime);
		mToast.show();
		return mToast;
	}

	public static final Toast show(Context context, String content, int lastTime) {
		if (context == null) {
			return null;
		}
		if (mContext == null || mContext != context) {
			mContext = context;
			mToast = null;
		}
		if (mToast == null) {
			mToast = new AloneToast(mContext);
		}
		// The text-only variant always hides the icon.
		mIcon.setVisibility(View.GONE);
		mMessage.setText(content);
		mToast.setDuration(lastTime);
		mToast.show();
		return mToast;
	}
	
	/**
	 * Cancels the shared toast if one has been created; the instance stays cached for the next
	 * show.
	 */
	public static final void cancelToast(){
		if(mToast!=null) mToast.cancel();
	}
}
