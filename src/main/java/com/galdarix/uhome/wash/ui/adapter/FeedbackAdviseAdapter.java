/*
 * Shows a chat-style list of feedback messages and replies, with the user's own messages on one
 * side and replies on the other. The constructor starts an asynchronous load of the user's head
 * picture, and getView starts loads for picture messages. Loader callbacks post to mHandler, which
 * redraws the whole list once the head picture arrives or sets a single picture on its row.
 * Downloaded pictures are kept in an ImageCache, a memory-bounded LRU map keyed by URL that
 * recycles bitmaps when it drops them. A row can also show a sending spinner or a resend button,
 * which calls the registered FeedbackRepeatListener.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.model.FeedBackAndReply;
import com.galdarix.uhome.wash.ui.activity.ShowFeedBackActivity;
import com.galdarix.uhome.wash.ui.commons.ImageCallback;
import com.galdarix.uhome.wash.utils.ImageLoaders;
import com.galdarix.uhome.wash.utils.SPUtils;

import java.util.List;

/**
 * FeedbackAdviseAdapter
 * 
 */
public class FeedbackAdviseAdapter extends BaseAdapter {

	/** log tag */
	private static final String TAG = FeedbackAdviseAdapter.class.getSimpleName();

	/** 上下文 */
	private Context mContext;

	/** 图片缓存 */
	private ImageCache mImageCache;

	/** 布局填充器 */
	private LayoutInflater mLayoutInflater;

	/**
	 * Obtained through ImageLoaders.getInstance and used both for the head picture and for picture
	 * messages.
	 */
	private ImageLoaders mImageLoaders;

	/** 头像缓存 */
	private Bitmap mHeadBitmap;

	/** 反馈建议界面关联数据 */
	private List<FeedBackAndReply> mFeedbackAndReplyList;
	/** 头像 */
	private final int headImage = 0;

	/** 内容图片 */
	private final int contentImage = 1;
	
	/** 状态：发送中 */
	private final int statusSending = 1;
	
	/** 状态：发送失败 */
	private final int statusFailed = 2;
	/** 反馈重发监听器*/
	private FeedbackRepeatListener mFeedbackRepeatListener;
	
	/**
	 * 设置反馈重发监听器
	 * @param feedbackRepeatListener
	 */
	public final void setFeedbackRepeatListener(FeedbackRepeatListener feedbackRepeatListener) {
		// May be set or replaced at any time, because each resend click reads this field when it
		// happens rather than when the row was built.
		mFeedbackRepeatListener = feedbackRepeatListener;
	}
	
