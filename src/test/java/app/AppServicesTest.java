/*
 * Tests two small services on their own: a composite of disposables and an on-demand asset manager
 * driven by a lifecycle. Each collaborator is an anonymous class that counts or records the calls
 * it gets, and the assertions read that record.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.disposable.CompositeDisposable;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

import org.junit.Test;

/** The app's small services, each on its own. */
public class AppServicesTest {

    @Test
    public void aRemovedDisposableLeavesTheCompositeAndIsDisposedOnce() {
        // A one-element array lets the anonymous class change the count, and isDisposed reads the
        // same cell, so the item reports disposed after its first dispose.
        int[] disposals = {0};
        Disposable item = new Disposable() {
            @Override
            public void dispose() {
                disposals[0]++;
            }

            @Override
            public boolean isDisposed() {
                return disposals[0] > 0;
            }
        };
        CompositeDisposable composite = new CompositeDisposable();
        composite.add(item);
        // remove takes the item out and returns true, and delete on the same item then finds
        // nothing and returns false. The composite's dispose can no longer reach it, so the final
        // count of 1 means one disposal in all.
        assertTrue(composite.remove(item));
        assertFalse(composite.delete(item));
        composite.dispose();
        assertEquals(1, disposals[0]);
    }

    @Test
    public void theAssetPackListenerIsRegisteredWhileItsOwnerLives() {
        AssetPackStateUpdateListener listener = new AssetPackStateUpdateListener() {
        };
        List<String> calls = new ArrayList<>();
        AssetPackManager store = new AssetPackManager() {
            @Override
            public void registerListener(AssetPackStateUpdateListener registered) {
                calls.add(registered == listener ? "register" : "register another");
            }

            @Override
            public void unregisterListener(AssetPackStateUpdateListener unregistered) {
                calls.add(unregistered == listener ? "unregister" : "unregister another");
            }
        };
        // The owner lambda has to return a registry built from that same owner, and the array lets
        // it refer to a registry made after it. createUnsafe skips the main-thread check.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = LifecycleRegistry.createUnsafe(owner);
        lifecycle[0].addObserver(new OnDemandAssetsManager(() -> store, listener));
        // Reaching RESUMED dispatches create, start and resume in turn, and ON_DESTROY walks back
        // down, yet the expected list allows only one register and one unregister.
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(Arrays.asList("register", "unregister"), calls);
    }
}
