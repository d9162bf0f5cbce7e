/*
 * Shows the in-app products that remove ads and drives their purchase through the presenter.
 * onActivityCreated attaches a ProductAdapter to the binding's list and observes the billing
 * lifecycle's item map, and each emission goes to showSkus, which sorts the items and switches to
 * the list state. onResume asks the host activity whether billing is ready: if so it launches the
 * purchase once, otherwise it shows the failure state and tells the host.
 * RemoveAdsFragmentInjector sets the presenter and billingClientLifecycle fields from outside,
 * before the view is built.
 */
package app.removeads.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cards2.ProductAdapter;

import app.host.BillingHostActivity;

import app.mvp.BaseMvpFragment;
import app.mvp.MvpPresenter;

import app.purchase.StatelessPurchaseItem;

import billing.BillingClientLifecycle;

import databinding.FragmentRemoveAdsBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.weltanex.pokeroddscamera.R;

/**
 * Remove-ads screen: lists the purchasable products and starts the purchase when it first resumes.
 */
public final class RemoveAdsFragment extends BaseMvpFragment<FragmentRemoveAdsBinding, RemoveAdsView> implements RemoveAdsView {

  /**
   * One shared factory; newInstance returns a new fragment on each call and sets no arguments.
   */
  public static final Factory factory = new Factory();

  public static final class Factory {

    private Factory() {}

    public final RemoveAdsFragment newInstance() {
      return new RemoveAdsFragment();
    }
  }

  /**
   * Public so the injector can assign it; onResume calls it without a null check, so it must be
   * set before the first resume.
   */
  public RemoveAdsPresenter presenter;

  /**
   * Must be set before onActivityCreated, which hands it to the adapter and observes its item map.
   */
  public BillingClientLifecycle billingClientLifecycle;

  /**
   * Created in onActivityCreated; showSkus uses it without a null check, so the observer must not
   * fire before then.
   */
  private ProductAdapter removeAdsSkusAdapter;

  /**
   * The purchase flow's own screen resumes this one when it closes; that must not start it again.
   */
  private boolean purchaseLaunched;

  @Override
  public RemoveAdsView getMvpView() {
    return this;
  }

  @Override
  public MvpPresenter getMvpPresenter() {
    return getPresenter();
  }

  public final RemoveAdsPresenter getPresenter() {
    return presenter;
  }

  public final BillingClientLifecycle getBillingClientLifecycle() {
    return billingClientLifecycle;
  }

  @Override
  public FragmentRemoveAdsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToParent is false because the fragment manager adds the returned view to the container
    // itself.
    return FragmentRemoveAdsBinding.inflate(inflater, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The cast assumes an AppCompatActivity host; any other activity throws ClassCastException
    // here.
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity != null) {
      ActionBar supportActionBar = activity.getSupportActionBar();
      if (supportActionBar != null) {
        supportActionBar.setTitle(getResources().getString(R.string.menu_remove_ads));
        supportActionBar.setDisplayShowTitleEnabled(true);
        supportActionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
      }
    }

    FragmentRemoveAdsBinding binding = getBinding();
    if (binding != null) {
      RecyclerView skus = binding.skus;
      if (skus != null) {
        // Item changes do not resize the list view itself, so RecyclerView can skip relayout of
        // its own bounds.
        skus.setHasFixedSize(true);
      }
    }

    removeAdsSkusAdapter = new ProductAdapter(getBillingClientLifecycle());

    binding = getBinding();
    RecyclerView skus = binding != null ? binding.skus : null;
    if (skus != null) {
      skus.setAdapter(removeAdsSkusAdapter);
    }

    LiveData skusWithDetails = getBillingClientLifecycle().getSkusWithDetails();
    // Bound to the view lifecycle, so delivery stops once the view is destroyed. Map keys are
    // dropped: {a→x, b→y} becomes [x, y] before showSkus sorts it.
    skusWithDetails.observe(getViewLifecycleOwner(), items ->
        showSkus(new ArrayList<>(((Map<?, StatelessPurchaseItem>) items).values())));

    binding = getBinding();
    if (binding != null) {
      ProgressBar progressBar = binding.progressBar;
      if (progressBar != null) {
        Drawable progressDrawable = progressBar.getProgressDrawable();
        if (progressDrawable != null) {
          Context context = getContext();
          if (context != null) {
            DrawableCompat.setTint(progressDrawable, ContextCompat.getColor(context, R.color.colorPrimary));
          }
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    FragmentActivity activity = getActivity();
    // Any host that is not a BillingHostActivity skips both branches, so no purchase starts and no
    // failure shows.
    BillingHostActivity billingHost = activity instanceof BillingHostActivity ? (BillingHostActivity) activity : null;
    if (billingHost != null) {
      if (billingHost.isBillingReady()) {
        // Runs on the first resume only; the rows' buttons start the purchase again.
        if (!purchaseLaunched) {
          purchaseLaunched = true;
          // The flag is set first, so a NOT_AVAILABLE result is not retried on later resumes; it
          // is not saved, so a recreated fragment launches again.
          getPresenter().launchPurchase(requireActivity());
        }
      } else {
        // Runs on every resume while billing is not ready.
        showUnavailable();
        billingHost.setBillingErrorShown(true);
      }
    }
  }

  /**
   * Switches to the list state even for an empty list, which then shows no rows.
   */
  public void showSkus(List<StatelessPurchaseItem> skuList) {
    FragmentRemoveAdsBinding binding = getBinding();
    View skus = binding != null ? binding.skus : null;
    if (skus != null) {
      skus.setVisibility(View.VISIBLE);
    }
    binding = getBinding();
    View loadingContainer = binding != null ? binding.loadingContainer : null;
    if (loadingContainer != null) {
      loadingContainer.setVisibility(View.GONE);
    }
    binding = getBinding();
    View loadingFailure = binding != null ? binding.loadingFailure : null;
    if (loadingFailure != null) {
      loadingFailure.setVisibility(View.GONE);
    }

    // Sorted by sku id, items without one first
    List<StatelessPurchaseItem> sortedSkus = new ArrayList<>(skuList);
    // Ids [b, null, a] sort to [null, a, b]; the copy above leaves the caller's list in its order.
    sortedSkus.sort(Comparator.comparing(StatelessPurchaseItem::getSkuId, Comparator.nullsFirst(Comparator.naturalOrder())));
    removeAdsSkusAdapter.setItems(sortedSkus);
    removeAdsSkusAdapter.notifyDataSetChanged();
  }

  @Override
  public void showUnavailable() {
    FragmentRemoveAdsBinding binding = getBinding();
    View skus = binding != null ? binding.skus : null;
    if (skus != null) {
      skus.setVisibility(View.GONE);
    }
    binding = getBinding();
    View loadingContainer = binding != null ? binding.loadingContainer : null;
    if (loadingContainer != null) {
      loadingContainer.setVisibility(View.GONE);
    }
    binding = getBinding();
    View loadingFailure = binding != null ? binding.loadingFailure : null;
    if (loadingFailure != null) {
      loadingFailure.setVisibility(View.VISIBLE);
    }
  }
}