	/**
	 * Created with no Looper, so it runs on the thread that builds the adapter, and loader
	 * callbacks post here so that views are only changed on that thread.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			// The head picture is drawn inside getView, so every row is redrawn once it arrives,
			// but only when there are rows to redraw.
			case headImage:
				if (mFeedbackAndReplyList != null && !mFeedbackAndReplyList.isEmpty()) {
					notifyDataSetChanged();
				}
				break;
			case contentImage:
				try {
					// The message object comes from LoadImageCallback; the cast is guarded in case
					// some other object was posted with this code.
					final BundleEntity bundleEntity = (BundleEntity) msg.obj;
					if (bundleEntity != null) {
						if (bundleEntity.imageView != null) {
							bundleEntity.imageView.setImageBitmap(bundleEntity.bitmap);
						}
					}

				} catch (ClassCastException e) {
					e.printStackTrace();
				}

				break;

			default:
				break;
			}
		}

	};

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public FeedbackAdviseAdapter(Context context, List<FeedBackAndReply> feedbackAndReplyList) {
		this.mContext = context;
		mImageCache = new ImageCache();
		mLayoutInflater = LayoutInflater.from(mContext);
		mImageLoaders = ImageLoaders.getInstance(mContext);
		try {
			// The head picture path comes from SPUtils, and an empty path means there is no
			// picture to load, so no load is started.
			final String headPath = SPUtils.getInstance().getHeadPath();
			Log.e(TAG, "Constructor init headPath:" + headPath);
			if (!TextUtils.isEmpty(headPath)) {
				mImageLoaders.loadImage(headPath, new ImageCallback.SimpleImageCallback() {

					@Override
					public void loadImage(Bitmap bitmap) {
						// Kept in a field, and later rows use it the next time getView runs.
						mHeadBitmap = bitmap;
						mHandler.obtainMessage(headImage).sendToTarget();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Constructor init loadImage # mHeadBitmap Exception:" + e.getMessage());
		}
		// The list is assigned after the load starts, so it still gets assigned if the head
		// picture load throws.
		mFeedbackAndReplyList = feedbackAndReplyList;
	}

	@Override
	public int getCount() {
		return mFeedbackAndReplyList == null ? 0 : mFeedbackAndReplyList.size();
	}

	@Override
	public Object getItem(int position) {
		return mFeedbackAndReplyList == null ? null : mFeedbackAndReplyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are just positions, so an id changes if the list is reordered.
		return mFeedbackAndReplyList == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FeedBackAndReply feedBackAndReply = mFeedbackAndReplyList.get(position);
		Log.e(TAG, "getView # feedBackAndReply:" + feedBackAndReply.toString());
		final boolean sendAdvise = feedBackAndReply.getSubjectFlag();
		final Holder holder;

		// A recycled row is reused only if it was inflated for the same side. For example, a
		// holder with sendAdvise "false" does not match a row whose flag is "true", so a new view
		// is inflated.
		if (convertView != null && convertView.getTag() instanceof Holder) {
			final Holder tempHolder = (Holder) convertView.getTag();
			if (!TextUtils.equals(String.valueOf(tempHolder.sendAdvise), String.valueOf(sendAdvise))) {
				convertView = initInflate(sendAdvise);
				holder = (Holder) convertView.getTag();
			} else {
				holder = tempHolder;
			}
		} else {
			convertView = initInflate(sendAdvise);
			holder = (Holder) convertView.getTag();
		}
		holder.timestamp.setText(feedBackAndReply.getCreateTime());
		// Only the user's own messages show the head picture, and until it loads the layout's
		// default image stays.
		if (sendAdvise) {
			if (mHeadBitmap != null) {
				holder.author.setImageBitmap(mHeadBitmap);
			}
		}
		// A no-op listener first replaces any listener left on a recycled row, so a text row does
		// not open the picture of a row drawn there earlier.
		holder.image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		if (feedBackAndReply.isSendPicture()) {
			holder.contnet.setVisibility(View.GONE);
			if (!holder.image.isShown()) {
				holder.image.setVisibility(View.VISIBLE);
			}
			// 网络地址
			final String imageUrl = feedBackAndReply.getPictures().get(0).replace("\"", "");
			holder.image.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ShowFeedBackActivity.class);
					intent.putExtra("imageUrl", imageUrl);
					mContext.startActivity(intent);
				}
			});
			// The tag records which URL this view should show now, and LoadImageCallback checks it
			// so that a late download does not land on a row that has since been recycled for
			// another message.
			holder.image.setTag(imageUrl);
			final Bitmap bitmap = mImageCache.get(imageUrl);
			if (bitmap != null) {
				holder.image.setImageBitmap(bitmap);
			} else {
				try {
					mImageLoaders.loadImage(imageUrl, new LoadImageCallback(holder.image));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else {
			holder.image.setVisibility(View.GONE);
			if (!holder.contnet.isShown()) {
				holder.contnet.setVisibility(View.VISIBLE);
			}
			holder.contnet.setText(feedBackAndReply.getContent());
		}
		// A status of 1 shows the spinner, and any other status hides it.
		holder.progressBar.setVisibility(feedBackAndReply.getSendingStatus() == statusSending ? View.VISIBLE : View.GONE);
		// Only user-side holders have a resend view, so this is null on reply rows, and the button
		// shows only when the status is 2.
		if (holder.repeat != null) {
			holder.repeat.setVisibility(feedBackAndReply.getSendingStatus() == statusFailed ? View.VISIBLE : View.GONE);
			Log.e(TAG, "getView # holder.repeat!=null, holder.repeat set listener, content:" + feedBackAndReply.getContent());
			holder.repeat.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.e(TAG, "getView # onClick call FeedbackRepeatListener repeat.");
					if(mFeedbackRepeatListener!=null){
						mFeedbackRepeatListener.repeat(feedBackAndReply);
					}
				}
			});
		}
		return convertView;
	}

	@SuppressLint("InflateParams")
	private final View initInflate(boolean sendAdvise) {
		final Holder holder = new Holder();
		holder.sendAdvise = sendAdvise;
		final View contentView = mLayoutInflater.inflate(R.layout.item_feedback_advise, null);
		// A single layout holds both sides, so the side that is not used is hidden: user messages
		// hide the left block and bind the right-side views, and replies do the opposite.
		contentView.findViewById(sendAdvise ? R.id.left_feedback_advise_linearlayout : R.id.right_feedback_advise_linearlayout).setVisibility(View.GONE);
		holder.timestamp = (TextView) contentView.findViewById(R.id.center_timestamp_feedback_advise_textview);
		holder.author = (ImageView) contentView.findViewById(sendAdvise ? R.id.right_feedback_advise_author : R.id.left_feedback_advise_author);
		holder.image = (ImageView) contentView.findViewById(sendAdvise ? R.id.right_feedback_advise_content_imageview : R.id.left_feedback_advise_content_imageview);
		holder.contnet = (TextView) contentView.findViewById(sendAdvise ? R.id.right_feedback_advise_content_textview : R.id.left_feedback_advise_content_textview);
		holder.progressBar = (ProgressBar)contentView.findViewById(sendAdvise ? R.id.right_feedback_advise_content_progressbar : R.id.left_feedback_advise_content_progressbar);
		if(sendAdvise){
			holder.repeat = (TextView) contentView.findViewById(R.id.right_feedback_advise_repeat_textview);
		}
		contentView.setTag(holder);
		return contentView;
	}

	/**
	 * 反馈重发监听器
	 * Feedback Repeat Listener
	 *
	 */
	public static interface FeedbackRepeatListener{
		/**
		 * 反馈重发
		 */
		public void repeat(FeedBackAndReply feedBackAndReply);
	}
	/**
	 * 持有者
	 * 
	 */
	private final class Holder {

