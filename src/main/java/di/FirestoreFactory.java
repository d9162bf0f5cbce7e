package di;

import com.google.firebase.firestore.FirebaseFirestore;

import inject.Checks;
import inject.Factory;

/**
 * Holds only the module; get() reaches FirebaseFirestore.getInstance, so every call returns the
 * shared default instance.
 */
public final class FirestoreFactory implements Factory<FirebaseFirestore> {
    private final FirebaseModule firebaseModule;

    public FirestoreFactory(final FirebaseModule firebaseModule) {
        this.firebaseModule = firebaseModule;
    }

    public static FirestoreFactory create(final FirebaseModule firebaseModule) {
        return new FirestoreFactory(firebaseModule);
    }

    public static FirebaseFirestore proxyFirestore(final FirebaseModule instance) {
        return Checks.notNull(instance.firestore());
    }

    @Override
    public FirebaseFirestore get() {
        return proxyFirestore(firebaseModule);
    }
}
