/*
 * Reads and writes the app's SharedPreferences values: the language-warning flag, the
 * send-input-picture flag, a running count of valid recognitions and an input mode. Most keys come
 * from string resources, so callers pass Resources; the input mode uses a literal key. Writes go
 * through apply(), which commits to memory at once and to disk asynchronously.
 */
package app.format;

import android.content.SharedPreferences;
import android.content.res.Resources;

import net.weltanex.pokeroddscamera.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferencesKt {

    public static final void setLanguageWarningShown( SharedPreferences preferences, Resources resources, boolean shown ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );
        Intrinsics.checkNotNullParameter( resources, "resources" );

        preferences.edit().putBoolean( resources.getString( R.string.display_language_warning_key ), shown ).apply();
    }
    
    public static final boolean isLanguageWarningShown( SharedPreferences preferences, Resources resources ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );
        Intrinsics.checkNotNullParameter( resources, "resources" );

        // Defaults to true, so the warning counts as shown until something explicitly stores
        // false.
        return preferences.getBoolean( resources.getString( R.string.display_language_warning_key ), true );
    }
    
    public static final void incrementValidRecognitionCount( SharedPreferences preferences, Resources resources ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );
        Intrinsics.checkNotNullParameter( resources, "resources" );

        String key = resources.getString( R.string.valid_recognition_count_key );
        
        Intrinsics.checkNotNullExpressionValue( key, "resources.getString(R.st\u2026id_recognition_count_key)" );

        // A missing key reads as 0, so the first increment stores 1.
        int count = preferences.getInt( key, 0 );
        
        preferences.edit().putInt( key, count + 1 ).apply();
    }

    public static final long getInputMode( SharedPreferences preferences ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );

        // The mode is stored as an int and widened to long on read; with no stored value it is 0.
        return preferences.getInt( "INPUT_MODE_KEY", 0 );
    }

    public static final void setInputMode( SharedPreferences preferences, long mode ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );

        // The cast keeps only the low 32 bits, so only modes in int range read back unchanged.
        preferences.edit().putInt( "INPUT_MODE_KEY", (int)mode ).apply();
    }

    public static final boolean isSendInputPicture( SharedPreferences preferences, Resources resources ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );
        Intrinsics.checkNotNullParameter( resources, "resources" );

        // Defaults to false, so pictures are not sent until the setting is enabled.
        return preferences.getBoolean( resources.getString( R.string.send_input_picture_key ), false );
    }

    public static final void setSendInputPicture( SharedPreferences preferences, Resources resources, boolean send ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );
        Intrinsics.checkNotNullParameter( resources, "resources" );

        preferences.edit().putBoolean( resources.getString( R.string.send_input_picture_key ), send ).apply();
    }

    public static final int getValidRecognitionCount( SharedPreferences preferences, Resources resources ) {
        Intrinsics.checkNotNullParameter( preferences, "<this>" );
        Intrinsics.checkNotNullParameter( resources, "resources" );

        // Uses the same key and default as incrementValidRecognitionCount, so this returns 0
        // before any increment.
        return preferences.getInt( resources.getString( R.string.valid_recognition_count_key ), 0 );
    }
}
