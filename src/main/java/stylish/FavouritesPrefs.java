/*
 * Returns the distinct strings stored under the favourites key of a static SharedPreferences that
 * callers must assign first.
 */
package stylish;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

public class FavouritesPrefs {

    public static SharedPreferences preferences;

    public FavouritesPrefs() {
    }

    public static ArrayList<String> getFavourites() {
        return new ArrayList(new HashSet(preferences.getStringSet("favourites", new HashSet())));
    }
}
