/*
 * Minimal contract for a releasable resource that reports whether it has been released.
 */
package app.disposable;

public interface Disposable {
    void dispose();
    boolean isDisposed();
}
