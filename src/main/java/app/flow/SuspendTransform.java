package app.flow;

/**
 * Single-method callback that takes a value and a continuation and returns an untyped result.
 */
public interface SuspendTransform {

    Object apply(Object t, la.d_2 continuation);
}
