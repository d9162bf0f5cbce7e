/*
 * Gets the device's default Vibrator and plays a timing pattern on it, using the newer platform
 * APIs where the API level allows and the deprecated ones otherwise.
 */
package app.format;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class VibratorKt {

    public static final void vibrate( Vibrator vibrator, long[] pattern ) {
        Intrinsics.checkNotNullParameter( vibrator, "<this>" );
        Intrinsics.checkNotNullParameter( pattern, "pattern" );

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {

            // A repeat index of -1 plays the pattern once; the pattern alternates wait and vibrate
            // durations in milliseconds, starting with a wait.
            vibrator.vibrate( VibrationEffect.createWaveform( pattern, -1 ) );

        } else {
        //noinspection deprecation
            vibrator.vibrate( pattern, -1 );
        }
    }

    public static final Vibrator getVibrator( Context context ) {
        Intrinsics.checkNotNullParameter( context, "context" );

        // From Android S the vibrator is reached through VibratorManager, and earlier releases
        // return the Vibrator directly.
        Object vibrator = context.getSystemService( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Context.VIBRATOR_MANAGER_SERVICE : Context.VIBRATOR_SERVICE );

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && vibrator instanceof VibratorManager ) {

            return ( (VibratorManager) vibrator ).getDefaultVibrator();
        }

        if( vibrator instanceof Vibrator ) {

            return (Vibrator) vibrator;
        }

        // Reached when the service is unavailable or of an unexpected type, so callers must handle
        // null.
        return null;
    }
}
