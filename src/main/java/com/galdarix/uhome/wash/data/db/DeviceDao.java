/*
 * Stores device records for each account in the device table and tells registered listeners when
 * rows change. A row is matched by the pair of device MAC and user name. The single insert and the
 * batch insert both query that pair first, then update the existing row or insert a new one. Reads
 * filter by user name. Listeners receive code 0 after an insert or a batch upsert, 1 after an
 * update or a batch delete, and 2 after a single delete.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.galdarix.uhome.wash.activity.listener.DevicesTableChangeListener;
import com.galdarix.uhome.wash.entity.ServerInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.ArrayList;
import java.util.List;

public class DeviceDao extends BaseDao {

    /**
     * This field is static, so listeners added through any instance are notified of writes made
     * through every instance. The list is created on the first add and is never set back to null.
     */
    private static ArrayList<DevicesTableChangeListener> mListeners = null;

    public DeviceDao(Context context) {
        super(context, DeviceInfomation.TABLE_NAME);
    }


    /**
     * Upserts one device under the current ServerInfo user. A row matching the MAC and user is
     * updated; otherwise the device's content values are inserted. When queryDevice returns null
     * because the MAC or user is null, the count stays 0 and the insert path runs. On the update
     * path, rowId holds the value upDeviceInfo returns, and listeners are called unless that value
     * is -1.
     */
    public void insertNewDevices(DeviceInfos device) {

        ContentValues value = device.getDeviceContentValue();
        Cursor cursor = queryDevice(device.getMac(), ServerInfo.getUsername());
        int result = 0;
        long rowId = -1;
        // The flag stays -1 when no listeners are registered. It is read only inside the
        // notification loop, which also requires listeners.
        int flag = -1;
        if (cursor != null) {
            result = cursor.getCount();
            // The cursor is needed only for its row count, so it is closed before the write
            // starts.
            cursor.close();
        }
        if (result > 0) {// 更新数据
            rowId = upDeviceInfo(device.getMac(), ServerInfo.getUsername(), value);
            if (mListeners != null && rowId != -1) {
                flag = 1;
            }
        } else {// 插入数据
            rowId = insert(null, value);

            if (mListeners != null && rowId != -1) {
                flag = 0;
            }
        }

        if (rowId != -1 && mListeners != null && mListeners.size() > 0) {
            for (int i = 0; i < mListeners.size(); i++) {
                DevicesTableChangeListener listener = mListeners.get(i);
                listener.onChange(device, flag);
            }
        }
    }

    /**
     * Upserts many devices inside one transaction, matching each by MAC and the given userName
     * rather than the ServerInfo user. An exception skips setTransactionSuccessful, so
     * endTransaction rolls back the whole batch, and the exception is only printed. When refresh
     * is true, listeners get one onChange(null, 0) afterwards, whether or not the batch committed.
     */
    public void insertNewDevices(List<DeviceInfos> deviceList, String userName, boolean refresh) {
        try {

            // checkDB runs before beginTransaction because this loop works on db directly instead
            // of through the inherited query, insert and update helpers.
            checkDB();
            db.beginTransaction();
            for (DeviceInfos device : deviceList) {
                Cursor cursor = null;
                int result = 0;
                String condition = DeviceInfomation.DEVICE_MAC + "=?" + " AND " + DeviceInfomation.USER_NAME + "=?";
                String[] conditionParams = new String[]{
                        device.getMac(), userName
                };
                String orderBy = DeviceInfomation.INDEX + " ASC";
                // With a null MAC or user name no query runs, so the cursor stays null and the
                // device is inserted as a new row.
                if (device.getMac() != null && userName != null) {
                    cursor = db.query(DeviceDao.this.table,
                            null, condition, conditionParams, null, null, orderBy);
                }

                if (cursor != null) {
                    result = cursor.getCount();
                    cursor.close();
                }
                ContentValues value = device.getDeviceContentValue();

                if (result > 0) {// 更新数据
                    db.update(DeviceDao.this.table,
                            value,
                            condition,
                            conditionParams);
                } else {// 插入数据
                    db.insert(DeviceDao.this.table,
                            null,
                            value);
                }

            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.endTransaction();
        }

        if (refresh && mListeners != null && mListeners.size() > 0) {
            for (int i = 0; i < mListeners.size(); i++) {
                DevicesTableChangeListener listener = mListeners.get(i);
                listener.onChange(null, 0);
            }
        }
    }

    /**
     * Updates every row that matches both the MAC and the user name, and returns the count from
     * the inherited update call.
     */
    public int upDeviceInfo(String deviceMac, String userName, ContentValues values) {
        String condition = DeviceInfomation.DEVICE_MAC + "=?"
                + " AND " + DeviceInfomation.USER_NAME + "=?";
        String[] conditionParams = new String[]{deviceMac, userName};
        return update(values, condition, conditionParams);
    }

    /**
     * Returns null without querying when either argument is null. A non-null cursor is the
     * caller's to close.
     */
    public Cursor queryDevice(String deviceMac, String user_name) {
        Cursor cursor = null;
        if (deviceMac != null && user_name != null) {
            String[] coloums = null;
            String selection = DeviceInfomation.DEVICE_MAC + "=? AND " + DeviceInfomation.USER_NAME + "=?";
            String[] selectionArgs = new String[]{deviceMac, user_name};
            String groupBy = null;
            String having = null;
            String orderBy = DeviceInfomation.INDEX + " ASC";
            cursor = query(coloums, selection, selectionArgs, groupBy, having, orderBy);
        }
        return cursor;

    }

    /**
     * Selects all columns of every row for one user, ordered by position index ascending. A null
     * user gives a null cursor.
     */
    private Cursor queryDevice(String user_name) {
        Cursor cursor = null;
        if (user_name != null) {
            String[] coloums = null;
            String selection = DeviceInfomation.USER_NAME + "=?";
            String[] selectionArgs = new String[]{user_name};
            String groupBy = null;
            String having = null;
            String orderBy = DeviceInfomation.INDEX + " asc";

            cursor = query(coloums, selection, selectionArgs,
                    groupBy, having, orderBy);
        }
        return cursor;
    }

    /**
     * Collects the MAC column for one user and skips rows whose MAC is null. The list is empty
     * rather than null when nothing matches or reading fails, and the cursor is closed in finally
     * on every path.
     */
    public ArrayList<String> queryDeviceMacs(String user_name) {
        String coloums[] = new String[]{DeviceInfomation.DEVICE_MAC};
        String selection = DeviceInfomation.USER_NAME + "=?";
        String[] selectionArgs = new String[]{user_name};
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = query(coloums, selection, selectionArgs,
                groupBy, having, orderBy);
        ArrayList<String> deviceMacList = new ArrayList<String>();
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mac = cursor.getString(0);
                    if (mac != null) {
                        deviceMacList.add(mac);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return deviceMacList;
    }

    // 读取该帐号下的全部设备,没有时返回null
    public List<DeviceInfos> getDevicesFromDatabase(String user_name) {
        List<DeviceInfos> infos = null;

        Cursor cursor = queryDevice(user_name);

        if (cursor != null && cursor.getCount() > 0) {
            infos = new ArrayList<DeviceInfos>();
            if (cursor.moveToFirst()) {

                // Column positions are looked up once before the loop because they are the same
                // for every row of this cursor.
                int pos_Mac = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_MAC);
                int pos_DeviceName = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_NAME);
                int pos_DeviceType = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_TYPE);
                int pos_SubType = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_SUBTYPE);
                int pos_SpecialCode = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_SPECIALCODE);
                int pos_TypeId = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_WIFITYPE);
                int pos_Longitude = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_LONGITUDE);
                int pos_Latitude = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_LATITUDE);
                int pos_CityId = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_CITY);
                int pos_Province = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_PROVINCE);
                int pos_Country = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_COUNTRY);
                int pos_Mode = cursor.getColumnIndex(DeviceInfomation.DEVICE_MODE);
                int pos_Brand = cursor
                        .getColumnIndex(DeviceInfomation.DEVICE_BRAND);
                int pos_eProtocolVer = cursor.getColumnIndex(DeviceInfomation.DEVICE_EPROTOCOLVER);
                int pos_SoftwareVer = cursor.getColumnIndex(DeviceInfomation.DEVICE_SML_SOFTWAREVER);
                int pos_HardwareVer = cursor.getColumnIndex(DeviceInfomation.DEVICE_SML_HARDWAREVER);
                int pos_DevfileVer = cursor.getColumnIndex(DeviceInfomation.DEVICE_SML_DEVFILEVER);
                int pos_PlatformVer = cursor.getColumnIndex(DeviceInfomation.DEVICE_SML_PLATFORMVER);
                int pos_LocateIndex = cursor.getColumnIndex(DeviceInfomation.INDEX);

                do {
                    DeviceInfos device = new DeviceInfos();
                    device.setMac(cursor.getString(pos_Mac));
                    device.setDeviceName(cursor.getString(pos_DeviceName));
                    device.setType(cursor.getString(pos_DeviceType));
                    device.setSubType(cursor.getString(pos_SubType));
                    device.setSpecialCode(cursor.getString(pos_SpecialCode));
                    device.setDeviceId(cursor.getString(pos_TypeId));
                    device.setLongitude(cursor.getString(pos_Longitude));
                    device.setlatitude(cursor.getString(pos_Latitude));
                    device.setCity(cursor.getString(pos_CityId));
                    device.mProvince = cursor.getString(pos_Province);
                    device.mCountry = cursor.getString(pos_Country);
                    device.setModel(cursor.getString(pos_Mode));
                    device.setBrand(cursor.getString(pos_Brand));
                    device.setEprotocolver(cursor.getString(pos_eProtocolVer));
                    device.setSoftwareVer(cursor.getString(pos_SoftwareVer));
                    device.setHardwareVer(cursor.getString(pos_HardwareVer));
                    device.setVersiondevfile(cursor.getString(pos_DevfileVer));
                    device.setPlatformVer(cursor.getString(pos_PlatformVer));
                    // mLocateIndex receives the position_index value that also orders the query,
                    // so the devices are added in ascending mLocateIndex order.
                    device.mLocateIndex = cursor.getInt(pos_LocateIndex);

                    infos.add(device);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return infos;
    }


    /**
     * 如果数据库对应帐号下有相关设备添加过,返回大于0的整数
     */
    public int getDeviceCountsByAccount(String userName) {

        int result = 0;

        // A null or empty user name skips the query and returns 0.
        if (userName != null && userName.length() >= 1) {
            // Only the user column is selected because just the row count matters. For example, an
            // account with three stored devices returns 3.
            String coloums[] = {DeviceInfomation.USER_NAME};
            String selection = DeviceInfomation.USER_NAME + "=?";
            String selectionArgs[] = new String[]{userName};
            String groupBy = null;
            String having = null;
            String orderBy = null;

            Cursor cursor = query(coloums, selection, selectionArgs,
                    groupBy, having, orderBy);

            if (cursor != null) {
                result = cursor.getCount();
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Deletes by MAC alone, so rows with that MAC are removed under every user name. Listeners get
     * code 2 with the device only when at least one row was deleted.
     */
    public int deleteDevice(DeviceInfos device) {
        String selection = DeviceInfomation.DEVICE_MAC + "=?";
        String selectionArgs[] = new String[]{device.getMac()};

        int result = delete(selection, selectionArgs);

        if (result > 0 && mListeners != null && mListeners.size() > 0) {
            for (DevicesTableChangeListener listener : mListeners) {
                listener.onChange(device, 2);
            }
        }

        return result;
    }

    /**
     * Each device is deleted by MAC for the given user only, and an
     * empty list or empty user name returns before anything is deleted.
     */
    public void deleteDeviceList(ArrayList<DeviceInfos> deviceList,
                                 String userName, boolean refresh) {
        if (deviceList == null || deviceList.size() <= 0
                || TextUtils.isEmpty(userName)) {
            return;
        }

        // Each device is deleted with its own statement, outside any transaction, and the count
        // each call returns is ignored.
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfos device = deviceList.get(i);
            String selection = DeviceInfomation.DEVICE_MAC + "=? AND " + DeviceInfomation.USER_NAME + "=?";
            String selectionArgs[] = new String[]{device.getMac(), userName};
            delete(selection, selectionArgs);
        }

        // When refresh is true, one onChange(null, 1) follows the whole batch, even if no rows
        // matched.
        if (refresh && mListeners != null && mListeners.size() > 0) {
            for (DevicesTableChangeListener listener : mListeners) {
                listener.onChange(null, 1);
            }
        }
    }

    /**
     * A null listener is ignored. The same listener added twice is stored twice and is then
     * notified twice for each change.
     */
    public void addDataChangeListener(DevicesTableChangeListener listener) {
        if (listener != null) {
            if (mListeners == null)
                mListeners = new ArrayList<DevicesTableChangeListener>(1);
            mListeners.add(listener);
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * calls to remove. Before any add, this does nothing.
     */
    public void unDataChangeListener(DevicesTableChangeListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }



}
