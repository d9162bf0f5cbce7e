/*
 * Chooses Kotlin's default platform Random. It returns a ThreadLocalRandomSource when the Android
 * SDK level, read once by reflection, is 34 or higher or cannot be determined; otherwise it
 * returns what the JDK7 base implementation supplies.
 */
package app.platform;

import app.random.ThreadLocalRandomSource;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;

/**
 * Factory for {@link Random} that picks the implementation by the Android SDK version.
 */
public class ApiAwareFactory extends JDK7PlatformImplementations {
    private final boolean isSdkAtLeast(int sdkVersion) {
        Integer sdkInt = SdkInt.sdkInt;
        // A null level, as on a plain JVM where the class lookup fails, counts as meeting any
        // version.
        return sdkInt == null || sdkInt >= sdkVersion;
    }

    @Override
    public Random defaultPlatformRandom() {
        Random result;
        if (isSdkAtLeast(34)) {
            result = new ThreadLocalRandomSource();
        } else {
            result = super.defaultPlatformRandom();
        }
        return result;
    }

    private static final class SdkInt {
        public static final SdkInt instance = new SdkInt();

        /* Build.VERSION.SDK_INT read via reflection; null when unavailable or not positive. */
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                // Reflection keeps this class loadable where android.os.Build is absent, and any
                // Throwable from the lookup yields null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            } catch (Throwable throwable) {
                version = null;
            }
            sdkInt = (version != null && version > 0)? version: null;
        }
    }
}
