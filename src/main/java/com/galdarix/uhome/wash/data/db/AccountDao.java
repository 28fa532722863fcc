/*
 * Keeps saved login accounts in ACCOUNT_TABLE and reads them back as UserInfo objects.
 * insertUserInfo updates the row for an existing username or inserts a new one, then trims the
 * table by login time, all inside one transaction on the database shared through BaseDao.
 * queryAllUser returns every account ordered by LAST_LOGIN_DATA descending, so queryFirstUser
 * yields the most recent login. queryUserInfo looks up a single name, and removeUser deletes by
 * name.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.galdarix.uhome.wash.data.db.DatabaseHelper.AccountInformation;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

public class AccountDao extends BaseDao {

	private static final String TAG = AccountDao.class.getSimpleName();

	public AccountDao(Context context) {
		super(context, AccountInformation.TABLE_NAME);
	}

	/**
	 * values must carry USER_NAME, which is cast to String and used both to find an existing row
	 * and as the update filter. An existing row is updated rather than duplicated, which keeps one
	 * row per username as long as accounts are written only here. Any exception is printed and the
	 * transaction ends without being marked successful, so the upsert and the trim are rolled back
	 * together.
	 */
	public void insertUserInfo(ContentValues values) {
		Cursor cursor = null;
		String username = (String) values.get(AccountInformation.USER_NAME);

		try {
			checkDB();
			db.beginTransaction();

			cursor = db.query(table, null, AccountInformation.USER_NAME + "=?", new String[] { username },
					null, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				int code = db.update(table, values, AccountInformation.USER_NAME + "=?",
						new String[] { username });
				log.i(TAG, "insertUserInfo update =" + code);

			} else {
				long code = db.insert(table, null, values);
				log.i(TAG, "insertUserInfo insert =" + code);
			}
			// keep only the most recently logged-in users
			cursor = db.query(table, null, null, null, null, null,
					AccountInformation.LAST_LOGIN_DATA + " " + "desc");
			// The cut time is the third-newest login, read at position 2. Example: four rows with
			// times 50, 40, 30 and 20 give 30, and only the row with 20 is deleted, leaving three.
			// Rows that tie the cut time all survive, so 50, 40, 30, 30 keeps all four.
			if (cursor != null && cursor.getCount() > 3) {
				cursor.moveToPosition(2);
				long time =
						cursor.getLong(cursor.getColumnIndex(AccountInformation.LAST_LOGIN_DATA));
				removeUserOrderByTime(time);
			}
			// Reached only when every step above succeeded. The nested transaction inside
			// removeUserOrderByTime commits only because this outer one does.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Deletes every row with a login time strictly below time, through BaseDao.delete. That call
	 * opens a transaction nested in the caller's. Returns the number of rows removed, or -1 when
	 * delete caught an exception.
	 */
	private int removeUserOrderByTime(long time) {
		int code = delete(AccountInformation.LAST_LOGIN_DATA + "<?", new String[] { time + "" });
		log.i("cursor", "code = " + code);
		return code;

	}

	/**
	 * Depends on queryAllUser's newest-first order and returns null when the table has no rows.
	 */
	public UserInfo queryFirstUser() {
		List<UserInfo> list = queryAllUser();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * Returns null only when BaseDao.query failed and gave back no cursor. When no row matches, it
	 * still returns a new UserInfo with default fields. When several rows match, each row
	 * overwrites the same object, so the last row read supplies the values.
	 */
	public UserInfo queryUserInfo(String name) {
		Cursor cursor = query(null, AccountInformation.USER_NAME + "=?", new String[] { name },
				null, null, null);
		UserInfo info = null;

		if (cursor != null) {
			log.i("cursor", "cursor.count=" + cursor.getCount());

			int userNamePos = cursor.getColumnIndex(AccountInformation.USER_NAME);
			int passwordPos = cursor.getColumnIndex(AccountInformation.PASSWORD);
			int userTypePos = cursor.getColumnIndex(AccountInformation.USER_TYPE);
			int lastLoginDataPos = cursor.getColumnIndex(AccountInformation.LAST_LOGIN_DATA);
			int rememberPasswordPos = cursor.getColumnIndex(AccountInformation.REMEMBER_PASSWORD);

			info = new UserInfo();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				info.username = cursor.getString(userNamePos);
				info.password = cursor.getString(passwordPos);
				info.userType = cursor.getString(userTypePos);
				info.loginTime = cursor.getLong(lastLoginDataPos);
				int rem = cursor.getInt(rememberPasswordPos);
				// remember_password is stored as an INTEGER, and any non-zero value reads as true.
				if (rem == 0) {
					info.rememberPassword = false;
				} else {
					info.rememberPassword = true;
				}
				cursor.moveToNext();
			}
			cursor.close();
			return info;
		}
		return info;

	}

	/**
	 * Always returns a list and never null. The list is empty when the table has no rows or the
	 * query failed.
	 */
	public List<UserInfo> queryAllUser() {
		Cursor cursor =
				query(null, null, null, null, null, AccountInformation.LAST_LOGIN_DATA + " "
						+ "desc");
		List<UserInfo> infos = new ArrayList<UserInfo>();

		if (cursor != null) {
			log.i("cursor", "cursor.count=" + cursor.getCount());

			int userNamePos = cursor.getColumnIndex(AccountInformation.USER_NAME);
			int passwordPos = cursor.getColumnIndex(AccountInformation.PASSWORD);
			int userTypePos = cursor.getColumnIndex(AccountInformation.USER_TYPE);
			int lastLoginDataPos = cursor.getColumnIndex(AccountInformation.LAST_LOGIN_DATA);
			int rememberPasswordPos = cursor.getColumnIndex(AccountInformation.REMEMBER_PASSWORD);

			cursor.moveToFirst();
			UserInfo info = null;
			while (!cursor.isAfterLast()) {
				info = new UserInfo();
				info.username = cursor.getString(userNamePos);
				info.password = cursor.getString(passwordPos);
				info.userType = cursor.getString(userTypePos);
				info.loginTime = cursor.getLong(lastLoginDataPos);
				int rem = cursor.getInt(rememberPasswordPos);
				if (rem == 0) {
					info.rememberPassword = false;
				} else {
					info.rememberPassword = true;
				}
				infos.add(info);
				cursor.moveToNext();
			}
			cursor.close();
			return infos;
		}
		return infos;

	}

	/**
	 * Removes every row with this username and returns the count, or -1 if the delete threw.
	 */
	public int removeUser(String name) {
		return delete(AccountInformation.USER_NAME + "=?", new String[] { name });

	}

}
