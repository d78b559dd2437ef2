/*
 * Declares a read-only content provider for dictionary and search-suggestion URIs under AUTHORITY.
 * A static UriMatcher sorts incoming URIs into four codes; query checks the arguments for each
 * code, and getType maps each code to a MIME type. query returns null for every URI it accepts,
 * and insert, delete and update always throw UnsupportedOperationException.
 */
package navigation.ui;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public class DictionaryProvider extends ContentProvider {
    String logTag = "DictionaryProvider";

    /**
     * CONTENT_URI and the matcher read this value once, when the class loads. AUTHORITY is not
     * final, so assigning it later would change neither of them.
     */
    public static String AUTHORITY = "qi.mnav.ui.DictionaryProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/dictionary");


    /**
     * Match codes returned by uriMatcher; both query and getType switch on them.
     */
    private static final int SEARCH_WORDS = 0;
    private static final int GET_WORD = 1;
    private static final int SEARCH_SUGGEST = 2;
    private static final int REFRESH_SHORTCUT = 3;
    private static final UriMatcher uriMatcher;

    // Allocate and initialize the UriMatcher.
    static{
        // NO_MATCH is the code for URIs that fit no pattern, and both switches reject it with
        // IllegalArgumentException.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // to get definitions...
        uriMatcher.addURI(AUTHORITY, "dictionary", SEARCH_WORDS);
        // # matches one numeric path segment, so dictionary/42 gives GET_WORD, while
        // dictionary/abc matches nothing.
        uriMatcher.addURI(AUTHORITY, "dictionary/#", GET_WORD);

        // to get suggestions...
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY,
                SEARCH_SUGGEST);
        // Suggestion queries match both the bare suggest path and that path with one more segment
        // appended.
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*",SEARCH_SUGGEST);

        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT,
                REFRESH_SHORTCUT);
        // Shortcut refresh URIs likewise match with or without one trailing segment.
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT+ "/*",REFRESH_SHORTCUT);
    }

    @Override
    public boolean onCreate() {
        // There is nothing to open, so creation always succeeds.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        // Use the UriMatcher to see what kind of query we have
        switch (uriMatcher.match(uri)) {
            // Word searches and suggestions require selectionArgs, and without them the caller
            // gets IllegalArgumentException. Every accepted URI then reaches return null, so
            // callers must handle a null cursor.
            case SEARCH_WORDS:
                if (selectionArgs == null) {
                    throw  new IllegalArgumentException(
                            "selectionArgs must be provided for the Uri: " + uri);
                }
                break;
            case GET_WORD:
                break;
            case SEARCH_SUGGEST:
                if (selectionArgs == null) {
                    throw  new IllegalArgumentException(
                            "selectionArgs must be provided for the Uri: " + uri);
                }
                break;
            case REFRESH_SHORTCUT:
                String lastPathSegment = uri.getLastPathSegment();
                String[] cols = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                        SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case SEARCH_WORDS:
                // dir types describe a set of rows and item types a single row. The suggest types
                // are the MIME types the search framework uses for suggestions.
                return "vnd.android.cursor.dir/vnd.example.android.searchabledict";
            case GET_WORD:
                return "vnd.android.cursor.item/vnd.example.android.searchabledict";
            case SEARCH_SUGGEST:
                return "vnd.android.cursor.dir/vnd.android.search.suggest";
            case REFRESH_SHORTCUT:
                return "vnd.android.cursor.item/vnd.android.search.suggest";
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    /**
     * The provider cannot be written to: each of the three write methods throws
     * UnsupportedOperationException.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
