/*
 * Dagger factory for FirebaseStorage. get() asks FirebaseModule.storage for the library's default
 * instance and rejects a null result.
 */
package di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StorageFactory implements Factory<FirebaseStorage> {
    private final FirebaseModule firebaseModule;

    public StorageFactory(final FirebaseModule firebaseModule) {
        this.firebaseModule = firebaseModule;
    }

    public static StorageFactory create(final FirebaseModule firebaseModule) {
        return new StorageFactory(firebaseModule);
    }

    public static FirebaseStorage proxyStorage(final FirebaseModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.storage());
    }

    @Override
    public FirebaseStorage get() {
        // Nothing is cached here, so repeated calls rely on getInstance returning the same default
        // instance.
        return proxyStorage(firebaseModule);
    }
}
