/*
 * Counts unread items in the push provider on a worker thread and hands four counts, in fixed
 * order, to the listener on the main thread. Three counts come from the information table,
 * filtered by message type and the read flag. The fourth comes from the alarm table, filtered by
 * the read flag alone.
 */
package com.galdarix.uhome.wash.task.info;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.galdarix.uhome.wash.activity.info.entity.AlarmAndMsgInfo;
import com.galdarix.uhome.wash.provider.PushContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台统计未读消息数（as_read 为 1 的记录）：订阅、增值、提醒信息按 message_type 分别统计，警告信息统计报警表；
 * 结果按信息中心的顺序（订阅 1、增值 2、提醒 3、警告 4）交给 QueryUnReadCount
 */
public class UnReadMessageQueryTask extends AsyncTask<Void, Void, List<AlarmAndMsgInfo>> {

	/**
	 * Passed as a string selection argument against as_read; "1" is the value counted as unread.
	 */
	private static final String UNREAD = "1";

	public interface QueryUnReadCount {
		void queryUnReadCount(List<AlarmAndMsgInfo> list);
	}

	private final ContentResolver mResolver;
	/**
	 * Set the listener before the task finishes; if none is set, onPostExecute drops the result.
	 */
	private QueryUnReadCount mListener;

	public UnReadMessageQueryTask(Context context) {
		mResolver = context.getContentResolver();
	}

	public void setQueryListener(QueryUnReadCount listener) {
		mListener = listener;
	}

	@Override
	protected List<AlarmAndMsgInfo> doInBackground(Void... params) {
		List<AlarmAndMsgInfo> list = new ArrayList<AlarmAndMsgInfo>();
		String msgSelection = PushContract.PushInformation.MESSAGE_TYPE + "=? AND " + PushContract.PushInformation.AS_READ + "=?";
		list.add(info(1, PushContract.PushType.SUBSCRIPTION, count(PushContract.PushInformation.CONTENT_URI, msgSelection,
				new String[]{PushContract.PushType.SUBSCRIPTION, UNREAD})));
		list.add(info(2, PushContract.PushType.MARKETING, count(PushContract.PushInformation.CONTENT_URI, msgSelection,
				new String[]{PushContract.PushType.MARKETING, UNREAD})));
		list.add(info(3, PushContract.PushType.REMIND, count(PushContract.PushInformation.CONTENT_URI, msgSelection,
				new String[]{PushContract.PushType.REMIND, UNREAD})));
		list.add(info(4, "alarm", count(PushContract.PushAlarm.CONTENT_URI, PushContract.PushAlarm.AS_READ + "=?",
				new String[]{UNREAD})));
		return list;
	}

	@Override
	protected void onPostExecute(List<AlarmAndMsgInfo> list) {
		if (mListener != null) {
			mListener.queryUnReadCount(list);
		}
	}

	private static AlarmAndMsgInfo info(int id, String type, int count) {
		AlarmAndMsgInfo info = new AlarmAndMsgInfo();
		info.setAlarmAndMsdId(id);
		info.setAlarmAndMsgType(type);
		info.setAlarmAndMsgCount(count);
		return info;
	}

	private int count(Uri uri, String selection, String[] args) {
		Cursor cursor = null;
		try {
			// Only _id is projected, because only the row count is used.
			cursor = mResolver.query(uri, new String[]{"_id"}, selection, args, null);
			return cursor == null ? 0 : cursor.getCount();
		} catch (RuntimeException e) {
			return 0;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
