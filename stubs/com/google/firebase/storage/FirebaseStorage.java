/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage is not served): only the
 * members the app calls. It really keeps the bytes it is given, under the app's own files
 * (firebase/storage/<bucket>/<object path>), written on a background thread; the Tasks come from
 * the real play-services-tasks.
 */
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** A "gs://bucket/path" url names the object; any other form is refused, as by the real client. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (!fullUrl.startsWith("gs://") || fullUrl.indexOf('/', 5) < 0) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return new StorageReference(new File(ActivityThread.currentApplication().getFilesDir(),
                "firebase/storage/" + fullUrl.substring(5)));
    }
}
