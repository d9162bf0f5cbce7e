/*
 * Resolves RxJava Schedulers through optional replacement functions. initScheduler builds a
 * Scheduler from a Callable, either by calling it or by handing the Callable to schedulerHook.
 * onScheduler passes an existing Scheduler through applyHook, or returns it unchanged when no hook
 * is set. Each method reads its volatile hook once into a local, so a concurrent change cannot
 * swap the hook between the null check and its use.
 */
package app.scheduling;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

public abstract class SchedulerHooks {

    private static volatile Function schedulerHook;

    private static volatile Function applyHook;

    static Object applyFunction(Function operator, Object value) {
        try {
            return operator.apply(value);
        } catch (Throwable t) {
            // Exceptions.propagate rethrows RuntimeExceptions and Errors as they are and wraps
            // checked exceptions in a RuntimeException.
            throw Exceptions.propagate(t);
        }
    }

    static Scheduler applyCallableHook(Function operator, Callable callable) {
        Object scheduler = applyFunction(operator, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return (Scheduler) scheduler;
    }

    static Scheduler callDefault(Callable callable) {
        try {
            Object scheduler = callable.call();
            if (scheduler == null) {
                // This NullPointerException is caught just below, but propagate rethrows it
                // unchanged, so callers still receive it.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return (Scheduler) scheduler;
        } catch (Throwable exc) {
            throw Exceptions.propagate(exc);
        }
    }

    public static Scheduler initScheduler(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function hook = schedulerHook;
        if (hook == null) {
            return callDefault(callable);
        } else {
            return applyCallableHook(hook, callable);
        }
    }

    public static Scheduler onScheduler(Scheduler defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function hook = applyHook;
        if (hook == null) {
            return defaultScheduler;
        }
        return (Scheduler) applyFunction(hook, defaultScheduler);
    }
}
