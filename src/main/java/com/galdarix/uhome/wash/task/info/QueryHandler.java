/*
 * Runs content queries off the calling thread. Each result comes back on the thread that created
 * the handler, where its row count is logged and the cursor is closed, so no caller receives the
 * rows.
 */
package com.galdarix.uhome.wash.task.info;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import com.galdarix.uhome.wash.utils.log;

/**
 * 在后台线程查询推送数据库（报警表）的 AsyncQueryHandler，查询完成后记录结果并关闭游标
 */
public class QueryHandler extends AsyncQueryHandler {

	private static final String TAG = QueryHandler.class.getSimpleName();

	public QueryHandler(ContentResolver cr) {
		super(cr);
	}

	@Override
	protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
		if (cursor == null) {
			return;
		}
		log.d(TAG, "onQueryComplete(token = " + token + ", count = " + cursor.getCount() + ")");
		cursor.close();
	}
}
