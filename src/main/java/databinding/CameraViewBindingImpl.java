/*
 * Supplies the concrete camera screen binding. A static table maps each child view ID to a slot in
 * the array that mapBindings fills from the root, and the private constructor casts each slot into
 * its field. A single dirty-flag word records whether a rebind is pending. With no variables or
 * observable fields declared, executeBindings only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.weltanex.pokeroddscamera.R;

public class CameraViewBindingImpl extends CameraViewBinding  {

  // View IDs mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is absent because mapBindings stores the root view there, and it becomes rootLayout.
    // The resultView ID fills slot 3, which the constructor casts to PokerGameView.
    sViewsWithIds.put(R.id.object_detection_texture_view, 1);
    sViewsWithIds.put(R.id.capture_view, 2);
    sViewsWithIds.put(R.id.resultView, 3);
    sViewsWithIds.put(R.id.recognized_cards, 4);
    sViewsWithIds.put(R.id.no_recognition, 5);
    sViewsWithIds.put(R.id.waiting_indicator, 6);
    sViewsWithIds.put(R.id.capture_button, 7);
    sViewsWithIds.put(R.id.hands, 8);
    sViewsWithIds.put(R.id.board, 9);
    sViewsWithIds.put(R.id.camera_hand_improvements, 10);
  }

  /**
   * Starts at -1L, every bit set, so the binding counts as dirty from the moment it exists. Every
   * read and write holds the instance lock.
   */
  private long dirtyFlags = -1L;

  public CameraViewBindingImpl(androidx.databinding.DataBindingComponent
      bindingComponent, View root) {
    // 11 is the array length: the root plus the ten IDs in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private CameraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.weltanex.pokeroddscamera.presentation.ui.widget.BoardView) bindings[9]
        , (net.weltanex.pokeroddscamera.presentation.ui.widget.CameraHandImprovementsView) bindings[10]
        , (net.weltanex.pokeroddscamera.presentation.ui.widget.CaptureButtonView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (net.weltanex.pokeroddscamera.presentation.ui.widget.RecognizedCardsView) bindings[4]
        , (net.weltanex.pokeroddscamera.presentation.ui.widget.PokerGameView) bindings[3]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first pending-binding pass runs
    // executeBindings, which resets the flag to 0.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // requestRebind is called after the synchronized block ends, so the rebind is never scheduled
    // while the lock is held.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound.
    return false;
  }

}
