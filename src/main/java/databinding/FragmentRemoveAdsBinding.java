/*
 * Binds the fragment_remove_ads layout, whose root is a LinearLayoutCompat holding a loading
 * container, a loading failure text, three message texts, a ContentLoadingProgressBar and a
 * RecyclerView. inflate creates the tree detached, attaches it only on request, and then calls
 * bind. bind finds the seven views in a fixed order and either builds the binding or throws naming
 * the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class FragmentRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up as a RelativeLayout, so the view with this id must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final AppCompatTextView loadingFailure;

  @NonNull
  public final AppCompatTextView message1;

  @NonNull
  public final AppCompatTextView message2;

  @NonNull
  public final AppCompatTextView message3;

  /**
   * Declared as ContentLoadingProgressBar rather than a plain ProgressBar, so the layout must use
   * that class under progress_bar.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * bind sets no adapter or layout manager on it; only the reference is stored.
   */
  @NonNull
  public final RecyclerView skus;

  private FragmentRemoveAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout loadingContainer, @NonNull AppCompatTextView loadingFailure,
      @NonNull AppCompatTextView message1, @NonNull AppCompatTextView message2,
      @NonNull AppCompatTextView message3, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView skus) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingFailure = loadingFailure;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.progressBar = progressBar;
    this.skus = skus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new tree detached while still taking layout params from parent;
    // the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveAdsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, kept outside the labelled block so the error path can read it
    // after a break.
    int id;
    missingId: {
      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_failure;
      AppCompatTextView loadingFailure = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailure == null) {
        break missingId;
      }

      id = R.id.message_1;
      AppCompatTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      AppCompatTextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_3;
      AppCompatTextView message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skus;
      RecyclerView skus = ViewBindings.findChildViewById(rootView, id);
      if (skus == null) {
        break missingId;
      }

      // Every child lookup has succeeded here; the root cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new FragmentRemoveAdsBinding((LinearLayoutCompat) rootView, loadingContainer,
          loadingFailure, message1, message2, message3, progressBar, skus);
    }
    // For example, if message_2 and skus were both missing, the lookups stop at message_2, so the
    // message names only package:id/message_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
