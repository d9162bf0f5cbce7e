package app.sharing;

import android.view.View;

/**
 * Holds the camera preview view together with the hands view and the board view.
 */
public final class TableViews {
    private final View cameraTextureView;
    private final View hands;
    private final View board;

    /**
     * Each view is passed to Intrinsics.checkNotNullParameter under its parameter name before any
     * field is set. The fields are final and have no setters.
     */
    public TableViews(View cameraTextureView, View hands, View board) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraTextureView, "cameraTextureView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hands, "hands");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(board, "board");
        this.cameraTextureView = cameraTextureView;
        this.hands = hands;
        this.board = board;
    }

    public final View getCameraTextureView() {
        return cameraTextureView;
    }

    public final View getHands() {
        return hands;
    }

    public final View getBoard() {
        return board;
    }
}
