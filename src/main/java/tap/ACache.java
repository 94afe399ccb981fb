/*
 * Wraps the private preferences file "ACache" as a string store; each get call builds a new
 * wrapper over the same file, and put and clear save asynchronously through apply.
 */
package tap;

import android.content.Context;
import android.content.SharedPreferences;

/** Small key-value cache kept in the app's preferences, so that it outlives a restart. */
public class ACache {
    private SharedPreferences mPrefs;

    private ACache(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static ACache get(Context context) {
        return new ACache(context.getSharedPreferences("ACache", Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getAsString(String key) {
        // A key that was never put gives null.
        return mPrefs.getString(key, null);
    }

    public void clear() {
        mPrefs.edit().clear().apply();
    }
}
