/*
 * Ties an asset-pack state listener to a lifecycle. The listener is registered with the
 * AssetPackManager on ON_CREATE and unregistered on ON_DESTROY, and all other events are ignored.
 * The manager comes from a factory that runs lazily, at most once, on the first register or
 * unregister, and the same instance serves both calls.
 */
package net.weltanex.storeservices.business.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class OnDemandAssetsManager implements LifecycleEventObserver {
    private Lazy<AssetPackManager> assetPackManagerLazy;
    private AssetPackStateUpdateListener assetPackListener;

    public OnDemandAssetsManager(Function0<AssetPackManager> assetPackManagerFactory, AssetPackStateUpdateListener assetPackListener) {
        // Deferring the factory means no AssetPackManager is built until the observed owner
        // reaches ON_CREATE.
        this.assetPackManagerLazy = LazyKt.lazy(assetPackManagerFactory);
        this.assetPackListener = assetPackListener;
    }

    private AssetPackManager getAssetPackManager() {
        return assetPackManagerLazy.getValue();
    }

    private void registerListener() {
        getAssetPackManager().registerListener(assetPackListener);
    }

    private void unregisterListener() {
        getAssetPackManager().unregisterListener(assetPackListener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Between ON_CREATE and ON_DESTROY the listener receives pack state updates for the
        // owner's whole lifetime.
        switch (event) {
            case ON_CREATE:
                registerListener();
                break;
            case ON_DESTROY:
                unregisterListener();
                break;
            case ON_ANY:
            case ON_START:
            case ON_RESUME:
            case ON_PAUSE:
            case ON_STOP:
                break;
        }
    }
}
