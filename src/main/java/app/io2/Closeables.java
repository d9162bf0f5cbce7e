/*
 * Closes a resource at the end of a block, given whatever the block threw. With no earlier error a
 * close failure propagates; with one, the close failure is attached to it as suppressed and not
 * thrown.
 */
package app.io2;

import kotlin.ExceptionsKt;

public abstract class Closeables {
    public static final void closeWith(AutoCloseable closeable, Throwable thrown) {
        try {
            // A null resource is a no-op.
            if (closeable != null) {
                if (thrown == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(thrown, closeException);
                    }

                }
            }
        } catch (Throwable error) {
            // Anything escaping, including checked exceptions from close, is rethrown unchanged
            // without a throws clause.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
