package app.sharing;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import net.weltanex.pokeroddscamera.data.firestore.InputPictureRepository;

/** Dagger factory that creates an {@link InputPictureUploader} from the repository and Firebase services. */
public final class PictureViewModelFactory implements d9.d_2 {
    private final ga.a_2 firestoreProvider;
    private final ga.a_2 repositoryProvider;
    private final ga.a_2 storageProvider;

    /**
     * Argument order is repository, storage, firestore, matching create and newInstance. The field
     * declaration order differs and does not matter.
     */
    public PictureViewModelFactory(ga.a_2 repositoryProvider, ga.a_2 storageProvider, ga.a_2 firestoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.firestoreProvider = firestoreProvider;
    }

    public static PictureViewModelFactory create(ga.a_2 repositoryProvider, ga.a_2 storageProvider, ga.a_2 firestoreProvider) {
        return new PictureViewModelFactory(repositoryProvider, storageProvider, firestoreProvider);
    }

    public static InputPictureUploader newInstance(InputPictureRepository repository, FirebaseStorage storage, FirebaseFirestore firestore) {
        return new InputPictureUploader(repository, storage, firestore);
    }

    @Override
    public InputPictureUploader get() {
        // Each call reads all three providers again and builds a new InputPictureUploader; nothing
        // is cached.
        return newInstance((InputPictureRepository) this.repositoryProvider.get(), (FirebaseStorage) this.storageProvider.get(), (FirebaseFirestore) this.firestoreProvider.get());
    }
}
