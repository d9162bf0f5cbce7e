/*
 * Disposable that keeps a Runnable as its stored value and runs it in onDispose; runAction is the
 * step a subclass can override.
 */
package app.disposable;

final class RunnableDisposable extends AbstractDisposable {
    RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    protected void onDispose(Object value) {
        // The cast holds because the only constructor takes a Runnable.
        runAction((Runnable) value);
    }

    protected void runAction(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
