/*
 * Stores feedback messages in SQLite, with one table per user whose name comes from
 * FeedbackHelper.getUserId(). getInstance hands out one shared manager and creates that user's
 * table on each call, and insert, update, delete and the query methods then work on that table
 * through the single database opened in the constructor. Array fields are saved as comma-joined
 * text and split back into arrays when rows are read. The queries sort by date, and query(String,
 * int) keeps only the newest entries.
 */
package com.galdarix.uhome.wash.data.mgr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.wash.activity.feedback.entity.FeedbackInfo;
import com.galdarix.uhome.wash.data.db.Feedback;
import com.galdarix.uhome.wash.data.db.helper.FeedbackHelper;
import com.galdarix.uhome.wash.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDBMgr {

	private static final String TAG = FeedbackDBMgr.class.getSimpleName();

	/**
	 * Writable database opened once in the constructor and used by every method for the life of
	 * the manager.
	 */
	private SQLiteDatabase mDb;
	private FeedbackHelper mDbHelper;
	private Context mContext;
	/**
	 * Shared instance that getInstance creates on its first call and returns afterwards.
	 */
	private static FeedbackDBMgr mMgr;

	public FeedbackDBMgr(Context context) {
		Log.i(TAG, "FeedbackDBMgr Constructor...");
		this.mContext = context;
		this.mDbHelper = new FeedbackHelper(mContext);
		mDb = mDbHelper.getWritableDatabase();
	}

	/**
	 * Returns the shared manager and makes sure the current user's table
	 * exists.
	 */
	public static FeedbackDBMgr getInstance(Context context) {
		// The manager is built only on the first call, so the Context given then is the one kept
		// in mContext and passed to FeedbackHelper.
		if (mMgr == null) {
			mMgr = new FeedbackDBMgr(context);
		}
		// Runs on every call, not only the first, so a new user id gets its table before any
		// insert or query uses it.
		mMgr.CreateTableIFNotExists(mMgr.mDbHelper.getUserId());
		return mMgr;
	}

	/**
	 * To create message table for different user
	 */
	private void CreateTableIFNotExists(String tableID) {
		// The table name is wrapped in square brackets so that SQLite takes the user id as a
		// quoted identifier. Every data column is TEXT, including send time and type, which are
		// read back with getLong and getInt.
		mDb.execSQL("CREATE TABLE IF NOT EXISTS [" + tableID + "] ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ Feedback.FEEDBACK_ID + " TEXT, " + Feedback.TITLE + " TEXT, "
				+ Feedback.CONTENT + " TEXT, " + Feedback.KEYWORDS + " TEXT, "
				+ Feedback.FEEDBACK_CREATOR + " TEXT, " + Feedback.DATE
				+ " TEXT, " + Feedback.SEND_TIME + " TEXT, "
				+ Feedback.PICTURES + " TEXT, " + Feedback.TYPE + " TEXT, "
				+ Feedback.STATUS + " TEXT, " + Feedback.PICTURE_THUMB
				+ " TEXT, " + Feedback.PICTURE_CACHE + " TEXT, "
				+ Feedback.AUDIO + " TEXT, " + Feedback.AUDIO_THUMB
				+ " TEXT, " + Feedback.AUDIO_CACHE + " TEXT, " + Feedback.VIDEO
				+ " TEXT, " + Feedback.VIDEO_THUMB + " TEXT, "
				+ Feedback.VIDEO_CACHE + " TEXT, " + Feedback.SEND_STATE
				+ " TEXT, " + Feedback.OTHER + " TEXT);");
	}

	public void insertFeedbackToDatabase(List<FeedbackInfo> entity) {
		// A null or empty list inserts nothing. Each entry is stored in its own transaction, so
		// one failing row does not undo the others.
		if (entity != null && entity.size() > 0) {
			for (FeedbackInfo feedbackMsgEntity : entity) {
				insert(feedbackMsgEntity);
			}
		}
	}

	/**
	 * store the message into database
	 */
	public void insert(FeedbackInfo feedbackMsgEntity) {
		Log.i(TAG, "FeedbackDBMgr add data");

		mDb.beginTransaction();
		try {
			ContentValues cv = new ContentValues();

			String id = feedbackMsgEntity.getFeedbackId();
			// Optional text fields are added only when non-empty, so an empty value leaves the
			// column NULL, and getFeedbackFromCursor then leaves the matching field unset.
			if (!TextUtils.isEmpty(id)) {
				cv.put(Feedback.FEEDBACK_ID, id);
			}
			cv.put(Feedback.TITLE, feedbackMsgEntity.getTitle());
			cv.put(Feedback.CONTENT, feedbackMsgEntity.getContent());
			String creator = feedbackMsgEntity.getFeedbackCreator();
			if (!TextUtils.isEmpty(creator)) {
				cv.put(Feedback.FEEDBACK_CREATOR, creator);
			}
			cv.put(Feedback.DATE, feedbackMsgEntity.getDate());
			cv.put(Feedback.SEND_TIME, feedbackMsgEntity.getSendTime());
			cv.put(Feedback.TYPE, feedbackMsgEntity.getType());
			String status = feedbackMsgEntity.getStatus();
			if (!TextUtils.isEmpty(status)) {
				cv.put(Feedback.STATUS, status);
			}
			String[] keywords = feedbackMsgEntity.getKeywords();
			// Each array is saved only when it is non-null, has at least one element, and the
			// first element is non-empty. It is joined with a comma, and getFeedbackFromCursor
			// splits on the comma, so the text "a.jpg,b.jpg" becomes the two-element array
			// {"a.jpg", "b.jpg"}.
			if (keywords != null && keywords.length > 0
					&& !TextUtils.isEmpty(keywords[0])) {
				cv.put(Feedback.KEYWORDS, Util.objectArray2String(keywords, ","));
			}
			String[] picUrls = feedbackMsgEntity.getPictures();
			if (picUrls != null && picUrls.length > 0
					&& !TextUtils.isEmpty(picUrls[0])) {
				cv.put(Feedback.PICTURES, Util.objectArray2String(picUrls, ","));
			}
			String[] picThumbs = feedbackMsgEntity.getThumb_pic();
			if (picThumbs != null && picThumbs.length > 0
					&& !TextUtils.isEmpty(picThumbs[0])) {
				cv.put(Feedback.PICTURE_THUMB,
						Util.objectArray2String(picThumbs, ","));
			}
			String[] picCache = feedbackMsgEntity.getPicCache();
			if (picCache != null && picCache.length > 0
					&& !TextUtils.isEmpty(picCache[0])) {
				cv.put(Feedback.PICTURE_CACHE,
						Util.objectArray2String(picCache, ","));
			}
			String[] audios = feedbackMsgEntity.getAudio();
			if (audios != null && audios.length > 0
					&& !TextUtils.isEmpty(audios[0])) {
				cv.put(Feedback.AUDIO, Util.objectArray2String(audios, ","));
			}
			String[] audioCaches = feedbackMsgEntity.getAudioCache();
			if (audioCaches != null && audioCaches.length > 0
					&& !TextUtils.isEmpty(audioCaches[0])) {
				cv.put(Feedback.AUDIO_CACHE,
						Util.objectArray2String(audioCaches, ","));
			}

			String[] audioThumbs = feedbackMsgEntity.getThumb_audio();
			if (audioThumbs != null && audioThumbs.length > 0
					&& !TextUtils.isEmpty(audioThumbs[0])) {
				cv.put(Feedback.AUDIO_THUMB,
						Util.objectArray2String(audioThumbs, ","));
			}
			String[] videos = feedbackMsgEntity.getVideo();
			if (videos != null && videos.length > 0
					&& !TextUtils.isEmpty(videos[0])) {
				cv.put(Feedback.VIDEO, Util.objectArray2String(videos, ","));
			}
			String[] videoCaches = feedbackMsgEntity.getVideoCache();
			if (videoCaches != null && videoCaches.length > 0
					&& !TextUtils.isEmpty(videoCaches[0])) {
				cv.put(Feedback.VIDEO_CACHE,
						Util.objectArray2String(videoCaches, ","));
			}
			String[] videoThumbs = feedbackMsgEntity.getThumb_video();
			if (videoThumbs != null && videoThumbs.length > 0
					&& !TextUtils.isEmpty(videoThumbs[0])) {
				cv.put(Feedback.VIDEO_THUMB,
						Util.objectArray2String(videoThumbs, ","));
			}

			String other = feedbackMsgEntity.getOther();
			if (!TextUtils.isEmpty(other)) {
				cv.put(Feedback.OTHER, other);
			}
			String sendstate = feedbackMsgEntity.getSendState();
			if (!TextUtils.isEmpty(sendstate)) {
				cv.put(Feedback.SEND_STATE, sendstate);
			}
			// SQLiteDatabase.insert returns the new row id, or -1 if the row could not be
			// inserted, and the value is only logged.
			long l = mDb.insert("[" + mDbHelper.getUserId() + "]", null, cv);
			Log.i(TAG, "insert l = " + l);
			mDb.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mDb.endTransaction();
		}

	}

	public void delete(FeedbackInfo entity) {
		Log.i(TAG, "FeedbackDBMgr delete data");
		// Rows are matched by send time, so every row with the same send time as the entity is
		// deleted.
		String whereclause = Feedback.SEND_TIME + "=?";
		String[] whereargs = { String.valueOf(entity.getSendTime()) };

		// Unlike insert, exceptions here are not caught. The transaction is still ended in finally
		// and then rolled back, and the exception reaches the caller.
		mDb.beginTransaction();
		try {
			int d = mDb.delete("[" + mDbHelper.getUserId() + "]", whereclause,
					whereargs);
			Log.i(TAG, "delete d = " + d);
			mDb.setTransactionSuccessful();
		} finally {
			mDb.endTransaction();
		}

	}

	public void update(FeedbackInfo entity) {
		Log.i(TAG, "FeedbackDBMgr update data");
		String whereclause = Feedback.SEND_TIME + "=?";
		String[] whereargs = { String.valueOf(entity.getSendTime()) };

		ContentValues cv = new ContentValues();
		// Only the feedback id and send state are written, each only when non-empty. If both are
		// empty, the ContentValues is empty and SQLiteDatabase.update throws
		// IllegalArgumentException.
		String id = entity.getFeedbackId();
		if (!TextUtils.isEmpty(id)) {
			cv.put(Feedback.FEEDBACK_ID, id);
		}
		String sendstate = entity.getSendState();
		if (!TextUtils.isEmpty(sendstate)) {
			cv.put(Feedback.SEND_STATE, sendstate);
		}

		mDb.beginTransaction();
		try {
			int u = mDb.update("[" + mDbHelper.getUserId() + "]", cv,
					whereclause, whereargs);
			Log.i(TAG, "update u = " + u);
			mDb.setTransactionSuccessful();
		} finally {
			mDb.endTransaction();
		}
	}

	public List<FeedbackInfo> query() {
		Log.i(TAG, "FeedbackDBMgr query data");
		return null;
	}

	public List<FeedbackInfo> query(String starttime, int count) {
		Log.i(TAG, "FeedbackDBMgr query part data, count is " + count);
		List<FeedbackInfo> feedbacks = null;
		// The string "-1" means no starting point: all rows are loaded. Any other value loads only
		// rows dated before it.
		if (starttime.equals("-1")) {
			feedbacks = queryAll();
		} else {
			feedbacks = query(starttime);
		}
		int size = feedbacks.size();
		// The rows come back in ascending date order, so this keeps the last count entries, which
		// are the newest. With 10 rows and a count of 3, subList(7, 10) keeps rows 7 to 9. The
		// result is a view backed by the full list.
		if (size > count) {
			feedbacks = feedbacks.subList(size - count, size);
		}
		return feedbacks;
	}

	/**
	 * To query messages with a date earlier than the given one
	 * */
	public List<FeedbackInfo> query(String date) {

		Log.i(TAG, "FeedbackDBMgr query data less than " + date);

		List<FeedbackInfo> list = null;
		Cursor cursor = null;
		try {
			mDb.beginTransaction();
			list = new ArrayList<FeedbackInfo>();
			// The DATE column is TEXT, so the comparison is text ordering, not time ordering. It
			// matches times only when the dates are written in a format that sorts correctly as
			// text.
			String selection = Feedback.DATE + "<?";
			String[] selectionArgs = { date };
			cursor = mDb.query("[" + mDbHelper.getUserId() + "]", null,
					selection, selectionArgs, null, null,
					Feedback.DATE);
			// The transaction is marked successful as soon as the query returns. endTransaction
			// runs in finally after the cursor is closed, whether or not reading succeeds.
			mDb.setTransactionSuccessful();
			// moveToFirst is false when there are no rows. That case returns the empty list and
			// never calls getFeedbackFromCursor, which needs a row to read.
			if (cursor.moveToFirst()) {
				list.addAll(getFeedbackFromCursor(cursor));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike queryAll, a failure here returns null instead of an empty list.
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			mDb.endTransaction();
		}
		return list;
	}

	/**
	 * Loads all messages of the current user, ordered by date. Returns an
	 * empty list if there are none or the query fails.
	 */
	public List<FeedbackInfo> queryAll() {
		Log.i(TAG, "FeedbackDBMgr query all data");
		Cursor cursor = null;
		List<FeedbackInfo> list = new ArrayList<FeedbackInfo>();
		try {
			mDb.beginTransaction();
			cursor = mDb.query("[" + mDbHelper.getUserId() + "]", null, null,
					null, null, null, Feedback.DATE);
			mDb.setTransactionSuccessful();
			if (cursor.moveToFirst()) {
				list.addAll(getFeedbackFromCursor(cursor));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return list;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			mDb.endTransaction();
		}
		return list;
	}

	public List<FeedbackInfo> getFeedbackFromCursor(Cursor cursor) {
		// Column indexes are looked up once, before the loop, instead of once for every row.
		int feedback_id = cursor.getColumnIndex(Feedback.FEEDBACK_ID);
		int title = cursor.getColumnIndex(Feedback.TITLE);
		int content = cursor.getColumnIndex(Feedback.CONTENT);
		int creator = cursor.getColumnIndex(Feedback.FEEDBACK_CREATOR);
		int date = cursor.getColumnIndex(Feedback.DATE);
		int sendtime = cursor.getColumnIndex(Feedback.SEND_TIME);
		int type = cursor.getColumnIndex(Feedback.TYPE);
		int status = cursor.getColumnIndex(Feedback.STATUS);
		int keyword = cursor.getColumnIndex(Feedback.KEYWORDS);
		int pictures = cursor.getColumnIndex(Feedback.PICTURES);
		int picture_thume = cursor.getColumnIndex(Feedback.PICTURE_THUMB);
		int picture_cache = cursor.getColumnIndex(Feedback.PICTURE_CACHE);
		int audio = cursor.getColumnIndex(Feedback.AUDIO);
		int audio_cache = cursor.getColumnIndex(Feedback.AUDIO_CACHE);
		int audio_thume = cursor.getColumnIndex(Feedback.AUDIO_THUMB);
		int video = cursor.getColumnIndex(Feedback.VIDEO);
		int video_thumb = cursor.getColumnIndex(Feedback.VIDEO_THUMB);
		int video_cache = cursor.getColumnIndex(Feedback.VIDEO_CACHE);
		int other = cursor.getColumnIndex(Feedback.OTHER);
		int sendstate = cursor.getColumnIndex(Feedback.SEND_STATE);

		List<FeedbackInfo> list = new ArrayList<FeedbackInfo>();
		// The do-while loop reads the current row before moving on. The caller must have moved the
		// cursor onto its first row already, and both query methods ensure this with moveToFirst.
		do {
			FeedbackInfo info = new FeedbackInfo();
			String id = cursor.getString(feedback_id);
			if (!TextUtils.isEmpty(id)) {
				info.setFeedbackId(id);
			}
			info.setTitle(cursor.getString(title));
			info.setContent(cursor.getString(content));
			String c = cursor.getString(creator);
			if (!TextUtils.isEmpty(c)) {
				info.setFeedbackCreator(c);
			}
			info.setDate(cursor.getString(date));
			// Send time and type are stored as TEXT but read back as a long and an int, using
			// SQLite's conversion of the stored text.
			info.setSendTime(cursor.getLong(sendtime));
			info.setType(cursor.getInt(type));
			String s = cursor.getString(status);
			if (!TextUtils.isEmpty(s)) {
				info.setStatus(s);
			}
			String k = cursor.getString(keyword);
			if (!TextUtils.isEmpty(k)) {
				// This reverses the comma join done by insert. Fields left NULL at insert time
				// stay unset here.
				info.setKeywords(k.split(","));
			}
			String p = cursor.getString(pictures);
			if (!TextUtils.isEmpty(p)) {
				info.setPictures(p.split(","));
			}
			String pt = cursor.getString(picture_thume);
			if (!TextUtils.isEmpty(pt)) {
				info.setThumb_pic(pt.split(","));
			}
			String pc = cursor.getString(picture_cache);
			if (!TextUtils.isEmpty(pc)) {
				info.setPicCache(pc.split(","));
			}
			String a = cursor.getString(audio);
			if (!TextUtils.isEmpty(a)) {
				info.setAudio(a.split(","));
			}
			String ac = cursor.getString(audio_cache);
			if (!TextUtils.isEmpty(ac)) {
				info.setAudioCache(ac.split(","));
			}
			String at = cursor.getString(audio_thume);
			if (!TextUtils.isEmpty(at)) {
				info.setThumb_audio(at.split(","));
			}
			String v = cursor.getString(video);
			if (!TextUtils.isEmpty(v)) {
				info.setVideo(v.split(","));
			}
			String vc = cursor.getString(video_cache);
			if (!TextUtils.isEmpty(vc)) {
				info.setVideoCache(vc.split(","));
			}
			String vt = cursor.getString(video_thumb);
			if (!TextUtils.isEmpty(vt)) {
				info.setThumb_video(vt.split(","));
			}
			String o = cursor.getString(other);
			if (!TextUtils.isEmpty(o)) {
				info.setOther(o);
			}
			String ss = cursor.getString(sendstate);
			if (!TextUtils.isEmpty(ss)) {
				info.setSendState(ss);
			}
			list.add(info);
		} while (cursor.moveToNext());
		return list;
	}

	/**
	 * To drop the given table
	 * */
	public void deleteTable(String tableName) {
		Log.i(TAG, "FeedbackDBMgr delete table");
		// Drops the named table together with all its rows. The next getInstance call creates the
		// current user's table again if that was the table dropped.
		mDb.execSQL("DROP TABLE IF EXISTS [" + tableName + "]");
	}

}
