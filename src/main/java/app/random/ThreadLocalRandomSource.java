/*
 * Backs Kotlin's platform random with the calling thread's ThreadLocalRandom, fetched anew on
 * every call rather than kept in a field.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {

    @Override
    public int nextInt(int origin, int bound) {
        // Origin is inclusive and bound exclusive, so nextInt(1, 7) yields 1 to 6.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");

        return random;
    }
}
