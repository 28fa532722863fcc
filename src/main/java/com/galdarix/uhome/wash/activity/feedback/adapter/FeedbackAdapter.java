/*
 * Fills a chat-style list of feedback messages that uses two row layouts. An item whose type
 * equals IMVT_TO_MSG gets the user layout with a resend button. Every other type gets the server
 * layout. getItemViewType and getView use the same test, and rows are recycled through holders
 * stored in each view's tag. Each row shows one thumbnail, and tapping it starts ShowImageVIew by
 * its action. A user row with send state "0" forwards resend clicks to the registered listener.
 */
package com.galdarix.uhome.wash.activity.feedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.feedback.activity.ShowImageVIew;
import com.galdarix.uhome.wash.activity.feedback.entity.FeedbackInfo;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.image.ImageUtil;

import java.io.File;
import java.util.List;

public class FeedbackAdapter extends BaseAdapter {

	/**
	 * Passed as the first two PicSizeExpect arguments for every row thumbnail.
	 */
	private static final int THUMBNAIL = 200;
	/**
	 * Must equal the number of distinct values getItemViewType can return, which is two.
	 */
	private static final int ITEMCOUNT = 2;

	public interface IMsgViewType {
		int IMVT_COM_MSG = 0;
		int IMVT_TO_MSG = 1;
	}

	private List<FeedbackInfo> mColl;
	private Context mContext;
	private LayoutInflater mInflater;
	private SharePreferenceUtil mUtil;
	private OnResendFeedbackListener mListener;
	private ImageUtil mImageUtil;

