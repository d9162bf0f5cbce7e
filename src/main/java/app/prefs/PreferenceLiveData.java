/*
 * LiveData that mirrors one SharedPreferences key while it has active observers. On activation it
 * reads the current value first, then registers a change listener; on deactivation it unregisters
 * it. Subclasses decide how the key is read through readValue, and the listener ignores changes to
 * other keys.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceLiveData extends LiveData {
    private final SharedPreferences preferences;
    private final Object defaultValue;
    private final String prefKey;
    /**
     * Created once and held in a field so the same listener instance is registered and later
     * unregistered, and stays referenced while registered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (sharedPreferences, key) -> onPreferenceChanged(this, sharedPreferences, key);

    public PreferenceLiveData(SharedPreferences sharedPrefs, String key, Object defaultValue) {
        super();
        this.preferences = sharedPrefs;
        this.prefKey = key;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Read before registering because changes made while inactive were not heard, so each
        // activation refreshes the value.
        this.setValue(this.readValue(this.prefKey, this.defaultValue));
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    protected void onInactive() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        super.onInactive();
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public abstract Object readValue(String key, Object defaultValue);

    private static final void onPreferenceChanged(PreferenceLiveData liveData, SharedPreferences sharedPreferences, String key) {
        // The listener fires for every key in the preferences file; only this object's key
        // triggers a re-read.
        if (Intrinsics.areEqual(key, liveData.prefKey)) {
            liveData.setValue(liveData.readValue(key, liveData.defaultValue));
        }

    }
}
