package app.common;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries a job's result to the screen that started it: sent from any thread, it reaches the
 * observer on the main thread while the observer's lifecycle owner is started.
 */
public final class ResultChannel extends MutableLiveData<Object> {

    public final void send(Object result) {
        postValue(result);
    }
}