	public FeedbackAdapter(Context context, List<FeedbackInfo> coll) {
		// The caller's list is kept by reference, and updateData changes it in place.
		mColl = coll;
		mContext = context;
		mUtil = new SharePreferenceUtil(context);
		mImageUtil = ImageUtil.getInstance();
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Empties the held list and copies the new items into it. The adapter is not notified here, so
	 * the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void updateData(List<FeedbackInfo> list){
		mColl.clear();
		mColl.addAll(list);
	}
	
	@Override
	public int getCount() {
		return mColl.size();
	}

	@Override
	public Object getItem(int position) {
		return mColl.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		FeedbackInfo entity = mColl.get(position);
		// For example, type 1 maps to the user layout, while 0 or any other value maps to the
		// server layout.
		return entity.getType() == IMsgViewType.IMVT_TO_MSG ? IMsgViewType.IMVT_TO_MSG : IMsgViewType.IMVT_COM_MSG;
	}

	@Override
	public int getViewTypeCount() {
		return ITEMCOUNT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedbackInfo entity = mColl.get(position);
		// This is the same test as getItemViewType, so the layout chosen here matches the view
		// type the list expects.
		final boolean isComMsg = entity.getType() != IMsgViewType.IMVT_TO_MSG;
		UserViewHolder userHolder = null;
		ServerViewHolder serverHolder = null;
		if (convertView == null) {
			if (isComMsg) {
				serverHolder = new ServerViewHolder();
				convertView = initServerItemView(serverHolder);
			} else {
				userHolder = new UserViewHolder();
				convertView = initUserItemView(userHolder);
			}
		} else {
			// The tag is checked before reuse. A recycled view holding the other layout's holder
			// is replaced by a freshly inflated view.
			Object holder = convertView.getTag();
			if (isComMsg) {
				if (holder instanceof ServerViewHolder) {
					serverHolder = (ServerViewHolder) holder;
				} else {
					serverHolder = new ServerViewHolder();
					convertView = initServerItemView(serverHolder);
				}
			} else {
				if (holder instanceof UserViewHolder) {
					userHolder = (UserViewHolder) holder;
				} else {
					userHolder = new UserViewHolder();
					convertView = initUserItemView(userHolder);
				}
			}
		}
		FeedbackInfo feedbackInfo = mColl.get(position);
		if (isComMsg) {
			setServerItem(serverHolder, feedbackInfo);
		} else {
			final int pos = position;
			setUserItem(userHolder, feedbackInfo,pos);
		}
		return convertView;
	}

	private View initUserItemView(UserViewHolder userViewHolder) {
		View view = mInflater.inflate(R.layout.feedback_item_user, null);
		userViewHolder.tvSendTime = (TextView) view
				.findViewById(R.id.feedback_time);
		userViewHolder.tvUserName = (TextView) view
				.findViewById(R.id.feedback_name);
		userViewHolder.tvContent = (TextView) view
				.findViewById(R.id.feedback_msg);
		userViewHolder.imgPic = (ImageView) view
				.findViewById(R.id.feedback_img);
		userViewHolder.tvResend = (TextView) view
				.findViewById(R.id.feedback_resend);
		view.setTag(userViewHolder);
		return view;
	}

	private View initServerItemView(ServerViewHolder serverViewHolder) {
		View view = mInflater.inflate(R.layout.feedback_item_server, null);
		serverViewHolder.tvSendTime = (TextView) view
				.findViewById(R.id.feedback_time);
		serverViewHolder.tvUserName = (TextView) view
				.findViewById(R.id.feedback_name);
		serverViewHolder.tvContent = (TextView) view
				.findViewById(R.id.feedback_msg);
		serverViewHolder.imgPic = (ImageView) view
				.findViewById(R.id.feedback_img);
		view.setTag(serverViewHolder);
		return view;
	}

	/**
	 * 设置用户项信息
	 * 
	 * @param holder
	 * @param feedbackInfo
	 */
	private void setUserItem(UserViewHolder holder,
			final FeedbackInfo feedbackInfo,final int pos) {
		holder.tvSendTime.setText(Util.formatDateTime(feedbackInfo.getDate()));

		// The stored nickname is used first. It is shown as a phone number only if it is numeric
		// and longer than 7 characters, so "12345678901" is formatted but "1234567" is not. With
		// no nickname, the entry's title is used, following the same numeric rule as server rows.
		String userName = mUtil.getNickName();
		if (!TextUtils.isEmpty(userName)) {
			holder.tvUserName
					.setText(Util.isNumeric(userName) && userName.length()>7 ? Util
							.formatPhoneNnmber(userName) : userName);
		} else {
			String title = feedbackInfo.getTitle();
			holder.tvUserName
					.setText(Util.isNumeric(title) ? Util
							.formatPhoneNnmber(title) : title);
		}
		String msg = feedbackInfo.getContent();
		if (TextUtils.isEmpty(msg)) {
			holder.tvContent.setVisibility(View.GONE);
		} else {
			holder.tvContent.setVisibility(View.VISIBLE);
			holder.tvContent.setText(feedbackInfo.getContent());
		}
		// "0" shows the resend button, while "1" or an empty state hides it. Any other value keeps
		// whatever visibility the recycled row already had.
		String state = feedbackInfo.getSendState();
		if (TextUtils.isEmpty(state)) {
			holder.tvResend.setVisibility(View.INVISIBLE);
		} else {
			if (state.equals("0")) {
				holder.tvResend.setVisibility(View.VISIBLE);
				// mListener is read at click time, so a listener set after binding still receives
				// the event. pos is the position captured during getView.
				holder.tvResend.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (mListener != null) {
							mListener.onResend(feedbackInfo,pos);
						}

					}
				});
			} else if(feedbackInfo.getSendState().equals("1")){
				holder.tvResend.setVisibility(View.INVISIBLE);
			}
		}
		setImageBitmap(holder.imgPic, feedbackInfo);
	}

	/**
	 * 设置服务器项信息
	 * 
	 * @param holder
	 * @param feedbackInfo
	 */
	private void setServerItem(ServerViewHolder holder,
			FeedbackInfo feedbackInfo) {
		holder.tvSendTime.setText(Util.formatDateTime(feedbackInfo.getDate()));
		String title = feedbackInfo.getTitle();
		holder.tvUserName
				.setText(Util.isNumeric(title) ? Util.formatPhoneNnmber(title)
						: title);
		String msg = feedbackInfo.getContent();
		if (TextUtils.isEmpty(msg)) {
			holder.tvContent.setVisibility(View.GONE);
		} else {
			holder.tvContent.setVisibility(View.VISIBLE);
			holder.tvContent.setText(feedbackInfo.getContent());
		}
		setImageBitmap(holder.imgPic, feedbackInfo);
	}

	/**
	 * 设置图片
	 * 
	 * @param imageView
	 * @param feedbackInfo
	 */
	private void setImageBitmap(ImageView imageView,
			final FeedbackInfo feedbackInfo) {
		// Only the first remote picture and the first cached path are used, even when the arrays
		// hold more.
		String[] pictureUrl = feedbackInfo.getPictures();
		String imgUrl = null;
		if (pictureUrl != null && pictureUrl.length > 0) {
			imgUrl = pictureUrl[0];
		}
		String[] cachePic = feedbackInfo.getPicCache();
		String path = null;
		if (cachePic != null && cachePic.length > 0) {
			path = cachePic[0];
		}
		Uri uri = null;
		boolean localPicExsit = false;
		if (!TextUtils.isEmpty(path)) {
			uri = Uri.parse(path);
		}
		imageView.setVisibility(View.VISIBLE);
		// A cached file is preferred only if it actually exists on disk. Failing that, the remote
		// URL is used, and with neither the view is hidden.
		if (uri != null && isLocalPicFileExsit(uri.getPath())) {
			localPicExsit = true;
			imageView.setTag(uri.getPath());
			ImageUtil.PicSizeExpect mPicSizeExpect = new ImageUtil.PicSizeExpect(
					THUMBNAIL, THUMBNAIL, 0, 0);
			mImageUtil.loadLocalPic(imageView, uri.getPath(), mPicSizeExpect);
		} else if (!TextUtils.isEmpty(imgUrl)) {
			ImageUtil.PicSizeExpect mPicSizeExpect = new ImageUtil.PicSizeExpect(
					THUMBNAIL, THUMBNAIL, 0, 0);
			imageView.setTag(imgUrl);
			Bitmap bitmap = mImageUtil.loadImage(imageView, imgUrl,
					mPicSizeExpect);
			// Clears any image left from a recycled row. A null result from loadImage leaves the
			// view blank at this point.
			imageView.setImageDrawable(null);
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setVisibility(View.GONE);
		}
		
		final String imgUrl_2 = imgUrl;
		// The local path is handed on only when the file was found. Otherwise "" is sent, which
		// makes ShowImageVIew fall back to the URL.
		final String path_2 = localPicExsit ? path : "";
		// The listener is attached even when the view was set to GONE above.
		imageView.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				// The intent is implicit, so it resolves through whatever activity declares this
				// action.
				Intent intent = new Intent(ShowImageVIew.SHOW_IMAGE_ACTION);
				intent.putExtra("localPath", path_2);
				intent.putExtra("imageUrl", imgUrl_2);
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * 文件是否存在
	 * 
	 * @param path
	 * @return
	 */
	private boolean isLocalPicFileExsit(String path) {
		// Returns true only for an existing path that is not a directory. A null or empty path, or
		// any exception thrown while checking, gives false.
		if (!TextUtils.isEmpty(path)) {
			try {
				File f = new File(path);
				if (f != null && f.exists() && !f.isDirectory()) {
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public void cancelAllTasks() {
		// Forwards to the shared ImageUtil instance obtained in the constructor.
		mImageUtil.cancelAllTasks();
	}
	
	public void setOnResendFeedbackListener(OnResendFeedbackListener listener) {
		mListener = listener;
	}
	
	public interface OnResendFeedbackListener{
		/**
		 * Receives the entry and the position it had when its row was bound.
		 */
		void onResend(FeedbackInfo feedbackInfo,int pos);
	}
	
	class ServerViewHolder {
		public TextView tvSendTime;
		public TextView tvUserName;
		public TextView tvContent;
		public ImageView imgPic;
	}

	/**
	 * Holds the same views as ServerViewHolder plus the resend button, which only the user layout
	 * has.
	 */
	class UserViewHolder {
		public TextView tvSendTime;
		public TextView tvUserName;
		public TextView tvContent;
		public ImageView imgPic;
		public TextView tvResend;
	}
}
