/*
 * Renders product cells and starts a billing purchase flow when a cell's button is tapped. bind
 * casts each item to ProductItem, so an item of any other type fails with ClassCastException. On a
 * tap, the flow is launched only if the view's context is an AppCompatActivity and the item has
 * price info. Otherwise the tap does nothing.
 */
package app.cards2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.purchase.ProductItem;
import app.ui.odds.OddsViewHolder;

import billing.BillingClientLifecycle;

import billing2.PurchaseItem;

import databinding.CellRemoveAdsPurchaseBinding;

import kotlin.text.Regex;

public final class ProductAdapter extends  AbstractCardAdapter
{
    private final BillingClientLifecycle billingLifecycle;

    public ProductAdapter(BillingClientLifecycle billingClientLifecycle) {
        super();
        // Every holder reaches this billing object through the enclosing adapter instance.
        billingLifecycle = billingClientLifecycle;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CellRemoveAdsPurchaseBinding binding = CellRemoveAdsPurchaseBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    /**
     * This is a non-static inner class so that the click handler can read billingLifecycle from
     * the adapter.
     */
    public final class ProductViewHolder extends OddsViewHolder {
        private final CellRemoveAdsPurchaseBinding binding;

        public ProductViewHolder(CellRemoveAdsPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            bindItem(((ProductItem) item));
        }

        public void bindItem(ProductItem item) {
            binding.inAppPurchaseButton.button.setText(item.getSubtitle());

            // The lazy pattern removes each parenthesised part and one following space. For
            // example, "No Ads (Odds) Pack" becomes "No Ads Pack".
            binding.skuTitle.setText(new Regex("\\(.*?\\) ?").replace(item.getTitle(), ""));
            binding.skuSubTitle.setText(item.getDescription());

            final PurchaseItem priceInfo = item.getPriceInfo();
            if (priceInfo != null) {
                binding.noAds.setImageResource(priceInfo.getQuantity());
            }

            // Price info is read again when the button is tapped, so the launch uses whatever the
            // item holds at that moment.
            binding.inAppPurchaseButton.button.setOnClickListener(view -> {
                final AppCompatActivity appCompatActivity;
                final Context context = itemView.getContext();
                // A context that is not itself an AppCompatActivity, such as a wrapper, leaves
                // appCompatActivity null, and the tap is ignored.
                if (context instanceof AppCompatActivity) {
                    appCompatActivity = (AppCompatActivity) context;
                } else {
                    appCompatActivity = null;
                }

                if (appCompatActivity != null) {
                    final PurchaseItem info = item.getPriceInfo();
                    if (info != null) {
                        billingLifecycle.launchPurchaseFlow(appCompatActivity, info.getProductType(), info.getSkuId(), item.getUserData(), 2001);
                    }
                }
            });
        }
    }
}
