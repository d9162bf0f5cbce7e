package app.review;

import android.app.Activity;

import com.google.android.gms.common.a_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger2;

import n7.e_2;

import org.jetbrains.annotations.NotNull;

public abstract class ReviewPrompt {
    // Starts the in-app review flow only when asked to and Google Play services report success (0);
    // the callback receives whether the flow was launched.
    public static void requestReview(@NotNull Activity parentActivity, boolean shouldBeDisplayed, @NotNull Function1<? super Boolean, Unit> onSuggestionRequestFinished) {
        if (shouldBeDisplayed && a_2.n().g(parentActivity) == 0) {
            b_2 manager = com.google.android.play.core.review.c_2.a(parentActivity);
            e_2 requestReviewFlow = manager.b();
            requestReviewFlow.a(task -> onReviewInfoReceived(manager, parentActivity, onSuggestionRequestFinished, task));
        } else {
            // Skipping the prompt still calls back with false, so callers always get an answer on
            // this path.
            onSuggestionRequestFinished.invoke(false);
        }
    }

    /**
     * On failure the error is logged and false is passed on. Each path in this class ends by
     * invoking the callback.
     */
    private static void onReviewInfoReceived(b_2 manager, Activity parentActivity, Function1<? super Boolean, Unit> onSuggestionRequestFinished, e_2 task) {
        if (task.g()) {
            Object reviewInfo = task.e();
            e_2 flow = manager.a(parentActivity, (ReviewInfo) reviewInfo);
            flow.a(it -> onReviewFlowFinished(onSuggestionRequestFinished, it));
        } else {
            Logger2.Companion.logError(task.d());
            onSuggestionRequestFinished.invoke(false);
        }
    }

    /**
     * The callback gets true for any finished flow. The value of it is not examined, so true does
     * not mean a review was left.
     */
    private static void onReviewFlowFinished(Function1<? super Boolean, Unit> onSuggestionRequestFinished, e_2 it) {
        onSuggestionRequestFinished.invoke(true);
    }
}
