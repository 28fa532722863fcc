/*
 * Creates the recommendation SQLite database with three tables: material types, special stain
 * types and recommended program settings. Each table has an autoincrement _id; the first two also
 * keep local and server position columns, and the materials and program tables share a
 * recommend_program_id column. Almost every value is stored as TEXT, apart from the FLOAT weight
 * and the INTEGER positions.
 */
package com.galdarix.uhome.wash.data.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecommendDatabaseHelper extends SQLiteOpenHelper {
	private static final String RECOMMEND_INFO_DB = "recommend_infomation.db";

	public RecommendDatabaseHelper(Context context) {
		super(context,RECOMMEND_INFO_DB, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE table_materials_type (_id INTEGER PRIMARY KEY AUTOINCREMENT"
				+", material_id TEXT"
				+", material_type_code TEXT"
				+", roller_type TEXT,"
				+ " material_code TEXT"
				+ ", material_weight FLOAT"
				+ ", material_wash_level TEXT"
				+", recommend_program_id TEXT"
				+", local_position INTEGER"
				+", server_position INTEGER"
				+ ");");
		db.execSQL("CREATE TABLE table_special_stains_type (_id INTEGER PRIMARY KEY AUTOINCREMENT"
       		+", special_stains_id TEXT"
       		+", special_stains_code TEXT"
       		+", special_stains_default_temperature TEXT"
       		+", special_stains_default_wash_time TEXT,"
       		+ " special_stains_level TEXT"
       		+", local_position INTEGER"
       		+", server_position INTEGER"
       		+ ");");
		// device_id is declared TEXT(64), but SQLite ignores the length, so longer strings are
		// stored unchanged.
		db.execSQL("CREATE TABLE table_recommend_program (_id INTEGER PRIMARY KEY AUTOINCREMENT"
				+", recommend_program_id TEXT"
				+", wash_time TEXT"
				+", wash_rinse_times TEXT"
				+", dehydration_time TEXT"
				+", wash_temperature TEXT,"
				+ " dehydration_speed TEXT"
				+", wash_level TEXT"
				+", wash_time_limit TEXT"
				+", rinse_times_limit TEXT"
				+", temperature_limit TEXT"
				+", speed_limit TEXT"
				+", device_id TEXT(64) "
				+", device_name TEXT "
				+", program_id TEXT"
				+ ");");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if(oldVersion<1){
			db.execSQL("DROP TABLE IF EXISTS table_materials_type;");
			db.execSQL("DROP TABLE IF EXISTS table_special_stains_type;");
			db.execSQL("DROP TABLE IF EXISTS table_recommend_program;");
			onCreate(db);
		}
	}
	
	public int getCurrentVersion(){
        return DATABASE_VERSION;
    }
	
	/**
	 * Passed to the SQLiteOpenHelper constructor and returned by getCurrentVersion; raising it
	 * makes the framework call onUpgrade for databases created with an older version.
	 */
	private static final int DATABASE_VERSION = 1;
}
