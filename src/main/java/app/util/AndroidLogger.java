/*
 * Writes the message to the Android log at the given priority and, when a throwable is given, its
 * stack trace as a second entry under the same tag.
 */
package app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger implements Logger2 {
    AndroidLogger() {
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.println(priority, tag, msg);
        if (throwable != null) {
            Log.println(priority, tag, Log.getStackTraceString(throwable));
        }
    }
}
