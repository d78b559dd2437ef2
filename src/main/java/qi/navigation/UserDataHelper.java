/*
 * Stores the user's saved places (home, office, favourites, recents, destination, favourite
 * cameras and other types) in one SQLite table, USER_DATA, with a per-row DATA_STATUS so they can
 * be exchanged with a sync service. Local edits go through addPlace, touchPlace and removePlace,
 * which leave rows NEW, MODIFIED or DELETED; rows that were never uploaded are deleted outright,
 * while synced rows are only flagged so the deletion can be reported. Sync code reads pending rows
 * with getPlacesByStatus and getPlaceIdsByStatus, then writes server results back through
 * saveFavRecents, upsertList and deleteByPlaceIds, which store them as SYNCED. All queries share
 * two static database handles opened by the first constructor call, so an instance must be created
 * before any static method is used.
 */
package qi.navigation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.FavRecentData;
import com.norvetia.syncdata.PlaceData;
import com.norvetia.syncdata.PlaceID;

import java.util.ArrayList;

import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.IntVector;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

public final class UserDataHelper extends SQLiteOpenHelper {

    /**
     * Shared read handle, set by the first constructor call and used by every static query; it is
     * null until then.
     */
    private static SQLiteDatabase readableDatabase;
    /**
     * Shared write handle with the same lifetime as the read handle; it is package-visible, so
     * other classes in this package can write through it too.
     */
    static SQLiteDatabase writableDatabase;
    /**
     * Needed for map settings, the localized home and office titles and HomeOfficeStore refreshes,
     * which is why the methods using those are instance methods.
     */
    private Context context;

