/*
 * Starts billing and the purchase status as the app does, shows the remove-ads screen in a bare
 * host activity, and checks how a purchase changes the no-ads status and the banner.
 * BillingClient.paidForTests decides whether a purchase flow succeeds; tests set it, and it is
 * reset after each test. The banner manager follows activity lifecycles through the callbacks
 * registered at start, so destroying a host empties its ad container.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.ads.BannerAdManager;
import app.host.BillingHostActivity;
import app.removeads.ui.RemoveAdsFragment;
import app.removeads.ui.RemoveAdsFragmentInjector;
import app.removeads.ui.RemoveAdsPresenterImpl;
import app.ui.AdsEnabledActivity;

import billing.BillingClientLifecycle;
import billing.ProductType;
import billing.PurchaseStatusManagerImpl;
import billing2.PurchaseItem;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import net.weltanex.monetization.business.manager.BillingClientLifecycleImpl;
import net.weltanex.pokeroddscamera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import purchase.PurchaseStatusManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoveAdsScreenTest {

    /** Stands in for the drawer activities, which are billing hosts with banners. */
    public static class Host extends AppCompatActivity implements BillingHostActivity, AdsEnabledActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public boolean isBillingReady() {
            return true;
        }

        @Override
        public void setBillingErrorShown(boolean shown) {
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final BannerAdManager banners = new BannerAdManager();
    private BillingClientLifecycle billing;
    private PurchaseStatusManager purchaseStatus;

    /** Built as BillingModule builds them, started as PokerOddsCameraApp.onCreate starts them. */
    @Before
    public void startBilling() {
        billing = new BillingClientLifecycleImpl(app, app.getString(R.string.store_base_64_encoded_public_key));
        purchaseStatus = new PurchaseStatusManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app),
                Arrays.asList("no_ads_1", "noads1"), NoAdsFilter.INSTANCE);
        // Running the startup provider initializes the process lifecycle owner, whose lifecycle
        // billing.initialize below receives.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The callbacks are registered before any host is built, so the banner manager sees each
        // host's whole lifecycle, including its destroy.
        app.registerActivityLifecycleCallbacks(banners);
        billing.initialize(ProcessLifecycleOwner.get().getLifecycle(), purchaseStatus, Arrays.asList(
                new PurchaseItem("no_ads_1", R.drawable.ic_action_noads, ProductType.IN_APP_NOT_CONSUMABLE),
                new PurchaseItem("noads1", R.drawable.ic_action_noads, ProductType.IN_APP_NOT_CONSUMABLE)));
        // Idling runs the main-looper work that billing.initialize posted, before any test begins.
        idle();
    }

    @After
    public void unpaid() {
        // paidForTests is static, so a paid state set in one test would otherwise carry into the
        // next.
        BillingClient.paidForTests = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Injected as the activities' injectors do, with the presenter OddsModule.removeAdsPresenter builds. */
    private RecyclerView openScreen(AppCompatActivity host) {
        RemoveAdsFragment screen = RemoveAdsFragment.factory.newInstance();
        // Both injections happen before the fragment is added and created.
        RemoveAdsFragmentInjector.injectPresenter(screen, new RemoveAdsPresenterImpl(billing));
        RemoveAdsFragmentInjector.injectBillingClientLifecycle(screen, billing);
        // commitNow adds the fragment synchronously, so its binding and product list exist by the
        // time this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        idle();
        return screen.getBinding().skus;
    }

    @Test
    public void listsTheProductsAndOnlyAPaidFlowRemovesTheBanner() {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        FrameLayout adContainer = new FrameLayout(host.get());
        // What ManualInputActivity.loadBannerAd(status) does with the manual-input screen's container.
        assertNotNull(banners.loadBanner(host.get(), host.get(), "unit", adContainer, purchaseStatus.getStatus().getValue()));
        // Status TRUE means nothing has been bought, so the banner loads into the container as its
        // first child.
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        RecyclerView products = openScreen(host.get());
        assertEquals(View.VISIBLE, products.getVisibility());
        // One row for each of the two purchase items that billing was started with.
        assertEquals(2, products.getChildCount());
        View buy = products.getChildAt(0).findViewById(R.id.in_app_purchase_button);
        buy.performClick();
        idle();
        // While paidForTests is false the flow does not succeed, and the status stays TRUE.
        assertEquals(Boolean.TRUE, purchaseStatus.getStatus().getValue());

        BillingClient.paidForTests = true;
        buy.performClick();
        idle();
        // With paidForTests set, the same click completes the purchase and the status turns FALSE.
        assertEquals(Boolean.FALSE, purchaseStatus.getStatus().getValue());

        host.destroy();
        // The destroy reaches the banner manager through the registered callbacks, which empty the
        // container.
        assertEquals(0, adContainer.getChildCount());
        Host next = Robolectric.buildActivity(Host.class).setup().get();
        FrameLayout nextContainer = new FrameLayout(next);
        // With status FALSE, no banner is loaded for the new host and its container is hidden.
        assertNull(banners.loadBanner(next, next, "unit", nextContainer, purchaseStatus.getStatus().getValue()));
        assertEquals(View.GONE, nextContainer.getVisibility());
    }

    /** Closing the purchase flow's screen resumes the host; that must not start the flow again. */
    @Test
    public void resumingAgainStartsNoSecondPurchaseFlow() {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        openScreen(host.get());
        BillingClient.paidForTests = true;
        // paidForTests is true here, so a flow started again on resume would turn the status
        // FALSE; TRUE shows that none was started.
        host.pause().resume();
        idle();
        assertEquals(Boolean.TRUE, purchaseStatus.getStatus().getValue());
    }
}
