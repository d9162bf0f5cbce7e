/* Stand-in for Storage's StorageReference (see FirebaseStorage): one stored object, a file. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(Tasks.call(FirebaseStorage.EXECUTOR, () -> {
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return new UploadTask.TaskSnapshot();
        }));
    }
}
