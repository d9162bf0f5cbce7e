/*
 * Binds the fragment_privacy_policy layout, a RelativeLayout root holding a WebView and a
 * ProgressBar. inflate builds the tree, attaches it to parent only when asked, and passes it to
 * bind. bind requires both views and otherwise throws with the missing view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewLoading;

  private FragmentPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webView, @NonNull ProgressBar webViewLoading) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewLoading = webViewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      // Looked up first, so if both views are absent only web_view is reported.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_loading;
      ProgressBar webViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, webView, webViewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
