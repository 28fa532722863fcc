/*
 * Round-trips one message row through the app's content provider using the ContentResolver. Insert
 * returns a row Uri whose trailing id is parsed, and a query on that id Uri reads the title back.
 * A delete on the same Uri removes the row, and a selection query by Message_id confirms that
 * nothing is left.
 */
package com.galdarix.uhome.wash.jobs;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The program's own content provider, declared in the manifest, keeps messages by id. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundProviderTest {

	private static final Uri MESSAGES = Uri.parse("content://com.galdarix.uhome.wash.provider/message");

	@Test
	public void messageIsStoredReadAndDeletedById() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put("Message_id", "m-1");
		values.put("Msgbody_title", "洗衣完成");
		Uri row = resolver.insert(MESSAGES, values);
		// ContentUris.parseId reads the last path segment as a number, so the provider must answer
		// insert with a Uri that ends in the new row's id.
		long id = ContentUris.parseId(row);

		try (Cursor cursor = resolver.query(ContentUris.withAppendedId(MESSAGES, id), null, null, null, null)) {
			assertEquals(1, cursor.getCount());
			cursor.moveToFirst();
			assertEquals("洗衣完成", cursor.getString(cursor.getColumnIndex("Msgbody_title")));
		}
		assertEquals(1, resolver.delete(ContentUris.withAppendedId(MESSAGES, id), null, null));
		try (Cursor cursor = resolver.query(MESSAGES, null, "Message_id = ?", new String[] {"m-1"}, null)) {
			assertEquals(0, cursor.getCount());
		}
	}
}
