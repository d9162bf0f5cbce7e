package di;

import injector.Injector;

/**
 * Declares no members; Injector supplies the behaviour.
 */
public interface CameraComponent extends Injector {

    interface Builder extends Injector.Factory {
    }
}
