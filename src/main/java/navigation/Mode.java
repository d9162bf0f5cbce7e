/*
 * Input modes, each with a fixed id that NavigationItems saves to preferences.
 */
package navigation;

public enum Mode {
    CAMERA(0L),
    MANUAL_INPUT(1L);

    private final long id;

    public final long getId() {
        return this.id;
    }

    Mode(long id) {
        this.id = id;
    }
}
