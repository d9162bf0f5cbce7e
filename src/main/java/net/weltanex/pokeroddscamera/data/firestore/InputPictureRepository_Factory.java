/*
 * Dagger factory that builds InputPictureRepository from Firestore and Storage providers. Each
 * get() call asks both providers again and constructs a new repository. Whether instances are
 * reused therefore depends on the providers and on how the component scopes them.
 */
package net.weltanex.pokeroddscamera.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPictureRepository_Factory implements Factory<InputPictureRepository> {

	/**
	 * Declared with raw Provider types, so get() casts their results to the expected Firebase
	 * types.
	 */
	private final Provider firestoreProvider;
	private final Provider storageProvider;

	public static InputPictureRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseStorage> storageProvider) {
		return new InputPictureRepository_Factory(firestoreProvider, storageProvider);
	}

	@Override
	public InputPictureRepository get() {
		return newInstance((FirebaseFirestore) this.firestoreProvider.get(), (FirebaseStorage) this.storageProvider.get());
	}

	public static InputPictureRepository newInstance(FirebaseFirestore firestore, FirebaseStorage firebaseStorage) {
		return new InputPictureRepository(firestore, firebaseStorage);
	}

	public InputPictureRepository_Factory(Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseStorage> storageProvider) {
		this.firestoreProvider = firestoreProvider;
		this.storageProvider = storageProvider;
	}
}