    /**
     * Opens "user_data.data" at schema version 4; the first getWritableDatabase call creates or
     * upgrades the file through onCreate or onUpgrade before a handle is stored. Later instances
     * reuse the handles already held in the static fields.
     */
    public UserDataHelper(Context context) {
        super(context, "user_data.data", null, 4);
        this.context = context;
        if (writableDatabase == null) {
            writableDatabase = getWritableDatabase();
        }
        if (readableDatabase == null) {
            readableDatabase = getReadableDatabase();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Column order here fixes the positional indexes read with null projections, e.g. in
        // findByName, where index 3 is ALIAS and index 14 is BRAND. UUID defaults to '-1' and
        // DATA_STATUS to 'NEW', which is how a row that has never been synced is recognised.
        database.execSQL("CREATE TABLE USER_DATA (USER_TYPE text, FREQUENCY long, TIMESTAMP long, ALIAS text, ID int, NAME text, LAT double, LON double, X long, Y long, ADDRESS text, MAP text,CATEGORY int,TYPE int,BRAND int, CREATED_TIMESTAMP long, TELEPHONE text,UUID text DEFAULT '-1',DATA_STATUS text DEFAULT 'NEW', FAVORITE_GROUP_ID text);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // A version 2 file gets every column added since, and its stored millisecond timestamps
        // become seconds, with CREATED_TIMESTAMP taken from the old TIMESTAMP in the same
        // statement. Each branch matches one exact old version, so a version 2 file adds
        // FAVORITE_GROUP_ID only once.
        if (oldVersion == 2) {
            database.execSQL("ALTER TABLE USER_DATA ADD UUID text DEFAULT '-1'");
            database.execSQL("ALTER TABLE USER_DATA ADD DATA_STATUS text DEFAULT 'NEW'");
            database.execSQL("ALTER TABLE USER_DATA ADD BRAND int DEFAULT '-1'");
            // Subtracting 0.0000005 before rounding to six places cuts positive coordinates down
            // instead of rounding them to nearest, e.g. 24.4538129 becomes 24.4538124 and then
            // 24.453812.
            database.execSQL("UPDATE USER_DATA set  CREATED_TIMESTAMP=TIMESTAMP/1000 , TIMESTAMP=TIMESTAMP/1000,  LAT = round(LAT - 0.0000005 , 6),  LON = round(LON - 0.0000005 , 6) ");
            database.execSQL("ALTER TABLE USER_DATA ADD FAVORITE_GROUP_ID text ");
        }
        // A version 3 file only lacks the favourite group column.
        if(oldVersion == 3){
            database.execSQL("ALTER TABLE USER_DATA ADD FAVORITE_GROUP_ID text ");
        }
    }

    /**
     * Same answer as exists, with identical matching rules.
     */
    public static boolean isSaved(MapData userData, PlaceType placeType) {
        return exists(userData, placeType);
    }

    /**
     * Matching depends on the type: HOME and OFFICE hold a single slot, so any non-deleted row
     * counts; DESTINATION counts any row, even one flagged DELETED; RECENTS and FAVOURITES match
     * on name plus coordinates; other types match on ID. Coordinates pass through
     * FormatUtils.formatDegrees, the same formatting used on insert, so lookups compare values
     * written the same way.
     */
    public static boolean exists(MapData userData, PlaceType placeType) {
        Cursor query;
        boolean hasData;

        switch (placeType) {
            case HOME:
            case OFFICE:
                query = readableDatabase.query("USER_DATA", null , "USER_TYPE=?1 AND DATA_STATUS<>?2", new String[]{placeType.toString(), SyncState.DELETED.toString()}, null, null, null);
                hasData = query.getCount()>0;
                query.close();
                break;
            case DESTINATION:
                query = readableDatabase.query("USER_DATA", null , "USER_TYPE=?1", new String[]{placeType.toString()}, null, null, null);
                hasData = query.getCount() > 0;
                query.close();
                break;
            case RECENTS:
                query = readableDatabase.query("USER_DATA", null, "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4 AND DATA_STATUS<>?5", new String[]{userData.getName(), FormatUtils.formatDegrees(userData.getLat()), FormatUtils.formatDegrees(userData.getLon()), placeType.toString(), SyncState.DELETED.toString()}, null, null, null);
                hasData = query.getCount() > 0;
                query.close();
                break;
            case FAVOURITES:
                query = readableDatabase.query("USER_DATA", null, "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4 AND DATA_STATUS<>?5", new String[]{userData.getName(), FormatUtils.formatDegrees(userData.getLat()), FormatUtils.formatDegrees(userData.getLon()), placeType.toString(), SyncState.DELETED.toString()}, null, null, null);
                hasData = query.getCount() > 0;
                query.close();
                break;
            // Types such as FAVCAM, PUSHTOCAR, WEATHER and PRAYERTIMING land here; WEATHER and
            // PRAYERTIMING IDs arrive slot-encoded when called through existsWithSlot.
            default:
                query = readableDatabase.query("USER_DATA", null, "ID=?1 AND USER_TYPE=?2  AND DATA_STATUS<>?3", new String[]{String.valueOf(userData.getId()), placeType.toString(),SyncState.DELETED.toString()}, null, null, null);
                hasData = query.getCount() > 0;
                query.close();
                break;
        }

        return hasData;
    }

    /**
     * Matches on the custom name instead of coordinates, ignoring rows flagged DELETED.
     */
    public static boolean existsByAlias(MapData mapData, PlaceType type) {
        Cursor query = readableDatabase.query("USER_DATA", null, "ALIAS=?1 AND USER_TYPE=?2 AND DATA_STATUS<>?3", new String[]{mapData.getCustomName(),
                type.toString(), SyncState.DELETED.toString()}, null, null, null);
        boolean hasData = query.getCount() > 0;
        query.close();
        return hasData;
    }

    /**
     * Either inserts a new NEW row or handles an existing match first: a destination is replaced,
     * FAVCAM and PUSHTOCAR duplicates are ignored, and any other existing place is refreshed
     * through touchPlace instead of being inserted twice.
     */
    public final void addPlace(MapData userData, PlaceType placeType) {
        switch (placeType) {
            case DESTINATION:
                if (exists(userData, placeType)) {
                    // removePlace deletes every DESTINATION row when any exists, so only the row
                    // inserted below remains afterwards.
                    removePlace(userData, placeType);
                }
                break;
            case FAVCAM:
            case PUSHTOCAR:
                //prevent duplication
                if (exists(userData, placeType)) {
                    return;
                }
                break;
            default:
                boolean hasData = exists(userData, placeType);
                if (hasData) {
                    // touchPlace writes userData's frequency plus one, so the counter advances
                    // from the value carried by the caller, not from the stored one.
                    touchPlace(userData, placeType);
                    return;
                }
                break;
        }

        SQLiteDatabase database = this.writableDatabase;
        // Arguments line up with ?1 to ?18 in the INSERT below; FREQUENCY starts at 0, both
        // timestamps are in seconds, and MAP records the name of the map loaded right now. UUID is
        // left at its '-1' default until a sync assigns one.
        Object[] args = new Object[] { placeType.toString(), 0, System.currentTimeMillis() / 1000L, userData.getCustomName(),
                userData.getId(), userData.getName(), FormatUtils.formatDegrees(userData.getCoord_LatLon().getLatitude()),
                FormatUtils.formatDegrees(userData.getCoord_LatLon().getLongitude()), userData.getCoord_X_Y().getX(),
                userData.getCoord_X_Y().getY(), userData.getAddress(), MapSettingsManager.getInstance(this.context).loadMapInfo().getName(), userData.getCategory(),
                userData.getType(), userData.getBrand(), SyncState.NEW.toString(),System.currentTimeMillis() / 1000L, userData.getFavoriteGroupID() };

        database.execSQL("INSERT INTO USER_DATA ( USER_TYPE,  FREQUENCY,  TIMESTAMP,  ALIAS,  ID,  NAME,  LAT,  LON,  X,  Y,  ADDRESS,  MAP, CATEGORY, TYPE,BRAND, DATA_STATUS, CREATED_TIMESTAMP, FAVORITE_GROUP_ID )  VALUES ( ?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17, ?18)", args);

    }

    /**
     * Returns true when rows are only flagged DELETED with NAME and ALIAS blanked, and false when
     * they are removed outright. For FAVOURITES, RECENTS, HOME and OFFICE a matching row still in
     * NEW status was never uploaded and is deleted; if no NEW row matches, rows are flagged so the
     * next sync can report the deletion.
     */
    public static boolean removePlace(MapData userData, PlaceType placeType) {
        boolean doMarkDelete = false;
        Cursor query;
        int size;
        switch (placeType) {
            case FAVOURITES:
                // Looks only for a NEW row with this alias; a count of 0 means the favourite has
                // been synced and must be flagged instead.
                query = readableDatabase.query("USER_DATA", null, "ALIAS=?1 AND USER_TYPE=?2 AND DATA_STATUS=?3", new String[]{userData.getCustomName(), placeType.toString(), SyncState.NEW.toString()}, null, null, null);
                size = query.getCount();
                query.close();
                if (size == 0) {
                    doMarkDelete = true;
                }
                break;
            case DESTINATION:
                // remove destination
                query = readableDatabase.query("USER_DATA", null, "USER_TYPE=?1", new String[]{placeType.toString()}, null, null, null);
                size = query.getCount();
                query.close();
                if (size == 0) {
                    doMarkDelete = true;
                }
                break;
            case RECENTS:
            case HOME:
            case OFFICE:
                query = readableDatabase.query("USER_DATA", null, "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4 AND DATA_STATUS=?5", new String[]{userData.getName(), FormatUtils.formatDegrees(userData.getCoord_LatLon().getLatitude()), FormatUtils.formatDegrees(userData.getCoord_LatLon().getLongitude()), placeType.toString(),SyncState.NEW.toString()}, null, null, null);
                size = query.getCount();
                query.close();
                if (size == 0) {
                    doMarkDelete = true;
                }
                break;
            // These types stay local, so doMarkDelete remains false and they are always deleted by
            // ID.
            case FAVCAM:
            case PRAYERTIMING:
            case WEATHER:
                break;
            // Any other type, such as PUSHTOCAR, is always flagged, matched by its UUID.
            default:
                doMarkDelete = true;
                break;
        }
        if (doMarkDelete) {
            switch (placeType){
                case FAVOURITES:
                    // Flags by NAME rather than by the alias used in the lookup above, so every
                    // favourite sharing this name is marked.
                    writableDatabase.execSQL("UPDATE USER_DATA set  DATA_STATUS=?1,  NAME=?2 , ALIAS=?3WHERE USER_TYPE=?4 AND NAME=?5", new String[]{SyncState.DELETED.toString(),"" ,"" , placeType.toString(), userData.getName()});
                    break;
                case DESTINATION:
                    writableDatabase.execSQL("UPDATE USER_DATA set  DATA_STATUS=?1,  NAME=?2 , ALIAS=?3WHERE USER_TYPE=?4", new String[]{SyncState.DELETED.toString(), "" ,"" , placeType.toString()});
                    break;
                default:
                    writableDatabase.execSQL("UPDATE USER_DATA set  DATA_STATUS=?1,  NAME=?2 , ALIAS=?3WHERE USER_TYPE=?4 AND UUID=?5", new String[]{SyncState.DELETED.toString(),"" ,"" , placeType.toString(), userData.getPlace_id()});
            }
        } else {
            switch (placeType) {
                case DESTINATION:
                case HOME:
                case OFFICE:
                    // HOME, OFFICE and DESTINATION each hold one logical slot, so every row of the
                    // type is deleted.
                    writableDatabase.delete("USER_DATA", "USER_TYPE=?1", new String[]{placeType.toString()});
                    return doMarkDelete;
                case RECENTS:
                case FAVOURITES:
                    writableDatabase.delete("USER_DATA", "NAME=?1 AND LAT=?2 AND LON=?3 AND USER_TYPE=?4", new String[]{userData.getName(), FormatUtils.formatDegrees(userData.getCoord_LatLon().getLatitude()), FormatUtils.formatDegrees(userData.getCoord_LatLon().getLongitude()), placeType.toString()});
                    return doMarkDelete;
                case FAVCAM:
                case PRAYERTIMING:
                case WEATHER:
                    writableDatabase.delete("USER_DATA", "ID=?1 AND USER_TYPE=?2", new String[]{String.valueOf(userData.getId()), placeType.toString()});
                    return doMarkDelete;
                case PUSHTOCAR:
                    writableDatabase.delete("USER_DATA", "ID=?1 AND USER_TYPE=?2", new String[]{String.valueOf(userData.getId()), placeType.toString()});
                    return doMarkDelete;
                default:
                    return doMarkDelete;
            }
        }
        return doMarkDelete;
    }

    /**
     * Sets TIMESTAMP to now in seconds and FREQUENCY to place.getFrequency() + 1, e.g. a place
     * loaded with frequency 3 is stored as 4. Status becomes MODIFIED for a place with a server
     * UUID and stays NEW when its id is null or "-1", so an unsynced row is still uploaded as new.
     * Returns false only for a null place.
     */
    public static boolean touchPlace(MapData place, PlaceType placeType) {
        // update frequency and timestamp for existing place
        if (place == null) {
            return false;
        }
        SyncState status = SyncState.MODIFIED;
        if (place.getPlace_id() == null || place.getPlace_id().equalsIgnoreCase("-1")) {
            status = SyncState.NEW;
        }
        switch (placeType) {
            // Home and office rows are left unchanged, but true is still returned.
            case HOME:
            case OFFICE:
                break;
            case FAVOURITES:
                // Favourites are matched by alias; other types by name plus formatted coordinates.
                writableDatabase.execSQL("UPDATE USER_DATA set TIMESTAMP=?1, FREQUENCY=?2, DATA_STATUS=?3 WHERE ALIAS=?4 AND USER_TYPE=?5", new String[]{String.valueOf(System.currentTimeMillis() / 1000L), String.valueOf(place.getFrequency() + 1L),status.toString(), place.getCustomName(), placeType.toString()});
                break;
            default:
                writableDatabase.execSQL("UPDATE USER_DATA set TIMESTAMP=?1, FREQUENCY=?2, DATA_STATUS=?3 WHERE NAME=?4 AND LAT=?5 AND LON=?6 AND USER_TYPE=?7", new String[]{String.valueOf(System.currentTimeMillis() / 1000L), String.valueOf(place.getFrequency() + 1L),status.toString(), place.getName(), FormatUtils.formatDegrees(place.getCoord_LatLon().getLatitude()), FormatUtils.formatDegrees(place.getCoord_LatLon().getLongitude()), placeType.toString()});
                break;
        }
        return true;
    }

    /**
     * Lists IDs stored for one map slot, newest first. Slot-encoded IDs have the form realId *
     * 10000 + mapID, so ID % 10000 picks out the slot and (ID - mapID) / 10000 recovers the real
     * ID; e.g. ID 420007 with mapID 7 leaves remainder 7 and decodes to 42. The round trip needs
     * mapID in 0 to 9999.
     */
    public static IntVector getIds(int mapID, PlaceType placeType) {
        IntVector ids = new IntVector();


        // The remainder is cast to text because the bound mapID argument is a string.
        Cursor cursor = readableDatabase.query("USER_DATA", new String[]{"USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY", "TYPE"}, "cast(ID%10000 as text)=?1 AND USER_TYPE=?2", new String[]{String.valueOf(mapID),placeType.toString()}, null, null, SortOrder.TIMESTAMP.toString() + " desc");

            while (cursor.moveToNext()) {
                MapData userData = new MapData();
                userData.setUserType(PlaceType.valueOf(cursor.getString(0)));
                userData.setFrequency(cursor.getLong(1));
                userData.setTimestamp(cursor.getLong(2));
                userData.setCustomName(cursor.getString(3));
                int id = cursor.getInt(4);
                id = (id - mapID) / 10000;
                userData.setId(id);
                userData.setName(cursor.getString(5));
                userData.setCoordLatLon(cursor.getDouble(6), cursor.getDouble(7));
                userData.setAddress(cursor.getString(10));
                userData.setCategory(cursor.getInt(12));
                userData.setType(cursor.getInt(13));

                StringBuilder append = new StringBuilder();
                append.append("ID:");
                append.append(id);
                append.append(", ");

                ids.add(id);
            }

        cursor.close();
        return ids;
    }

    /**
     * Returns exactly what getIds returns.
     */
    public static IntVector listIds(int mapID, PlaceType placeType) {
        IntVector ids = getIds(mapID, placeType);
        return ids;
    }

    /**
     * WEATHER and PRAYERTIMING entries are kept per map slot, so their ID is encoded before
     * insertion, e.g. id 42 in slot 7 becomes 420007; other types are stored with their ID
     * unchanged. A copy is changed so the caller's object keeps its plain ID.
     */
    public final void addWithSlot(int mapID, MapData userData, PlaceType placeType) {

        switch (placeType) {

            case WEATHER:
            case PRAYERTIMING:
                MapData copy1 = new MapData(userData);
                copy1.setId(copy1.getId() * 10000 + mapID);
                addPlace(copy1, placeType);
                break;
            default:
                MapData copy2 = new MapData(userData);
                addPlace(copy2, placeType);
                break;
        }
    }

    /**
     * Applies the same slot encoding as addWithSlot so removePlace sees the stored ID.
     */
    public static void removeWithSlot(int mapID, MapData userData, PlaceType placeType) {
        switch (placeType) {
            case WEATHER:
            case PRAYERTIMING:
                MapData copy1 = new MapData(userData);
                copy1.setId(copy1.getId() * 10000 + mapID);
                removePlace(copy1, placeType);
                break;
            default:
                MapData copy2 = new MapData(userData);
                removePlace(copy2, placeType);
                break;
        }
    }

    /**
     * Applies the same slot encoding as addWithSlot before calling exists, so the ID matches what
     * was stored.
     */
    public static boolean existsWithSlot(int slot, MapData userData, PlaceType placeType) {

        switch (placeType) {
            case WEATHER:
            case PRAYERTIMING:
                MapData copy1 = new MapData(userData);
                int id = copy1.getId();
                copy1.setId(id * 10000 + slot);
                return exists(copy1, placeType);
            default:
                MapData copy2 = new MapData(userData);
                return exists(copy2, placeType);
        }
    }

    /**
     * Reads non-deleted rows of one type. For TIMESTAMP and FREQUENCY the enum name is used
     * directly as the ORDER BY column, descending, so the most recent or most used place comes
     * first; DISTANCE delegates to getPlacesByDistance, and any other order returns an empty
     * array.
     */
    public final MapData[] getPlaces(PlaceType placeType, SortOrder sortOrder) {

        Cursor cursor;
        switch (sortOrder) {
            case TIMESTAMP:
            case FREQUENCY:
                int itemCount;
                StringBuilder sb, sb1, sb4;

                MapData[] mapDataArray = new MapData[0];
                String alias = null;
                // Taken once per call; each place's distance is measured from this map-space
                // position.
                CCoordBasic position = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
                cursor = readableDatabase.query("USER_DATA", new String[]{"USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY", "TYPE", "BRAND", "UUID"}, "USER_TYPE=?1 AND DATA_STATUS!=?2", new String[]{placeType.toString(), SyncState.DELETED.toString()}, null, null, sortOrder.toString() + " desc");
                // Sized from the row count so the loop below fills every slot in cursor order.
                mapDataArray = new MapData[cursor.getCount()];
                StringBuilder sb6 = new StringBuilder();
                sb6.append("cursor 111size=");
                sb6.append(cursor.getCount());

                StringBuilder sb2 = new StringBuilder();
                sb2.append("RECENTS=");
                sb2.append(PlaceType.RECENTS);
                StringBuilder sb3 = new StringBuilder();
                sb3.append("FAVOURITES=");
                sb3.append(PlaceType.FAVOURITES);

                for (itemCount = 0; cursor.moveToNext(); itemCount++) {
                    MapData userData = new MapData();

                    PlaceType valueOf = PlaceType.valueOf(cursor.getString(0));

                    sb = new StringBuilder();
                    sb.append("type=");
                    sb.append(valueOf);
                    sb1 = new StringBuilder();
                    sb1.append("RECENTS=");
                    sb1.append(PlaceType.RECENTS);
                    sb4 = new StringBuilder();
                    sb4.append("FAVOURITES=");
                    sb4.append(PlaceType.FAVOURITES);

                    userData.setUserType(valueOf);
                    userData.setFrequency(cursor.getLong(1));
                    userData.setTimestamp(cursor.getLong(2));
                    userData.setId(cursor.getInt(4));

                    String cursorname = cursor.getString(5);

                    // Home and office always carry the localized title as their custom name,
                    // replacing whatever ALIAS holds.
                    switch (placeType) {
                        case HOME:
                            alias = this.context.getString(R.string.home_title);
                            userData.setCustomName(alias);
                            userData.setName(cursorname);
                            break;
                        case OFFICE:
                            alias = this.context.getString(R.string.office_title);
                            userData.setCustomName(alias);
                            userData.setName(cursorname);
                            break;
                        default:
                            userData.setCustomName(cursor.getString(3));
                            userData.setName(cursorname);
                            break;
                    }
                    userData.setCoordLatLon(cursor.getDouble(6), cursor.getDouble(7));
                    userData.setAddress(cursor.getString(10));
                    userData.setCategory(cursor.getInt(12));
                    userData.setType(cursor.getInt(13));
                    userData.setBrand(cursor.getInt( 14));
                    userData.setPlace_id(cursor.getString( 15));
                    userData.setDistanceFromThisPoint(position);
                    mapDataArray[itemCount] = userData;
                }

                cursor.close();
                return mapDataArray;

            case DISTANCE:
                return getPlacesByDistance(placeType);
            default:
                return new MapData[0];
        }
    }

    /**
     * Returns the first non-deleted row with the reference's name and type, or null when none
     * matches or the reference is null; later matches are ignored and coordinates are not
     * compared.
     */
    public static MapData findByName(MapData referenceData, PlaceType placeType) {
        if (referenceData == null) {
            return null;
        }

        Cursor cursor = readableDatabase.query("USER_DATA", null, "NAME=?1 AND USER_TYPE=?2 AND DATA_STATUS<>?3", new String[]{referenceData.getName(), placeType.toString(),SyncState.DELETED.toString()}, null, null, null);
        MapData mapData = null;
            if (cursor.moveToNext()) {
                mapData = new MapData();

                mapData.setUserType(PlaceType.valueOf(cursor.getString(0)));
                mapData.setFrequency(cursor.getLong(1));
                mapData.setTimestamp(cursor.getLong(2));
                mapData.setCustomName(cursor.getString(3));
                mapData.setId(cursor.getInt(4));
                mapData.setName(cursor.getString(5));
                mapData.setCoordLatLon(cursor.getDouble(6), cursor.getDouble(7));
                mapData.setAddress(cursor.getString(10));
                mapData.setCategory(cursor.getInt(12));
                mapData.setType(cursor.getInt(13));
                mapData.setBrand(cursor.getInt(14));
                // UUID is located by column name rather than by position.
                mapData.setPlace_id(cursor.getString(cursor.getColumnIndex("UUID")));

                cursor.close();
            } else {
                cursor.close();
            }

        return mapData;
    }

    /**
     * Same selection as getPlaces but unordered in SQL; each item gets its distance from the last
     * known position and the array is then sorted by MapData.sortByDistance.
     */
    private static MapData[] getPlacesByDistance(PlaceType placeType) {
        CCoordBasic position = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());

        Cursor query = readableDatabase.query("USER_DATA", new String[]{"USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY", "TYPE", "BRAND", "UUID"}, "USER_TYPE=?1 AND DATA_STATUS!=?2", new String[]{placeType.toString(),SyncState.DELETED.toString()}, null, null, null);
        MapData[] mapDataArray = new MapData[query.getCount()];

        int i = 0;
            while (query.moveToNext()) {
                MapData mapData = new MapData();
                mapData.setUserType(PlaceType.valueOf(query.getString(0)));
                mapData.setFrequency(query.getLong(1));
                mapData.setTimestamp(query.getLong(2));
                mapData.setCustomName(query.getString(3));
                mapData.setId(query.getInt(4));
                mapData.setName(query.getString(5));
                mapData.setCoordLatLon(query.getDouble(6), query.getDouble(7));
                mapData.setAddress(query.getString(10));
                mapData.setCategory(query.getInt(12));
                mapData.setType(query.getInt(13));
                mapData.setBrand(query.getInt(14));
                mapData.setPlace_id(query.getString(15));

                mapData.setDistanceFromThisPoint(position);
                mapDataArray[i] = mapData;
                i++;

        }
        query.close();
        MapData.sortByDistance(mapDataArray);
        return mapDataArray;
    }

    /**
     * Clears a type for sync: unsynced NEW rows are deleted first, then every remaining row is
     * flagged DELETED with NAME and ALIAS blanked. The order matters, since running the update
     * first would turn the NEW rows into DELETED ones and keep them, although the server never had
     * them.
     */
    public static void resetType(PlaceType placeType) {
        writableDatabase.delete("USER_DATA", "DATA_STATUS=?1 AND USER_TYPE=?2", new String[]{SyncState.NEW.toString(),placeType.toString()});
        writableDatabase.execSQL("UPDATE USER_DATA set  DATA_STATUS=?1 , NAME=?2 , ALIAS=?3WHERE USER_TYPE=?4", new String[]{SyncState.DELETED.toString(), "" ,"" , placeType.toString()});
    }

    /**
     * Deletes every row of the type regardless of status, leaving nothing for a sync to report.
     */
    public static void deleteByType(PlaceType placeType) {
        writableDatabase.delete("USER_DATA", "USER_TYPE=?1", new String[]{placeType.toString()});
    }

    /**
     * Favourite camera IDs for this map slot, decoded by getIds, are passed to the navigation
     * system to fetch the camera records.
     */
    public static TrafficCameraBasicVector getTrafficCameras(int mapID) {
        return navigation_system.getTrafficCamerasForIds(getIds(mapID, PlaceType.FAVCAM));
    }

    /**
     * Builds upload items for rows of one type and status. For types other than HOME and OFFICE
     * the name field carries the alias when it is set and not blank, else the stored name. The
     * rowid goes into temp_id so saveFavRecents can later update exactly this row from the
     * server's answer.
     */
    public static ArrayList<MapData> getPlacesByStatus(PlaceType placeType, SyncState status) {
        Cursor cursor = readableDatabase.query("USER_DATA", new String[]{"USER_TYPE", "FREQUENCY", "TIMESTAMP", "ALIAS", "ID", "NAME", "LAT", "LON", "X", "Y", "ADDRESS", "MAP", "CATEGORY", "TYPE", "BRAND", "DATA_STATUS", "rowid", "CREATED_TIMESTAMP", "UUID", "FAVORITE_GROUP_ID"}, " USER_TYPE=?1 AND DATA_STATUS=?2", new String[]{placeType.toString(), status.toString()}, null, null, null);
        ArrayList<MapData> list = new ArrayList<MapData>(cursor.getCount());
        int count = 0;
        while (cursor.moveToNext()) {
            MapData mapData = new MapData();

            mapData.setUserType(PlaceType.valueOf(cursor.getString(0)));
            mapData.setFrequency(cursor.getLong(1));
            mapData.setTimestamp(cursor.getLong(2));

            mapData.setId(cursor.getInt(4));


            String cursorname = cursor.getString(5);
            String nickName = cursor.getString(3);

            String activeName;
            switch (placeType) {
                case HOME:
                    activeName = cursorname;
                    mapData.setName(activeName);
                    break;
                case OFFICE:
                    activeName = cursorname;
                    mapData.setName(activeName);
                    break;
                default:
                    if (nickName == null || nickName.trim().equalsIgnoreCase("")) {
                        activeName = cursorname;
                    } else {
                        activeName = nickName;
                    }

                    mapData.setName(activeName);
                    break;
            }

            mapData.setCoordLatLon(cursor.getDouble(6), cursor.getDouble(7));
            mapData.setAddress(cursor.getString(10));
            mapData.setCategory(cursor.getInt(12));
            mapData.setType(cursor.getInt(13));
            mapData.setBrand(cursor.getInt(14));
            // rowid is part of the projection above, so it is found here by name.
            mapData.setTemp_id((int)cursor.getLong(cursor.getColumnIndex("rowid")));
            mapData.setCreated_at(cursor.getLong(17));

            mapData.setPlace_id(cursor.getString(18));
            mapData.setFavoriteGroupId(cursor.getString(19));
            list.add(mapData);

            count++;
        }
        cursor.close();
        StringBuilder sb = new StringBuilder();
        sb.append("type=");
        sb.append(placeType);
        sb.append(" status");
        sb.append(status);
        sb.append(" count=");
        sb.append(count);

        return list;
    }

    /**
     * Returns only the UUIDs of rows with the given type and status, e.g. the DELETED rows whose
     * removal must be sent.
     */
    public static ArrayList<PlaceID> getPlaceIdsByStatus(PlaceType placeType, SyncState status) {
        Cursor cursor = readableDatabase.query("USER_DATA", new String[]{"UUID"}, "USER_TYPE=?1 AND DATA_STATUS=?2", new String[]{placeType.toString(), status.toString()}, null, null, null);
        ArrayList<PlaceID> list = new ArrayList<PlaceID>(cursor.getCount());
        int count = 0;
        while (cursor.moveToNext()) {
            PlaceID placeId = new PlaceID(cursor.getString(0));

            list.add(placeId);

            count++;
        }
        cursor.close();
        StringBuilder sb = new StringBuilder();
        sb.append("type=");
        sb.append(placeType);
        sb.append(" status");
        sb.append(status);
        sb.append(" count=");
        sb.append(count);

        return list;
    }

    /**
     * Removes every row whose UUID matches one of the given ids, whatever its type or status, then
     * refreshes HomeOfficeStore so its cached home and office follow the table. A null list does
     * nothing and triggers no refresh.
     */
    public final void deleteByPlaceIds(ArrayList<PlaceID> placeData) {
        if (placeData == null) {
            return;
        }
        int index = 0;
        while (index < placeData.size()) {
            PlaceID data = placeData.get(index);
            StringBuilder sb = new StringBuilder();
            sb.append(data.getPlace_id());
            writableDatabase.delete("USER_DATA", "UUID=?1", new String[]{sb.toString()});

            index++;
        }

        HomeOfficeStore.getInstance(this.context).refresh();
    }

    /**
     * Writes places returned by the server, all as SYNCED. A type_id of 0 or 1 forces HOME or
     * OFFICE, otherwise the given type is used. Recents are always inserted as new rows;
     * favourites, home and office with a tempId of 0 or more overwrite the local row with that
     * rowid, the one read by getPlacesByStatus, while the rest are upserted by UUID. Other types
     * are skipped, and HomeOfficeStore is refreshed at the end.
     */
    public final void saveFavRecents(ArrayList<FavRecentData> favRecentList, PlaceType placeType) {
        if (favRecentList == null) {
            return;
        }

        int count = favRecentList.size();
        for (int i = 0; i < count; i++) {
            FavRecentData favRecentData = favRecentList.get(i);
            PlaceData placeData = favRecentData.getPlaceData();


            // The sync category is copied as text into the place's category values before the row
            // is written.
            Object valueOf = placeData.getSyncCategory();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(valueOf);
            placeData.setCatValues(sb4.toString());

            PlaceType itemType;
            if (favRecentData.getType_id() == 0) {
                itemType = PlaceType.HOME;
            } else if (favRecentData.getType_id() == 1) {
                itemType = PlaceType.OFFICE;
            } else {
                itemType = placeType;
            }

            switch (itemType) {
                case RECENTS:
                    // Argument order follows the column list; ALIAS receives the place name as
                    // well.
                    writableDatabase.execSQL("INSERT INTO USER_DATA ( USER_TYPE,  UUID,  NAME,  ADDRESS,  LAT,  LON,  CREATED_TIMESTAMP,  CATEGORY,  TELEPHONE,  ID,  TIMESTAMP,  FREQUENCY,  DATA_STATUS, ALIAS,  BRAND,  TYPE,  FAVORITE_GROUP_ID  )  VALUES ( ?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17)", new Object[]{itemType.toString(), favRecentData.getPlaceId(), placeData.getName(), placeData.getAddress(), FormatUtils.formatDegrees(placeData.getLatitude()), FormatUtils.formatDegrees(placeData.getLongitude()), placeData.getCreatedAt()+"", placeData.getCategory()+"", placeData.getPhoneNo(), placeData.getPoiId()+"", favRecentData.getLastAccessedAt()+"", favRecentData.getAccessCount()+"",
                            SyncState.SYNCED.toString(), placeData.getName(), placeData.getBrand()+"", placeData.getType()+"", placeData.getFavoriteGroupId()+""});
                    break;
                case FAVOURITES:
                case HOME:
                case OFFICE:
                    // A negative tempId marks a place that did not come from a local row, so it is
                    // matched by UUID instead.
                    if (favRecentData.getTempId() >= 0) {
                        writableDatabase.execSQL("UPDATE USER_DATA set  USER_TYPE=?1 ,  UUID=?2 , NAME=?3 ,  ADDRESS=?4 ,  LAT=?5 ,  LON=?6 ,  CREATED_TIMESTAMP=?7 , CATEGORY=?8 ,  TELEPHONE=?9 ,  ID=?10 ,  TIMESTAMP=?11 ,  FREQUENCY=?12 , DATA_STATUS=?13,  ALIAS=?14,  BRAND=?15,  TYPE=?16,  FAVORITE_GROUP_ID=?17 WHERE rowid=?18", new String[]{itemType.toString(), favRecentData.getPlaceId(), placeData.getName(), placeData.getAddress(), FormatUtils.formatDegrees(placeData.getLatitude()), FormatUtils.formatDegrees(placeData.getLongitude()), "" + placeData.getCreatedAt(), "" + placeData.getCategory(), placeData.getPhoneNo(), "" + placeData.getPoiId(), "" + favRecentData.getLastAccessedAt(), "" + favRecentData.getAccessCount(),
                                SyncState.SYNCED.toString(), placeData.getName(), placeData.getBrand() + "", placeData.getType() + "", placeData.getFavoriteGroupId()+"", "" + favRecentData.getTempId()});
                    } else {

                        upsertData(favRecentData, itemType);
                    }
                    break;
                default:
                    break;
            }
        }
        HomeOfficeStore.getInstance(this.context).refresh();
    }
    /**
     * Like saveFavRecents, but every item, recents included, goes through upsertData, so repeated
     * server entries update rows instead of duplicating them; no HomeOfficeStore refresh follows.
     */
    public static void upsertList(ArrayList<FavRecentData> favRecentList, PlaceType placeType) {
        if (favRecentList == null) {
            return;
        }

        int count = favRecentList.size();
        for (int i = 0; i < count; i++) {
            FavRecentData favRecentData = favRecentList.get(i);
            PlaceType itemType;
            if (favRecentData.getType_id() == 0) {
                itemType = PlaceType.HOME;
            } else if (favRecentData.getType_id() == 1) {
                itemType = PlaceType.OFFICE;
            } else {
                itemType = placeType;
            }
            upsertData(favRecentData, itemType);
        }
    }

    /**
     * Updates the row whose UUID equals the place id, or inserts a new SYNCED row when none
     * exists. A place id of "-1" means no server id, so the lookup is skipped and a row is always
     * inserted. The place id must be non-null.
     */
    private static void upsertData(FavRecentData favRecentData, PlaceType placeType) {
        PlaceData placeData = favRecentData.getPlaceData();
        String valueOf = String.valueOf(placeData.getSyncCategory());
        StringBuilder sb4 = new StringBuilder();
        sb4.append(valueOf);
        placeData.setCatValues(sb4.toString());

        StringBuilder sb = new StringBuilder();
        sb.append("upsertData: ");
        sb.append(placeData);

        boolean isExist = false;

        String placeId = favRecentData.getPlaceId();

        if (!placeId.equalsIgnoreCase("-1")) {
            // Matches any row with this UUID whatever its type, so the update below can also
            // change the row's USER_TYPE.
            Cursor cursor = readableDatabase.query("USER_DATA", null, "UUID=?1", new String[]{placeId}, null, null, null);
            isExist = cursor.getCount() > 0;
            cursor.close();
        }

        if (isExist) {
            writableDatabase.execSQL("UPDATE USER_DATA set  USER_TYPE=?1 ,  UUID=?2 , NAME=?3 ,  ADDRESS=?4 ,  LAT=?5 ,  LON=?6 ,  CREATED_TIMESTAMP=?7 , CATEGORY=?8 ,  TELEPHONE=?9 ,  ID=?10 ,  TIMESTAMP=?11 ,  FREQUENCY=?12 , DATA_STATUS=?13,  ALIAS =?14,  BRAND =?15,  TYPE =?16,  FAVORITE_GROUP_ID =?17  WHERE UUID=?18 ", new String[]{placeType.toString(), favRecentData.getPlaceId(), placeData.getName(), placeData.getAddress(), FormatUtils.formatDegrees(placeData.getLatitude()), FormatUtils.formatDegrees(placeData.getLongitude()), "" + placeData.getCreatedAt(), "" + placeData.getCategory(), placeData.getPhoneNo(), "" + placeData.getPoiId(), "" + favRecentData.getLastAccessedAt(), "" + favRecentData.getAccessCount(),
                    SyncState.SYNCED.toString(), placeData.getName(), placeData.getBrand() + "", placeData.getType() + "", placeData.getFavoriteGroupId()+"", favRecentData.getPlaceId()});
        } else {
            writableDatabase.execSQL("INSERT INTO USER_DATA ( USER_TYPE,  UUID,  NAME,  ADDRESS,  LAT,  LON,  CREATED_TIMESTAMP,  CATEGORY,  TELEPHONE,  ID,  TIMESTAMP,  FREQUENCY,  DATA_STATUS, ALIAS,  BRAND,  TYPE,  FAVORITE_GROUP_ID  )  VALUES ( ?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17)", new Object[]{placeType, favRecentData.getPlaceId(), placeData.getName(), placeData.getAddress(), FormatUtils.formatDegrees(placeData.getLatitude()), FormatUtils.formatDegrees(placeData.getLongitude()), "" + placeData.getCreatedAt(), "" + placeData.getCategory(), placeData.getPhoneNo(), "" + placeData.getPoiId(), "" + favRecentData.getLastAccessedAt(), "" + favRecentData.getAccessCount(),
                    SyncState.SYNCED.toString(), placeData.getName(), placeData.getBrand(), placeData.getType(), "" + placeData.getFavoriteGroupId()});
        }
    }

    /**
     * Marks every row NEW and sets its UUID back to '-1', so the next sync treats all places as
     * never uploaded; touchPlace then keeps them NEW as well.
     */
    public static void resetAllStatus() {
        writableDatabase.execSQL("UPDATE USER_DATA set  DATA_STATUS=?1,  UUID=?2 ", new String[]{SyncState.NEW.toString(), "-1"});
    }

    /**
     * True when any favourite, recent, home or office row is not SYNCED, which includes NEW,
     * MODIFIED and DELETED rows still waiting to be sent.
     */
    public static boolean hasUnsynced() {
        Cursor cursor = readableDatabase.query("USER_DATA", null, "DATA_STATUS<>?1 AND (USER_TYPE=?2 OR USER_TYPE=?3 OR USER_TYPE=?4 OR USER_TYPE=?5)", new String[]{SyncState.SYNCED.toString(), PlaceType.FAVOURITES.toString(), PlaceType.RECENTS.toString(), PlaceType.HOME.toString(), PlaceType.OFFICE.toString()}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        if(count>0){
            return true;
        }
        return false;
    }
}
