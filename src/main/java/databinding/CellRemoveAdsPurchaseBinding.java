/*
 * Binds the cell_remove_ads_purchase layout, whose root is a CardView holding an image view, two
 * text views and an included button. bind finds the included button's root view by id and wraps it
 * in a nested SingleButtonBinding before finding the other three views. Callers therefore reach
 * the button through inAppPurchaseButton as a binding rather than as a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class CellRemoveAdsPurchaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final SingleButtonBinding inAppPurchaseButton;

  @NonNull
  public final AppCompatImageView noAds;

  @NonNull
  public final AppCompatTextView skuSubTitle;

  @NonNull
  public final AppCompatTextView skuTitle;

  private CellRemoveAdsPurchaseBinding(@NonNull CardView rootView,
      @NonNull SingleButtonBinding inAppPurchaseButton, @NonNull AppCompatImageView noAds,
      @NonNull AppCompatTextView skuSubTitle, @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.inAppPurchaseButton = inAppPurchaseButton;
    this.noAds = noAds;
    this.skuSubTitle = skuSubTitle;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRemoveAdsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_remove_ads_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRemoveAdsPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_app_purchase_button;
      // Typed as plain View because only the nested bind call below needs it, and it is not
      // stored.
      View inAppPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppPurchaseButton == null) {
        break missingId;
      }
      // Runs right after the null check, so a failure inside the nested bind surfaces before
      // no_ads and the later views are looked up.
      SingleButtonBinding binding_inAppPurchaseButton = SingleButtonBinding.bind(inAppPurchaseButton);

      id = R.id.no_ads;
      AppCompatImageView noAds = ViewBindings.findChildViewById(rootView, id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.sku_sub_title;
      AppCompatTextView skuSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuSubTitle == null) {
        break missingId;
      }

      id = R.id.sku_title;
      AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, and the nested binding is passed in
      // place of the raw button view.
      return new CellRemoveAdsPurchaseBinding((CardView) rootView, binding_inAppPurchaseButton,
          noAds, skuSubTitle, skuTitle);
    }
    // The id names the first missing view among in_app_purchase_button, no_ads, sku_sub_title and
    // sku_title, in that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
