/*
 * Dagger factory for FirebaseFirestore. get() asks FirebaseModule.firestore for the library's
 * default instance and rejects a null result.
 */
package di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FirestoreFactory implements Factory<FirebaseFirestore> {
    private final FirebaseModule firebaseModule;

    public FirestoreFactory(final FirebaseModule firebaseModule) {
        this.firebaseModule = firebaseModule;
    }

    public static FirestoreFactory create(final FirebaseModule firebaseModule) {
        return new FirestoreFactory(firebaseModule);
    }

    public static FirebaseFirestore proxyFirestore(final FirebaseModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.firestore());
    }

    @Override
    public FirebaseFirestore get() {
        // Nothing is cached here, so repeated calls rely on getInstance returning the same default
        // instance.
        return proxyFirestore(firebaseModule);
    }
}
