/*
 * Dagger factory that produces a BillingClientLifecycle by taking a Context from its provider and
 * passing it to BillingModule.billingLifecycle. That module method casts the context to the app's
 * application class, so the provider must yield the Application itself.
 */
package di;

import android.content.Context;

import billing.BillingClientLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillingLifecycleFactory implements Factory<BillingClientLifecycle> {
    private final BillingModule billingModule;

    private final Provider<Context> contextProvider;

    public BillingLifecycleFactory(final BillingModule billingModule, final Provider<Context> contextProvider) {
        this.billingModule = billingModule;
        this.contextProvider = contextProvider;
    }

    public static BillingLifecycleFactory create(final BillingModule billingModule,
                                                 final Provider<Context> contextProvider) {
        return new BillingLifecycleFactory(billingModule, contextProvider);
    }

    public static BillingClientLifecycle proxyBillingLifecycle(final BillingModule instance,
            final Context applicationContext) {
        // Rejects a null module result, so injection fails here instead of handing null to a
        // consumer.
        return Preconditions.checkNotNullFromProvides(instance.billingLifecycle(applicationContext));
    }

    @Override
    public BillingClientLifecycle get() {
        // Each call looks up the context again and builds a new lifecycle object.
        return proxyBillingLifecycle(billingModule, contextProvider.get());
    }
}
