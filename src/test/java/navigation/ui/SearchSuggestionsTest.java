/*
 * Checks that the search screen's manifest entry carries searchable metadata and that the
 * dictionary suggestion provider answers only its suggestion path. A suggestion URI gives the
 * search-suggest MIME type and a null cursor, and any other path makes the provider throw
 * IllegalArgumentException.
 */
package navigation.ui;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.search.fragments.SearchMainActivity;

import static org.junit.Assert.*;

/** Job 10d: the place search's suggestion provider, named by the search screen's searchable configuration. */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionsTest {

    @Test
    public void searchScreenNamesTheProviderWhichKnowsOnlyItsOwnUris() throws Exception {
        ActivityInfo search = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), SearchMainActivity.class), PackageManager.GET_META_DATA);
        // getInt returns 0 when the key is absent, so a non-zero value means a searchable resource
        // is attached.
        assertTrue(search.metaData.getInt("android.app.searchable") != 0);

        // Registers the provider under its authority so that the resolver's calls reach it.
        Robolectric.setupContentProvider(DictionaryProvider.class, DictionaryProvider.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri suggest = Uri.parse("content://" + DictionaryProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/lum");
        assertEquals("vnd.android.cursor.dir/vnd.android.search.suggest", resolver.getType(suggest));
        // no word list behind it: no suggestions
        assertNull(resolver.query(suggest, null, " ?", new String[] {"lum"}, null));
        // fail() runs only if the query returns instead of throwing.
        try {
            resolver.query(Uri.parse("content://" + DictionaryProvider.AUTHORITY + "/other"), null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
