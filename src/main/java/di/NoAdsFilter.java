/*
 * Predicate over PurchaseRecord that BillingModule hands to PurchaseStatusManagerImpl. It keeps no
 * state, so the single INSTANCE serves every caller.
 */
package di;

import app.purchase.PurchaseRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Accepts every purchase record.
final class NoAdsFilter extends Lambda implements Function1 {
    public static final NoAdsFilter INSTANCE;

    NoAdsFilter() {
        // Arity 1 for the Kotlin Lambda base class, matching Function1.
        super(1);
    }

    public final Boolean invoke(PurchaseRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped Function1 calls; an argument that is not a PurchaseRecord throws
        // ClassCastException.
        return invoke((PurchaseRecord) o);
    }

    static {
        INSTANCE = new NoAdsFilter();
    }
}
