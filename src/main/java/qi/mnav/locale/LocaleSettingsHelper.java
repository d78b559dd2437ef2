/*
 * SQLite store for locale choices, distance and speed units and the current map. onCreate builds
 * five tables and seeds one row per locale type and unit type, each with an empty value. It also
 * adds one map row and one row per locale listed in an asset CSV. The getters and setters then
 * read and update those seeded rows by their type key, and an update never inserts. onUpgrade
 * drops every table and seeds again, so stored choices are lost.
 */
package qi.mnav.locale;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import qi.mnav.wrap.CQMapInfoExtended;

public final class LocaleSettingsHelper extends SQLiteOpenHelper {
	private Context context;

	public LocaleSettingsHelper(Context c) {
		// Opens the file localeSettings.db at version 1; raising this number makes
		// SQLiteOpenHelper call onUpgrade, which wipes all settings.
		super(c, "localeSettings.db", null, 1);
		context = c;
	}

	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE table_flag(is_first_start INTEGER)");
		db.execSQL("CREATE TABLE locale_settings(locale_type TEXT,locale_description TEXT)");
		db.execSQL("CREATE TABLE application_locale_table(locale_description TEXT,locale_displayname TEXT,locale_englishname TEXT)");

		db.execSQL("CREATE TABLE distance_speed_setting(unit_type TEXT,unit_value TEXT)");

		db.execSQL("CREATE TABLE map_settings(map_name TEXT,map_folder_path TEXT)");

		ContentValues initialValues = new ContentValues();
		initialValues.put("is_first_start", Integer.valueOf(1));
		db.insert("table_flag", null, initialValues);
		
		// The five locale types each get one row with an empty description; getLocale relies on
		// that row existing.
		insertLocaleSetting(db, "ApplicationLocale", "");
		insertLocaleSetting(db, "NumbersLocale", "");
		insertLocaleSetting(db, "DateTimeLocale", "");
		insertLocaleSetting(db, "PhoneNumberLocale", "");
		insertLocaleSetting(db, "CurrencyLocale", "");
		
		insertUnitSetting(db, "distance_unit", "");
		insertUnitSetting(db, "speed_unit", "");
		
		// The default map row is stored as name Maps and folder maps; updateMapSettings later
		// overwrites this single row.
		CQMapInfoExtended mapInfo = new CQMapInfoExtended();
		mapInfo.setName("Maps");
		mapInfo.setFolderPath("maps");

		ContentValues contentValues = new ContentValues();
		contentValues.put("map_name", mapInfo.getName());
		contentValues.put("map_folder_path", mapInfo.getFolderPath());
		
		db.insert("map_settings", null, contentValues);
	
		// Each CSV locale is stored as language_country, e.g. Locale("en","US") gives en_US. It is
		// saved with its name in its own language and its name in the device's default locale.
		for(Locale localeEntry : readAppLocalesFromAssets()) {
			String displayname = localeEntry.getDisplayName(localeEntry);
			String englishname = localeEntry.getDisplayName();
			String Description = localeEntry.getLanguage() + "_" + localeEntry.getCountry();
			
			initialValues = new ContentValues();
			initialValues.put("locale_description", Description);
			initialValues.put("locale_displayname", displayname);
			initialValues.put("locale_englishname", englishname);
			db.insert("application_locale_table", null, initialValues);
		}
		
