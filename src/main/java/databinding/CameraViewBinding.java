/*
 * Declares the typed handle for the camera screen layout as a data-binding class. Eleven final
 * fields hold the views of the inflated hierarchy, and the protected constructor forwards the
 * binding component, root view and local field count to ViewDataBinding. CameraViewBindingImpl
 * finds the views and passes them in, and callers then read them straight from the fields.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.weltanex.pokeroddscamera.presentation.ui.widget.BoardView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CameraHandImprovementsView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CaptureButtonView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.PokerGameView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.RecognizedCardsView;

public abstract class CameraViewBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and never reassigned, so it stays tied to the
     * view that existed when the binding was built. CameraViewBindingImpl fills these fields from
     * a bindings array indexed by view ID.
     */
    public final BoardView board;
    public final CameraHandImprovementsView cameraHandImprovements;
    public final CaptureButtonView captureButton;
    public final AppCompatImageView captureView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView hands;
    public final AppCompatTextView noRecognition;
    public final PreviewView objectDetectionTextureView;
    public final RecognizedCardsView recognizedCards;
    public final PokerGameView pokerGameView;
    public final CircularProgressIndicator waitingIndicator;

    protected CameraViewBinding(Object bindingComponent, View root_, int localFieldCount,
          BoardView board, CameraHandImprovementsView cameraHandImprovements,
          CaptureButtonView captureButton, AppCompatImageView captureView,
          ConstraintLayout rootLayout, RecyclerView hands, AppCompatTextView noRecognition,
          PreviewView objectDetectionTextureView, RecognizedCardsView recognizedCards,
          PokerGameView pokerGameView, CircularProgressIndicator waitingIndicator) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track, and the
        // subclass passes 0. The view arguments are stored without null checks, so passing null
        // leaves that field null.
        super(bindingComponent, root_, localFieldCount);
        this.board = board;
        this.cameraHandImprovements = cameraHandImprovements;
        this.captureButton = captureButton;
        this.captureView = captureView;
        this.rootLayout = rootLayout;
        this.hands = hands;
        this.noRecognition = noRecognition;
        this.objectDetectionTextureView = objectDetectionTextureView;
        this.recognizedCards = recognizedCards;
        this.pokerGameView = pokerGameView;
        this.waitingIndicator = waitingIndicator;
    }
}
