package app.inject;

/**
 * An interface for all {@link androidx.fragment.app.Fragment}s that are injected when they are created.
 */
public interface Injectable {
    /**
     * Called from onFragmentCreated each time the fragment is created, including after recreation.
     */
    void inject();
}
