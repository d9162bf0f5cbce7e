/*
 * Preference live data that reads its key as a boolean, yielding the stored flag or the
 * constructor's default.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class BooleanPreference extends PreferenceLiveData {
    public BooleanPreference(SharedPreferences sharedPrefs, String key, boolean defaultValue) {
        super(sharedPrefs, key, defaultValue);
    }

    @Override
    public Object readValue(String key, Object defaultValue) {
        // The base class keeps the default as Object; the cast and unboxing succeed because the
        // constructor only takes a primitive boolean.
        return this.getBoolean(key, (Boolean)defaultValue);
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return this.getPreferences().getBoolean(key, defaultValue);
    }
}
