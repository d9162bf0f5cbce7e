/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore is not served): only the
 * members the app calls. It really keeps each document it is given, as a JSON file under the app's
 * own files (firebase/firestore/<collection>/<id>.json), written on a background thread as the real
 * client does; the Tasks come from the real play-services-tasks.
 */
package com.google.firebase.firestore;

import android.app.ActivityThread;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    /** The store's folder in the running app's files (the real client finds its app the same way). */
    static File root() {
        return new File(ActivityThread.currentApplication().getFilesDir(), "firebase/firestore");
    }
}