		System.out.println("SettingsHandler onCreate() function executed!");
	}

	/**
	 * Reads Localizer/app_locales.csv, skips the first line as a header and turns the first two
	 * comma fields of each later line into language and country. An IOException returns whatever
	 * was read so far, possibly an empty list. A line with fewer than two fields throws
	 * ArrayIndexOutOfBoundsException out of onCreate; e.g. "en," splits to one field because split
	 * drops trailing empties.
	 */
	private List<Locale> readAppLocalesFromAssets(){
		List<Locale> localeList = new ArrayList<Locale>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("Localizer/app_locales.csv")));

			// skip the header line, then read one locale per line
			reader.readLine();
			String mLine = reader.readLine();

			while (mLine != null) {
				String[] values = mLine.split(",");
				Locale currentLocale = new Locale(values[0], values[1]);
				localeList.add(currentLocale);
				mLine = reader.readLine();
			}
			
			reader.close();
		} catch (IOException e) {
		}
		
		return localeList;
	}

	private static void insertLocaleSetting(SQLiteDatabase db, String localeType, String localeDescription)
	{
		  ContentValues localContentValues = new ContentValues();
		  localContentValues.put("locale_type", localeType);
		  localContentValues.put("locale_description", localeDescription);
		  db.insert("locale_settings", null, localContentValues);
	}
	
	public final List<Locale> getAppLocales()
	{
		List<Locale> localeList = new ArrayList<Locale>();

		// Column 0 is locale_description, and each value must split into two parts. A value saved
		// with an empty country, such as en_, splits to one part, and index 1 then throws.
		String selectQuery = "SELECT  * FROM application_locale_table";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor localCursor = db.rawQuery(selectQuery, null);

		if (localCursor.moveToFirst()) {
			do {
				String[] localeAndRegion = localCursor.getString(0).split("_");
				localeList.add(new Locale(localeAndRegion[0], localeAndRegion[1]));
			} while (localCursor.moveToNext());
		}

		localCursor.close();
		return localeList;

	}

	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// All five tables are dropped before onCreate rebuilds and seeds them, so no old row
		// survives an upgrade.
		db.execSQL("DROP TABLE IF EXISTS table_flag");
		db.execSQL("DROP TABLE IF EXISTS locale_settings");
		db.execSQL("DROP TABLE IF EXISTS application_locale_table");
		db.execSQL("DROP TABLE IF EXISTS distance_speed_setting");
		db.execSQL("DROP TABLE IF EXISTS map_settings");
		onCreate(db);
	}

	final Locale getLocale(String localeType)
	{
		// Expects one seeded row for the type; an unknown type gives an empty cursor, and
		// getString then throws.
		SQLiteDatabase localSQLiteDatabase = this.getReadableDatabase();
		String[] arrayOfString = { "locale_type", "locale_description" };
		Cursor localCursor = localSQLiteDatabase.query("locale_settings", arrayOfString, "locale_type=?", new String[] { localeType }, null, null, null, null);
		
		if (localCursor != null)
			localCursor.moveToFirst();
		
		String sampleString = localCursor.getString(1);
		String[] parts = sampleString.split("_");
		// The country is optional here: en_US gives Locale("en","US"), and a never-set type stores
		// "", which splits to one empty part and gives Locale("","").
		Locale currentLocale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
		
		localCursor.close();
		localSQLiteDatabase.close();
		
		return currentLocale;
	}

	public final int setLocale(String localeType, Locale locale)
	{
		// A locale with no country is saved as de_, which getLocale reads back as Locale("de","")
		// because split drops the trailing empty part.
		String sampleString = locale.getLanguage() + "_" + locale.getCountry();

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("locale_description", sampleString);
		// Returns the count of updated rows: 1 for a seeded type and 0 for a type that was never
		// seeded, since update never inserts.
		int result = db.update("locale_settings", values, "locale_type" + " = ?",new String[] { String.valueOf(localeType) });
		db.close(); // Closing database connection

		return result;
	}

	@SuppressWarnings("deprecation")
	public final int setUnitValue(String unitType, String unitVal)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("unit_value", unitVal);

		// Only distance_unit and speed_unit are seeded, so any other unitType updates nothing and
		// returns 0.
		int result = db.update("distance_speed_setting", values, "unit_type = ?",
				new String[]{unitType});
		db.close(); // Closing database connection

		return result;
	}

	private static void insertUnitSetting(SQLiteDatabase db, String unitType, String unitVal)
	{
		  ContentValues localContentValues = new ContentValues();
		  localContentValues.put("unit_type", unitType);
		  localContentValues.put("unit_value", unitVal);
		  db.insert("distance_speed_setting", null, localContentValues);
	}
	
	@SuppressWarnings("deprecation")
	public final int updateMapSettings(CQMapInfoExtended map)
	{

		SQLiteDatabase db = this.getWritableDatabase();

		new StringBuilder("Update Map Config: Download: ").append(map.getFolderPath());
		ContentValues contentValues = new ContentValues();
		contentValues.put("map_name", map.getName());
		contentValues.put("map_folder_path", map.getFolderPath());
		// With no where clause every map_settings row is overwritten, which keeps the single
		// seeded row as the current map.
		int result = db.update("map_settings", contentValues, null, null);
		db.close(); // Closing database connection
		return result;
	}
	
	public final String getUnitValue(String unitType) 
	{
		SQLiteDatabase db = this.getReadableDatabase();

		String[] arrayOfString = { "unit_value" };
		// A seeded unit that was never set returns the empty string; an unknown unitType leaves
		// the cursor empty, so getString throws.
		Cursor cursor = db.query("distance_speed_setting", arrayOfString, "unit_type=?", new String[] { unitType }, null, null, null, null);
	    
		if(cursor != null)
			cursor.moveToFirst();
		String unitVal = cursor.getString(0);
		db.close();
		cursor.close();
		
		return unitVal;
	}
}
