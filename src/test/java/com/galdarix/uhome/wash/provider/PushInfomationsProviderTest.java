/*
 * Exercises PushInfomationsProvider through a ContentResolver: inserting a message, the
 * duplicate-id rule, marking read by row URI, and deleting by row or by selection. setUp registers
 * the provider under PushContract.AUTHORITY before each test. The count checks assume each test
 * sees only the rows it inserts itself. Cursors are closed in finally blocks so a failing
 * assertion does not leave them open.
 */
package com.galdarix.uhome.wash.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.galdarix.uhome.wash.provider.PushContract.PushInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The push message store: a pushed message is kept once, unread, under the provider's authority. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushInfomationsProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PushInfomationsProvider.class, PushContract.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Only id, type REMIND and title are put, never AS_READ, so the unread value 1 read back later
     * is filled in by the provider.
     */
    private static ContentValues message(String id, String title) {
        ContentValues values = new ContentValues();
        values.put(PushInformation.MESSAGE_ID, id);
        values.put(PushInformation.MESSAGE_TYPE, PushContract.PushType.REMIND);
        values.put(PushInformation.TITLE_TEXT, title);
        return values;
    }

    @Test
    public void aPushedMessageIsStoredOnceAndUnread() {
        Uri first = resolver.insert(PushInformation.CONTENT_URI, message("m-1", "洗涤完成"));
        assertNotNull(first);
        // the same message pushed again points at the row already stored
        assertEquals(first, resolver.insert(PushInformation.CONTENT_URI, message("m-1", "洗涤完成")));

        // The projection fixes the column indexes used below: 0 is the title, 1 is AS_READ.
        Cursor cursor = resolver.query(PushInformation.CONTENT_URI,
                new String[]{PushInformation.TITLE_TEXT, PushInformation.AS_READ}, null, null, null);
        try {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("洗涤完成", cursor.getString(0));
            assertEquals(1, cursor.getInt(1)); // 1: unread
        } finally {
            cursor.close();
        }
    }

    @Test
    public void markingReadAndDeletingByRow() {
        // The returned row URI is reused for update, query and delete, so each of them touches
        // only this row.
        Uri row = resolver.insert(PushInformation.CONTENT_URI, message("m-2", "缺少洗涤剂"));
        ContentValues read = new ContentValues();
        read.put(PushInformation.AS_READ, 0);
        // update returns the number of rows changed, here exactly 1.
        assertEquals(1, resolver.update(row, read, null, null));
        Cursor cursor = resolver.query(row, new String[]{PushInformation.AS_READ}, null, null, null);
        try {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        } finally {
            cursor.close();
        }
        assertEquals(1, resolver.delete(row, null, null));
    }

    @Test
    public void deletingBySelectionKeepsTheOtherMessages() {
        resolver.insert(PushInformation.CONTENT_URI, message("m-3", "洗涤完成"));
        resolver.insert(PushInformation.CONTENT_URI, message("m-4", "缺少洗涤剂"));
        // "m-3" is bound through the ? placeholder; one row goes, and m-4 must remain as the only
        // row.
        assertEquals(1, resolver.delete(PushInformation.CONTENT_URI,
                PushInformation.MESSAGE_ID + "=?", new String[]{"m-3"}));
        Cursor cursor = resolver.query(PushInformation.CONTENT_URI,
                new String[]{PushInformation.MESSAGE_ID}, null, null, null);
        try {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("m-4", cursor.getString(0));
        } finally {
            cursor.close();
        }
    }
}
