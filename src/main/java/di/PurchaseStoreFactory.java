/*
 * Dagger factory for PurchaseStatusManager. Each get() draws a Context and a SharedPreferences
 * from its providers and passes both to BillingModule.purchaseStore. The context must be the
 * Application, because purchaseStore casts it to the app's application class.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import purchase.PurchaseStatusManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseStoreFactory implements Factory<PurchaseStatusManager> {
    private final BillingModule billingModule;

    /**
     * Must yield the Application, or the cast inside purchaseStore throws ClassCastException.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public PurchaseStoreFactory(final BillingModule billingModule, final Provider<Context> contextProvider, final Provider<SharedPreferences> preferencesProvider) {
        this.billingModule = billingModule;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PurchaseStoreFactory create(final BillingModule billingModule, final Provider<Context> contextProvider, final Provider<SharedPreferences> preferencesProvider) {
        return new PurchaseStoreFactory(billingModule, contextProvider, preferencesProvider);
    }

    public static PurchaseStatusManager proxyPurchaseStore(final BillingModule instance, final Context context, final SharedPreferences preferences) {
        // purchaseStore constructs a new manager every time, so this check passes unless the
        // module changes.
        return Preconditions.checkNotNullFromProvides(instance.purchaseStore(context, preferences));
    }

    @Override
    public PurchaseStatusManager get() {
        // The context is fetched before the preferences, matching purchaseStore's parameter order.
        // Every call yields a separate manager.
        return proxyPurchaseStore(billingModule, contextProvider.get(), preferencesProvider.get());
    }
}
