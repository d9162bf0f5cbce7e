/*
 * Produces an InputPictureUploader on demand from three injected providers: a repository, a
 * FirebaseStorage and a FirebaseFirestore. The static create and newInstance methods let callers
 * skip the constructor; get resolves each provider and hands the results to newInstance.
 */
package app.sharing;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import net.weltanex.pokeroddscamera.data.firestore.InputPictureRepository;

/** Dagger factory that creates an {@link InputPictureUploader} from the repository and Firebase services. */
public final class PictureViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firestoreProvider;
    private final javax.inject.Provider repositoryProvider;
    private final javax.inject.Provider storageProvider;

    /**
     * Parameter order is repository, storage, firestore, and create and newInstance keep it.
     */
    public PictureViewModelFactory(javax.inject.Provider repositoryProvider, javax.inject.Provider storageProvider, javax.inject.Provider firestoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.firestoreProvider = firestoreProvider;
    }

    public static PictureViewModelFactory create(javax.inject.Provider repositoryProvider, javax.inject.Provider storageProvider, javax.inject.Provider firestoreProvider) {
        return new PictureViewModelFactory(repositoryProvider, storageProvider, firestoreProvider);
    }

    public static InputPictureUploader newInstance(InputPictureRepository repository, FirebaseStorage storage, FirebaseFirestore firestore) {
        return new InputPictureUploader(repository, storage, firestore);
    }

    @Override
    public InputPictureUploader get() {
        // Each get asks all three providers again and builds a new uploader. The casts throw
        // ClassCastException if a provider returns an object of the wrong type.
        return newInstance((InputPictureRepository) this.repositoryProvider.get(), (FirebaseStorage) this.storageProvider.get(), (FirebaseFirestore) this.firestoreProvider.get());
    }
}
