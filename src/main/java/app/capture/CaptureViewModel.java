/*
 * Publishes the current capture step through a MutableLiveData that starts as Initializing, and records
 * analytics and a recognition trace as the steps arrive. An InProgress step opens a trace, tagged
 * with the bitmap resolution. GameState, BoardError and Error steps close that trace with a
 * success flag and a card count. captureFrame and uploadCurrentPicture hand work to use cases,
 * passing ViewModelKt.getViewModelScope(this) and a callback: captureFrame's callback forwards the result into a channel
 * it returns, and the upload's callback discards it.
 */
package app.capture;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.common.ResultChannel;
import app.format.PreferencesKt;
import app.sharing.CapturedImage;
import app.sharing.ImageShareUseCase;
import app.sharing.InputPictureUploader;
import app.sharing.TableViews;
import app.tracking.CardRecognitionTracker;
import app.tracking.OddsTracker;
import geometry.BoundingBox;
import detection.PreparedImage;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureViewModel extends AndroidViewModel {
    private final Resources resources;

    private final ImageShareUseCase generateSharingResources;

    private final InputPictureUploader uploadInputPicture;

    private final OddsTracker trackingManager;

    private final SharedPreferences sharedPreferences;

    private final CardRecognitionTracker remoteTracingManager;

    /**
     * Set only by an InProgress step and never cleared, so it keeps the last id until the next
     * InProgress replaces it.
     */
    private Integer traceId;

    /**
     * Holds the latest step; only onStep replaces it.
     */
    private MutableLiveData state;

    private BoundingBox visibleArea;

    public CaptureViewModel(Application app,
                            Resources resources,
                            ImageShareUseCase generateSharingResourcesUseCase,
                            InputPictureUploader uploadInputPictureUse,
                            OddsTracker trackingManager,
                            SharedPreferences sharedPreferences,
                            CardRecognitionTracker remoteTracingManager) {
        super(app);

        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(generateSharingResourcesUseCase, "generateSharingResourcesUseCase");
        Intrinsics.checkNotNullParameter(uploadInputPictureUse, "uploadInputPictureUse");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(remoteTracingManager, "remoteTracingManager");

        this.resources = resources;
        this.generateSharingResources = generateSharingResourcesUseCase;
        this.uploadInputPicture = uploadInputPictureUse;
        this.trackingManager = trackingManager;
        this.sharedPreferences = sharedPreferences;
        this.remoteTracingManager = remoteTracingManager;
        this.state = new MutableLiveData(new CaptureState.Initializing());
    }

    /**
     * Yields the current step only when it implements InputHolder, that is BoardError,
     * CardsDetected or GameState; during InProgress or Error it yields null.
     */
    private InputHolder currentStepResult() {
        Object state = this.state.getValue();
        return (state instanceof InputHolder) ? (InputHolder) state : null;
    }

    public final MutableLiveData getState() {
        return this.state;
    }

    /**
     * If there is no holder step, no image or no source bitmap, nothing is uploaded. The upload's
     * outcome goes to NoOpResourceHandler.
     */
    public final void uploadCurrentPicture() {
        InputHolder inputHolder = this.currentStepResult();
        PreparedImage pic = inputHolder != null ? inputHolder.getInput() : null;
        Bitmap input = pic != null ? pic.getSourceBitmap() : null;
        if (input != null) {
            this.uploadInputPicture.execute(new CapturedImage(input), ViewModelKt.getViewModelScope(this), NoOpResourceHandler.INSTANCE);
        }
    }

    public final void setVisibleArea(BoundingBox visibleArea) {
        this.visibleArea = visibleArea;
    }

    /**
     * Returns the channel at once; the result arrives later, when the use case calls
     * ResourceForwarder, which sends it into this same channel.
     */
    public final ResultChannel captureFrame(View cameraTextureView, View hands, View board) {
        Intrinsics.checkNotNullParameter(cameraTextureView, "cameraTextureView");
        Intrinsics.checkNotNullParameter(hands, "hands");
        Intrinsics.checkNotNullParameter(board, "board");

        ResultChannel channel = new ResultChannel();
        this.generateSharingResources.execute(new TableViews(cameraTextureView, hands, board),
                                        ViewModelKt.getViewModelScope(this),
                             new ResourceForwarder(channel));
        return channel;
    }

    public final void onStep(CaptureState step) {
        Intrinsics.checkNotNullParameter(step, "step");

        // The step is published before the tracking branches, so observers see it even when a
        // branch returns early.
        this.state.postValue(step);

        if (step instanceof CaptureState.InProgress) {
            Bitmap inputBitmap = ((CaptureState.InProgress) step).getInputBitmap();
            // A bitmap 1080 wide and 1920 high gives "1080x1920".
            String resolution = inputBitmap.getWidth() + "x" + inputBitmap.getHeight();

            this.traceId = this.remoteTracingManager.startRecognition(resolution);
            return;

        } else if (step instanceof CaptureState.GameState) {
            // Only GameState increments the valid recognition count.
            PreferencesKt.incrementValidRecognitionCount(this.sharedPreferences, this.resources);

            // With 3 board cards and 2 hands, the count is 3 + 4 = 7.
            int count = ((CaptureState.GameState) step).getCardCount();
            this.trackingManager.trackCameraRecognition(true, count);

            // The analytics call above still runs when no trace exists; only the trace finish is
            // skipped.
            if (this.traceId == null) {
                return;
            }
            this.remoteTracingManager.finishRecognition(this.traceId.intValue(), true, count);

        } else if (step instanceof CaptureState.BoardError) {
            // A board failure still reports the number of cards that were located.
            int count = ((CaptureState.BoardError) step).getLocatedCards().size();
            this.trackingManager.trackCameraRecognition(false, count);

            if (this.traceId == null) {
                return;
            }
            this.remoteTracingManager.finishRecognition(this.traceId.intValue(), false, count);

        } else if (step instanceof CaptureState.Error && this.traceId != null) {
            this.remoteTracingManager.finishRecognition(this.traceId.intValue(), false, 0);
        }
    }
}
