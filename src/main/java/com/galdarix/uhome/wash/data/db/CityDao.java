/*
 * Imports the city list from the raw resource citys into city_info and reads it back as CityInfo
 * objects. initCityDB parses one city per comma-separated line, inserts the whole list in a single
 * transaction through insertValues, and returns the parsed list or null depending on its flag.
 * Only city id, name, province id and pinyin come from the file, so the province-name and country
 * fields are stored as empty strings. queryCityDataCounts reports how many rows exist, the query
 * methods rebuild objects from rows, and deleteAllCity empties the table.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.galdarix.uhome.wash.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityDao extends BaseDao {
    private static final String TAG = CityDao.class.getSimpleName();

    /**
     * Needed only to open the raw resource in initCityDB.
     */
    private Context mContext;

    public CityDao(Context context) {
        super(context, CityInfo.TABLE_NAME);

        mContext = context;
    }

    /**
     * Inserts without checking for existing rows, so each call adds another copy of every city.
     * With ifActionValue false the parsed list is discarded and null is returned. A read or parse
     * exception is printed, and because insertion happens after the loop, nothing is inserted in
     * that case. With the flag true, the cities parsed before the failure are still returned.
     */
    public ArrayList<CityInfo> initCityDB(boolean ifActionValue) {
        ArrayList<CityInfo> cityInfoList = new ArrayList<CityInfo>();

        try {
            InputStream mInputStream =
                    mContext.getResources().openRawResource(R.raw.citys);
            BufferedReader br =
                    new BufferedReader(new InputStreamReader(mInputStream));
            String strLine = br.readLine();
            String[] strCity;
            // each line: cityId,cityName,provinceId,cityNamePinyin
            while (strLine != null) {

                // A line needs at least four fields, and anything after the fourth is ignored.
                // split drops trailing empty strings, so a line like "1,x,2," yields three
                // elements, throws ArrayIndexOutOfBoundsException, and ends the import.
                strCity = strLine.split(",");
                CityInfo mCityInfo = new CityInfo();
                mCityInfo.cityId = strCity[0];
                mCityInfo.cityName = strCity[1];
                mCityInfo.provinceId = strCity[2];
                mCityInfo.cityNamePinyin = strCity[3];
                cityInfoList.add(mCityInfo);
                strLine = br.readLine();
            }
            insertCityInfoInfo(cityInfoList);

            br.close();
            mInputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ifActionValue) {
            cityInfoList.clear();
            cityInfoList = null;
        }

        return cityInfoList;
    }

    /**
     * Converts each city to ContentValues and hands the batch to insertValues, which uses one
     * transaction for all rows.
     */
    public void insertCityInfoInfo(ArrayList<CityInfo> cityInfoValues) {
        List<ContentValues> values = new ArrayList<ContentValues>();
        ContentValues value;
        for (CityInfo city : cityInfoValues) {
            value = city.getContentValues();
            values.add(value);
        }
        insertValues(null, values);
    }

    /**
     * Returns 0 both for an empty table and for a failed query.
     */
    public int queryCityDataCounts() {
        int dataCounts = 0;
        Cursor cursor = query(null, null, null, null, null, null);
        if (cursor != null) {
            dataCounts = cursor.getCount();
            cursor.close();
        }
        return dataCounts;
    }

    /**
     * Returns null rather than an empty list when the table has no rows or the query failed.
     */
    public List<CityInfo> queryAllCityInfo() {
        Cursor cursor = query(null, null, null, null, null, null);
        List<CityInfo> list = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {

                list = new ArrayList<CityInfo>();
                int pos_id = cursor.getColumnIndex(CityInfo.CITY_ID);
                int pos_name = cursor.getColumnIndex(CityInfo.CITY_NAME);
                int pos_provinceId =
                        cursor.getColumnIndex(CityInfo.PROVINCE_ID);
                int pos_cityPinYin = cursor.getColumnIndex(CityInfo.CITY_PINYIN);

                do {
                    CityInfo city = new CityInfo();
                    city.cityId = cursor.getString(pos_id);
                    city.cityName = cursor.getString(pos_name);
                    city.provinceId = cursor.getString(pos_provinceId);
                    city.cityNamePinyin = cursor.getString(pos_cityPinYin);

                    list.add(city);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * queryCondition is a column name concatenated into the selection, while cityName is bound as
     * the argument. If either is empty, the result is null. Every matching row is read, but only
     * the first one is returned.
     */
    public CityInfo queryCityInfo(String queryCondition, String cityName) {
        CityInfo cityInfo = null;
        if (TextUtils.isEmpty(queryCondition) || TextUtils.isEmpty(cityName)) {

        } else {
            Cursor cursor =
                    query(null, queryCondition + "=?", new String[] { cityName }, null,
                          null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    List<CityInfo> list = new ArrayList<CityInfo>();
                    int pos_id = cursor.getColumnIndex(CityInfo.CITY_ID);
                    int pos_name = cursor.getColumnIndex(CityInfo.CITY_NAME);
                    int pos_provinceId =
                            cursor.getColumnIndex(CityInfo.PROVINCE_ID);
                    int pos_cityPinYin =
                            cursor.getColumnIndex(CityInfo.CITY_PINYIN);

                    do {
                        CityInfo city = new CityInfo();
                        city.cityId = cursor.getString(pos_id);
                        city.cityName = cursor.getString(pos_name);
                        city.provinceId = cursor.getString(pos_provinceId);
                        city.cityNamePinyin = cursor.getString(pos_cityPinYin);

                        list.add(city);
                    } while (cursor.moveToNext());
                    cityInfo = list.get(0);
                }
                cursor.close();
            }
        }
        return cityInfo;
    }

    /**
     * A null where clause makes BaseDao.delete remove every row.
     */
    public int deleteAllCity() {
        return delete(null, null);
    }

}