		/** 时间戳 */
		TextView timestamp;

		/** 发送者 */
		boolean sendAdvise;
		
		/** 发送者头像 */
		ImageView  author;

		/** 反馈建议内容图片 */
		ImageView image;
		
		/** 反馈建议内容文本*/
		TextView contnet;
		
		/** 发送等待进度条 */
		ProgressBar progressBar;
		
		/** 发送失败重发文本 */
		TextView repeat;

		public Holder() {
		}

	}

	/**
	 * 图片缓存
	 * 
	 */
	public static final class ImageCache {

		/** TAG */
		private static final String TAG = ImageCache.class.getSimpleName();

		/** 图片缓存 */
		private final LruCache<String, Bitmap> mLruCache;

		public ImageCache() {
			// The capacity is the heap limit in kilobytes. For example, a 64 MB limit gives 65536,
			// and this is measured in the same units as sizeOf.
			final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
			mLruCache = new LRUCache(maxMemory);
		}

		/**
		 * 缓存图片
		 * 
		 * @param key
		 * @param bitmap
		 */
		public final synchronized void put(String key, Bitmap bitmap) {
			// An existing entry is never replaced, and empty keys or null bitmaps are ignored.
			if (mLruCache.get(key) == null) {
				if (!TextUtils.isEmpty(key) && null != bitmap) {
					mLruCache.put(key, bitmap);
				}
			}
		}

		/**
		 * 获取缓存图片
		 * 
		 * @param key
		 * @return
		 */
		public final synchronized Bitmap get(String key) {
			return TextUtils.isEmpty(key) ? null : mLruCache.get(key);
		}

		/**
		 * 移除缓存图片
		 * 
		 * @param key
		 */
		public final synchronized void remove(String key) {
			// Removal reports evicted as false, so entryRemoved does not recycle here, and this
			// method recycles the bitmap itself.
			final Bitmap bitmap = mLruCache.remove(key);
			if (bitmap != null) {
				bitmap.recycle();
			}
		}

		/**
		 * 移除所有缓存图片
		 */
		public final synchronized void evictAll() {
			// evictAll reports each entry as evicted, so every cached bitmap gets recycled.
			if (mLruCache.size() > 0) {
				mLruCache.evictAll();
			}
		}

		/**
		 * 返回此缓存中的缓存图片数
		 * 
		 * @return
		 */
		public final int size() {
			return mLruCache.size();
		}

		private final class LRUCache extends LruCache<String, Bitmap> {

			public LRUCache(int maxSize) {
				super(maxSize);
				Log.e(TAG, "LRUCache Constructor init maxSize:" + maxSize);
			}

			/**
			 * For example, a 100x100 ARGB_8888 bitmap holds 40000 bytes, which counts as 39 KB
			 * after integer division.
			 */
			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Each bitmap is charged its size in kilobytes, the same unit as the cache limit.
				final int sizeOf = value.getByteCount() / 1024;
				Log.e(TAG, "LRUCache sizeOf # sizeOf:" + sizeOf + ", key:" + key + ", vaule size:" + (value == null ? null : value.getByteCount() / 1024));
				return sizeOf;
			}

			@Override
			protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
				super.entryRemoved(evicted, key, oldValue, newValue);
				Log.e(TAG, "LRUCache entryRemoved # evicted:" + evicted + ", key:" + key + ", oldValue" + (oldValue == null ? null : oldValue.getByteCount() / 1024) + ", newValue" + (newValue == null ? null : newValue.getByteCount() / 1024));

				// Bitmaps are recycled only when the cache itself drops them, that is, when it
				// trims to capacity or during evictAll.
				if (evicted && oldValue != null) {
					oldValue.recycle();
				}
			}

		}

	}

	/**
	 * Caches every downloaded bitmap, even when the row has moved on, and posts it for display
	 * only if its view is still tagged with the same URL.
	 */
	private final class LoadImageCallback extends ImageCallback.SimpleImageCallback {

		private final ImageView mImageView;

		public LoadImageCallback(ImageView imageView) {
			super();
			mImageView = imageView;
		}

		@Override
		public void loadImage(String url, Bitmap bitmap) {
			mImageCache.put(url, bitmap);
			final boolean isEqual = mImageView != null && TextUtils.equals(url, (String) mImageView.getTag());
			Log.e(TAG, "loadImage # status:imageUrl " + isEqual + ":" + url);
			if (isEqual) {
				Log.e(TAG, "loadImage # in.");
				mHandler.obtainMessage(contentImage, new BundleEntity(mImageView, bitmap)).sendToTarget();
			}
		}
	}

	/**
	 * Carries the target view and its bitmap together as a single message object to mHandler.
	 */
	private final class BundleEntity {

		final ImageView imageView;
		final Bitmap bitmap;

		public BundleEntity(ImageView imageView, Bitmap bitmap) {
			super();
			this.imageView = imageView;
			this.bitmap = bitmap;
		}

	}
}
