/*
 * Represents one city row and also supplies the city_info schema. It holds the static column names
 * and the CREATE TABLE text that DatabaseHelper.onCreate runs. getContentValues maps the fields to
 * those columns for CityDao's inserts, and Parcelable support lets instances be passed between
 * Android components. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public class CityInfo implements Parcelable {
    /**
     * These names are static but not final. SQL below is built once from them when the class
     * initialises, so reassigning them later would no longer match the created table.
     */
    public static String TABLE_NAME = "city_info";

    public static String CITY_ID = "city_id";

    public static String CITY_NAME = "city_name";
    public static String CITY_PINYIN = "city_pinyin";

    public static String PROVINCE_ID = "province_id";

    public static String PROVINCE_NAME = "province_name";

    public static String COUNTRY_ID = "country_id";

    public static String COUNTRY_NAME = "country_name";

    /**
     * Fields default to empty strings, so columns not filled by the importer are stored as ""
     * rather than NULL.
     */
    public String cityId = "";

    public String cityName = "";

    public String provinceId = "";

    public String provinceName = "";

    public String countryId = "";

    public String countryName = "";

    public String cityNamePinyin = "";

    /**
     * _id is the only key. city_id has no unique constraint, so importing the same file twice
     * stores each city twice.
     */
    public static final String SQL =
            "CREATE TABLE " + TABLE_NAME + " (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + CITY_ID + " TEXT," + CITY_NAME + " TEXT," + CITY_PINYIN + " TEXT,"
                    + PROVINCE_ID + " TEXT," + PROVINCE_NAME + " TEXT," + COUNTRY_ID + " TEXT,"
                    + COUNTRY_NAME + " TEXT);";

    public CityInfo() {
    }

    public CityInfo(String cityId, String cityName, String provinceId,
                    String provinceName, String countryId, String countryName,
                    String cityNamePinyin) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.countryId = countryId;
        this.countryName = countryName;
        this.cityNamePinyin = cityNamePinyin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in the order cityId, cityName, provinceId, provinceName, countryId,
     * countryName, cityNamePinyin, which createFromParcel reads back positionally.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(countryId);
        dest.writeString(countryName);
        dest.writeString(cityNamePinyin);

    }

    public static final Parcelable.Creator<CityInfo> CREATOR =
            new Creator<CityInfo>() {

                @Override
                public CityInfo[] newArray(int size) {
                    return null;
                }

                @Override
                public CityInfo createFromParcel(Parcel parcel) {
                    CityInfo mCityInfo = new CityInfo();
                    mCityInfo.cityId = parcel.readString();
                    mCityInfo.cityName = parcel.readString();
                    mCityInfo.provinceId = parcel.readString();
                    mCityInfo.provinceName = parcel.readString();
                    mCityInfo.countryId = parcel.readString();
                    mCityInfo.countryName = parcel.readString();
                    mCityInfo.cityNamePinyin = parcel.readString();

                    return mCityInfo;
                }
            };

    /**
     * Puts all seven fields under the static column names, matching the columns declared in SQL.
     */
    public ContentValues getContentValues() {
        ContentValues value = new ContentValues();
        value.put(CITY_ID, cityId);
        value.put(CITY_NAME, cityName);
        value.put(CITY_PINYIN, cityNamePinyin);
        value.put(PROVINCE_ID, provinceId);
        value.put(PROVINCE_NAME, provinceName);
        value.put(COUNTRY_ID, countryId);
        value.put(COUNTRY_NAME, countryName);
        return value;
    }

}
