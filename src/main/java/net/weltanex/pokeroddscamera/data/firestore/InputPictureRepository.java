/*
 * Records input pictures in Firebase. One call adds a document to the input_picture Firestore
 * collection that carries the picture id together with device and app details. Another call
 * uploads the JPEG bytes to Cloud Storage under a name built from a file id. Both calls return the
 * Firebase task without waiting, so callers attach listeners to learn of completion or failure.
 */
package net.weltanex.pokeroddscamera.data.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import net.weltanex.pokeroddscamera.data.repository.RemoteInputPicture;

import kotlin.jvm.internal.Intrinsics;

public final class InputPictureRepository {

	private final FirebaseFirestore firestore;
	private final FirebaseStorage storage;

	public InputPictureRepository(FirebaseFirestore firestore, FirebaseStorage storage) {
		Intrinsics.checkNotNullParameter(firestore, "firestore");
		Intrinsics.checkNotNullParameter(storage, "storage");
		this.firestore = firestore;
		this.storage = storage;
	}

	public final Task<DocumentReference> createInputPicture(String pictureId) {
		Intrinsics.checkNotNullParameter(pictureId, "pictureId");
		// Mask 3 makes both phone and app take their defaults, so the document records this
		// device's Build values and the app's default version details.
		RemoteInputPicture picture = new RemoteInputPicture(null, null, pictureId, 3, null);
		// add lets Firestore generate the document id, and the task yields the new document's
		// reference.
		Task<DocumentReference> document = this.firestore.collection("input_picture").add(picture);
		Intrinsics.checkNotNullExpressionValue(document, "firestore.collection(INP…URE_COLLECTION).add(room)");
		return document;
	}

	public final UploadTask uploadInputPicture(String fileId, byte[] pictureData) {
		Intrinsics.checkNotNullParameter(fileId, "fileId");
		Intrinsics.checkNotNullParameter(pictureData, "pictureData");
		StringBuilder sb = new StringBuilder();
		sb.append("gs://YOUR_PROJECT_ID.appspot.com/app/input_pictures/");
		sb.append(fileId);
		sb.append(".jpg");
		// The path is the fixed bucket prefix, then fileId, then ".jpg". For example, fileId abc
		// ends in input_pictures/abc.jpg, so a repeated fileId points at the same object.
		StorageReference reference = this.storage.getReferenceFromUrl(sb.toString());
		Intrinsics.checkNotNullExpressionValue(reference, "storage.getReferenceFrom…RE_DIRECTORY$fileId.jpg\")");
		UploadTask upload = reference.putBytes(pictureData);
		Intrinsics.checkNotNullExpressionValue(upload, "gsReference.putBytes(pictureData)");
		return upload;
	}
}
