/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served): only the anonymous
 * sign-in the app calls. The first sign-in makes a random user id and keeps it under the app's own
 * files (firebase/auth/uid), so later sign-ins are the same user, as with the real service; the
 * Tasks come from the real play-services-tasks.
 */
package com.google.firebase.auth;

import android.app.ActivityThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseAuth {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.call(EXECUTOR, () -> {
            File file = new File(ActivityThread.currentApplication().getFilesDir(), "firebase/auth/uid");
            if (!file.isFile()) {
                if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
                    throw new IOException("Cannot create " + file.getParentFile());
                }
                Files.write(file.toPath(), UUID.randomUUID().toString().replace("-", "").getBytes(StandardCharsets.UTF_8));
            }
            return new AuthResult(new FirebaseUser(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        });
    }
}
