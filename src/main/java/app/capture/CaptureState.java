/*
 * Models each step of the capture flow as a subclass that passes a name to the base constructor.
 * BoardError, CardsDetected and GameState implement InputHolder and carry the PreparedImage that
 * CaptureViewModel may upload. InProgress carries the raw bitmap whose size tags the recognition
 * trace. Error carries a recoverable flag, an optional message resource and a cause.
 * CaptureInProgress is a single shared instance; the other steps are created fresh each time.
 */
package app.capture;

import android.graphics.Bitmap;

import java.util.List;

import detection.CardDetectionResult;
import detection.PreparedImage;
import net.weltanex.pokeroddscamera.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Steps of the camera capture flow, each carrying a name for debugging.
public abstract class CaptureState {

    /**
     * Set once from the subclass constructor.
     */
    private final String name;

    public static final class Waiting extends CaptureState {
        private final boolean retryable;
        public Waiting(boolean retryable) {
            super("WAITING", null);
            this.retryable = retryable;
        }

        /**
         * When bit 1 of the mask is set, retryable is ignored and false is used: a mask of 1 with
         * retryable true still gives false.
         */
        public Waiting(boolean retryable, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? false : retryable);
        }
    }

    public static final class Initializing extends CaptureState {
        public Initializing() {
            super("INITIALIZING", null);
        }
    }

    public static final class CaptureInProgress extends CaptureState {
        /**
         * The only instance, since the constructor is private.
         */
        public static final CaptureInProgress INSTANCE = new CaptureInProgress();

        private CaptureInProgress() {
            super("CAPTURE_IN_PROGRESS", null);
        }
    }

    // The device is currently analyzing an input picture.
    public static final class InProgress extends CaptureState {
        private final Bitmap inputBitmap;

        /**
         * CaptureViewModel.onStep reads this bitmap's width and height to build the resolution
         * string.
         */
        public InProgress(Bitmap inputBitmap) {
            super("IN_PROGRESS", null);
            Intrinsics.checkNotNullParameter(inputBitmap, "inputBitmap");
            this.inputBitmap = inputBitmap;
        }

        public final Bitmap getInputBitmap() {
            return inputBitmap;
        }
    }

    public static final class BoardError extends CaptureState implements InputHolder {
        private final PreparedImage input;
        /**
         * CaptureViewModel reports the size of this list as the card count of a failed
         * recognition.
         */
        private final List locatedCards;

        public BoardError(PreparedImage input, List locatedCards) {
            super("BOARD_ERRO", null);
            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(locatedCards, "locatedCards");
            this.input = input;
            this.locatedCards = locatedCards;
        }

        @Override
        public PreparedImage getInput() {
            return input;
        }

        public final List getLocatedCards() {
            return locatedCards;
        }
    }

    public static final class Error extends CaptureState {
        private final boolean recoverable;
        private final Integer messageResId;
        private final Exception cause;

        public Error(boolean recoverable, Integer messageResId, Exception cause) {
            super("ERROR", null);
            this.recoverable = recoverable;
            this.messageResId = messageResId;
            this.cause = cause;
        }

        /**
         * Mask bit 2 replaces messageResId with R.string.internal_error, and bit 4 replaces cause
         * with null; recoverable is always taken as given. A mask of 6 gives internal_error and a
         * null cause.
         */
        public Error(boolean recoverable, Integer messageResId, Exception cause, int defaultsMask, DefaultConstructorMarker marker) {
            this(recoverable,
                    (defaultsMask & 2) != 0 ?
                    Integer.valueOf(R.string.internal_error) :
                    messageResId,
                    (defaultsMask & 4) != 0 ?
                    null :
                    cause);
        }
    }

    public static final class CardsDetected extends CaptureState implements InputHolder {
        private final PreparedImage input;
        private final List locatedCards;
        private final CardDetectionResult result;

        /**
         * The arguments come in the order input, result, locatedCards.
         */
        public CardsDetected(PreparedImage input, CardDetectionResult result, List locatedCards) {
            super("CARDS", null);
            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(locatedCards, "locatedCards");
            this.input = input;
            this.result = result;
            this.locatedCards = locatedCards;
        }

        @Override
        public PreparedImage getInput() {
            return input;
        }

        public final List getLocatedCards() {
            return locatedCards;
        }

        public final CardDetectionResult getResult() {
            return result;
        }
    }

    public static final class GameState extends CaptureState implements InputHolder {
        private final PreparedImage input;
        private final List handOdds;
        private final List boardCards;

        public GameState(PreparedImage input, List handOdds, List boardCards) {
            super("GAME", null);

            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(handOdds, "handOdds");
            Intrinsics.checkNotNullParameter(boardCards, "boardCards");

            this.input = input;
            this.handOdds = handOdds;
            this.boardCards = boardCards;
        }

        @Override
        public PreparedImage getInput() {
            return input;
        }

        public final List getBoardCards() {
            return boardCards;
        }

        // Board cards plus two cards per hand.
        public final int getCardCount() {
            // With 5 board cards and 3 hands this gives 5 + 6 = 11; two empty lists give 0.
            return boardCards.size() + (handOdds.size() * 2);
        }

        public final List getHandOdds() {
            return handOdds;
        }
    }

    /**
     * Only the marker constructor below calls this one.
     */
    private CaptureState(String name) {
        this.name = name;
    }

    /**
     * Every step in this file calls this constructor with a null marker, which is then ignored.
     */
    public CaptureState(String name, DefaultConstructorMarker marker) {
        this(name);
    }
}
