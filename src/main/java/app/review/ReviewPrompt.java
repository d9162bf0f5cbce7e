/*
 * Asks Google Play for review details and, once they arrive, launches the in-app review flow,
 * reporting back through one callback. Control passes from requestReview to onReviewInfoReceived
 * to onReviewFlowFinished. Each step is attached as a completion listener on the previous Task, so
 * the caller is answered asynchronously except when the guard fails.
 */
package app.review;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger2;

import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

public abstract class ReviewPrompt {
    // Starts the in-app review flow only when asked to and Google Play services report SUCCESS;
    // the callback receives whether the flow was launched.
    public static void requestReview(@NotNull Activity parentActivity, boolean shouldBeDisplayed, @NotNull Function1<? super Boolean, Unit> onSuggestionRequestFinished) {
        if (shouldBeDisplayed && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(parentActivity) == ConnectionResult.SUCCESS) {
            ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(parentActivity);
            Task requestReviewFlow = manager.requestReviewFlow();
            // The listener runs on completion whether the request succeeded or failed; manager and
            // activity are captured so the next step reuses them.
            requestReviewFlow.addOnCompleteListener(task -> onReviewInfoReceived(manager, parentActivity, onSuggestionRequestFinished, task));
        } else {
            onSuggestionRequestFinished.invoke(false);
        }
    }

    private static void onReviewInfoReceived(ReviewManager manager, Activity parentActivity, Function1<? super Boolean, Unit> onSuggestionRequestFinished, Task task) {
        if (task.isSuccessful()) {
            Object reviewInfo = task.getResult();
            // On success the task result is the ReviewInfo that launchReviewFlow needs, hence the
            // cast.
            Task flow = manager.launchReviewFlow(parentActivity, (ReviewInfo) reviewInfo);
            flow.addOnCompleteListener(it -> onReviewFlowFinished(onSuggestionRequestFinished, it));
        } else {
            // A failed request is logged and reported as false, so each path answers the callback.
            Logger2.Companion.logError(task.getException());
            onSuggestionRequestFinished.invoke(false);
        }
    }

    private static void onReviewFlowFinished(Function1<? super Boolean, Unit> onSuggestionRequestFinished, Task it) {
        // The finished flow task is not inspected, so true is reported whatever its outcome.
        onSuggestionRequestFinished.invoke(true);
    }
}
